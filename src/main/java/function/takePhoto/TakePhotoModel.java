/*
 * Builds the network calls for the photo prescription screen on top of BaseModel's API factory.
 * Most methods return an unsubscribed Observable, so the caller picks the threads and the
 * handlers. photoPrescDel instead hands its call to requestApi along with a callback. uploadPhoto
 * is the one method with shared side effects: it adds a progress interceptor to the
 * RetrofitManager singleton and later removes it by photo path, so an upload and its cleanup must
 * use the same path.
 */
package function.takePhoto;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerix.mvp.api.IPrescriptionApi;

import com.zenmerix.doctor.models.PhotoPharmacyModel;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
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
     * Created once in the constructor from getApi; every request method here except getConsultFee
     * and uploadPhoto goes through it.
     */
    public ITakePhotoApi api;

    public TakePhotoModel(Context context) {
        super(context);
        api = getApi(ITakePhotoApi.class);
    }

    public void photoPrescDel(String photoId, String photoType, ApiInterface<Object> handler) {
        requestApi(api.photoPrescDel(photoId,photoType),handler);
    }

    public Observable<BaseEntity<Object>> deletePhoto(String imgId) {
        return api.deletePhoto(imgId);
    }

    public Observable<BaseEntity<DiagnosisFeeBean>> getConsultFee(){
        // The fee lookup lives on the prescription service, so that service is created from
        // RetrofitManager here instead of using api.
        return RetrofitManager.getInstance().createService(IPrescriptionApi.class).getConsultFee();
    }

    public Observable<BaseEntity<PhotoPharmacyModel>> getPharmacy(String hospitalName){
        return api.getPharmacy(hospitalName);
    }

    /**
     * 生成处方单
     */
    public Observable<BaseEntity<Object>> photoPrescGen(String photoId, boolean isUrgent
            ,boolean saveAsNormal,String diag,String remark,String chiefComplaint,String pharmacyId,String pharmacyName
            ,boolean contrarianTcm,String otherShow,boolean ownHospital,int drugCount){
        // A null or empty pharmacy id is sent as an empty string.
        if(TextUtils.isEmpty(pharmacyId)) pharmacyId = "";
        // isUrgent and saveAsNormal are sent as flag strings, so true becomes "1" and false
        // becomes "0", while contrarianTcm and ownHospital are passed as booleans.
        return api.photoPrescGen(photoId,isUrgent?"1":"0",saveAsNormal?"1":"0",diag,remark,chiefComplaint
        ,pharmacyId,pharmacyName,contrarianTcm,otherShow,ownHospital,drugCount);
    }

    /**
     * 上传图片
     */
    public Observable<BaseEntity<UploadPhotoBean>> uploadPhoto(PhotoInfo bean, UploadListener uploadListener,String photoType) {
        // Adds a progress interceptor for this photo path to the shared RetrofitManager on every
        // call, before the file check; it is taken off again once the upload ends, or at once when
        // the file is missing.
        RetrofitManager.getInstance().addInterceptor(new UpLoadProgressInterceptor(uploadListener,bean.getPhotoPath()));
        File file = new File(bean.getPhotoPath());
        if (file.exists()) {
            // The whole file is sent as raw bytes in a multipart field named "file", carrying its
            // own file name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            return getApi(ITakePhotoApi.class).uploadPhoto(part,photoType)
                    // On the main thread, where uploads add theirs.
                    .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(bean.getPhotoPath())));
        }
        RetrofitManager.getInstance().removeUploadInterceptor(bean.getPhotoPath());
        // When there is no file on disk, no request is made and null is returned.
        return null;
    }

}
