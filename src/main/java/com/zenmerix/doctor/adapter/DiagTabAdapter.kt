/*
 * Renders prescription tabs in a horizontal list where one special entry, whose initDiagnosisId is
 * "add", acts as the add-prescription button and the rest are selectable, deletable tabs. Clicks
 * on a tab go to onItemClick with its position. Clicks on a delete icon go to onViewClick, with
 * the position kept in the icon's tag.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder
import com.zenmerix.mvp.bean.prescribe.PrescribeTab
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener

/**
 * 处方tab适配器
 */
class DiagTabAdapter(
    private val context: Context,
    layoutId: Int,
    datas: MutableList<PrescribeTab>,
    val onItemClickListener: RecyclerOnItemAndOnClickListener
) : CommonAdapter<PrescribeTab>(context, layoutId, datas) {

    /**
     * Listeners and visibility are reassigned in every branch because recycled holders would
     * otherwise keep the previous row's state.
     */
    override fun convert(holder: ViewHolder?, prescribeTab: PrescribeTab, position: Int) {
        if (holder == null) {
            return
        }
        with(holder) {
            setText(R.id.tv_select_index, prescribeTab.tabName)
            getView<TextView>(R.id.tv_select_index).let { tvIndex ->
                with(getView<ViewGroup>(R.id.layout_select_parent)) {
                    // For normal tabs, the delete icon depends on how many non-"add" tabs exist.
                    // For example, [A, add] leaves one, so deleting is not offered, while [A, B,
                    // add] offers it on both.
                    getView<ImageView>(R.id.img_del_diag).let { imgDel ->
                        if (prescribeTab.initDiagnosisId == "add") {
                            // The add entry never shows a delete icon and is always styled orange,
                            // whatever the active flag says.
                            imgDel.gone()
                            tvIndex.setBackgroundResource(R.drawable.bg_4_orange_lp)
                            tvIndex.setTextColor(ResKit.c(R.color.main_color_orange))
                            //添加处方
                            onClick { onItemClickListener.onItemClick(it, position) }
                        } else {
                            //除去新增处方按钮的集合
                            val noAddDatas = datas.filter { it.initDiagnosisId != "add" }
                            //显示删除按钮
                            imgDel.showOrNot(noAddDatas.size != 1)
                            tvIndex.setBackgroundResource(R.drawable.selector_4_orange_realwhite)
                            // The selector background and colour-state-list text follow the
                            // parent's selected state, which a ViewGroup passes down to its
                            // children.
                            tvIndex.setTextColor(context.resources.getColorStateList(R.color.tvcolor_white_black33))
                            // The active tab gets an empty click handler so a listener left over
                            // from a recycled row cannot fire a reselect.
                            if (prescribeTab.active) {
                                isSelected = true
                                //选中的tab不做处理
                                onClick { }
                            } else {
                                isSelected = false
                                //点击
                                onClick { onItemClickListener.onItemClick(it, position) }
                            }
                        }
                        //删除
                        imgDel.onClick { onItemClickListener.onViewClick(it) }
                        // The listener only receives the clicked view, so the tab's position
                        // travels in its tag.
                        imgDel.tag = position
                    }
                }
            }
        }
    }
}
