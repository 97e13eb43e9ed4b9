/*
 * Turns further-service list responses into model objects and opens the matching screen.
 * showOneDate and showTwoAndOther call the request methods, which go through FurtherServModel.
 * Those methods re-serialize the untyped result with Gson and parse it into ModeOneDate or
 * ModeTwoOtherDate, and the caller then opens DiagModeOneAct or DiagModeTwoOtherActivity with the
 * same parameter map. Error messages are always toasted; only the one-time list forwards error
 * codes 1153, 1150 and 1151 to its caller.
 */
package com.zenmerix.mvp.function.furtherService

import android.content.Context
import com.google.gson.Gson
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.activities.DiagModeOneAct
import com.zenmerix.doctor.activities.DiagModeTwoOtherActivity
import com.zenmerix.doctor.models.ModeOneDate
import com.zenmerix.doctor.models.ModeTwoOtherDate
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import org.json.JSONObject

class FurtherServPresenter(context: Context) : BasePresenter(context) {
    val context: Context
    /**
     * Context used to start the next screen; it is set once in init and only read by the jump
     * calls.
     */
    private var navContext: Context
    private val model: FurtherServModel = FurtherServModel(context)
    private val gson = Gson()

    init {
        this.context = context
        navContext = context
    }

    /**
     * The callback receives not a code but the Gson JSON text of the error payload, and only for
     * code 1153 with a non-null payload; codes 1150 and 1151 end here after the toast.
     */
    fun showOneDate(map: HashMap<String, Any>, callback: (errorCode: String) -> Unit) {
        videoOneTimeList(map, { modeOneDate ->
            DiagModeOneAct.jump(navContext, modeOneDate, map)
        }, { t, code ->
            when (code) {
                "1153" ->
                    if (t != null) {
                        callback(gson.toJson(t))
                    }
            }
        })
    }

    fun showTwoAndOther(map: HashMap<String, Any>) {
        videoTwoAndOtherDateList(map, { modeTwoOtherDate ->
            DiagModeTwoOtherActivity.jump(navContext, modeTwoOtherDate, map)
        })
    }


    fun videoOneTimeList(params: HashMap<String, Any>, callback: (modeOneDate: ModeOneDate) -> Unit, errorCb: (t: Any?, code: String) -> Unit) {
        model.videoOneTimeList(params, object : ApiErrorCodeInterface<Any>() {
            override fun error(t: Any?, code: String, message: String?) {
                ToastUtil.t(message)
                // Any other code only shows the toast, and errorCb is not called.
                when (code) {
                    "1153",
                    "1150",
                    "1151",
                        -> errorCb(t, code)
                }
            }

            override fun success(t: Any?) {
                // The result is written to JSON and wrapped in a JSONObject, which throws if it is
                // not a JSON object. It is then read back as ModeOneDate, and a null parse skips
                // the callback.
                val json = gson.toJson(t)
                val jsonObject = JSONObject(json)
                gson.fromJson(jsonObject.toString(), ModeOneDate::class.java)?.let { modeOneDate ->
                    callback(modeOneDate)
                }
            }

        })
    }

    fun videoTwoAndOtherDateList(params: HashMap<String, Any>, callback: (modeTwoOtherDate: ModeTwoOtherDate) -> Unit) {
        model.videoTwoAndOtherDateList(params, object : ApiErrorCodeInterface<Any>() {
            // Any error only shows the message; the callback is never called, so no screen opens.
            override fun error(t: Any?, code: String?, message: String?) {
                ToastUtil.t(message)
            }

            override fun success(t: Any?) {
                val json = gson.toJson(t)
                val jsonObject = JSONObject(json)
                gson.fromJson(jsonObject.toString(), ModeTwoOtherDate::class.java)?.let { modeTwoOtherDate ->
                    callback(modeTwoOtherDate)
                }
            }
        })
    }

}
