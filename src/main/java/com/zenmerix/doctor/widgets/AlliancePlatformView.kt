/*
 * Shows the settings card of one alliance platform channel. setData fills a header, a row of
 * function buttons and a list of config rows from an AlliancePlatformBean, then enables or
 * disables them by the channel's switch state. Taps are only reported to a ClickListener; the host
 * changes the view afterwards through updateSwitch, updateConfigItem or updateConfigContent.
 * setData must run first, because applySwitchState, updateSwitch and row clicks read the lateinit
 * serviceConfig, and because the update methods find rows in itemBindings by their type.
 */
package com.zenmerix.doctor.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemPlatformFunctionBinding
import com.zenmerix.doctor.databinding.LayoutServiceSettingItemBinding
import com.zenmerix.doctor.databinding.ViewAlliancePlatformBinding
import com.zenmerix.doctor.models.AlliancePlatformBean
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.Tip
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.bean.enumBean.PlatformFunctionEnum
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableUtil

class AlliancePlatformView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val inflater = LayoutInflater.from(context)
    private val viewBinding = ViewAlliancePlatformBinding.inflate(inflater, this, true)
    /**
     * Maps each row's ConfigItem.type to its binding, in the order the rows were added; with a
     * duplicate type only the last row stays reachable by the update methods.
     */
    private val itemBindings = linkedMapOf<String, LayoutServiceSettingItemBinding>()
    private lateinit var serviceConfig: AlliancePlatformBean
    /**
     * setData replaces this only when a listener is passed, so calling setData again without one
     * keeps the earlier listener.
     */
    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun switchClick(channel: String, chargeSwitch: Int)
        fun itemClick(channel: String, type: String, value: String)

        /**
         * Has an empty default, so implementers only have to supply the other two callbacks.
         */
        fun legendClick(urls: List<String>) {}
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun addFunctionButtons(items: List<String>) {
        viewBinding.flowService.removeAllViews()
        // One button is added for every enum value. Only the buttons whose function is in items
        // start enabled, and the tag keeps the function text so applySwitchState can check it
        // again.
        for (i in PlatformFunctionEnum.values()) {
            val binding =
                ItemPlatformFunctionBinding.inflate(inflater, viewBinding.flowService, false)
            binding.root.text = i.getFunction()
            val drawable: Drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resources.getDrawable(i.getDrawable(), null)
            } else {
                resources.getDrawable(i.getDrawable())
            }
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size here.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.root.setCompoundDrawables(drawable, null, null, null)
            binding.root.isEnabled = items.contains(i.getFunction())
            binding.root.tag = i.getFunction()
            viewBinding.flowService.addView(binding.root)
        }
    }

    private fun addConfigItems(items: List<ConfigItem>) {
        viewBinding.layoutGroup.removeAllViews()
        itemBindings.clear()
        items.forEach { t ->
            val binding = LayoutServiceSettingItemBinding.inflate(
                inflater, viewBinding.layoutGroup, true
            )
            bindConfigItem(t, binding)
            // The tag holds the row's editable flag; onItemClick reads it back to decide whether a
            // tap is reported.
            binding.root.tag = t.editable
            itemBindings[t.type] = binding
            binding.root.setOnClickListener { v ->
                onItemClick(binding, this, t, v)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindConfigItem(t: ConfigItem, binding: LayoutServiceSettingItemBinding) {
        binding.tvLeft.text = t.title
        binding.tvCenter.text = t.subTitle
        binding.tvRight.text = t.content
        if (!t.editable) binding.imgIcon.visibility = View.INVISIBLE
        val tip = t.tip
        if (tip != null) {
            val tipView = binding.tvLeft
            // A row with a tip gets an alert icon at the end of its title, and tapping the title
            // opens the tip dialog.
            ContextCompat.getDrawable(tipView.context, R.drawable.ic_grey_alert)!!.also { drawable ->
                drawable.setBounds(
                    0, 0, drawable.minimumWidth, drawable.minimumHeight
                )
                tipView.setCompoundDrawables(
                    null, null, drawable, null
                )
            }
            tipView.setOnClickListener {
                showTipDialog(tipView, tip, it)
            }
        }
    }

    /**
     * Recurses into nested groups, so every view inside a row follows the switch as well.
     */
    private fun setChildrenEnabled(group: ViewGroup, enabled: Boolean) {
        group.children.forEach { child ->
            child.isEnabled = enabled
            if (child is ViewGroup) {
                setChildrenEnabled(child, enabled)
            }
        }
    }

    /**
     * Switching off disables all rows and buttons. Switching on re-enables the rows, but only the
     * buttons whose tag appears in functionItemVOList, so unsupported functions stay greyed out.
     */
    fun applySwitchState(isOn: Boolean) {
        viewBinding.tvSwitch.isSelected = isOn
        setChildrenEnabled(viewBinding.layoutGroup, isOn)
        if (!isOn) {
            setChildrenEnabled(viewBinding.flowService, isOn)
        } else {
            for (i in 0 until viewBinding.flowService.childCount) {
                val child = viewBinding.flowService.getChildAt(i)
                child.isEnabled = serviceConfig.functionItemVOList.contains(child.tag)
            }
        }
    }

    fun setData(
        data: AlliancePlatformBean, listener: ClickListener? = null
    ) {
        this.serviceConfig = data

        viewBinding.tvSwitch.text = data.title
        viewBinding.tvTip.text = SpannableUtil.getArrayBuilder().setDefaultColor(
            resources.getColor(R.color.cool_grey)
        ).regular(data.subTitle)
        viewBinding.tvLegend.visibility = if (data.legendList.isEmpty()) View.GONE else View.VISIBLE

        ImgLoadUtil.loadDefaultSquare(context, data.icon, viewBinding.imgChannelIcon)
        addFunctionButtons(data.functionItemVOList)
        addConfigItems(data.subItemVOList)
        applySwitchState(data.channelSwitch)
        viewBinding.tvSwitch.setOnClickListener {
            // Reports the requested state, which is the opposite of the current selection: 1 when
            // not selected, else 0. The card itself only changes when the host calls updateSwitch.
            clickListener?.switchClick(data.channel, if (!it.isSelected) 1 else 0)
        }
        viewBinding.tvLegend.setOnClickListener {
            clickListener?.legendClick(data.legendList)
        }
        // The click handlers above read clickListener at tap time, so setting it last still takes
        // effect.
        if (listener != null) this.clickListener = listener
    }

    fun setClickListener(listener: ClickListener?) {
        this.clickListener = listener
    }

    /**
     * Ignores answers for other channels and returns whether this card handled the answer; when it
     * does, the current selection is flipped.
     */
    fun updateSwitch(channel: String): Boolean {
        if (channel != serviceConfig.channel) return false
        applySwitchState(!viewBinding.tvSwitch.isSelected)
        return true
    }

    /**
     * The return inside forEach leaves the whole method at the first row whose type matches, after
     * rebinding it with the new data.
     */
    fun updateConfigItem(configItem: ConfigItem): Boolean {
        itemBindings.forEach { (type, itemBinding) ->
            if (type == configItem.type) {
                bindConfigItem(configItem, itemBinding)
                return true
            }
        }
        return false
    }

    fun updateConfigContent(currentType: String, content: String): Boolean {
        itemBindings.forEach { (type, itemBinding) ->
            if (type == currentType) {
                itemBinding.tvRight.text = content
                return true
            }
        }
        return false
    }

    companion object {
        private fun onItemClick(
            itemBinding: LayoutServiceSettingItemBinding,
            platformView: AlliancePlatformView,
            configItem: ConfigItem,
            view: View
        ) {
            // Rows that are not editable ignore taps. For editable rows, the right-hand text is
            // reduced with getNum before it is reported along with the channel and type.
            if (view.tag as Boolean) {
                val num = itemBinding.tvRight.text.toString().getNum()
                platformView.clickListener?.itemClick(
                    platformView.serviceConfig.channel, configItem.type, num
                )
            }
        }

        /**
         * textView supplies only the context for the dialog; the title is shown only when it is
         * non-empty.
         */
        private fun showTipDialog(textView: TextView, tip: Tip, view: View) {
            DialogHelper.Builder(textView.context).setTitle(tip.title).setShowTitle(tip.title.isNotEmpty()).setContent(tip.content).setShowOneBtn(true).setLeftStr("我知道了").setFirstBtnSelected(true)
                .setShowClosedBtn(true).create().show()
        }
    }
}
