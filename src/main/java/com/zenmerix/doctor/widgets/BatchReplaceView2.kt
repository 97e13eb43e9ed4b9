/*
 * Shows a list of input herbs, each with its replaceable candidates, and records the chosen
 * replacement per herb. It follows the same flow as BatchReplaceView but uses InputHerb and
 * ReplaceHerbBean, keeps no copy of the data and sets no selection flags on the beans. setData
 * inflates one row per herb. Each first candidate is auto-clicked, so replaceMap is filled before
 * the user does anything. replaceIds serializes the current choices.
 */
package com.zenmerix.doctor.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.gson.Gson
import com.zenmerix.doctor.databinding.ItemBatchReplaceHerbBinding
import com.zenmerix.doctor.databinding.ItemHerbReplaceBinding
import com.zenmerix.doctor.models.ReplaceHerbBean
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.editherb.ReplaceHerbJson

@SuppressLint("SetTextI18n")
class BatchReplaceView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Maps each original herb id to the chosen candidate's herbId, or to "noReplace".
     */
    private val replaceMap = HashMap<String, String>()


    private fun bindHerb(herb: InputHerb, position: Int) {
        val selectedList = arrayListOf<ItemHerbReplaceBinding>()
        val viewBinding = ItemBatchReplaceHerbBinding.inflate(inflater, this, true).apply {
            tvOriginHerbTitle.text = "${herb.title}替换为"
            tvOriginHerbTitle.isSelected = true
            // Checking the box disables and unchecks every option and stores "noReplace".
            // Unchecking it re-enables the options and re-clicks the previously chosen one.
            cbNoReplace.setOnCheckedChangeListener { buttonView, isChecked ->
                tvOriginHerbTitle.isSelected = isChecked.not()
                // Remember the option that was checked so it can be restored when unchecked
                var selectedIndex = 0
                selectedList.forEachIndexed { index, it ->
                    it.root.isSelected = isChecked.not()
                    it.rab.isChecked = false
                    // The tag is true only on the option picked last, because checking the box
                    // clears isChecked but leaves the tag.
                    if (it.rab.tag == true) {
                        selectedIndex = index
                    }
                }
                if (isChecked) {
                    replaceMap[herb.herbId] = "noReplace"
                } else {
                    // The click succeeds because the option was just made selected and unchecked.
                    // With no candidates, replaceMap keeps "noReplace".
                    if (selectedList.size > 0) selectedList[selectedIndex].root.performClick()
                }
            }
            tvReplace.setOnClickListener {
                cbNoReplace.isChecked = !cbNoReplace.isChecked
            }
        }
        if (position == 0) {
            val lp = viewBinding.root.layoutParams as LayoutParams
            lp.setMargins(lp.leftMargin, 0, lp.rightMargin, lp.bottomMargin)
            viewBinding.root.layoutParams = lp
        }
        // A herb with an empty candidate list gets no options and no replaceMap entry until the
        // box is checked.
        herb.replaceableHerbList.forEachIndexed { index, it ->
            addReplaceOption(index, it, herb.herbId, viewBinding, selectedList)
        }
    }

    private fun addReplaceOption(
        position: Int, replaceHerb: ReplaceHerbBean,
        originHerbId: String,
        viewBinding: ItemBatchReplaceHerbBinding,
        selectedList: MutableList<ItemHerbReplaceBinding>,
    ) {
        val viewBinding1 = ItemHerbReplaceBinding.inflate(inflater, viewBinding.llContainerHerb, true).apply {
            selectedList.add(this)
            root.isSelected = true
            tvTitle.text = replaceHerb.herbName
            tvPrice.text = replaceHerb.subTitle
            root.tag = originHerbId
            XLUtil.herbSign(tvTitle, context, replaceHerb.criterion)
            root.setOnClickListener {
                // This guard makes repeated taps on the current choice do nothing, and options
                // greyed out by "no replace" stay inert.
                if (!rab.isChecked && root.isSelected) {
                    selectedList.forEach {
                        it.rab.isChecked = false
                        it.rab.tag = false
                    }
                    rab.isChecked = true
                    rab.tag = true
                    replaceMap[originHerbId] = replaceHerb.herbId
                }
            }
        }
        // Auto-selects the first candidate so that each herb starts with a replacement recorded.
        if (position == 0) {
            viewBinding1.root.performClick()
        }
    }


    /**
     * Serializes replaceMap as a JSON array of ReplaceHerbJson pairs, in HashMap iteration order.
     */
    fun replaceIds(): String {
        val jsonMap = arrayListOf<ReplaceHerbJson>()
        replaceMap.forEach {
            jsonMap.add(ReplaceHerbJson(it.key, it.value))
        }
        return Gson().toJson(jsonMap)
    }


    /**
     * Rows are appended after any existing children, and replaceMap is kept between calls.
     */
    fun setData(data: List<InputHerb>) {
        data.forEachIndexed { index, herb ->
            bindHerb(herb, index)
        }
    }
}
