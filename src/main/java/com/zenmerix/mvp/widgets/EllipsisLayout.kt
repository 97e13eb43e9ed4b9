/*
 * Fits two strings side by side in the layout's first two TextView children by shortening them
 * until their measured widths, margins and padding included, fit the layout's inner width. setText
 * stores both strings and, once a width is known, calls fitText, which measures both and, if too
 * wide, calls the truncation method chosen by ellipsizeSide. Each truncation step cuts one string,
 * appends the ellipsis and calls fitText again, so they recurse until the pair fits. The working
 * strings live in firstText and secondText and are copied into the children afterwards.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.R

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  省略
 *
 *  子view有优先顺序
 */
class EllipsisLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val ellipsis = "..."

    // 省略号这边的文字尽量要多显示多少字
    private var maxSecondLength: Int
            by Delegates.notNull()

    // 至少保证第一个的数量优先省略
    private var minFirstLength: Int
            by Delegates.notNull()

    // 第二个至少显示多少数量
    private var minSecondLength: Int
            by Delegates.notNull()

    /**
     * Only the exact value "first" selects truncateFirstPreferred; any other value, including the
     * default "second", selects truncateSecondPreferred.
     */
    private var ellipsizeSide: String


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.EllipsisLayout)
        // A value of 0 for maxSecondLength or minSecondLength turns off the branch that tests it;
        // minFirstLength 0 lets the first string shrink to empty.
        maxSecondLength = array.getInt(R.styleable.EllipsisLayout_maxSecondLength, 0)
        minFirstLength = array.getInt(R.styleable.EllipsisLayout_minFirstLength, 0)
        minSecondLength = array.getInt(R.styleable.EllipsisLayout_minSecondLength, 0)
        ellipsizeSide = array.getString(R.styleable.EllipsisLayout_ellipsizeSide) ?: "second"
        array.recycle()
    }

    lateinit var childFirst: TextView
    lateinit var childSecond: TextView
    /**
     * Inner width in pixels, set before each fitText run: measuredWidth 300 with padding 16 on
     * each side gives 268.
     */
    var availableWidth = 0f

    var firstText = ""
    var secondText = ""

    fun fitText() {
        val firstLength = measureTextWidth(childFirst, firstText)
        val secondLength = measureTextWidth(childSecond, secondText)

        val length = firstLength + secondLength
        // If a string is already empty, its substring(0, -1) throws, and this catch ends the
        // recursion with the last values kept.
        try {
            if (length > availableWidth) {
                if (ellipsizeSide == "first") {
                    truncateFirstPreferred()
                } else {
                    truncateSecondPreferred()
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Strips the ellipsis added by an earlier step by keeping only the text before the first
     * "...", so lengths count real characters.
     */
    fun beforeEllipsis(text: String) = text.split(ellipsis)[0]


    fun measureTextWidth(view: TextView, text: String): Float {
        val length = view.paint.measureText(text)
        // The cast throws unless the child's layout params are MarginLayoutParams, and it runs
        // outside fitText's try.
        val marginLayoutParams = view.layoutParams as MarginLayoutParams
        return length + marginLayoutParams.marginStart + marginLayoutParams.marginEnd + view.paddingLeft + view.paddingRight
    }

    // 第一个思考优先权
    fun truncateFirstPreferred() {

        // Caps the second string in one step: with maxSecondLength 5, "abcdefgh" becomes
        // "abcd...", and on the next pass 4 characters no longer exceed 5.
        if (maxSecondLength > 0 && beforeEllipsis(secondText).length > maxSecondLength) {
            secondText = "${beforeEllipsis(secondText).substring(0, maxSecondLength - 1)}$ellipsis"

            fitText()
        } else if (beforeEllipsis(firstText).length > minFirstLength) {
            // Drops one character per pass, e.g. "Hello..." to "Hell...", until minFirstLength
            // characters remain.
            firstText = "${
                beforeEllipsis(firstText).substring(
                    0,
                    beforeEllipsis(firstText).length - 1
                )
            }$ellipsis"
            fitText()
        } else if (minSecondLength > 0 && beforeEllipsis(secondText).length > minSecondLength) {
            secondText = "${
                beforeEllipsis(secondText).substring(
                    0,
                    beforeEllipsis(secondText).length - 1
                )
            }$ellipsis"
            fitText()
        } else {
            // Both strings are at their minimums, so the second keeps shrinking past
            // minSecondLength.
            secondText = "${
                beforeEllipsis(secondText).substring(
                    0,
                    beforeEllipsis(secondText).length - 1
                )
            }$ellipsis"
            fitText()
        }


    }

    // 第二个优先权
    fun truncateSecondPreferred() {

        // Same cap, but here the second string then shrinks to minSecondLength before the first is
        // touched.
        if (maxSecondLength > 0 && beforeEllipsis(secondText).length > maxSecondLength) {
            secondText = "${beforeEllipsis(secondText).substring(0, maxSecondLength - 1)}$ellipsis"
            fitText()
        } else if (minSecondLength > 0 && beforeEllipsis(secondText).length > minSecondLength) {
            secondText = "${
                beforeEllipsis(secondText).substring(
                    0,
                    beforeEllipsis(secondText).length - 1
                )
            }$ellipsis"
            fitText()
        } else if (beforeEllipsis(firstText).length > minFirstLength) {
            firstText = "${
                beforeEllipsis(firstText).substring(
                    0,
                    beforeEllipsis(firstText).length - 1
                )
            }$ellipsis"
            fitText()
        } else {
            secondText = "${
                beforeEllipsis(secondText).substring(
                    0,
                    beforeEllipsis(secondText).length - 1
                )
            }$ellipsis"
            fitText()
        }


    }

    fun setText(firstText: String, secondText: String) {
        // Replacing any truncated strings from a previous call means each call fits from the full
        // text.
        this.firstText = firstText
        this.secondText = secondText

        // Expects at least two TextView children, at indexes 0 and 1.
        childFirst = getChildAt(0) as TextView
        childSecond = getChildAt(1) as TextView


        CoroutineScope(Dispatchers.Main).launch {
            XLLog.d("ellipsis", "main ${Thread.currentThread()}")
            withContext(Dispatchers.Main) {
                XLLog.d("ellipsis", "default ${Thread.currentThread()}")
                // A zero measuredWidth means no layout pass has run yet, so there is no width to
                // fit against.
                if (measuredWidth > 0) {
                    XLLog.d("ellipsis", "default >0 ${Thread.currentThread()}")
                    availableWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()
                    fitText()
                    withContext(Dispatchers.Main) {
                        XLLog.d("ellipsis", "default >0 text ${Thread.currentThread()}")
                        childFirst.text = this@EllipsisLayout.firstText
                        childSecond.text = this@EllipsisLayout.secondText
                    }


                } else {
                    XLLog.d("ellipsis", "default == 0")
                    // Shows the untruncated strings until the listener below refits them after
                    // layout.
                    childFirst.text = this@EllipsisLayout.firstText
                    childSecond.text = this@EllipsisLayout.secondText
                    // viewTree添加监听
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            XLLog.d("ellipsis", "onGlobalLayout ${Thread.currentThread()}")
                            // Removing itself first makes the listener run only once.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            availableWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()
                            fitText()
                            childFirst.text = this@EllipsisLayout.firstText
                            childSecond.text = this@EllipsisLayout.secondText
                        }
                    })

                }
            }


        }


    }

}
