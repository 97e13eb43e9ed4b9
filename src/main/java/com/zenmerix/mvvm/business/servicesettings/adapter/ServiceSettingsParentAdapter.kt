/*
 * Shows service settings as groups: each row binds an optional header and a nested RecyclerView
 * whose new ServiceSettingsAdapter lists the group's subList. The updateByPid methods find a bean
 * by pid and re-bind only its group row, which rebuilds that nested list.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceConfigItemBean

/**
 * 描述：服务设置
 */
class ServiceSettingsParentAdapter :
    BaseQuickAdapter<ServiceConfigItemBean, BaseViewHolder>(R.layout.view_holder_service_settings_parent) {

    /**
     * Copied into each child adapter at bind time, so it must be set before rows are bound.
     */
    var serviceType: String? = null

    override fun convert(holder: BaseViewHolder, item: ServiceConfigItemBean?) {
        item?.run {
            holder.setText(R.id.tv_header, header)
            // The header is visible only when non-empty; a null header counts as empty.
            holder.setGone(R.id.tv_header, header?.isNotEmpty() ?: false)
            holder.getView<RecyclerView>(R.id.rv)?.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = ServiceSettingsAdapter(item.subList).also {
                    it.serviceType = this@ServiceSettingsParentAdapter.serviceType
                }
            }
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // Only the first row gets the top margin; the others are set to 0 because holders
                // are recycled.
                topMargin = if (holder.adapterPosition == 0) ResKit.getDimensionPixelSize(com.zenmerix.amap.R.dimen.x12) else 0
            }
        }
    }

    fun updateByPid(pid: String, value: String? = "", subTitle: String? = null, ext: String? = null) {
        var updatePosition = -1
        // Every group is searched and its first matching bean updated, but only the last matching
        // group is refreshed.
        mData.forEachIndexed { index, it ->
            it.subList.firstOrNull { bean -> bean.pid == pid }?.run {
                // value is always written, even as null; subTitle and ext are kept when passed
                // null.
                this.value = value
                if (subTitle != null) {
                    this.subTitle = subTitle
                }
                if (ext != null) {
                    this.ext = ext
                }
                updatePosition = index
            }
        }
        if (updatePosition > -1) {
            notifyItemChanged(updatePosition)
        }
    }

    /**
     * 仅局部刷新指定item
     * @param pid
     */
    fun updateByPid(pid: String) {
        var updatePosition = -1
        mData.forEachIndexed { index, it ->
            it.subList.firstOrNull { bean -> bean.pid == pid }?.run {
                updatePosition = index
            }
        }
        if (updatePosition > -1) {
            notifyItemChanged(updatePosition)
        }
    }
}
