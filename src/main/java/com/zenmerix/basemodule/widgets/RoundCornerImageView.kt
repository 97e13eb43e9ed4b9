/*
 * An ImageView whose picture is drawn with rounded corners of radiusPx pixels.
 */
package com.zenmerix.basemodule.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Corner radius in pixels; 0 draws square corners. */
    var radiusPx: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** Sets the corner radius in dp. */
    fun setRadiusDp(dp: Float) {
        radiusPx = (dp * resources.displayMetrics.density).toInt()
    }

    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        if (radiusPx <= 0) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(rect, radiusPx.toFloat(), radiusPx.toFloat(), Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
