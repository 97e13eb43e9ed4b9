/*
 * Draws one filter option per grid cell from an ItemBean, switching text colour and background on
 * isSelect, so the cell always mirrors the bean's flag when rebound.
 */
package com.zenmerix.mvvm.business.order.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.ItemBean

class OrderFilterAdapter(list: List<ItemBean>?) : BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.view_order_filter_item, list){
    override fun convert(holder: BaseViewHolder, bean: ItemBean?) {
        // A null bean leaves the recycled view showing whatever it last displayed.
        bean?.let {
            holder.getView<TextView>(R.id.tv).apply {
                text = it.label
                setTextColor(ResKit.c(if (bean.isSelect) R.color.color_ed5736 else R.color.color_333333))
                setBackgroundResource(if (bean.isSelect) R.drawable.selector_order_filter else R.drawable.bg_f6f7f9_4)
            }
        }
    }
}
