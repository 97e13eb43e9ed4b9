/*
 * Shows calendar days, each with a date and a short text. A status of 1 enables the date, text and
 * root view; any other status shows them disabled. Taps go through RxView with a one-second
 * throttle and report the root view and its position to the item click listener.
 */
package com.zenmerix.mvp.adapter.video.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.databinding.ItemVideoCalendarBinding
import com.zenmerix.mvp.bean.video.VideoCalendarBean

import java.util.concurrent.TimeUnit

class VideoOrderCalendarAdapter(
    val list: List<VideoCalendarBean.CalendarBean>,
    val onItemClickListener: RecyclerOnItemClickListener
) :
    RecyclerView.Adapter<VideoOrderCalendarAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.viewBinding.tvDate.text = bean.showDate
        holder.viewBinding.tvContent.text = bean.showText
        // With status 0, for example, the date, text and root are all disabled. A disabled root
        // view does not deliver clicks, so only status-1 days reach the listener.
        holder.viewBinding.tvDate.isEnabled = (bean.status == 1)
        holder.viewBinding.tvContent.isEnabled = (bean.status == 1)
        holder.viewBinding.root.isEnabled = (bean.status == 1)
        // throttleFirst passes the first tap and drops any further taps within the next second.
        // The Disposable is not kept, which is why CheckResult is suppressed.
        RxView.clicks(holder.viewBinding.root).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onItemClickListener.onItemClick(holder.viewBinding.root, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ViewHolder(val viewBinding: ItemVideoCalendarBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
