/*
 * Declares the Retrofit endpoints behind the consultation assistant screens. Each method returns
 * an RxJava Observable that sends its request only when subscribed, and wraps the untyped result
 * in BaseEntity.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IAssistantApi {
    //问诊助手 首页
    @POST("v2p7/doctor/helper/mainPage")
    fun helperMainPage(): Observable<BaseEntity<Any>>
    @GET("v2p7/doctor/helper/getCommonConfig")
    fun getCommonConfig(): Observable<BaseEntity<Any>>
    //问诊助手 权限信息
    @POST("v2p7/doctor/helper/getDoctorHelperPrivilege")
    fun helperPrivilege(): Observable<BaseEntity<Any>>
    //问诊助手 广告信息
    @GET("v2/doctor/listAdverts")
    fun listAdverts(): Observable<BaseEntity<Any>>

    /**
     * Both values go into the URL query string, so one check covers one patient and one module
     * name.
     */
    @GET("v4p0/doctor/commonPatientAuthorityVerify")
    fun authorityVerify(
        @Query("patientId") patientId: String,
        @Query("authorityModule") authorityModule: String
    ): Observable<BaseEntity<Any>>
}
