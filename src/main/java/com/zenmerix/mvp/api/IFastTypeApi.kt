/*
 * Form-encoded POST endpoints that send typed prescription text to the server. The text goes
 * either with patient and pharmacy context for herb discernment, or alone for filtering.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IFastTypeApi {

    // 【医生端】辨证辨病拟方接口
    @FormUrlEncoded
    @POST("v4p0/fastTyping/discernHerbText")
    fun discernHerb(
        @Field("fromTpl") fromTpl: Boolean,
        @Field("phoneNumber") phoneNumber: String,
        @Field("pharmacyId") pharmacyId: String,
        @Field("patientSex") patientSex: String,
        @Field("patientAge") patientAge: String,
        @Field("fastTypingHerbText") fastTypingHerbText: String,
        @Field("fastTypingType") fastTypingType: String,
        @Field("patientId") patientId: String
    ): Observable<BaseEntity<Any>>


    // 【医生端/诊所端】筛选处方
    @FormUrlEncoded
    @POST("v4p0/fastTyping/filterHerbText")
    fun filterText(
        @Field("fastTypingHerbText") fastTypingHerbText: String,
        @Field("fastTypingType") fastTypingType: String
    ): Observable<BaseEntity<Any>>
}
