/*
 * Lays out text strings and child views as one flowing paragraph: text bean i is placed before
 * child i, and any beans beyond the child count follow the last child. onMeasure does all the
 * placement. It breaks text into LineSegment entries held in lines and records each visible
 * child's rectangle in childBounds. onLayout only applies those rectangles and onDraw only paints
 * the segments, so both rely on a prior measure pass. Text and children share one cursor (x, y).
 * When the next piece would pass the right padding, the cursor moves to paddingStart and down one
 * lineHeight.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.R
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import kotlin.math.ceil
import kotlin.properties.Delegates

class MixedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * One piece of text; showDivider adds dividerTextPadding on each side of its measured width,
     * and onDraw draws a line under it.
     */
    class MixedTextBean(val text: String, val showDivider: Boolean = false)
    /**
     * Text already placed on one row: startX is where drawing begins (after any divider padding),
     * startY is the baseline, and textWidth includes both divider paddings when the bean has a
     * divider.
     */
    class LineSegment(
        val textBean: MixedTextBean,
        val startX: Float,
        val startY: Float,
        val textWidth: Float
    )

    /**
     * Characters that may not open a continuation row; breakTextLine moves the first-row break
     * back while the character at the break point is one of these.
     */
    private val breakChars = arrayOf('.', '）', '，', '；', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9')

    /**
     * Every notNull field is set in init, from the attributes or, without any, from the defaults
     * there.
     */
    private var textLineSpace: Float by Delegates.notNull()
    private var dividerSpace: Float by Delegates.notNull()
    private var lineHeight: Float by Delegates.notNull()
    private var textHeight: Float by Delegates.notNull()
    private var enableTextColor: Int by Delegates.notNull()
    /**
     * textDividerPaint copies this once when it is first built, so a later assignment reaches the
     * paint only through setEnabled(true).
     */
    var enableDividerColor: Int by Delegates.notNull()
    private var disableTextColor: Int by Delegates.notNull()
    private var disableDividerColor: Int by Delegates.notNull()
    private var dividerTextPadding: Float by Delegates.notNull()
    private var textDrawSize: Float by Delegates.notNull()
    private var dividerWidth: Float by Delegates.notNull()

    /**
     * First touched by the textHeight line in init, so the size uses bigSize and the big-text
     * setting as they are at that moment; later changes to either do not resize it.
     */
    private val textPaint: Paint by lazy {
        Paint().apply {
            color = enableTextColor
            textSize =
                if (PrescribeSettingProvider.isBig) textDrawSize + bigSize else textDrawSize

            isAntiAlias = true
        }
    }

    private val textDividerPaint: Paint by lazy {
        Paint().apply {
            color = enableDividerColor
            strokeWidth = dividerWidth
        }
    }

    /**
     * textBeans is the source text; every onMeasure rebuilds lines and childBounds. marginStarts
     * keeps, per child index, the start margin removed when that child was wrapped, so it can be
     * restored later.
     */
    private var textBeans = arrayListOf<MixedTextBean>()
    private val lines = arrayListOf<LineSegment>()
    private val childBounds = arrayListOf<Array<Int>>()
    private val marginStarts = HashMap<Int, Int>()

    var bigSize: Float = 0F

    init {
        run {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MixedView)
            bigSize = ta.getDimension(R.styleable.MixedView_big_size, resources.getDimension(R.dimen.x2))

            textLineSpace = ta.getDimension(
                R.styleable.MixedView_w_line_space,
                resources.getDimension(R.dimen.x24)
            )
            dividerSpace = ta.getDimension(
                R.styleable.MixedView_w_divider_space,
                resources.getDimension(R.dimen.x10)
            )
            enableTextColor = ta.getColor(
                R.styleable.MixedView_w_enable_text_color,
                ContextCompat.getColor(context, R.color.slate_grey)
            )
            enableDividerColor = ta.getColor(
                R.styleable.MixedView_w_enable_divider_color,
                ContextCompat.getColor(context, R.color.brown_8)
            )
            disableTextColor = ta.getColor(
                R.styleable.MixedView_w_disable_text_color,
                ContextCompat.getColor(context, R.color.brown_grey)
            )
            disableDividerColor = ta.getColor(
                R.styleable.MixedView_w_disable_divider_color,
                ContextCompat.getColor(context, R.color.brown_8)
            )
            textDrawSize = ta.getDimension(
                R.styleable.MixedView_w_text_size,
                resources.getDimension(R.dimen.x15)
            )
            dividerWidth = ta.getDimension(
                R.styleable.MixedView_w_divider_width,
                resources.getDimension(R.dimen.x0_5)
            )
            dividerTextPadding = ta.getDimension(
                R.styleable.MixedView_w_divider_text_padding,
                resources.getDimension(R.dimen.x8)
            )

            // fontMetrics.top is negative (above the baseline), so this is the distance from a
            // row's top to its baseline; layoutBean adds it to a row top to get the drawing
            // baseline.
            textHeight = -textPaint.fontMetrics.top
            // Row pitch: text height plus the gap between rows; e.g. textHeight 20 and
            // textLineSpace 24 give 44.
            lineHeight = textLineSpace + textHeight

            ta.recycle()
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Every child gets MarginLayoutParams because onMeasure casts each child's params to that
        // type.
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    fun setData(textList: ArrayList<MixedTextBean>) {
        // ViewGroup skips onDraw by default, and the text is painted only there.
        setWillNotDraw(false)
        textBeans.clear()
        textBeans.addAll(textList)

        // lines is rebuilt from textBeans on the measure pass this requests, then redrawn.
        requestLayout()
        postInvalidate()
    }

    /**
     * Swaps both paints between enabled and disabled colours and pushes the state to every
     * descendant; nested groups go through setChildrenEnabled so the whole subtree follows.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled) {
            textPaint.color = enableTextColor
            textDividerPaint.color = enableDividerColor

        } else {
            textPaint.color = disableTextColor
            textDividerPaint.color = disableDividerColor
        }

        for (child in children) {
            when (child) {
                is ViewGroup -> {
                    setChildrenEnabled(enabled, child)
                }
                else -> {
                    child.isEnabled = enabled
                }
            }

        }

        postInvalidate()
    }

    fun setChildrenEnabled(enabled: Boolean, view: View) {
        view.isEnabled = enabled

        if (view is ViewGroup) {
            for (child in view.children) {
                setChildrenEnabled(enabled, child)
            }
        }
    }

    /**
     * lineHeight is recomputed here but used only on the next measure pass.
     */
    fun setLineSpace(space: Float) {
        textLineSpace = space
        lineHeight = textLineSpace + textHeight
    }

    /**
     * A divider bean reserves dividerTextPadding on both sides; e.g. text of width 60 with padding
     * 8 measures 76.
     */
    fun measureText(text: String, showDivider: Boolean = false): Float {
        val extraWidth = if (showDivider) dividerTextPadding * 2 else 0F

        return textPaint.measureText(text) + extraWidth
    }

    /**
     * Splits one bean into the part that fits on the current row and the rows that follow.
     * maxWidth is the room left on the current row and limitWidth the full view width. The first
     * segment starts at startX and baseline startY; each later one starts at paddingStart, one
     * lineHeight lower. Text that fits is returned whole with no extra rows.
     */
    fun breakTextLine(
        bean: MixedTextBean, maxWidth: Float, limitWidth: Int, startX: Float, startY: Float
    ): Pair<LineSegment, List<LineSegment>> {

        val text = bean.text
        val showDivider = bean.showDivider
        val firstLineWidth = measureText(text, showDivider)
        val initOnePairSpace = if (showDivider) dividerTextPadding else 0F
        var nowStartX = startX + initOnePairSpace
        var nowStartY = startY
        // Splitting is tried only when the whole padded text reaches the remaining room.
        if (text.isNotEmpty() && firstLineWidth >= maxWidth) {
            var breakIndex = 0

            // Counts the leading characters that fit in maxWidth. The decrement after the loop
            // turns that count into an index one below it: if 5 characters fit, breakIndex becomes
            // 4, so the first row keeps 4 characters and text[4] opens the next row.
            for (index in text.indices) {
                val current = text.substring(0, index + 1)
                val currentWidth = measureText(current, showDivider)
                if (currentWidth > maxWidth) break

                breakIndex++
            }
            // The next loop then steps back while text[breakIndex] is in breakChars, so a
            // continuation row does not begin with one; e.g. if text[4] is '，' the first row
            // shrinks to 3 characters.
            breakIndex--

            while (breakIndex > 0 && breakChars.contains(text[breakIndex])) {
                breakIndex--
            }

            // Reached when nothing fit (breakIndex was -1); the first row is then empty and
            // layoutBean skips it.
            if (breakIndex < 0) breakIndex = 0


            val oneBean = MixedTextBean(text.substring(0, breakIndex), bean.showDivider)
            val oneTextWidth = measureText(text.substring(0, breakIndex), showDivider)
            val oneSegment = LineSegment(oneBean, nowStartX, nowStartY, oneTextWidth)
            val segments = arrayListOf<LineSegment>()
            var pairSpace = 0F

            // Emits full-width rows until the remainder fits within the padded width, or is one
            // character; that remainder becomes the last row.
            while (true) {
                val endText = text.substring(breakIndex, text.length)
                val endTextWidth = measureText(endText, showDivider)
                if (endText.length <= 1 || endTextWidth <= limitWidth - paddingStart - paddingEnd) {//最后一段
                    val endBean = MixedTextBean(text.substring(breakIndex, text.length), bean.showDivider)
                    // Continuation rows start at the left padding, shifted right by
                    // dividerTextPadding when the bean has a divider.
                    pairSpace = if (showDivider) dividerTextPadding + paddingStart else paddingStart.toFloat()
                    nowStartY += lineHeight
                    val endWidth = measureText(text.substring(breakIndex, text.length), showDivider)
                    segments.add(LineSegment(endBean, pairSpace, nowStartY, endWidth))

                    break

                } else {
                    // Grows the row while it still fits; the decrement leaves newBreakIndex at the
                    // last end that fit, but a row always takes at least one character.
                    var newBreakIndex = breakIndex + 1
                    while (measureText(text.substring(breakIndex, newBreakIndex), showDivider) <=
                        limitWidth - paddingStart - paddingEnd) {
                        newBreakIndex++
                    }
                    newBreakIndex = (newBreakIndex - 1).coerceAtLeast(breakIndex + 1)

                    val segmentText = text.substring(breakIndex, newBreakIndex)
                    val segmentBean = MixedTextBean(segmentText, bean.showDivider)
                    pairSpace = if (showDivider) dividerTextPadding + paddingStart else paddingStart.toFloat()
                    nowStartY += lineHeight
                    val segmentTextWidth = measureText(segmentText, showDivider)
                    segments.add(LineSegment(segmentBean, pairSpace, nowStartY, segmentTextWidth))
                    breakIndex = newBreakIndex
                }
            }

            return Pair(oneSegment, segments)

        } else {
            val bean = MixedTextBean(text, bean.showDivider)

            val segment = LineSegment(bean, nowStartX, nowStartY, firstLineWidth)

            return Pair(segment, listOf())
        }
    }

    /**
     * Decides whether a measured child still fits on the current row. signleWidth receives the
     * view width and maxWidth the widest row end so far; it returns (widest row end, row top,
     * cursor x). On overflow the cursor moves to paddingStart on the next row and the previous row
     * end is recorded. The child's start margin is stashed and cleared so it sits flush; once it
     * fits again, the stashed margin is restored.
     */
    fun placeChild(
        child: View,
        index: Int,
        x: Float,
        signleWidth: Int,
        maxWidth: Float,
        y: Float,
        lp: MarginLayoutParams
    ): Triple<Float, Float, Float> {

        var resultX = x
        var resultY = y
        var resultMaxWidth = maxWidth

        val lf = child.layoutParams
        var leftMargin =
            if (lf is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(lf)
            else 0
        // A zero margin may be one this method cleared earlier; using the stashed value keeps the
        // overflow test the same across repeated measures.
        if (leftMargin == 0) {
            leftMargin = marginStarts[index] ?: 0
        }
        val rightMargin =
            if (lf is MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(lf)
            else 0

        // E.g. x 300, start margin 10, child 120 wide, view 400 with no end padding: 430 > 400, so
        // the child wraps.
        val possibleEndX =
            resultX + leftMargin + child.measuredWidth + rightMargin

        val maxRightSpace = signleWidth - paddingEnd
        if (possibleEndX > maxRightSpace) {

            // Here the widest row end grows only on a wrap, to the x where the row stopped;
            // onMeasure adds the ends of the text and the children.
            resultMaxWidth = resultMaxWidth.coerceAtLeast(resultX)
            resultX = paddingStart.toFloat()

            resultY += lineHeight
            marginStarts[index] = leftMargin
            lp.marginStart = 0

        } else {

            if (lp.marginStart == 0) {
                marginStarts[index]?.let { old ->
                    lp.marginStart = old
                }
            }
        }
        return Triple(resultMaxWidth, resultY, resultX)
    }

    /**
     * Places text bean index with the cursor at (x, y), y being a row top, appends its segments to
     * lines and returns the new cursor. The room left on the row is limitWidth - x - paddingEnd,
     * and the baseline is y + textHeight. After any continuation rows, x sits just past the last
     * row's text and y on that row's top.
     */
    fun layoutBean(
        index: Int,
        x: Float,
        y: Float,
        limitWidth: Int
    ): Pair<Float, Float> {

        var resultX = x
        var resultY = y

        val bean = textBeans[index]
        val maxWidth = limitWidth - resultX - paddingEnd
        val (one, segments) = breakTextLine(bean, maxWidth, limitWidth, x, y + textHeight)
        if (one.textBean.text.isNotEmpty()) {
            // The cursor advance is truncated to whole pixels.
            resultX += one.textWidth.toInt()
            lines.add(one)
        }
        if (segments.isNotEmpty()) {
            segments.forEach { segment ->

                resultX = paddingStart + segment.textWidth
                resultY += lineHeight
                lines.add(segment)
            }
        }

        return Pair(resultX, resultY)
    }

    /**
     * For each child index, first flows text bean index, then places and measures the child and
     * records its rectangle. Beans beyond the child count are flowed after the loop. Width is the
     * spec size in EXACTLY mode, otherwise the widest row end plus paddingEnd.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val start = System.currentTimeMillis()

        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        var usedX = paddingStart.toFloat()
        var usedY = paddingTop.toFloat()
        var maxUsedX = 0F

        val count = childCount
        lines.clear()
        childBounds.clear()

        for (index in 0 until count) {

            // The bean is laid out even when its child is GONE, so text order never depends on
            // child visibility.
            if (index < textBeans.size) {
                val (resultX, resultY) = layoutBean(index, usedX, usedY, maxWidth)

                usedX = resultX
                usedY = resultY
            }

            val child = getChildAt(index)
            if (child.visibility == View.GONE) continue

            // Relies on the generateLayoutParams overrides above.
            val lp = child.layoutParams as MarginLayoutParams
            var childWidthMeasureSpec: Int
            when (lp.width) {
                LayoutParams.WRAP_CONTENT -> {//child 已经完成 测量
                    // Measured first with the parent's specs so placeChild knows its width, then
                    // measured again below against what is left on the row.
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    val (maxx, resultY, resultX) = placeChild(
                        child,
                        index,
                        usedX,
                        maxWidth,
                        maxUsedX,
                        usedY,
                        lp
                    )
                    maxUsedX = maxx
                    usedY = resultY
                    usedX = resultX

                    childWidthMeasureSpec = when (widthMode) {
                        MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> {
                            MeasureSpec.makeMeasureSpec(
                                (maxWidth - usedX).toInt(),
                                MeasureSpec.AT_MOST
                            )
                        }
                        else -> {
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        }
                    }
                }
                // MATCH_PARENT children skip placeChild and take exactly the rest of the current
                // row.
                LayoutParams.MATCH_PARENT -> {
                    childWidthMeasureSpec = when (widthMode) {
                        MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> {
                            MeasureSpec.makeMeasureSpec(
                                (maxWidth - usedX).toInt(),
                                MeasureSpec.EXACTLY
                            )
                        }
                        else -> {
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        }
                    }
                }
                else -> {
                    // Measured first at exactly lp.width so placeChild knows its width; the child
                    // is then measured at exactly lp.width again below.
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    val (maxx, resultY, resultX) = placeChild(
                            child,
                            index,
                            usedX,
                            maxWidth,
                            maxUsedX,
                            usedY,
                            lp
                    )
                    maxUsedX = maxx
                    usedY = resultY
                    usedX = resultX
                    childWidthMeasureSpec =
                            MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                }
            }

            measureChild(child, childWidthMeasureSpec, heightMeasureSpec)

            // Taken from the cursor after any wrap, so a wrapped child, whose marginStart was
            // cleared, starts at paddingStart.
            val left = (usedX + lp.marginStart)
            val top = (usedY + lp.topMargin)
            val right = left + child.measuredWidth
            val bottom = top + child.measuredHeight
            childBounds.add(
                arrayOf(
                    left.toInt(), top.toInt(), //
                    right.toInt(), bottom.toInt()
                )
            )

            usedX += (lp.marginStart + child.measuredWidth + lp.marginEnd)
        }

        if (textBeans.size > count) {
            var tempSign = count

            while (tempSign < textBeans.size) {
                val (resultX, resultY) = layoutBean(tempSign, usedX, usedY, maxWidth)
                tempSign++

                usedX = resultX
                usedY = resultY
            }
        }

        // placeChild records a row end only when a child wraps, so the furthest text segment and
        // child count too; a divider segment's textWidth runs dividerTextPadding past its drawn end.
        lines.forEach { maxUsedX = maxUsedX.coerceAtLeast(it.startX + it.textWidth - if (it.textBean.showDivider) dividerTextPadding else 0F) }
        childBounds.forEach { maxUsedX = maxUsedX.coerceAtLeast(it[2].toFloat()) }
        val realWidth = if (widthMode == MeasureSpec.EXACTLY) maxWidth
        else ceil(maxUsedX + paddingEnd).toInt()

        // usedY is the last row's top. Adding lineHeight and removing textLineSpace drops the gap
        // below that row, and dividerSpace leaves room for a divider. E.g. usedY 10, textHeight
        // 20, gap 24, dividerSpace 10, no padding: 10 + 44 - 24 + 10 = 40.
        val realHeight =
            (usedY + lineHeight + paddingBottom - textLineSpace + dividerSpace).toInt()
        setMeasuredDimension(realWidth, realHeight)

        XLLog.d("time - onMeasure耗时", (System.currentTimeMillis() - start).toString())
    }

    /**
     * Applies the rectangles from onMeasure, assuming the same children and visibilities as in
     * that pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val start = System.currentTimeMillis()

        val count = childCount
        // bounds are only recorded for children that are not GONE
        var boundsIndex = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue

            val bounds = childBounds[boundsIndex++]
            child.layout(bounds[0], bounds[1], bounds[2], bounds[3])
        }
        XLLog.d("time - onLayout耗时", (System.currentTimeMillis() - start).toString())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = System.currentTimeMillis()

        // Only onMeasure fills lines; each segment is drawn at its baseline.
        lines.forEach { segment ->
            canvas.drawText(
                segment.textBean.text,
                segment.startX,
                segment.startY,
                textPaint
            )

            if (segment.textBean.showDivider) {
                // The divider sits dividerSpace below the baseline, raised by its stroke width.
                val dividerY = segment.startY + dividerSpace - textDividerPaint.strokeWidth

                // Begins dividerTextPadding left of the text and, because textWidth includes both
                // paddings, ends dividerTextPadding past it.
                canvas.drawLine(
                    segment.startX - dividerTextPadding,
                    dividerY,
                    segment.startX + segment.textWidth - dividerTextPadding,
                    dividerY,
                    textDividerPaint
                )
            }
        }

        XLLog.d("time - onDraw耗时", (System.currentTimeMillis() - start).toString())
    }
}
