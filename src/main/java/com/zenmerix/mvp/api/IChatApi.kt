/*
 * Retrofit endpoints that load chat page data for a single topic, both keyed by topicId.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IChatApi {

    // 【医生端】进入聊天页面数据查询
    @GET("v2/doctor/chat/enterTopic")
    fun enterTopic(@Query("topicId") topicId: String): Observable<BaseEntity<Any>>

    /**
     * Unlike enterTopic, which puts topicId in the query string, this call sends it in a
     * form-encoded POST body.
     */
    @FormUrlEncoded
    @POST("v5/doctor/chatPageDataNew")
    fun chatPageDataNew(@Field("topicId") topicId: String): Observable<BaseEntity<Any>>
}
