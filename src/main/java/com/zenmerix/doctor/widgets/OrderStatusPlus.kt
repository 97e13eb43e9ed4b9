/*
 * Draws a step indicator for a list of HerbOrderState: a row of numbered circles joined by
 * connector views above a row of status labels. setData replaces the list, and setCurrentByLabel
 * changes reached flags. Both then rebuild both rows from scratch and colour every step up to the
 * last reached one.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.PlusOrderStatusBinding
import com.zenmerix.doctor.models.HerbOrderState

class OrderStatusPlus @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    // Inflated and attached at construction; layoutNum and layoutText are emptied and refilled on
    // every refresh.
    private val binding = PlusOrderStatusBinding.inflate(LayoutInflater.from(context), this, true)
    private val inflater = LayoutInflater.from(context)

    // Reached flags on these objects are changed in place by setCurrentByLabel.
    private val states = ArrayList<HerbOrderState>()

    //灰
    private val grayColor = ResKit.getColor(R.color.main_color_gray)

    private val mainRed by lazy {
        ResKit.getColor(R.color.main_color_orange)
    }

    private val grey by lazy {
        ResKit.getColor(R.color.cool_grey)
    }

    /**
     * 设置当前状态及之前状态的颜色
     */
    private fun setCurrentRed(num: Int) {

        for (index in 0 until binding.layoutText.childCount) {
            val tv = binding.layoutText.getChildAt(index) as TextView
            // num is the index of the last reached state, so -1 leaves every label grey.
            if (index <= num) {
                tv.setTextColor(mainRed)
            } else {
                tv.setTextColor(grey)
            }
        }

        for (index in 0 until binding.layoutNum.childCount) {
            val tv = binding.layoutNum.getChildAt(index)
            if (index % 2 == 0) {//圆圈和文本
                tv as TextView
                // layoutNum alternates circle, connector, circle, so the circle at child i belongs
                // to state i/2; with 3 states and num 1, children 0 and 2 are highlighted and
                // child 4 is grey.
                if ((index / 2) <= num) {
                    tv.setBackgroundResource(R.drawable.state)
                } else {
                    tv.setBackgroundResource(R.drawable.state_gray)
                }
            } else {
                //红色或者是灰色
                if (((index + 1) / 2) <= num) {
                    // A connector at odd child i leads into state (i+1)/2 and is red only once
                    // that later state is reached: in the example above child 1 is red and child 3
                    // grey.
                    tv.setBackgroundResource(R.drawable.gradient_red)
                } else {
                    tv.setBackgroundColor(grayColor)
                }
            }
        }
    }

    private fun addIndexView(position: Int) {
        val tv = inflater.inflate(R.layout.index_state, binding.layoutNum, false) as TextView
        tv.text = (position + 1).toString()

        // Only the end circles get outer margins; a single state gets both.
        if (position == 0) {
            tv.marginStart(resources.getDimensionPixelOffset(R.dimen.x30))
        }
        if (position == states.lastIndex) {
            tv.marginEnd(resources.getDimensionPixelOffset(R.dimen.x30))
        }
        binding.layoutNum.addView(tv)

        // No connector after the last circle, which keeps circles on the even indices
        // setCurrentRed relies on.
        if (position != states.lastIndex) {
            inflater.inflate(R.layout.line_state_plus, binding.layoutNum, true)
        }
    }

    private fun addStatusText(state: HerbOrderState, position: Int) {
        val tv = inflater.inflate(R.layout.text_order_status, binding.layoutText, false) as TextView
        tv.text = state.orderStatus
        binding.layoutText.addView(tv)
    }

    private fun refreshViews() {
        binding.layoutNum.removeAllViews()
        binding.layoutText.removeAllViews()

        // An empty list leaves both rows empty.
        if (states.isEmpty()) {
            return
        }

        states.forEachIndexed { index, herbOrderState ->
            addIndexView(index)
            addStatusText(herbOrderState, index)
        }


        //已达到的最后一个状态
        val lastReached = states.indexOfLast { it.reached }

        // Everything before the last reached index is highlighted, even states whose own flag is
        // false.
        setCurrentRed(lastReached)
    }

    fun setCurrentByLabel(str: String) {
        val state = states.find { it.orderStatus == str }
        //找到状态
        state?.let {
            //如果状态已达成,不执行
            if (it.reached) {
                // This return leaves setCurrentByLabel itself, skipping both the refresh and the
                // reset branch.
                return
            }
            //更新达成标志并刷新
            it.reached = true
            refreshViews()
        } ?: let {
            //do this to reset all;
            states.forEach {
                // An unknown label clears every flag, so the refresh shows all steps grey.
                it.reached = false
            }
            //after resetting refresh
            refreshViews()
        }
    }

    fun setData(data: List<HerbOrderState>) {
        states.clear()
        states.addAll(data)

        refreshViews()
    }
}

fun TextView.marginStart(size: Int) {
    // Sets the start margin on the current params, copying them into a plain MarginLayoutParams
    // only when they carry no margins; the view needs layout params already, as inflating against
    // a parent gives it.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(layoutParams)
    params.marginStart = size
    layoutParams = params
}

fun TextView.marginEnd(size: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(layoutParams)
    params.marginEnd = size
    layoutParams = params
}
