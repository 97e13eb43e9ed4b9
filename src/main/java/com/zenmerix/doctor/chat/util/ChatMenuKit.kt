/*
 * Decides how chat function-menu items look and react. setFuncEnable treats an enable value of 0
 * as enabled and toggles every child view. Otherwise it dims the icon and text, hides the "new"
 * badge and installs a click listener. That listener routes to onFuncItemClick, which picks a
 * toast from the enable code, the withdrawn flag and a channel label, then reports the click to
 * the analytics helper. judgeRed separately answers, per item id, from a JSON object or a stored
 * preference.
 */
package com.zenmerix.doctor.chat.util

import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.getApplication
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemFunctionBinding
import com.zenmerix.doctor.models.EnumFunctionItem
import com.zenmerix.doctor.models.EnumUserType
import org.json.JSONObject

class ChatMenuKit {

    companion object {

        @SensorsDataInstrumented
        fun onFuncItemClick(functionEnable: Int, isWithdrawn: Boolean, channel: String, v: View) {
            // A code of -1 means no account permission and takes priority over the withdrawn flag.
            // Any other disabled code shows the withdrawn message for a withdrawn patient, else a
            // message naming the channel.
            if (functionEnable == -1) {
                ToastUtil.t(ResKit.s(R.string.account_no_permission))
            } else {
                if (isWithdrawn) {
                    ToastUtil.t("无法操作，患者已注销账号")
                } else {
                    ToastUtil.t("${channel}患者暂不支持该功能")
                }
            }
            // This runs on every branch, so the analytics helper records the click whichever toast
            // was shown.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Diagnosis and phone items read their flags with optBoolean, so a missing key gives
         * false. The menu-settings item returns true until a boolean preference keyed by its text
         * is stored as true. Any other id gives false.
         */
        fun judgeRed(id: String, json: JSONObject): Boolean {
            return when {
                id == EnumFunctionItem.FUC_DIAGNOSIS.id -> {
                    json.optBoolean("isPrescShow")
                }
                id == EnumFunctionItem.FUC_PHONE.id -> {
                    json.optBoolean("isPhoneShow")
                }
                id == EnumFunctionItem.FUC_MENU_SET.id -> {
                    !SharedPreferencesUtil.getOneBooleanSharedElement(getApplication().applicationContext, EnumFunctionItem.FUC_MENU_SET.text, false)
                }
                else -> {
                    false
                }
            }
        }

        fun setFuncEnable(vg: ViewGroup, enable: Int, patientSource: String, withdraw: Boolean) {
            // Only 0 enables the item. For example, enable 1 and enable -1 both disable it, and -1
            // additionally switches the toast to the no-permission message.
            val funcEnabled = (enable == 0)
            for (i in 0 until vg.childCount) {
                vg.getChildAt(i).isEnabled = funcEnabled
            }
            // bind expects vg to be the root view of the item_function layout; the icon, content
            // and badge views are looked up from it.
            val itemFunctionBinding = ItemFunctionBinding.bind(vg)
            // Disabled items are drawn at 0.3 alpha, enabled ones at full opacity.
            itemFunctionBinding.ivIcon.alpha = if (funcEnabled) 1f else 0.3f
            itemFunctionBinding.tvContent.alpha = if (funcEnabled) 1f else 0.3f
            if (!funcEnabled) {
                if (itemFunctionBinding.tvNew.visibility == View.VISIBLE) {
                    itemFunctionBinding.tvNew.gone()
                }
                // Two known patient sources map to a channel label. Any other source yields a
                // generic word, so the toast still reads as a sentence.
                val channel = when (EnumUserType.getValue(patientSource)) {
                    EnumUserType.USER_BAIDU -> "百度渠道"
                    EnumUserType.USER_ALI_HEALTH -> "阿里健康渠道"
                    else -> "该"
                }
                // The listener is installed only in the disabled state, and it captures this
                // call's enable, withdraw and channel values.
                vg.setOnClickListener {
                    onFuncItemClick(enable, withdraw, channel, it)
                }
            }
        }
    }
}
