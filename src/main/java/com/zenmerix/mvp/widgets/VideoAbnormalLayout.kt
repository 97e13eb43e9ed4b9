/*
 * Lays out a row of action buttons for a video service entry and sends their taps to a listener.
 * getBtnById builds each button from an EnumVideoBtn id. The caller adds the buttons as children.
 * onMeasure sizes the row to its tallest child, and onLayout places the children left to right so
 * the free width is shared equally between the gaps. A tap passes the current bean to the listener
 * method that matches the button's id.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.zenmerix.amap.R
import com.zenmerix.mvp.bean.enumBean.EnumVideoBtn
import com.zenmerix.mvp.bean.video.VideoServerListBean

class VideoAbnormalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Read only inside click handlers. It must be assigned before any button is tapped, or the
     * lateinit access throws.
     */
    lateinit var bean: VideoServerListBean
    /**
     * Like bean, it must be set before the first tap. Only clickCall, clickEndCall and
     * clickEndOrder are dispatched from this class.
     */
    lateinit var btnListener: VideoBtnListener

    private fun getChildTotalWidth(): Int {
        var width = 0
        children.forEach { width += it.measuredWidth }
        return width
    }

    /**
     * Returns null when the id has no matching EnumVideoBtn. The icon sits above the label. The
     * bounds are set because setCompoundDrawables draws with the drawable's existing bounds.
     */
    fun getBtnById(id: String): TextView? {
        val text = TextView(context)
        text.setTextColor(ContextCompat.getColor(context, R.color.main_color_orange))
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x14))
        EnumVideoBtn.getEnumById(id)?.apply {
            val drawable = ContextCompat.getDrawable(text.context, this.btnDrawable)!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            text.compoundDrawablePadding =
                text.resources.getDimension(R.dimen.x6).toInt()
            text.setCompoundDrawables(null, drawable, null, null)
            text.text = this.btnText
            text.setOnClickListener {
                // Dispatches on the enum's own btnId. Any button other than the three handled here
                // does nothing when tapped.
                when (this.btnId) {
                    EnumVideoBtn.CONTINUE_CALL.btnId -> {
                        btnListener.clickCall(bean)
                    }
                    EnumVideoBtn.END_CALL.btnId -> {
                        btnListener.clickEndCall(bean)
                    }
                    EnumVideoBtn.END_ORDER.btnId -> {
                        btnListener.clickEndOrder(bean)
                    }
                }
            }
        } ?: return null
        return text
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Example: width 300, no padding, three children 60 wide gives space (300 - 180) / 2 = 60,
        // so the lefts are 0, 120 and 240. The single-child case avoids dividing by zero.
        var left = paddingLeft
        // Spread the remaining width evenly between the children
        val space = if (childCount == 1) 0 else
            (width - paddingLeft - paddingRight - getChildTotalWidth()) / (childCount - 1)
        children.forEach {
            it.layout(left, paddingTop, left + it.measuredWidth, paddingTop + it.measuredHeight)
            left += it.measuredWidth + space
        }
    }

    /**
     * Each child is measured with this view's own specs. The width is always the spec size. The
     * height is the tallest child unless the parent fixes it with EXACTLY.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        children.forEach {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
            height = height.coerceAtLeast(it.measuredHeight)
        }
        val needHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            height
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), needHeight)
    }

    interface VideoBtnListener {
        fun clickEditTime(bean: VideoServerListBean)
        fun clickEditTimeMode2UnSelect(bean: VideoServerListBean)
        fun clickCall(bean: VideoServerListBean)
        fun clickEndCall(bean: VideoServerListBean)
        fun clickEndOrder(bean: VideoServerListBean)
        fun clickRefund(bean: VideoServerListBean)
    }
}
