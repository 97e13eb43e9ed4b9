/*
 * Builds an edit text that, when PrescribeSettingProvider.isBig is true at construction, enlarges
 * its text by a configured amount and can switch to bold. The change is applied once in init from
 * the XML attributes, so views already created ignore later changes of the flag.
 */
package com.zenmerix.mvp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zenmerix.doctor.R
import com.zenmerix.doctor.provider.PrescribeSettingProvider

class EditViewBig @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Pixels added to the text size, for example 14px plus 4px gives 18px; it stays 0 when the
     * view is built without attributes, since init then reads nothing.
     */
    var bigSize = 0f

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.EditViewBig)
            bigSize = typedArray.getDimension(
                R.styleable.EditViewBig_big_size,
                resources.getDimension(com.zenmerix.amap.R.dimen.x2)
            )
            val style = typedArray.getInt(R.styleable.EditViewBig_textStyle, -1)
            if (PrescribeSettingProvider.isBig) {
                paint.textSize = paint.textSize + bigSize
                if (style == 1) {
                    typeface = Typeface.DEFAULT_BOLD
                }
            }

            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }
}
