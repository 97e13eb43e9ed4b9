/*
 * Lists groups of herbs, each with its similar alternatives shown as selectable rows, and tracks
 * which alternatives the user keeps. setData must run first: it stores the list and the label
 * TextView, then builds one group row per entry and one child row per alternative. The other
 * public methods read that lateinit state. A row click flips both the row view's selected state
 * and the KeepHerb.selected flag, so the bean list alone drives deletedIds and the label text.
 * getContentForTrack serialises the same list as JSON for analytics.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenmerix.doctor.databinding.ItemBatchKeepHerbBinding
import com.zenmerix.doctor.databinding.ItemHerbKeepBinding
import com.zenmerix.mvp.bean.editherb.BatchKeepHerb
import com.zenmerix.mvp.bean.editherb.KeepHerb
import org.json.JSONArray
import org.json.JSONObject

/**
 * 批量修改页面 包含一组item
 */
class BatchKeepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds the same KeepHerb objects that row clicks mutate; reading it before setData throws.
     */
    lateinit var data: List<BatchKeepHerb>
    /**
     * This label's text is recomputed from the selection state on each row click.
     */
    lateinit var view: TextView


    /**
     * 添加中药组
     */
    private fun addHerbGroup(herb: BatchKeepHerb) {
        // Attached to this layout at once, so groups appear in the order of data.
        val container = ItemBatchKeepHerbBinding
            .inflate(inflater, this, true)
        container.tvOriginHerbTitle.text = herb.name

        for (keepHerbs in herb.similarHerbList) {
            addSimilarHerb(keepHerbs, container)
        }

    }

    /**
     * 添加相似中药
     */
    private fun addSimilarHerb(
        herb: KeepHerb,
        container: ItemBatchKeepHerbBinding
    ) {
        val binding = ItemHerbKeepBinding
            .inflate(inflater, container.llContainerHerb, true)

        binding.tvKeepHerbTitle.text = herb.herbName
        binding.tvKeepHerbPrice.text = herb.price
        binding.tvKeepHerbWeight.text = herb.gramWeight
        // Each row starts from the bean's current flag, so alternatives that are already selected
        // render as selected.
        binding.root.isSelected = herb.selected
        binding.root.setOnClickListener {
            onHerbSelectClick(herb, this, it)
        }
    }

    /**
     * 是否全部是被选中状态
     */
    private fun isAllSelected(): Boolean {
        // Flattens every group's alternatives; if there are none the loop never runs and the
        // result is true.
        val allSimilarHerbs = mutableListOf<KeepHerb>()
        for (batchHerbs in data) {
            allSimilarHerbs.addAll(batchHerbs.similarHerbList)
        }
        allSimilarHerbs.forEach {
            if (!it.selected) {
                return false
            }
        }
        return true
    }

    /**
     * 被删除的中药id
     */
    fun deletedIds(): List<String> {

        val allSimilarHerbs = mutableListOf<KeepHerb>()

        for (batchHerbs in data) {
            allSimilarHerbs.addAll(batchHerbs.similarHerbList)
        }

        // Unselected alternatives are the removed ones. For example, a group with A selected and B
        // not yields only B's id; order follows data and duplicate ids are kept.
        return allSimilarHerbs.filter { !it.selected }
            .map { it.herbId }
    }

    fun getContentForTrack(): String {
        val obj = JSONObject()
        try {
            // count is the number of groups, not the number of alternatives.
            obj.put("count", data.size)
            val list = JSONArray()
            for (batchKeepHerb in data) {
                val batchKeepJson = JSONObject()
                batchKeepJson.put("medicineName", batchKeepHerb.name)
                val similarList = JSONArray()
                for (keepHerb in batchKeepHerb.similarHerbList) {
                    val keepHerbJson = JSONObject()
                    keepHerbJson.put("similarHerbId", keepHerb.herbId)
                    keepHerbJson.put("similarHerbName", keepHerb.herbName)
                    similarList.put(keepHerbJson)
                }
                batchKeepJson.put("similarList", similarList)
                list.put(batchKeepJson)
            }
            obj.put("list", list)
        } catch (e: Exception) {
            // After a JSON error the partly built object is still returned.
            e.printStackTrace()
        }
        return obj.toString()
    }

    fun setData(data: List<BatchKeepHerb>, view: TextView) {

        this.data = data

        data.forEach {
            addHerbGroup(it)
        }

        this.view = view
    }

    companion object {

        /**
         * 中药选择
         */
        private fun onHerbSelectClick(bean: KeepHerb, batchView: BatchKeepView, view: View) {
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                bean.selected = true
                // Selecting shows "无需修改" only when every alternative in every group is selected;
                // deselecting always shows "确认修改".
                batchView.view.text = if (batchView.isAllSelected()) "无需修改" else "确认修改"
            } else {
                bean.selected = false
                batchView.view.text = "确认修改"
            }
            // autotrack-aop-click
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
