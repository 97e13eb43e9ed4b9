/*
 * One form-encoded POST for page-view and click tracking. projectId is always sent as its own
 * field, and every map entry adds another form field beside it.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IPvClick {
    //公共pv埋点
    @FormUrlEncoded
    @POST("v4p0/meet/commonPvClick")
    fun commonPvClick(
        @Field("projectId") projectId:String,
        @FieldMap params: HashMap<String,Any>
    ):Observable<BaseEntity<Any>>
}
