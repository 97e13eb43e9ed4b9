/*
 * Retrofit calls for the consultation sheet: fetch its area, replace an inquiry's patient age and
 * sex, open a sheet for a patient and order, and submit the filled sheet as a field map.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IConsultFormApi {

    @GET("v2/doctor/consultation/consultationArea")
    Observable<BaseEntity<Object>> getFormArea();

    @FormUrlEncoded
    @POST("v2/doctor/consultation/replaceInquiry")
    Observable<BaseEntity<Object>> replaceInquiry(@Field("inquiryId") String inquiryId, @Field("patientAge") String patientAge, @Field("patientSex") String patientSex);


    @FormUrlEncoded
    @POST("v2/doctor/consultation/writeConsultationSheet")
    Observable<BaseEntity<Object>> writeConsultForm(@Field("consultationVersion") String consultationVersion,
                                                    @Field("patientId") String patientId,
                                                    @Field("orderId") String orderId);

    /**
     * Each map entry becomes one form field; Retrofit rejects a null key or value with an
     * IllegalArgumentException and turns non-String values into strings.
     */
    @FormUrlEncoded
    @POST("v2/doctor/consultation/submitConsultationSheet")
    Observable<BaseEntity<Object>> submitForm(@FieldMap HashMap<String,Object> map);
}
