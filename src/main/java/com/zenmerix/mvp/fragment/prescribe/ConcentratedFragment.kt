/*
 * Drives the concentrated-prescription form on top of EstimatedFragment, keeping the chosen water
 * or honey method, the package and the course count in consultInfo. Views are bound in
 * findTakeView and must exist before fillTake or updateMethodView touch them. Package options are
 * requested through PrescribeSpecialPresenter and shown in a dialog, and the chosen item is
 * written back to consultInfo. checkData blocks submission until a method and a package are set.
 * The three paramsSpecial builders send the same course, method and package fields, and server
 * codes 1089 and 1087 reset the method or the package.
 */
package com.zenmerix.mvp.fragment.prescribe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.zenmerix.doctor.R
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter
import com.zenmerix.mvp.bean.enumBean.ConcentratedMethodEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated
import com.zenmerix.mvp.bean.prescribe.PackageInfo
import com.zenmerix.mvp.util.DialogDataUtil

import com.zenmerix.mvp.function.prescribe.special.IConcentratedView
import com.zenmerix.mvp.function.prescribe.special.PrescribeSpecialPresenter

import com.zenmerix.basemodule.utils.ToastUtil

class ConcentratedFragment : EstimatedFragment<ConsultInfoConcentrated>(), IConcentratedView {
    /**
     * Method toggles: only one is selected at a time, and whether each is visible follows the
     * methodSupport bitmask.
     */
    lateinit var tvWater: TextView
    lateinit var tvHoney: TextView
    /**
     * Messages that checkData shows when the package or the method is missing; both are loaded in
     * onAttach.
     */
    lateinit var toastPacking: String
    lateinit var toastMaking: String
    lateinit var presenter: PrescribeSpecialPresenter

