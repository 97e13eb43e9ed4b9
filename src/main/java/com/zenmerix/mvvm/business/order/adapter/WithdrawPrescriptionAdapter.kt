/*
 * Shows a selectable list of LackHerbBean entries, each with a title, a description, a check icon
 * and colours that depend on selection. Selection state lives in each bean's selected field, so it
 * survives rebinding. Tapping a row flips that field and counts the selected beans across all
 * data. It then passes the count to the block callback and redraws every row.
 */
package com.zenmerix.mvvm.business.order.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.amap.R
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.mvvm.business.order.bean.LackHerbBean

class WithdrawPrescriptionAdapter :
    com.chad.library.adapter.base.BaseQuickAdapter<LackHerbBean, BaseViewHolder>(
        com.zenmerix.doctor.R.layout.view_holder_withdraw_prescription
    ) {
    /**
     * This is the gap below each row, and the last row gets none.
     */
    private val itemMargin: Int = ResKit.d(R.dimen.x16)

    /**
     * It receives the number of selected beans after every tap, and when it is null no one is
     * notified.
     */
    var block: ((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, bean: LackHerbBean?) {
        bean?.run {
            // Secret beans use secretTitle and put prescLabel before the description. Both
            // branches show lackHerbInfo when it is non-empty, otherwise the rmb string followed
            // by totalMoney.
            if (prescType == "secret") {
                holder.setText(com.zenmerix.doctor.R.id.tv_title, this.secretTitle)
                holder.setText(
                    com.zenmerix.doctor.R.id.tv_desc,
                    "$prescLabel ${
                        if (lackHerbInfo != null && lackHerbInfo!!.isNotEmpty()) this.lackHerbInfo else ResKit.s(
                            com.zenmerix.doctor.R.string.rmb
                        ) + "$totalMoney"
                    }"
                )
            } else {
                holder.setText(com.zenmerix.doctor.R.id.tv_title, this.pharmacyName)
                holder.setText(
                    com.zenmerix.doctor.R.id.tv_desc,
                    if (lackHerbInfo != null && lackHerbInfo!!.isNotEmpty()) this.lackHerbInfo else ResKit.s(
                        com.zenmerix.doctor.R.string.rmb
                    ) + "$totalMoney"
                )
            }
            holder.itemView.setBackgroundResource(if (selected) com.zenmerix.doctor.R.drawable.shape_f86d51_strock_ed5736_4 else com.zenmerix.doctor.R.drawable.shape_f9fafa_4)
            holder.setTextColor(
                com.zenmerix.doctor.R.id.tv_title,
                ResKit.c(if (selected) R.color.main_color_orange else com.zenmerix.doctor.R.color.color_444444)
            )
            holder.setTextColor(
                com.zenmerix.doctor.R.id.tv_desc,
                ResKit.c(if (selected) R.color.main_color_orange else R.color.color_888888)
            )
            holder.setImageResource(
                com.zenmerix.doctor.R.id.iv_check,
                if (selected) com.zenmerix.doctor.R.drawable.icon_select_origin else com.zenmerix.doctor.R.drawable.icon_select_grey
            )

            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // The margin depends on position, so it is recomputed on every bind. For three items,
            // only position 2 gets a margin of 0.
            layoutParams.bottomMargin = if (holder.adapterPosition == mData.size - 1) 0 else itemMargin

            // For example, with three beans and one already selected, tapping another unselected
            // bean makes count 2. block then receives 2, and notifyDataSetChanged rebinds every
            // row with its new colours.
            holder.itemView.onClick {
                selected = !selected
                val count = mData.count { it -> it.selected }
                block?.invoke(count)
                notifyDataSetChanged()
            }
        }
    }
}
