/*
 * Supplies a list widget with one row per duty entry, showing its name and marking the chosen
 * entry through the view's selected state. Each row is inflated only once and then recycled: its
 * binding is stored in the view's tag, so later calls fetch it from there instead of inflating
 * again.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.doctor.databinding.ItemDutyCopyBinding
import com.zenmerix.doctor.models.DutyTimeItem

class DutyItemAdapter(private val workList: List<DutyTimeItem>, val context: Context): BaseAdapter() {
    override fun getCount(): Int {
        return workList.size
    }

    override fun getItem(position: Int): Any {
        return workList[position];
    }

    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    /**
     * Both fields are set on every call, including isSelected, so a recycled row never keeps the
     * previous entry's highlight.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View;
        val viewHolder: ViewHolder;
        if (convertView == null) {
            val binding = ItemDutyCopyBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.root;
            viewHolder = ViewHolder(binding);
            view.tag = viewHolder;
        }else {
            view = convertView;
            viewHolder = view.tag as ViewHolder;
        }
        viewHolder.viewBinding.tvDutyName.text = workList[position].dutyName;
        viewHolder.viewBinding.tvDutyName.isSelected = workList[position].selected;
        return view;
    }

    data class ViewHolder(val viewBinding: ItemDutyCopyBinding);
}
