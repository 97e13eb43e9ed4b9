/*
 * Displays one row for each group of seven DayData entries in a RecyclerView, rounding up for a
 * partial group. onBindViewHolder does not read list items; it only shows or hides each row's date
 * and morning, noon and evening layouts. The expanded flag picks between all rows fully shown and
 * a collapsed form. expand() only stores the flag, so the caller must rebind the rows before the
 * change appears.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.doctor.databinding.StudioLeftItemBinding
import com.zenmerix.doctor.models.DayData

class StudioLeftAdapter(val context: Context?, val list: List<DayData>): RecyclerView.Adapter<StudioLeftAdapter.ViewHolder>() {

    private var expanded: Boolean = true

    fun expand(expand: Boolean){
        expanded = expand
    }
    /**
     * Rounds up a partial week: 15 entries give 2 + 1 = 3 rows, 14 give 2, and an empty list gives
     * 0.
     */
    override fun getItemCount(): Int {
        return if (list.size % 7 != 0) {
            list.size / 7 + 1
        } else {
            list.size / 7
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (expanded) {
            holder.viewBinding.tvDate.show()
            holder.viewBinding.layoutMorning.show()
            holder.viewBinding.layoutNoon.show()
            holder.viewBinding.layoutEvening.show()
        } else {
            // When collapsed, rows 0 and 1 stay full, row 2 keeps only its date, and rows 3 onward
            // hide everything, so the list shrinks to about two and a half rows.
            if (position < 2) {
                holder.viewBinding.tvDate.show()
                holder.viewBinding.layoutMorning.show()
                holder.viewBinding.layoutNoon.show()
                holder.viewBinding.layoutEvening.show()
            } else if (position < 3) {
                holder.viewBinding.tvDate.show()
                holder.viewBinding.layoutMorning.gone()
                holder.viewBinding.layoutNoon.gone()
                holder.viewBinding.layoutEvening.gone()
            } else {
                holder.viewBinding.tvDate.gone()
                holder.viewBinding.layoutMorning.gone()
                holder.viewBinding.layoutNoon.gone()
                holder.viewBinding.layoutEvening.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StudioLeftItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    class ViewHolder(val viewBinding: StudioLeftItemBinding):RecyclerView.ViewHolder(viewBinding.root)
}
