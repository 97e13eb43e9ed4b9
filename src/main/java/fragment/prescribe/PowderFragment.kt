/*
 * Powder prescription screen built on the estimated-weight base. The doctor picks a use method
 * with tvIn/tvOut, then a make method and mesh from a linked two-wheel picker, then a package from
 * a list. Each choice updates powderMethod and calls refreshPowder, and successRefreshPowder
 * applies the presenter's answer according to the stored makeType. The usageType in that answer
 * selects one of three dose layouts, rebinds the shared edit fields and selects the course
 * formula. Values typed into dose fields are cached per make method id in doseCache, sent back on
 * each refresh and kept in the saved instance state.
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
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import bean.SerializableMap
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.PairNode
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.wheelview.WheelsPop
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter
import com.zenmerix.mvp.bean.dialog.DialogPillGramBean
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder
import com.zenmerix.mvp.bean.prescribe.MakingMethod
import com.zenmerix.mvp.bean.prescribe.MeshInfo
import com.zenmerix.mvp.bean.prescribe.PackageInfo
import com.zenmerix.mvp.bean.prescribe.PowderMakeMethodList
import com.zenmerix.mvp.bean.prescribe.PowderMethod
import com.zenmerix.mvp.bean.prescribe.PowderRefresh
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.FocusChangeEditText
import function.prescribe.special.IPowderView
import function.prescribe.special.PrescribeSpecialPresenter
import java.util.ArrayList
import java.util.HashMap

/**
 * Same values as the literal types passed to refreshPowder and switched on in
 * successRefreshPowder.
 */
const val REFRESH_TYPE_USAGE=1//刷新类型 用法
    const val REFRESH_TYPE_MAKE =2//刷新类型 制作
    const val REFRESH_TYPE_PACKING =3//刷新类型 装袋

class PowderFragment : EstimatedFragment<ConsultInfoPowder>(), IPowderView {

    /**
     * Created in onAttach; every picker request and refresh goes through it, and the answers
     * return through the IPowderView callbacks.
     */
    private lateinit var presenter: PrescribeSpecialPresenter

    /**
     * 若添加了PoP，需要关闭
     */
    private var wheelsPop: WheelsPop? = null

    /**
     * 格式化制法&规格
     */
    private lateinit var formatMaking: String

    /**
     * 提示选择使用方法
     */
    private lateinit var toastPowderUsage: String

    /**
     * 提示选择制法
     */
    private lateinit var toastMaking: String

    /**
     * 提示选择包装
     */
    private lateinit var toastPacking: String

    /**
     * Current use method, make method, mesh and package. It is replaced from consultInfo in
     * fillTake and from each refresh response, and must be set before any click handler or watcher
     * reads it.
     */
    private lateinit var powderMethod: PowderMethod

    private lateinit var tvIn: TextView
    private lateinit var tvOut: TextView
    private lateinit var etMake: FocusChangeEditText

    // 包装及数量
    private lateinit var layoutDosePacking: View
    /**
     * Each dose layout has its own copies of these fields; updateDoseLayout points the shared
     * editGramNum, editDailyNum, editTime and editCourseNum at one set.
     */
    private var packingGramNum: FocusChangeEditText? = null
    private var packingDailyNum: FocusChangeEditText? = null
    private var packingTime: FocusChangeEditText? = null
    private var packingCourseNum: FocusChangeEditText? = null

    private lateinit var layoutDoseNormal: View
    private var normalGramNum: FocusChangeEditText? = null
    private var normalDailyNum: FocusChangeEditText? = null
    private lateinit var tvContentThree: TextView
    private var normalCourseNum: FocusChangeEditText? = null

    private lateinit var layoutDoseBag: View
    private var bagGramNum: FocusChangeEditText? = null
    private var doseLayout: View? = null

    // 刷新类型：1 使用方式 2 制法 3 包装
    private var makeType = 0

