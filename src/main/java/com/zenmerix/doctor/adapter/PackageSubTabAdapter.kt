/*
 * Fills each tab cell from a PackageSpecInfo, showing its name and selected state, and routes
 * clicks from every cell to one shared listener.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.mvp.bean.prescribe.PackageSpecInfo

class PackageSubTabAdapter(context: Context,
                           layoutId: Int,
                           datas: List<PackageSpecInfo>,
                           val listener: View.OnClickListener) : CommonAdapter<PackageSpecInfo>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder?, bean: PackageSpecInfo, position: Int) {
        if (holder == null) return

        val view = holder.getView<View>(R.id.tv_content) as TextView
        view.isSelected = bean.selected
        view.text = bean.name
        // The position is stored as the view's tag, so the shared listener can read which tab was
        // clicked from the view it receives.
        view.tag = position
        view.setOnClickListener(listener)
    }
}
