/*
 * Retrofit GET endpoints for stock and recommendation guidance. They report a missing commodity,
 * switch the recommendation popup off or back on, and list recommended goods for a diagnosis and
 * patient.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * All values travel in the query string, and notPop is sent as true or false.
 */
interface IStockApi {

    //补货弹框-填写缺货登记（商品名）
    @GET("v4p0/guidance/outOfStockReport")
    fun outOfStockReport(@Query("commodityName") commodityName:String,
                         @Query("commodityBrand") commodityBrand:String):Observable<BaseEntity<Any>>

    // 【医生端】推荐指导 - 不再提示推荐
    @GET("v4p0/guidance/notPopRecommend")
    fun notPopRecommend(
        @Query("notPop") notPop:Boolean
    ):Observable<BaseEntity<Any>>


    //推荐指导 - 获取推荐商品
    @GET("v4p0/guidance/recommendedList")
    fun recommendedList(
        @Query("diagnosisId") diagnosisId: String,
        @Query("patientId") patientId: String
    ): Observable<BaseEntity<Any>>

}
