/*
 * Runs the concentrated-prescription form: the user picks one of two making methods and one
 * package tab, and these values go out with the course count. Each method change is sent through
 * the presenter and relabels the pharmacy text. In a template activity it also updates the title.
 * fillTake applies the stored method support and index, builds the horizontal package row, and
 * only then runs the base fill. checkData blocks submission without a method or package. Error
 * codes 1089 and 1087 either switch the method within the returned support or clear the chosen
 * package.
 */
package com.zenmerix.mvp.fragment.prescNew

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.PackageTabAdapter
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.template.TemplateActivity
import com.zenmerix.mvp.bean.enumBean.ConcentratedMethodEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated
import com.zenmerix.mvp.bean.prescribe.PackageInfo

import com.zenmerix.mvp.function.prescribe.special.IConcentratedView
import com.zenmerix.mvp.function.prescribe.special.PrescribeSpecialPresenter

import com.zenmerix.basemodule.utils.ToastUtil

class ConcentratedFragment : EstimatedFragment<ConsultInfoConcentrated>(), IConcentratedView {

    lateinit var tvWater : TextView
    lateinit var tvHoney : TextView
    lateinit var rcPackage : RecyclerView
    lateinit var tabAdapter : PackageTabAdapter

    lateinit var toastPacking : String
    lateinit var toastMaking : String

    lateinit var presenter: PrescribeSpecialPresenter

