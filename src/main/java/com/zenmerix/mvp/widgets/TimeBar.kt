/*
 * Draws a horizontal step progress bar: a filled bar from the left edge up to the current step, a
 * second bar from there to the right edge, a dot at each inner step boundary, and a rounded label
 * reading "current/total" placed at the end of the filled part. updateStep stores the step values
 * and either asks for a new layout, where onMeasure sets stepWidth, or asks for a redraw. On every
 * draw, onDraw rebuilds beforeRect, then afterRect, then textRect. The label and text positions
 * read beforeRect.right, so the bars must be updated before the label is placed.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenmerix.amap.R
import kotlin.properties.Delegates

class TimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Number of segments; 0 means no steps have been set yet, and onDraw then skips the label.
     */
    var totalSteps = 0
    /**
     * Set in onMeasure as measuredWidth / totalSteps, for example 300px / 6 = 50px per step.
     */
    var stepWidth = 0f
    /**
     * Stays -1 until updateStep is called; 0 and values of totalSteps or more choose the edge
     * label placements.
     */
    var currentStep = -1
    private var beforeColor by Delegates.notNull<Int>() // 当前进度条颜色
    private var afterColor by Delegates.notNull<Int>() // 默认进度条颜色

    // 当前进度条的圆角
    private var cornerRadius = 4f

    // step之间两边的小圆点的半径
    private var dotRadius = 4f

    /**
     * 进度条的高度
     */
    private var stepLineHeight by Delegates.notNull<Float>()

    /**
     * 文本字体大小
     */
    private var textSize by Delegates.notNull<Float>()

    private var textColor by Delegates.notNull<Int>()

    private var stepTextPaddingVertical by Delegates.notNull<Int>()

    private var stepTextPaddingHorizontal by Delegates.notNull<Int>()
    private val textPaint = Paint()
    private val beforePaint = Paint()
    private val afterPaint = Paint()
    private val afterRect = RectF()
    private var labelCornerRadius = 8f
    private val beforeRect = RectF()
    private val textRect = RectF()

    /**
     * Attributes are read from the TimeBar styleable, with resource defaults. initPaint
     * must run after this, because it copies these values into the paints.
     */
    init {
        run {
            //获得自定义属性
            val ta = context.obtainStyledAttributes(attrs, com.zenmerix.doctor.R.styleable.TimeBar)
            beforeColor = ta.getColor(
                com.zenmerix.doctor.R.styleable.TimeBar_beforeColor,
                ContextCompat.getColor(context, R.color.white)
            )
            afterColor = ta.getColor(
                com.zenmerix.doctor.R.styleable.TimeBar_afterColor,
                ContextCompat.getColor(context, R.color.transparent_half_white)
            )
            textColor = ta.getColor(
                com.zenmerix.doctor.R.styleable.TimeBar_textColor,
                ContextCompat.getColor(context, R.color.main_color_orange)
            )
            dotRadius = ta.getDimension(com.zenmerix.doctor.R.styleable.TimeBar_dotRadius, resources.getDimension(R.dimen.x5))
            cornerRadius = ta.getDimension(com.zenmerix.doctor.R.styleable.TimeBar_cornerRadius, resources.getDimension(R.dimen.x2))
            labelCornerRadius = ta.getDimension(com.zenmerix.doctor.R.styleable.TimeBar_labelCornerRadius, resources.getDimension(R.dimen.x18))
            stepLineHeight = ta.getDimension(com.zenmerix.doctor.R.styleable.TimeBar_stepLineHeight, resources.getDimension(R.dimen.x4))
            textSize = ta.getDimension(com.zenmerix.doctor.R.styleable.TimeBar_textSize, resources.getDimension(R.dimen.x14))
            stepTextPaddingVertical = ta.getDimension(com.zenmerix.doctor.R.styleable.TimeBar_stepTextPaddingVertical, resources.getDimension(R.dimen.x1)).toInt()
            stepTextPaddingHorizontal = ta.getDimension(com.zenmerix.doctor.R.styleable.TimeBar_stepTextPaddingHorizontal, resources.getDimension(R.dimen.x4)).toInt()
            ta.recycle()
            initPaint()
        }
    }

    /**
     * Relies on beforeRect and afterRect already being updated for this frame. Example: stepWidth
     * 50, currentStep 3 and text width 20 give beforeRect.right 150, so x = 150 - 10 = 140, which
     * centres the text on the end of the fill.
     */
    fun getTextX(currentStepText: String): Float {
        return when {
            currentStep == 0 -> { // 当前进度在开始，左边留出水平内边距
                0f + stepTextPaddingHorizontal
            }
            currentStep < totalSteps -> beforeRect.right - getTextWidth(currentStepText) / 2 // 当前进度在中间
            else -> { // 当前进度在结束，进度条的右边坐标 - 文本宽度 - 水平内边距
                afterRect.right - measureTextWidth(currentStepText) - stepTextPaddingHorizontal
            }
        }
    }

    fun measureTextWidth(text: String): Float {
        return textPaint.measureText(text)
    }

    /**
     * fontMetrics.top is negative, so its negation is the distance from the top of the line to the
     * baseline.
     */
    private fun getTextBaseline(): Float = -textPaint.fontMetrics.top

    /**
     * Full line height, including leading, used for sizing both the label pill and the
     * wrap_content height.
     */
    fun getTextHeight(): Float = textPaint.fontMetrics.run { bottom - top + leading }

    fun getTextWidth(text: String): Float = measureTextWidth(text)

    /**
     * Covers the whole width when currentStep is 0 or less; otherwise it starts where the fill
     * ends, for example at 3 × 50 = 150px.
     */
    fun updateRectAfter() {
        afterRect.top = (height - stepLineHeight) / 2
        afterRect.right = width.toFloat()
        afterRect.bottom = afterRect.top + stepLineHeight
        if (currentStep <= 0) {
            afterRect.left = 0f
        } else {
            afterRect.left = stepWidth * currentStep
        }
    }

    /**
     * Horizontal padding is added on both sides of the text. At the start the pill is pinned to x
     * 0, in the middle it is centred on the end of the fill, and at the end its right edge is the
     * end of the fill. height / 2 is integer division, so a height of 31 gives 15.
     */
    fun updateTextRect(currentStepText: String) { // textRect 文本外面的矩形
        val textWidth = getTextWidth(currentStepText)
        val textHeight = getTextHeight()

        // 左边
        textRect.left = when {
            currentStep == 0 -> 0f // 当前进度在开始，就是默认的0
            currentStep < totalSteps -> beforeRect.right - textWidth / 2 - stepTextPaddingHorizontal
            else -> beforeRect.right - textWidth - stepTextPaddingHorizontal * 2
        }

        textRect.right = when {
            currentStep == 0 -> textWidth + stepTextPaddingHorizontal * 2
            currentStep < totalSteps -> beforeRect.right + textWidth / 2 + stepTextPaddingHorizontal
            else -> beforeRect.right
        }
        textRect.top = height / 2 - stepTextPaddingVertical - textHeight / 2
        textRect.bottom = height / 2 + stepTextPaddingVertical + textHeight / 2
    }

    fun initPaint() {
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        beforePaint.color = beforeColor
        beforePaint.style = Paint.Style.FILL
        beforePaint.isAntiAlias = true
        afterPaint.color = afterColor
        afterPaint.style = Paint.Style.FILL
        afterPaint.isAntiAlias = true
    }

    /**
     * The drawing order layers the label pill and text over the bars and dots.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制before矩形
        updateRectBefore()
        canvas.drawRoundRect(beforeRect, cornerRadius, cornerRadius, beforePaint)
        // 绘制after矩形
        updateRectAfter()
        canvas.drawRoundRect(afterRect, cornerRadius, cornerRadius, afterPaint)
        // 绘制各阶段的小圆点
        for (i in 1 until totalSteps) {
            var x = stepWidth * i
            canvas.drawCircle(x, beforeRect.bottom - stepLineHeight / 2, dotRadius, beforePaint) // 绘制两边的小圆点，
        }
        // The bars and dots are still drawn above this point; only the label depends on totalSteps
        // being set.
        if (totalSteps == 0)  {
            // 还没初始化完成
            return
        }
        // 绘制文本序号
        val currentStepText = "$currentStep/$totalSteps"
        updateTextRect(currentStepText) // 文本外面的大矩形
        canvas.drawRoundRect(textRect, labelCornerRadius, labelCornerRadius, beforePaint)
        // The y position is the bar's top plus half the baseline offset, which places the text
        // around the thin bar.
        canvas.drawText(currentStepText, getTextX(currentStepText), beforeRect.top + getTextBaseline() / 2, textPaint)
    }


    /**
     * stepWidth is taken from the measured width before any height override. Under wrap_content
     * (AT_MOST) the height becomes the text height plus the x2 dimension.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 每个小矩形的长度 = 测量整个view的宽度measureWidth/总步骤数totalSteps
        stepWidth = measuredWidth.toFloat() / totalSteps
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (getTextHeight() + resources.getDimension(R.dimen.x2)).toInt())
        }
    }

    fun updateRectBefore() {
        // 更新before矩形
        beforeRect.left = 0f
        beforeRect.top = (height - stepLineHeight) / 2
        beforeRect.bottom = beforeRect.top + stepLineHeight
        if (currentStep == 0) {
            beforeRect.right = beforeRect.left
        } else {
            beforeRect.right = beforeRect.left + stepWidth * currentStep
        }
    }

    /**
     * A new total changes stepWidth and so needs a new measure; the same total only needs a
     * redraw. postInvalidate can be called from any thread.
     */
    fun updateStep(currentStep: Int, totalStep: Int) {
        this.currentStep = currentStep
        if (this.totalSteps != totalStep) {
            this.totalSteps = totalStep
            requestLayout()
        } else {
            postInvalidate()
        }
    }
}
