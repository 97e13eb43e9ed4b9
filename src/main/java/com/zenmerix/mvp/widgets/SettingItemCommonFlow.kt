/*
 * A settings row that only shows a title. check always passes and getContent returns an empty
 * string, so the row adds no value when a form collects its rows' contents.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zenmerix.doctor.databinding.ItemSettingCommonFlowBinding
import com.zenmerix.mvp.bean.settingCommon.SettingCommonBaseBean
import com.zenmerix.mvp.interfaces.InterfaceSettingCommon

class SettingItemCommonFlow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), InterfaceSettingCommon {

    private val binding: ItemSettingCommonFlowBinding = ItemSettingCommonFlowBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun check(): Boolean {
        return true
    }

    override val content: Any
        get() = ""

    override fun parseData(bean: SettingCommonBaseBean) {
        // Stores the bean's index as the view tag, the same way the input row does.
        tag = bean.index
        binding.tvTitle.text = bean.title
    }

}
