/*
 * Draws an int sample array as a row of rounded bars, one per slot of waveWidth plus waveGap
 * across the padded width. Setting the samples or any look property calls invalidate, and onDraw
 * then picks samples at an even stride, scales each one against sampleScale and keeps it at least
 * waveMinHeight. Each bar is then placed by waveGravity. onSizeChanged records the view size that
 * all of this math depends on. The init block reads the initial values once from XML attributes.
 */
package com.zenmerix.doctor.widgets.waveForm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.waveForm.utils.ThreadBlocking
import com.zenmerix.doctor.widgets.waveForm.utils.Utils
import com.zenmerix.doctor.widgets.waveForm.utils.WaveGravity
import kotlin.math.floor
import kotlin.math.roundToInt

@Suppress("MemberVisibilityCanBePrivate")
open class WaveformSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewHeight: Int = 0

    private var viewWidth: Int = 0

    /**
     * Never below 1, so the slot-count divisions in onDraw never divide by zero before layout or
     * when padding is wider than the view.
     */
    private val availableWidth: Int
        get() = if (viewWidth - paddingLeft - paddingRight <= 0) 1 else viewWidth - paddingLeft - paddingRight

    private val availableHeight: Int
        get() = if (viewHeight - paddingTop - paddingBottom <= 0) 1 else viewHeight - paddingTop - paddingBottom

    private lateinit var progressBitmap :Bitmap
    private var waveShader: Shader? = null


    @ThreadBlocking
    fun setSampleFrom(samples: IntArray) {
        sample = samples
    }

    /**
     * With a scale of 50, a sample value of 50 fills the height between the wave paddings, and
     * larger values reach past it.
     */
    fun resetSampleScale() {
        sampleScale = 50
    }

    /**
     * The setter resets sampleScale, and onDraw returns early while this is null, so drawing only
     * ever uses the scale of 50.
     */
    var sample: IntArray? = null

        set(value) {
            field = value
            this.resetSampleScale()
            this.invalidate()
        }
    var progress: Float = 0F

        set(value) {
            field = value
            this.invalidate()
        }
    var maxProgress: Float = 100F

        set(value) {
            field = value
            this.invalidate()
        }

    private var waveBackgroundColor: Int = 0xFFCCCCCC.toInt()

        set(value) {
            field = value
            this.invalidate()
        }

    /**
     * The paint and rect are reused for every bar, so onDraw creates no objects per bar.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val rect = RectF()

    // 样本值的缩放基准
    private var sampleScale: Int = Utils.dp(context, 2).toInt()
//  波形图间隙
    var waveGap: Float = Utils.dp(context, 2)

        set(value) {
            field = value
            this.invalidate()
        }
    // 波形图的 顶部与底部间隙
    var wavePaddingTop: Int = 0

        set(value) {
            field = value
            this.invalidate()
        }

    var wavePaddingBottom: Int = 0

        set(value) {
            field = value
            this.invalidate()
        }
    var wavePaddingLeft: Int = 0

        set(value) {
            field = value
            this.invalidate()
        }
    var wavePaddingRight: Int = 0

        set(value) {
            field = value
            this.invalidate()
        }
    var waveWidth: Float = Utils.dp(context, 5)

        set(value) {
            field = value
            this.invalidate()
        }
    var waveMinHeight: Float = Utils.dp(context, 5)

        set(value) {
            field = value
            this.invalidate()
        }
    var waveCornerRadius: Float = Utils.dp(context, 2)

        set(value) {
            field = value
            this.invalidate()
        }
    var waveGravity: WaveGravity = WaveGravity.CENTER

        set(value) {
            field = value
            this.invalidate()
        }

    var visibleProgress: Float = 0F

        set(value) {
            field = value
            this.invalidate()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WaveformSeekBar)
        waveWidth = array.getDimension(R.styleable.WaveformSeekBar_wave_width, waveWidth)
        waveGap = array.getDimension(R.styleable.WaveformSeekBar_wave_gap, waveGap)
        wavePaddingTop = array.getDimension(R.styleable.WaveformSeekBar_wave_padding_top, 0F).toInt()
        wavePaddingBottom = array.getDimension(R.styleable.WaveformSeekBar_wave_padding_bottom, 0F).toInt()
        wavePaddingLeft = array.getDimension(R.styleable.WaveformSeekBar_wave_padding_left, 0F).toInt()
        wavePaddingRight = array.getDimension(R.styleable.WaveformSeekBar_wave_padding_right, 0F).toInt()
        waveCornerRadius = array.getDimension(R.styleable.WaveformSeekBar_wave_corner_radius, waveCornerRadius)
        waveMinHeight = array.getDimension(R.styleable.WaveformSeekBar_wave_min_height, waveMinHeight)
        waveBackgroundColor = array.getColor(R.styleable.WaveformSeekBar_wave_background_color, waveBackgroundColor)
        progress = array.getFloat(R.styleable.WaveformSeekBar_wave_progress, progress)
        maxProgress = array.getFloat(R.styleable.WaveformSeekBar_wave_max_progress, maxProgress)
        visibleProgress = array.getFloat(R.styleable.WaveformSeekBar_wave_visible_progress, visibleProgress)
        // The gravity attribute is read as a string, parsed to an int and used as an ordinal of
        // WaveGravity. A non-numeric string or an ordinal out of range throws here.
        val gravity = array.getString(R.styleable.WaveformSeekBar_wave_gravity)?.toInt() ?: waveGravity.ordinal
        waveGravity = WaveGravity.values()[gravity]
        // Called after the last read, because the TypedArray must not be used once recycled.
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (sample == null) return
        if (sample?.isEmpty() == true) return

        // The loop draws past the last slot that fits, so the clip keeps the extra bars out of the
        // padding.
        canvas.clipRect(
            paddingLeft,
            paddingTop,
            viewWidth - paddingRight,
            viewHeight - paddingBottom
        )

        val newSampleStep = (waveGap + waveWidth)

        // Samples per slot, e.g. 300 samples, 700 px width and a 7 px slot give 100 slots and a
        // step of 3.0. With fewer samples than slots the step drops below 1, so the same sample is
        // reused across neighbouring bars.
        val step = sample!!.size / (availableWidth / newSampleStep)
        var left = paddingLeft.toFloat() + wavePaddingLeft
        // Runs three slots beyond the count that fits. In the example, i goes to 102 and the index
        // to 306; indices past the end get height 0, which is then raised to waveMinHeight.
        for (i in 0 until (availableWidth / newSampleStep).toInt() + 3) {
            val index = floor(i * step).roundToInt()

            // E.g. a drawable height of 100 and a sample of 25 with a scale of 50 give a 50 px
            // bar.
            var sampleH = if (index in sample!!.indices) {
                ((availableHeight - wavePaddingTop - wavePaddingBottom) * (sample!!.get(index) / sampleScale.toFloat()))
            } else 0f
            // Keeps silent or missing samples visible as a bar of at least the minimum height.
            if (sampleH < waveMinHeight) sampleH = waveMinHeight
            val right = left + waveWidth
            // TOP fixes each bar's top edge below the top paddings. BOTTOM fixes its bottom edge
            // above the bottom paddings. CENTER moves the top up by half the bar height, so taller
            // bars grow both ways.
            val top = when (waveGravity) {
                WaveGravity.TOP -> (paddingTop + wavePaddingTop).toFloat()

                WaveGravity.CENTER -> paddingTop + wavePaddingTop + (availableHeight - wavePaddingTop - wavePaddingBottom) / 2F - sampleH / 2F
                WaveGravity.BOTTOM -> ((viewHeight - paddingBottom.toFloat() - wavePaddingBottom.toFloat() - sampleH))

            }
            rect.set(left, top, right, top + sampleH)
            canvas.drawRoundRect(
                rect,
                waveCornerRadius,
                waveCornerRadius,
                paint.apply {
                    color = waveBackgroundColor
                    shader = null
                }
            )
            // The next bar starts one gap after this bar's right edge.
            left = rect.right + waveGap
        }

    }

    /**
     * Makes an ARGB_8888 bitmap of the padded size and wraps it in a shader that clamps in both
     * directions. The padded size is at least 1 × 1, so createBitmap never gets a zero size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        progressBitmap   = Bitmap.createBitmap(
            availableWidth,
            availableHeight,
            Bitmap.Config.ARGB_8888
        )
        waveShader = BitmapShader(progressBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    /**
     * Always reports the click as handled, whatever the listener does.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
