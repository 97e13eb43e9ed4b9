/*
 * Builds the network calls for the photo-prescription flow. Most methods return an RxJava
 * Observable for the presenter to subscribe to and schedule. photoPrescDel instead runs through
 * BaseModel.requestApi with a callback. uploadPhoto also manages a per-path progress interceptor
 * on the shared RetrofitManager: it adds the interceptor before the request and removes it when
 * the upload finishes or cannot start.
 */
package com.zenmerix.mvp.function.takePhoto;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerix.doctor.models.PhotoPharmacyModel;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.api.IPrescriptionApi;
import com.zenmerix.mvp.api.ITakePhotoApi;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TakePhotoModel extends BaseModel {

    /**
     * Proxy created once in the constructor and used by getPharmacy, photoPrescDel, photoPrescGen
     * and deletePhoto. uploadPhoto and getConsultFee obtain their own service instead.
     */
    public ITakePhotoApi api;

    public TakePhotoModel(Context context) {
        super(context);
        this.api = getApi(ITakePhotoApi.class);
    }

    /**
     * The progress interceptor is registered under the photo path before the request is built, so
     * upload progress reaches the listener, and taken off again once the upload ends. Returns null,
     * not an empty Observable, when the file does not exist, so callers must check the result.
     */
    public Observable<BaseEntity<UploadPhotoBean>> uploadPhoto(PhotoInfo photoInfo, UploadListener listener, String type) {
        UpLoadProgressInterceptor interceptor = new UpLoadProgressInterceptor(listener, photoInfo.getPhotoPath());
        RetrofitManager.getInstance().addInterceptor(interceptor);

        File sourceFile = new File(photoInfo.getPhotoPath());
        if (sourceFile.exists()) {
            // The whole file is sent as a raw octet-stream body under the multipart field "file",
            // keeping its local file name.
            RequestBody fileRQ = RequestBody.create(MediaType.parse("application/octet-stream"), sourceFile);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", sourceFile.getName(), fileRQ);
            ITakePhotoApi api = getApi(ITakePhotoApi.class);
            return api.uploadPhoto(part, type)
                    // On the main thread, where uploads add theirs.
                    .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(photoInfo.getPhotoPath())));
        }
        // The interceptor was registered above even though nothing will be uploaded, so it is
        // removed here before returning null.
        RetrofitManager.getInstance().removeUploadInterceptor(photoInfo.getPhotoPath());
        return null;
    }

    public Observable<BaseEntity<DiagnosisFeeBean>> getConsultFee() {
        // Uses IPrescriptionApi from RetrofitManager rather than this model's take-photo API.
        IPrescriptionApi api = RetrofitManager.getInstance().createService(IPrescriptionApi.class);
        return api.getConsultFee();
    }

    public Observable<BaseEntity<PhotoPharmacyModel>> getPharmacy(String prescriptionId) {
        return api.getPharmacy(prescriptionId);
    }

    public void photoPrescDel(String prescId, String imageId, ApiInterface<Object> apiInterface) {
        // Unlike the other calls, this goes through the inherited requestApi, so the result
        // reaches the callback rather than a returned Observable.
        requestApi(api.photoPrescDel(prescId, imageId), apiInterface);
    }

    public Observable<BaseEntity<Object>> photoPrescGen(String orderId, boolean isFree, boolean usePres, String expense,
                                                        String amount, String consultFee, String consultFeeGroup, String remarks,
                                                        boolean needExpress, String senderMobile, boolean isOS, int sendType) {
        // TextUtils.isEmpty treats null as empty, so a null group is sent as an empty string.
        consultFeeGroup = TextUtils.isEmpty(consultFeeGroup) ? "" : consultFeeGroup;
        // isFree and usePres travel as "1"/"0" strings: isFree true and usePres false give "1" and
        // "0". needExpress and isOS are passed as booleans.
        return api.photoPrescGen(orderId, isFree ? "1" : "0", usePres ? "1" : "0", expense, amount, consultFee,
                consultFeeGroup, remarks, needExpress, senderMobile, isOS, sendType);
    }

    public Observable<BaseEntity<Object>> deletePhoto(String visitId) {
        return api.deletePhoto(visitId);
    }
}
