/*
 * Binds an editable grid of home functions for a drag-and-drop list, where each FunctionBean row
 * shows its name, a circular icon and a corner button. View-more items get an add icon, deletable
 * items get a minus icon, and all other items get no button. A tap on that button is checked
 * against the current list size and then passed to the optional listener as onAdd or onDelete. The
 * adapter never changes mItemList itself, so any edit to the list happens outside it.
 */
package com.zenmerix.mvvm.business.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmerix.basemodule.extension.hide
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.widgets.draglistview.DragItemAdapter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemHomeSettingBinding
import com.zenmerix.mvvm.business.home.bean.FunctionBean

class HomeSettingAdapter(
    val context: Context,
    val listener: DragItemAdapterListener? = null
) : DragItemAdapter<FunctionBean, HomeSettingAdapter.HomeSettingHolder>() {
    /**
     * Receives taps on a row's corner button; position is the index the item has at the time of
     * the tap.
     */
    interface DragItemAdapterListener {
        fun onDelete(bean: FunctionBean, position: Int)
        fun onAdd(bean: FunctionBean, position: Int)
    }

    /**
     * handleResId names the view inside the row that is used for dragging; onCreateViewHolder
     * passes R.id.cl_layout.
     */
    inner class HomeSettingHolder(view: View, handleResId: Int) :
        ViewHolder(view, handleResId, true) {
        val mBinding = ItemHomeSettingBinding.bind(view)
    }

    // Refreshes the list when the position is no longer backed by an item
    @SuppressLint("NotifyDataSetChanged")
    fun isValidPosition(position: Int): Boolean = if (position < mItemList.size) {
        true
    } else {
        notifyDataSetChanged()
        false
    }

    /**
     * Ids come from the bean itself, so an item keeps its id when it is dragged to another index.
     */
    override fun getUniqueItemId(position: Int): Long = mItemList[position].getUniqueItemId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSettingHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_setting, null)
        return HomeSettingHolder(view, R.id.cl_layout)
    }

    override fun onBindViewHolder(holder: HomeSettingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.mBinding.apply {
            tvDesc.text = mItemList[position].buttonName
            ImgLoadUtil.loadDefaultCircle(context, mItemList[position].iconUrl, iv)
            if (mItemList[position].isViewMore) {
                ivDelete.setImageResource(R.drawable.icon_add)
                ivDelete.show()
            } else {
                if (mItemList[position].canDelete) {
                    ivDelete.setImageResource(R.drawable.icon_minus)
                    ivDelete.show()
                } else {
                    ivDelete.hide()
                }
            }
            // The click handler reads the holder's current position, so isValidPosition is checked
            // before indexing. An index past the end triggers a full refresh instead of a lookup.
            ivDelete.onClick {
                val currentPosition = holder.adapterPosition
                if (currentPosition >= 0 && isValidPosition(currentPosition)) {
                    val bean = mItemList[currentPosition]
                    if (bean.isViewMore) {
                        listener?.onAdd(bean, currentPosition)
                    } else {
                        listener?.onDelete(bean, currentPosition)
                    }
                }
            }
        }
    }

}
