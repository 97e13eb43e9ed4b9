/*
 * Shows one studio setting as a picker row. srGetRange loads a RangeBeanMulti for the item type,
 * saves the new-flag preference, hides the badge and opens showRangeDialog. setData forces
 * inTimeValid to false, so a pick normally goes to applyMode, which updates the row locally, and
 * then to updateCallback. srEditConfig posts the choice to the meeting-config endpoint and is used
 * only when inTimeValid is true.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.mvp.adapter.dialog.DialogPickerTwoLineAdapter
import com.zenmerix.mvp.bean.serviceSetting.ChooseMode
import com.zenmerix.mvp.bean.serviceSetting.RangeBeanMulti
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.util.DialogDataUtil

class ServiceSettingItemPickerLinesStudioWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 1
) : ServiceSettingPickerItemBaseWidget(context, attrs, defStyleAttr) {
    lateinit var roomId: String
    lateinit var rangeBeanMulti: RangeBeanMulti
    private var updateCallback: ((ChooseMode) -> Unit)? = null

    fun showRangeDialog(rangeBeanMulti: RangeBeanMulti) {
        this.rangeBeanMulti = rangeBeanMulti
        val data = this.rangeBeanMulti.rangeList
        // The right-hand label holds the title of the last applied mode and is passed to the
        // adapter together with the list.
        val currentName = viewBinding.tvRight.text.toString()
        dialogRange = DialogDataUtil.Builder(context)
            .setStrLeft("取消")
            .setStrTitle(this.rangeBeanMulti.tipTitle)
            .setStrTip(this.rangeBeanMulti.tipMsg)
            .setTipColor(ContextCompat.getColor(context, com.zenmerix.amap.R.color.cool_grey))
            .setHeightPercentage(if (data.size >= 10) 0.80 else 0.00)
            .setAdapter(DialogPickerTwoLineAdapter(data, currentName))
            .setItemClickListener { item, _ ->
                val mode = item as ChooseMode
                // When true, the choice is sent to the server and the row redraws from the reply.
                // Otherwise it is applied only locally and reported through updateCallback.
                if (inTimeValid) {
                    srEditConfig("${mode.mode}")
                } else {
                    applyMode(mode)
                    updateCallback?.invoke(mode)
                }
            }
            .create()
            .show()
    }

    fun applyMode(mode: ChooseMode) {
        // The mode number is stored as text, so mode 2 becomes "2", the same form srEditConfig
        // sends as content.
        configItem.content = "${mode.mode}"
        viewBinding.tvLeft.text = configItem.title
        viewBinding.tvCenter.text = configItem.subTitle
        viewBinding.tvRight.text = mode.title
        dialogRange.dismiss()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(
        configItem: ConfigItemNormal,
        roomId: String,
        showSplitLine: Boolean,
        updateCallback: (ChooseMode) -> Unit,
        buryCallback: (() -> Unit)? = null
    ) {
        this.roomId = roomId
        // This uses the same prefix as ServiceSettingItemPickerStudioWidget, so rows of both kinds
        // with an equal type share one new-flag preference.
        newFlagKey = "ServiceStudio_${configItem.type}"
        this.updateCallback = updateCallback
        inTimeValid = false
        viewBinding.lineSplit.visibility = if (showSplitLine) VISIBLE else GONE
        super.setData(configItem, -1, buryCallback)
    }

    override fun srEditConfig(content: String) {
        dialogRange.dismiss()
        val paMap = HashMap<String, Any>()
        paMap["roomId"] = roomId
        // The item's type is sent under the key index for this endpoint.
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
                // The reply is a ConfigItem, so it is converted before it replaces configItem.
                configItem = ConfigItemNormal.convert(it)
                updateContent()
            }
        }
    }

    override fun srGetRange() {
        val paMap = HashMap<String, Any>()
        paMap["type"] = configItem.type
        BeforeApi.beforeRequest(
            context,
            "GET",
            "v2p7/doctor/setting/getChooseRange",
            paMap,
            RangeBeanMulti::class.java,
            false
        ) {
            if (it != null) {
                // The flag is saved before the dialog opens, so it persists even if the user then
                // cancels the picker.
                SharedPreferencesUtil.editSharedPreference(
                    context,
                    newFlagKey,
                    configItem.noForNew
                )//根据接口默认展示状态记录
                if (viewBinding.tvNew.visibility == VISIBLE) viewBinding.tvNew.visibility = GONE
                showRangeDialog(it)
            }
        }
    }
}
