/*
 * Retrofit endpoints for a prescription made from photos. getPharmacy loads the pharmacy and
 * prescription permissions for a patient. uploadPhoto posts a picture as a multipart part and
 * returns an UploadPhotoBean, and deletePhoto removes an uploaded picture by its imageKey.
 * getConsultFee supplies a fee amount and tip. The form is then saved with photoPrescSave, or
 * saved and issued with photoPrescGen; both carry the patient, fee, hide flags, photo data and
 * supplement as strings. photoPrescDel deletes by patient id and phone number.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.models.PhotoPharmacyModel;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The save and generate calls differ in their fields. photoPrescGen also sends understandTheRules
 * and entityOrganImageConfirm, while only photoPrescSave sends the reqIdStatistic and
 * reqTypeStatistic pair. Adding a field to one call therefore does not add it to the other.
 */
public interface ITakePhotoApi {

    /**
     * 获取处方笺的药房以及处方权限
     */
    @GET("v2/doctor/presc/pharmacyAndType")
    Observable<BaseEntity<PhotoPharmacyModel>> getPharmacy(@Query("patientId") String patientId);


    /**
     * 删除上传的图片
     */
    @GET("v2/doctor/presc/deletePhoto")
    Observable<BaseEntity<Object>> deletePhoto(@Query("imageKey") String imageKey);

    /**
     * 上传处方照片
     */
    @Multipart
    @POST("v2/doctor/presc/createPhoto")
    Observable<BaseEntity<UploadPhotoBean>> uploadPhoto(@Part MultipartBody.Part file,
                                                        @Query("patientId") String patientId);

    /**
     * 获取问诊费（用于显示语音开通弹框的金额和tip）
     */
    @GET("doctor/getConsultFeeMoneyAndTip")
    Observable<BaseEntity<DiagnosisFeeBean>> getConsultFee();


    /**
     * 保存并开处方
     */
    @FormUrlEncoded
    @POST("v2/doctor/presc/photoPrescGen")
    Observable<BaseEntity<Object>> photoPrescGen(@Field("patientId") String patientId,
                                                 @Field("hidePrescFee") String hidePrescFee,
                                                 @Field("hideWeight") String hideWeight,
                                                 @Field("prescFee") String prescFee,
                                                 @Field("photoPrescDatas") String photoPrescDatas,
                                                 @Field("supplement") String supplement,
                                                 @Field("phoneNumber") String phoneNumber,
                                                 @Field("consultFee") String consultFee,
                                                 @Field("understandTheRules") boolean understandTheRules,
                                                 @Field("doctorUploadEntityOrganPrescPictures") String doctorUploadEntityOrganPrescPictures,
                                                 @Field("entityOrganImageConfirm") boolean entityOrganImageConfirm,
                                                 @Field("treatDetailOptional") int treatDetailOptional);

    /***
     * 只保存
     *
     * @param reqTypeStatistic 来源
     */
    @FormUrlEncoded
    @POST("v2/doctor/presc/photoPrescSave")
    Observable<BaseEntity<Object>> photoPrescSave(@Field("reqIdStatistic") String reqIdStatistic,
                                                  @Field("reqTypeStatistic") String reqTypeStatistic,
                                                  @Field("patientId") String patientId,
                                                  @Field("phoneNumber") String phoneNumber,
                                                  @Field("hidePrescFee") String hidePrescFee,
                                                  @Field("hideWeight") String hideWeight,
                                                  @Field("prescFee") String prescFee,
                                                  @Field("photoPrescDatas") String photoPrescDatas,
                                                  @Field("supplement") String supplement,
                                                  @Field("consultFee") String consultFee,
                                                  @Field("doctorUploadEntityOrganPrescPictures") String doctorUploadEntityOrganPrescPictures,
                                                  @Field("treatDetailOptional") int treatDetailOptional);

    /**
     * A form POST carrying only the patient id and phone number, with a null field left out of the
     * body. Like the other calls here except getPharmacy, uploadPhoto and getConsultFee, its reply
     * is BaseEntity<Object>, so no typed payload is parsed from it.
     */
    @FormUrlEncoded
    @POST("v2/doctor/presc/photoPrescDel")
    Observable<BaseEntity<Object>> photoPrescDel(@Field("patientId") String patientId,
                                                @Field("phoneNumber") String phoneNumber);
}
