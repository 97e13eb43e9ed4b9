/*
 * Builds the shared base for prescription screens that derive the number of treatment courses from
 * an estimated total herb weight. The herb list is summed in grams into a low and a high estimate.
 * updateTotalWeight shows that estimate, and updateCourseNum divides it by the daily count times
 * the grams per dose. The resulting floorOne/floorTwo fields are what the prescribe, template and
 * pharmacy-change parameter maps send. Edits to the daily and gram boxes are routed back into this
 * path through one shared TextWatcher, and so are picks from the gram dialogs.
 */
package fragment.prescNew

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
import com.zenmerix.mvp.bean.dialog.DialogPillGramBean.PillGramBean
import com.zenmerix.mvp.bean.prescribe.ConsultInfoEstimated
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.FocusChangeEditText2
import com.zenmerix.basemodule.extension.setTV
import java.math.BigDecimal
import java.util.HashMap
import kotlin.jvm.JvmField
import com.zenmerix.basemodule.utils.SpannableUtil

/**
 * 按预估总重量计算疗程数的处方片段基类
 *
 */
abstract class EstimatedFragment<T> : CommonTemplateFragment<T>() where T : ConsultInfoEstimated {

    /**
     * 处方编辑框监听
     */
    fun addWatcherUpdateCourseNum(view: FocusChangeEditText2) {
        //移除之前添加的监听事件
        view.removeTextChangedListener(textWatcherUpdateCourseNum)
        //添加处方的监听
        view.addTextChangedListener(textWatcherUpdateCourseNum)
    }

    /**
     * Reads processingCost as a string from the json and refreshes weight and cost after the
     * parent clears its herb data; passing null clears the stored cost tip.
     */
    override fun clearHerbSpecial(json: JsonObject) {
        super.clearHerbSpecial(json)
        val asString = json["processingCost"].asString
        updateTotalWeight()
        updateProcessingCost(asString, null, null)
    }

    override fun commonUI() {
        super.commonUI()
        // The usage boxes are filled only when overlayUsage is set; otherwise they keep whatever
        // they already hold.
        fillHerb(consultInfo.herbPrice, consultInfo.herbInfos)
        if (overlayUsage) {
            fillTake()
        }
    }

    /**
     * Writes the saved daily and gram values into the boxes, then recomputes explicitly, because
     * on the first call the watcher is attached only after setText.
     */
    open fun fillTake() {
        editDailyNum.setText(consultInfo.dailyNum)
        editGramNum.setText(consultInfo.gramNum)
        updateTotalWeight()
        setEditable()
        /*
            编辑框监听
         */
        addWatcherUpdateCourseNum(editDailyNum)
        addWatcherUpdateCourseNum(editGramNum)
    }

    /**
     * Simplified mode fills the template-only section and skips the cost breakdown entirely.
     */
    override fun fillUI() {
        commonUI()
        if (simplified) {
            fillOptionalTpl()
            return
        }
        if (!simplified) {
            fillOptional()
            val costDetailBean = consultInfo.costDetail
            fillCostDetail(costDetailBean.herbCost, costDetailBean, prescribeDetailBean.isConsultFeeShow, prescribeDetailBean.consultFee)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun findPacking() {
        etPacking = takeView.findViewById(R.id.edit_packing)
        // On finger-up the packing picker opens unless it is already showing; returning false
        // leaves normal EditText touch handling in place.
        etPacking.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (packingPicker?.isShow != true) {
                    srGetPickerPacking()
                }
            }
            false
        }
    }

    /*
    绑定疗程数、每日数、每服克数编辑框与总量文本
    */
    override fun findTakeView() {
        takeView.apply {
            editCourseNum = findViewById(R.id.edit_courseNum)
            editDailyNum = findViewById(R.id.edit_dailyNum)
            editGramNum = findViewById(R.id.edit_gramNum)
        }
        // tvTotalWeight is nullable because some layouts may lack this view; updateTotalWeight
        // checks for that.
        tvTotalWeight = takeView.findViewById(R.id.tv_total_weight)
    }

