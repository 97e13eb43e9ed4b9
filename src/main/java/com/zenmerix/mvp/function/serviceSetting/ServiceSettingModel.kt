/*
 * Wraps the four service-setting endpoints. Each method builds one call from the
 * IServiceSettingApi instance created at construction and passes it, with the caller's callback,
 * to the base requestApi.
 */
package com.zenmerix.mvp.function.serviceSetting

import android.content.Context
import com.zenmerix.doctor.models.ServiceAfterBean
import com.zenmerix.mvp.api.IServiceSettingApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * serviceSetting model
 */
class ServiceSettingModel(val context: Context) : BaseModel(context) {
    val api: IServiceSettingApi = getApi(IServiceSettingApi::class.java)

    /**
     * 获取首页数据
     */
    fun getOnlineData(callback: ApiErrorCodeInterface<ServiceAfterBean>) {
        // Only this request passes explicit flags (false, true). The other three use requestApi's
        // defaults.
        requestApi(api.showConsult(), callback, false, true)
    }

    /**
     * The previous time travels with the new one in the same call.
     */
    fun setNoDisturbingTime(time: String, oldTime: String, callback: ApiInterface<Any>) {
        requestApi(api.noDisturbingTime(time, oldTime), callback)
    }

    fun delUnWorkTime(time: String, callback: ApiInterface<Any>) {
        requestApi(api.delUnWorkTime(time), callback)
    }

    fun switchUnWork(isOpen: Boolean, callback: ApiInterface<Any>) {
        requestApi(api.switchUnWork(isOpen), callback)
    }

}
