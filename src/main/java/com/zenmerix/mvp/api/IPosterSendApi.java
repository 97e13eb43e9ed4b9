/*
 * Publishes a secret prescription in one multipart POST. The file is the single body part, and
 * every map entry becomes a URL query parameter.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface IPosterSendApi {

    @Multipart
    @POST("v4p0/doctor/secretPresc/publishSecretPrescription")
    Observable<BaseEntity<Object>> publishSecretPrescription(@QueryMap HashMap<String, Object> map,
                                                            @Part MultipartBody.Part file);
}
