/*
 * An edit text that, after the base constructor, always replaces its background with a fixed
 * drawable and sets a fixed hint color, overriding any XML values.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.zenmerix.im.R

class XLEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        background = resources.getDrawable(com.zenmerix.doctor.R.drawable.bg_4_pg3)
        setHintTextColor(resources.getColor(R.color.lbg))
    }
}
