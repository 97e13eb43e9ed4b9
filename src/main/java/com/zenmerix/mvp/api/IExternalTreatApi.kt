/*
 * Retrofit endpoints for the external treatment list and the doctor's service settings. Two GETs
 * read data into typed beans, and two form POSTs write changes.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.externalTreat.ExternalTreatBean
import com.zenmerix.mvp.bean.settingCommon.SettingDialogBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Each map-based method turns every entry into one query or form field, so the caller's keys
 * define the request. editDoctorExternalTreatment decodes its result as a plain string-keyed map
 * rather than a bean.
 */
interface IExternalTreatApi {

    //外诊列表
    @GET("v4p0/meet/getDoctorExternalTreatmentList")
    fun externalTreatList(): Observable<BaseEntity<ExternalTreatBean>>

    //服务配置
    @GET("v4p0/meet/getDoctorServiceConfig")
    fun getDoctorServiceConfig(@QueryMap params: HashMap<String, Any>): Observable<BaseEntity<SettingDialogBean>>

    //更新服务状态
    @FormUrlEncoded
    @POST("v4p0/meet/updateDoctorServiceStatus")
    fun updateDoctorServiceStatus(@FieldMap params: HashMap<String, Any>): Observable<BaseEntity<Any>>

    //修改医生外诊信息
    @FormUrlEncoded
    @POST("v4p0/meet/editDoctorExternalTreatment")
    fun editDoctorExternalTreatment(@FieldMap params: HashMap<String, Any>): Observable<BaseEntity<HashMap<String, Any>>>

}