    /**
     * Restores the doseCache written by onSaveInstanceState; a fresh start returns without
     * touching it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            return
        }
        val powderCacheDose = savedInstanceState.getSerializable("powderCacheDose")
        val serializableMap = powderCacheDose as SerializableMap<HashMap<String, String>>
        // 恢复剂量缓存
        doseCache.putAll(serializableMap.map)
    }

    /**
     * The parent handles every result first; request 1008 with powderRefresh set runs a full type
     * 1 refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1008) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getBooleanExtra("powderRefresh", false)) {
                    refreshPowder(1)
                }
            }
        }
    }

    private fun findNormalDoseViews() {
        layoutDoseNormal = takeView.findViewById(R.id.layout_dose_powder_normal)
        //剂数
        normalGramNum = layoutDoseNormal.findViewById(R.id.edit_gramNum)
        //剂量
        normalDailyNum = layoutDoseNormal.findViewById(R.id.edit_dailyNum)
        // 疗程
        normalCourseNum = layoutDoseNormal.findViewById(R.id.edit_courseNum)
    }

    private fun findPackingDoseViews() {
        layoutDosePacking = takeView.findViewById(R.id.layout_dose_powder_package)
        //剂数
        packingGramNum = layoutDosePacking.findViewById(R.id.edit_gramNum)
        //包数
        packingDailyNum = layoutDosePacking.findViewById(R.id.edit_dailyNum)
        //次数
        packingTime = layoutDosePacking.findViewById(R.id.edit_time)
        // 疗程
        packingCourseNum = layoutDosePacking.findViewById(R.id.edit_courseNum)
    }

    private fun bindMakeMethodView() {
        etMake = takeView.findViewById(R.id.edit_makeMethod)
        // On ACTION_UP, requests make methods unless the wheel picker exists and is showing;
        // returning false lets the edit text still process the touch.
        etMake.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // 拦截点击事件，添加打开PopWindow的逻辑
                wheelsPop?.let {
                    if (!it.isShow) {
                        requestPackingItems()
                    }
                } ?: requestPackingItems()
            }
            return@OnTouchListener false
        })
        etMake.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // When the make text becomes blank, the dose fields are locked by
                // setDisableAndToast, which consumes their touches and shows a toast instead.
                if (s == null || s.isBlank()) {
                    setDisableAndToast(editGramNum)
                    setDisableAndToast(editDailyNum)
                    setDisableAndToast(editTime)
                }
            }
        })
    }

    private fun bindInOutViews() {
        tvIn = takeView.findViewById(R.id.tv_in)
        tvOut = takeView.findViewById(R.id.tv_out)
        // A tap on the option that is already selected does nothing. useMethod is set first so
        // that a refresh sends the new value. If the other option was selected, the switch happens
        // locally; if neither was, a type 1 refresh runs and fillTake marks the selection later.
        tvIn.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            powderMethod.useMethod = USAGE_INNER
            // tvIn is not selected at this point, so only tvOut decides the branch.
            if (tvOut.isSelected || tvIn.isSelected) {
                tvOut.isSelected = false
            } else {
                // 重新获取
                refreshPowder(1)
                return@setOnClickListener
            }
            selectUseMethod(it)
        }
        tvOut.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            powderMethod.useMethod = USAGE_OUTER
            if (tvIn.isSelected || tvOut.isSelected) {
                tvIn.isSelected = false
            } else {
                refreshPowder(1)
                return@setOnClickListener
            }
            selectUseMethod(it)
        }

    }

    /**
     * When switching sides, the chosen make method or package is cleared if powderMethod reports
     * that the new use method does not support it.
     */
    private fun selectUseMethod(it: View) {
        it.isSelected = true
        powderMethod.let {
            if (!it.otherSupportMake) {
                clearMake()
            }
            if (!it.otherSupportPackage) {
                clearPackage()
            }
        }
    }

    private fun findDoseViews() {
        findPackingDoseViews()
        findNormalDoseViews()
        findBagDoseViews()
    }

