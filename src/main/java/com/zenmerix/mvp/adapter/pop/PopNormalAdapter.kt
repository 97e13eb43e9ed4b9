/*
 * Supplies plain text rows for a popup list from PopBean entries, showing each title and marking
 * it selected from the bean's flag. Row views are reused through convertView, with the binding
 * kept in the view's tag.
 */
package com.zenmerix.mvp.adapter.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.zenmerix.doctor.databinding.ItemTv16SgOrangeBinding
import com.zenmerix.mvp.bean.pop.PopBean

/**
 * @ 功能: 带tv的通用adapter
 */

class PopNormalAdapter(val mContext: Context, val data: ArrayList<PopBean>) : BaseAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: PopNormalAdapter.ViewHolder
        var view = convertView

        if (view == null) {
            // Inflated with no parent, so layout_ attributes on the item's root are not applied
            // and the list assigns its own layout parameters.
            val viewBinding = ItemTv16SgOrangeBinding.inflate(LayoutInflater.from(mContext), null, false)
            view = viewBinding.root
            holder = PopNormalAdapter.ViewHolder(viewBinding)
            view.tag = holder
        } else {
            holder = view.tag as PopNormalAdapter.ViewHolder
        }

        holder.viewBinding.tvContent.text = data[position].title
        // Both fields are set on every call, because a reused view still shows the previous row's
        // title and state.
        holder.viewBinding.tvContent.isSelected = data[position].selected

        return view
    }

    data class ViewHolder(val viewBinding: ItemTv16SgOrangeBinding)

}
