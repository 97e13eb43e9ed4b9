/*
 * Shows its text in the default bold typeface, and switches back to the regular default when the
 * text is empty.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zenmerix.basemodule.extension.afterTextChanged

class TextViewBold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        afterTextChanged {
            typeface = if (it.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        }
    }
}
