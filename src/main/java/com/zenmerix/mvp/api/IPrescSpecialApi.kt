package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import io.reactivex.Observable
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 制法参数接口列表
 */
@JvmSuppressWildcards
interface IPrescSpecialApi {

    /**
     * v2/doctor/presc/powderRefresh
     * 特殊处方细料刷新
     */
    @POST("v2/doctor/presc/powderRefresh")
    @FormUrlEncoded
    fun powderRefresh(@FieldMap map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * v2/doctor/presc/makeMethodList
     * 获取制法参数列表
     */
    @POST("v2/doctor/presc/makeMethodList")
    @FormUrlEncoded
    fun makeMethodList(@FieldMap map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * v2p7/doctor/presc/makeMethodParam
     * 获取制法参数
     */
    @POST("v2p7/doctor/presc/makeMethodParam")
    @FormUrlEncoded
    fun makeMethodParam(@FieldMap map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * v2/doctor/presc/drugPackageItems
     * 获取方剂包成药数组
     */
    @POST("v2/doctor/presc/drugPackageItems")
    @FormUrlEncoded
    fun drugPackageItems(@Field("prescType") prescType: String,
                         @Field("pharmacyId") pharmacyId: String,
                         @Field("powderMakeMethod") powderMakeMethod: String): Observable<BaseEntity<Any>>
}