    /**
     * 根据是否有重量提示返回不同格式的总量文案
     * @param weightString String?
     * @return String
     */
    open fun getFormatTip(weightString: String?): String {
        // A blank weightTip selects the no-tip format; String.format ignores the surplus weightTip
        // argument in that case.
        val formatTip = if (consultInfo.weightTip.isBlank()) {
            String.format(strTotalWeightNoTip, weightString, consultInfo.weightTip)
        } else {
            String.format(strTotalWeight, weightString, consultInfo.weightTip)
        }
        return formatTip
    }

    /**
     * 获取每服
     *
     * @return List<PillGramBean>
     */
    open fun getGramData(pickerList: List<List<String>>): List<PillGramBean> {
        // Each picker row must hold at least two entries: index 0 becomes the weight and index 1
        // the tip.
        val result = mutableListOf<PillGramBean>()
        pickerList.forEach {
            val bean = PillGramBean()
            bean.weight = it[0]
            bean.tip = it[1]
            result.add(bean)
        }
        return result
    }

    /**
     * 我们显示每服克数时给出的一个对话框效果
     *
     * @param pickerList List<List<String>>
     */
    override fun getGramPickerList(pickerList: List<List<String>>) {
        // Only the listed types get a gram dialog and honeyedPresc gets a string list; any other
        // type shows nothing.
        when (prescType) {
            "herbalPastePresc", "littleHoneyPresc", "powderPresc", "concentratedPresc", "waterPresc" -> {
                //每服克数对话框
                dialogGram = DialogDataUtil.Builder(mContext)
                        .setStrLeft(strCancel)
                        .setHeightPercentage(if (getGramData(pickerList).size >= 12) 0.8 else 0.0)
                        .setAdapter(DialogPillGramAdapter(getGramData(pickerList), getString(editGramNum)))
                        .setItemClickListener(DialogDataUtil.ItemClickInterface { pillGramBean: PillGramBean, _: Int ->
                            //使每服的克数等于这个编辑框
                            editGramNum.setText(pillGramBean.weight)
                            // Setting editGramNum fires the shared watcher, so picking a dose
                            // immediately recomputes the course counts.
                            dialogGram.dismiss()
                        }).create().show()
            }
            "honeyedPresc" -> {
                // The honey dialog lists only the first entry of each picker row.
                dialogHoney = DialogDataUtil.Builder(mContext)
                        .setStrLeft(strCancel)
                        .setStrFormat(formatDialogHoney)
                        .setAdapter(DialogStringAdapter(getHoneyData(pickerList), getString(editGramNum)))
                        .setItemClickListener { str: Any?, _: Int ->
                            editGramNum.setText(str as String?)
                            dialogHoney.dismiss()
                        }.create().show()
            }
        }
    }

