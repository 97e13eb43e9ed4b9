/*
 * Shows one studio setting as a picker row that saves choices on the server. setData stores
 * roomId, keys the new-flag under ServiceStudio_ plus the item type and sets inTimeValid to false
 * before calling the base widget. srEditConfig posts roomId, the type as index and the content. It
 * then converts the returned ConfigItem to a ConfigItemNormal and redraws.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.mvp.function.BeforeApi

open class ServiceSettingItemPickerStudioWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 1
) : ServiceSettingPickerItemBaseWidget(context, attrs, defStyleAttr) {
    lateinit var roomId: String

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(
        configItem: ConfigItemNormal,
        roomId: String,
        showSplitLine: Boolean,
        buryCallback: (() -> Unit)? = null
    ) {
        this.roomId = roomId
        newFlagKey = "ServiceStudio_${configItem.type}"
        inTimeValid = false
        viewBinding.lineSplit.visibility = if (showSplitLine) VISIBLE else GONE
        super.setData(configItem, -1, buryCallback)
    }

    override fun srEditConfig(content: String) {
        // The dialog is closed before the request, so it closes even when the reply is null and
        // the row stays unchanged.
        dialogRange.dismiss()
        val paMap = HashMap<String, Any>()
        paMap["roomId"] = roomId
        paMap["index"] = configItem.type
        paMap["content"] = content
        BeforeApi.beforeRequest(
            context,
            "POST",
            "v4p0/meet/editDoctorMeetConfig",
            paMap,
            ConfigItem::class.java,
            false
        ) {
            it?.let {
                configItem = ConfigItemNormal.convert(it)
                updateContent()
            }
        }
    }
}
