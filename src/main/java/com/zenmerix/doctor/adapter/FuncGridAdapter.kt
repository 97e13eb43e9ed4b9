/*
 * Fills the cells of a CommonAdapter grid from Child beans. Each cell shows the label and selected
 * state, and all cells share one click listener, which finds the tapped item through the view's
 * tag.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.mvp.bean.Child

class FuncGridAdapter(
    private val context: Context,
    layoutId: Int,
    list: List<Child>,
    private val clickListener: View.OnClickListener
) :
    CommonAdapter<Child>(context, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: Child?, position: Int) {
        // A null holder or null item returns without touching the cell.
        if (holder == null) {
            return
        }
        val funcBean = t
        if (funcBean != null) {
            val view = holder.getView(R.id.tv_func) as TextView
            view.text = funcBean.label
            view.isSelected = funcBean.selected
            // Holds the Child so the shared clickListener can read it back from the clicked view.
            view.tag = funcBean
            view.setOnClickListener(clickListener)
        }
    }

}
