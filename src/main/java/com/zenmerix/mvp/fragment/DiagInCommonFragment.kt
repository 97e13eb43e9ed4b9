/*
 * Base fragment for diagnosis screens that derives prescription choices from the prescType field.
 * Its helpers turn prescType, a locally saved herb type or a topic id into a use method (orally or
 * external), a prescription type, a flag or the selection state of two TextViews. One helper also
 * posts a consult-info request. prescType should be set before judgeType or tvInOutSelect runs,
 * since both branch on it.
 */
package com.zenmerix.mvp.fragment

import android.text.TextUtils
import android.widget.TextView

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.mvp.bean.enumBean.HerbStatusEnum
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.function.BeforeApi

import java.util.HashMap

import kotlin.jvm.JvmField

open class DiagInCommonFragment : BaseFragment() {

    /**
     * Empty until a caller sets it, so the custom granule branches below are not taken by default.
     */
    @JvmField
    var prescType = ""

    // 根据本地保存的药材类型推算用药方式
    fun genUseMethodOld(patientId: String, targetPrescType: String): String {
        // Reads the saved herb type under an MD5 key built from the doctor uid, patient id and
        // target type; 0 when nothing was saved.
        val type = SharedPreferencesUtil.get(
            mContext,
            DoctorUtil.getMD5("HerbTypeKey" + BaseConfig.doctorUid + patientId + targetPrescType),
            0
        ) as Int
        // Only the DZKL herb type yields a method. For example, herbPresc with DZKL saved gives
        // orally, while any other saved type or target gives an empty string.
        if (type == HerbStatusEnum.DZKL.id) {
            return when (targetPrescType) {
                "externalPresc" -> "external"
                "herbPresc" -> "orally"
                else -> ""
            }
        }
        return ""
    }

    // 获取处方咨询信息
    fun getConsultInfo(patientId: String, phoneNumber: String, callback: ((data: Any?) -> Unit)?) {
        val request = HashMap<String, Any>()
        request["patientId"] = patientId
        request["phoneNumber"] = phoneNumber
        // The caller's callback is passed on as the last argument, after the inline handler.
        BeforeApi.beforeRequest(
            mContext,
            "POST",
            "v4p0/prescribe/getPrescConsultInfo",
            request,
            Any::class.java,
            false,
            false,
            { data, errorCode, message ->

            }, callback
        )
    }

    fun judgeType(clickType: String): String {
        // For a custom granule prescription the clicked type is ignored. Otherwise anything but
        // herbPresc, even an unknown value, becomes externalPresc.
        return if (prescType == PrescTypeEnum.CUSTOM_GRANULE.pid) {
            prescType
        } else {
            if (clickType == "herbPresc") "herbPresc" else "externalPresc"
        }
    }

    fun robot(topicId: String?): Boolean {
        // Comes down to this: topicId is non-empty and contains the guide string resource. A null
        // or empty topicId gives false.
        return !TextUtils.isEmpty(topicId) && !(topicId != null && !topicId.contains(ResKit.s(R.string.guide)))
    }

    fun tvInOutSelect(useMethod: String?, tvIn: TextView, tvOut: TextView) {
        // Custom granules select by useMethod. Otherwise the selection follows prescType and
        // useMethod is not read. In either branch both views can end up unselected.
        if (prescType == PrescTypeEnum.CUSTOM_GRANULE.pid) {
            tvIn.isSelected = "orally" == useMethod
            tvOut.isSelected = "external" == useMethod
        } else {
            tvIn.isSelected = prescType == "herbPresc"
            tvOut.isSelected = prescType == "externalPresc"
        }
    }
}
