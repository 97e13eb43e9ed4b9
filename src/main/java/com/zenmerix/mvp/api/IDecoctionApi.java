package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description:代煎代配
 */
public interface IDecoctionApi {

    /**
     * 查询代煎药
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/decoctionRegion")
    Observable<BaseEntity<Object>> decoctionRegionPharmacy(
            @Field("patientId") String patientId,
            @Field("areaId") String areaId,
            @Field("phoneNumber") String phoneNumber);

    /**
     * 查询代煎地区
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/decotionAreaDelegate")
    Observable<BaseEntity<Object>> decoctionRegion(@Field("patientId") String patientId,
                                                   @Field("phoneNumber") String phoneNumber);
}