    private fun findBagDoseViews() {
        layoutDoseBag = takeView.findViewById(R.id.layout_dose_powder_bag)
        //剂数
        bagGramNum = layoutDoseBag.findViewById(R.id.edit_gramNum)
    }

    /**
     * 更新剂量UI布局
     */
    fun updateDoseLayout() {
        // Hides the previous layout, then binds the shared fields to the layout for usageType and
        // attaches both the course watcher and the cache watcher. Packing uses gram, daily and
        // times; normal and capsule use gram and daily and differ only in the third label; bag
        // keeps only the gram field, so daily, time and course become null. For any other
        // usageType, the old layout and bindings stay and are made visible again.
        if (doseLayout != null) doseLayout!!.visibility = View.GONE
        when (powderMethod.usageType) {
            CONST_MAKE_TYPE_PACKING -> {
                // 包装
                doseLayout = layoutDosePacking
                editTime = packingTime
                editGramNum = packingGramNum
                editDailyNum = packingDailyNum
                editCourseNum = packingCourseNum
                addWatcherUpdateCourseNum(editDailyNum)
                addWatcherUpdateCourseNum(editGramNum)
                addWatcherUpdateCourseNum(editTime)
                attachDoseWatcher(editDailyNum)
                attachDoseWatcher(editGramNum)
                attachDoseWatcher(editTime)
            }
            CONST_MAKE_TYPE_NORMAL, CONST_MAKE_TYPE_CAPSULE -> {
                // 正常制粉 胶囊制粉
                doseLayout = layoutDoseNormal
                editGramNum = normalGramNum
                editDailyNum = normalDailyNum
                editTime = null
                editCourseNum = normalCourseNum
                addWatcherUpdateCourseNum(editDailyNum)
                addWatcherUpdateCourseNum(editGramNum)
                attachDoseWatcher(editDailyNum)
                attachDoseWatcher(editGramNum)
                doseLayout?.let {
                    tvContentThree = it.findViewById(R.id.tv_content_three)
                    tvContentThree.text = if (powderMethod.usageType == CONST_MAKE_TYPE_CAPSULE) {
                        mContext.resources.getString(R.string.powderNormalThree2)
                    } else {
                        mContext.resources.getString(R.string.powderNormalThree)
                    }
                }
            }
            CONST_MAKE_TYPE_BAG -> {
                // 小包装
                doseLayout = layoutDoseBag
                editTime = null
                editDailyNum = null
                editCourseNum = null
                editGramNum = bagGramNum
                addWatcherUpdateCourseNum(editGramNum)
                attachDoseWatcher(editGramNum)
            }
        }
        doseLayout?.visibility = View.VISIBLE
    }

    /**
     * 填充编辑框中的值
     */
    private fun fillDoseTexts() {
        // Must run after updateDoseLayout so that the values land in the fields of the active
        // layout; each setText also fires the course and cache watchers.
        when (powderMethod.usageType) {
            CONST_MAKE_TYPE_PACKING -> {
                editGramNum.setText(consultInfo!!.gramNum)
                editDailyNum.setText(consultInfo!!.dailyNum)
                editTime.setText(consultInfo!!.times)
            }
            CONST_MAKE_TYPE_NORMAL, CONST_MAKE_TYPE_CAPSULE -> {
                editDailyNum.setText(consultInfo!!.dailyNum)
                editGramNum.setText(consultInfo!!.gramNum)
            }
            CONST_MAKE_TYPE_BAG -> {
                editGramNum.setText(consultInfo!!.gramNum)
            }
        }
    }

    /**
     * Clears both the visible text and the stored selection, so checkData and the next refresh see
     * no package.
     */
    fun clearPackage() {
        getEtPacking().setText("")
        powderMethod.clearPackage()
    }

    fun clearMake() {
        etMake.setText("")
        powderMethod.clearMake()
    }

