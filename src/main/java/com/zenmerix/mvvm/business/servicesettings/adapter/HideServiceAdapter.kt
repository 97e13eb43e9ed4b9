/*
 * Binds ServiceSettingsItemBean rows for the hide-service list: a title, a tip icon and a check
 * view. The check is selected only when value equals the string "true". When editDisable is set,
 * the check is drawn at 0.7 alpha and every view in the row is disabled. Taps on the check reach
 * the adapter's child-click listener.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean

class HideServiceAdapter : BaseQuickAdapter<ServiceSettingsItemBean, BaseViewHolder>(R.layout.view_holder_hide_serivice) {
    /**
     * Depth-first walk that sets isEnabled on the given view and all of its descendants; a
     * ViewGroup is set before its children.
     */
    fun setViewEnabledRecursive(view: View, enabled: Boolean) {
        view.isEnabled = enabled // 设置当前视图的可用状态

        if (view is ViewGroup) {
            val viewGroup = view
            for (i in 0 until viewGroup.childCount) {
                val childView = viewGroup.getChildAt(i)
                setViewEnabledRecursive(childView, enabled) // 递归设置子视图的可用状态
            }
        } else {
            // 抵达最底层的视图
            view.isEnabled = enabled
        }
    }


    override fun convert(helper: BaseViewHolder, item: ServiceSettingsItemBean?) {
        item?.apply {
            helper.getView<TextView>(R.id.tv_title)?.apply {
                text = item.title
            }
            helper.getView<ImageView>(R.id.iv_tip)?.apply {
                onClick {
                    // A tip containing "http" is opened as a single image in the picture viewer;
                    // any other tip is shown as text in a one-button dialog.
                    if (item.tip != null && item.tip!!.contains("http")) {
                        PicsViewDialogActivity.jumpIntent(ZhongYiBangApplication.getInstance().topActivity,
                                arrayListOf(item.tip), 0, "")
                    } else {
                        DialogBuilder(mContext)
                                .setContent(item.tip)
                                .setShowOneBtn(true)
                                .setShowClosedBtn(true)
                                .setLeftStr("我知道了")
                                .create().show()
                    }
                }
                // Elvis binds tighter than >, so a null tip counts as length 0 and the icon is
                // gone.
                if (item.tip?.length ?: 0 > 0) {
                    show()
                } else {
                    gone()
                }
            }
            helper.getView<View>(R.id.iv_check)?.apply {
                // Calling equals on the literal makes a null value read as not selected.
                isSelected = "true".equals(item.value)
                alpha = if (editDisable) {
                    0.7f
                } else {
                    1f
                }
            }
            // In this adapter API the flag means visible, so the divider shows on every row except
            // the last; with 3 items, position 2 has none.
            helper.setGone(R.id.view_line, helper.adapterPosition != itemCount - 1)
            // Routes taps on the check to the adapter's OnItemChildClickListener instead of
            // handling them here.
            helper.addOnClickListener(R.id.iv_check)
            // Runs after the listeners are attached; when editDisable is true, the disabled views,
            // including the check and tip icon, stop taking clicks.
            setViewEnabledRecursive(helper.itemView, !editDisable)
        }

    }

}
