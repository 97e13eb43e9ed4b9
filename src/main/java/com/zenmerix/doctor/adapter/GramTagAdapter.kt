/*
 * Shows each weight string with a "g" suffix and marks the entry at selectPos as selected. The tag
 * holds the position so the shared click listener can report which entry was tapped.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder

class GramTagAdapter(context: Context, layoutId: Int, datas: MutableList<String>, var selectPos: Int, private val listener: View.OnClickListener)
    : CommonAdapter<String>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder?, str: String, position: Int) {
        holder ?: return
        val tvTag: TextView = holder.getView(R.id.tv_gram_tag)
        tvTag.text = "${str}g"
        tvTag.tag = position
        tvTag.setOnClickListener(listener)
        // Assigning selectPos does not redraw anything by itself; rows only update when they are
        // bound again.
        tvTag.isSelected = (selectPos == position)
    }
}
