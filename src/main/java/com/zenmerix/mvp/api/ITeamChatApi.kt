/*
 * Retrofit endpoints for internal group chats. The topic list, filtered by ts, tsFlag and tab, is
 * offered both as an RxJava Observable and as a coroutine call, and the topic detail is decoded
 * into ImTopicBean.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.im.ImTopicBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The suspend variant returns the body directly and throws on a failed HTTP status, as Retrofit
 * suspend calls do, instead of emitting an error.
 */
interface ITeamChatApi {
    //群聊 - 获取进去群聊的TopicId (群聊分组消息列表接口)
    @GET("v5/chat/teamTopicList")
    fun teamTopicList(
        @Query("ts") ts: String,
        @Query("tsFlag") tsFlag: String,
        @Query("tab") tab: Int): Observable<BaseEntity<Any>>

    //群聊 - 获取进去群聊的TopicId (群聊分组消息列表接口)
    @GET("v5/chat/teamTopicList")
    suspend fun teamTopicListUnRead(
        @Query("ts") ts: String,
        @Query("tsFlag") tsFlag: String,
        @Query("tab") tab: Int): BaseEntity<Any>

    //内部群聊 - 获取群聊详情
    @GET("v5/chat/teamTopicDetail")
    fun teamTopicDetail(
        @Query("topicId") topicId: String
    ): Observable<BaseEntity<ImTopicBean>>
}
