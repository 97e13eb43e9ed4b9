/*
 * Produces a fixed number of rows, given by lines, that carry no data of their own. Each row shows
 * a separator line except the last one, and getItem just returns the position.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.doctor.databinding.ItemLineHerbBinding

class LineItemAdapter(val context: Context, val lines: Int) : BaseAdapter(){
    override fun getCount(): Int {
        return lines;
    }

    override fun getItem(position: Int): Any {
        return position;
    }

    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View;
        var holder: ViewHolder;

        if (convertView == null) {
            val binding = ItemLineHerbBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.root;
            holder = ViewHolder(binding);
            view.tag = holder;
        }else {
            view = convertView;
            holder = view.tag as ViewHolder;
        }

        // The line is made visible first because a recycled view may come from the former last
        // row, where it was hidden.
        holder.viewBinding.viewLine.visibility = View.VISIBLE;

        // With lines = 3, positions 0 and 1 show the line and position 2 hides it. INVISIBLE keeps
        // the line's space in the layout, unlike GONE.
        if (position == lines - 1) {
            holder.viewBinding.viewLine.visibility = View.INVISIBLE;
        }

        return view;
    }

    data class ViewHolder(val viewBinding: ItemLineHerbBinding);
}
