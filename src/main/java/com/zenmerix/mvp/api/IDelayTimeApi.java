/*
 * Retrofit pair for a patient's timing: read it with a GET or extend it with a form POST, both
 * keyed by patientId and returning an untyped reply.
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
 * Description:患者延期
 */
public interface IDelayTimeApi {

    @GET("v2p7/doctor/timing/getTiming")
    Observable<BaseEntity<Object>> getTiming(@Query("patientId") String patientId);

    @FormUrlEncoded
    @POST("v2p7/doctor/timing/delayTiming")
    Observable<BaseEntity<Object>> delayTiming(@Field("patientId") String patientId);
}
