/*
 * Uploads one photo: the model builds the upload Observable, and this presenter runs it, then
 * reports success or error to the view. Every error report carries the photo path, and a success
 * carries the image key, name and URL. The subscription is kept in compositeDisposable inherited
 * from BasePresenter.
 */
package com.zenmerix.mvp.function.notice;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;
import com.zenmerix.mvp.function.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NoticePhotoPresenter extends BasePresenter implements INoticePhotoPresenter {
    public INoticePhotoView view;
    public NoticePhotoModel model;
    public Context context;

    public NoticePhotoPresenter(Context mContext, INoticePhotoView view) {
        super(mContext);
        this.view = view;
        this.context = mContext;
        model = new NoticePhotoModel();
    }

    @Override
    public void uploadPhoto(PhotoInfo photoInfo, UploadListener uploadListener) {
        Observable<BaseEntity<UploadPhotoBean>> observable = model.uploadPhoto(photoInfo, uploadListener);
        // the model returns null when the photo file does not exist
        if (observable == null) {
            // No request was made, so the error carries an empty code and message and only the
            // path.
            view.uploadPhotoError("", "", photoInfo.getPhotoPath());
            return;
        }
        // The request runs on the IO scheduler and the callbacks on the main thread, so the view
        // methods are called on the UI thread.
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<UploadPhotoBean>(context) {
                    @Override
                    public void onHandleError(String s, String s1, UploadPhotoBean bean) {
                        view.uploadPhotoError(s, s1, photoInfo.getPhotoPath());
                    }

                    @Override
                    public void onHandleSuccess(UploadPhotoBean response) {
                        view.uploadPhotoSuccess(response.getImageKey(), response.getImageName(), response.getImageUrl());
                    }

                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String message) {
                        // Throwable failures arrive with an int code that is turned into a string,
                        // so code 3 becomes "3".
                        view.uploadPhotoError(code + "", message, photoInfo.getPhotoPath());
                    }
                });
        // Whatever clears or disposes this container also cancels the upload.
        compositeDisposable.add(disposable);
    }
}
