/*
 * Callbacks ShareArticlePrePresenter uses to return a share URL, or the server's error code,
 * message and payload.
 */
package com.zenmerix.mvp.function.article.sharePreArticle;

/**
 * FileName: IShareArticleView
 */
public interface IShareArticleView {
    void successSharePreArticle(String shareUrl);

    void errorSharePreArticle(String errCode, String errMessage, Object data);
}
