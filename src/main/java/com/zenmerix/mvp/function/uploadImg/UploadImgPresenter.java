/*
 * Runs one file upload for a view. It gets the observable from UploadImgModel, subscribes on an io
 * thread and receives on the main thread. It then reports the returned url or an error to
 * IUploadImgView under the same filePath. The subscription joins BasePresenter's
 * compositeDisposable.
 */
package com.zenmerix.mvp.function.uploadImg;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.mvp.function.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 文件上传 presenter
 */

public class UploadImgPresenter extends BasePresenter {

    public UploadImgModel model;
    public IUploadImgView view;
    public Gson gson = new Gson();

    public UploadImgPresenter(Context context,IUploadImgView view) {
        super(context);
        this.view = view;
        this.model = new UploadImgModel(context);
    }

    public void yunFileUpload(String fileUrl, String filePath, UploadListener uploadListener){
        Observable<BaseEntity<Object>> observable = model.yunFileUpload(context,fileUrl,filePath,uploadListener);
        // Null means the file was missing; the model has already shown a toast, and the view gets
        // no callback.
        if (observable == null)
            return;
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Object>(context) {
                    @Override
                    public void onHandleError(String status, String statusMsg, Object bean) {
                        // Runs BaseConsumer's own error handling first, then tells the view.
                        super.onHandleError(status, statusMsg, bean);
                        view.errorFileUpload(null,filePath);
                    }

                    @Override
                    public void onHandleSuccess(Object bean) {
                        // The response must be a JSON object with a string url. For example, {url:
                        // x} sends x to successFileUpload in its code parameter. The message
                        // argument is always null from here.
                        JsonObject object = gson.toJsonTree(bean).getAsJsonObject();
                        String url = object.get("url").getAsString();
                        view.successFileUpload(null,url,filePath);
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        // The error text is toasted only when it is non-empty; the view is told
                        // either way.
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showCenter(context,msg);
                        view.errorFileUpload(null,filePath);
                    }
                });
        compositeDisposable.add(disposable);
    }
}
