/*
 * Binds each Child into a tab-like TextView through CommonAdapter, showing its label and selected
 * flag. The Child itself is stored as the view tag, so the single click listener passed in can
 * tell which entry was tapped.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.mvp.bean.Child

class FuncTabAdapter(private val context: Context, layoutId: Int, list: List<Child>, private val clickListener: View.OnClickListener)
    : CommonAdapter<Child>(context, layoutId, list) {

    override fun convert(holder: ViewHolder?, funcBean: Child?, position: Int) {
        holder ?: return
        funcBean?.let {
            val tvFunc: TextView = holder.getView(R.id.tv_func)
            tvFunc.text = funcBean.label
            tvFunc.isSelected = funcBean.selected
            tvFunc.tag = funcBean

            tvFunc.setOnClickListener(clickListener)
            // Only the row at the last index of mDatas gets an end margin. Every other row is
            // reset to zero, so a recycled view does not carry that margin elsewhere.
            val params = tvFunc.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = if(position == mDatas.size - 1)context.resources.getDimension(R.dimen.x14).toInt() else 0
            tvFunc.layoutParams = params
        }
    }
}
