/*
 * A settings row with a title and an editable text field, driven by a SettingCommonBaseBean.
 * parseData must run first: it keeps the bean, fills the field and picks input filters by
 * bean.type. After that, check rejects an empty field and getContent writes the typed text back
 * into that same bean. Focus on the field also records a tracking event for index "1" or "2".
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zenmerix.basemodule.extension.afterTextChanged
import com.zenmerix.basemodule.utils.InputFilterDecimal
import com.zenmerix.basemodule.utils.InputFilterLength
import com.zenmerix.basemodule.utils.InputNoBreak
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.databinding.ItemSettingCommonEtBinding
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.mvp.bean.enumBean.EnumSettingCommonType
import com.zenmerix.mvp.bean.settingCommon.SettingCommonBaseBean
import com.zenmerix.mvp.interfaces.InterfaceSettingCommon

class SettingItemCommonInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), InterfaceSettingCommon {

    private val binding: ItemSettingCommonEtBinding = ItemSettingCommonEtBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Assigned in parseData. check and getContent read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: SettingCommonBaseBean

    override fun check(): Boolean {
        if(binding.etContent.text.toString().length == 0){
            // Only the part of the title before the first "(" is used in the message. For example,
            // a title "Price(yuan)" yields "Price".
            ToastUtil.t("请先设置${(bean.title).split("(")[0]}");
            return false;
        }
        return true
    }

    override val content: Any
        get() {
            // Mutates the bean passed to parseData and returns that same object, not a copy.
            bean.content = binding.etContent.text.toString()
            return bean
        }

    override fun parseData(bean: SettingCommonBaseBean) {
        // Registered before setText below, so that the switch between bold and normal type is
        // already in place when the prefilled content is set.
        binding.etContent.afterTextChanged {
            if (it.isNotEmpty()) {
                binding.etContent.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.etContent.typeface = Typeface.DEFAULT
            }
        }
        tag = bean.index
        this.bean = bean
        binding.tvTitle.text = bean.title
        binding.etContent.setText(bean.content)
        binding.etContent.hint = bean.placeHolder
        when (bean.type) {
            EnumSettingCommonType.TYPE_INPUT.type -> {
                // For index "1", any existing filters are replaced with a single length filter,
                // and the no-break filter is then appended after it.
                if (bean.index == "1") {
                    binding.etContent.filters = arrayOf(
                        InputFilterLength(context, 15, true),

                        )
                }
                val filter = binding.etContent.filters
                // Appends rather than replaces, so earlier filters are kept. With one existing
                // filter, the new array has size 2 and InputNoBreak goes at index 1.
                val filterAll = arrayOfNulls<InputFilter>(filter.size + 1)
                System.arraycopy(filter, 0, filterAll, 0, filter.size)
                filterAll[filter.size] = InputNoBreak()
                binding.etContent.filters = filterAll
            }
            EnumSettingCommonType.TYPE_INPUT_NUM.type -> {
                // Numeric keyboard that also allows a decimal point.
                binding.etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                val filter = binding.etContent.filters
                val filterAll = arrayOfNulls<InputFilter>(filter.size + 1)
                System.arraycopy(filter, 0, filterAll, 0, filter.size)
                // Added after the existing filters in the same way as in the text case.
                filterAll[filter.size] = InputFilterDecimal(2, 99999.99)
                binding.etContent.filters = filterAll
            }
            else -> {}
        }

        //增加ei埋点的方法
        binding.etContent.setOnFocusChangeListener{
            v, hasFocus ->
            //获得焦点时埋点
            if (hasFocus) {
                if (bean.index == "1") {
                    PVStore.save("doctorSide-externalServiceSettingDialog-serviceButton-click")
                } else if (bean.index == "2") {
                    PVStore.save("doctorSide-externalServiceSettingDialog-priceButton-click")
                }
            }

        }
    }


}
