/*
 * Builds a settings card for one service channel from a SubServiceQuickBean: a header switch,
 * helper text, an icon and one row per ConfigQuickItem. setData must run first, because it stores
 * the bean and builds the rows that the update methods later look up. Row clicks and switch clicks
 * do not change the view. They report the channel, item type and value to clickListener. The owner
 * then calls updateConfigItem or updateSwitch to apply the result. The switch state also enables
 * or disables every row inside layoutGroup.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.zenmerix.amap.R
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.doctor.databinding.LayoutServiceSettingBinding
import com.zenmerix.doctor.databinding.LayoutServiceSettingItemBinding
import com.zenmerix.doctor.models.ConfigQuickItem
import com.zenmerix.doctor.models.SubServiceQuickBean

class ServiceSettingQuickWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 1
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The callbacks only report what the user asked for. The widget changes its own switch or row
     * text only when updateSwitch or updateConfigItem is called.
     */
    interface ClickListener {
        /**
         * @param type 具体见[com.zenmerix.doctor.models.ConfigQuickItem.type]
         * @param value 取自[com.zenmerix.doctor.models.ConfigQuickItem]的content中的数字
         */
        fun itemClick(channel: String, type: String, value: String)

        fun switchClick(channel: String, chargeSwitch: Int)
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Set by setData. The click handlers and both updateSwitch overloads read its channel, so
     * using them before setData throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceQuickBean: SubServiceQuickBean

    private val binding: LayoutServiceSettingBinding =
        LayoutServiceSettingBinding.inflate(inflater, this, true)
    /**
     * Row bindings keyed by ConfigQuickItem.type, in insertion order. If two items share a type,
     * the later one replaces the earlier in the map, so updateConfigItem can only reach the last.
     */
    private val itemBindings = LinkedHashMap<String, LayoutServiceSettingItemBinding>()
    var clickListener: ClickListener? = null

    private fun bindItems(list: List<ConfigQuickItem>) {
        list.forEach {
            val itemBinding = LayoutServiceSettingItemBinding.inflate(
                inflater, binding.layoutGroup, true
            )
            bindItem(it, itemBinding)
            // The editable flag is stored on the view's tag so the click handler below can read
            // it. Clicks on non-editable rows do nothing.
            itemBinding.tvRight.tag = it.editable
            itemBindings[it.type] = itemBinding

            itemBinding.tvRight.setOnClickListener { view ->
                if (view.tag as Boolean) {
                    // The value is taken from the text currently shown, so after updateConfigItem
                    // rewrites content, the next click reports the new number.
                    val price = (view as TextView).text.toString().getNum()
                    clickListener?.itemClick(serviceQuickBean.channel, it.type, price)
                }
            }
        }
    }

    /**
     * Recurses so that views nested inside each row are enabled or disabled as well, not just the
     * direct children of the group.
     */
    private fun ViewGroup.setChildrenEnabled(enabled: Boolean) {
        children.forEach {
            it.isEnabled = enabled
            if (it is ViewGroup) {
                it.setChildrenEnabled(enabled)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindItem(item: ConfigQuickItem, binding: LayoutServiceSettingItemBinding) {
        binding.tvLeft.setText(item.title)
        binding.tvCenter.setText(item.subTitle)
        binding.tvRight.setText(item.content)
        if (!item.editable) {
            binding.imgIcon.visibility = INVISIBLE
        }
    }

    /**
     * true marks the switch as on and enables every item row. false deselects it and disables
     * them.
     */
    private fun applySwitch(selected: Boolean) {
        binding.tvSwitch.isSelected = selected
        binding.layoutGroup.setChildrenEnabled(selected)
    }

    fun setData(data: SubServiceQuickBean) {
        serviceQuickBean = data
        binding.tvSwitch.setText(data.title)
        binding.tvTip.setText(
            SpannableUtil.getArrayBuilder().setDefaultColor(ContextCompat.getColor(context, R.color.cool_grey))
                .regular(data.helperText)
        )
        ImgLoadUtil.loadDefaultSquare(context, data.icon, binding.imgChannelIcon)
        bindItems(data.items)
        applySwitch(data.quickChargeSwitch)
        binding.tvSwitch.setOnClickListener {
            // Reports the requested new state, not the current one: an unselected switch sends 1
            // and a selected one sends 0. The view itself is left unchanged here.
            clickListener?.switchClick(data.channel, if (!it.isSelected) 1 else 0)
        }
    }

    /**
     * Rebinds the first row whose type matches and returns true. Returns false when no row has
     * that type.
     */
    fun updateConfigItem(configQuickItem: ConfigQuickItem): Boolean {
        itemBindings.entries.forEach {
            val key = it.key
            val binding = it.value
            if (key == configQuickItem.type) {
                bindItem(configQuickItem, binding)
                return true
            }
        }
        return false
    }

    fun updateSwitch(channel: String): Boolean {
        if (channel != serviceQuickBean.channel) {
            return false
        }
        // Flips whatever state is currently shown. For example, a selected switch becomes
        // unselected and its rows are disabled.
        applySwitch(!binding.tvSwitch.isSelected)
        return true
    }

    /**
     * 根据 channel 更新开关状态
     */
    fun updateSwitch(channel: String, isSwitch: Boolean): Boolean{
        if (channel != serviceQuickBean.channel) {
            return false
        }
        applySwitch(isSwitch)
        return true
    }
}
