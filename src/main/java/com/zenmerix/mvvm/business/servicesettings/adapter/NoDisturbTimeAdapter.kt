/*
 * Shows the no-disturb time strings. Each row's text colour follows switchOn: the active colour
 * when on and the inactive colour when off. updateTimeColor stores the flag and rebinds every row.
 * Row taps and delete-icon taps are passed to DisturbItemListener with the holder's position at
 * tap time.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R

class NoDisturbTimeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_nodisturb_time) {

    /**
     * Read in convert; set it through updateTimeColor so existing rows are redrawn.
     */
    var switchOn = false
    /**
     * Stays null until set; until then, taps do nothing.
     */
    var disturbItemListener: DisturbItemListener? = null
    val inactiveTextColor = ResKit.c(R.color.color_dbdbdb) //未激活字体颜色
    val activeTextColor = ResKit.c(R.color.color_333333) //激活字体颜色

    fun setOnDisturbItemClickListener(itemListener: DisturbItemListener) {
        this.disturbItemListener = itemListener
    }

    fun updateTimeColor(switchOn: Boolean) {
        this.switchOn = switchOn
        notifyItemRangeChanged(0, itemCount)
    }

    override fun convert(helper: BaseViewHolder, timeList: String?) {
        timeList?.run {
            helper.setText(R.id.tv_nodisturb_time, this)
            helper.setTextColor(R.id.tv_nodisturb_time, if (switchOn) activeTextColor else inactiveTextColor)
            helper.addOnClickListener(R.id.iv_delete)
            helper.getView<View>(R.id.iv_delete).onClick {
                // adapterPosition is read when the tap happens, so it still matches the row after
                // earlier rows are removed.
                disturbItemListener?.onDeleteDisturbClick(helper.adapterPosition)
            }
            helper.itemView.onClick {
                disturbItemListener?.onDisturbItemClick(helper.adapterPosition)
            }
        }
    }

    interface DisturbItemListener {
        fun onDeleteDisturbClick(position: Int)

        fun onDisturbItemClick(position: Int)
    }
}
