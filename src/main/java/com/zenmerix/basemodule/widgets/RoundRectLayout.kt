/*
 * Clips a FrameLayout's children to a rounded rectangle whose four corner radii come from XML
 * attributes or from setRound. The radii are read once in the constructor. Each dispatchDraw
 * rebuilds the clip path from the current width, height and radii before the children draw, so a
 * change in size or radius shows on the next draw.
 */
package com.zenmerix.basemodule.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zenmerix.basemodule.R

class RoundRectLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private val roundPath = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The overall radius only feeds the four corner fields; dispatchDraw reads the corner fields
     * alone.
     */
    private var roundRadius = 0f
    private var leftTopRadius = 0f
    private var rightTopRadius = 0f
    private var rightBottomRadius = 0f
    private var leftBottomRadius = 0f

    init {
        attributeSet?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.RoundRectLayout)
            // Each attribute falls back to the field's current value of 0 when absent, so an unset
            // corner stays square.
            roundRadius = ta.getDimension(R.styleable.RoundRectLayout_round, roundRadius)
            leftTopRadius = ta.getDimension(R.styleable.RoundRectLayout_leftTopRound, leftTopRadius)
            rightTopRadius = ta.getDimension(R.styleable.RoundRectLayout_rightTopRound, rightTopRadius)
            rightBottomRadius = ta.getDimension(R.styleable.RoundRectLayout_rightBottomRound, rightBottomRadius)
            leftBottomRadius = ta.getDimension(R.styleable.RoundRectLayout_leftBottomRound, leftBottomRadius)
            // a non-zero overall radius overrides the per-corner radii
            if (roundRadius != 0f) {
                leftTopRadius = roundRadius
                rightTopRadius = roundRadius
                rightBottomRadius = roundRadius
                leftBottomRadius = roundRadius
            }
            ta.recycle()
        }

    }

    override fun dispatchDraw(canvas: Canvas) {
        // Path.addRoundRect takes x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left; each corner repeats one value, so every corner is a circular
        // arc.
        val array = floatArrayOf(
            leftTopRadius, leftTopRadius,
            rightTopRadius, rightTopRadius,
            rightBottomRadius, rightBottomRadius,
            leftBottomRadius, leftBottomRadius
        )
        roundPath.reset()
        roundPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), array, Path.Direction.CW)
        // The clip has to be in place before super.dispatchDraw, or the children would paint past
        // the rounded edges.
        canvas.clipPath(roundPath)
        super.dispatchDraw(canvas)
    }

    fun setRound(round:Float) {
        // Zero leaves the existing radii as they are, so setRound(0f) after setRound(12f) keeps
        // 12; invalidate still schedules a redraw either way.
        if (round != 0f) {
            leftTopRadius = round
            rightTopRadius = round
            rightBottomRadius = round
            leftBottomRadius = round
        }
        invalidate()
    }


    /**
     * Returning false lets children show their pressed state at once instead of after a delay.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }
}
