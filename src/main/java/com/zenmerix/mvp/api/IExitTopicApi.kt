/*
 * A single Retrofit GET to checkExitTopic that sends orderId as a query parameter and returns an
 * untyped result.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IExitTopicApi {
    @GET("v4p0/doctor/checkExitTopic")
    fun exitTopic(@Query("orderId") orderId: String): Observable<BaseEntity<Any>>
}
