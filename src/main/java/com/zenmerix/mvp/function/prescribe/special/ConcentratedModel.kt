package com.zenmerix.mvp.function.prescribe.special

import android.content.Context

import com.zenmerix.mvp.api.IPrescSpecialApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * Open so PowderModel can add powder calls while reusing this api and drugPackageItems.
 */
open class ConcentratedModel(val context: Context) : BaseModel(context) {

    /**
     * Created once per model instance; subclasses use this same field.
     */
    var api: IPrescSpecialApi = getApi(IPrescSpecialApi::class.java) as IPrescSpecialApi

    /**
     * 获取包装和取药方式
     *
     * @param prescType     处方类型
     * @param pharmacyId    药房ID
     * @param powderMakeMethod 制粉方式
     * @param callback      回调
     */
    fun drugPackageItems(prescType: String, pharmacyId: String, powderMakeMethod: String, callback: ApiInterface<Any>) {
        // The raw result reaches callback untyped; the presenter does the parsing.
        requestApi(api.drugPackageItems(prescType, pharmacyId, powderMakeMethod), callback)
    }

    /**
     * 提交处理要求和特殊要求
     *
     * @param params 相关入参
     * @param callback 回调事件
     */
    fun makeMethodParam(params: Map<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.makeMethodParam(params), callback)
    }
}
