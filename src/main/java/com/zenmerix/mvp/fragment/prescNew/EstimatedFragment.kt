/*
 * Shared base for prescription screens whose course length is estimated from the total herb
 * weight. getTotalWeight sums the herb weights and scales them by the consult's lower and upper
 * multipliers. updateCourseNum divides those totals by grams per dose times doses per day to get a
 * course range. It stores the range in floorOne and floorTwo, which the paramsSpecial* methods
 * send. A watcher on the daily and gram fields reruns this on every edit, and updateTotalWeight
 * also refreshes the weight label. The class also shows the gram picker dialogs and keeps the
 * processing cost and merged-template results in step with consultInfo.
 */
package com.zenmerix.mvp.fragment.prescNew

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
import com.zenmerix.mvp.widgets.FocusChangeEditText2
import com.zenmerix.basemodule.extension.setTV
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap
import com.zenmerix.basemodule.utils.SpannableUtil

abstract class EstimatedFragment<T : ConsultInfoEstimated> : CommonTemplateFragment<T>() {

  /**
   * Lower and upper course lengths from the last updateCourseNum run; both start at 0.0 and are
   * sent truncated to whole numbers.
   */
  var floorOne: Double = 0.0
  var floorTwo: Double = 0.0
  /**
   * Stays null when the layout has no tv_total_weight; updateTotalWeight then skips the label.
   */
  var tvTotalWeight: TextView? = null
  lateinit var etPacking: FocusChangeEditText2
  /**
   * Format strings loaded in onAttach; getFormatTip reads them, so it must not run before the
   * fragment is attached.
   */
  lateinit var strTotalWeight: String
  lateinit var strTotalWeightNoTip: String
  private lateinit var formatDialogHoney: String

  private lateinit var dialogHoney: DialogDataUtil
  private lateinit var dialogGram: DialogDataUtil

