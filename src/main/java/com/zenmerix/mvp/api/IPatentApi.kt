/*
 * Retrofit endpoints for herb data. A GET builds its query from a map and decodes the reply into
 * TcmppHerb, and a form POST checks herb names for one pharmacy.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.prescribe.TcmppHerb

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * herbs is a single string field, so the caller must serialize any herb list before calling
 * tcmppHerbCheck.
 */
interface IPatentApi {
    //获得配方颗粒归经
    @GET("v2/doctor/getHerbInfo")
    fun getPatentInfo(@QueryMap params: HashMap<String, Any>):Observable<BaseEntity<TcmppHerb>>

    //配方颗粒名称归一
    @FormUrlEncoded
    @POST("v4p0/prescribe/editTcmppHerbCheck")
    fun tcmppHerbCheck(
        @Field("pharmacyId") pharmacyId:String,
        @Field("from") from:String,
        @Field("herbs") herbs:String
    ):Observable<BaseEntity<Any>>
}
