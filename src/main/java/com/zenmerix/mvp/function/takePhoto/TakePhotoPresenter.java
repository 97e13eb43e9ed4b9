/*
 * Drives the photo-prescription screen: each public method asks TakePhotoModel for a request and
 * turns its outcome into ITakePhotoView callbacks. Observable-based calls subscribe on the io
 * scheduler and deliver on the Android main thread, while photoPrescDel uses the model's callback
 * path. uploadPhoto and deletePhoto keep their disposables in the inherited compositeDisposable.
 * The fee, pharmacy and generation calls use BaseObserver together with the inherited dialog.
 * uploadPhoto treats a null Observable from the model as an immediate upload error.
 */
package com.zenmerix.mvp.function.takePhoto;

import android.content.Context;

import com.zenmerix.doctor.models.PhotoPharmacyModel;
import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TakePhotoPresenter extends BasePresenter {

    public ITakePhotoView view;
    public TakePhotoModel model;
    public Context context;

    public TakePhotoPresenter(Context context, ITakePhotoView view) {
        super(context);
        this.view = view;
        this.context = context;
        this.model = new TakePhotoModel(context);
    }

    /**
     * A missing file is reported straight to the view without subscribing. Otherwise the upload
     * runs on the io scheduler and each outcome is turned into a view callback.
     */
    public void uploadPhoto(final PhotoInfo photoInfo, UploadListener listener, String prescType) {
        Observable<BaseEntity<UploadPhotoBean>> observable = model.uploadPhoto(photoInfo, listener, prescType);
        // the model returns null when the photo file does not exist
        if (observable == null) {
            view.uploadPhotoError(photoInfo.getPhotoPath());
            return;
        }

        // The disposable goes into the inherited compositeDisposable, so the upload is tracked
        // together with the presenter's other subscriptions.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<UploadPhotoBean>(context) {
                    // Passes the server's image key, name and URL through unchanged.
                    @Override
                    public void onHandleSuccess(UploadPhotoBean uploadPhotoBean) {
                        view.uploadPhotoSuccess(uploadPhotoBean.getImageKey(), uploadPhotoBean.getImageName(), uploadPhotoBean.getImageUrl());
                    }

                    @Override
                    public void onHandleError(String errorCode, String msg, UploadPhotoBean data) {
                        // A server-side error reports the returned image name, or the local path
                        // when no data came back. A stream error (below) reports the local path.
                        view.uploadPhotoError(data != null ? data.getImageName() : photoInfo.getPhotoPath());
                    }
                }, new RxException<Throwable>() {
                    // Failures raised on the stream ignore the code and message and report only
                    // the local photo path.
                    @Override
                    public void onError(int code, String message) {
                        view.uploadPhotoError(photoInfo.getPhotoPath());
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void getConsultFee() {
        // The fee result is observed on the main thread. BaseObserver receives the inherited
        // dialog, and only success is forwarded to the view.
        model.getConsultFee().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<DiagnosisFeeBean>(context, dialog) {
            @Override
            public void onHandleSuccess(DiagnosisFeeBean data) {
                view.successGetConsultFee(data);
            }
        });
    }

    public void getPharmacy(String prescId) {
        // Same pattern as getConsultFee: only a successful pharmacy lookup reaches the view.
        model.getPharmacy(prescId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PhotoPharmacyModel>(context, dialog) {
            @Override
            public void onHandleSuccess(PhotoPharmacyModel data) {
                view.parsePharmacy(data);
            }
        });
    }

    public void deletePhoto(String visitId) {
        // All three handlers are empty, so the view is not told whether the deletion succeeded.
        // The disposable is still tracked.
        Disposable disposable = model.deletePhoto(visitId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<Object>(context) {
            @Override
            public void onHandleSuccess(Object o) {

            }

            @Override
            public void onHandleError(String s, String s1, Object o) {

            }
        }, new RxException<Throwable>() {
            @Override
            public void onError(int i, String s) {

            }
        });
        compositeDisposable.add(disposable);
    }

    public void photoPrescDel(String prescId, String imageId) {
        // Only success is forwarded to the view.
        model.photoPrescDel(prescId, imageId, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                view.successPhotoPrescDel();
            }
        });
    }

    public void photoPrescGen(String orderId, boolean isFree, boolean usePres, String expense,
                              String amount, String consultFee, String consultFeeGroup, String remarks,
                              boolean needExpress, String senderMobile, boolean isOS, int sendType) {
        model.photoPrescGen(orderId, isFree, usePres, expense, amount, consultFee, consultFeeGroup,
                remarks, needExpress, senderMobile, isOS, sendType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        view.genPrescSuccess(data);
                    }

                    // Server-reported errors pass their code, message and data to the view as they
                    // are.
                    @Override
                    public void onHandleError(String errorCode, String msg, Object data) {
                        view.genPrescError(errorCode, msg, data);
                    }

                    // onHandleFail is mapped to genPrescError with an empty code and a null
                    // message and data, so the view handles both failure paths in one method.
                    @Override
                    public void onHandleFail() {
                        view.genPrescError("", null, null);
                    }
                });
    }
}
