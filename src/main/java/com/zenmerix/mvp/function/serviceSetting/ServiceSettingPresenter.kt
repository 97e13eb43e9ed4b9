/*
 * Connects the service-setting screen to its model. Each public method starts one request and, on
 * success, forwards a result to the optional view. Failures are ignored, so the view hears nothing
 * when a request fails, and a null view turns every success into a no-op.
 */
package com.zenmerix.mvp.function.serviceSetting

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.models.ServiceAfterBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * serviceSetting presenter
 */
class ServiceSettingPresenter(val context: Context, val iServiceView: IServiceSettingView? = null) :
    BasePresenter(context) {
    val model: ServiceSettingModel = ServiceSettingModel(context)

    /**
     * 获取首页数据
     */
    fun getOnlineData() {
        model.getOnlineData(object : ApiErrorCodeInterface<ServiceAfterBean>() {
            override fun success(t: ServiceAfterBean) {
                iServiceView?.successGetData(t)
            }

            override fun error(t: ServiceAfterBean?, errorCode: String?, errorMsg: String?) {}
        })
    }

    /**
     * Expects the success payload to be an object holding an unworkTimeList array of strings. The
     * untyped response is converted to a JSON tree first because the model delivers it as Any.
     */
    fun setNoDisturbing(time: String, oldTime: String) {
        model.setNoDisturbingTime(time, oldTime, object : ApiInterface<Any>() {
            override fun success(any: Any) {
                val gson = Gson()
                val jsonObject = gson.toJsonTree(any).asJsonObject
                val timeList: List<String>? = gson.fromJson(
                    jsonObject.get("unworkTimeList").asJsonArray,
                    object : TypeToken<List<String>?>() {}.type
                )
                iServiceView?.successSetNoDisturbingTime(timeList!!)
            }
        })
    }

    /**
     * 删除设置的放假时间
     */
    fun delUnWorkTime(time: String) {
        model.delUnWorkTime(time, object : ApiInterface<Any>() {
            override fun success(any: Any?) {
                // Passes back the time the caller asked to delete, not anything from the response,
                // so the view can drop that entry.
                iServiceView?.successDelUnWorkTime(time)
            }
        })
    }

    /**
     * 设置关闭接诊
     */
    fun switchUnWork(isOpen: Boolean) {
        model.switchUnWork(isOpen, object : ApiInterface<Any>() {
            override fun success(any: Any) {
                iServiceView?.successSwitchUnWork()
            }
        })
    }

}
