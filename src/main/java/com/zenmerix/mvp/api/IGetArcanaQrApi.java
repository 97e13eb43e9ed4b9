/*
 * Retrofit GET for the QR code URL of one secret prescription, with the id in the query and an
 * untyped reply.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Description:获取秘诀二维码url
 */
public interface IGetArcanaQrApi {

    @GET("v4p0/doctor/secretPresc/getSecretPrescQrCodeUrl")
    Observable<BaseEntity<Object>> getQrUrl(@Query("secretPrescId")String secretPrescId);

}
