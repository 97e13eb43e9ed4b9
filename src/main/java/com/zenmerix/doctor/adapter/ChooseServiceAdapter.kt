/*
 * Shows TargetOrder entries as rows in a classic BaseAdapter list, marks the row at selectedPos as
 * selected, and sends every row click to one shared clickListener.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.doctor.databinding.ItemChooseServiceBinding
import com.zenmerix.doctor.models.TargetOrder

class ChooseServiceAdapter(private val list: List<TargetOrder>, var selectedPos: Int,val context:Context,private val clickListener: View.OnClickListener): BaseAdapter() {
    override fun getCount(): Int = list.size
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder?=null
        var resultView: View?=null
        // A recycled view carries its ViewHolder in its tag, so only new views are inflated.
        if (convertView == null) {
            val viewBinding=ItemChooseServiceBinding.inflate(LayoutInflater.from(context),null,false)
            resultView = viewBinding.root
            holder = ViewHolder(viewBinding)
            resultView.tag = holder
        } else {
            resultView = convertView
            holder = resultView.tag as ViewHolder
        }
        val item = getItem(position)
        holder!!.viewBinding.tvName.text=item.orderType
        holder!!.viewBinding.tvTips.text=item.payTime
        // selectedPos is public and mutable; each getView compares it with the position, so a new
        // value shows on the next redraw.
        holder!!.viewBinding.imgRight.isSelected = (selectedPos == position)
        holder!!.viewBinding.viewParent.isSelected = (selectedPos == position)
        holder!!.viewBinding.viewParent.setOnClickListener(clickListener)
        // The position in the tag lets clickListener tell which row was tapped.
        holder!!.viewBinding.viewParent.setTag(position)
        return resultView
    }

    override fun getItem(position: Int): TargetOrder = list[position]

    data class ViewHolder(val viewBinding:ItemChooseServiceBinding)

    override fun getItemId(position: Int): Long = position.toLong()
}
