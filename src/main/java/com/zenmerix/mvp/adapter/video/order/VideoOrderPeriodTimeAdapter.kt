/*
 * Binds calendar entries into RecyclerView rows, each showing a date text and a content text.
 * Selected rows get a drawable background and white text, and other rows use color state lists
 * driven by each view's enabled flag. An entry is enabled only when its status is 1, and clicks
 * report the row position to the supplied listener. Callers swap in new data through updateList.
 */
package com.zenmerix.mvp.adapter.video.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.amap.R
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.databinding.ItemVideoPeriodTimeBinding
import com.zenmerix.mvp.bean.video.VideoCalendarBean

class VideoOrderPeriodTimeAdapter(
    val context: Context,
    val list: ArrayList<VideoCalendarBean.CalendarBean>,
    val onItemClickListener: RecyclerOnItemClickListener
) : RecyclerView.Adapter<VideoOrderPeriodTimeAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clears and refills the ArrayList passed to the constructor instead of replacing it, so any
     * caller holding that list sees the new contents. notifyDataSetChanged then rebinds every row.
     */
    fun updateList(newList: MutableList<VideoCalendarBean.CalendarBean>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position]
        holder.viewBinding.tvDate.text = item.showDate
        holder.viewBinding.tvContent.text = item.showText
        // Selected rows use fixed white text, so their look ignores status, and only the root's
        // enabled flag below still follows it.
        if (item.selected) {
            holder.viewBinding.root.background =
                ContextCompat.getDrawable(context, R.drawable.bg_4_orgain)

            holder.viewBinding.tvDate.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            holder.viewBinding.tvContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            holder.viewBinding.root.background = null

            // These color state lists resolve from the enabled state set just after, so status 2,
            // for example, disables the text and shows its disabled color.
            holder.viewBinding.tvDate.setTextColor(
                ContextCompat.getColorStateList(context, com.zenmerix.doctor.R.color.enable_sg_lb)
            )
            holder.viewBinding.tvDate.isEnabled = item.status == 1
            holder.viewBinding.tvContent.setTextColor(
                ContextCompat.getColorStateList(context, com.zenmerix.doctor.R.color.enable_gray_red)
            )
            holder.viewBinding.tvContent.isEnabled = item.status == 1

        }
        // Status 1 enables the row and any other value disables it, so a disabled row does not
        // deliver clicks to the listener.
        holder.viewBinding.root.isEnabled = item.status == 1
        holder.viewBinding.root.setOnClickListener {
            onItemClickListener.onItemClick(it, position)
        }

    }

    /**
     * The view is inflated without attaching to the parent because RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoPeriodTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val viewBinding: ItemVideoPeriodTimeBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
