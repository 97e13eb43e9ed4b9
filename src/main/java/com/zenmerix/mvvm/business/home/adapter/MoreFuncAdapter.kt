/*
 * Adapts items for a drag-and-drop grid of further functions, reading either the base class's
 * mItemList or its own data list, chosen by useSingleDataSource. Only FunctionBean items are
 * bound, with a title, a circular icon and one remind badge picked by the remind type. setData
 * switches the adapter to data and redraws it. Item clicks go through OnItemClickListener, and the
 * item is read from whichever list is active at click time. The row titled "服务设置" is kept in
 * serviceSettingItem the first time it is bound.
 */
package com.zenmerix.mvvm.business.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.widgets.draglistview.DragItemAdapter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemHomeMoreBinding
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvvm.business.home.bean.FunctionBean

class MoreFuncAdapter<T> : DragItemAdapter<T, MoreFuncAdapter<T>.FuncViewHolder>() {
    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T)
    }

    /**
     * This is set in onCreateViewHolder and read by bindItem and loadRemindIcon, which works
     * because a holder is always created before it is bound.
     */
    lateinit var mContext: Context

    var serviceSettingItem: View? = null
    
    /**
     * This becomes true the first time the "服务设置" row is bound, and nothing in this class resets
     * it.
     */
    var hasServiceSettingItem: Boolean = false
    
    private var onItemClickListener: OnItemClickListener<T>? = null

    /**
     * Selects the list used for item count, binding and clicks: true means data and false means
     * mItemList.
     */
    private var useSingleDataSource = false

    val data: MutableList<T> = ArrayList()

    inner class FuncViewHolder(view: View, resId: Int) :
        DragItemAdapter.ViewHolder(view, resId, false) {
        val mFuncBinding = ItemHomeMoreBinding.bind(view)

        // adapterPosition is read at click time, so the reported item matches the row's current
        // index in the active list.
        override fun onItemClicked(view: View?) {
            super.onItemClicked(view)
            onItemClickListener?.onItemClick(
                if (useSingleDataSource) data[adapterPosition]
                else mItemList[adapterPosition]
            )
        }
    }

    fun loadRemindIcon(bean: FunctionBean, imgRemind: ImageView, position: Int) {
        // Tagging the view with the position lets the asynchronous callback check whether the view
        // still shows this row.
        imgRemind.tag = position
        XLUtil.getBitmapsByGlide(
            mContext,
            mutableListOf(bean.remindUrl.toString()),
            size = ResKit.d(com.zenmerix.amap.R.dimen.x17)
        ) {
            // Skip bitmaps that arrive after the view was rebound to another position
            if (imgRemind.tag == position) {
                // Each bitmap is set in turn, so if several arrive, only the last one stays
                // visible.
                it.forEach { bitmap ->
                    imgRemind.setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun bindItem(binding: ItemHomeMoreBinding, list: List<T>, position: Int) {
        // Items that are not FunctionBean are left unbound.
        when (val item = list[position]) {
            is FunctionBean -> item.let { bean ->
                binding.tvTitle.text = bean.buttonName
                if (bean.buttonName == "服务设置") {
                    // The row is captured only on its first bind; later binds still set the icon
                    // and remind badge.
                    if (!hasServiceSettingItem) {
                        serviceSettingItem = binding.root.findViewById(R.id.ll_item)
                        hasServiceSettingItem = true
                    }
                }
                ImgLoadUtil.loadDefaultCircle(mContext, bean.iconUrl, binding.imgIcon)
                bindRemindState(
                    bean.remindType, binding, bean, position
                )
            }
        }
    }

    private fun bindRemindState(
        remindType: Int,
        binding: ItemHomeMoreBinding,
        bean: FunctionBean,
        position: Int
    ) {
        // Cases 1, 2, 3 and 5 each show one badge and hide the other three: 1 shows imgRed, 2
        // shows tvNew, 3 shows tvNum with the number mark or an empty string, and 5 shows
        // imgRemind with the loaded icon. Case 4 shows ivServiceStatus and hides the four badges.
        // ivServiceStatus is hidden for every other value. Any other value leaves the badges as
        // they were.
        binding.ivServiceStatus.setVisibility(View.GONE)
        when (remindType) {
            1 -> {
                binding.apply {
                    tvNew.setVisibility(View.GONE)
                    tvNum.setVisibility(View.GONE)
                    imgRemind.setVisibility(View.GONE)
                    imgRed.setVisibility(View.VISIBLE)
                }
            }
            2 -> {
                binding.apply {
                    tvNum.setVisibility(View.GONE)
                    imgRed.setVisibility(View.GONE)
                    imgRemind.setVisibility(View.GONE)
                    tvNew.setVisibility(View.VISIBLE)
                }
            }
            3 -> {
                binding.apply {
                    imgRed.setVisibility(View.GONE)
                    tvNew.setVisibility(View.GONE)
                    imgRemind.setVisibility(View.GONE)
                    tvNum.setVisibility(View.VISIBLE)
                    tvNum.setText(bean.numberMark ?: "")
                }
            }
            5 -> {
                binding.apply {
                    imgRed.setVisibility(View.GONE)
                    tvNew.setVisibility(View.GONE)
                    tvNum.setVisibility(View.GONE)
                    imgRemind.setVisibility(View.VISIBLE)
                    loadRemindIcon(bean, imgRemind, position)
                }
            }

            4 -> {
                binding.apply {
                    imgRed.setVisibility(View.GONE)
                    tvNew.setVisibility(View.GONE)
                    tvNum.setVisibility(View.GONE)
                    imgRemind.setVisibility(View.GONE)
                }
                binding.ivServiceStatus.setVisibility(View.VISIBLE)
            }
            else -> {

            }
        }

    }

    override fun getItemCount(): Int = if (useSingleDataSource) data.size else mItemList.size

    /**
     * Turns on the own-list mode, replaces the contents of data with the given items, then redraws
     * every row.
     */
    fun setData(list: List<T>) {
        useSingleDataSource = true
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        this.onItemClickListener = listener
    }

    /**
     * Only sets the flag and redraws nothing; the caller has to notify the adapter.
     */
    fun setUseSingleDataSource(useSingleSource: Boolean) {
        this.useSingleDataSource = useSingleSource
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves to another index.
     */
    override fun getUniqueItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_more, parent, false)
        return FuncViewHolder(view, R.id.ll_item)
    }

    override fun onBindViewHolder(holder: FuncViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (useSingleDataSource) {
            bindItem(holder.mFuncBinding, data, position)
        } else {
            bindItem(holder.mFuncBinding, mItemList, position)
        }
    }

}
