/*
 * Overlays a tiled, rotated text watermark on an activity's content area by adding a full-size
 * FrameLayout whose background is a custom Drawable. The setters change shared style fields on
 * this singleton and return it, so calls can be chained. WaterMarkDrawable reads those fields on
 * every draw instead of copying them, so whatever values are set when the system redraws are the
 * ones painted. show adds a new overlay on each call, and hide removes one overlay found by its
 * id; both do nothing once the activity behind the weak reference has been collected.
 */
package com.zenmerix.doctor.views

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.FrameLayout
import com.zenmerix.basemodule.utils.DeviceUtil
import com.zenmerix.doctor.R
import java.lang.ref.WeakReference
import kotlin.math.sqrt

@SuppressLint("StaticFieldLeak")
object WaterMarkView {

    private val defaultTextSize = DeviceUtil.dip2px(26f)
    private var text: String = ""
    private var textColor: Int = Color.parseColor("#1A9A9CA5")
    private var rotationDegrees: Float = -30f
    private var textSize: Int = defaultTextSize


    fun hide(actRef: WeakReference<Activity>) {
        val act = actRef.get() ?: return
        val parentContainer = act.findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT)
        // findViewById returns the first matching view, so each call removes at most one overlay.
        val view = parentContainer.findViewById<FrameLayout?>(R.id.watermark_frame)
        view?.run {
            parentContainer.removeView(this)
        }
    }

    fun setRotationDegrees(degree: Float): WaterMarkView {
        rotationDegrees = degree
        return this
    }

    fun setText(text: String?): WaterMarkView {
        this.text = text ?: ""
        return this
    }

    fun setTextColor(color: Int): WaterMarkView {
        textColor = color
        return this
    }

    fun setTextSize(size: Int): WaterMarkView {
        // A size of zero falls back to the default, so callers can pass 0 to mean no explicit
        // size.
        this.textSize = if (size == 0) defaultTextSize else size
        return this
    }

    fun show(actRef: WeakReference<Activity>) {
        val act = actRef.get() ?: return
        // Kept local, so this singleton holds no view of the activity once it is gone.
        val waterMarkDrawable = WaterMarkDrawable()
        val parentContainer = act.findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT)
        val overlayLayout = FrameLayout(act)
        overlayLayout.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        overlayLayout.id = R.id.watermark_frame
        overlayLayout.background = waterMarkDrawable
        parentContainer.addView(overlayLayout)
    }

    class WaterMarkDrawable : Drawable() {

        val paint = Paint()

        override fun draw(canvas: Canvas) {
            val right = bounds.right
            val bottom = bounds.bottom
            // This is the diagonal of the bounds. For a 1080×1920 view it is sqrt(1080²+1920²) ≈
            // 2202, so rows run from -2202/25 = -88 to 2202 every 220 px, giving 11 rows that span
            // the view after the canvas is rotated about its origin.
            val hypotenuse = sqrt((right * right + bottom * bottom).toDouble()).toInt()
            paint.color = textColor
            paint.textSize = textSize.toFloat()
            paint.isAntiAlias = true
            val textWidth = paint.measureText(text)
            var counter = 0
            canvas.drawColor(Color.TRANSPARENT)
            canvas.rotate(rotationDegrees)
            // 逐行平铺水印文字，奇数行水平错开
            for (positionY in -hypotenuse / 25..hypotenuse step hypotenuse / 10) {
                // Odd rows shift right by 1.25 text widths. With text 200 px wide, even rows start
                // at x = -1080 and odd rows at -830.
                val dY = (counter % 2) * textWidth * 1.25
                val positionX = (-right + dY).toInt()
                val lineDistance = DeviceUtil.dip2px(40f)
                // The horizontal step is 1.2 text widths plus the 40 dp gap, so neighbouring
                // copies on a row never overlap.
                val distance = (textWidth * 1.2 + lineDistance).toInt()
                for (positionX2 in positionX until (right + 30 * textWidth).toInt() step distance) {
                    canvas.drawText(text, positionX2.toFloat(), positionY.toFloat(), paint)
                }
                counter++
            }
            canvas.save()
            canvas.restore()
        }

        override fun setAlpha(p0: Int) {

        }

        override fun setColorFilter(p0: ColorFilter?) {

        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }
}
