/*
 * Retrofit endpoints that read the doctor's push count data and push an herb order for one
 * diagnosis.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * @desc 推单相关接口
 */
interface IPushOrderApi {

    @GET("v4p0/doctorRight/getDoctorRightData")
    fun getPushNum(): Observable<BaseEntity<Any>>

    /**
     * A form-encoded POST whose only field is diagnosisId.
     */
    @FormUrlEncoded
    @POST("v4p0/doctorRight/pushHerbOrder")
    fun pushOrder(
        @Field("diagnosisId") diagnosisId:String
    ): Observable<BaseEntity<Any>>
}
