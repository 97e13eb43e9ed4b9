/*
 * Shows prescription records as selectable rows, each with pharmacy and type, prescribe time, and
 * a status label shown only when status is 9. Tapping a row clears whichever record is selected,
 * toggles the tapped one and redraws, so at most one record stays selected.
 */
package com.zenmerix.mvp.adapter.video.order

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.doctor.databinding.ItemVideoDiagnosisRecordBinding
import com.zenmerix.mvp.bean.video.VideoDiagnosis

/**
 * 开方记录
 */
class VideoOrderDiagnosisRecordAdapter(
    val list: List<VideoDiagnosis>
) :
    RecyclerView.Adapter<VideoOrderDiagnosisRecordAdapter.ViewHolder>() {
    class ViewHolder(val viewHolder: ItemVideoDiagnosisRecordBinding) :
        RecyclerView.ViewHolder(viewHolder.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.viewHolder.imgSelected.isSelected = bean.selected
        holder.viewHolder.layout.isSelected = bean.selected
        holder.viewHolder.tvName.text = bean.pharmacyName + "-" + bean.prescTypeStr
        holder.viewHolder.tvTime.text = "开方时间 " + bean.prescribeTime
        holder.viewHolder.tvStatus.isVisible = bean.status == 9
        holder.viewHolder.tvStatus.text = bean.statusLabel
        holder.viewHolder.root.setOnClickListener {
            // If the tapped row is already selected, find returns it and it is cleared, then
            // toggled back to true, so tapping it again keeps it selected.
            val preSelected = list.find { data -> data.selected }
            preSelected?.selected = false
            bean.selected = bean.selected.not()
            // A full refresh is needed because both the old and the new selected rows change.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent without attaching, so the root's XML layout params are
        // applied against the RecyclerView.
        val binding = ItemVideoDiagnosisRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


}
