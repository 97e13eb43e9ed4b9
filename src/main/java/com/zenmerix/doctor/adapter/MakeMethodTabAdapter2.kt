/*
 * Fills a FlowLayout2 with one tab view per MakingMethod without using RecyclerView, so every
 * refresh clears the layout and inflates a fresh view for each item. Each tab's TextView carries
 * its list index as its plain tag and the constructor's type under R.id.method_type, so one shared
 * click listener can tell which item and which group was tapped.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zenmerix.basemodule.widgets.FlowLayout2
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.mvp.bean.prescribe.MakingMethod

class MakeMethodTabAdapter2(
    val flow: FlowLayout2?,
    val context: Context,
    val layoutId: Int,
    val datas: MutableList<MakingMethod>,
    val listener: View.OnClickListener,
    val type: Int
) {


    fun bindMethod(holder: ViewHolder?,datas: MakingMethod, i: Int) {
        holder?.let {
            val tvContent = it.getView<TextView>(R.id.tv_content)
            // The selected look of the tab follows the item's checked flag.
            tvContent.isSelected = datas.checked
            tvContent.text = datas.name
            tvContent.tag = i
            tvContent.setTag(R.id.method_type, type)
            tvContent.setOnClickListener(listener)
            flow?.addView(it.convertView)
        }
    }

    /**
     * Runs during construction, so the layout is filled as soon as the object exists; with a null
     * flow this and every later refresh do nothing.
     */
    init {
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        if (flow == null) return
        flow.removeAllViews()
        for ((i,data) in datas.withIndex()) {
            bindMethod(ViewHolder.createViewHolder(context, LayoutInflater.from(context).inflate(layoutId, null)),data, i)
        }
    }

}
