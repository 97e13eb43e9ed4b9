/*
 * A LinearLayout that wraps a paged function-button view (fsv) with a sliding indicator line and
 * forwards menu data, callbacks and open/close requests to it. Call init first: it registers one
 * callback that hides the line when its value is 1 or less, and another that slides the line to a
 * page index and reports it. selectedIndex is shared by slideLine, resetRG and that callback, and
 * close and showMore pair fsv state with rotateArrow on an icon.
 */
package com.zenmerix.doctor.chat.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.core.view.children
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.chat.FunctionCallback
import com.zenmerix.doctor.databinding.LayoutFunctionContainerBinding
import com.zenmerix.doctor.models.ChatButton
import org.json.JSONObject

class FunctionContainer : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Inflated and attached to this layout during construction, so every method can use it at
     * once.
     */
    val binding = LayoutFunctionContainerBinding.inflate(LayoutInflater.from(context), this, true)
    var selectedIndex = 0

    fun rotateArrow(show: Boolean, view: View) {
        // Showing turns 0 to 45 degrees and hiding turns 45 back to 0, around the view's centre;
        // fillAfter keeps the final angle.
        val startRotate = if (show) 0f else 45f
        val endRotate = if (show) 45f else 0f
        val rotateAnim = RotateAnimation(
            startRotate, endRotate,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnim.duration = 300
        rotateAnim.fillAfter = true
        view.startAnimation(rotateAnim)
    }

    fun getAllMenuData() = binding.fsv.buttonList

    fun slideLine(fromIndex: Int, toIndex: Int) {
        // Set before animating so a later call starts from the target index.
        selectedIndex = toIndex
        // Each page is one x20 step, so moving from 0 to 2 animates translationX from 0 to twice
        // x20.
        ObjectAnimator.ofFloat(
            binding.viewLineSlide,
            "translationX",
            fromIndex * ResKit.d(R.dimen.x20).toFloat(),
            toIndex * ResKit.d(R.dimen.x20).toFloat()
        )
            .apply {
                duration = 260
            }.start()
    }

    // Returns the first button whose tag matches, with the index of the page holding it
    fun findViewByTag(tag: String): Pair<View?,Int> {
        // Assumes fsv's first child holds the pages and each page holds the buttons.
        val l = binding.fsv.getChildAt(0) as ViewGroup
        l.children.forEachIndexed { pos, page ->
            (page as ViewGroup).children.forEach { btn ->
                if (btn.tag != null && btn.tag as String == tag) {
                    return Pair(btn, pos)
                }
            }
        }
        // With no match the view is null and the index 0, so callers must check the view.
        return Pair(null, 0)
    }

    fun solveBottomFunc(json: JSONObject) {
        binding.fsv.solveBottomFunc(json)
    }

    fun solveMenuData(btnList: List<ChatButton>) {
        binding.fsv.parseData(btnList)
    }

    fun init(accountType: String, robot: Boolean, functionCallback: FunctionCallback,
             newFuncCallback: ((String) -> Unit)? = null, lineSlideCallback:((Int) -> Unit)? = null,
             clickCallback:((String) -> Unit)? = null) {
        binding.fsv.registerCallback({
            if (it <= 1) {
                binding.flLine.gone()
            } else {
                binding.flLine.show()
            }
        }) {
            slideLine(selectedIndex, it)
            lineSlideCallback?.invoke(it)
        }
        binding.fsv.init(accountType, robot, functionCallback, newFuncCallback, clickCallback)
    }

    //收起菜单列表
    fun close(imgIcon: View) {
        // The arrow turns back only when the menu is expanded.
        if (binding.fsv.showMore) {
            rotateArrow(false, imgIcon)
        }
        resetRG()
        binding.fsv.close()
    }

    fun scrollToRightPage() {
        binding.fsv.scrollToRightPage()
    }

    fun showState() = binding.fsv.showMore

    fun showMore(imgIcon: View) {
        rotateArrow(true, imgIcon)
        binding.fsv.showMore()
    }

    fun resetRG() {
        // Already on the first page, so no animation is needed.
        if (selectedIndex != 0) {
            slideLine(selectedIndex, 0)
        }
    }
}
