/*
 * Shows one service channel's settings card: a switch row with title, tip and icon, and item
 * widgets below it that are enabled only while the switch is on. setData must come first, because
 * it stores the config, builds the items, applies the initial switch state and wires the switch
 * click. A click sends editConsultSetting asking for the opposite of the current state. Codes 1053
 * and 1152 open confirm dialogs whose right button resends the request with confirmation flags
 * set.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.zenmerix.amap.R
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.databinding.LayoutServiceSettingBinding
import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.doctor.models.SubServiceAfterConfig
import com.zenmerix.mvp.factory.ServiceSettingItemFactory
import com.zenmerix.mvp.function.BeforeApi

class ServiceSettingAfterWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val layoutInflater = LayoutInflater.from(context)
    private var binding: LayoutServiceSettingBinding
    private lateinit var serviceConfig: SubServiceAfterConfig
    private lateinit var errorMsg1053: String
    /**
     * Built once on first use, so its content is errorMsg1053 at that moment; later 1053 messages
     * do not change the text.
     */
    private val dialog1053 by lazy {
        DialogBuilder(context)
            .setShowClosedBtn(true)
            .setContent(errorMsg1053)
            .setLeftStr("取消")
            .setRightStr("确定")
            .setCloseClickRight(true)
            .setRightClickListener { editConsultSetting(true) }
            .create()
    }

    init {
        binding = LayoutServiceSettingBinding.inflate(layoutInflater, this, true)
    }

    /**
     * 添加子项配置
     */
    private fun addConfigItems(list: List<ConfigItemNormal>) {
        list.forEach { item ->
            val widget =
                ServiceSettingItemFactory.create(context, item) as ServiceSettingItemAfterWidget
            widget.setData(item, serviceConfig.channel)
            binding.layoutGroup.addView(widget)
        }
    }

    /**
     * 设置一组item是否可以点击
     */
    private fun setChildrenEnabled(group: ViewGroup, enable: Boolean) {
        // Each child is disabled itself and also handed to dispatchChildEnable with the same flag.
        for (child in group.children) {
            child.isEnabled = enable
            with(child as ServiceSettingItemAfterWidget) {
                dispatchChildEnable(child as ViewGroup, enable)
            }
        }
    }

    /**
     * 请求修改接口
     */
    private fun editConsultSetting(flag: Boolean = false, end: Boolean = false) {
        // Asks for the opposite of what is shown: selected sends 0, unselected sends 1.
        val switch = if (binding.tvSwitch.isSelected) 0 else 1
        val params = HashMap<String, Any>()
        params["channel"] = serviceConfig.channel
        params["settingSwitch"] = switch
        // confirmed is true when resent from either dialog; consultAppointmentConfirm is true only
        // from the 1152 dialog.
        params["confirmed"] = flag
        params["consultAppointmentConfirm"] = end
        BeforeApi
            .beforeRequest(
                context,
                "POST",
                "v4p0/doctor/editConsultSetting",
                params,
                ConfigItemNormal::class.java,
                false,
                true,
                { _, code, msg ->
                    if (code == "1053") {
                        // Must be set before the first dialog1053 access, since the lazy builder
                        // reads it.
                        this.errorMsg1053 = msg.orEmpty()
                        dialog1053.show()
                    } else if (code == "1152") {
                        DialogBuilder(context)
                            .setShowClosedBtn(true)
                            .setContent(msg)
                            .setLeftStr("取消")
                            .setRightStr("关闭服务")
                            .setCloseClickRight(true)
                            .setRightClickListener {
                                // The switch value is recomputed here from the still unchanged
                                // selection, so the same state is requested again.
                                this.editConsultSetting(flag = true, end = true)
                            }
                            .create()
                            .show()
                    } else {
                        ToastUtil.showCenter(context, msg)
                    }
                },
                {
                    // Shows the requested state, so sending 0 turns the switch off and disables
                    // every item.
                    setSwitchState(switch == 1)
                },
            )
    }

    /**
     * 更新开关状态
     */
    private fun setSwitchState(isSelect: Boolean) {
        binding.tvSwitch.isSelected = isSelect
        setChildrenEnabled(binding.layoutGroup, isSelect)
    }

    /**
     * 设置配置数据
     */
    fun setData(data: SubServiceAfterConfig) {
        this.serviceConfig = data
        binding.tvSwitch.text = data.title
        binding.tvTip.text = SpannableUtil.getArrayBuilder().setDefaultColor(
            ContextCompat.getColor(
                context,
                R.color.cool_grey
            )
        ).regular(data.helperText)
        ImgLoadUtil.loadDefaultSquare(context, data.icon, binding.imgChannelIcon)
        // Marks each item "pickerAfter" in place before the factory sees it. Items are appended,
        // so calling setData again adds a second set of rows.
        addConfigItems(data.items.map {
            it.itemType = "pickerAfter"
            it
        })
        // Runs after the items are added so they receive the initial enabled state.
        setSwitchState(data.settingSwitch)
        binding.tvSwitch.setOnClickListener {
            editConsultSetting()
        }
    }
}
