/*
 * Uploads files through ImFileModel and reports the outcome to one of two view types. The
 * constructor used decides which view is set, and the other view stays null. yunFileUpload reports
 * to the IImFileView and uploadFile to the IFileUploadView. Both run the model's observable on the
 * io scheduler, observe on the main thread and keep the subscription in the compositeDisposable
 * inherited from BasePresenter. A null observable from the model ends either call before anything
 * is subscribed.
 */
package com.zenmerix.mvp.function.im;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.function.im.imSendMsg.IImFileView;
import com.zenmerix.mvp.function.im.imSendMsg.ImFileModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FilePresenter extends BasePresenter {
    public IImFileView view;
    public IFileUploadView uploadView;
    public ImFileModel model;

    /**
     * Without a view; uploadFile then reports to nobody.
     */
    public FilePresenter(Context context) {
        super(context);
        // Each constructor builds its own ImFileModel from the context field that the super call
        // has just set.
        model = new ImFileModel(this.context);
    }

    public FilePresenter(Context context, IFileUploadView uploadView) {
        super(context);
        this.uploadView = uploadView;
        model = new ImFileModel(this.context);
    }

    public FilePresenter(Context context, IImFileView view) {
        super(context);
        this.view = view;
        model = new ImFileModel(this.context);
    }

    /**
     * Shared converter that reads the url field from the untyped upload replies.
     */
    public Gson gson = new Gson();

    public void yunFileUpload(String path, String type, UploadListener uploadListener) {
        Observable<BaseEntity<Object>> observable = model.yunFileUpload(context, path, type, uploadListener);
        // A null observable means the model did not start the upload, so no view callback fires.
        if (observable == null) {
            return;
        }
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Object>(context) {
                    @Override
                    public void onHandleError(String s, String s1, Object o) {
                        // Both the server error and the stream error report with a null argument,
                        // so the code and message are dropped.
                        view.errorFileUpload(null);
                    }

                    @Override
                    public void onHandleSuccess(Object bean) {
                        // The reply is turned into a JSON tree and its url string is passed on.
                        // The first argument of successFileUpload is always null here.
                        String data = gson.toJsonTree(bean).getAsJsonObject().get("url").getAsString();
                        view.successFileUpload(null,data);
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int i, String s) {
                        view.errorFileUpload(null);
                    }
                });
        // The subscription is kept alongside the presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * Uploads the file at path as the given type; the reply goes to the upload view, if any. A
     * missing file shows the model's toast and sends nothing.
     */
    public void uploadFile(String type, String path, UploadListener uploadListener) {
        Observable<BaseEntity<Object>> observable = model.yunFileUpload(context, type, path, uploadListener);
        if (observable == null) {
            return;
        }
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Object>(context) {
                    @Override
                    public void onHandleError(String code, String message, Object o) {
                        // Every callback checks uploadView, because it is null when another
                        // constructor was used. Errors pass the path, so the view can tell which
                        // file failed.
                        if (uploadView != null) {
                            uploadView.errorFileUpload(path, message);
                        }
                    }

                    @Override
                    public void onHandleSuccess(Object bean) {
                        if (uploadView != null) {
                            // The raw reply object is passed on unconverted, unlike the url
                            // extraction in yunFileUpload.
                            uploadView.successFileUpload(bean);
                        }
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String message) {
                        if (uploadView != null) {
                            uploadView.errorFileUpload(path, message);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }
}
