/*
 * Drives a dialog that picks an area level by level. A row of tabs in layoutCustomContain shows
 * the chosen areas followed by a prompt tab. The shared showAreaList behind the adapter holds the
 * choices for the selected tab. Each tab's tag is its index into temporaryAreaList, the working
 * copy of the selection. Clicking a tab refills showAreaList. Picking an item replaces or appends
 * at the selected tab and drops any deeper levels. When the picked area has no children, the
 * dialog closes and the path is copied into selectedAreaList before the callback runs.
 */
package com.zenmerix.mvp.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.get
import com.zenmerix.doctor.databinding.DialogAreaBinding
import com.zenmerix.doctor.databinding.TvIndicator15Binding
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter
import com.zenmerix.mvp.bean.nativeCache.Area

class AreaSelectedUtil {
    interface AreaClickCallback {
        fun areaClick(selectedAreaList: ArrayList<Area>)
    }

    companion object {
        /**
         * Set by showAreaDialog; onAreaItemSelected dereferences it, so an item can only be picked
         * after a dialog has been shown.
         */
        var dialogArea: DialogDataUtil? = null

        /**
         * Adds a tab at the end of the row. An empty text hides the tab, but it still takes an
         * index, so tab positions stay equal to list positions.
         */
        private fun createAreaTab(inflater: LayoutInflater, areaBinding: DialogAreaBinding, temporaryAreaList: ArrayList<Area>, showAreaList: ArrayList<Area>, context: Context, areaAdapter: DialogBeanAdapter<Area>, text: String, index: Int): TextView {
            val tvBinding = TvIndicator15Binding.inflate(inflater, areaBinding.layoutCustomContain, true)
            tvBinding.apply {
                tvContent.text = text
                tvContent.tag = index
                if (text.isEmpty()) {
                    root.visibility = View.GONE
                }
                tvContent.setOnClickListener { view -> onAreaTabClick(temporaryAreaList, showAreaList, context, areaAdapter, areaBinding, view) }
            }
            return tvBinding.root
        }

        private fun onAreaTabClick(temporaryAreaList: ArrayList<Area>, showAreaList: ArrayList<Area>, context: Context, areaAdapter: DialogBeanAdapter<Area>, areaBinding: DialogAreaBinding, view: View) {
            if (view.isSelected) {
                return
            }
            val index = view.tag as Int
            // A tab for a chosen area lists that area's siblings and marks its name. The prompt
            // tab lists the children of the last chosen area, or the top level when nothing is
            // chosen yet.
            if (index < temporaryAreaList.size) {
                showAreaList.clear()
                showAreaList.addAll(AreaCodeUtil.getAreaBrotherById(context, temporaryAreaList[index].id))
                areaAdapter.updateData(temporaryAreaList[index].name)
            } else {
                showAreaList.clear()
                val siblingAreaList = if (temporaryAreaList.isEmpty()) {
                    // With no area data, the method returns with the list cleared and the tab
                    // selection unchanged.
                    AreaCodeUtil.getAreaData(context) ?: return
                } else {
                    AreaCodeUtil.getAreaChildById(context, temporaryAreaList.last().id)
                }
                showAreaList.addAll(siblingAreaList)
                areaAdapter.updateData("")
            }
            // Only one tab is selected at a time, and onAreaItemSelected relies on finding it.
            areaBinding.layoutCustomContain.children.firstOrNull { it.isSelected }?.isSelected = false
            view.isSelected = true
        }

        fun onAreaItemSelected(areaBinding: DialogAreaBinding, temporaryAreaList: ArrayList<Area>, context: Context, selectedAreaList: ArrayList<Area>, callback: AreaClickCallback, inflater: LayoutInflater, showAreaList: ArrayList<Area>, areaAdapter: DialogBeanAdapter<Area>, item: Any) {
            val area = item as Area
            // The selected tab is the level being edited, and its index also indexes
            // temporaryAreaList.
            val parentTab = areaBinding.layoutCustomContain.children.indexOfFirst { it.isSelected }
            val tabName = areaBinding.layoutCustomContain[parentTab] as TextView
            tabName.text = area.name
            // A chosen tab is replaced in place. The prompt tab sits at index size, so a pick
            // there is appended: with [P] and prompt tab 1 selected, picking C gives [P, C].
            if (parentTab < temporaryAreaList.size) {
                temporaryAreaList[parentTab] = area
            } else {
                temporaryAreaList.add(area)
            }
            // Picking on an earlier tab discards every deeper level, in both the list and the row.
            // With [P, C, D] and tab 0 picked again as P2, entries 2 and 1 are removed, and tabs 1
            // to 2 go too.
            if (areaBinding.layoutCustomContain.childCount - 1 > parentTab) {// 回退
                if (temporaryAreaList.size - 1 > parentTab) {
                    for (i in (temporaryAreaList.size - 1) downTo (parentTab + 1)) {
                        temporaryAreaList.removeAt(i)
                    }
                }
                areaBinding.layoutCustomContain.removeViews(parentTab + 1, areaBinding.layoutCustomContain.childCount - parentTab - 1)
            }
            val areaChildList = AreaCodeUtil.getAreaChildById(context, temporaryAreaList.last().id)
            // A leaf ends the selection: the working path becomes the result, and the callback
            // receives it.
            if (areaChildList.size == 0) {
                dialogArea!!.dismiss()
                selectedAreaList.clear()
                selectedAreaList.addAll(temporaryAreaList)
                callback.areaClick(selectedAreaList)
            } else if (areaChildList.size == 1 && areaChildList[0].name.isEmpty()) {
                if (areaChildList[0].sub.size == 0) {
                    dialogArea!!.dismiss()
                    selectedAreaList.clear()
                    selectedAreaList.addAll(temporaryAreaList)
                    callback.areaClick(selectedAreaList)
                } else {
                    createAreaTab(inflater, areaBinding, temporaryAreaList, showAreaList, context, areaAdapter, "", temporaryAreaList.size)
                    temporaryAreaList.add(areaChildList[0])
                    // Clicking the new prompt tab selects it and fills the list with the
                    // placeholder's children.
                    createAreaTab(inflater, areaBinding, temporaryAreaList, showAreaList, context, areaAdapter, "请选择", temporaryAreaList.size).performClick()
                }
            } else {
                // performClick selects the new prompt tab and loads the children of the area just
                // picked.
                createAreaTab(inflater, areaBinding, temporaryAreaList, showAreaList, context, areaAdapter, "请选择", temporaryAreaList.size).performClick()
            }
        }

        fun showAreaDialog(context: Context, selectedAreaList: ArrayList<Area>, callback: AreaClickCallback) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val areaBinding: DialogAreaBinding = DialogAreaBinding.inflate(inflater)

            val showAreaList: ArrayList<Area> = arrayListOf()
            val areaAdapter = DialogBeanAdapter<Area>(
                    showAreaList,
                    if (selectedAreaList.isEmpty()) "" else selectedAreaList.last().name
            )
            // 选择过程中修改的是这份副本
            val temporaryAreaList: ArrayList<Area> = arrayListOf()
            temporaryAreaList.addAll(selectedAreaList)
            // Recreates one tab for each level already chosen, so reopening the dialog resumes at
            // the earlier selection.
            selectedAreaList.forEachIndexed { index, areaVo -> createAreaTab(inflater, areaBinding, temporaryAreaList, showAreaList, context, areaAdapter, areaVo.name, index) }
            // A prompt tab is added only when nothing is chosen yet or the last chosen area still
            // has children.
            if (temporaryAreaList.isEmpty()) {
                createAreaTab(inflater, areaBinding, temporaryAreaList, showAreaList, context, areaAdapter, "请选择", temporaryAreaList.size)
            } else if (AreaCodeUtil.getAreaChildById(context, temporaryAreaList.last().id).size > 0) {
                createAreaTab(inflater, areaBinding, temporaryAreaList, showAreaList, context, areaAdapter, "请选择", temporaryAreaList.size)
            }
            // Clicking the last tab selects it and fills showAreaList before the dialog is shown.
            areaBinding.layoutCustomContain.getChildAt(areaBinding.layoutCustomContain.childCount - 1)
                    .performClick()
            dialogArea = DialogDataUtil.Builder(context)
                    .setLayout(areaBinding.root)
                    .setHeightPercentage(0.8)
                    .setIsBold(true)
                    .setAdapter(areaAdapter)
                    .setItemClickListener { item, _ -> onAreaItemSelected(areaBinding, temporaryAreaList, context, selectedAreaList, callback, inflater, showAreaList, areaAdapter, item) }
                    .create()
                    .show()
        }
    }
}
