/*
 * Turns the herb list into an estimated total weight and a course length in days for prescription
 * forms, and keeps both on screen as inputs change. getTotalWeight sums herb weights and scales
 * the sum by the lower and upper multipliers in consultInfo. updateTotalWeight shows that range
 * and passes it to updateCourseNum, which divides it by grams per dose times doses per day. A
 * watcher on the dose and gram fields reruns the course-day step on every edit. The last results
 * stay in floorOne and floorTwo, and the three parameter builders send them. The string formats
 * must be loaded in onAttach before any weight label is built.
 */
package com.zenmerix.mvp.fragment.prescribe

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.adapter.dialog.DialogPillGramAdapter
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.bean.dialog.DialogPillGramBean
import com.zenmerix.mvp.bean.prescribe.ConsultInfoEstimated
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.FocusChangeEditText
import com.zenmerix.basemodule.extension.setTV
import java.math.BigDecimal
import java.util.HashMap
import com.zenmerix.basemodule.utils.SpannableUtil

/** 根据估算总重量计算疗程天数的处方Fragment */
abstract class EstimatedFragment<T : ConsultInfoEstimated>:CommonTemplateFragment<T>(){
    /**
     * Format for the honey picker, passed to setStrFormat; loaded in onAttach.
     */
    private lateinit var formatDialogHoney:String
    /**
     * Nullable so layouts without a total-weight label still work: updateTotalWeight computes
     * course days first and skips only the label update.
     */
    var tvTotalWeight: TextView? = null
    /**
     * Both formats take the weight text and consultInfo.weightTip; getFormatTip uses the NoTip one
     * when the tip is blank.
     */
    lateinit var strTotalWeight:String
    lateinit var strTotalWeightNoTip:String
    private lateinit var dialogGram: DialogDataUtil
    private lateinit var dialogHoney:DialogDataUtil
    lateinit var etPacking: FocusChangeEditText
    //疗程天数下限、上限
    var floorOne: Double = 0.toDouble()
    /**
     * Pairs with floorOne as the upper day bound. Both keep their last values whenever
     * updateCourseNum returns early, so the parameter builders may send figures from an earlier
     * input.
     */
    var floorTwo: Double = 0.toDouble()

    /**
     * Subclasses set this when they show a packing dialog; findPacking checks its isShow so a
     * second tap does not open another one.
     */
    @JvmField
    var packingPicker: DialogDataUtil? = null

    /**剂数、g数变化时更新疗程天数*/

    private val textWatcherUpdateCourseNum = object : TextWatcher {
        // Any edit of a watched field recomputes course days from a freshly computed total weight;
        // the weight label itself is not redrawn here.
        override fun afterTextChanged(s: Editable) {
            updateCourseNumByDailyGram()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            Log.d("", "")
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            Log.d("", "")
        }
    }

    /**
     * Removing first makes repeated calls harmless: each field keeps exactly one copy of the
     * watcher, even though fillTake calls this on every refill.
     */
    fun addWatcherUpdateCourseNum(view: FocusChangeEditText) {
        view.removeTextChangedListener(textWatcherUpdateCourseNum)
        view.addTextChangedListener(textWatcherUpdateCourseNum)
    }

    /**
     * Expects json to carry processingCost as a string; weight and course days are recomputed, and
     * the tip and pharmacy label are passed as null so neither is shown.
     */
    override fun clearHerbSpecial(json: JsonObject) {
        super.clearHerbSpecial(json)
        val processingCost = json["processingCost"].asString
        updateTotalWeight()
        updateProcessingCost(processingCost, null, null)
    }

    /**
     * Binds the base-class dose fields from the take layout; subclasses may rebind them
     * afterwards.
     */
    override fun findTakeView() {
        editCourseNum = takeView.findViewById(R.id.edit_courseNum)
        editDailyNum = takeView.findViewById(R.id.edit_dailyNum)
        editGramNum = takeView.findViewById(R.id.edit_gramNum)
        //总重量
        tvTotalWeight = takeView.findViewById(R.id.tv_total_weight)
    }

    override fun getGramPickerList(pickerList: List<List<String>>) {
        showPickerDialog(pickerList)
    }

