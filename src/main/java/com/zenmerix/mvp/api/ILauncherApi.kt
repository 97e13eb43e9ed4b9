/*
 * Fetches deleted notices through a single GET that passes the caller's ts value as a query
 * parameter and returns a DeletedNotice entity.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.lanucher.DeletedNotice
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ILauncherApi {

    /**
     * V4.0获取删除的通知项
     */
    @GET("v4p0/doctor/deletedNotices")
    fun getDeletedNotices(@Query("ts") ts:Long): Observable<BaseEntity<DeletedNotice>>

}