    /**
     * Pairs each make method with its mesh list for the linked wheels. The current make method is
     * found by id and its mesh by format, and that mesh's checked flag is copied onto
     * powderMethod.meshInfo before it is passed as the preselection.
     */
    fun showMakeMethodPicker(list: List<PowderMakeMethodList>) {
        val data = ArrayList<Any>()
        for (item in list) {
            val pair = PairNode(item.makeMethod, item.meshList)
            data.add(pair)
        }
        // 制法进行选中处理
        list.find {
            it.makeMethod.id == powderMethod.makeMethod.id
        }?.let { powderMake ->
            // 规格进行选中处理
            powderMake.meshList.find {
                it.format == powderMethod.meshInfo.format
            }?.let { powderMesh ->
                powderMethod.meshInfo.checked = powderMesh.checked
            }
        }
        // Kept in wheelsPop so the make touch handler can skip a picker that is showing and a type
        // 2 response can dismiss it.
        wheelsPop = WheelsPop.LinkDiffBuilder(mContext)
                // 设置左右滚轮对数
                .setWheelPairNum(2)
                // 设置数据集合
                .setAdapters(data)
                // 设置上次选中的左右
                .setSelect(powderMethod.makeMethod, powderMethod.meshInfo)
                // 设置是否联动
                .setIsLink(true)
                .setShowRightBtn(false)
                .setConfirmClickListener(object : WheelsPop.ConfirmClickInterface {
                    // Stores the chosen make method and mesh and runs a type 2 refresh; the picker
                    // stays open until the response closes it.
                    override fun confirmClick(arr: ArrayList<Int>, data: ArrayList<Any>) {
                        powderMethod.makeMethod = data[0] as MakingMethod
                        powderMethod.meshInfo = data[1] as MeshInfo
                        refreshPowder(2)
                    }
                }).create().show()
    }

    /**
     * Stored in packingPicker, so taps are ignored while it shows. Choosing an item only stores
     * the package and runs a type 3 refresh, whose response closes the dialog.
     */
    fun showPackingPicker(list: List<PackageInfo>) {
        packingPicker = DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setAdapter(DialogBeanAdapter<PackageInfo>(list, powderMethod.packageInfo.name))
                .setItemClickListener(DialogDataUtil.ItemClickInterface<PackageInfo> { packageInfo, _ ->
                    powderMethod.packageInfo = packageInfo
                    refreshPowder(3)
                }).create().show()
    }

