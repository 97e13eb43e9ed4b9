package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Describe:发送定位
 */
interface ISendLocApi {

    /**
     * v4.0 发送定位
     */
    @FormUrlEncoded
    @POST("v4p0/meet/sharePoiMsgToPatient")
    fun sendLoc(@Field("longitude") longitude:String, @Field("latitude") latitude:String,@Field("patientIds") patientIds:String):Observable<BaseEntity<Any>>
}