    /**
     * 获取总量的总和
     * @return DoubleArray
     */
    open fun getTotalWeight(): DoubleArray {
        //总量
        var totalWeightTemp = 0.0
        //最后总量
        val dArray = DoubleArray(2)
        // In gram mode, herbs whose bulkUnit is not "g" contribute gramWeight and the rest
        // contribute weight; in other modes weight is used for all herbs.
        val herbs = getHerbs()
        //遍历根据最小单位g来返回总重量
        herbs.forEach {
            //浓缩方格式数量/克
            if (herbUnit == "gram") {
                if (it.bulkUnit != "g") {
                    totalWeightTemp = DoubleUtil.add(totalWeightTemp, it.gramWeight.toDouble())
                } else {
                    totalWeightTemp = DoubleUtil.add(totalWeightTemp, it.weight.toDouble())
                }
            } else {
                totalWeightTemp = DoubleUtil.add(totalWeightTemp, it.weight.toDouble())
            }
        }
        // The raw sum is scaled by weightMulti for the low estimate and by weightMultiCeiling for
        // the high estimate.
        dArray[0] = DoubleUtil.multiply(totalWeightTemp, consultInfo.weightMulti, 2)
        dArray[1] = DoubleUtil.multiply(totalWeightTemp, consultInfo.weightMultiCeiling, 2)
        //四舍五入保留一位小数
        dArray[0] = BigDecimal(dArray[0].toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        dArray[1] = BigDecimal(dArray[1].toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        return dArray
    }

    /**
     * 键盘收起时提交每日与每服编辑框的数值
     * @param showKeyboard Boolean
     */
    override fun keyboardChange(showKeyboard: Boolean) {
        // When the keyboard hides, only the box that still has focus posts its value.
        if (!showKeyboard) {
            if (editDailyNum?.isFocused == true) {
                postNumParamForField("dailyNum")
            }

            if (editGramNum?.isFocused == true) {
                postNumParamForField("gramNum")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 1010 replaces consultInfo with the returned model.
        // In that case data must be non-null because of the !!.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            //恢复单行修改状态
            SignHerbSingle.getInstance().resetSign()
            consultInfo = data!!.getSerializableExtra("consultInfoModel") as T
            pharmacyId = consultInfo.pharmacyId
            pharmacyName = consultInfo.pharmacyName
            if (!simplified) {
                prescribeDetailBean.prescFee = consultInfo.costDetail.prescFee
            }
            // fillUI redraws from the new model and updateTotalWeight then recomputes weight and
            // courses for it.
            fillUI()
            updateTotalWeight()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // These strings are lateinit, so getFormatTip and the honey dialog rely on onAttach having
        // run first.
        strTotalWeight = resources.getString(R.string.estimatedTotalWeight)
        strTotalWeightNoTip = resources.getString(R.string.estimatedTotalWeightNoTip)
        formatDialogHoney = resources.getString(R.string.formatDialogHoney)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The current herbs and the text of the two boxes are copied into consultInfo before the
        // parent saves state.
        consultInfo.herbInfos = getHerbs()
        consultInfo.dailyNum = getString(editDailyNum)
        consultInfo.gramNum = getString(editGramNum)
        super.onSaveInstanceState(outState)
    }

    override fun paramsSpecialChangePharmacy(): HashMap<String, Any> {
        val paramsSpecial = HashMap<String, Any>()
        // Without a course box both keys are sent as empty strings; otherwise the floored counts
        // are sent as whole numbers.
        paramsSpecial["courseNum"] = if (editCourseNum == null) "" else "${floorOne.toInt()}"
        paramsSpecial["courseNumCeiling"] = if (editCourseNum == null) "" else "${floorTwo.toInt()}"
        return paramsSpecial
    }

    /**
     * 开方的特有参数
     * courseNum、courseNumCeiling 取整后传递
     */
    override fun paramsSpecialPrescribe(): HashMap<String, Any> {
        val paramsSpecial = HashMap<String, Any>()
        paramsSpecial["courseNum"] = if (editCourseNum == null) "" else "${floorOne.toInt()}"
        paramsSpecial["courseNumCeiling"] = if (editCourseNum == null) "" else "${floorTwo.toInt()}"
        return paramsSpecial
    }

    /**
     * 模板的特有参数
     */
    override fun paramsSpecialSaveTpl(): HashMap<String, Any> {
        val paramsSpecial = HashMap<String, Any>()
        paramsSpecial["courseNum"] = if (editCourseNum == null) "" else "${floorOne.toInt()}"
        paramsSpecial["courseNumCeiling"] = if (editCourseNum == null) "" else "${floorTwo.toInt()}"
        return paramsSpecial
    }

    /**
     * 根据总重量与每日、每服数计算疗程数并更新疗程编辑框
     * @param weights DoubleArray
     */
    open fun updateCourseNum(weights: DoubleArray) {
        // Both values are parsed with toInt, so the boxes are expected to hold integer text.
        val gramNum = getString(editGramNum)
        val dailyNum = getString(editDailyNum)

        // A zero daily count, an empty box, or a zero per-course weight returns early and leaves
        // floorOne/floorTwo at their previous values.
        if ("0"==dailyNum) return

        if (TextUtils.isEmpty(gramNum) || TextUtils.isEmpty(dailyNum)) return

        val oneCourseWeight = gramNum.toInt() * dailyNum.toInt()
        if (oneCourseWeight == 0) return

        // Example: weights 150.0/180.0 with 10 g per dose and 3 per day give 30 g per course, so
        // d1 = 5.0 and d2 = 6.0.
        var d1 = DoubleUtil.divide(weights[0], oneCourseWeight.toDouble())
        var d2 = DoubleUtil.divide(weights[1], oneCourseWeight.toDouble())

        floorOne = Math.floor(d1)
        // A quotient in [0, 1) is raised to 1 course, e.g. 20 g over 30 g per course gives 0.67
        // and becomes 1 rather than 0.
        floorOne = if (d1 < 1f && d1 >= 0f) 1F.toDouble() else floorOne

        floorTwo = Math.floor(d2)
        floorTwo = if (d2 < 1f && d2 >= 0f) 1F.toDouble() else floorTwo

        // The low and high course counts and the weights are handed to XLUtil.calDaysUI together
        // with the course box.
        XLUtil.calDaysUI(editCourseNum, floorOne.toInt(), floorTwo.toInt(), weights)
    }

    /**
     * 按当前总重量更新疗程数
     */
    open fun updateCourseNumByDailyGram() {
        val dArray = getTotalWeight()
        updateCourseNum(dArray)
    }

    /**
     * 更新加工费显示
     * @param cost String
     * @param processingCostTip String?
     * @param pharmacyLabel String?
     */
    override fun updateProcessingCost(cost: String, processingCostTip: String?, pharmacyLabel: String?) {
        // Simplified mode has no cost section, so nothing is stored or shown.
        if (simplified) return
        val costDetailBean = consultInfo.costDetail
        costDetailBean.processingCost = cost
        costDetailBean.processingCostTip = processingCostTip

        // When processing cost is hidden, the herb cost is refreshed in its place before the total
        // is recomputed.
        if (costDetailBean.isHideProcessingCost) {
            layoutProcessingCost.visibility = View.GONE
            updateHerbCost(costDetailBean.herbCost)
        } else {
            layoutProcessingCost.visibility = View.VISIBLE
            //加工费为空时显示 0.00
            tvProcessingCost.text = strRmb + if (TextUtils.isEmpty(cost)) "0.00" else cost
            if (processingCostTip != null) tvTipProgress.setTV(processingCostTip)
            // A non-empty pharmacyLabel is applied after the tip and so replaces it in
            // tvTipProgress.
            if (!TextUtils.isEmpty(pharmacyLabel)) tvTipProgress.setTV(pharmacyLabel)
        }
        updateTotalCost()
    }

    open fun updateTotalWeight(){
        val dArray = getTotalWeight()
        //去掉多余的0和小数点
        var minString = DoubleUtil.subZeroAndDot(dArray[0])
        var maxString = DoubleUtil.subZeroAndDot(dArray[1])
        // Equal strings show a single value; otherwise a range such as "80-120" is shown.
        if (minString != maxString) {
            minString = "$minString-$maxString"
        }
        val formatTip = getFormatTip(minString)
        //根据总量更新疗程数
        updateCourseNum(dArray)
        //如果总量显示不存在的话,返回
        if (tvTotalWeight == null) return
        tvTotalWeight?.let { tv->
            tv.text = SpannableUtil.getArrayBuilder().regular(formatTip)
        }
    }

    //==========================================
    var floorOne = 0.0
    var floorTwo = 0.0

    lateinit var strTotalWeight: String
    lateinit var strTotalWeightNoTip: String
    private lateinit var formatDialogHoney: String
    private lateinit var dialogHoney: DialogDataUtil
    private lateinit var dialogGram: DialogDataUtil
    var tvTotalWeight: TextView? = null


    //包装选择器
    @JvmField
     var packingPicker: DialogDataUtil? = null
      lateinit var etPacking:FocusChangeEditText2

    /**
     * Empty hook that subclasses override to open the packing picker.
     */
    open fun srGetPickerPacking(){

    }

    /**
     * One shared instance lets addWatcherUpdateCourseNum remove it before adding it, so a box
     * never holds it twice.
     */
    private val textWatcherUpdateCourseNum = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            Log.d("", "")
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            Log.d("", "")
        }

        override fun afterTextChanged(editable: Editable) {
            updateCourseNumByDailyGram()
        }
    }

    companion object {

        private fun getHoneyData(pickerList: List<List<String>>): List<String> {
            val result = mutableListOf<String>()
            pickerList.forEach { result.add(it[0]) }
            return result
        }
    }

}