    /**
     * Keeps only the first column of each row, e.g. [["5","a"],["10","b"]] gives ["5","10"]; an
     * empty row throws.
     */
    private fun getHoneyData(list: List<List<String>>):List<String>{
        val listResult= mutableListOf<String>()
        list.forEach {
            listResult.add(it[0])
        }
        return listResult
    }

    /**
     * 展示dialog选择处方份数，g数
     *
     * @param list      选择数据
     */
    private fun showPickerDialog(list: List<List<String>>) {
        // Only the listed types open a dialog; any other prescType, or null, shows nothing. Gram
        // types get the weight-and-tip adapter, with a height of 0.8 once there are 12 or more
        // rows; honeyedPresc gets a plain string list. Either pick writes into editGramNum, which
        // in turn fires the course-day watcher.
        val prescType = prescType
        if (prescType != null) {
            when (prescType) {
                "herbalPastePresc", "littleHoneyPresc", //(小蜂蜜)
                "powderPresc", "concentratedPresc", "waterPresc" -> dialogGram=DialogDataUtil.Builder(mContext).setStrLeft(strCancel).setHeightPercentage(if (getGramData(list).size >= 12) 0.8 else 0.0)
                    .setAdapter(DialogPillGramAdapter(getGramData(list),getString(editGramNum)))
                    .setItemClickListener(DialogDataUtil.ItemClickInterface<DialogPillGramBean.PillGramBean> { data, _ ->
                        editGramNum.setText(data.weight)
                        // dialogGram is assigned from show() before any click can arrive, so the
                        // handler can dismiss it.
                        dialogGram.dismiss()
                    }).create().show()
                "honeyedPresc"-> dialogHoney=DialogDataUtil.Builder(mContext)
                    .setStrLeft(strCancel)
                    .setStrFormat(formatDialogHoney)
                    .setAdapter(DialogStringAdapter(getHoneyData(list), getString(editGramNum)))
                    .setItemClickListener { data: Any?, _: Int ->
                        editGramNum.setText(data as String?)
                        dialogHoney.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    /**更新总重量*/
    open fun updateTotalWeight() {
        // Element 0 is the lower bound, element 1 the upper.
        val totalWeight = getTotalWeight()
        var weightMin = DoubleUtil.subZeroAndDot(totalWeight[0])
        val weightMax = DoubleUtil.subZeroAndDot(totalWeight[1])
        // Equal strings show a single number; otherwise the label reads min-max, such as 48-72.
        if (weightMin != weightMax) {
            weightMin = weightMin +"-"+weightMax
        }
        val formatTip = getFormatTip(weightMin)
        // Runs before the null check so course days update even when there is no label.
        updateCourseNum(totalWeight)
        if (tvTotalWeight == null) return
        tvTotalWeight!!.text = SpannableUtil.getArrayBuilder().regular(formatTip)
    }

    /**
     * 获取格式化后的总重量描述
     *
     * @param weightString 总重量
     */
    open fun getFormatTip(weightString:String?):String{
        // Both branches pass the same two arguments; only the format string differs.
        return if (consultInfo.weightTip.isBlank()) {
            String.format(strTotalWeightNoTip, weightString, consultInfo.weightTip)
        } else {
            String.format(strTotalWeight, weightString, consultInfo.weightTip)
        }
    }

    /**
     * 获取总重量，[0]为下限，[1]为上限
     */
    open fun getTotalWeight():DoubleArray {
        var totalWeight = 0.0
        // With herbUnit "gram", herbs whose bulkUnit is not "g" add their gramWeight instead of
        // weight.
        for (subHerb in herbs) {
            totalWeight = DoubleUtil.add(
                    totalWeight,
                    (if ("gram" == herbUnit && subHerb.bulkUnit != "g")
                        subHerb.gramWeight.toDouble()
                    else
                        subHerb.weight.toDouble()))
        }
        // The sum is scaled by the lower and upper multipliers, then rounded half-up to one
        // decimal. If DoubleUtil.multiply returns the plain product, herbs of 10, 20 and 30 (sum
        // 60) with multipliers 0.8 and 1.2 give 48.0 and 72.0.
        val weightMinEnd = DoubleUtil.multiply(totalWeight, consultInfo.weightMulti, 2)
        val weightMaxEnd = DoubleUtil.multiply(totalWeight, consultInfo.weightMultiCeiling, 2)
        totalWeight = weightMinEnd.toBigDecimal().setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        var totalWeightMax = weightMaxEnd.toBigDecimal().setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        return doubleArrayOf(totalWeight,totalWeightMax)
    }

    /**更新疗程天数*/
    open fun updateCourseNum(weights: DoubleArray) {
        // Both fields must hold integer text. A daily count of "0", an empty field or a zero
        // product returns early and leaves floorOne and floorTwo unchanged.
        val gramNum = getString(editGramNum)
        val dailyNum = getString(editDailyNum)
        if ("0" == dailyNum) return
        if (!TextUtils.isEmpty(gramNum) && !TextUtils.isEmpty(dailyNum)) {
            // Grams per day, e.g. gram 6 × daily 2 = 12.
            val perDayNum = gramNum.toInt() * dailyNum.toInt()
            if (perDayNum == 0) return
            var weightMin = weights[0]
            var weightMax = weights[1]
            weightMin = DoubleUtil.divide(weightMin, perDayNum.toDouble())
            weightMax = DoubleUtil.divide(weightMax, perDayNum.toDouble())
            // Days are floored, and non-negative quotients are raised to at least 1. Quotients of
            // 4 and 6.5 give 4 and 6, and 0.5 gives 1.
            floorOne = Math.floor(weightMin)
            if (weightMin >= 0) {
                floorOne = if (floorOne < 1) 1.0 else floorOne
            }
            floorTwo = Math.floor(weightMax)
            if (weightMax >= 0) {
                floorTwo = if (floorTwo < 1) 1.0 else floorTwo
            }
            // XLUtil.calDaysUI receives both day bounds and the weight range to fill
            // editCourseNum.
            XLUtil.calDaysUI(editCourseNum, floorOne.toInt(), floorTwo.toInt(), weights)
        }
    }

    override fun commonUI() {
        super.commonUI()
        fillHerb(consultInfo.herbPrice, consultInfo.herbInfos)
        // Dose fields are filled only when overlayUsage is set.
        if (overlayUsage) {
            fillTake()
        }
    }

    override fun updateProcessingCost(processingCost: String, processingCostTip: String?, pharmacyLabel: String?) {
        // Skipped for templates: costDetail is neither updated nor shown.
        if (isTemplate) return
        val costDetail = consultInfo.costDetail
        costDetail.processingCost = processingCost
        costDetail.processingCostTip = processingCostTip

        // When the processing cost is hidden, the herb cost is refreshed instead; in both branches
        // the total is recomputed last.
        if (costDetail.isHideProcessingCost) {
            progressLayout.visibility=View.GONE//中药饮片加工费
            updateHerbCost(costDetail.herbCost)
        } else {
            progressLayout.visibility=View.VISIBLE
            // An empty cost is shown as 0.00.
            val tempProcessingCost = if (!TextUtils.isEmpty(processingCost)) processingCost else "0.00"
            this.progressView.text = "$strRmb$tempProcessingCost"
            if (processingCostTip != null) {
                this.tipProcessView.setTV(processingCostTip)
            }
            // A non-empty pharmacyLabel is written after the tip and so replaces it.
            if (!TextUtils.isEmpty(pharmacyLabel)) {
                this.tipProcessView.setTV(pharmacyLabel)
            }
        }
        updateTotalCost()
    }

    /**疗程天数根据：剂量（g数）、剂数变化而改变*/
    open fun updateCourseNumByDailyGram() {//更新疗程信息
        updateCourseNum(getTotalWeight())
    }

    override fun fillUI() {
        commonUI()
        // Only non-template forms fill the optional fields and the cost breakdown; templates use
        // fillOptionalTpl.
        if (isTemplate.not()) {
            fillOptional()
            val costDetail = consultInfo.costDetail
            fillCostDetail(costDetail.herbCost, costDetail,prescribeDetailBean.isConsultFeeShow, prescribeDetailBean.consultFee)
        } else {
            fillOptionalTpl()
        }
    }

    /**填充剂数、g数并更新总重量*/
    open fun fillTake() {
        // Texts are set before the watchers are added; on a refill the existing watcher fires for
        // each setText, and updateTotalWeight then recomputes everything once more.
        editDailyNum.setText(consultInfo.dailyNum)
        editGramNum.setText(consultInfo.gramNum)
        updateTotalWeight()
        setEditable()
        addWatcherUpdateCourseNum(editDailyNum)
        addWatcherUpdateCourseNum(editGramNum)
    }

    /**
     * Returning false lets the edit text still handle the touch. The picker opens on finger-up
     * only when packingPicker is absent or not showing.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun findPacking() {
        etPacking = takeView.findViewById(R.id.edit_packing)
        etPacking.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (packingPicker?.isShow != true) {
                    srGetPickerPacking()
                }
            }
            false
        }
    }

    /**滚动器展示*/
    open fun srGetPickerPacking(){}

    /**键盘收起时处理当前获得焦点的输入框*/
    override fun keyboardChange(isOpen: Boolean) {
        // When the keyboard closes, each focused dose field posts its value under its own key;
        // fields a subclass set to null are skipped.
        if (!isOpen) {//keyboard close
            if (editDailyNum!= null && editDailyNum.isFocused) {
                postNumParam("dailyNum")
            }
            if (editGramNum!= null && editGramNum.isFocused) {
                postNumParam("gramNum")
            }
            if (editTime!= null && editTime.isFocused) {
                postNumParam("times")
            }
        }
    }

    /**
     * Copies the herb list and the current dose text into consultInfo before the base class saves
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {//保存数据，防止被系统回收
        consultInfo.herbInfos = herbs
        consultInfo.dailyNum = getString(editDailyNum)
        consultInfo.gramNum = getString(editGramNum)
        super.onSaveInstanceState(outState)
    }

    /**
     * The three parameter builders send the same pair: the floored lower and upper day bounds from
     * the last course-day calculation, or empty strings when editCourseNum is null.
     */
    override fun paramsSpecialChangePharmacy(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["courseNum"] = if (editCourseNum == null) "" else floorOne.toInt().toString()//疗程天数
        params["courseNumCeiling"] = if (editCourseNum == null) "" else floorTwo.toInt().toString()//疗程天数
        return params
    }

    override fun paramsSpecialPrescribe(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["courseNum"] = if (editCourseNum == null) "" else floorOne.toInt().toString()//疗程天数
        params["courseNumCeiling"] = if (editCourseNum == null) "" else floorTwo.toInt().toString()//疗程天数
        return params
    }

    override fun paramsSpecialSaveTpl(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["courseNum"] = if (editCourseNum == null) "" else floorOne.toInt().toString()//疗程天数
        params["courseNumCeiling"] = if (editCourseNum == null) "" else floorTwo.toInt().toString()//疗程天数
        return params
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After a template merge returns OK, the sign state is reset and consultInfo is replaced
        // wholesale from the result extra. The pharmacy fields, the prescription fee and the whole
        // form are then refreshed from it, and the total weight is redrawn.
        if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {//变更了药房
            super.onActivityResult(requestCode, resultCode, data)
            SignHerbSingle.getInstance().resetSign()
            consultInfo = data!!.getSerializableExtra("consultInfoModel") as T
            pharmacyId = consultInfo.pharmacyId
            pharmacyName = consultInfo.pharmacyName
            if (!isTemplate) {
                prescribeDetailBean.prescFee = consultInfo.costDetail.prescFee
            }
            fillUI()
            updateTotalWeight()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Each row needs at least two entries: [0] is the weight and [1] the tip.
     */
    open fun getGramData(pickerList: List<List<String>>):List<DialogPillGramBean.PillGramBean>{
        val listResult= mutableListOf<DialogPillGramBean.PillGramBean>()
        pickerList.forEach {
            listResult.add(DialogPillGramBean.PillGramBean().apply {
                weight=it[0]
                tip=it[1]
            })
        }
        return listResult
    }

    /**
     * Loads the weight and honey formats. They are lateinit, so getFormatTip and the honey picker
     * must not run before attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        strTotalWeight=resources.getString(R.string.estimatedTotalWeight)
        strTotalWeightNoTip=resources.getString(R.string.estimatedTotalWeightNoTip)
        formatDialogHoney= resources.getString(R.string.formatDialogHoney)
    }
}
