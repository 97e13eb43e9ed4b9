/*
 * Shared base for prescription screens whose dose is given as an estimated total weight.
 * getTotalWeight sums the herb weights and scales the sum by the consult's lower and upper
 * multipliers. updateTotalWeight shows that range and passes it to updateCourseNum, which divides
 * it by the amount per unit to fill the course field and the floorOne/floorTwo bounds. One shared
 * text watcher on the dose fields reruns this on every edit, and the three paramsSpecial* builders
 * send the stored bounds. Subclasses supply the packing options through srGetPickerPacking and may
 * replace the course and weight-text formulas.
 */
package fragment.prescribe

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
import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmField

import com.zenmerix.basemodule.utils.SpannableUtil

abstract class EstimatedFragment<T : ConsultInfoEstimated> : CommonTemplateFragment<T>() {

    //region 数据变量
    @JvmField
    var packingPicker: DialogDataUtil? = null
    /**
     * Format strings loaded in onAttach; getFormatTip fills them with the weight text and the
     * consult's weightTip, so they cannot be read before the fragment is attached.
     */
    lateinit var strTotalWeight: String
    lateinit var strTotalWeightNoTip: String
    private lateinit var formatDialogHoney: String
    /**
     * Assigned only when showPickerDialog opens the matching dialog, and dismissed from its item
     * callback, so they are read only after a dialog has been shown.
     */
    private lateinit var dialogGram: DialogDataUtil
    private lateinit var dialogHoney: DialogDataUtil
    /**
     * Lower and upper course counts last computed by a course calculation; each is at least 1 when
     * its quotient is non-negative, and both are sent as courseNum and courseNumCeiling.
     */
    var floorOne = 0.0
    var floorTwo = 0.0

    //编辑框
    var tvTotalWeight: TextView? = null
    /**
     * Bound in findPacking; on ACTION_UP a tap asks srGetPickerPacking for options unless
     * packingPicker is already showing.
     */
    lateinit var etPacking: FocusChangeEditText

    //endregion

    @SuppressLint("ClickableViewAccessibility")
    fun findPacking() {
        //包装
        etPacking = takeView.findViewById<View>(R.id.edit_packing) as FocusChangeEditText
        etPacking.setOnTouchListener(View.OnTouchListener
        { v: View, event: MotionEvent -> onPackingTouch(v, event) })
    }

