/*
 * Shows each QueryOptionsBean as a titled section with a three-column grid of its items, drawn by
 * OrderFilterAdapter. Tapping an item flips its isSelect flag, redraws that grid and calls
 * listener, so the owner can read the selections back from the beans.
 */
package com.zenmerix.mvvm.business.order.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.QueryOptionsBean

class OrderFilterParentAdapter(list: List<QueryOptionsBean>?, val listener: () -> Unit): BaseQuickAdapter<QueryOptionsBean, BaseViewHolder>(R.layout.view_holder_order_filter_parent, list) {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, bean: QueryOptionsBean?) {
        bean?.let {
            holder.setText(R.id.tv_title, it.title)
            // Passes true only for a non-null, non-empty title; a null title gives false.
            holder.setGone(R.id.tv_title, it.title?.let { title -> title.isNotEmpty() } ?: false)
            val rv = holder.getView<RecyclerView>(R.id.rv)
            rv.layoutManager = GridLayoutManager(mContext, 3)
            val adapter = OrderFilterAdapter(it.items)
            // Toggling never clears the other items, so several options in one section can be
            // selected at once.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data[position].apply {
                    isSelect = !isSelect
                }
                adapter.notifyDataSetChanged()
                listener.invoke()
            }
            rv.adapter = adapter
        }
    }
}
