/*
 * Powder prescription screen built on the estimated-weight base. The user picks oral or external
 * use, then a making method, mesh size and packaging from consultInfo.powderGroups. Each choice
 * that affects dosing is sent to the presenter's powderRefresh together with any doses cached for
 * that making method, and successRefreshPowder applies the reply according to refreshType. The
 * reply's usageType picks one of three dose layouts. switchDoseLayout then points the base class's
 * gram, daily, time and course fields at that layout, so the shared weight, course and parameter
 * code reads the visible inputs. Typed doses are cached per making method id and survive state
 * saves.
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
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.basemodule.bean.SerializableMap

import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.MakeMethodTabAdapter
import com.zenmerix.doctor.adapter.MeshInfoTabAdapter
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.basemodule.utils.DensityUtil
import com.zenmerix.mvp.bean.dialog.DialogPillGramBean
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder
import com.zenmerix.mvp.bean.prescribe.External
import com.zenmerix.mvp.bean.prescribe.MakingMethod
import com.zenmerix.mvp.bean.prescribe.MeshInfo
import com.zenmerix.mvp.bean.prescribe.Orally
import com.zenmerix.mvp.bean.prescribe.PackageInfo
import com.zenmerix.mvp.bean.prescribe.PowderMakeMethodList
import com.zenmerix.mvp.bean.prescribe.PowderMethod
import com.zenmerix.mvp.bean.prescribe.PowderRefresh
import com.zenmerix.mvp.widgets.FocusChangeEditText2

import com.zenmerix.mvp.function.prescribe.special.IPowderView
import com.zenmerix.mvp.function.prescribe.special.PrescribeSpecialPresenter

import kotlin.math.floor

import com.zenmerix.basemodule.utils.ToastUtil

const val REFRESH_TYPE_USAGE = 1//煎服法
const val REFRESH_TYPE_MAKE = 2//制作方法
const val REFRESH_TYPE_PACKING = 3//包装规格
const val REFRESH_TYPE_MESH = 4//目数

class PowderFragment : EstimatedFragment<ConsultInfoPowder>(), IPowderView {

    /**
     * usageType codes. Normal and capsule share the normal dose layout, packing adds a times
     * field, and bag has only a gram field.
     */
    companion object {
        const val CONST_MAKE_TYPE_NORMAL = 1
        const val CONST_MAKE_TYPE_PACKING = 2
        const val CONST_MAKE_TYPE_BAG = 3
        const val CONST_MAKE_TYPE_CAPSULE = 4
    }

    /**
     * Created in onAttach with this fragment as its view, so refresh replies come back to
     * successRefreshPowder.
     */
    private lateinit var presenter: PrescribeSpecialPresenter

    private lateinit var rcMakeMethod: RecyclerView
    private lateinit var rcMeshNum: RecyclerView
    private lateinit var rcPacking: RecyclerView

    private lateinit var tabMake: MakeMethodTabAdapter
    private lateinit var tabMesh: MeshInfoTabAdapter
    private lateinit var tabPacking: MakeMethodTabAdapter

    /**
     * Backing lists for the three tab adapters; they are cleared and refilled in place, so the
     * adapters keep the same list objects.
     */
    private val makeMethodList: MutableList<MakingMethod> = ArrayList()
    private val meshInfoList: MutableList<MeshInfo> = ArrayList()
    private val packingMethodList: MutableList<MakingMethod> = ArrayList()

    /**
     * Current powder selection, taken from consultInfo in fillTake and replaced by each refresh
     * reply, which also writes it back into consultInfo.
     */
    private lateinit var powderMethod: PowderMethod
    private lateinit var toastPowderUsage: String
    private lateinit var toastMaking: String
    private lateinit var toastPacking: String


    /**
     * Fields inside each dose layout, looked up once; the base fields are swapped between these
     * sets.
     */
    private var packingGramNum: FocusChangeEditText2? = null
    private var packingDailyNum: FocusChangeEditText2? = null
    private var packingTime: FocusChangeEditText2? = null
    private var packingCourseNum: FocusChangeEditText2? = null

    private var normalGramNum: FocusChangeEditText2? = null
    private var normalDailyNum: FocusChangeEditText2? = null
    private var normalCourseNum: FocusChangeEditText2? = null

    private var bagGramNum: FocusChangeEditText2? = null

    /**
     * The layout currently shown; it is hidden before another takes its place.
     */
    private var currentDoseLayout: View? = null

    /**
     * 按制药方式id缓存已输入的剂量
     */
    private val doseCache: HashMap<String, HashMap<String, String>> = HashMap()

    /**
     * Stores the current dose under the active making method after every edit of a bound dose
     * field.
     */
    private val doseTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            saveDoseCache()
        }
    }

    private var refreshType: Int = 0 //1初始化 2更新用法剂量时 3更新制药包装


    /**
     * Each branch hides the old layout, rebinds the base fields to the new one, attaches both
     * watchers and shows it. In the bag case the daily, time and course fields become null, so the
     * base parameter maps send empty course strings. An unmatched usageType changes nothing, and
     * the old layout stays visible.
     */
    private fun switchDoseLayout() {
        when (powderMethod.usageType) {
            4 -> {
                currentDoseLayout?.visibility = View.GONE
                currentDoseLayout = layoutDoseNormal
                editGramNum = normalGramNum
                editDailyNum = normalDailyNum
                editTime = null
                editCourseNum = normalCourseNum
                addWatcherUpdateCourseNum(editDailyNum!!)
                addWatcherUpdateCourseNum(editGramNum!!)
                rebindDoseWatcher(editDailyNum!!)
                rebindDoseWatcher(editGramNum!!)
                // The third-line text switches on capsule usage.
                tvContentThree =
                    currentDoseLayout?.findViewById<TextView>(R.id.tv_content_three)!!
                tvContentThree.text =
                    if (powderMethod.usageType == CONST_MAKE_TYPE_CAPSULE) mContext.resources.getString(
                        R.string.powderNormalThree2
                    ) else mContext.resources.getString(R.string.powderNormalThree)
                currentDoseLayout?.visibility = View.VISIBLE
            }
            1 -> {
                //常规
                currentDoseLayout?.visibility = View.GONE
                currentDoseLayout = layoutDoseNormal
                editGramNum = normalGramNum
                editDailyNum = normalDailyNum
                editTime = null
                editCourseNum = normalCourseNum
                addWatcherUpdateCourseNum(editDailyNum!!)
                addWatcherUpdateCourseNum(editGramNum!!)
                rebindDoseWatcher(editDailyNum!!)
                rebindDoseWatcher(editGramNum!!)

                currentDoseLayout?.visibility = View.VISIBLE
                tvContentThree = currentDoseLayout?.findViewById<TextView>(R.id.tv_content_three)!!
                tvContentThree.text =
                    if (powderMethod.usageType == CONST_MAKE_TYPE_CAPSULE) mContext.resources.getString(
                        R.string.powderNormalThree2
                    ) else mContext.resources.getString(R.string.powderNormalThree)
            }
            2 -> {
                //制药包装
                currentDoseLayout?.visibility = View.GONE
                currentDoseLayout = layoutDosePacking
                editTime = packingTime
                editGramNum = packingGramNum
                editDailyNum = packingDailyNum
                editCourseNum = packingCourseNum
                addWatcherUpdateCourseNum(editDailyNum!!)
                addWatcherUpdateCourseNum(editGramNum!!)
                addWatcherUpdateCourseNum(editTime!!)
                rebindDoseWatcher(editDailyNum!!)
                rebindDoseWatcher(editGramNum!!)
                rebindDoseWatcher(editTime!!)
                currentDoseLayout?.visibility = View.VISIBLE
            }
            3 -> {
                //袋装
                currentDoseLayout?.visibility = View.GONE
                currentDoseLayout = layoutDoseBag
                editGramNum = bagGramNum
                editDailyNum = null
                editTime = null
                editCourseNum = null
                addWatcherUpdateCourseNum(editGramNum!!)
                rebindDoseWatcher(editGramNum!!)
                currentDoseLayout?.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    lateinit var layoutDosePacking: View
    lateinit var layoutDoseNormal: View
    lateinit var tvContentThree: TextView //常规用法第三行的文字字段
    lateinit var layoutDoseBag: View

    private lateinit var tvIn: TextView
    private lateinit var tvOut: TextView


    /**
     * super binds the base edit fields first; switchDoseLayout later overwrites them with fields
     * from the chosen dose layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun findTakeView() {
        super.findTakeView()
        bindUsageTabs()
        initRecyclerViews()
        bindDoseLayouts()
    }

    private fun bindDoseLayouts() {
        bindPackingDoseLayout()
        bindNormalDoseLayout()
        bindBagDoseLayout()
    }

    private fun bindBagDoseLayout() {
        layoutDoseBag = takeView.findViewById(R.id.layout_dose_powder_bag)
        bagGramNum = layoutDoseBag.findViewById(R.id.edit_gramNum)
    }

    private fun bindNormalDoseLayout() {
        layoutDoseNormal = takeView.findViewById(R.id.layout_dose_powder_normal)
        normalGramNum = layoutDoseNormal.findViewById(R.id.edit_gramNum)
        normalDailyNum = layoutDoseNormal.findViewById(R.id.edit_dailyNum)
        normalCourseNum = layoutDoseNormal.findViewById(R.id.edit_courseNum)
    }

    private fun bindPackingDoseLayout() {
        layoutDosePacking = takeView.findViewById(R.id.layout_dose_powder_package)
        packingGramNum = layoutDosePacking.findViewById(R.id.edit_gramNum)
        packingDailyNum = layoutDosePacking.findViewById(R.id.edit_dailyNum)
        packingTime = layoutDosePacking.findViewById(R.id.edit_time)
        packingCourseNum = layoutDosePacking.findViewById(R.id.edit_courseNum)
    }

    /**
     * Three horizontal lists. The last adapter argument is the type code that onClick reads back
     * from the clicked view's method_type tag.
     */
    private fun initRecyclerViews() {
        rcMakeMethod = takeView.findViewById(R.id.rc_make_method)
        rcMeshNum = takeView.findViewById(R.id.rc_mesh_num)
        rcPacking = takeView.findViewById(R.id.rc_packing)

        val ll1 = LinearLayoutManager(mContext)
        ll1.orientation = RecyclerView.HORIZONTAL
        rcMakeMethod.layoutManager = ll1
        tabMake = MakeMethodTabAdapter(mContext, R.layout.item_make_method, makeMethodList, this, 2)
        rcMakeMethod.adapter = tabMake

        val ll2 = LinearLayoutManager(mContext)
        ll2.orientation = RecyclerView.HORIZONTAL
        rcMeshNum.layoutManager = ll2
        tabMesh = MeshInfoTabAdapter(mContext, R.layout.item_make_method, meshInfoList, this, 4)
        rcMeshNum.adapter = tabMesh

        val ll3 = LinearLayoutManager(mContext)
        ll3.orientation = RecyclerView.HORIZONTAL
        rcPacking.layoutManager = ll3
        tabPacking = MakeMethodTabAdapter(
            mContext, R.layout.item_make_method, packingMethodList, this, 3
        )
        rcPacking.adapter = tabPacking
    }

    private fun bindUsageTabs() {
        tvIn = takeView.findViewById(R.id.tv_in)
        tvOut = takeView.findViewById(R.id.tv_out)

        tvIn.setOnClickListener { v -> onOrallyTabClick(v) }
        tvOut.setOnClickListener { v -> onExternalTabClick(v) }
    }

    /**
     * The first click on an unselected tab only clears unsupported choices and requests refresh
     * type 1. The reply runs fillTake, whose showUsageTabs marks this tab selected and clicks it
     * again. That second pass rebuilds the making list and replays the click on the checked making
     * method.
     */
    private fun onOrallyTabClick(v: View) {
        powderMethod.useMethod = "orally"
        if (tvIn.isSelected) {  //已选中时重新加载制药列表并重新点选已选的制药
            refreshMakeMethods()
            scrollToCheckedMake()
            tvOut.isSelected = false
        } else {
            clearUnsupportedSelections()
            requestPowderRefresh(1)
        }
        updateTitleText()
    }

    /**
     * Mirror of the oral tab handler, for external use.
     */
    private fun onExternalTabClick(v: View) {
        powderMethod.useMethod = "external"
        if (tvOut.isSelected) { //已选中时重新加载制药列表并重新点选已选的制药
            refreshMakeMethods()
            scrollToCheckedMake()
            tvIn.isSelected = false
        } else {
            clearUnsupportedSelections()
            requestPowderRefresh(1)
        }
        updateTitleText()
    }

    /**
     * A making method that does not carry over also loses its mesh choice; packaging is checked
     * and cleared separately.
     */
    private fun clearUnsupportedSelections() {
        if (!powderMethod.otherSupportMake) {
            clearMakeSelection()
        }
        if (!powderMethod.otherSupportPackage) {
            clearPackageSelection()
        }
    }

    /**
     * The handler returns true, consuming the touch so the field cannot be edited. On release it
     * shows the prompt for whichever choice is missing.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setDisableAndToast(view: FocusChangeEditText2?) {
        if (view == null) {
            return
        }
        view.setOnTouchListener { v, event -> onDoseTouch(v, event) }
    }

    private fun onDoseTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (powderMethod.useMethod.isBlank()) {
                toast(toastPowderUsage, null)
            } else {
                ToastUtil.showCenter(mContext.applicationContext, toastMaking)
            }
        }
        return true
    }

    /**
     * Removing before adding leaves one registration after repeated layout switches.
     */
    private fun rebindDoseWatcher(focusChangeEditText2: FocusChangeEditText2) {
        focusChangeEditText2.removeTextChangedListener(doseTextWatcher)
        focusChangeEditText2.addTextChangedListener(doseTextWatcher)
    }

    private fun clearMakeSelection() {
        for (makingMethod in makeMethodList) {
            makingMethod.checked = false
        }
        for (mesh in meshInfoList) {
            mesh.checked = false
        }
        tabMake.notifyDataSetChanged()
        tabMesh.notifyDataSetChanged()
        powderMethod.clearMake()
    }

    private fun clearPackageSelection() {
        for (makingMethod in packingMethodList) {
            makingMethod.checked = false
        }
        tabPacking.notifyDataSetChanged()
        powderMethod.clearPackage()
    }

    /**
     * Must run after switchDoseLayout, because each branch writes only to fields bound for that
     * layout and uses !! on them.
     */
    private fun fillDoseFields() {

        when (powderMethod.usageType) {
            CONST_MAKE_TYPE_NORMAL, CONST_MAKE_TYPE_CAPSULE -> {
                editDailyNum!!.setText(consultInfo.dailyNum)
                editGramNum!!.setText(consultInfo.gramNum)
            }
            CONST_MAKE_TYPE_PACKING -> {
                editGramNum!!.setText(consultInfo.gramNum)
                editDailyNum!!.setText(consultInfo.dailyNum)
                editTime!!.setText(consultInfo.times)
            }
            CONST_MAKE_TYPE_BAG -> editGramNum!!.setText(consultInfo.gramNum)
        }
    }

    /**
     * A missing group shows a toast and leaves the list empty, and a blank use method also leaves
     * it empty. Check marks follow powderMethod.makeMethod by id, and the checked row is scrolled
     * into view with a 130 dp offset.
     */
    private fun refreshMakeMethods() {
        makeMethodList.clear()
        when (powderMethod.useMethod) {
            "orally" -> {
                val oralPowderMethod = consultInfo.powderGroups.orally
                if (oralPowderMethod == null) {
                    ToastUtil.showCenter(mContext.applicationContext, "药房用法未配置")
                    tabMake.notifyDataSetChanged()
                    return
                }
                // The list holds the groups' own makeMethod objects, so check flags set here also
                // land in powderGroups.
                makeMethodList.addAll(oralPowderMethod.map { it.makeMethod })
            }
            "external" -> {
                val externalPowderMethod = consultInfo.powderGroups.external
                if (externalPowderMethod == null) {
                    ToastUtil.showCenter(mContext.applicationContext, "药房用法未配置")
                    tabMake.notifyDataSetChanged()
                    return
                }
                makeMethodList.addAll(externalPowderMethod.map { it.makeMethod })
            }
            else -> {
            }
        }
        //按当前的制药方式同步选中状态
        for (makingMethod in makeMethodList) {
            makingMethod.checked = false
            if (powderMethod.makeMethod.id == makingMethod.id) {
                makingMethod.checked = true
            }
        }
        tabMake.notifyDataSetChanged()

        val checkedPosition: Int = makeMethodList.indexOfFirst { it.checked }
        if (checkedPosition != -1) {
            val linearLayoutManager: LinearLayoutManager =
                rcMakeMethod.layoutManager as LinearLayoutManager
            linearLayoutManager.scrollToPositionWithOffset(
                checkedPosition,
                DensityUtil.dip2px(mContext, 130f)
            )
        }
    }

    /**
     * position indexes the same group list the making list was built from, so the row and its
     * group line up.
     */
    private fun refreshMeshList(position: Int) {
        meshInfoList.clear()
        if (powderMethod.useMethod == "orally") {
            consultInfo.powderGroups.orally?.let { oralPowderMethod: List<Orally> ->
                meshInfoList.addAll(
                    oralPowderMethod[position].specGroups
                )
            }
        } else {
            consultInfo.powderGroups.external?.let { externalPowderMethod: List<External> ->
                meshInfoList.addAll(
                    externalPowderMethod[position].specGroups
                )
            }
        }
        tabMesh.notifyDataSetChanged()
    }

    /**
     * Uses the same indexing as refreshMeshList, taking the package groups of the chosen making
     * method.
     */
    private fun refreshPackageList(position: Int) {
        packingMethodList.clear()
        if (powderMethod.useMethod == "orally") {
            packingMethodList.addAll(consultInfo.powderGroups.orally[position].packageGroups)
        } else {
            packingMethodList.addAll(consultInfo.powderGroups.external[position].packageGroups)
        }
        tabPacking.notifyDataSetChanged()
    }

    /**
     * When both groups are null, the tabs are hidden and nothing is selected. Otherwise each tab
     * shows only when its group is non-empty, and the tab for the current use method is marked
     * selected. With clickTab it is also clicked, which enters the already-selected branch of its
     * handler. A blank use method selects neither tab.
     */
    private fun showUsageTabs(clickTab: Boolean = true) {
        if (consultInfo.powderGroups.orally == null && consultInfo.powderGroups.external == null) {
            tvIn.visibility = View.GONE
            tvOut.visibility = View.GONE
            ToastUtil.showCenter(mContext.applicationContext, "粉剂配置为空，用法按钮不展示")
            return
        }
        tvOut.visibility = if (consultInfo.powderGroups.external.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvIn.visibility = if (consultInfo.powderGroups.orally.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        when (powderMethod.useMethod) {
            "orally" -> {
                tvIn.isSelected = true
                tvOut.isSelected = false
                if (clickTab) {
                    tvIn.performClick()
                }
            }
            "external" -> {
                tvIn.isSelected = false
                tvOut.isSelected = true
                if (clickTab) {
                    tvOut.performClick()
                }
            }
        }
    }

    /**
     * Waits for the next draw so the row view exists, then clicks its first child, which reaches
     * onClick as a making-method click.
     */
    private fun scrollToCheckedMake() {
        val checkedPosition: Int = makeMethodList.indexOfFirst { it.checked }
        if (checkedPosition != -1) {
            rcMakeMethod.doOnPreDraw {
                val vh = rcMakeMethod.layoutManager?.findViewByPosition(checkedPosition)
                (vh as ViewGroup?)?.getChildAt(0)?.performClick()
            }
        }
    }


    /**
     * An edited herb list returned with the powderRefresh flag triggers a type 1 refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_EDIT_HERB && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("powderRefresh", false) == true) {
                requestPowderRefresh(1)
            }
        }
    }

    /**
     * Replaces the base version without calling it, so the course watchers are attached only
     * through switchDoseLayout. The tabs are shown before the doses are filled, so a tab click can
     * rebuild the lists first.
     */
    override fun fillTake() {
        powderMethod = consultInfo.powderMethod

        switchDoseLayout()

        showUsageTabs()

        fillDoseFields()

        updateTotalWeight()

        setEditable()
    }

    /**
     * With making id "8", gram "3" and daily "2", the entry becomes dailyNum "2" and gramNum "3".
     * Fields the current layout leaves unbound are not written, but earlier entries for them
     * remain.
     */
    private fun saveDoseCache() {
        val doseMap = doseCache[powderMethod.makeMethod.id] ?: HashMap()
        editDailyNum?.let { doseMap["dailyNum"] = it.text.toString() }
        editGramNum?.let { doseMap["gramNum"] = it.text.toString() }
        editTime?.let { doseMap["times"] = it.text.toString() }
        doseCache[powderMethod.makeMethod.id] = doseMap
    }

    /**
     * exists tells the server whether cached doses follow; when they do, their dailyNum, gramNum
     * and times entries are merged into the body. The type is remembered so successRefreshPowder
     * knows how to apply the reply.
     */
    private fun requestPowderRefresh(refreshType: Int) {
        this.refreshType = refreshType
        val bodyMap = hashMapOf<String, Any>()

        val doseMap = doseCache[powderMethod.makeMethod.id]

        bodyMap["useMethod"] = powderMethod.useMethod
        bodyMap["makeMethod"] = powderMethod.makeMethod.id
        bodyMap["packageId"] = powderMethod.packageInfo.id
        bodyMap["patientId"] = patientId
        bodyMap["phoneNumber"] = phoneNumber
        bodyMap["mesh"] = powderMethod.meshInfo.format
        bodyMap["from"] = if (isTemplate) "tpl" else "presc"
        bodyMap["exists"] = doseMap != null
        if (doseMap != null) {
            bodyMap.putAll(doseMap)
        }
        presenter.powderRefresh(bodyMap)
    }


    /**
     * Days are weight divided by gram times daily times times. Weights 120.0 and 150.0 with gram
     * 5, daily 2 and times 3 give a divisor of 30, so 4 and 5. Any empty or "0" field leaves the
     * previous range in place, and a value below 1 is raised to 1.
     */
    private fun updatePackingCourseNum(weight: DoubleArray) {
        val gram = getString(editGramNum)
        val daily = getString(editDailyNum)
        val times = getString(editTime)
        if (daily == "0" || gram == "0" || times == "0" || TextUtils.isEmpty(gram) || TextUtils.isEmpty(
                daily
            ) || TextUtils.isEmpty(times)
        ) {
            return
        }
        val gramPerDayDouble = Integer.valueOf(gram) * Integer.valueOf(daily).toDouble()
        var floorTwo2 = DoubleUtil.divide(weight[0], gramPerDayDouble * Integer.valueOf(times))
        var floorTwo3 = DoubleUtil.divide(weight[1], gramPerDayDouble * Integer.valueOf(times))

        floorOne = floor(floorTwo2)

        if (floorTwo2 >= 0) {
            floorOne = if (floorOne < 1) 1.0 else floorOne
        }

        floorTwo = floor(floorTwo3)

        if (floorTwo3 >= 0) {
            floorTwo = if (floorTwo < 1) 1.0 else floorTwo
        }

        XLUtil.calDaysUI(editCourseNum!!, floorOne.toInt(), floorTwo.toInt(), weight)
    }

    /**
     * The lower bound divides by 0.6 of the daily grams and the upper bound by 0.4. Gram 10 and
     * daily 2 give 20, so a weight of 120.0 gives 120/12 = 10 and 120/8 = 15. updateCourseNum
     * calls this for capsule usage.
     */
    private fun updateBagCourseNum(weight: DoubleArray) {
        var gram = getString(editGramNum)
        var daily = getString(editDailyNum)
        if (daily == "0" || gram == "0") return
        if (TextUtils.isEmpty(gram) || TextUtils.isEmpty(daily)) {
            return
        }
        val gramPerDayDouble = Integer.valueOf(gram) * Integer.valueOf(daily).toDouble()
        var floorTwo2 = DoubleUtil.divide(weight[0], gramPerDayDouble * 0.6)
        var floorTwo3 = DoubleUtil.divide(weight[1], gramPerDayDouble * 0.4)
        floorOne = floor(floorTwo2)

        if (floorTwo2 >= 0) {
            floorOne = if (floorOne < 1) 1.0 else floorOne
        }

        floorTwo = floor(floorTwo3)

        if (floorTwo3 >= 0) {
            floorTwo = if (floorTwo < 1) 1.0 else floorTwo
        }

        XLUtil.calDaysUI(editCourseNum!!, floorOne.toInt(), floorTwo.toInt(), weight)
    }


    /**
     * The first label depends only on whether the oral tab is selected; the powder type name and
     * the making method name follow.
     */
    private fun updateTitleText() {
        val method = if (tvIn.isSelected) "内服" else "外用"
        tvPharmacy.text =
            StringBuilder().append(method).append("·").append(PrescTypeEnum.POWDER.getContent())
                .append(" ").append(powderMethod.makeMethod.name).toString()
    }

    /**
     * Type 2 updates the making method, rebuilds the mesh and package lists, and sends refresh 2
     * only if the clicked view was not already selected. Type 3 records the package and sends
     * refresh 3 every time. Type 4 only records the mesh locally, and it reaches the server with
     * the next refresh or the submit parameters.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null && v.id == com.zenmerix.amap.R.id.tv_content) {
            //2制药 3包装 4目数，与各列表适配器传入的类型一致
            val methodType = v.getTag(R.id.method_type) as Int
            val position = v.tag as Int
            val selected = v.isSelected
            when (methodType) {
                2 -> {
                    powderMethod.makeMethod.id = makeMethodList[position].id
                    powderMethod.makeMethod.name = makeMethodList[position].name
                    updateTitleText()
                    for (makingMethod in makeMethodList) {
                        makingMethod.checked = false
                    }
                    makeMethodList[position].checked = true
                    tabMake.notifyDataSetChanged()
                    refreshMeshList(position)
                    refreshPackageList(position)
                    if (!selected) {
                        requestPowderRefresh(2)
                    }
                }
                3 -> {
                    for (makingMethod in packingMethodList) {
                        makingMethod.checked = false
                    }
                    packingMethodList[position].checked = true
                    tabPacking.notifyDataSetChanged()
                    powderMethod.packageInfo.id = packingMethodList[position].id
                    powderMethod.packageInfo.name = packingMethodList[position].name
                    powderMethod.packageInfo.checked = packingMethodList[position].checked
                    requestPowderRefresh(3)
                }
                4 -> {
                    for (mesh in meshInfoList) {
                        mesh.checked = false
                    }
                    meshInfoList[position].checked = true
                    tabMesh.notifyDataSetChanged()
                    powderMethod.meshInfo.format = meshInfoList[position].format
                    powderMethod.meshInfo.unit = meshInfoList[position].unit
                }
            }
        }
    }

    /**
     * times is saved here because the base saves only daily and gram. The dose cache goes into the
     * bundle, and onActivityCreated restores it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        consultInfo.times = getString(editTime)
        outState.putSerializable("powderCacheDose", SerializableMap(doseCache))
        super.onSaveInstanceState(outState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = PrescribeSpecialPresenter(context, this)
        resources.getString(R.string.formatMaking)
        toastPowderUsage = resources.getString(R.string.toastPowderUsage)
        toastPacking = resources.getString(R.string.toastPowderPacking)
        toastMaking = resources.getString(R.string.toastPowderMaking)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            // Restored entries are added to any already in the cache; an entry with the same
            // making method id is replaced.
            doseCache.putAll((it.getSerializable("powderCacheDose") as SerializableMap<HashMap<String, String>>).map)
        }
    }

    /**
     * Returns true when the code is handled here and false for any other code. 1089 clears the
     * making and mesh choices; 1087 clears the packaging.
     */
    override fun errorSendSpecialCode(code: String, message: String, data: Any?): Boolean {
        when (code) {
            "1089" -> {
                clearMakeSelection()
                toast(message, null)
            }
            "1087" -> {
                clearPackageSelection()
                toast(message, null)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Tells the picker request which making method is active.
     */
    override fun paramsSpecialPicker(): HashMap<String, Any> {
        val data = super.paramsSpecialPicker()
        data["powderMakeMethod"] = powderMethod.makeMethod.id
        return data
    }

    /**
     * Adds the powder choices to the base course-range map.
     */
    override fun paramsSpecialChangePharmacy(): HashMap<String, Any> {
        val data = super.paramsSpecialChangePharmacy()
        data["useMethod"] = powderMethod.useMethod
        data["powderMakeMethodId"] = powderMethod.makeMethod.id
        data["powderMesh"] = powderMethod.meshInfo.format
        data["powderPackageId"] = powderMethod.packageInfo.id
        return data
    }

    /**
     * Starts from the change-pharmacy map, which in the base class holds the same course entries
     * as the prescribe map.
     */
    override fun paramsSpecialPrescribe(): HashMap<String, Any> {
        val data = super.paramsSpecialChangePharmacy()
        data["useMethod"] = powderMethod.useMethod
        data["powderMakeMethodId"] = powderMethod.makeMethod.id
        data["powderMesh"] = powderMethod.meshInfo.format
        data["powderPackageId"] = powderMethod.packageInfo.id
        return data
    }

    override fun paramsSpecialSaveTpl(): HashMap<String, Any> {
        val data = super.paramsSpecialChangePharmacy()
        data["useMethod"] = powderMethod.useMethod
        data["powderMakeMethodId"] = powderMethod.makeMethod.id
        data["powderMesh"] = powderMethod.meshInfo.format
        data["powderPackageId"] = powderMethod.packageInfo.id
        return data
    }

    /**
     * Uses the same template choice as the base; the extra hint is prepended to the formatted
     * text.
     */
    override fun getFormatTip(weightString: String?): String {
        /**
         * 制药方式id为8时追加每粒重量提示
         */
        var microPillTip = ""

        if (powderMethod.makeMethod.id == "8") {
            microPillTip = "每粒约0.4-0.6g，"
        }

        return microPillTip + if (consultInfo.weightTip.isBlank()) {
            String.format(
                strTotalWeightNoTip, weightString, consultInfo.weightTip
            )
        } else {
            String.format(
                strTotalWeight, weightString, consultInfo.weightTip
            )
        }
    }


    /**
     * Reports only the first missing choice, checking use method, then making method, then
     * package.
     */
    override fun checkData(): Boolean {
        if (super.checkData()) {
            if (powderMethod.useMethod.isBlank()) {
                toast(toastPowderUsage, null)
            } else if (powderMethod.makeMethod.id.isBlank()) {
                toast(toastMaking, null)
            } else if (powderMethod.packageInfo.id.isBlank()) {
                toast(toastPacking, null)
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Outside template mode, the detail bean shares the new consultInfo.
     */
    override fun updateUI(data: Intent) {
        super.updateUI(data)
        consultInfo = data.getSerializableExtra("consultInfo") as ConsultInfoPowder
        if (!isTemplate) {
            prescribeDetailBean.consultInfo = consultInfo
        }
        fillUI()
    }

    /**
     * Capsule usage labels the count with the capsule unit; other types keep the bean's default
     * unit.
     */
    override fun getGramData(pickerList: List<List<String>>): List<DialogPillGramBean.PillGramBean> {
        val gramData: MutableList<DialogPillGramBean.PillGramBean> = ArrayList()
        for (y in pickerList.indices) {
            val pickerData = pickerList[y]
            val gramBean = DialogPillGramBean.PillGramBean()
            gramBean.weight = pickerData[0]
            gramBean.tip = pickerData[1]
            if (powderMethod.usageType == CONST_MAKE_TYPE_CAPSULE) {
                gramBean.unit = "粒"
            }
            gramData.add(gramBean)
        }
        return gramData
    }

    /**
     * Bag usage and unmatched codes leave the course range unchanged.
     */
    override fun updateCourseNum(weights: DoubleArray) {
        when (powderMethod.usageType) {
            CONST_MAKE_TYPE_NORMAL -> {
                super.updateCourseNum(weights)
            }
            CONST_MAKE_TYPE_PACKING -> {
                updatePackingCourseNum(weights)
            }
            CONST_MAKE_TYPE_CAPSULE -> {
                updateBagCourseNum(weights)
            }
        }
    }

    override fun successGetMakeMethodList(data: List<PowderMakeMethodList>) {
    }

    /**
     * The multipliers drive getTotalWeight, so they are stored before any weight is recomputed.
     * Type 1 resyncs and redraws the whole take section. Type 2 redraws the doses from the reply,
     * updates the prescription fee and rebuilds the mesh and package lists for the checked making
     * method. Type 3 only closes the packing picker. Every type then refreshes the herb tip and
     * processing cost.
     */
    override fun successRefreshPowder(bean: PowderRefresh) {
        consultInfo.weightMulti = bean.weightMulti
        consultInfo.weightMultiCeiling = bean.weightMultiCeiling
        consultInfo.herbTip = bean.herbTip

        consultInfo.usageSetting = bean.usageSetting
        consultInfo.weightTip = bean.weightTip

        powderMethod = bean.powderMethod
        consultInfo.powderMethod = powderMethod


        when (refreshType) {
            1 -> {
                //初始化
                syncCheckedSelections()
                fillTake()
            }
            2 -> {
                //切换制药

                showUsageTabs(false)

                // false only updates the tab state, without clicking a tab.
                switchDoseLayout()

                // The reply's doses go into consultInfo before fillDoseFields writes them to the
                // visible fields.
                consultInfo.gramNum = bean.gramNum
                consultInfo.dailyNum = bean.dailyNum
                consultInfo.times = bean.times

                fillDoseFields()

                updateTotalWeight()

                setEditable()

                updatePrescFee(
                    bean.followupTreatDetail, bean.prescFee, bean.followupTreatSwitch
                )

                syncCheckedSelections()

                //如果选中了，再刷新
                val checkedPosition: Int = makeMethodList.indexOfFirst { it.checked }
                // The mesh and package lists are rebuilt only when a making method is checked
                // after the sync.
                if (checkedPosition != -1) {
                    refreshMeshList(checkedPosition)
                    refreshPackageList(checkedPosition)
                }
            }
            3 -> {
                //切换包装，无需更新用量和重量
                packingPicker?.dismiss()
            }
        }

        updateHerbTip()

        updateProcessingCost(
            bean.processingCost,
            bean.processingCostTip,
            null
        )

    }

    /**
     * Sets check flags inside powderGroups against consultInfo.powderMethod: making method by id,
     * mesh by format, package by id. Mesh and package flags are set only within the first group
     * whose making method matched. The mesh and package lists hold these same items, so the flags
     * appear when those lists are rebuilt.
     */
    private fun syncCheckedSelections() {
        val listMake = consultInfo.powderMethod.makeMethod
        val mesh = consultInfo.powderMethod.meshInfo
        val listPackage = consultInfo.powderMethod.packageInfo
        when (powderMethod.useMethod) {
            "orally" -> {
                for (orally in consultInfo.powderGroups.orally) {
                    orally.makeMethod.checked = false
                    if (orally.makeMethod.id == listMake.id) {
                        orally.makeMethod.checked = true
                    }
                }
                val indexMake: Int =
                    consultInfo.powderGroups.orally.indexOfFirst { it.makeMethod.checked }
                if (indexMake != -1) {
                    for (period in consultInfo.powderGroups.orally[indexMake].specGroups) {
                        period.checked = false
                        if (period.format == mesh.format) {
                            period.checked = true
                        }
                    }
                    for (packageInfo in consultInfo.powderGroups.orally[indexMake].packageGroups) {
                        packageInfo.checked = false
                        if (packageInfo.id == listPackage.id) {
                            packageInfo.checked = true
                        }
                    }
                }
            }
            "external" -> {
                for (external in consultInfo.powderGroups.external) {
                    external.makeMethod.checked = false
                    if (external.makeMethod.id == listMake.id) {
                        external.makeMethod.checked = true
                    }
                }
                val indexMake: Int =
                    consultInfo.powderGroups.external.indexOfFirst { it.makeMethod.checked }
                if (indexMake != -1) {
                    for (period in consultInfo.powderGroups.external[indexMake].specGroups) {
                        period.checked = false
                        if (period.format == mesh.format) {
                            period.checked = true
                        }
                    }
                    for (packageInfo in consultInfo.powderGroups.external[indexMake].packageGroups) {
                        packageInfo.checked = false
                        if (packageInfo.id == listPackage.id) {
                            packageInfo.checked = true
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun successGetPackingPicker(list: List<PackageInfo>) {
    }

}
