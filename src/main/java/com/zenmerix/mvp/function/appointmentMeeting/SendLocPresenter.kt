/*
 * Sends a location for patients through SendLocModel and reports success as callback(true). On
 * failure it shows a centred toast instead, and the callback is never called.
 */
package com.zenmerix.mvp.function.appointmentMeeting

import android.text.TextUtils

import android.content.Context

import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

import com.zenmerix.basemodule.utils.ToastUtil

/**
 * 发送位置
 */
class SendLocPresenter (val context: Context) : BasePresenter() {
    private val model = SendLocModel(context)
    /**
     * A var, so the caller can reassign it and show the error toasts on a different context than
     * the one the model was built with.
     */
    var toastContext = context

    fun sendLoc(
            longitude: String,
            latitude: String,
            patientIds: String,
            callback: (Boolean) -> Unit
    ){
        model.sendLoc(longitude, latitude, patientIds, object : ApiErrorCodeInterface<Any>(){
            override fun error(
                    t: Any?,
                    code: String?,
                    message: String?
            ) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showCenter(toastContext, message)
                } else {
                    // A null or empty server message falls back to this fixed text.
                    ToastUtil.showCenter(toastContext, "发送失败，请重试")
                }
            }

            override fun success(t: Any?) {
                callback(true)
            }

        })
    }
}
