/*
 * Builds one channel's service-setting card from a ConsultServiceConfig: a switch header, a tip
 * text, an icon and one inflated item row per config item. Rows are kept in a map keyed by item
 * type, so later updates can rebind a row in place. Clicks are not applied locally; they are
 * reported through ClickListener with the channel, and the caller then confirms the change through
 * updateSwitch or updateConfigItem. setData must run first, because serviceConfig is lateinit and
 * the update and click paths read its channel.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children

import com.zenmerix.doctor.databinding.LayoutServiceSettingBinding
import com.zenmerix.doctor.databinding.LayoutServiceSettingItemBinding
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.ConsultServiceConfig
import com.zenmerix.im.R
import com.zenmerix.imgloaderlib.ImgLoadUtil

import com.zenmerix.basemodule.extension.getNum

import com.zenmerix.basemodule.utils.SpannableUtil

class ServiceSettingWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 1
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var serviceConfig: ConsultServiceConfig
    private val inflater = LayoutInflater.from(context)
    private var viewBinding = LayoutServiceSettingBinding.inflate(inflater, this, true)
    /**
     * Item type to row binding; a later item with the same type replaces the earlier entry,
     * leaving the older row unreachable for updates.
     */
    private var itemBindings: MutableMap<String, LayoutServiceSettingItemBinding> = mutableMapOf()


    var clickListener: ClickListener? = null


    private fun addItems(list: List<ConfigItem>) {
        for (item in list) {
            val itemBinding = LayoutServiceSettingItemBinding.inflate(inflater, viewBinding.layoutGroup, true)
            bindItem(item, itemBinding)

            // The editable flag is kept on the view's tag, so the click handler below can decide
            // whether the row reacts.
            itemBinding.tvRight.tag = item.editable
            itemBindings[item.type] = itemBinding

            itemBinding.tvRight.setOnClickListener { view ->
                if (view.tag as Boolean) {
                    // Sends the numeric part of the current right-hand text, found by getNum,
                    // rather than the full label.
                    val value = (view as TextView).text.toString().getNum()
                    clickListener?.itemClick(serviceConfig.channel, item.type, value)
                }
            }
        }
    }

    /**
     * Recurses into nested groups, so every descendant of the item rows follows the switch state,
     * not just the direct rows.
     */
    private fun setChildrenEnabled(group: ViewGroup, enabled: Boolean) {
        for (child in group.children) {
            child.isEnabled = enabled
            if (child is ViewGroup) {
                setChildrenEnabled(child, enabled)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindItem(item: ConfigItem, binding: LayoutServiceSettingItemBinding) {
        binding.tvLeft.text = item.title
        binding.tvCenter.text = item.subTitle
        binding.tvRight.text = item.content
        // The icon is only ever hidden here, never shown again, so a rebind that makes an item
        // editable leaves its icon hidden.
        if (!item.editable) {
            binding.imgIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Selection marks the switch as on, and the item rows are enabled only while it is on.
     */
    private fun setSwitchChecked(selected: Boolean) {
        viewBinding.tvSwitch.isSelected = selected
        val layoutGroup = viewBinding.layoutGroup
        setChildrenEnabled(layoutGroup, selected)
    }

    fun setData(data: ConsultServiceConfig) {
        serviceConfig = data
        viewBinding.tvSwitch.text = data.title
        viewBinding.tvTip.text = SpannableUtil.getArrayBuilder()
            .setDefaultColor(resources.getColor(R.color.cool_grey))
            .regular(data.helperText)
        ImgLoadUtil.loadDefaultSquare(context, data.icon, viewBinding.imgChannelIcon)
        // items must be non-null, or this throws; each call appends new rows under layoutGroup.
        addItems(data.items!!)
        setSwitchChecked(data.quickChargeSwitch)
        // Reports the requested state (1 turns on when currently off, 0 turns off) without
        // changing isSelected itself.
        viewBinding.tvSwitch.setOnClickListener { view ->
            clickListener?.switchClick(data.channel, if (!view.isSelected) 1 else 0)
        }
    }

    fun updateConfigItem(configItem: ConfigItem): Boolean {
        return itemBindings.entries.any {
            if (it.key == configItem.type) {
                bindItem(configItem, it.value)
                // A non-local return from the inline any, so the first binding whose key matches
                // is rebound and the method returns true; false if none matches.
                return true
            }
            false
        }
    }

    /**
     * Flips the current switch state, but only when the channel matches this card.
     */
    fun updateSwitch(channel: String): Boolean {
        if (channel != serviceConfig.channel) {
            return false
        }
        val isSelected = viewBinding.tvSwitch.isSelected
        setSwitchChecked(!isSelected)
        return true
    }

    /**
     * Sets an explicit state instead of toggling, so a repeated confirmation leaves the state
     * unchanged.
     */
    fun updateSwitch(channel: String, isSwitch: Boolean): Boolean {
        if (channel != serviceConfig.channel) {
            return false
        }
        setSwitchChecked(isSwitch)
        return true
    }

    interface ClickListener {
        fun itemClick(channel: String, type: String, value: String)
        fun switchClick(channel: String, chargeSwitch: Int)
    }
}
