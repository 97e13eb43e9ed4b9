/*
 * Retrofit endpoints for sharing. They fetch share content and the parameters for generating a
 * share image, and post a message to a patient, with most inputs taken from maps the caller
 * builds.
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
import retrofit2.http.QueryMap

interface IShareApi {
    @GET("v4p0/doctor/getShareWechatContent")
    fun getShareInfo(@QueryMap params: java.util.HashMap<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Every entry of params becomes a form field, and no fixed field is added.
     */
    @FormUrlEncoded
    @POST("v4p0/doctor/shareMsgToPatient")
    fun shareToPatient(@FieldMap params:java.util.HashMap<String,Any>) :Observable<BaseEntity<Any>>

    // 【医生端】获取分享图片生成图片配置参数接口
    @GET("v4p0/doctor/getShareAlbumParam")
    fun getShareAlbumParam(
        @Query("shareType") shareType:Int,
        @Query("activityName") activityName:String
    ):Observable<BaseEntity<Any>>
}
