/*
 * Retrofit form POST that selects an organisation for the given doctorId and returns an untyped
 * reply in BaseEntity.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IMPApi {

    //微门诊选择机构
    @FormUrlEncoded
    @POST("v2/doctor/selectOrgan")
    Observable<BaseEntity<Object>> selectOrgan(@Field("doctorId") String doctorId);
}
