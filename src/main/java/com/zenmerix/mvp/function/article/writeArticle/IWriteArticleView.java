/*
 * Callbacks WriteArticlePresenter uses for the article editor. They cover draft sync, final
 * submission with either the new article id or the server's error details, and photo upload
 * success or failure.
 */
package com.zenmerix.mvp.function.article.writeArticle;

import com.zenmerix.mvp.bean.article.ArticleSyncBean;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;

/**
 * FileName: IWriteArticleView
 */
public interface IWriteArticleView {
    void successSyncArticle(ArticleSyncBean syncBean);

    void successFinishArticle(String articleId);

    void errorFinishArticle(String errCode, String errMsg, Object data);

    void successUploadPhoto(UploadPhotoBean bean);

    void errorUploadPhoto();

}
