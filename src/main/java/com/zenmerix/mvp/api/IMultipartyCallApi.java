/*
 * Retrofit GETs for a third-party call: fetch call data or start a call for a community doctor and
 * patient, and query a result or cancel by conferenceId. All four wrap their reply in BaseEntity,
 * and only the first is typed, as MultipatryCallBean.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.multipatryCall.MultipatryCallBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every parameter is a String query value, dropped by Retrofit when null.
 */
public interface IMultipartyCallApi {



    /**
     *
     * @param patientId 患者id
     */
    @GET("doctor/thirdPart/call")
    Observable<BaseEntity<MultipatryCallBean>> getCallData(@Query("communityDoctorId")String communityDoctorId,@Query("patientId")String patientId);


    /**
     * 开始通话
     */
    @GET("doctor/thirdPart/call/startCall")
    Observable<BaseEntity<Object>> startCall(@Query("communityDoctorId")String communityDoctorId,@Query("patientId")String patientId);


    /**
     * 通知接口 去服务端查数据
     * @param conferenceId
     * @return
     */
    @GET("doctor/thirdPart/call/getCallResult")
    Observable<BaseEntity<Object>> getCallResult(@Query("conferenceId")String conferenceId);


    /**
     * 结束通话
     * @param conferenceId
     * @return
     */
    @GET("doctor/thirdPart/call/cancelCall")
    Observable<BaseEntity<Object>> cancelCall(@Query("conferenceId")String conferenceId);




}
