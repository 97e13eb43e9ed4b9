/*
 * Retrofit endpoints used when setting up consultation items. One GET reads the allowed reference
 * range from map-built query parameters, and one form POST checks the proposed visit times.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * periodTimeList is a single string field, so the caller serializes the time list before calling
 * timeRuleCheck.
 */
interface IStudioItemSetApi {
    //【医生端】获取外诊项目设置参考范围
    @GET("v4p0/meet/getMeetChooseRange")
    fun getMeetChooseRange(
        @QueryMap params: HashMap<String, Any>):Observable<BaseEntity<Any>>

    //【医生端】外诊项目到诊时间规则校验
    @FormUrlEncoded
    @POST("v4p0/meet/editMeetTimeRuleCheck")
    fun timeRuleCheck(
        @Field("roomId") roomId:String,
        @Field("duration") duration:String,
        @Field("periodTimeList") periodTimeList:String,
        @Field("checkType") checkType:Int
    ):Observable<BaseEntity<Any>>
}
