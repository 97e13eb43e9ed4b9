/*
 * An edit text that shows its content in bold while it holds text and in the default typeface when
 * empty.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zenmerix.basemodule.extension.afterTextChanged

class EditViewBold @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        this.afterTextChanged {
            // This is checked after every change, so clearing the field returns it to the regular
            // face.
            typeface = if (it.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        }
    }
}
