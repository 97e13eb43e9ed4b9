/*
 * Binds each HelperBean to a row of item_assistant_setting. The isManage flag is read on every
 * bind, so changing it only affects rows once they are bound again.
 */
package com.zenmerix.doctor.adapter

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.mvp.bean.subAccount.HelperBean

class AssistantSettingAdapter :
    BaseQuickAdapter<HelperBean, BaseViewHolder>(R.layout.item_assistant_setting) {

    var isManage = false

    public override fun convert(holder: BaseViewHolder, bean: HelperBean?) {
        if (bean == null) return
        holder.setText(R.id.tv_name, bean.name)
        holder.setGone(R.id.tv_tag, bean.adviser)
        // The adviser flag sets both the tag's visibility and which delete drawable is used.
        holder.setImageResource(R.id.iv_delete, if (bean.adviser) R.drawable.icon_delete_no else R.drawable.icon_delete_nol)

        // Manage mode sets the delete, close and setting views to the opposite of normal mode. In
        // normal mode only the close view depends on the bean, through switchStatus == 0.
        if (isManage) {
            holder.setGone(R.id.iv_delete, true)
            holder.setGone(R.id.tv_close, false)
            holder.setGone(R.id.tv_setting, false)
            holder.addOnClickListener(R.id.iv_delete)
        } else {
            holder.setGone(R.id.iv_delete, false)
            holder.setGone(R.id.tv_setting, true)
            holder.setGone(R.id.tv_close, bean.switchStatus == 0)
        }
        holder.addOnClickListener(R.id.iv_delete)
        holder.getView<TextView>(R.id.tv_name).requestLayout()
        (holder.getView<LinearLayout>(R.id.ll).layoutParams as RecyclerView.LayoutParams).bottomMargin =
            if (holder.adapterPosition == itemCount - 1) {
                ResKit.d(R.dimen.x12)
            } else {
                0
            }
    }
}
