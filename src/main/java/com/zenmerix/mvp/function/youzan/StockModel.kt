/*
 * Thin request layer for stock and recommendation endpoints. Each method builds a call on the
 * shared IStockApi instance and passes it, with the caller's callback, to BaseModel.requestApi.
 * All three use the same flag triple (false, false, true), unlike most calls in YouzanModel.
 */
package com.zenmerix.mvp.function.youzan

import android.content.Context

import com.zenmerix.mvp.api.IStockApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class StockModel(context: Context) : BaseModel(context) {
    val api: IStockApi = getApi(IStockApi::class.java)


    /**
     * 是否推荐提示(我不再提醒)
     */
    fun notPopRecommend(notPop: Boolean, callback: ApiInterface<Any>) {
        requestApi(api.notPopRecommend(notPop), callback, false, false, true)
    }



    /**
     * 商品缺货登记
     */
    fun outOfStockReport(commodityName: String, commodityBrand: String, callback: ApiInterface<Any>) {
        requestApi(api.outOfStockReport(commodityName, commodityBrand), callback, false, false, true)
    }

    /**
     * 商品推荐
     */
    fun recommendedList(diagnosisId: String, patientId: String, callback: ApiInterface<Any>) {
        requestApi(api.recommendedList(diagnosisId, patientId), callback, false, false, true)
    }



}
