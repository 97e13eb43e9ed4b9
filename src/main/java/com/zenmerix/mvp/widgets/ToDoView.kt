/*
 * A to-do card that shows a "view all" link and up to three clickable rows, and reports taps to
 * one host listener. Inflating happens once at construction; `changeTodoNum` stores the count
 * later passed to `onViewAllClick`, and `parseTodoType` rebuilds the rows from a list. The title
 * layout switches between two arrangements: `parseTodoType` applies the beside-the-link one when
 * there are rows, and `showViewAllTips` applies the full-width one when there are none.
 * `setGradientColor` and `clearGradient` repaint the top background.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmerix.basemodule.extension.color
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.DeviceUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutTodoBinding
import com.zenmerix.mvvm.business.home.bean.BackgroundColor
import com.zenmerix.mvvm.business.home.bean.ItemBean

class ToDoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in `initView`, which runs from `init`, so every public method may use it once the
     * view is constructed.
     */
    private lateinit var mBinding: LayoutTodoBinding

    private var listener: OnToDoClickListener? = null

    /**
     * Passed to `onViewAllClick`; it stays 0 until `changeTodoNum` is called.
     */
    private var todoCount: Int = 0

    init {
        initView()
    }

    fun initView() {
        // With attachToRoot true, inflate returns this view itself, so the binding is made over
        // the merged children of this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_todo, this, true)
        mBinding = LayoutTodoBinding.bind(view)
        // The link, title and arrow all send the same callback. The listener is read at tap time,
        // so one set after construction still receives taps.
        mBinding.tvViewTodo.onClick {
            listener?.onViewAllClick(todoCount)
        }
        mBinding.tvTitle.onClick {
            listener?.onViewAllClick(todoCount)
        }
        mBinding.ivMore.onClick {
            listener?.onViewAllClick(todoCount)
        }
    }

    fun changeTodoNum(todoTips: SpannableString, totalItem: Int) {
        // An empty span falls back to the plain "view all" string; any non-empty span is shown as
        // given.
        if (todoTips.isEmpty()) {
            mBinding.tvViewTodo.text = ResKit.s(R.string.view_all)
        } else {
            mBinding.tvViewTodo.text = todoTips
        }
        // The count is stored even when the tips are empty, so "view all" taps always report the
        // latest total.
        this.todoCount = totalItem
    }

    /**
     * @Description  布局变为左右结构
     */
    fun layoutTitleBesideTodo() {
        // A width of 0 with start and end constraints makes the title fill the space between the
        // parent start and the link; -2 is wrap-content height.
        val layoutParams = LayoutParams(0, -2)
        layoutParams.setMargins(ResKit.d(R.dimen.x18), ResKit.d(R.dimen.x16), 0, 0)
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.startToStart = LayoutParams.PARENT_ID
        layoutParams.endToStart = mBinding.tvViewTodo.id
        mBinding.tvTitle.layoutParams = layoutParams
    }

    /**
     * @Description  分列显示
     */
    fun parseTodoType(itemList: List<ItemBean>?) {
        // A null list leaves the current rows and visibility untouched, while an empty list clears
        // and hides them.
        if (itemList == null) return
        if (itemList.isEmpty()) {
            mBinding.llTodoContainer.removeAllViews()
            mBinding.llTodoContainer.visibility = GONE
            return
        } else {
            // The title moves beside the link only when there are rows to show.
            layoutTitleBesideTodo()
        }
        mBinding.llTodoContainer.visibility = VISIBLE
        // Old rows are removed first so that repeated calls do not pile up.
        mBinding.llTodoContainer.removeAllViews()
        for (bean in itemList) {
            // The cap is checked before each item and counts only added rows; unknown types add
            // nothing. For example, [unknown, h5, h5, h5, h5] yields three h5 rows, then returns
            // on the fifth item.
            if (mBinding.llTodoContainer.childCount == 3) return
            when (bean.type) {
                "appointment", "meetToday", "meetOrders", "waiting", "videoList", "chatPage" -> {
                    // The view is inflated without a parent, so its XML root layout params are not
                    // applied; params are set explicitly just below.
                    val orderLayout = LayoutInflater.from(context).inflate(R.layout.item_order_todo, null)
                    val tvOrderPatient = orderLayout.findViewById<TextView>(R.id.tv_order_patient)
                    val tvOrderTime = orderLayout.findViewById<TextView>(R.id.tv_order_time)
                    val tvOrderType = orderLayout.findViewById<TextView>(R.id.tv_order_type)
                    val ivMore = orderLayout.findViewById<ImageView>(R.id.iv_more)
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(0, ResKit.d(R.dimen.x8), 0, ResKit.d(R.dimen.x8))
                    orderLayout.layoutParams = params
                    tvOrderPatient.text = bean.subText
                    tvOrderType.text = bean.label
                    val bgColor = bean.labelBgColor
                    // The label gets a rounded colored badge only when a background color is
                    // given, otherwise it is hidden. A missing text color falls back to the
                    // default.
                    if (!TextUtils.isEmpty(bgColor)) {
                        val color = bean.labelColor ?: "#6693EE"
                        tvOrderType.setTextColor(color.color())
                        // 创建GradientDrawable并设置背景色
                        val drawable = GradientDrawable()
                        drawable.cornerRadius = ResKit.d(R.dimen.x4).toFloat()
                        if (bgColor != null) {
                            drawable.setColor(bgColor.color())
                        }
                        // 设置TextView背景
                        tvOrderType.background = drawable
                    } else {
                        tvOrderType.visibility = GONE
                    }
                    val orderId = bean.orderId
                    // With no order id, the arrow is hidden but the row stays clickable.
                    if (orderId.isNullOrEmpty()) {
                        ivMore.visibility = GONE
                    }
                    tvOrderTime.text = bean.boldText
                    // Each lambda captures its own `bean`, so a tap reports the item for that row.
                    orderLayout.onClick {
                        listener?.onToDoItemClick(bean)
                    }
                    mBinding.llTodoContainer.addView(orderLayout)
                }
                "setting" -> {
                    // Setting rows have no arrow handling and use 8dp margins converted at runtime
                    // instead of a dimension resource.
                    val settingLayout = LayoutInflater.from(context).inflate(R.layout.item_activity_todo, null)
                    val tvDescription = settingLayout.findViewById<TextView>(R.id.tv_description)
                    settingLayout.onClick {
                        listener?.onToDoItemClick(bean)
                    }
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(0, DeviceUtil.dip2px(8f), 0, DeviceUtil.dip2px(8f))
                    settingLayout.layoutParams = params
                    tvDescription.text = bean.boldText
                    mBinding.llTodoContainer.addView(settingLayout)
                }
                "h5", "mini" -> {
                    // h5 and mini rows reuse the setting layout but hide its arrow when there is
                    // no order id.
                    val h5Layout = LayoutInflater.from(context).inflate(R.layout.item_activity_todo, null)
                    val tvDescription = h5Layout.findViewById<TextView>(R.id.tv_description)
                    val ivMore = h5Layout.findViewById<ImageView>(R.id.iv_more)
                    h5Layout.onClick {
                        listener?.onToDoItemClick(bean)
                    }
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(0, ResKit.d(R.dimen.x8), 0, ResKit.d(R.dimen.x8))
                    h5Layout.layoutParams = params
                    tvDescription.text = bean.boldText
                    val orderId = bean.orderId
                    if (orderId.isNullOrEmpty()) {
                        ivMore.visibility = GONE
                    }
                    mBinding.llTodoContainer.addView(h5Layout)
                }
            }
        }
    }

    fun setGradientColor(backgroundColor: BackgroundColor?) {
        if (backgroundColor == null) return
        // Both colors must be non-empty; otherwise the existing background is kept.
        if (backgroundColor.startColor.isNotEmpty() && backgroundColor.endColor.isNotEmpty()) {
            // Three stops from top to bottom (start, end, white) make the gradient fade to white
            // at the bottom edge.
            val colors = intArrayOf(
                backgroundColor.startColor.color(), backgroundColor.endColor.color(), ResKit.c(R.color.white)
            )

            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)

            val radius = ResKit.d(R.dimen.x10).toFloat()

            gradientDrawable.cornerRadii = buildCornerRadii(radius, radius, radius, radius)
            mBinding.bgTop.background = gradientDrawable
        }
    }

    private fun buildCornerRadii(
        topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float
    ): FloatArray {
        // `GradientDrawable` reads x/y radius pairs clockwise from top-left, so bottom-right comes
        // before bottom-left even though the parameters list them the other way.
        return floatArrayOf(
            topLeft, topLeft,                 // 左上角
            topRight, topRight,                  // 右上角
            bottomRight, bottomRight,    // 右下角
            bottomLeft, bottomLeft            // 左下角
        )
    }

    fun clearData() {
        // Only the rows are removed; the container's visibility and the title layout are left as
        // they are.
        mBinding.llTodoContainer.removeAllViews()
    }

    fun clearGradient() {
        // Resets the top background to solid white while keeping the same corner radius as the
        // gradient.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(android.graphics.Color.WHITE)
        val radius = ResKit.d(R.dimen.x10).toFloat()
        gradientDrawable.cornerRadii = buildCornerRadii(radius, radius, radius, radius)
        mBinding.bgTop.background = gradientDrawable
    }

    fun setTodoClickListener(listener: OnToDoClickListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.listener = listener
    }

    interface OnToDoClickListener {
        fun onViewAllClick(todoCount: Int)
        fun onToDoItemClick(item: ItemBean)
    }

    /**
     * @Description   顶部只有viewAll的样式，布局变成全宽
     */
    fun showViewAllTips() {
        mBinding.tvViewTodo.text = ResKit.s(R.string.view_all)
        /**
         * 布局变成全宽
         */
        layoutTitleFullWidth()
        mBinding.llTodoContainer.removeAllViews()
        // The container stays hidden until `parseTodoType` is given a non-empty list.
        mBinding.llTodoContainer.visibility = View.GONE
    }

    /**
     * @Description  顶部标题布局变为占满全局
     */
    fun layoutTitleFullWidth() {
        // The added bottom anchor with no top margin centers the title vertically in the parent,
        // while the beside layout pins it to the top with margins.
        val layoutParams = LayoutParams(0, -2)
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        layoutParams.startToStart = LayoutParams.PARENT_ID
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.marginStart = ResKit.d(R.dimen.x18)
        layoutParams.endToStart = mBinding.tvViewTodo.id
        mBinding.tvTitle.layoutParams = layoutParams
    }
}
