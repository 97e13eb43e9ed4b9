/*
 * Renders making-method options as selectable text tabs, highlighting each entry whose checked
 * flag is set.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.mvp.bean.prescribe.MakingMethod

internal class MakeMethodTabAdapter(context: Context, layoutId: Int, datas: List<MakingMethod>, val listener: View.OnClickListener, val type: Int)
    : CommonAdapter<MakingMethod>(context, layoutId, datas) {


    override fun convert(holder: ViewHolder?, bean: MakingMethod, position: Int) {
        holder ?: return
        val tvContent: TextView = holder.getView(R.id.tv_content)
        tvContent.isSelected = bean.checked
        tvContent.text = bean.name
        // The position goes in the default tag and type under R.id.method_type. This lets one
        // listener shared by several adapters tell both which item and which list was tapped.
        tvContent.tag = position
        tvContent.setTag(R.id.method_type, type)
        tvContent.setOnClickListener(listener)
    }
}
