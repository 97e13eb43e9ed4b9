/*
 * Adapts StudioItemModel results into callbacks for the studio item settings screen. The range
 * result is handed over as a JSON string, and the time-rule check reports success either directly
 * or after the user dismisses a warning dialog. Error messages become toasts, and errors without a
 * code or message are dropped.
 */
package com.zenmerix.mvp.function.studioItemSet

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import java.util.HashMap

class StudioItemPresenter(val context: Context) : BasePresenter(context) {

    private val model = StudioItemModel(context)

    private var activityContext = context

    val gson = Gson()

    /**
     * 获取可选择的时间范围
     */
    fun getMeetChooseRange(map: HashMap<String, Any>, callback: (String) -> Unit) {
        model.getMeetChooseRange(map, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                if (t == null) return
                // The untyped result is re-serialised so the caller can parse the JSON string
                // itself. For example, a map result arrives as its JSON object text.
                val json = gson.toJson(t)
                if (TextUtils.isEmpty(json)) return
                callback.invoke(json)
            }

            override fun error(t: Any?, code: String?, message: String?) {
                if (code == null) return
                if (message.isNullOrEmpty()) return
                ToastUtil.t(message)
            }

        })
    }

    /**
     * 时间规则检查
     */
    fun timeRuleCheck(roomId: String, duration: String, periodTimeList: String, checkType: Int, callback: (success: Boolean) -> Unit) {
        model.timeRuleCheck(roomId, duration, periodTimeList, checkType, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                callback.invoke(true)
            }

            override fun error(t: Any?, code: String?, message: String?) {
                if (code == null) return
                if (message.isNullOrEmpty()) return
                // Unlike sendMeetCharge, the null-code and empty-message checks come first. With
                // code 1146, choosing "无需修改" counts as a pass and reports true, while "去修改" or
                // closing reports nothing.
                if (code == "1146") {
                    DialogBuilder(activityContext).setShowClosedBtn(true).setContent(message)
                        .setLeftStr("去修改").setRightStr("无需修改").setRightClickListener {
                            notifySuccess(callback)
                        }.setCloseClickLeft(true).setCloseClickRight(true).create().show()
                } else {
                    ToastUtil.t(message)
                }
            }
        })
    }

    /**
     * Only ever reports true; a failed check never calls the callback with false.
     */
    private fun notifySuccess(callback: (success: Boolean) -> Unit) {
        callback.invoke(true)
    }

}