    /**
     * Acts only on ACTION_UP and always returns false, so the edit text still handles the touch
     * itself. A null picker and a hidden one both count as not showing, so the first tap also
     * triggers a request.
     */
    private fun onPackingTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return false
        }
        if (packingPicker?.isShow != true) {
            srGetPickerPacking()
        }
        return false
    }

    /**
     * Binds the shared dose fields and the total weight label; a subclass that uses several
     * layouts may point these fields at other views later.
     */
    override fun findTakeView() {
        bindEditViews()
        bindTotalWeightView()
    }

    private fun bindEditViews() {
        editCourseNum = takeView.findViewById<View>(R.id.edit_courseNum) as FocusChangeEditText?
        editDailyNum = takeView.findViewById<View>(R.id.edit_dailyNum) as FocusChangeEditText?
        editGramNum = takeView.findViewById<View>(R.id.edit_gramNum) as FocusChangeEditText?
    }

    private fun bindTotalWeightView() {
        tvTotalWeight = takeView.findViewById<View>(R.id.tv_total_weight) as TextView?
    }

    /**
     * Empty here; a subclass fetches the packing options and opens packingPicker.
     */
    open fun srGetPickerPacking() {}

    //region 操作UI
    /**
     * 清除特殊处理的草药数据,中药返回处理费
     */
    override fun clearHerbSpecial(json: JsonObject) {
        // After the parent clears the special herb data, the total weight is recomputed because
        // the herb list changed, and the processing cost from the response is shown with no tip or
        // pharmacy label.
        super.clearHerbSpecial(json)
        //处理费
        val processingCost = json["processingCost"].asString
        updateTotalWeight()
        //刷新处理费
        updateProcessingCost(processingCost, null, null)
    }

    override fun commonUI() {
        super.commonUI()
        fillHerb(consultInfo.herbPrice, consultInfo.herbInfos)
        // The take section is filled only when overlayUsage is set.
        if (overlayUsage) {
            fillTake()
        }
    }

    /**
     * With costs visible, fills the optional fields and the cost breakdown; when isCostHidden is
     * set (the state refreshPowder reports as tpl), only the template fields are filled.
     */
    override fun fillUI() {
        commonUI()
        if (!isCostHidden) {
            fillOptional()
            val costDetail = consultInfo.costDetail
            fillCostDetail(costDetail.herbCost, costDetail, prescribeDetailBean.isConsultFeeShow,
                    prescribeDetailBean.consultFee)
        } else {
            fillOptionalTpl()
        }
    }

    /**
     * updateTotalWeight runs the course calculation explicitly, because on the first call the
     * watchers are attached only afterwards; attaching them again later does not add duplicates.
     */
    open fun fillTake() {
        editDailyNum.setText(consultInfo.dailyNum)
        editGramNum.setText(consultInfo.gramNum)
        updateTotalWeight()
        setEditable()
        addWatcherUpdateCourseNum(editDailyNum)
        addWatcherUpdateCourseNum(editGramNum)
    }

    override fun getGramPickerList(pickerList: List<List<String>>) {
        showPickerDialog(pickerList)
    }

    //显示制作对话框,注意显示对话框,和选择后回调是分开的
    private fun showPickerDialog(pickerList: List<List<String>>) {
        // Honey dialogs list only the first column of each row, while the other listed types show
        // weight and tip through getGramData. Showing a dialog and handling its choice are
        // separate steps, and any other prescType opens nothing. Gram lists with 12 or more rows
        // get a height fraction of 0.8.
        when (prescType) {
            "honeyedPresc" -> {
                dialogHoney = DialogDataUtil.Builder(mContext)
                        .setStrLeft(strCancel)
                        .setStrFormat(formatDialogHoney)
                        .setAdapter(DialogStringAdapter(getFirstItems(pickerList), getString(editGramNum)))
                        .setItemClickListener { data: Any?, pos: Int ->
                            onHoneySelected(data as String?, pos)
                        }
                        .create().show()
            }
            "littleHoneyPresc", "powderPresc", "concentratedPresc",
            "herbalPastePresc", "waterPresc" -> {
                dialogGram = DialogDataUtil.Builder(mContext)
                        .setStrLeft(strCancel)
                        .setHeightPercentage(if (getGramData(pickerList).size >= 12) 0.8 else 0.0)
                        .setAdapter(DialogPillGramAdapter(getGramData(pickerList), getString(editGramNum)))
                        .setItemClickListener(DialogDataUtil.ItemClickInterface<DialogPillGramBean.PillGramBean> { data: DialogPillGramBean.PillGramBean, pos: Int ->
                            onGramPillSelected(data, pos)
                        })
                        .create().show()
            }
        }
    }

    /**
     * Every row must have at least one element.
     */
    private fun getFirstItems(pickerList: List<List<String>>): ArrayList<String> {
        val items = arrayListOf<String>()
        for (i in pickerList.indices) {
            items.add(pickerList[i][0])
        }
        return items
    }

    /**
     * Every row needs at least two elements: the weight first, then the tip.
     */
    open fun getGramData(pickerList: List<List<String>>): List<DialogPillGramBean.PillGramBean> {
        val pillList = arrayListOf<DialogPillGramBean.PillGramBean>()
        pickerList.forEach {
            val pillGramBean = DialogPillGramBean.PillGramBean()
            pillGramBean.weight = it[0]
            pillGramBean.tip = it[1]
            pillList.add(pillGramBean)
        }
        return pillList
    }

    /**
     * Setting the gram text fires the course watcher, so the course updates through that path
     * before the dialog closes.
     */
    private fun onGramPillSelected(item: DialogPillGramBean.PillGramBean, pos: Int) {
        editGramNum.setText(item.weight)
        dialogGram.dismiss()
    }

    private fun onHoneySelected(data: String?, pos: Int) {
        editGramNum.setText(data)
        dialogHoney.dismiss()
    }


    //增加数量更新总服数事件
    fun addWatcherUpdateCourseNum(view: FocusChangeEditText) {
        // One watcher instance is shared by all dose fields; removing it before adding keeps it
        // from being registered twice on a view that is bound again.
        view.removeTextChangedListener(textWatcherUpdateCourseNum)
        view.addTextChangedListener(textWatcherUpdateCourseNum)
    }

    private val textWatcherUpdateCourseNum = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            Log.d("", "")
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            Log.d("", "")
        }

        override fun afterTextChanged(s: Editable) {
            updateCourseNumByDailyGram()
        }
    }


    /**
     * Divides both weight bounds by gram × daily. Example: weights 120.0 and 150.0 with gram 2 and
     * daily 10 give 20 per unit and quotients 6.0 and 7.5, so floorOne is 6 and floorTwo is 7. A
     * quotient of 0.5 floors to 0 and is raised to 1, while a negative quotient is not clamped.
     * Empty fields or a zero product keep the previous bounds.
     */
    open fun updateCourseNum(weights: DoubleArray) {
        val gramStr = getString(editGramNum)
        val dailyStr = getString(editDailyNum)
        if (dailyStr == "0") {
            return
        }
        if (!TextUtils.isEmpty(gramStr) && !TextUtils.isEmpty(dailyStr)) {
            // Both fields must hold integer text for toInt.
            val daily = gramStr.toInt() * dailyStr.toInt()
            if (daily == 0) return
            val leftCount = DoubleUtil.divide(weights[0], daily.toDouble())
            val rightCount = DoubleUtil.divide(weights[1], daily.toDouble())
            floorOne = Math.floor(leftCount)
            if (leftCount >= 0) {
                floorOne = if (floorOne < 1) 1.0 else floorOne
            }
            floorTwo = Math.floor(rightCount)
            if (rightCount >= 0) {
                floorTwo = if (floorTwo < 1) 1.0 else floorTwo
            }
            XLUtil.calDaysUI(editCourseNum, floorOne.toInt(), floorTwo.toInt(), weights)
        }
    }

    //按草药重量计算总重范围
    open fun getTotalWeight(): DoubleArray {
        // In gram unit mode, herbs whose bulk unit is not g add gramWeight instead of weight. The
        // sum is scaled by weightMulti and weightMultiCeiling, and each result is rounded half-up
        // to one decimal. Going through toString makes BigDecimal start from the printed double,
        // not its binary expansion. Example: a sum of 100 with multipliers 0.8 and 1.2 gives 80.0
        // and 120.0.
        var totalWeight = 0.0
        for (herb in herbs) {
            totalWeight = if ((herbUnit == "gram") && herb.bulkUnit != "g") {
                DoubleUtil.add(totalWeight, herb.gramWeight.toDouble())
            } else {
                DoubleUtil.add(totalWeight, herb.weight.toDouble())
            }
        }
        val minW = DoubleUtil.multiply(totalWeight, consultInfo.weightMulti, 2)
        val maxW = DoubleUtil.multiply(totalWeight, consultInfo.weightMultiCeiling, 2)
        return doubleArrayOf(BigDecimal(minW.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble(),
                BigDecimal(maxW.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        )
    }

    //修改数量,储存对应名词,键盘回调
    override fun keyboardChange(isOpen: Boolean) {
        // Only when the keyboard closes is the value of the focused field posted under its
        // parameter name; the two checks are independent.
        if (!isOpen) {
            if (editDailyNum != null && editDailyNum.isFocused) {
                postNumParam("dailyNum")
            }
            if (editGramNum != null && editGramNum.isFocused) {
                postNumParam("gramNum")
            }
        }
    }

    open fun updateCourseNumByDailyGram() {
        updateCourseNum(getTotalWeight())
    }


    /**
     * Min and max are compared as formatted strings: 80 and 120 show as 80-120, and two values
     * that format alike show as one number. The course is recomputed before the label check, so it
     * runs even when no label is bound.
     */
    open fun updateTotalWeight() {
        val totalWeightArr = getTotalWeight()
        var totalWeightStr: String
        //最小和最大总重不同时显示范围
        val minWeight = DoubleUtil.subZeroAndDot(totalWeightArr[0])
        val maxWeight = DoubleUtil.subZeroAndDot(totalWeightArr[1])
        totalWeightStr = if (minWeight != maxWeight) "$minWeight-$maxWeight" else minWeight
        totalWeightStr = getFormatTip(totalWeightStr)
        updateCourseNum(totalWeightArr)
        if (null == tvTotalWeight) return
        tvTotalWeight?.text = SpannableUtil.getArrayBuilder()
                .regular(totalWeightStr)//显示
    }

    /**
     * Both branches pass the same arguments; a blank weightTip only selects the format string
     * without a tip.
     */
    open fun getFormatTip(weightString: String?): String {
        return if (consultInfo.weightTip.isBlank()) {
            String.format(strTotalWeightNoTip, weightString, consultInfo.weightTip)
        } else {
            String.format(strTotalWeight, weightString, consultInfo.weightTip)
        }
    }


    /**
     * Returns early when costs are hidden, leaving costDetail untouched. When the processing cost
     * is flagged hidden, its row is removed and only the herb cost is refreshed. Otherwise an
     * empty cost shows 0.00, and a non-empty pharmacyLabel replaces the tip because it is set
     * last. The total is recomputed in both cases.
     */
    override fun updateProcessingCost(cost: String, processingCostTip: String?, pharmacyLabel: String?) {
        if (isCostHidden) {
            return
        }
        val costDetail = consultInfo.costDetail
        costDetail.processingCost = cost
        costDetail.processingCostTip = processingCostTip
        if (costDetail.isHideProcessingCost) {
            containerTwo.visibility = View.GONE
            updateHerbCost(costDetail.herbCost)
        } else {
            containerTwo.visibility = View.VISIBLE
            val showPrice = if (TextUtils.isEmpty(cost)) {
                "0.00"
            } else {
                cost
            }
            tvValueFive.text = strRmb + showPrice
            processingCostTip?.let { tvTipProgress.setTV(it) }
            if (!TextUtils.isEmpty(pharmacyLabel)) {
                tvTipProgress.setTV(pharmacyLabel)
            }
        }
        updateTotalCost()
    }


    /**
     * Result 1010 with RESULT_OK carries a full replacement consultInfo. The sign singleton is
     * reset, and the pharmacy id and name are taken from the new data before the screen is
     * refilled. Each path calls super exactly once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            SignHerbSingle.getInstance().resetSign()
            //把返回的新数据传过来
            @Suppress("UNCHECKED_CAST")
            consultInfo = data!!.getSerializableExtra("consultInfoModel") as T
            //复原药房id和名称
            pharmacyId = consultInfo.pharmacyId
            pharmacyName = consultInfo.pharmacyName
            //刷新处方费
            if (!isCostHidden) {
                prescribeDetailBean.prescFee = consultInfo.costDetail.prescFee
            }
            fillUI()
            updateTotalWeight()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        strTotalWeight = resources.getString(R.string.estimatedTotalWeight)
        strTotalWeightNoTip = resources.getString(R.string.estimatedTotalWeightNoTip)
        formatDialogHoney = resources.getString(R.string.formatDialogHoney)
    }


    /**
     * Copies the current herbs and dose texts into consultInfo before the parent saves, so the
     * restored state matches what was on screen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        consultInfo.herbInfos = herbs
        consultInfo.dailyNum = getString(editDailyNum)
        consultInfo.gramNum = getString(editGramNum)
        super.onSaveInstanceState(outState)
    }

    //endregion

    //region 特殊处理接口
    override fun paramsSpecialChangePharmacy(): HashMap<String, Any> {
        // All three builders send the same pair; when no course field is bound, both values are
        // empty strings.
        val params = hashMapOf<String, Any>()
        params["courseNum"] = if (editCourseNum == null) "" else floorOne.toInt().toString()
        params["courseNumCeiling"] = if (editCourseNum == null) "" else floorTwo.toInt().toString()
        return params
    }

    override fun paramsSpecialPrescribe(): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["courseNum"] = if (editCourseNum == null) "" else floorOne.toInt().toString()
        params["courseNumCeiling"] = if (editCourseNum == null) "" else floorTwo.toInt().toString()
        return params
    }

    override fun paramsSpecialSaveTpl(): HashMap<String, Any> {
        val params = java.util.HashMap<String, Any>()
        params["courseNum"] = if (editCourseNum == null) "" else floorOne.toInt().toString()
        params["courseNumCeiling"] = if (editCourseNum == null) "" else floorTwo.toInt().toString()
        return params
    }
    //endregion
}
