/*
 * Binds a list of ModeOneDate.Date entries into menu rows, each showing a date and a text, with
 * colours and enabled state chosen from the entry's active and selected flags. Taps on a row are
 * throttled and passed to the supplied RecyclerOnItemClickListener with the row's position. The
 * adapter never changes selected itself, so the caller must update the list and rebind to show a
 * new selection.
 */
package com.zenmerix.doctor.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemMenuMode1Binding
import com.zenmerix.doctor.models.ModeOneDate
import java.util.concurrent.TimeUnit

class ModeOneMenuAdapter(val list: List<ModeOneDate.Date>, val onItemClickListener: RecyclerOnItemClickListener)
    : RecyclerView.Adapter<ModeOneMenuAdapter.ViewHolder>(){

    /**
     * Each colour is resolved on first use and then reused for every later row.
     */
    private val slateGreyColor by lazy { ResKit.getColor(R.color.slate_grey) }
    private val mainRedColor by lazy { ResKit.getColor(R.color.main_color_orange) }
    private val paleGrey5Color by lazy { ResKit.getColor(R.color.paleGrey5) }
    private val d8d8d8Color by lazy { ResKit.getColor(R.color.d8d8d8) }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val date = list[position]
        holder.viewBinding.tvDate.text = date.showDate
        holder.viewBinding.tvContent.text = date.showText
        holder.viewBinding.tvContent.isEnabled = date.active
        //日期选择
        holder.viewBinding.root.isEnabled = date.active
        // An inactive row gets the light grey text whatever its selected flag; only an active,
        // selected row gets orange text on white.
        if (date.active) {
            if (date.selected) {
                holder.viewBinding.tvDate.setTextColor(mainRedColor)
                holder.viewBinding.root.setBackgroundColor(Color.WHITE)
            } else {
                holder.viewBinding.tvDate.setTextColor(slateGreyColor)
                holder.viewBinding.root.setBackgroundColor(paleGrey5Color)
            }
        } else {
            holder.viewBinding.tvDate.setTextColor(d8d8d8Color)
            holder.viewBinding.root.setBackgroundColor(paleGrey5Color)
        }
        // The tvNew marker follows endDate on every bind, so a recycled row never keeps the
        // previous entry's marker.
        if (date.endDate) {
            holder.viewBinding.tvNew.show()
        } else {
            holder.viewBinding.tvNew.gone()
        }
        // The gap view shows only when the very first row is an end date; an end date at position
        // 3, for example, gets the marker but no gap.
        if (date.endDate && position == 0) {//正好是结束日期的第一个，显示为月份分割线
            holder.viewBinding.viewGap.show()
        } else {
            holder.viewBinding.viewGap.gone()
        }
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap reports one click.
        RxView.clicks(holder.viewBinding.root)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { o -> onItemClickListener.onItemClick(holder.viewBinding.root, position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMenuMode1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val viewBinding: ItemMenuMode1Binding) : RecyclerView.ViewHolder(viewBinding.root)

}
