/*
 * Connects the article editor's IWriteArticleView to WriteArticleModel for three requests: syncing
 * a draft, submitting the finished article and uploading a photo. Sync success hands the
 * ArticleSyncBean to the view as is. Submission reads articleId out of the response through a Gson
 * tree. Photo uploads report either the UploadPhotoBean or a bare failure.
 */
package com.zenmerix.mvp.function.article.writeArticle;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.bean.article.ArticleSyncBean;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

/**
 * FileName: WriteArticlePresenter
 */
public class WriteArticlePresenter extends BasePresenter {
    public IWriteArticleView view;
    public WriteArticleModel model;

    public WriteArticlePresenter(Context context, IWriteArticleView iWriteArticleView) {
        super(context);
        this.view = iWriteArticleView;
        model = new WriteArticleModel(context);
    }

    public void syncArticle(String title, String content, String topicId, int autoSyncType,
                            long articleId, long dateTime, long tagId) {
        // Only a successful sync reaches the view, with the model's ArticleSyncBean passed
        // through.
        model.syncArticle(title, content, topicId, autoSyncType, articleId, dateTime, tagId, new ApiInterface<ArticleSyncBean>() {
            @Override
            public void success(ArticleSyncBean bean) {
                view.successSyncArticle(bean);
            }

            @Override
            public void error() {

            }
        });
    }

    public void finishArticle(String articleId, String title,
                              String content, String tags,
                              boolean needOverdue, String timediff){
        model.finishArticle(articleId, title, content, tags,
                needOverdue, timediff, new ApiErrorCodeInterface<Object>() {
                    @Override
                    public void error(Object o, String s, String s1) {
                        // Reorders the model's (payload, code, message) into the view's (code,
                        // message, payload).
                        view.errorFinishArticle(s, s1, o);
                    }

                    @Override
                    public void success(Object o) {
                        // Throws if the response is not a JSON object or lacks articleId; for
                        // example, {"articleId":"7"} gives "7".
                        JsonObject jsonObject = new Gson().toJsonTree(o).getAsJsonObject();
                        // The local articleId shadows the method parameter, so the id sent to the
                        // view comes from the server response, not from the caller's argument.
                        String articleId = jsonObject.get("articleId").getAsString();
                        view.successFinishArticle(articleId);
                    }
                });
    }

    public void uploadPhoto(PhotoInfo photoInfo, UploadListener listener) {
        // listener may be null to upload without progress reporting, in which case the model adds
        // no interceptor.
        model.uploadPhoto(photoInfo, listener, new ApiInterface<UploadPhotoBean>() {
            @Override
            public void success(UploadPhotoBean bean) {
                view.successUploadPhoto(bean);
            }

            @Override
            public void error() {
                view.errorUploadPhoto();
            }
        });
    }

}
