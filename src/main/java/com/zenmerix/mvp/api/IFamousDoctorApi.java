package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description:广东名医
 */
public interface IFamousDoctorApi {


    //名医开方
    @FormUrlEncoded
    @POST("v2/doctor/consultation/famousDoctorPublicize")
    Observable<BaseEntity<Object>> publicize(@Field("doctorId") String doctorId, @Field("print") boolean print);


}
