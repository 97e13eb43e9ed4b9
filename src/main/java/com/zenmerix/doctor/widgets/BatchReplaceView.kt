/*
 * Builds a vertical list of herb rows, where each row lets the user pick one replacement herb or
 * choose not to replace the original. setData inflates one row per herb, and bindHerb adds a
 * radio-style option for each candidate. Option clicks and the "no replace" checkbox write to
 * replaceMap, keyed by the original herb id. Each herb's first option is clicked as soon as it is
 * built, so every herb has an entry right after setData. The selected flags on the ReplaceHerb
 * beans mirror the current choice, and getContentForTrack reads them back.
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
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.editherb.BatchReplaceHerb
import com.zenmerix.mvp.bean.editherb.ReplaceHerb
import com.zenmerix.mvp.bean.editherb.ReplaceHerbJson
import org.json.JSONArray
import org.json.JSONObject

@SuppressLint("SetTextI18n")
class BatchReplaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Null until setData runs, and getContentForTrack returns an empty string in that case.
     */
    private var replaceList: List<BatchReplaceHerb>? = null

    var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Holds one entry per original herb id and the last write wins. The value is either the chosen
     * replaceHerbId or the literal "noReplace".
     */
    private val replaceMap = HashMap<String, String>()

    private fun bindHerb(herb: BatchReplaceHerb, position: Int) {
        // Collects the option bindings of this herb only, so clearing the checks never touches
        // other herbs' rows.
        val selectedList = arrayListOf<ItemHerbReplaceBinding>()
        val viewBinding = ItemBatchReplaceHerbBinding.inflate(inflater, this, true).apply {
            tvOriginHerbTitle.text = "${herb.herbName}替换为"
            tvOriginHerbTitle.isSelected = true
            // Checking the box greys out the options by clearing their selected state, which makes
            // their click handlers ignore taps. Unchecking re-enables the options and restores the
            // earlier choice.
            cbNoReplace.setOnCheckedChangeListener { buttonView, isChecked ->
                tvOriginHerbTitle.isSelected = isChecked.not()
                // Remember the option that was checked so it can be restored when unchecked
                var selectedIndex = 0
                selectedList.forEachIndexed { index, it ->
                    it.root.isSelected = isChecked.not()
                    it.rab.isChecked = false
                    // The tag survives the isChecked reset above, so it still marks the last
                    // option the user picked.
                    if (it.rab.tag == true) {
                        selectedIndex = index
                    }
                    herb.replaceHerbList.forEach {
                        it.selected = false
                    }
                }
                if (isChecked) {
                    replaceMap[herb.herbId] = "noReplace"
                } else {
                    // The option is now selected and unchecked, so the click passes the guard in
                    // addReplaceOption and writes its id back over "noReplace".
                    if (selectedList.size > 0) selectedList[selectedIndex].root.performClick()
                }
            }
            tvReplace.setOnClickListener {
                cbNoReplace.isChecked = !cbNoReplace.isChecked
            }
        }
        // Drops the top margin of the first row only, and keeps its other margins.
        if (position == 0) {
            val lp = viewBinding.root.layoutParams as LayoutParams
            lp.setMargins(lp.leftMargin, 0, lp.rightMargin, lp.bottomMargin)
            viewBinding.root.layoutParams = lp
        }
        herb.replaceHerbList.forEachIndexed { index, it ->
            addReplaceOption(index, it, herb.herbId, viewBinding, selectedList, herb.replaceHerbList)
        }
    }

    private fun addReplaceOption(
        position: Int, replaceHerb: ReplaceHerb,
        originHerbId: String,
        viewBinding: ItemBatchReplaceHerbBinding,
        selectedList: MutableList<ItemHerbReplaceBinding>,
        mReplaceList: List<ReplaceHerb>?
    ) {
        val viewBinding1 = ItemHerbReplaceBinding.inflate(inflater, viewBinding.llContainerHerb, true).apply {
            selectedList.add(this)
            root.isSelected = true
            tvTitle.text = replaceHerb.replaceHerbName
            tvPrice.text = replaceHerb.price
            root.tag = originHerbId
            XLUtil.herbSign(tvTitle, context, replaceHerb.criterion)
            root.setOnClickListener {
                // Ignores taps on the option that is already checked and on options disabled by
                // "no replace".
                if (!rab.isChecked && root.isSelected) {
                    selectedList.forEach {
                        it.rab.isChecked = false
                        it.rab.tag = false
                        // Clears every candidate's selected flag so that only the tapped herb ends
                        // up true in the tracking JSON.
                        mReplaceList?.forEach {
                            it.selected = false
                        }
                    }
                    rab.isChecked = true
                    rab.tag = true
                    replaceHerb.selected = true
                    replaceMap[originHerbId] = replaceHerb.replaceHerbId
                }
            }
        }
        // Selects the first candidate by default, so replaceMap gets an entry for this herb with
        // no user action.
        if (position == 0) {
            viewBinding1.root.performClick()
        }
    }

    /**
     * Produces, for example,
     * {"count":2,"list":[{"medicineId":…,"replaceList":[{…,"selected":true},…]},…]} for two herbs.
     * It uses each bean's current selected flag. If a put throws, the JSON built so far is still
     * returned.
     */
    fun getContentForTrack(): String {
        replaceList?.let { replaceHerbs ->
            val json = JSONObject()
            try {
                json.put("count", replaceHerbs.size)
                val list = JSONArray()
                replaceHerbs.forEachIndexed { index, it ->
                    val m1 = JSONObject()
                    m1.put("medicineId", it.herbId)
                    m1.put("medicineName", it.herbName)
                    val l = JSONArray()
                    it.replaceHerbList.forEach {
                        val m2 = JSONObject()
                        m2.put("replaceMedicineId", it.replaceHerbId)
                        m2.put("replaceMedicineName", it.replaceHerbName)
                        m2.put("selected", it.selected)
                        l.put(m2)
                    }
                    m1.put("replaceList", l)
                    list.put(m1)
                }
                json.put("list", list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return json.toString()
        }
        return ""
    }

    /**
     * Turns every replaceMap entry into a ReplaceHerbJson(originId, value). For example, a herb
     * set to not replace gives a pair whose value is "noReplace". The array order follows HashMap
     * iteration order.
     */
    fun replaceIds(): String {
        val jsonMap = arrayListOf<ReplaceHerbJson>()
        replaceMap.forEach {
            jsonMap.add(ReplaceHerbJson(it.key, it.value))
        }
        return Gson().toJson(jsonMap)
    }


    /**
     * Each call inflates new rows after any existing children and replaces the list used for
     * tracking.
     */
    fun setData(data: List<BatchReplaceHerb>) {
        this.replaceList = data
        data.forEachIndexed { index, herb ->
            bindHerb(herb, index)
        }
    }
}
