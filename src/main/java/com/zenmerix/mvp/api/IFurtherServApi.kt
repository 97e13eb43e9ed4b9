/*
 * Two Retrofit GET endpoints that fetch the video-mode one-time list and the appointment date
 * list. Each takes all of its query parameters from a map the caller builds.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IFurtherServApi {
    @GET("v4p0/prescribe/getVideoModeOneTimeList")
    fun videoModeOneTimeList(@QueryMap params: HashMap<String,Any>):Observable<BaseEntity<Any>>

    @GET("v4p0/prescribe/getAppointmentDateList")
    fun videoModeTwoAndOtherDateList(@QueryMap params: HashMap<String,Any>):Observable<BaseEntity<Any>>
}
