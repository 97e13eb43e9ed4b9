/*
 * Shows a list of time slots, where each item displays either a start time with a headcount or an
 * add icon when it has no start time. updateData swaps the click listener and the list contents
 * together and then redraws everything. Each row keeps its bound bean in the root view's tag, so
 * the click listener can read the slot back from the clicked view.
 */
package com.zenmerix.mvp.adapter.video.open

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.databinding.ItemVideoTimeBinding
import com.zenmerix.mvp.bean.video.VideoTimeBean

/**
 * data is the caller's list object, and updateData clears and refills it in place, so the caller's
 * reference sees the same contents.
 */
class VideoTimeAdapter(
    val context: Context,
    val data: ArrayList<VideoTimeBean>
) : RecyclerView.Adapter<VideoTimeAdapter.ViewHolder>() {

    /**
     * Stays null until the first updateData call, so taps before then reach no one.
     */
    private var itemClickListener: RecyclerOnItemClickListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The order matters: the listener and contents are both in place before notifyDataSetChanged
     * rebinds the rows.
     */
    fun updateData(data: List<VideoTimeBean>, onItemClickListener: RecyclerOnItemClickListener) {
        this.itemClickListener = onItemClickListener
        this.data.clear()
        this.data.addAll(data)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // A slot with startTime "09:00" and orderLimit 5 shows "09:00起\n5人"; a slot with an empty
        // startTime shows only the add icon.
        if (bean.startTime.isNotEmpty()) { // 显示开始时间和人数
            holder.viewBinding.ivAdd.visibility = View.GONE
            holder.viewBinding.tvTime.text = "${bean.startTime}起\n${bean.orderLimit}人"
        } else { // 显示添加
            holder.viewBinding.ivAdd.visibility = View.VISIBLE
            holder.viewBinding.tvTime.text = ""
        }
        // The clicked view carries this bean, so the listener gets the slot as well as the
        // position.
        holder.viewBinding.root.tag = bean
        holder.viewBinding.root.setOnClickListener {
            itemClickListener?.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ViewHolder(val viewBinding: ItemVideoTimeBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
