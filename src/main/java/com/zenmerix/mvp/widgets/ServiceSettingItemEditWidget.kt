/*
 * Shows one editable doctor service-setting row. setData stores a ConfigItemEdit and fills the
 * title and content, adding the optional-field suffix when data.optional is true. The edit button
 * opens ServiceItemEditActivity with that data and then fires pvCallback. updateContent lets the
 * caller change the shown text, and content reads it back.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenmerix.doctor.activities.ServiceItemEditActivity
import com.zenmerix.doctor.databinding.LayoutServiceSettingItemEditBinding
import com.zenmerix.doctor.models.ConfigItemEdit

/**
 * 医生端服务设置 item 
 */
class ServiceSettingItemEditWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val viewBinding = LayoutServiceSettingItemEditBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )


    /**
     * This is lateinit and initUI reads it, so calling initUI before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ConfigItemEdit

    private var pvCallback: (() -> Unit)? = null

    /**
     * This returns whatever tvContent shows, including text set by updateContent, not necessarily
     * data.content.
     */
    fun getContent(): String {
        return viewBinding.tvContent.text.toString()
    }

    fun initUI() {
        viewBinding.tvTitle.text = if (data.optional) {
            "${data.title}（选填）"
        } else {
            data.title
        }
        viewBinding.tvContent.text = data.content
        viewBinding.tvEdit.setOnClickListener {
            ServiceItemEditActivity.jump(context, data)
            pvCallback?.invoke()
        }
    }

    fun setData(data: ConfigItemEdit, pvCallback: (() -> Unit)? = null) {
        this.data = data
        initUI()
        // It is assigned after initUI, which works because the click listener reads pvCallback
        // only when tapped.
        this.pvCallback = pvCallback
    }

    fun updateContent(content: String) {
        viewBinding.tvContent.text = content
    }
}
