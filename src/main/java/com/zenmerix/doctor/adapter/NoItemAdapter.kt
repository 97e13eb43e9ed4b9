/*
 * Supplies a list of strings to an AdapterView, one row per string, each shown in the row's tvItem
 * text. A row is inflated once through view binding, and the binding is kept as the view's tag so
 * a recycled view reuses it instead of inflating again.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.doctor.databinding.ItemNoPharmBinding

class NoItemAdapter(workList:List<String>,context: Context):BaseAdapter() {
    private val items= workList
    val context=context
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder
        var view: View
        if (convertView == null) {
            holder = ViewHolder(ItemNoPharmBinding.inflate(LayoutInflater.from(context), null, false))
            view = holder.viewBinding.root
            view.tag = holder
        } else {
            view = convertView
            // The tag is cast without a check, so each convertView must be one this method built
            // earlier.
            holder = convertView.tag as ViewHolder
        }
        val item =getItem(position)
        holder.viewBinding.tvItem.text=item

        return view
    }
    data class ViewHolder(val viewBinding: ItemNoPharmBinding)
}
