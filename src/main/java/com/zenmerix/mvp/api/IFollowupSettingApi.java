/*
 * Retrofit calls for a patient's follow-up prescription settings: read them for a prescMode, save
 * the treatment switch, and save the special-photo option together with a fee.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description:复诊标准处方相关接口
 */
public interface IFollowupSettingApi {

    /**
     * A GET, so patientId, phoneNumber and prescMode go into the query string, each omitted when
     * null.
     */
    @GET("v2p7/doctor/presc/followupSetting")
    Observable<BaseEntity<Object>> followupSetting(
            @Query("patientId") String patientId,
            @Query("phoneNumber") String phoneNumber,
            @Query("prescMode") String prescMode);

    /**
     * followupTreatSwitch is a primitive boolean and is sent as true or false on every call.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/saveFollowupSetting")
    Observable<BaseEntity<Object>> saveFollowupSetting(
            @Field("patientId") String patientId,
            @Field("phoneNumber") String phoneNumber,
            @Field("prescMode") String prescMode,
            @Field("followupTreatSwitch") boolean followupTreatSwitch);

    /**
     * treatDetailOptional is a primitive int and always sent; prescFee is a String and left out
     * when null.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/saveFollowupSettingSpecialPhoto")
    Observable<BaseEntity<Object>> saveFollowupSettingSpecialPhoto(
            @Field("patientId") String patientId,
            @Field("phoneNumber") String phoneNumber,
            @Field("treatDetailOptional") int treatDetailOptional,
            @Field("prescFee") String prescFee);
}
