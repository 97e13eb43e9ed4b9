/*
 * Binds the to-do date strip, colouring each DayBean by its selected, today and blue flags. A tap
 * on an unselected day clears the old selection and flips the tapped row in two 250 ms halves. The
 * style is swapped while the row is edge-on, and the Listener is called only once the flip ends. A
 * shared animating flag blocks further taps until then.
 */
package com.zenmerix.mvvm.business.home.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.extension.color
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.mvvm.business.home.bean.DayBean
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 首页待办日期
 */
class ToDoListDateAdapter : BaseQuickAdapter<DayBean, BaseViewHolder>(R.layout.item_todo_list_date, null) {

    /**
     * Uses the same yyyyMMdd form as DayBean.date and is fixed when the adapter is created.
     */
    @SuppressLint("SimpleDateFormat")
    private val todayKey = SimpleDateFormat("yyyyMMdd").format(Date())

    override fun convert(holder: BaseViewHolder, bean: DayBean?) {
        // Null items are left unbound.
        bean?:return
        holder.setText(R.id.tv_week, bean.week)
        holder.setText(R.id.tv_day, bean.day)

        if (bean.selected) {
            holder.setTextColor(R.id.tv_week, Color.WHITE)
            holder.setTextColor(R.id.tv_day, Color.WHITE)
            holder.setImageResource(R.id.iv, R.drawable.icon_todolist_date_sel)
        } else {
            holder.setTextColor(R.id.tv_week, "#9A9CA5".color())
            // An unselected day equal to todayKey gets the accent colour on its number only.
            holder.setTextColor(R.id.tv_day, (if (bean.date == todayKey) "#ED5736" else "#9A9CA5").color())
            holder.setImageResource(R.id.iv, R.drawable.icon_todolist_date)
        }

        if (bean.blue) {
            // On the selected background the dot switches to the white shape.
            holder.setBackgroundRes(R.id.view_tag, if (bean.selected) R.drawable.shape_white_1 else R.drawable.shape_6693ee_1)
            holder.setGone(R.id.view_tag, true)
        } else {
            holder.setGone(R.id.view_tag, false)
        }

        // Only position 0 gets the x16 start inset; setting 0 for other positions clears a margin
        // left on a reused holder.
        holder.itemView.layoutParams.apply {
            (this as? RecyclerView.LayoutParams)?.marginStart = if(holder.adapterPosition == 0) ResKit.d(com.zenmerix.amap.R.dimen.x16) else 0
        }
        holder.itemView.onClick {
            // Ignores taps during any flip, so two animations never overlap.
            if (animating) return@onClick

            // Tapping the already selected day does nothing.
            if (!bean.selected){
                rotateAndSelect(holder, bean) {
                    listener?.onItemClick(bean)
                }
            }
        }
    }



    @SuppressLint("Recycle")
    fun rotateAndSelect(
        holder: BaseViewHolder,
        bean: DayBean,
        onSelected: (DayBean) -> Unit
    ) {
        // The tapped bean is still unselected here, so only the old selection is cleared and
        // rebound; the tapped row is restyled by the animation instead.
        mData.forEachIndexed { i, it ->
            if (it.selected) {
                it.selected = false
                notifyItemChanged(i)
            }
        }

        // Marked before the flip so a rebind mid-animation already draws the selected style.
        bean.selected = true
        // A far camera keeps the Y rotation from looking stretched or clipped.
        holder.itemView.cameraDistance = (holder.itemView.resources.displayMetrics.density * 10000)


        // 动画分两段：前半段翻转到 90°（不可见点），后半段从 270°→360°
        val animatorSet = AnimatorSet()

        // 前半段
        val animation = ObjectAnimator.ofFloat(holder.itemView, "rotationY", 0f, 90f)
        animation.duration = 250
        animation.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            // At 90° the row is edge-on, so the style swap is not seen.
            override fun onAnimationEnd(animation: Animator) {
                // 此时视图旋转角度是 90°，接近不可见点时更改样式
                holder.setTextColor(R.id.tv_week, Color.WHITE)
                holder.setTextColor(R.id.tv_day,  Color.WHITE)
                holder.setImageResource(R.id.iv, R.drawable.icon_todolist_date_sel)
                if (bean.blue) {
                    holder.setBackgroundRes(R.id.view_tag, R.drawable.shape_white_1)
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // 后半段
        val animation1 = ObjectAnimator.ofFloat(holder.itemView, "rotationY", 270f, 360f)
        animation1.duration = 250

        animatorSet.playSequentially(animation, animation1)
        animatorSet.interpolator = LinearInterpolator()

        animatorSet.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // The flag is cleared before the callback, so the callback can start another
            // selection.
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                onSelected.invoke(bean)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animating = true
        animatorSet.start()
    }


    /**
     * Shared by every row, so only one flip can run in the whole list.
     */
    private var animating = false
    /**
     * When unset, a selection still animates but no callback runs.
     */
    private var listener:Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener{
        fun onItemClick(bean: DayBean)
    }
}
