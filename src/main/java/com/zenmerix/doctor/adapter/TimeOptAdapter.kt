/*
 * Adapts WorkTime entries to list rows whose only bound element is the tvStat marker. Views are
 * recycled through a holder stored in the view tag, so each call sets the marker's visibility
 * explicitly rather than keeping the state left by another entry.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.doctor.databinding.ItemRightTimeBinding
import com.zenmerix.doctor.models.WorkTime

class TimeOptAdapter(
    private val workList: List<WorkTime>,
    val context: Context,
) : BaseAdapter() {

    override fun getCount() = workList.size

    override fun getItem(position: Int): Any = workList[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(viewPos: Int, contentView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder
        val view = if (contentView == null) {
            val viewBinding = ItemRightTimeBinding.inflate(LayoutInflater.from(context), null, false)
            val content = viewBinding.root
            holder = ViewHolder(viewBinding)
            content.tag = holder
            content
        } else {
            holder = contentView.tag as ViewHolder
            contentView
        };
        val item = workList[viewPos]
        // Any status other than 1 hides the marker.
        holder.viewBinding.tvStat.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        return view
    }

    data class ViewHolder(val viewBinding: ItemRightTimeBinding)
}