    @SuppressLint("ClickableViewAccessibility")
    override fun findTakeView() {
        tvWater = takeView.findViewById(R.id.tv_water)
        tvHoney = takeView.findViewById(R.id.tv_honey)
        rcPackage = takeView.findViewById(R.id.rc_package)

        editDailyNum = takeView.findViewById(R.id.edit_dailyNum)
        editGramNum = takeView.findViewById(R.id.edit_gramNum)
        editCourseNum = takeView.findViewById(R.id.edit_courseNum)
        tvTotalWeight = takeView.findViewById(R.id.tv_total_weight)


        tvWater.setOnClickListener {
            // Tapping the option that is already selected does nothing. Past this return the view
            // is unselected, so the toggle below always sets it to true.
            if (it.isSelected) return@setOnClickListener
            it.isSelected = !it.isSelected
            tvHoney.isSelected = false
            // The index must be stored before putMethodParams, because that method reads
            // consultInfo.methodIdx.
            consultInfo.methodIdx = METHOD_IDX_WATER
            putMethodParams()
            // This runs after the selection flags are set, because refreshPharmacyLabel reads
            // tvWater.isSelected.
            refreshPharmacyLabel()
        }

        tvHoney.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            it.isSelected = !it.isSelected
            tvWater.isSelected = false
            consultInfo.methodIdx = METHOD_IDX_HONEY
            putMethodParams()
            refreshPharmacyLabel()
        }
    }

    /**
     * 根据 [methodSupport] 显示/隐藏水煎、蜂蜜，并将 [methodIdx] 写入开方数据。
     */
    fun applyMethodVisibility(methodSupport : Int, methodIdx : Int) {
        // This is a bitmask test. The option is shown only when all bits of its enum index are
        // present in methodSupport. For example, if WATER's index were 1, a support value of 3
        // keeps water visible and a value of 2 hides it.
        if (ConcentratedMethodEnum.WATER.getIdx() and methodSupport == ConcentratedMethodEnum.WATER.getIdx()) {
            tvWater.visibility = View.VISIBLE
        } else {
            tvWater.visibility = View.GONE
        }
        if (ConcentratedMethodEnum.HONEY.getIdx() and methodSupport == ConcentratedMethodEnum.HONEY.getIdx()) {
            tvHoney.visibility = View.VISIBLE
        } else {
            tvHoney.visibility = View.GONE
        }
        // performClick runs the listener above, so a preset index also reports to the presenter
        // and refreshes the label, unless that view is already selected. Index 0 clears both
        // flags. Any other value leaves the flags unchanged.
        when (methodIdx) {
            METHOD_IDX_WATER ->
                tvWater.performClick()
            METHOD_IDX_HONEY ->
                tvHoney.performClick()
            0 -> {
                tvWater.isSelected = false
                tvHoney.isSelected = false
            }
        }
        // The index is written again after the clicks, so the stored value equals the argument
        // even for 0 or for values no branch handles.
        consultInfo.methodIdx = methodIdx
    }

    /**
     * 根据当前选中的剂型更新药房文案和标题。
     */
    fun refreshPharmacyLabel() {
        // Any state without water selected shows the honey text, including when nothing is
        // selected.
        tvPharmacy.text = if (tvWater.isSelected) {
            ConcentratedMethodEnum.WATER.getContent()
        } else {
            ConcentratedMethodEnum.HONEY.getContent()
        }
        if (mContext is TemplateActivity) {
            (mContext as TemplateActivity).updateTitle(tvPharmacy.text.toString())
        }
    }

    /**
     * 当前各味药克重之和。
     */
    fun totalHerbWeight() : Int {
        // Starts at 0.0, adds each gram weight with DoubleUtil.add, then truncates. For example,
        // 12.5 + 10.4 = 22.9 gives 22. An empty herb list gives 0.
        return getHerbs().fold(0.0) { sum, herbEntity ->
            DoubleUtil.add(sum, herbEntity.gramWeight.toDouble())
        }.toInt()
    }

    fun putMethodParams() {
        val params = HashMap<String, Any>()
        params["patientId"] = patientId
        params["phoneNumber"] = phoneNumber
        params["fromTpl"] = isTemplate
        params["methodIdx"] = consultInfo.methodIdx
        presenter.makeMethodParam(params)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toastPacking = resources.getString(R.string.toastPackingConcentrated)
        toastMaking = resources.getString(R.string.toastMakingConcentrated)

        // The presenter is created on attach, so putMethodParams and performClick must not run
        // before this point.
        presenter = PrescribeSpecialPresenter(context, this)
    }

    /**
     * These are the same three entries as the save-template and change-pharmacy maps below: course
     * text, method index and selected package id.
     */
    override fun paramsSpecialPrescribe(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["courseNum"] = getString(editCourseNum)
            this["concentratedMethodIdx"] = consultInfo.methodIdx
            this["concentratedPackageId"] = consultInfo.packageInfo.id
        }
    }

    override fun paramsSpecialSaveTpl(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["courseNum"] = getString(editCourseNum)
            this["concentratedMethodIdx"] = consultInfo.methodIdx
            this["concentratedPackageId"] = consultInfo.packageInfo.id
        }
    }

    override fun paramsSpecialChangePharmacy(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["courseNum"] = getString(editCourseNum)
            this["concentratedMethodIdx"] = consultInfo.methodIdx
            this["concentratedPackageId"] = consultInfo.packageInfo.id
        }
    }

    override fun successGetPackingPicker(list: List<PackageInfo>) {

    }

    /**
     * The base checks run first. Then a method index of 0 shows the making toast, and a blank
     * package id shows the packing toast. Each failure returns false.
     */
    override fun checkData(): Boolean {
        if (super.checkData()) {
            if (consultInfo.methodIdx == 0) {
                ToastUtil.showCenter(mContext, toastMaking)
                return false
            }
            // A blank package blocks submission too.
            if (consultInfo.packageInfo.id.isBlank()) {
                ToastUtil.showCenter(mContext, toastPacking)
                return false
            }
            return true
        }
        return false
    }

    /**
     * Returns true when this method handles the code and false for any other code.
     */
    override fun errorSendSpecialCode(code: String, message: String, data: Any?): Boolean {
        when (code) {
            "1089"->{// 按服务端返回的 methodSupport 切换制作方式
                // With null data nothing changes, but the code still counts as handled.
                if (null != data) {
                    val json = gson.toJsonTree(data).asJsonObject
                    val support = json.get("methodSupport").asInt
                    // Water (1) switches to honey (2). Honey, 0 or any other index switches to
                    // water (1).
                    val nextIdx = if (consultInfo.methodIdx == METHOD_IDX_WATER) {
                        // 切换为另一种制作方式
                        METHOD_IDX_HONEY
                    } else {
                        METHOD_IDX_WATER
                    }
                    applyMethodVisibility(support, nextIdx)
                    toast(message, null)
                }
            }

            "1087"->{// 清空已选包装
                // With the id blank, checkData shows the packing toast until another tab is
                // chosen.
                consultInfo.packageInfo.name = ""
                consultInfo.packageInfo.id = ""
                for (it in consultInfo.packageInfoGroups) {
                    it.checked = false
                }
                tabAdapter.notifyDataSetChanged()
                toast(message, null)
            }

            else->{
                return false
            }
        }
        return true
    }

    override fun fillTake() {
        // The method is applied first. Its performClick reaches the presenter, which was created
        // in onAttach.
        applyMethodVisibility(consultInfo.methodSupport, consultInfo.methodIdx)

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rcPackage.layoutManager = layoutManager

        // The adapter receives the same list instance, so checked flags changed in onClick or by
        // code 1087 appear after notifyDataSetChanged.
        tabAdapter = PackageTabAdapter(mContext, R.layout.item_make_method, consultInfo.packageInfoGroups as MutableList<PackageInfo>, this@ConcentratedFragment)
        rcPackage.adapter = tabAdapter

        super.fillTake()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // A tap on a package tab arrives with this id. Its tag holds the position in
            // packageInfoGroups.
            com.zenmerix.amap.R.id.tv_content -> {
                if (v.isSelected) return

                val index = v.tag as Int
                // Clearing every flag before setting one keeps exactly one tab checked.
                for (it in consultInfo.packageInfoGroups) {
                    it.checked = false
                }
                consultInfo.packageInfoGroups[index].checked = true
                tabAdapter.notifyDataSetChanged()

                // The choice is copied into packageInfo, which is what the param maps, checkData
                // and srGetPicker read.
                consultInfo.packageInfo.id = consultInfo.packageInfoGroups[index].id
                consultInfo.packageInfo.name = consultInfo.packageInfoGroups[index].name
            }
        }
    }

    override fun setEditable() {
        consultInfo.usageSetting.apply {
            setViewOption(editCourseNum, "courseNum", courseNumType)
        }

        super.setEditable()
    }

    override fun setTextMonitor() {
        super.setTextMonitor()
        
        bindFocusWatcher(editCourseNum,"courseNum")
    }

    override fun srGetPicker(usageType : String?) {
        // specialNum is the trimmed total text only when special use is on and the field exists.
        // Otherwise it is empty.
        val specialNum = if (isSpecialUse && editTotalNum != null)
            editTotalNum!!.text.toString().trim()
        else ""

        val params = HashMap<String, Any>()
        params["pharmacyId"] = pharmacyId
        params["prescType"] = prescType
        // The caller must pass a non-null usageType, otherwise `!!` throws.
        params["usageType"] = usageType!!
        params["specialUse"] = isSpecialUse
        params["specialNum"] = specialNum
        params["gramNum"] = getString(editGramNum)
        params["dailyNum"] = getString(editDailyNum)
        // This is the truncated sum from totalHerbWeight.
        params["herbTotalWeight"] = totalHerbWeight()
        params["packageType"] = consultInfo.packageInfo.id
        params.putAll(paramsSpecialPicker())
        pickerPresenter.getPicker(params)
    }

    override fun updateCourseNum(weights: DoubleArray) {
        // An empty course field is only filled from the stored courseNum, with no calculation.
        if (TextUtils.isEmpty(editCourseNum.text.toString())) {
            editCourseNum.setText(consultInfo.courseNum)

        } else {
            val gramNum = getString(editGramNum)
            val dailyNum = getString(editDailyNum)

            // A daily count or gram amount of "0" would make total zero, so nothing is recalculated.
            if (dailyNum == "0" || gramNum == "0") return

            // Each weight is divided by gram × daily and floored, then raised to at least 1 when
            // non-negative. For example, gram 10 and daily 2 give 20, so weights 150 and 65 give 7
            // and 3, which go to XLUtil.getMidNum.
            if (TextUtils.isEmpty(gramNum).not() &&
                TextUtils.isEmpty(dailyNum).not()) {
                val total = (gramNum.toInt() * dailyNum.toInt()).toDouble()
                val perOne = DoubleUtil.divide(weights[0], total)
                val perTwo = DoubleUtil.divide(weights[1], total)

                // floorOne and floorTwo are inherited fields, so these results stay on the
                // fragment.
                floorOne = Math.floor(perOne)
                if (perOne >= 0) {
                    floorOne = if (floorOne < 1) 1.0 else floorOne
                }
                floorTwo = Math.floor(perTwo)
                if (perTwo >= 0) {
                    floorTwo = if (floorTwo < 1) 1.0 else floorTwo
                }
                val num = XLUtil.getMidNum(floorOne.toInt(), floorTwo.toInt())
                editCourseNum.setText(num.toString())
            }
        }
    }

    override fun updateUI(data: Intent) {
        super.updateUI(data)
        
        // The whole consultInfo is replaced with the one carried in the intent extra.
        consultInfo = data.getSerializableExtra("consultInfo") as ConsultInfoConcentrated
        if (isTemplate.not()) {
            // In isTemplate mode, prescribeDetailBean keeps its earlier consultInfo.
            prescribeDetailBean.consultInfo = consultInfo
        }
        // The form is redrawn from the new consultInfo.
        fillUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The typed course count is copied into consultInfo before the base class saves state, so
        // the edit is kept.
        consultInfo.courseNum = getString(editCourseNum)
        super.onSaveInstanceState(outState)
    }
}
