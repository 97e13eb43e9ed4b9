/*
 * Retrofit endpoints for the doctor's do-not-disturb time windows and consultation settings. Three
 * form POSTs change the windows, and one GET reads the settings into ServiceAfterBean.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.models.ServiceAfterBean
import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * @desc IM设置相关接口
 */
interface IServiceSettingApi {

    /**
     * Sends the new value under un_work_time and the previous value as oldTime, both in the same
     * form body.
     */
    @FormUrlEncoded
    @POST("doctor/setUnWorkTime")
   fun noDisturbingTime(@Field("un_work_time")unWorkTime:String,
                        @Field("oldTime") oldTime: String):Observable<BaseEntity<Any>>

    @FormUrlEncoded
    @POST("doctor/delUnWorkTime")
    fun delUnWorkTime(@Field("un_work_time")time:String):Observable<BaseEntity<Any>>

    @FormUrlEncoded
    @POST("doctor/switchUnWorkTime")
    fun switchUnWork(@Field("switchOn")switchOn: Boolean) :Observable<BaseEntity<Any>>

    @GET("v4p0/doctor/showConsultSetting")
    fun showConsult(): Observable<BaseEntity<ServiceAfterBean>>
}
