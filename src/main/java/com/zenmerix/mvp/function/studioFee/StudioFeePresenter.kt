/*
 * Turns studio fee responses from StudioFeeModel into UI feedback (toasts or DialogBuilder
 * dialogs) and Kotlin callbacks. Callbacks fire only on the paths shown, so a caller can wait
 * forever on an error that ends in a toast. The reminder call is subscribed here and added to the
 * inherited compositeDisposable. The other two calls rely on the model's callback plumbing.
 */
package com.zenmerix.mvp.function.studioFee

import android.content.Context
import com.google.gson.Gson
import com.zenmerix.amap.R
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.models.MeetCash
import com.zenmerix.doctor.retrofit.base.BaseConsumerCode
import com.zenmerix.doctor.retrofit.exception.RxException
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class StudioFeePresenter(val context: Context) : BasePresenter(context) {

    private val model = StudioFeeModel(context)

    /**
     * Kept apart from the constructor val and used only to build dialogs, which need this
     * context's resources and window.
     */
    private var activityContext = context

    val gson = Gson()

    /**
     * 初始化在线工作室费用
     */
    fun initMeetCharge(roomId: String, patientId: String, callback: ((meetCharge: MeetCash) -> Unit)) {
        model.initMeetCharge(roomId, patientId, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                if (t == null) return
                val json = gson.toJson(t)
                // The untyped result is serialised back to JSON and parsed as MeetCash. A null
                // result or a null parse ends here without invoking the callback.
                val meetCharge = gson.fromJson(json, MeetCash::class.java) ?: return
                callback.invoke(meetCharge)
            }

            override fun error(t: Any?, code: String?, message: String?) {
                // Errors without a code or without a message are dropped silently, and the
                // callback is never called on any error.
                if (code == null) return
                if (message.isNullOrEmpty()) return
                ToastUtil.t(message)
            }

        })
    }

    /**
     * 提醒患者支付工作室费用
     */
    fun remindMeetCharge(patientId: String, callback: ((code: String) -> Unit)) {
        // The request runs on the io scheduler and is handled on the main thread, so the toast and
        // the callback run on the UI thread.
        val disposable = model.remindMeetCharge(patientId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseConsumerCode<Any>(context) {
                override fun onHandleError(code: String, msg: String, data: Any?) {
                    super.onHandleError(code, msg, data)
                    // Both the error and success paths report the server code. Transport failures
                    // in the RxException handler below never reach the callback.
                    callback.invoke(code)
                }

                override fun onHandleSuccess(result: Any?, msg: String, code: String) {
                    ToastUtil.t(msg)
                    callback.invoke(code)
                }
            }, object : RxException<Throwable>() {
                override fun onError(errorCode: Int, errorMessage: String) {
                    // 请求异常时不做处理
                }
            })
        // The subscription is registered so the base presenter can dispose of it along with the
        // others.
        compositeDisposable.add(disposable)
    }

    /**
     * 发送工作室费用
     */
    fun sendMeetCharge(map: HashMap<String, Any>, callback: ((success: Boolean, retCode: String) -> Unit)) {
        model.sendMeetCharge(map, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                ToastUtil.t("发送成功")
                callback.invoke(true, "")
            }

            override fun error(t: Any?, code: String?, message: String?) {
                if (code == null) return
                // Code 1139 only shows a one-button notice and never calls the callback. The
                // message check sits inside each branch, so a null code or empty message still
                // ends silently.
                if (code == "1139") {
                    if (message.isNullOrEmpty()) return
                    DialogBuilder(activityContext).setShowClosedBtn(true).setContent(message)
                        .setLeftStr(activityContext.resources.getString(R.string.i_get_it)).setShowOneBtn(true).setFirstBtnSelected(true).setCloseClickLeft(true).create().show()
                } else if (code == "1147") {
                    if (message.isNullOrEmpty()) return
                    DialogBuilder(activityContext).setShowClosedBtn(true).setContent(message)
                        .setLeftStr("暂不收取").setRightStr("收取诊费").setCloseClickLeft(true)
                        .setRightClickListener {
                            // 将错误码回传给上层处理
                            notifyFailure(callback, code)
                        }
                        .create().show()
                } else {
                    if (message.isNullOrEmpty()) return
                    ToastUtil.t(message)
                }
            }
        })
    }

    /**
     * This is the one path where sendMeetCharge reports false, and it fires from the dialog click
     * rather than the network callback.
     */
    private fun notifyFailure(callback: (success: Boolean, retCode: String) -> Unit, retCode: String) {
        callback.invoke(false, retCode)
    }

}
