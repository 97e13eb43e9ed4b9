/*
 * Adapts a list of strings to grid cells, showing each string in tvHour. A new cell is inflated
 * only when no view is recycled, and its holder is kept in the view's tag.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.doctor.databinding.ItemGridTimeBinding

class TimeLeftAdapter(
    private val workList: List<String>,
    val context: Context,
) : BaseAdapter() {

    override fun getCount() = workList.size

    override fun getItem(position: Int): Any = workList[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(viewPos: Int, contentView: View?, parent: ViewGroup?): View {
        val view = if (contentView == null) {
            val viewBinding = ItemGridTimeBinding.inflate(LayoutInflater.from(context), null, false)
            val content = viewBinding.root
            val holder = ViewHolder(viewBinding)
            content.tag = holder
            content
        } else {
            contentView
        };
        // Both branches yield a tagged view, so the holder is read from the tag in either case.
        val holder = view.tag as ViewHolder
        val item = workList[viewPos]
        holder.viewBinding.tvHour.text = item
        return view
    }

    data class ViewHolder(val viewBinding: ItemGridTimeBinding)
}
