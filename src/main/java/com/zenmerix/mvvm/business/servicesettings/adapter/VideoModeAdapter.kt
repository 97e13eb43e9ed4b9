/*
 * Lists video modes as selectable rows with a check icon, a title and a subtitle.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.doctor.R
import com.zenmerix.mvvm.business.servicesettings.bean.VideoModeBean

class VideoModeAdapter : BaseQuickAdapter<VideoModeBean, BaseViewHolder>(R.layout.view_holder_video_mode) {
    override fun convert(holder: BaseViewHolder, item: VideoModeBean?) {
        item?.run {
            holder.getView<ImageView>(R.id.iv_check).isSelected = item.selected
            holder.setText(R.id.tv_mode, item.title)
            holder.setText(R.id.tv_desc, item.subtitle)
            // The divider line shows on every row except the last; with 3 rows, rows 0 and 1 show
            // it.
            holder.setGone(R.id.view_line, holder.adapterPosition != itemCount-1)
            // Taps on the icon or either text go to the adapter's child-click listener.
            holder.addOnClickListener(R.id.iv_check, R.id.tv_mode, R.id.tv_desc)
        }
    }
}
