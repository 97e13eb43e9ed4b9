/*
 * Shows decoction methods as a single-choice list of strings, where the row whose text equals
 * selectedItem is drawn as selected. A tap on an unselected row stores its text, redraws every row
 * and then tells the listener.
 */
package com.zenmerix.mvp.adapter.prescribe

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.doctor.databinding.ItemRadius16Size15OrangeLgRecyclerBinding

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

/**
 * @ 功能: 煎法
 */

class DecoctionOptionAdapter(val data: ArrayList<String>, var selectedItem: String = "", val listener: RecyclerOnItemClickListener) : RecyclerView.Adapter<DecoctionOptionAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val text = data[position]
        holder.viewbinding.tvContent.text = text
        // Matching is by text, so equal strings in data would all appear selected.
        holder.viewbinding.tvContent.isSelected = selectedItem == text
        holder.viewbinding.tvContent.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            selectedItem = text
            notifyDataSetChanged()
            // The listener runs after selectedItem is updated, so it can read the new choice from
            // the adapter.
            listener.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRadius16Size15OrangeLgRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val viewbinding: ItemRadius16Size15OrangeLgRecyclerBinding) : RecyclerView.ViewHolder(viewbinding.root)
}
