/*
 * Shows a list of template tabs, binding each row to a TplTab's label and drawing a divider under
 * every row except the last. A row click goes to the supplied listener with the position captured
 * when the row was bound.
 */
package com.zenmerix.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.doctor.databinding.ItemTplTypeBinding
import com.zenmerix.mvp.bean.tpl.TplHeader

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

class TplTypeAdapter(private val itemAndOnClickListener: RecyclerOnItemClickListener, val data: ArrayList<TplHeader.TplTab>) : RecyclerView.Adapter<TplTypeAdapter.ViewHolder>() {
    class ViewHolder(val viewBinding: ItemTplTypeBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tab = data[position]
        holder.viewBinding.tvType.text = tab.label
        /**
         * The divider is hidden only on the final row: with 3 tabs, position 2 equals size - 1 and
         * gets GONE, while positions 0 and 1 stay VISIBLE.
         */
        holder.viewBinding.divide.visibility = if (position == (data.size - 1)) View.GONE else View.VISIBLE
        holder.viewBinding.root.setOnClickListener {
            itemAndOnClickListener.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTplTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
