/*
 * Inflates the service-setting item layout and attaches it directly as children of this
 * RelativeLayout, keeping the generated binding for access to the left, center and right text
 * views.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.zenmerix.doctor.databinding.LayoutServiceSettingItemBinding

class ServiceSettingItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutServiceSettingItemBinding =
        LayoutServiceSettingItemBinding.inflate(LayoutInflater.from(context), this, true)


    fun setData() {
        binding.tvLeft.text
        binding.tvCenter.text
        binding.tvLeft.text
    }
}