  /**
   * Reruns the course estimate after each edit of any field it is attached to; the other two
   * callbacks only log empty lines.
   */
  private val updateCourseNumWatcher: TextWatcher = object : TextWatcher {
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
   * Sends the course range as whole-number strings, or empty strings when no course field is
   * bound; floorOne 4.0 and floorTwo 5.0 become "4" and "5".
   */
  override fun paramsSpecialPrescribe(): HashMap<String, Any> {
    val params = HashMap<String, Any>()
    val floorOneStr = if (editCourseNum == null) "" else floorOne.toInt().toString()
    params["courseNum"] = floorOneStr
    val floorTwoStr = if (editCourseNum == null) "" else floorTwo.toInt().toString()
    params["courseNumCeiling"] = floorTwoStr
    return params
  }


  /**
   * Same course-range entries as the prescribe map, used when saving a template.
   */
  override fun paramsSpecialSaveTpl(): HashMap<String, Any> {
    val params = HashMap<String, Any>()
    val floorOneStr = if (editCourseNum == null) "" else floorOne.toInt().toString()
    params["courseNum"] = floorOneStr
    val floorTwoStr = if (editCourseNum == null) "" else floorTwo.toInt().toString()
    params["courseNumCeiling"] = floorTwoStr
    return params
  }


  /**
   * Same course-range entries again; subclasses add their own keys to this map.
   */
  override fun paramsSpecialChangePharmacy(): HashMap<String, Any> {
    val params = HashMap<String, Any>()
    val floorOneStr = if (editCourseNum == null) "" else floorOne.toInt().toString()
    params["courseNum"] = floorOneStr
    val floorTwoStr = if (editCourseNum == null) "" else floorTwo.toInt().toString()
    params["courseNumCeiling"] = floorTwoStr
    return params
  }


  open fun updateCourseNumByDailyGram() {
    val weight = getTotalWeight()
    updateCourseNum(weight)
  }

  /**
   * Course length is total weight divided by gram per dose times doses per day. With weights 120.0
   * and 150.0, gram 10 and daily 3, the divisor is 30, giving 4 and 5. A result below 1 is raised
   * to 1, so 20 g gives 1 rather than 0, but a negative quotient keeps its floor. Empty inputs, a
   * daily value of "0" or a zero product return early and leave the previous range in place. Both
   * fields must hold integer text, since toInt is called on it directly.
   */
  open fun updateCourseNum(weight: DoubleArray) {
    val gram = getString(editGramNum)
    val dailyNum = getString(editDailyNum)
    if (dailyNum == "0") return
    if (TextUtils.isEmpty(gram) || TextUtils.isEmpty(dailyNum)) return
    val dayNeedGram = gram.toInt() * dailyNum.toInt()
    if (dayNeedGram == 0) return
    val dayNeedGramD = dayNeedGram.toDouble()

    val courseNumMin = DoubleUtil.divide(weight[0], dayNeedGramD)
    val courseNumMax = DoubleUtil.divide(weight[1], dayNeedGramD)
    floorOne = Math.floor(courseNumMin)
    if (courseNumMin >= 0) if (floorOne < 1) floorOne = 1.0
    floorTwo = Math.floor(courseNumMax)
    if (courseNumMax >= 0) if (floorTwo < 1) floorTwo = 1.0
    XLUtil.calDaysUI(editCourseNum, floorOne.toInt(), floorTwo.toInt(), weight)
  }


  /**
   * A herb adds its gram weight when the screen unit is gram and its bulk unit is not g; otherwise
   * it adds its own weight. Both sums are equal and are scaled by weightMulti and
   * weightMultiCeiling, with a scale of 2 passed to the helper. They are then rounded to one
   * decimal. A sum of 100 with multipliers 1.25 and 1.5 gives 125.0 and 150.0. An empty herb list
   * gives 0.0 for both.
   */
  open fun getTotalWeight(): DoubleArray {
    var sum1 = 0.0
    var sum2 = 0.0
    val herbs = herbs
    for (inputHerb in herbs) {
      if (herbUnit == "gram" && inputHerb.getBulkUnit() != "g") {
        sum1 = DoubleUtil.add(sum1, inputHerb.getGramWeight().toDouble())
        sum2 = DoubleUtil.add(sum2, inputHerb.getGramWeight().toDouble())
      } else {
        sum1 = DoubleUtil.add(sum1, inputHerb.getWeight().toDouble())
        sum2 = DoubleUtil.add(sum2, inputHerb.getWeight().toDouble())
      }
    }

    val weight = doubleArrayOf(
      DoubleUtil.multiply(sum1, consultInfo.weightMulti,2),
      DoubleUtil.multiply(sum2, consultInfo.weightMultiCeiling,2)
    )
    // Builds the BigDecimal from the decimal string so half-up rounding acts on the printed value;
    // 12.25 becomes 12.3.
    weight[0]= BigDecimal(weight[0].toString()).setScale(1,RoundingMode.HALF_UP).toDouble()
    weight[1]= BigDecimal(weight[1].toString()).setScale(1,RoundingMode.HALF_UP).toDouble()
    return weight
  }


  /**
   * Copies the live herb list and dose text into consultInfo before super saves state, so a
   * restore sees the edited values.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    consultInfo.herbInfos = herbs
    consultInfo.dailyNum = getString(editDailyNum)
    consultInfo.gramNum = getString(editGramNum)
    super.onSaveInstanceState(outState)
  }


  /**
   * The take fields are only filled when overlayUsage is set.
   */
  override fun commonUI() {
    super.commonUI()
    fillHerb(consultInfo.herbPrice, consultInfo.herbInfos)
    if (overlayUsage) fillTake()
  }

  /**
   * The fields are filled before the watchers are attached, so setting them does not trigger
   * course updates; updateTotalWeight computes the course once instead.
   */
  open fun fillTake() {
    editDailyNum.setText(consultInfo.dailyNum)
    editGramNum.setText(consultInfo.gramNum)
    updateTotalWeight()
    setEditable()
    addWatcherUpdateCourseNum(editDailyNum)
    addWatcherUpdateCourseNum(editGramNum)
  }

  /**
   * Cost details are only filled for real prescriptions; template mode fills the template-specific
   * optional section instead.
   */
  override fun fillUI() {
    commonUI()
    if (!isTemplate) {
      fillOptional()
      val costDetail = consultInfo.costDetail
      fillCostDetail(
        costDetail.herbCost, costDetail,
        prescribeDetailBean.isConsultFeeShow, prescribeDetailBean.consultFee
      )
    } else {
      fillOptionalTpl()
    }
  }

  /**
   * Removing the watcher first keeps one registration per field, even when this is called
   * repeatedly, for example on each layout switch.
   */
  fun addWatcherUpdateCourseNum(view: FocusChangeEditText2) {
    view.removeTextChangedListener(updateCourseNumWatcher)
    view.addTextChangedListener(updateCourseNumWatcher)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    strTotalWeight = resources.getString(R.string.estimatedTotalWeight)
    strTotalWeightNoTip = resources.getString(R.string.estimatedTotalWeightNoTip)
    formatDialogHoney = resources.getString(R.string.formatDialogHoney)
  }


  override fun findTakeView() {
    findEditViews()
    findTotalWeightView()
  }

  private fun findTotalWeightView() {
    tvTotalWeight = takeView.findViewById(R.id.tv_total_weight)
  }


  private fun findEditViews() {
    editCourseNum = takeView.findViewById(R.id.edit_courseNum)
    editDailyNum = takeView.findViewById(R.id.edit_dailyNum)
    editGramNum = takeView.findViewById(R.id.edit_gramNum)
  }

  /**
   * Returning false from the touch handler lets the edit text handle the touch as usual after the
   * picker request.
   */
  @SuppressLint("ClickableViewAccessibility")
  fun findPacking() {
    etPacking = takeView.findViewById(R.id.edit_packing)
    etPacking.setOnTouchListener(View.OnTouchListener { v, event ->
      onPackingTouch(v, event)
    })
  }

  @JvmField
  var packingPicker: DialogDataUtil? = null

  // Opens the packing picker on touch release unless it is already showing
  private fun onPackingTouch(v: View?, event: MotionEvent?): Boolean {
    if (event?.action == MotionEvent.ACTION_UP && packingPicker?.isShow != true) {
      srGetPickerPacking()
    }
    return false
  }

  /**
   * Empty hook; subclasses load and show the packing picker here.
   */
  open fun srGetPickerPacking() {

  }

  /**
   * Shows one value when both printed weights match, otherwise "low-high" such as "125-150". It
   * then recomputes the course from the same weights, and that update runs even when the label
   * view is missing.
   */
  open fun updateTotalWeight() {
    val weights = getTotalWeight()
    var lowPrint = DoubleUtil.subZeroAndDot(weights[0])
    var maxPrint = DoubleUtil.subZeroAndDot(weights[1])
    if (lowPrint != maxPrint) {
      lowPrint = lowPrint + "-" + maxPrint
    }

    val totalWeight = getFormatTip(lowPrint)
    updateCourseNum(weights)
    val view = tvTotalWeight ?: return
    view.text = SpannableUtil.getArrayBuilder().regular(totalWeight)
  }

  /**
   * A blank weightTip selects the no-tip template; both templates receive the printed weight and
   * the tip as arguments.
   */
  open fun getFormatTip(lowPrint: String?): String {
    return if (consultInfo.weightTip.isBlank()) {
      String.format(
        strTotalWeightNoTip, lowPrint,
        consultInfo.weightTip
      )
    } else {
      String.format(
        strTotalWeight, lowPrint,
        consultInfo.weightTip
      )
    }

  }

  /**
   * The payload must contain processingCost, read as a string; the tip and pharmacy label are
   * cleared by passing null.
   */
  override fun clearHerbSpecial(herbSplitPayload: JsonObject) {
    super.clearHerbSpecial(herbSplitPayload)
    val processingCost = herbSplitPayload["processingCost"].asString
    updateTotalWeight()
    updateProcessingCost(processingCost, null, null)
  }


  /**
   * Ignored in template mode. When the cost is hidden, the herb cost is refreshed instead.
   * Otherwise an empty cost shows as "0.00" after the currency prefix, and a non-empty pharmacy
   * label is set after the tip, so it replaces the tip. The total cost is recomputed in both
   * cases.
   */
  override fun updateProcessingCost(cost: String, processingCostTip: String?, pharmacyLabel: String?) {
    if (isTemplate) return

    val costDetail = consultInfo.costDetail
    costDetail.processingCost = cost
    costDetail.processingCostTip = processingCostTip

    if (costDetail.isHideProcessingCost) {
      layoutCostProgress.visibility = View.GONE
      updateHerbCost(costDetail.herbCost)
    } else {
      layoutCostProgress.visibility = View.VISIBLE
      val aproxCost = if (TextUtils.isEmpty(cost)) "0.00" else cost
      progressCostView.text = strRmb + aproxCost
      if (processingCostTip != null)
        processTipView.setTV(processingCostTip)
      if (!TextUtils.isEmpty(pharmacyLabel))
        processTipView.setTV(pharmacyLabel)
    }
    updateTotalCost()
  }

  override fun getGramPickerList(pickerList: List<List<String>>) {
    showGramDialog(pickerList)
  }

  /**
   * Only the listed prescription types open a dialog; any other type does nothing. The pill dialog
   * takes 0.8 of the height once there are 12 or more entries, and its adapter receives the
   * current gram text.
   */
  private fun showGramDialog(list: List<List<String>>) {
    when (prescType) {
      "herbalPastePresc", "littleHoneyPresc", "powderPresc", "concentratedPresc", "waterPresc" -> {
        dialogGram = DialogDataUtil
          .Builder(mContext)
          .setStrLeft(strCancel)
          .setHeightPercentage(if (getGramData(list).size < 12) 0.0 else 0.8)
          .setAdapter(DialogPillGramAdapter(getGramData(list), getString(editGramNum)))
          .setItemClickListener(DialogDataUtil.ItemClickInterface<DialogPillGramBean.PillGramBean> { bean, position ->
            onPillGramSelected(bean, position)
          })
          .create()
          .show()
      }
      "honeyedPresc" -> {
        // The honey dialog lists only the first column of each row.
        dialogHoney = DialogDataUtil
          .Builder(mContext)
          .setStrLeft(strCancel)
          .setStrFormat(formatDialogHoney)
          .setAdapter(DialogStringAdapter(extractFirstItems(list), getString(editGramNum)))
          .setItemClickListener { `object`: Any?, position: Int -> onHoneySelected(`object`, position) }
          .create()
          .show()
      }
    }
  }

  /**
   * Every inner list must hold at least one entry.
   */
  private fun extractFirstItems(list: List<List<String>>): List<String> {
    val firstItems = mutableListOf<String>()
    for (innerList in list) {
      firstItems.add(innerList[0])
    }
    return firstItems
  }

  private fun onHoneySelected(`object`: Any?, position: Int) {
    editGramNum.setText(`object` as String?)
    dialogHoney.dismiss()
  }

  /**
   * Every row needs at least two entries: weight first, then tip.
   */
  open fun getGramData(pickerList: List<List<String>>): List<DialogPillGramBean.PillGramBean> {
    val gramList = mutableListOf<DialogPillGramBean.PillGramBean>()

    for (list in pickerList) {
      val pillGramBean = DialogPillGramBean.PillGramBean()
      pillGramBean.weight = list[0]
      pillGramBean.tip = list[1]
      gramList.add(pillGramBean)
    }
    return gramList
  }

  /**
   * Setting the text fires the course watcher, so picking a value recomputes the course.
   */
  private fun onPillGramSelected(bean: DialogPillGramBean.PillGramBean, pos: Int) {
    editGramNum.setText(bean.weight)
    dialogGram.dismiss()
  }

  /**
   * When the keyboard hides, the value of whichever dose field has focus is posted under its key.
   */
  override fun keyboardChange(isVisible: Boolean) {
    if (!isVisible) {
      if (editDailyNum != null && editDailyNum.isFocused) postNumParamByKey("dailyNum")
      if (editGramNum != null && editGramNum.isFocused) postNumParamByKey("gramNum")
      if (editTime != null && editTime.isFocused) postNumParamByKey("times")
    }
  }

  /**
   * A confirmed template merge replaces consultInfo with the returned model, which the intent must
   * carry as consultInfoModel. It then resets the signature state, copies the pharmacy id and
   * name, and redraws. Other results go straight to super.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {
      super.onActivityResult(requestCode, resultCode, data)
      SignHerbSingle.getInstance().resetSign()
      consultInfo = data!!.getSerializableExtra("consultInfoModel") as T
      pharmacyId = consultInfo.pharmacyId
      pharmacyName = consultInfo.pharmacyName
      if (!isTemplate) prescribeDetailBean.prescFee = consultInfo.costDetail.prescFee
      fillUI()
      updateTotalWeight()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }
}
