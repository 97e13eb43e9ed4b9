/*
 * Shows a confirmation dialog for a diagnostic error payload. When the user chooses to edit, it
 * broadcasts an EventBus event carrying the parsed bean. If there is no context, no data, or the
 * data cannot be turned into a bean, it falls back to a debug toast of the message.
 */
package com.zenmerix.mvp.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.mvp.bean.prescribe.DiagnosticErrorBean
import com.zenmerix.mvvm.datatrack.DiagFullTrack
import org.greenrobot.eventbus.EventBus

class DiagnosticErrorUtil {
    //弹出自定义弹窗
    fun showDiagnosticErrorDialog(context: Context?, content: String, data: Any?) {
        if (context == null || data == null) {
            ToastUtil.showCenterDebug(content)
            return
        }
        val gson = Gson()
        //先转成json,再转成bean类
        val json = gson.toJson(data)
        val diagnosticErrorBean = try {
            gson.fromJson(json, DiagnosticErrorBean::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        if (diagnosticErrorBean == null) {
            ToastUtil.showCenterDebug(content)
            return
        }
        val dialog = DialogBuilder(context)
            .setContent(content)
            .setLeftStr("取消")
            .setRightStr("去修改")
            .setShowClosedBtn(true)
            .setCloseClickLeft(true)
            .setCloseClickRight(true)
            .setRightClickListener {
                // Only the "去修改" button posts the event, and both buttons and the close button
                // dismiss the dialog.
                postScrollEvent(diagnosticErrorBean)
            }
            .setCanceledOnTouchOutside(true)
            .create()
        dialog.show()
        // Exposure tracking fires after the dialog is shown, and only for "useMethod" and "sex"
        // conflicts. Other conflict types show the dialog without tracking.
        val type = diagnosticErrorBean.conflictType
        if ("useMethod" == type) {
            DiagFullTrack.diagnosisRemindConflictPopupExposure()
        } else if ("sex" == type) {
            DiagFullTrack.genderDiagnosisConflictPopupExposure()
        }
    }

    companion object {
        /**
         * 触发滚动
         */
        private fun postScrollEvent(diagnosticErrorBean: DiagnosticErrorBean?) {
            // The action string "event_action_diagnostic_error_scroll" is what subscribers match
            // on, and the bean travels as the event payload.
            EventBus.getDefault().post(
                MessageEvent(
                    "event_action_diagnostic_error_scroll",
                    diagnosticErrorBean
                )
            )
        }
    }
}
