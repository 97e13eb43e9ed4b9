/*
 * Binds patient-group rows. Each row shows the group name with its patient count, a selection
 * check, an optional tag, an optional tip that toasts its text when tapped, and an expandable list
 * of patient names.
 */
package com.zenmerix.mvvm.business.share.adapter

import android.util.SparseBooleanArray
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.ExpandableTextView
import com.zenmerix.mvp.bean.group.GroupBean

class ShareToPatientAdapter : BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.view_holder_share_to_patient) {

    /**
     * One array serves every row's ExpandableTextView, keyed by the row's adapter position, so
     * expansion state is kept outside the recycled holders.
     */
    private val expandStates = SparseBooleanArray()

    override fun convert(holder: BaseViewHolder, bean: GroupBean?) {
        // A null bean binds nothing, leaving the recycled views unchanged.
        bean?.let {
            // Uses full-width parentheses: a group named A with 12 patients shows as A（12）.
            holder.setText(R.id.tv_name, "${bean.groupName}（${bean.patientCount}）")
            holder.getView<ImageView>(R.id.iv_check).isSelected = bean.isChoosed
            holder.setText(R.id.tv_recommend, bean.groupTag)
            // The flag passed is true when the text is non-empty; the tip and patient-name rows
            // follow the same pattern.
            holder.setGone(R.id.tv_recommend, !bean.groupTag.isNullOrEmpty())
            holder.setGone(R.id.ll_tip, !bean.groupTips.isNullOrEmpty())
            holder.getView<ExpandableTextView>(R.id.tv_expand)
                .setText(bean.patientNames, expandStates, holder.adapterPosition)
            holder.setGone(R.id.tv_expand, !bean.patientNames.isNullOrEmpty())
            // Hides the divider on the last row: with 5 items, only position 4 gets false.
            holder.setVisible(R.id.view_line, holder.adapterPosition != itemCount - 1)
            // The listener is replaced on every bind, so the toast shows the current bean's tip
            // rather than one from a recycled row.
            holder.getView<LinearLayout>(R.id.ll_tip).setOnClickListener {
                bean.groupTips.toast()
            }
        }
    }
}
