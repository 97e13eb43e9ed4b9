/*
 * Lists patient expected times as single-choice rows. The adapter itself is the click listener for
 * every row. Each row's tag holds its position, so onClick records the tapped position, redraws
 * all rows so only that row's layoutContent is selected, and then forwards the click with the same
 * position.
 */
package com.zenmerix.mvp.adapter.video.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.databinding.ItemPatientExpectBinding
import com.zenmerix.mvp.bean.video.PatientExpectTime

/**
 * 患者期望时间适配器
 */
class PatientExpectAdapter(
    private val data: List<PatientExpectTime>,
    private val itemAndOnClickListener: RecyclerOnItemClickListener
) :
    RecyclerView.Adapter<PatientExpectAdapter.ViewHolder>(),
    View.OnClickListener {
    /**
     * -1 matches no position, so no row starts out selected.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int = data.size

    override fun onClick(v: View) {
        // The tag is the Int position set in onBindViewHolder, so this cast relies on that
        // binding.
        selectedPosition = v.tag as Int
        // A full redraw is what clears the highlight on the previously selected row.
        notifyDataSetChanged()
        itemAndOnClickListener.onItemClick(v, selectedPosition)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the second component of PatientExpectTime is used, as the row title.
        val (_, value) = data[position]
        holder.viewHolder.tvTitle.text = value
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(this)
        holder.viewHolder.layoutContent.isSelected = selectedPosition == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPatientExpectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(val viewHolder: ItemPatientExpectBinding) :
        RecyclerView.ViewHolder(viewHolder.root)

}