    private fun onPackingPicked(item: PackageInfo, position: Int) {
        consultInfo.packageInfo = item
        showPackageName()
        packingPicker?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created once the fragment is attached, when resources and a context exist; checkData and
        // srGetPickerPacking rely on these values.
        toastPacking = resources.getString(R.string.toastPackingConcentrated)
        toastMaking = resources.getString(R.string.toastMakingConcentrated)
        presenter = PrescribeSpecialPresenter(context, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies the typed course count into consultInfo before the base class saves state, so
        // updateCourseNum can refill an empty field from it.
        consultInfo.courseNum = getString(editCourseNum)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun findTakeView() {
        // tvWater and tvHoney are lateinit, so updateMethodView and the click handlers fail if
        // they run before this binding.
        tvWater = takeView.findViewById(R.id.tv_water)
        tvHoney = takeView.findViewById(R.id.tv_honey)
        editDailyNum = takeView.findViewById(R.id.edit_dailyNum)
        editGramNum = takeView.findViewById(R.id.edit_gramNum)
        editCourseNum = takeView.findViewById(R.id.edit_courseNum)
        tvTotalWeight = takeView.findViewById(R.id.tv_total_weight) // find重量

        tvWater.setOnClickListener { view -> onWaterClicked(view) }
        tvHoney.setOnClickListener { view -> onHoneyClicked(view) }

        findPacking()
    }

    override fun fillTake() {
        // Refreshes the toggles before the base fill so that the selected toggle matches
        // consultInfo.methodIdx.
        updateMethodView(consultInfo.methodSupport, consultInfo.methodIdx)
        showPackageName()
        super.fillTake()
    }

    override fun setEditable() {
        val usageSetting = consultInfo.usageSetting
        setViewOption(editCourseNum, "courseNum", usageSetting.courseNumType)
        super.setEditable()
    }

    override fun setTextMonitor() {
        super.setTextMonitor()
        bindFocusWatcher(editCourseNum, "courseNum")
    }

    override fun checkData(): Boolean {
        if (super.checkData()) {
            // Zero is the unselected method index; updateMethodView clears both toggles for it.
            if (consultInfo.methodIdx == 0) {
                ToastUtil.showCenter(mContext, toastMaking)
                return false
            }
            // A blank id means no package has been chosen, including after code 1087 cleared it.
            if (consultInfo.packageInfo.id.isBlank()) {
                ToastUtil.showCenter(mContext, toastPacking)
                return false
            }
            return true
        }
        return false
    }

    override fun errorSendSpecialCode(code: String, message: String, data: Any?): Boolean {
        val handled = when (code) {
            "1089" -> {
                if (data != null) {
                    // The payload is round-tripped through gson so that methodSupport can be read
                    // as an int.
                    val jsonObject = gson.toJsonTree(data).asJsonObject
                    val methodIdx = consultInfo.methodIdx
                    // Switches to the other method: water becomes honey, and honey or none becomes
                    // water; visibility is recomputed from the server's mask.
                    updateMethodView(jsonObject["methodSupport"].asInt, if (methodIdx == METHOD_IDX_WATER) METHOD_IDX_HONEY else METHOD_IDX_WATER)
                    toast(message, null)
                }
                // Reported as handled even when data is null, although nothing changes then.
                true
            }
            "1087" -> {
                // Clearing the id makes checkData reject the form until a new package is picked.
                consultInfo.packageInfo.name = ""; consultInfo.packageInfo.id = ""
                showPackageName()
                toast(message, etPacking)
                true
            }
            else -> false
        }
        return handled;
    }

    /**
     * All three builders send the raw course text unparsed, plus the method index and the package
     * id.
     */
    override fun paramsSpecialPrescribe(): HashMap<String, Any> {
        val param = HashMap<String, Any>()
        val courseNum = getString(editCourseNum)
        param.put("courseNum", courseNum)
        param.put("concentratedMethodIdx", consultInfo.methodIdx)
        param.put("concentratedPackageId", consultInfo.packageInfo.id)
        return param
    }

    override fun paramsSpecialChangePharmacy(): HashMap<String, Any> {
        val param = HashMap<String, Any>()
        var courseNum = getString(editCourseNum)
        param.put("courseNum", courseNum)
        param.put("concentratedMethodIdx", consultInfo.methodIdx)
        param.put("concentratedPackageId", consultInfo.packageInfo.id)
        return param
    }

    override fun paramsSpecialSaveTpl(): HashMap<String, Any> {
        val param = HashMap<String, Any>()
        val courseNum = getString(editCourseNum)
        param.put("courseNum", courseNum)
        param.put("concentratedMethodIdx", consultInfo.methodIdx)
        param.put("concentratedPackageId", consultInfo.packageInfo.id)
        return param
    }

    override fun srGetPicker(usageType: String?) {
        var specialNum = ""
        // specialNum stays empty unless special use is on and the total field exists.
        if (isSpecialUse && editTotalNum != null) {
            specialNum = editTotalNum!!.text!!.toString().trim()
        }
        val param = HashMap<String, Any>()
        param.put("pharmacyId", pharmacyId)
        param.put("prescType", prescType)
        // The !! throws if usageType is null.
        param.put("usageType", usageType!!)
        param.put("specialUse", isSpecialUse)
        param.put("specialNum", specialNum)
        val gramNum = getString(editGramNum)
        param.put("gramNum", gramNum)
        val dailyNum = getString(editDailyNum)
        param.put("dailyNum", dailyNum)
        // Integer grams, truncated by calcTotalWeight.
        val totalWeight = calcTotalWeight()
        param.put("herbTotalWeight", totalWeight)
        param.put("packageType", consultInfo.packageInfo.id)
        // Merged last, so entries from paramsSpecialPicker replace any key of the same name set
        // above.
        param.putAll(paramsSpecialPicker())

        pickerPresenter.getPicker(param)
    }


    private fun onHoneyClicked(view: View) {
        // A tap on an already selected toggle returns early, so a toggle can't be switched off,
        // and the flip below always selects it.
        if (view.isSelected) return
        view.isSelected = !view.isSelected
        tvWater.isSelected = false
        consultInfo.methodIdx = METHOD_IDX_HONEY
    }

    private fun onWaterClicked(view: View) {
        if (view.isSelected) return
        // Same rule as onHoneyClicked, with the roles of the two toggles swapped.
        view.isSelected = !view.isSelected
        tvHoney.isSelected = false
        consultInfo.methodIdx = METHOD_IDX_WATER
    }

    override fun srGetPickerPacking() {
        presenter.drugPackageItems(prescType, pharmacyId)
    }

    override fun successGetPackingPicker(list: List<PackageInfo>) {
        this.showPackingPicker(list)
    }

    /**
     * 更新疗程
     * @param weights 会计算出最大和最小剂数
     */
    override fun updateCourseNum(weights: DoubleArray) {
        // An empty field is filled from the saved consultInfo.courseNum, and no calculation runs.
        if (TextUtils.isEmpty(editCourseNum.text.toString())) {
            editCourseNum.setText(consultInfo.courseNum)
            // 判断是否有每日服用次数和每剂服用量
        } else {
            val gramNum = getString(editGramNum)
            val dailyNum = getString(editDailyNum)
            if (dailyNum == "0") return
            if (!TextUtils.isEmpty(gramNum) && !TextUtils.isEmpty(dailyNum)) {
                // parseInt accepts only whole numbers; text such as 2.5 throws
                // NumberFormatException.
                val num = Integer.parseInt(gramNum) * Integer.parseInt(dailyNum)
                // A zero product is skipped so that neither weight is divided by zero.
                if (num == 0) return
                // Example: weights[0]=100, gramNum 10 and dailyNum 3 give num 30, and 100/30=3.33
                // floors to 3; weights[1]=20 gives 0.67, which floors to 0 and is raised to 1.
                // Negative results are left as they are.
                floorOne = Math.floor(DoubleUtil.divide(weights[0], num.toDouble()))
                if (floorOne >= 0) {
                    floorOne = if (floorOne < 1) 1.0 else floorOne
                }
                floorTwo = Math.floor(DoubleUtil.divide(weights[1], num.toDouble()))
                if (floorTwo >= 0) {
                    floorTwo = if (floorTwo < 1) 1.0 else floorTwo
                }
                // Both bounds go to XLUtil.getMidNum, and its result becomes the course count
                // shown.
                val num2note = XLUtil.getMidNum(floorOne.toInt(), floorTwo.toInt())
                editCourseNum.setText(num2note.toString())
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "IMPLICIT_CAST_TO_STRING")
    override fun updateUI(data: Intent) {
        super.updateUI(data)
        // Replaces the whole consultInfo with the intent extra and mirrors it into
        // prescribeDetailBean unless a template is being edited, then refills the UI.
        consultInfo = data.getSerializableExtra("consultInfo") as ConsultInfoConcentrated
        if (!isTemplate) {
            prescribeDetailBean.consultInfo = consultInfo
        }
        fillUI()
    }

    fun calcTotalWeight(): Int {
        var totalWeight = 0.0
        for (inputHerb in getHerbs()) {
            // In gram mode, herbs whose bulk unit isn't g add gramWeight and all others add
            // weight. Example: 12.6 and 3.5 sum to 16.1, which is returned as 16.
            totalWeight = if (herbUnit == "gram" && inputHerb.bulkUnit != "g") {
                DoubleUtil.add(totalWeight, inputHerb.gramWeight.toDouble())
            } else {
                DoubleUtil.add(totalWeight, inputHerb.weight.toDouble())
            }
        }

        return totalWeight.toInt()

    }

    fun updateMethodView(methodSupport: Int, methodIdx: Int) {
        // Infix and binds tighter than ==, so each check is a bit test on methodSupport, and a
        // toggle is shown only if its flag bit is set.
        if (ConcentratedMethodEnum.WATER.getIdx() and methodSupport == ConcentratedMethodEnum.WATER.getIdx())
            tvWater.visibility = View.VISIBLE
        else
            tvWater.visibility = View.GONE

        if (methodSupport and ConcentratedMethodEnum.HONEY.getIdx() == ConcentratedMethodEnum.HONEY.getIdx())
            tvHoney.visibility = View.VISIBLE
        else
            tvHoney.visibility = View.GONE

        // performClick goes through the click handlers, which also set methodIdx and deselect the
        // other toggle; any index other than 0, 1 or 2 changes no selection.
        when (methodIdx) {
            METHOD_IDX_HONEY -> tvHoney.performClick()

            METHOD_IDX_WATER -> tvWater.performClick()

            0 -> {
                tvWater.isSelected = false
                tvHoney.isSelected = false
            }
        }
        // Written again so that 0, or an index whose toggle was already selected, still reaches
        // consultInfo.
        consultInfo.methodIdx = methodIdx
    }

    fun showPackingPicker(pickerItems: List<PackageInfo>) {
        packingPicker = DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setAdapter(DialogBeanAdapter(pickerItems, consultInfo.packageInfo.name))
                .setItemClickListener(DialogDataUtil.ItemClickInterface<PackageInfo> { item, position -> onPackingPicked(item, position) })
                .create()
                .show()
    }

    fun showPackageName() {
        // After code 1087 the name is empty, so the field is cleared.
        etPacking.setText(consultInfo.packageInfo.name)
    }
}
