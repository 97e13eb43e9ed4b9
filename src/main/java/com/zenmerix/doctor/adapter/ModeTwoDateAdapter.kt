/*
 * Binds calendar day options into cells, each showing the date, an optional coloured text and an
 * enabled state derived from the numeric status. Clicks on a cell are throttled to one per second
 * and handed to the listener with the cell's position.
 */
package com.zenmerix.doctor.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.databinding.ItemVideoCalendarBinding
import com.zenmerix.doctor.models.ModeTwoOtherDate
import java.util.concurrent.TimeUnit

class ModeTwoDateAdapter(val list: List<ModeTwoOtherDate.Month.DayOption>, val onItemClickListener: RecyclerOnItemClickListener)
    : RecyclerView.Adapter<ModeTwoDateAdapter.ViewHolder>(){

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val dayOption = list[position]
        holder.viewBinding.tvDate.text = dayOption.showDate
        // TextUtils.isEmpty treats null and empty the same, so both clear the text and a recycled
        // cell shows nothing from its last entry; the text colour is left unchanged.
        if (!TextUtils.isEmpty(dayOption.showText)) {
            holder.viewBinding.tvContent.text = dayOption.showText
            // Color.parseColor throws IllegalArgumentException when showTextColor is not a colour
            // string it can parse, such as "#RRGGBB".
            holder.viewBinding.tvContent.setTextColor(Color.parseColor(dayOption.showTextColor))
        } else {
            holder.viewBinding.tvContent.text = ""
        }

        // Only status 1 counts as selectable; any other value, such as 0 or 2, disables the date,
        // the text and the row.
        holder.viewBinding.tvDate.isEnabled = dayOption.status == 1
        holder.viewBinding.tvContent.isEnabled = dayOption.status == 1
        //日期选择
        holder.viewBinding.root.isEnabled = dayOption.status == 1


        RxView.clicks(holder.viewBinding.root)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { o -> onItemClickListener.onItemClick(holder.viewBinding.root, position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val viewBinding: ItemVideoCalendarBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
