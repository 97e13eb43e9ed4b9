/*
 * Draws a small calendar-style badge. setDate fills the top number, and refreshStyle fills the
 * bottom label and builds two GradientDrawables from one colour: a white rounded box outlined in
 * that colour, and a solid block of it behind the bottom text.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutMeetCalBinding

class MeetCal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutMeetCalBinding =
        LayoutMeetCalBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Example: x1 "3" with y1 "5" shows "3/5", and an empty y1 shows only "3". bgColour must parse
     * with Color.parseColor, which throws IllegalArgumentException otherwise.
     */
    fun refreshStyle(x1: String, y1: String, bgColour: String = "#4a90e2") {
        binding.tvNumBottom.text = if (TextUtils.isEmpty(y1)) x1 else "$x1/$y1"

        val color = Color.parseColor(bgColour)
        binding.layoutParent.background = GradientDrawable().apply {
            val strokeWidth = resources.getDimension(R.dimen.x1)
            val radius = resources.getDimension(R.dimen.x2)
            cornerRadius = radius
            setColor(resources.getColor(R.color.white))
            setStroke(strokeWidth.toInt(), color)
        }
        binding.tvNumBottom.background = GradientDrawable().apply {
            val radius = resources.getDimension(R.dimen.x2)
            // The x/y radius pairs run top-left, top-right, bottom-right, bottom-left, so only the
            // bottom corners are rounded to fit the bottom of the outlined box.
            val radiusArr = FloatArray(8)
            radiusArr[0] = 0f
            radiusArr[1] = 0f
            radiusArr[2] = 0f
            radiusArr[3] = 0f
            radiusArr[4] = radius
            radiusArr[5] = radius
            radiusArr[6] = radius
            radiusArr[7] = radius
            cornerRadii = radiusArr
            setColor(color)
        }
    }

    fun setDate(top: String) {
        binding.tvNumTop.text = top
    }
}
