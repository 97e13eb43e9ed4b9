/*
 * Issues the article editor's network calls through the IArticleApi proxy from BaseModel: draft
 * sync, final submission and multipart photo upload. Sync and upload go through
 * requestApiConsumer, while submission goes through requestApi with an error-code callback. An
 * upload with a listener registers a progress interceptor keyed by the photo path on the shared
 * RetrofitManager. Each path that registers one also removes it, either from a doFinally hook on
 * the upload or at once when the file is missing.
 */
package com.zenmerix.mvp.function.article.writeArticle;

import android.content.Context;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.api.IArticleApi;
import com.zenmerix.mvp.bean.article.ArticleSyncBean;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * FileName: WriteArticleModel
 * Desc: 写文章
 */

public class WriteArticleModel extends BaseModel {

    public IArticleApi api;

    public WriteArticleModel(Context context) {
        super(context);
        api = getApi(IArticleApi.class);
    }

    /**
     * All seven values are passed to the API as given; the two trailing flags are false, false
     * here, while uploadPhoto passes false, true.
     */
    public void syncArticle(String title, String content, String topicId, int autoSyncType,
                            long articleId, long dateTime, long tagId, ApiInterface<ArticleSyncBean> apiInterface){
        requestApiConsumer(api.syncArticle(title, content, topicId, autoSyncType, articleId, dateTime, tagId)
                , apiInterface, false, false);
    }

    /**
     * needOverdue and timediff pass through untouched, and the ApiErrorCodeInterface callback lets
     * the server's code, message and payload reach the caller.
     */
    public void finishArticle(String articleId, String title,
                              String content, String tags,
                              boolean needOverdue, String timediff,
                              ApiErrorCodeInterface<Object> aeci){
        requestApi(api.finishArticle(articleId, title, content, tags,
                needOverdue, timediff), aeci, false, false);
    }

    /**
     * A null photoInfo makes the call do nothing, and a path with no file behind it only undoes
     * the interceptor. In both cases apiInterface is never called.
     */
    public void uploadPhoto(PhotoInfo photoInfo, UploadListener listener, ApiInterface<UploadPhotoBean> apiInterface){
        // The progress interceptor is added to the shared RetrofitManager before the request is
        // built, and taken off again once the upload ends; a null listener skips it.
        if(listener != null && photoInfo != null) {
            RetrofitManager.getInstance().addInterceptor(new UpLoadProgressInterceptor(listener, photoInfo.getPhotoPath()));
        }
        if(photoInfo != null) {
            File file = new File(photoInfo.getPhotoPath());
            if(file.exists()) {
                // The whole file is sent as application/octet-stream in a form part named "file",
                // with the file's own name as the filename. For example, /sdcard/a.jpg becomes
                // part "file" with filename a.jpg.
                RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // doFinally runs whether the upload completes, fails or is disposed, so the
                // interceptor does not outlive the request.
                requestApiConsumer(api.uploadPhoto(body).doFinally(() -> {
                    if (listener != null) {
                        // On the main thread, where uploads add theirs.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(photoInfo.getPhotoPath()));
                    }
                }), apiInterface, false, true);
            } else if (listener != null) {
                RetrofitManager.getInstance().removeUploadInterceptor(photoInfo.getPhotoPath());
            }
        }
    }

}
