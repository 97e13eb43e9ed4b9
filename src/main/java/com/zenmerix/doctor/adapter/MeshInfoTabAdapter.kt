/*
 * Renders mesh options as selectable text tabs, and shows the tv_ad view only for recommended
 * entries.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.mvp.bean.prescribe.MeshInfo

internal class MeshInfoTabAdapter(context: Context, layoutId: Int, datas: MutableList<MeshInfo>, val listener: View.OnClickListener, val type: Int)
    : CommonAdapter<MeshInfo>(context, layoutId, datas) {
    override fun convert(holder: ViewHolder?, bean: MeshInfo, position: Int) {
        holder ?: return
        val tvContent: TextView = holder.getView(R.id.tv_content)
        val tvAd:TextView = holder.getView(R.id.tv_ad)

        tvContent.isSelected = bean.checked
        // format and unit are concatenated with no separator between them.
        tvContent.text = bean.format + bean.unit
        tvAd.visibility = if (bean.recommend) View.VISIBLE else View.GONE
        // The position tag and the type tag under R.id.method_type let a single shared listener
        // identify both the item and the list it came from.
        tvContent.tag = position
        tvContent.setTag(R.id.method_type, type)
        tvContent.setOnClickListener(listener)
    }
}