    /**
     * Requires a use method, otherwise it shows a toast and sends nothing; the make method list
     * for this pharmacy and use method arrives in successGetMakeMethodList.
     */
    fun requestPackingItems() {
        if (!tvIn.isSelected && !tvOut.isSelected) {
            toast(toastPowderUsage, null)
            return
        }
        val params = HashMap<String, Any>()
        params["pharmacyId"] = pharmacyId
        params["useMethod"] = powderMethod.useMethod
        presenter.makeMethodList(params)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setDisableAndToast(view: FocusChangeEditText?) {
        // The listener returns true for every event, so the field can no longer be focused or
        // edited. The toast points to the use method when none is set, otherwise to the make
        // method field.
        if (view == null) return
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (powderMethod.useMethod.isBlank()) {
                    toast(toastPowderUsage, null)
                } else {
                    toast(toastMaking, etMake)
                }
            }
            return@setOnTouchListener true
        }
    }

    /**
     * 刷新剂量相关
     */
    fun refreshPowder(type: Int) {
        // Records the type for successRefreshPowder, then sends the current selection with patient
        // details; from is tpl when costs are hidden and presc otherwise. If doseCache holds
        // values for this make method, exists is true and the cached dailyNum, gramNum and times
        // entries are added, so the server gets the values typed earlier for that method.
        makeType = type
        val params = HashMap<String, Any>()
        val dose = doseCache[powderMethod.makeMethod.id]
        params["useMethod"] = powderMethod.useMethod
        params["makeMethod"] = powderMethod.makeMethod.id
        params["packageId"] = powderMethod.packageInfo.id
        params["patientId"] = patientId
        params["phoneNumber"] = phoneNumber
        params["mesh"] = powderMethod.meshInfo.format
        params["from"] = if (isCostHidden) "tpl" else "presc"
        params["exists"] = dose != null
        dose?.let { cache ->
            // 从cache中获取临时缓存的编辑框的值
            params.putAll(cache)
        }
        presenter.powderRefresh(params)
    }

    /**
     * Keyed by make method id; each value maps a field name to its text. Entries are never
     * removed, so going back to a method resends its last values.
     */
    private val doseCache = HashMap<String, HashMap<String, String>>()

    /**
     * 将所有编辑框中的文本内容缓存到本地
     */
    private fun saveDoseCache() {
        // Only bound fields are written; with the bag layout only gramNum changes, and older daily
        // and times entries for the same method remain.
        val dose = doseCache[powderMethod.makeMethod.id] ?: HashMap()
        editDailyNum?.let {
            dose["dailyNum"] = it.text.toString()
        }
        editGramNum?.let {
            dose["gramNum"] = it.text.toString()
        }
        editTime?.let {
            dose["times"] = it.text.toString()
        }
        doseCache[powderMethod.makeMethod.id] = dose
    }

    private val doseWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            saveDoseCache()
        }
    }

    /**
     * 添加缓存剂量的文本监听
     */
    private fun attachDoseWatcher(et: FocusChangeEditText) {
        // Removing before adding keeps the single doseWatcher from stacking on a field that is
        // bound again.
        et.removeTextChangedListener(doseWatcher)
        et.addTextChangedListener(doseWatcher)
    }

    // 计算疗程天数
    private fun updateNormalCourseNum(ds: DoubleArray) {
        // 剂数
        val gramNumText = getString(editGramNum)

        // 剂量
        val dailyNumtext = getString(editDailyNum)

        // 如果为零，停止计算
        if (dailyNumtext == "0" || gramNumText == "0") return

        // 如果不为空
        if (!TextUtils.isEmpty(gramNumText) && !TextUtils.isEmpty(dailyNumtext)) {
            // 计算公式
            val denominatorFirst = gramNumText!!.toInt() * dailyNumtext!!.toInt()
            if (denominatorFirst == 0) return
            val denominatorSecond = gramNumText.toInt() * dailyNumtext.toInt()
            // Capsule layout: the lower count divides the minimum weight by 0.6 × gram × daily,
            // and the upper count divides the maximum weight by 0.4 × gram × daily. Example:
            // weights 120 and 150 with gram 2 and daily 10 give 120 / 12 = 10 and 150 / 8 = 18.75,
            // so the bounds are 10 and 18. Quotients below 1 are raised to 1, and a zero or empty
            // field stops the calculation.
            val courseFirst = DoubleUtil.divide(ds[0], 0.6 * denominatorFirst)
            val courseSecond = DoubleUtil.divide(ds[1], 0.4 * denominatorSecond)
            floorOne = Math.floor(courseFirst)
            if (courseFirst >= 0) {
                floorOne = if (floorOne < 1) 1.0 else floorOne
            }
            floorTwo = Math.floor(courseSecond)
            if (courseSecond >= 0) {
                floorTwo = if (floorTwo < 1) 1.0 else floorTwo
            }
            XLUtil.calDaysUI(editCourseNum, floorOne.toInt(), floorTwo.toInt(), ds)
        }
    }

    // 计算疗程天数
    private fun updatePackingCourseNum(ds: DoubleArray) {
        // Packing layout: both weight bounds are divided by gram × daily × times. Example: 90 and
        // 120 with 1, 3 and 2 give 15 and 20. Any field that is exactly 0 or empty skips the
        // update and keeps the old floorOne and floorTwo.
        val gramNumText = getString(editGramNum)

        val dailyNumtext = getString(editDailyNum)

        val timeNumText = getString(editTime)

        // 如果为零，停止计算
        if (dailyNumtext == "0" || gramNumText == "0" || timeNumText == "0") return

        // 如果不为空
        if (!TextUtils.isEmpty(gramNumText) &&
                !TextUtils.isEmpty(dailyNumtext) &&
                !TextUtils.isEmpty(timeNumText)) {
            // 计算公式
            val denominator = gramNumText!!.toInt() * dailyNumtext!!.toInt() * timeNumText!!.toInt()
            val courseFirst = DoubleUtil.divide(ds[0], denominator.toDouble())
            val courseSecond = DoubleUtil.divide(ds[1], denominator.toDouble())
            floorOne = Math.floor(courseFirst)
            if (courseFirst >= 0) {
                floorOne = if (floorOne < 1) 1.0 else floorOne
            }
            floorTwo = Math.floor(courseSecond)
            if (courseSecond >= 0) {
                floorTwo = if (floorTwo < 1) 1.0 else floorTwo
            }
            XLUtil.calDaysUI(editCourseNum, floorOne.toInt(), floorTwo.toInt(), ds)
        }
    }

    /**
     * Once the parent checks pass, validates use method, make method and package in that order.
     * The first one missing shows a toast pointing at its field where there is one, and the check
     * stops there.
     */
    override fun checkData(): Boolean {
        if (!super.checkData()) {
            return false
        }
        // 校验使用方式
        if (powderMethod.useMethod.isBlank()) {
            toast(toastPowderUsage, null)
            return false
        }
        // 校验制法
        if (powderMethod.makeMethod.id.isBlank()) {
            toast(toastMaking, etMake)
            return false
        }
        // 校验包装
        if (powderMethod.packageInfo.id.isBlank()) {
            toast(toastPacking, getEtPacking())
            return false
        }
        return true
    }

    /**
     * Creates the presenter and loads the texts; every request and toast in this class depends on
     * this having run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = PrescribeSpecialPresenter(context, this)
        formatMaking = resources.getString(R.string.formatMaking)
        toastPowderUsage = resources.getString(R.string.toastPowderUsage)
        toastPacking = resources.getString(R.string.toastPowderPacking)
        toastMaking = resources.getString(R.string.toastPowderMaking)
    }

    /**
     * Replaces the parent version entirely. powderMethod must be set first because every later
     * step reads it, and the layout must be bound before fillDoseTexts writes into it;
     * updateTotalWeight then recomputes the range and the course once.
     */
    override fun fillTake() {
        powderMethod = consultInfo!!.powderMethod
        updateDoseLayout()
        fillUseMethod()
        fillMakeText()
        fillPackageText()
        fillDoseTexts()
        updateTotalWeight()
        setEditable()
    }

    private fun fillUseMethod() {
        if (powderMethod.useMethod == USAGE_INNER) {
            tvIn.isSelected = true
            tvOut.isSelected = false
        } else if (powderMethod.useMethod == USAGE_OUTER) {
            tvIn.isSelected = false
            tvOut.isSelected = true
        }
    }

    /**
     * Without a make method name the field is emptied, which also locks the dose fields through
     * the watcher set in bindMakeMethodView.
     */
    private fun fillMakeText() {
        val meshInfo = powderMethod.meshInfo
        if (powderMethod.makeMethod.name.isBlank()) {
            etMake.setText("")
        } else {
            etMake.setText(String.format(formatMaking,
                    powderMethod.makeMethod.name,
                    meshInfo.format,
                    meshInfo.unit))
        }
    }

    private fun fillPackageText() {
        getEtPacking().setText(powderMethod.packageInfo.name)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun findTakeView() {
        // The parent's bindings come first, then the powder views; findDoseViews only looks up the
        // three layouts, and updateDoseLayout chooses the active one.
        super.findTakeView()
        bindInOutViews()
        bindMakeMethodView()
        findPacking()
        findDoseViews()
    }

    /**
     * Packing options depend on the make method, so both a use method and make text are required
     * before asking the presenter; the list arrives in successGetPackingPicker.
     */
    override fun srGetPickerPacking() {
        if (!tvIn.isSelected && !tvOut.isSelected) {
            toast(toastPowderUsage, null)
            return
        }
        if (etMake.text.isNullOrBlank()) {
            toast(toastMaking, etMake)
            return
        }
        presenter.drugPackageItems(prescType, pharmacyId, powderMethod.makeMethod.id)
    }

    override fun successGetPackingPicker(list: List<PackageInfo>) {
        showPackingPicker(list)
    }

    override fun successGetMakeMethodList(data: List<PowderMakeMethodList>) {
        showMakeMethodPicker(data)
    }

    override fun successRefreshPowder(bean: PowderRefresh) {
        // Copies the new multipliers, tips, usage setting and powderMethod into consultInfo before
        // any refill, so the weight and course calculations that follow use them. makeType 1
        // reruns fillTake; 2 rebuilds the dose layout and texts from the response's dose values,
        // updates the prescription fee and closes the wheel; 3 only shows the package and closes
        // its dialog. Herb tip and processing cost are refreshed for every type.
        consultInfo!!.weightMulti = bean.weightMulti
        consultInfo!!.weightMultiCeiling = bean.weightMultiCeiling
        consultInfo!!.herbTip = bean.herbTip
        consultInfo!!.usageSetting = bean.usageSetting
        consultInfo!!.weightTip = bean.weightTip
        powderMethod = bean.powderMethod
        consultInfo!!.powderMethod = powderMethod
        when (makeType) {
            // 更新使用方式
            1 -> {
                fillTake()
            }
            // 仅更新制法
            2 -> {
                // 更新剂量布局
                updateDoseLayout()
                // 更新制法文字
                fillMakeText()
                fillPackageText()
                // The response's dose values are stored in consultInfo first because fillDoseTexts
                // reads them from there.
                consultInfo!!.gramNum = bean.gramNum
                consultInfo!!.dailyNum = bean.dailyNum
                consultInfo!!.times = bean.times
                // 同步剂数和剂量，并更新总量
                fillDoseTexts()
                updateTotalWeight()
                setEditable()
                updatePrescFee(bean.followupTreatDetail, bean.prescFee, bean.followupTreatSwitch)
                // 关闭弹窗
                wheelsPop?.let {
                    it.dismiss()
                }
            }
            // 仅更新包装
            3 -> {
                // 修改均显示完毕，关闭弹窗
                fillPackageText()
                // packingPicker is the base-class field assigned in showPackingPicker.
                packingPicker?.dismiss()
            }
        }
        updateHerbTip()
        updateProcessingCost(bean.processingCost, bean.processingCostTip, null)
    }

    override fun getFormatTip(weightString: String?): String {
        var result = ""
        // Make method id 8 gets a fixed prefix before the weight text; the rest matches the
        // parent's choice between the two formats.
        if (powderMethod.makeMethod.id == "8") {
            result = "每粒约0.4-0.6g，"
        }
        // 检查是否有weightTip
        result += if (consultInfo!!.weightTip.isBlank()) {
            String.format(strTotalWeightNoTip, weightString, consultInfo!!.weightTip)
        } else {
            String.format(strTotalWeight, weightString, consultInfo!!.weightTip)
        }
        return result
    }

    /**
     * 构建剂量选择数据
     */
    override fun getGramData(pickerList: List<List<String>>): List<DialogPillGramBean.PillGramBean> {
        val pillGramBeans = ArrayList<DialogPillGramBean.PillGramBean>()
        var i = 0
        //遍历外层list
        while (i <= (pickerList.size - 1)) {
            val elements = pickerList[i]
            //新建bean承载数据
            val pillGramBean = DialogPillGramBean.PillGramBean()
            //把内层数据放入bean中
            pillGramBean.weight = elements[0]
            pillGramBean.tip = elements[1]
            // Rows are read as in the parent, weight first and tip second; for the capsule usage
            // type the unit is replaced with a fixed text.
            if (powderMethod.usageType == CONST_MAKE_TYPE_CAPSULE) {
                //重新赋值单位
                pillGramBean.unit = "粒"
            }
            pillGramBeans.add(pillGramBean)
            i++
        }
        return pillGramBeans
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the times field into consultInfo, and saves doseCache under powderCacheDose, the
        // key onActivityCreated reads, before the parent saves.
        consultInfo!!.times = getString(editTime)
        // 缓存剂量到本地
        outState.putSerializable("powderCacheDose", SerializableMap(doseCache))
        super.onSaveInstanceState(outState)
    }

    override fun paramsSpecialPrescribe(): HashMap<String, Any> {
        // Starts from the courseNum and courseNumCeiling pair, which all three base builders fill
        // the same way, and adds the current powder selection.
        val params = super.paramsSpecialChangePharmacy()
        params["useMethod"] = powderMethod.useMethod
        params["powderMakeMethodId"] = powderMethod.makeMethod.id
        params["powderMesh"] = powderMethod.meshInfo.format
        params["powderPackageId"] = powderMethod.packageInfo.id
        return params
    }

    override fun paramsSpecialChangePharmacy(): HashMap<String, Any> {
        val params = super.paramsSpecialChangePharmacy()
        params["useMethod"] = powderMethod.useMethod
        params["powderMakeMethodId"] = powderMethod.makeMethod.id
        params["powderMesh"] = powderMethod.meshInfo.format
        params["powderPackageId"] = powderMethod.packageInfo.id
        return params
    }

    override fun paramsSpecialSaveTpl(): HashMap<String, Any> {
        val params = super.paramsSpecialChangePharmacy()
        params["useMethod"] = powderMethod.useMethod
        params["powderMakeMethodId"] = powderMethod.makeMethod.id
        params["powderMesh"] = powderMethod.meshInfo.format
        params["powderPackageId"] = powderMethod.packageInfo.id
        return params
    }

    /**
     * Adds the make method id to the parent's picker parameters.
     */
    override fun paramsSpecialPicker(): HashMap<String, Any> {
        val params = super.paramsSpecialPicker()
        params["powderMakeMethod"] = powderMethod.makeMethod.id
        return params
    }

    /**
     * Replaces consultInfo from the consultInfo extra; with costs visible, the detail bean is
     * pointed at the same object before the screen is refilled.
     */
    override fun updateUI(data: Intent) {
        super.updateUI(data)
        consultInfo = data.getSerializableExtra("consultInfo") as ConsultInfoPowder
        consultInfo!!.let {
            if(!isCostHidden){
                prescribeDetailBean!!.consultInfo = consultInfo
            }
            fillUI()
        }
    }

    /**
     * Normal uses the base formula, packing adds the times factor and capsule uses the 0.6/0.4
     * weighting; the bag type computes nothing because it has no course field.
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
                updateNormalCourseNum(weights)
            }
        }
    }

    /**
     * Codes 1089 and 1087 clear the make method or the package and show the message at that field,
     * returning true as handled; any other code returns false.
     */
    override fun errorSendSpecialCode(code: String, message: String, data: Any?): Boolean {
        when (code) {
            "1089" -> {
                // 清除制法
                clearMake()
                toast(message, etMake)
            }
            "1087" -> {
                // 清除包装
                clearPackage()
                toast(message, getEtPacking())
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * The USAGE values are sent as useMethod; the CONST_MAKE_TYPE values are compared with
     * powderMethod.usageType.
     */
    companion object {
        // 内服
        private const val USAGE_INNER = "orally"
        private const val USAGE_OUTER = "external"

        const val CONST_MAKE_TYPE_NORMAL = 1

        const val CONST_MAKE_TYPE_PACKING = 2

        const val CONST_MAKE_TYPE_BAG = 3

        const val CONST_MAKE_TYPE_CAPSULE = 4
    }

}
