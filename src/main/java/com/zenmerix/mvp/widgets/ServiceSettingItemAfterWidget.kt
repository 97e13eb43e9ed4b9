/*
 * Shows one after-consult setting as a picker row. setData stores the sub-channel, keys the
 * new-badge flag by the item type and hands layout to the base widget. When a value is picked,
 * srEditConfig posts channel, type and content to the consult-setting endpoint. On a non-null
 * reply it replaces configItem and redraws the row.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.mvp.function.BeforeApi

class ServiceSettingItemAfterWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 1
) : ServiceSettingPickerItemBaseWidget(context, attrs, defStyleAttr) {

    private lateinit var subChannel: String

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(
        configItem: ConfigItemNormal, subChannel: String
    ) {
        this.subChannel = subChannel
        newFlagKey = "ServiceAfter_${configItem.type}"
        super.setData(configItem, -1, null)
    }

    override fun srEditConfig(content: String) {
        // The dialog is closed before the request is sent, so it closes even when the reply is
        // null and nothing is redrawn.
        dialogRange.dismiss()
        val paMap = HashMap<String, Any>()
        paMap["channel"] = subChannel
        paMap["type"] = configItem.type
        paMap["content"] = content
        BeforeApi.beforeRequest(
            context,
            "POST",
            "v4p0/doctor/editConsultSetting",
            paMap,
            ConfigItemNormal::class.java
        ) {
            it?.let {
                this@ServiceSettingItemAfterWidget.configItem = it
                updateContent()
            }
        }
    }
}
