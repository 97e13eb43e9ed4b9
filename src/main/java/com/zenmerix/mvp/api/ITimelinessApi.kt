/*
 * Retrofit GET calls for prescription timeliness: a query and a pharmacy introduction. Each sends
 * its whole map as query parameters and emits BaseEntity through an Observable.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.prescribe.TimelinessIntroductionBean
import com.zenmerix.mvp.bean.prescribe.TimelinessQuery
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ITimelinessApi {

    /**
     * Every map entry becomes one query parameter, so callers decide which keys are sent.
     */
    @GET("v2p7/doctor/presc/timeLineQuery")
    fun query(@QueryMap map: HashMap<String,Any>) : Observable<BaseEntity<TimelinessQuery>>

    /**
     * 在线开方时效通知单-药店自配模式-药店信息
     */
    @GET("v2p7/doctor/presc/pharmacyIntroduction")
    fun introduction(@QueryMap map: HashMap<String,Any>) : Observable<BaseEntity<TimelinessIntroductionBean>>
}
