package com.zenmerix.mvp.function.prescribe.special

import android.content.Context

import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * Subclass so it inherits api and meets the ConcentratedModel bound in requestDrugPackageItems.
 */
class PowderModel constructor(context: Context) : ConcentratedModel(context) {

    /**
     * 获取制粉处理方法
     *
     * @param params 相关入参
     * @param callback 异步回调
     */
    fun makeMethodList(params: Map<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.makeMethodList(params), callback)
    }

    /**
     * 调整制粉规则刷新页面
     *
     * @param params 相关入参
     * @param callback 异步回调
     */
    fun powderRefresh(params: Map<String, Any>, callback: ApiInterface<Any>) {
        // The presenter parses the whole result as PowderRefresh.
        requestApi(api.powderRefresh(params), callback)
    }
}
