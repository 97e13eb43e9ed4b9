package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IHomeApi {

    /**
     * The only form field; a null source leaves the body empty.
     */
    @FormUrlEncoded
    @POST("v2/doctor/starDoctor")
    Observable<BaseEntity<Object>> starDoctor(@Field("source") String source);
}
