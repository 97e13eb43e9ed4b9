/*
 * Binds PackageInfo entries into tab rows through CommonAdapter, marking tv_content as selected
 * when the entry is checked.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.mvp.bean.prescribe.PackageInfo

class PackageTabAdapter(
    context: Context, layoutId: Int,
    datas: MutableList<PackageInfo>,val listener:View.OnClickListener
) : CommonAdapter<PackageInfo>(context, layoutId, datas) {
    override fun convert(holder: ViewHolder?, bean: PackageInfo, pos: Int) {
        if (holder == null) {
            return
        }
        val view1: TextView = holder.getView<View>(R.id.tv_content) as TextView
        view1.setSelected(bean.checked)
        view1.setText(bean.name)
        // Every tab shares one listener, and the position stored here is how that listener tells
        // which tab was tapped.
        view1.setTag(pos)
        view1.setOnClickListener(listener)
    }
}
