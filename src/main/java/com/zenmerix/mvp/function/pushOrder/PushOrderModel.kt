/*
 * Wraps two IPushOrderApi calls, one fetching the remaining push count and one pushing a
 * diagnosis, each handed to BaseModel.requestApi with the caller's ApiInterface and both flags
 * false.
 */
package com.zenmerix.mvp.function.pushOrder

import android.content.Context
import com.zenmerix.mvp.api.IPushOrderApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class PushOrderModel(context: Context) : BaseModel(context) {
    private val api = getApi(IPushOrderApi::class.java)

    fun getPushNum(callback: ApiInterface<Any>) {
        requestApi(api.getPushNum(), callback, false, false)
    }

    fun pushOrder(diagnosisId: String, callback: ApiInterface<Any>) {
        requestApi(api.pushOrder(diagnosisId), callback, false, false)
    }
}
