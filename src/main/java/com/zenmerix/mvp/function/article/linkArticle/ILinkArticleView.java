/*
 * Callbacks LinkArticlePresenter uses to report whether adding a link article succeeded or failed.
 */
package com.zenmerix.mvp.function.article.linkArticle;

public interface ILinkArticleView {
    void successAddLinkArticle(String articleId);
    void errorAddLinkArticle(String errorCode, String errorMessage);
}
