/*
 * Builds a text view that, when PrescribeSettingProvider.isBig is true at construction, enlarges
 * its text, adds extra padding and can turn bold, reading all amounts from XML attributes. It
 * keeps the unenlarged size so setTextBig can later switch between normal and enlarged text.
 */
package com.zenmerix.mvp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import kotlin.properties.Delegates

class TextViewBig @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var bigSize = 0f
    /**
     * Set only in init when attributes exist, so setTextBig must be called only on views inflated
     * with attributes; reading it unset throws IllegalStateException.
     */
    private var originTextSize by Delegates.notNull<Float>()

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TextViewBig)
            bigSize = typedArray.getDimension(
                R.styleable.TextViewBig_big_size,
                resources.getDimension(com.zenmerix.amap.R.dimen.x2)
            )
            val paddingTop = typedArray.getDimension(R.styleable.TextViewBig_text_padding_top, 0f).toInt()
            val paddingLeft = typedArray.getDimension(R.styleable.TextViewBig_text_padding_left, 0f).toInt()
            val paddingRight = typedArray.getDimension(R.styleable.TextViewBig_text_padding_right, 0f).toInt()
            val paddingBottom = typedArray.getDimension(R.styleable.TextViewBig_text_padding_bottom, 0f).toInt()
            val style = typedArray.getInt(R.styleable.TextViewBig_textStyle, -1)
            originTextSize = paint.textSize
            if (PrescribeSettingProvider.isBig) {
                paint.textSize = paint.textSize + bigSize
                // Extra padding adds to the existing padding, and only in big mode: an existing
                // left padding of 8px and a text_padding_left of 4px give 12px.
                if (paddingTop != 0 || paddingLeft != 0 || paddingRight != 0 || paddingBottom != 0) {
                    setPadding(this.paddingLeft + paddingLeft, this.paddingTop + paddingTop, this.paddingRight + paddingRight, this.paddingBottom + paddingBottom)
                }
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

    fun setTextBig(isBig : Boolean = true) {
        // Sizes from the stored original in pixels, so repeated calls never stack: 14px with a
        // bigSize of 4px gives 18px for true and 14px for false.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, if (isBig) originTextSize + bigSize else originTextSize)
        invalidate()
    }
}
