/*
 * Suspend Retrofit calls for checking group notices and listing groups, each with an overload that
 * adds query data. All four return a nullable BaseEntity. @JvmSuppressWildcards keeps the map's
 * value type as plain Any, because Retrofit rejects the wildcard that Kotlin would otherwise emit.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.group.CheckGroupNoticeBean
import com.zenmerix.mvp.bean.group.GroupBean
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ISendToGroupApi {

    @POST("doctor/new/info/checkGroupNotice")
    suspend fun checkGroupNotice() : BaseEntity<CheckGroupNoticeBean>?

    @GET("v2/doctor/group/groupList")
    suspend fun groupList() : BaseEntity<ArrayList<GroupBean>>?

    @POST("doctor/new/info/checkGroupNotice")
    suspend fun checkGroupNotice(@Query("noticeType") noticeType: Int) : BaseEntity<CheckGroupNoticeBean>?

    @GET("v2/doctor/group/groupList")
    suspend fun groupList(@QueryMap body: Map<String, @JvmSuppressWildcards Any>) : BaseEntity<ArrayList<GroupBean>>?

}
