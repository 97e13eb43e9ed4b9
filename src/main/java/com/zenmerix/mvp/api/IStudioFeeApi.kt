/*
 * Retrofit endpoints for the external consultation billing plan. They set the plan up for a room
 * and patient, remind the patient to pay, and send the finished plan as form fields.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * sendMeetCharge adds no fixed fields, so the request body holds exactly the entries of the map.
 */
interface IStudioFeeApi {

    //【医生端】初始化录入外诊计费方案
    @GET("v4p0/meet/initMeetCharge")
    fun initMeetCharge(@Query("roomId") roomId:String,
                       @Query("patientId") patientId:String):Observable<BaseEntity<Any>>

    // 【医生端】外诊订单支付提醒
    @GET("v4p0/meet/remindMeetCharge")
    fun remindMeetCharge(
        @Query("patientId") patientId:String
    ):Observable<BaseEntity<Any>>

    //【医生端】发送外诊计费方案
    @FormUrlEncoded
    @POST("v4p0/meet/sendMeetCharge")
    fun sendMeetCharge(
        @FieldMap params:HashMap<String,Any>
    ):Observable<BaseEntity<Any>>
}
