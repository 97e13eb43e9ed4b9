/*
 * Runs the photo prescription screen's requests. Each public method gets a call from
 * TakePhotoModel, runs it on the IO scheduler, observes the result on the main thread and reports
 * the outcome to the ITakePhotoView given at construction. The fee, pharmacy and
 * prescription-generation calls use BaseObserver with the inherited dialog. Deletion and upload
 * use BaseConsumer with a separate RxException error handler, and they add their Disposable to the
 * inherited compositeDisposable. Upload failures are reported by image name or local path, so the
 * view can tell which photo failed.
 */
package function.takePhoto;

import android.content.Context;

import com.zenmerix.doctor.models.PhotoPharmacyModel;
import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TakePhotoPresenter extends BasePresenter {
    public ITakePhotoView view;
    public TakePhotoModel model;

    /**
     * The same Context handed to BasePresenter; every observer and consumer here is built with it.
     */
    public Context hostContext;

    public TakePhotoPresenter(Context context, ITakePhotoView view) {
        super(context);
        this.view = view;
        this.hostContext = context;
        model = new TakePhotoModel(context);
    }

    /**
     * 删除图片
     */
    public void deletePhoto(String imgId) {

        // Both the success and error handlers are empty, so the view hears nothing about how the
        // deletion turned out.
        Disposable deleteDisposable = model.deletePhoto(imgId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Object>(hostContext) {
                    @Override
                    public void onHandleError(String s, String s1, Object o) {

                    }

                    @Override
                    public void onHandleSuccess(Object o) {

                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String message) {

                    }
                });
        compositeDisposable.add(deleteDisposable);
    }

    /**
     * 获取医院问诊服务费
     */
    public void getConsultFee(){
        model.getConsultFee()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiagnosisFeeBean>(hostContext,dialog) {
                    @Override
                    public void onHandleSuccess(DiagnosisFeeBean bean) {
                        // Only success is handled here; errors are left to BaseObserver's own
                        // handling.
                        view.successGetConsultFee(bean);
                    }
                });
    }

    public void getPharmacy(String hospitalName){
        model.getPharmacy(hospitalName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PhotoPharmacyModel>(hostContext,dialog) {
                    @Override
                    public void onHandleSuccess(PhotoPharmacyModel bean) {
                        view.parsePharmacy(bean);
                    }
                });
    }

    /**
     * 删除图片 传photoPresc
     */
    public void photoPrescDel(String photoPrsc, String photoId) {
        // The model takes (photoId, photoType), so photoPrsc fills the first slot and photoId
        // fills the second.
        model.photoPrescDel(photoPrsc, photoId, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                view.successPhotoPrescDel();
            }
        });
    }


    /**
     * 生成处方单
     */
    public void photoPrescGen(String photoId, boolean isUrgent
            ,boolean saveAsNormal,String diag,String remark,String chiefComplaint,String pharmacyId,String pharmacyName
            ,boolean contrarianTcm,String otherShow,boolean ownHospital,int drugCount){
        model.photoPrescGen(photoId,isUrgent,saveAsNormal,diag,remark,chiefComplaint
        ,pharmacyId,pharmacyName,contrarianTcm,otherShow,ownHospital,drugCount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(hostContext,dialog) {
                    @Override
                    public void onHandleError(String code, String message, Object o) {
                        // A server-side rejection passes its code, message and data straight
                        // through to the view.
                        view.genPrescError(code,message,o);
                    }

                    @Override
                    public void onHandleFail() {
                        // Other failures reuse the same view callback with an empty code and a
                        // null message and data, so the view must accept nulls.
                        view.genPrescError("",null,null);
                    }

                    @Override
                    public void onHandleSuccess(Object bean) {
                        view.genPrescSuccess(bean);
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadPhoto(PhotoInfo bean, UploadListener uploadListener, String photoType) {

        Disposable uploadDisposable = model.uploadPhoto(bean, uploadListener ,photoType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<UploadPhotoBean>(hostContext) {
                    @Override
                    public void onHandleError(String s, String s1, UploadPhotoBean data) {
                        // A server-side error takes the image name from the response body, or the
                        // local photo path when no body came back.
                        view.uploadPhotoError(data != null ? data.getImageName() : bean.getPhotoPath());
                    }

                    @Override
                    public void onHandleSuccess(UploadPhotoBean bean) {
                        // This bean is the server response and shadows the PhotoInfo parameter;
                        // its image name is delivered to the view as imgNo.
                        view.uploadPhotoSuccess(bean.getImageKey(),bean.getImageName(),bean.getImageUrl());
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String message) {
                        // Errors that reach this handler carry no response body, so the local
                        // photo path names the failed photo.
                        view.uploadPhotoError(bean.getPhotoPath());
                    }
                });
        // Tracked in compositeDisposable alongside the delete subscription.
        compositeDisposable.add(uploadDisposable);

    }


}
