/*
 * Shows ModeOneDate.Time slots as selectable cards with a time label, a colored text line and a
 * corner check mark. The bound look comes entirely from each item's active and selected flags, so
 * the caller changes those in the list and notifies the adapter to redraw. Clicks go to the shared
 * RecyclerOnItemClickListener with the root view and the position.
 */
package com.zenmerix.doctor.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemContentMode1Binding
import com.zenmerix.doctor.models.ModeOneDate
import java.util.concurrent.TimeUnit

class ModeOneContentAdapter(
    val list: MutableList<ModeOneDate.Time>,
    val onItemClickListener: RecyclerOnItemClickListener
) : RecyclerView.Adapter<ModeOneContentAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.viewBinding.tvDate.text = bean.showTime
        holder.viewBinding.tvContent.text = bean.showText
        // showTextColor must be parseable by Color.parseColor, otherwise binding throws.
        holder.viewBinding.tvContent.setTextColor(Color.parseColor(bean.showTextColor))
        // active only toggles the enabled state of the two text views; the root's enabled state is
        // left unchanged.
        holder.viewBinding.tvDate.isEnabled = bean.active
        holder.viewBinding.tvContent.isEnabled = bean.active
        holder.viewBinding.root.isSelected = bean.selected
        if (bean.selected) {
            holder.viewBinding.imgCorner.setImageResource(R.drawable.ic_choosed_true)
        } else {
            // Resource id 0 clears the corner image, so a recycled row never keeps an earlier
            // check mark.
            holder.viewBinding.imgCorner.setImageResource(0)
        }
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap 300 ms apart produces a single callback.
        RxView.clicks(holder.viewBinding.root)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onItemClickListener.onItemClick(holder.viewBinding.root, position)
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemContentMode1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(inflate)
    }

    class ViewHolder(val viewBinding: ItemContentMode1Binding) : RecyclerView.ViewHolder(viewBinding.root)
}
