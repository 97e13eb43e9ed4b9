/*
 * Runs one photo upload. UploadPhotoModel supplies the observable, which is subscribed on an io
 * thread and observed on the main thread. BaseConsumerCode hands over the server status, so
 * success reports the url and status, while errors report the status message or null. The
 * subscription joins compositeDisposable.
 */
package com.zenmerix.mvp.function.uploadPhoto;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.retrofit.base.BaseConsumerCode;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.mvp.function.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 照片上传 presenter
 */

public class UploadPhotoPresenter extends BasePresenter {

    public UploadPhotoModel model;
    public IUploadPhotoView view;
    public Gson gson = new Gson();

    public UploadPhotoPresenter(Context context, IUploadPhotoView iView) {
        super(context);
        this.view = iView;
        this.model = new UploadPhotoModel(context);
    }

    public void uploadPhoto(String targetId, String photoType, String remark, String filePath, UploadListener uploadListener) {
        Observable<BaseEntity<Object>> observable = model.requestPhotoUpload(context, targetId, photoType, remark, filePath, uploadListener);
        // Null means the file was missing; the model has shown a toast and the view hears nothing.
        if (observable == null)
            return;
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumerCode<Object>(context) {
                    @Override
                    public void onHandleError(String status, String statusMsg, Object bean) {
                        // No super handler is called here, so only the view gets statusMsg.
                        view.errorPhotoUpload(filePath, statusMsg);
                    }

                    @Override
                    public void onHandleSuccess(Object bean, String status, String statusMsg) {
                        JsonObject object = gson.toJsonTree(bean).getAsJsonObject();
                        // Needs a JSON object with a string url. For example, {url: x} with status
                        // s gives successPhotoUpload(filePath, x, s).
                        String url = object.get("url").getAsString();
                        view.successPhotoUpload(filePath, url, status);
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        // Stream errors pass null as the message, so the view cannot count on any
                        // text.
                        view.errorPhotoUpload(filePath, null);
                    }
                });
        compositeDisposable.add(disposable);
    }
}
