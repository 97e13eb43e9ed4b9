/*
 * Drives the powder, paste and pill prescription form. The user picks oral or external use, then a
 * make method with a mesh, then a package, and each choice goes to the presenter through
 * requestPowderRefresh. The reply in successRefreshPowder replaces powderMethod and the weight
 * settings, then redraws only what pendingRefreshType says changed. powderMethod.usageType chooses
 * one of three dose layouts, and showDoseLayout rebinds the base-class dose fields to that
 * layout's views so the inherited weight and course-day logic works on what is visible. Typed
 * doses are cached per make method id, survive state saving and are sent back on later refreshes.
 */
package com.zenmerix.mvp.fragment.prescribe

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.zenmerix.basemodule.bean.SerializableMap
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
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
import com.zenmerix.mvp.function.prescribe.special.IPowderView
import com.zenmerix.mvp.function.prescribe.special.PrescribeSpecialPresenter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.FocusChangeEditText
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.floor

/**
 * These values match the pendingRefreshType cases in successRefreshPowder: usage change,
 * make-method change and package change.
 */
const val REFRESH_TYPE_USAGE = 1//用法
const val REFRESH_TYPE_MAKE = 2//制法
const val REFRESH_TYPE_PACKING = 3//包规

/**
 * @Desc: 膏丹丸散
 */
class PowderFragment : EstimatedFragment<ConsultInfoPowder>(), IPowderView {


    /**
     * Built in onAttach; its replies arrive through the IPowderView callbacks below.
     */
    private lateinit var presenter: PrescribeSpecialPresenter
    /**
     * Kept so a touch does not open a second make-method picker, and so a type-2 reply can dismiss
     * it.
     */
    private var wheelsPop: WheelsPop? = null
    private lateinit var formatMaking: String
    private lateinit var toastPowderUsage: String
    private lateinit var toastMaking: String
    private lateinit var toastPacking: String
    /**
     * Per-layout dose views, found once in findTakeView; showDoseLayout copies the active set into
     * the base fields.
     */
    private var editPackingGramNum: FocusChangeEditText? = null
    private var editPackingDailyNum: FocusChangeEditText? = null
    private var editPackingTime: FocusChangeEditText? = null
    private var editPackingCourseNum: FocusChangeEditText? = null
    private var editNormalGramNum: FocusChangeEditText? = null
    private var editNormalDailyNum: FocusChangeEditText? = null
    private var editNormalCourseNum: FocusChangeEditText? = null
    private var editBagGramNum: FocusChangeEditText? = null
    /**
     * The visible dose layout, hidden again at the start of the next showDoseLayout.
     */
    private var currentDoseLayout: View? = null
    /**
     * Records which request is in flight so the reply redraws the right parts; the initial 0
     * matches no specific case.
     */
    private var pendingRefreshType = 0

    /**
     * Maps make method id to field name (dailyNum, gramNum, times) to typed text. Example: doses
     * typed under make "A", then a switch to "B" and back to "A", sends A's earlier values with
     * exists = true.
     */
    private val powderCacheDose = HashMap<String, HashMap<String, String>>()
    /**
     * Saves the current dose fields into the cache after every edit.
     */
    private val textWatcherUpdateCacheDose = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            saveDoseCache()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    lateinit var tvIn: TextView

    lateinit var tvOut: TextView

    lateinit var etMake: FocusChangeEditText

    lateinit var layoutDosePacking: View

    lateinit var layoutDoseNormal: View

    lateinit var tvContentThree: TextView

    lateinit var layoutDoseBag: View

    /**
     * Set in fillTake from consultInfo and replaced on every refresh reply; any handler that reads
     * it earlier throws.
     */
    private lateinit var powderMethod: PowderMethod


    /**
     * usageType 2 shows gram, daily and times fields; 3 shows only grams and has no course field;
     * 1 and 4 show gram and daily with a usage-specific third label. Nulling the base fields for
     * type 3 makes keyboardChange skip them and the parameter builders send empty course values.
     * An unknown usageType shows the previous layout again and leaves the fields as they were.
     */
    private fun showDoseLayout() {
        currentDoseLayout?.visibility = View.GONE
        when (powderMethod.usageType) {
            2 -> {
                currentDoseLayout = layoutDosePacking
                editGramNum = editPackingGramNum
                editDailyNum = editPackingDailyNum
                editTime = editPackingTime
                editCourseNum = editPackingCourseNum
                // Because each add first removes the watcher, every field keeps one watcher even
                // after repeated layout switches.
                addWatcherUpdateCourseNum(editDailyNum)
                addWatcherUpdateCourseNum(editGramNum)
                addWatcherUpdateCourseNum(editTime)
                addDoseWatcher(editDailyNum)
                addDoseWatcher(editGramNum)
                addDoseWatcher(editTime)
            }

            3 -> {
                currentDoseLayout = layoutDoseBag
                editGramNum = editBagGramNum
                editDailyNum = null
                editTime = null
                editCourseNum = null
                addWatcherUpdateCourseNum(editGramNum)
                addDoseWatcher(editGramNum)
            }

            1, 4 -> {
                currentDoseLayout = layoutDoseNormal
                editGramNum = editNormalGramNum
                editDailyNum = editNormalDailyNum
                editTime = null
                editCourseNum = editNormalCourseNum
                addWatcherUpdateCourseNum(editDailyNum)
                addWatcherUpdateCourseNum(editGramNum)
                addDoseWatcher(editDailyNum)
                addDoseWatcher(editGramNum)
                currentDoseLayout
                    ?.also {
                        tvContentThree = it.findViewById(R.id.tv_content_three)
                        // Type 4 uses the alternate label text.
                        tvContentThree.text = if (powderMethod.usageType == 4) {
                            mContext.resources.getString(R.string.powderNormalThree2)
                        } else {
                            mContext.resources.getString(R.string.powderNormalThree)
                        }
                    }

            }
        }
        currentDoseLayout?.visibility = View.VISIBLE
    }

    /**
     * Uses the same remove-then-add pattern as the base watcher, so each edit saves the cache
     * once.
     */
    private fun addDoseWatcher(text: FocusChangeEditText) {
        text.removeTextChangedListener(textWatcherUpdateCacheDose)
        text.addTextChangedListener(textWatcherUpdateCacheDose)
    }


    private fun fillUseMethodSelection() {
        // Any other value leaves both selection states as they were.
        when (powderMethod.useMethod) {
            "orally" -> {
                tvIn.isSelected = true
                tvOut.isSelected = false
            }

            "external" -> {
                tvIn.isSelected = false
                tvOut.isSelected = true
            }
        }
    }

    private fun fillMakeText() {

        val meshInfo = powderMethod.meshInfo
        // A blank name clears the field, and the make watcher then blocks the dose inputs.
        if (powderMethod.makeMethod.name.isBlank()) {
            etMake.setText("")
        } else {
            // The format takes the make name, the mesh format and the mesh unit.
            etMake.setText(
                String.format(
                    formatMaking,
                    powderMethod.makeMethod.name,
                    meshInfo.format,
                    meshInfo.unit
                )
            )
        }

    }

    private fun fillPackageText() {
        etPacking.setText(powderMethod.packageInfo.name)
    }

    private fun fillDoseFields() {
        // Each usageType fills only the fields its layout binds, since the others may be null.
        when (powderMethod.usageType) {
            1, 4 -> {
                editDailyNum.setText(consultInfo.dailyNum)
                editGramNum.setText(consultInfo.gramNum)
            }

            2 -> {
                editGramNum.setText(consultInfo.gramNum)
                editDailyNum.setText(consultInfo.dailyNum)
                editTime.setText(consultInfo.times)
            }

            3 -> {
                editGramNum.setText(consultInfo.gramNum)
            }
        }
    }

    /**
     * useMethod is set before either branch so the request sends it. On the first choice, with
     * neither button selected, a type-1 refresh redraws everything and fillUseMethodSelection then
     * marks the button. When switching from external, the make and package are cleared unless the
     * new usage supports them.
     */
    fun onOrallyClick(view: View) {

        if (view.isSelected) return
        powderMethod.useMethod = "orally"
        if ((!tvIn.isSelected && !tvOut.isSelected)) {
            requestPowderRefresh(1)
        } else {
            tvOut.isSelected = false
            selectUsage(view)

        }
    }

    /**
     * Mirrors onOrallyClick for external use.
     */
    fun onExternalClick(view: View) {
        if (view.isSelected) return
        powderMethod.useMethod = "external"
        if ((!tvIn.isSelected && !tvOut.isSelected)) {
            requestPowderRefresh(1)
        } else {
            tvIn.isSelected = false
            selectUsage(view)

        }
    }

    private fun selectUsage(view: View) {
        view.isSelected = true
        // The otherSupportMake and otherSupportPackage flags decide whether the current choices
        // stay valid under the other usage.
        if (!powderMethod.otherSupportMake) {
            clearMake()
        }
        if (!powderMethod.otherSupportPackage) {
            clearPackage()
        }
    }

    /**
     * Clears both the text and the model, so checkData and later refreshes see no make method.
     */
    private fun clearMake() {
        etMake.setText("")
        powderMethod.clearMake()
    }

    private fun clearPackage() {
        etPacking.setText("")
        powderMethod.clearPackage()
    }

    /**
     * Opens on finger-up unless the wheel picker is already showing; returning false leaves normal
     * touch handling in place.
     */
    fun onMakeMethodTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (wheelsPop == null || !wheelsPop!!.isShow()) {
                requestMakeMethodList()
            }
        }
        return false
    }

    private fun requestMakeMethodList() {
        // A usage must be chosen first; otherwise only a toast is shown.
        if (!tvIn.isSelected && !tvOut.isSelected) {
            toast(toastPowderUsage, null)
            return
        }
        val params = HashMap<String, Any>()
        params["pharmacyId"] = pharmacyId
        params["useMethod"] = powderMethod.useMethod
        presenter.makeMethodList(params)
    }

    /**
     * Sends the full current choice plus the cached dose for the current make method, if there is
     * one; exists tells whether cached values are included. For example, a cache of {gramNum: 6,
     * dailyNum: 2} adds those two keys and sets exists to true.
     */
    private fun requestPowderRefresh(type: Int) {
        pendingRefreshType = type
        val params = HashMap<String, Any>()
        val cacheDose = powderCacheDose[powderMethod.makeMethod.id]

        params["useMethod"] = powderMethod.useMethod
        params["makeMethod"] = powderMethod.makeMethod.id
        params["packageId"] = powderMethod.packageInfo.id
        params["patientId"] = patientId
        params["phoneNumber"] = phoneNumber
        params["mesh"] = powderMethod.meshInfo.format
        params["from"] = if (isTemplate) "tpl" else "presc"
        params["exists"] = cacheDose != null
        cacheDose?.let { params.putAll(it) }
        presenter.powderRefresh(params)
    }

    /**
     * Keyed by the make method id in effect when the text changes; null fields, such as daily and
     * times in the bag layout, keep whatever is already stored.
     */
    private fun saveDoseCache() {
        val cache = powderCacheDose[powderMethod.makeMethod.id] ?: hashMapOf()
        editDailyNum?.run { cache.put("dailyNum", this.text.toString()) }
        editGramNum?.run { cache.put("gramNum", this.text.toString()) }
        editTime?.run { cache.put("times", this.text.toString()) }
        powderCacheDose[powderMethod.makeMethod.id] = cache

    }

    /**
     * These match the powderMethod.usageType values that showDoseLayout handles; only CAPSULE is
     * read by name, in getGramData.
     */
    companion object {
        const val CONST_MAKE_TYPE_NORMAL = 1
        const val CONST_MAKE_TYPE_PACKING = 2
        const val CONST_MAKE_TYPE_BAG = 3
        const val CONST_MAKE_TYPE_CAPSULE = 4

    }

    /**
     * After the base checks, the usage, make method and package are checked in form order,
     * stopping at the first gap.
     */
    override fun checkData(): Boolean {
        if (!super.checkData()) return false

        if (powderMethod.useMethod.isBlank()) {
            toast(toastPowderUsage, null)
            return false
        }
        if (powderMethod.makeMethod.id.isBlank()) {
            toast(toastMaking, etMake)
            return false
        }
        if (powderMethod.packageInfo.id.isBlank()) {
            toast(toastPacking, etPacking)
            return false
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = PrescribeSpecialPresenter(context, this)
        formatMaking = resources.getString(R.string.formatMaking)
        toastPowderUsage = resources.getString(R.string.toastPowderUsage)
        toastPacking = resources.getString(R.string.toastPowderPacking)
        toastMaking = resources.getString(R.string.toastPowderMaking)


    }

    /**
     * Restores the dose cache saved in onSaveInstanceState.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            powderCacheDose.putAll(((savedInstanceState.getSerializable("powderCacheDose")) as SerializableMap<HashMap<String, String>>).map)
        }
    }

    /**
     * Replaces consultInfo with the intent's copy, mirrors it into prescribeDetailBean outside
     * templates, and redraws the form.
     */
    override fun updateUI(data: Intent) {
        super.updateUI(data)
        val powder = data.getSerializableExtra("consultInfo") as ConsultInfoPowder
        consultInfo = powder
        if (!isTemplate) {
            prescribeDetailBean.consultInfo = powder
        }
        fillUI()
    }


    /**
     * times is saved here because the base class stores only the daily and gram fields.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        consultInfo.times = getString(editTime)
        outState.putSerializable(
            "powderCacheDose",
            SerializableMap(powderCacheDose)
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Does not call the base version. showDoseLayout must run first so the base dose fields point
     * at the visible views before they are filled, weighed and made editable, and it also attaches
     * the watchers.
     */
    override fun fillTake() {

        powderMethod = consultInfo.powderMethod

        showDoseLayout()
        fillUseMethodSelection()
        fillMakeText()
        fillPackageText()
        fillDoseFields()
        updateTotalWeight()
        setEditable()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun findTakeView() {
        super.findTakeView()
        initUseMethodView()
        initMakeView()
        findPacking()
        initDoseViews()

    }

    private fun initUseMethodView() {
        tvIn = takeView.findViewById(R.id.tv_in)
        tvOut = takeView.findViewById(R.id.tv_out)
        tvIn.setOnClickListener { v -> onOrallyClick(v) }
        tvOut.setOnClickListener { v -> onExternalClick(v) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initMakeView() {
        etMake = takeView.findViewById(R.id.edit_makeMethod)
        etMake.setOnTouchListener { view, event -> onMakeMethodTouch(view, event) }
        // Each time the make text becomes blank, the currently bound dose fields get a touch
        // listener that only shows a toast.
        etMake.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 未选择制法时，剂量输入框点击只提示
                if (s.isNullOrBlank()) {
                    setDisableAndToast(editGramNum)
                    setDisableAndToast(editDailyNum)
                    setDisableAndToast(editTime)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun initDoseViews() {
        initDosePackingView()
        initDoseNormalView()
        initDoseBagView()
    }

    private fun initDoseBagView() {
        layoutDoseBag = takeView.findViewById(R.id.layout_dose_powder_bag)
        editBagGramNum = layoutDoseBag.findViewById(R.id.edit_gramNum)
    }

    private fun initDoseNormalView() {
        layoutDoseNormal = takeView.findViewById(R.id.layout_dose_powder_normal)
        editNormalGramNum = layoutDoseNormal.findViewById(R.id.edit_gramNum)
        editNormalDailyNum = layoutDoseNormal.findViewById(R.id.edit_dailyNum)
        editNormalCourseNum = layoutDoseNormal.findViewById(R.id.edit_courseNum)
    }

    private fun initDosePackingView() {
        layoutDosePacking = takeView.findViewById(R.id.layout_dose_powder_package)
        editPackingGramNum = layoutDosePacking.findViewById(R.id.edit_gramNum)
        editPackingDailyNum = layoutDosePacking.findViewById(R.id.edit_dailyNum)
        editPackingTime = layoutDosePacking.findViewById(R.id.edit_time)
        editPackingCourseNum = layoutDosePacking.findViewById(R.id.edit_courseNum)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setDisableAndToast(view: FocusChangeEditText?) {
        if (view == null) return
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if(powderMethod.useMethod.isBlank()){
                    toast(toastPowderUsage, null)
                }else{
                    toast(toastMaking, etMake)
                }
            }
            true
        }
    }

    /**
     * Requires a usage and a non-blank make text before asking the presenter for package options.
     */
    override fun srGetPickerPacking() {
        if (!tvIn.isSelected && !tvOut.isSelected) {
            toast(toastPowderUsage, null)
            return
        }
        val make = etMake.text
        if (make.isNullOrBlank()) {
            toast(toastMaking, etMake)
            return
        }
        presenter.drugPackageItems(prescType, pharmacyId, powderMethod.makeMethod.id)
    }

    /**
     * The handled codes clear the matching choice, show the server message on its field and return
     * true; any other code returns false for default handling.
     */
    override fun errorSendSpecialCode(code: String, message: String, data: Any?): Boolean {

        when (code) {
            "1087" -> {
                clearPackage()
                toast(message, etPacking)
                return true
            }

            "1089" -> {
                clearMake()
                toast(message, etMake)
                return true
            }


            else -> {
                return false
            }
        }

    }

    /**
     * Each of the three builders starts from the base change-pharmacy map, which holds the course
     * day bounds, and adds the powder choices.
     */
    override fun paramsSpecialPrescribe(): HashMap<String, Any> {
        val paramsSpecial = super.paramsSpecialChangePharmacy()
        paramsSpecial["useMethod"] = powderMethod.useMethod
        paramsSpecial["powderMakeMethodId"] = powderMethod.makeMethod.id
        paramsSpecial["powderMesh"] = powderMethod.meshInfo.format
        paramsSpecial["powderPackageId"] = powderMethod.packageInfo.id
        return paramsSpecial
    }

    override fun paramsSpecialSaveTpl(): HashMap<String, Any> {
        val paramsSpecial = super.paramsSpecialChangePharmacy()
        paramsSpecial["useMethod"] = powderMethod.useMethod
        paramsSpecial["powderMakeMethodId"] = powderMethod.makeMethod.id
        paramsSpecial["powderMesh"] = powderMethod.meshInfo.format
        paramsSpecial["powderPackageId"] = powderMethod.packageInfo.id
        return paramsSpecial
    }

    override fun paramsSpecialChangePharmacy(): HashMap<String, Any> {
        val paramsSpecial = super.paramsSpecialChangePharmacy()
        paramsSpecial["useMethod"] = powderMethod.useMethod
        paramsSpecial["powderMakeMethodId"] = powderMethod.makeMethod.id
        paramsSpecial["powderMesh"] = powderMethod.meshInfo.format
        paramsSpecial["powderPackageId"] = powderMethod.packageInfo.id
        return paramsSpecial
    }


    /**
     * Adds the make method id to the base picker parameters.
     */
    override fun paramsSpecialPicker(): HashMap<String, Any> {
        val paramsSpecial = super.paramsSpecialPicker()
        paramsSpecial["powderMakeMethod"] = powderMethod.makeMethod.id
        return paramsSpecial
    }

    /**
     * The new multipliers apply to every later getTotalWeight. Type 1 redraws the whole form; type
     * 2 also takes dose values from the reply and updates the fee and total weight; type 3 updates
     * only the package text. The herb tip and processing cost are updated in every case.
     */
    override fun successRefreshPowder(bean: PowderRefresh) {
        consultInfo.weightMulti = bean.weightMulti
        consultInfo.weightMultiCeiling = bean.weightMultiCeiling
        consultInfo.herbTip = bean.herbTip
        consultInfo.usageSetting = bean.usageSetting
        consultInfo.weightTip = bean.weightTip
        powderMethod = bean.powderMethod
        consultInfo.powderMethod = powderMethod
        when (pendingRefreshType) {
            1 -> fillTake()
            2 -> {
                showDoseLayout()
                fillMakeText()
                fillPackageText()
                // Only a make-method change takes dose values from the reply.
                consultInfo.gramNum = bean.gramNum
                consultInfo.dailyNum = bean.dailyNum
                consultInfo.times = bean.times
                fillDoseFields()
                updateTotalWeight()
                setEditable()
                updatePrescFee(bean.followupTreatDetail, bean.prescFee, bean.followupTreatSwitch)
                wheelsPop?.dismiss()
            }

            3 -> {
                fillPackageText()
                // Closes the package dialog opened by successGetPackingPicker.
                packingPicker?.dismiss()
            }
        }
        updateHerbTip()
        updateProcessingCost(bean.processingCost, bean.processingCostTip, null)
    }

    override fun successGetMakeMethodList(data: List<PowderMakeMethodList>) {
        showMakeMethodPicker(data)
    }

    /**
     * Each make method is paired with its mesh list to feed the linked two-wheel picker.
     */
    private fun showMakeMethodPicker(list: List<PowderMakeMethodList>) {
        val wheels = mutableListOf<PairNode<MakingMethod, MeshInfo>>()
        list.forEach { makeMethod ->
            wheels.add(
                PairNode(
                    makeMethod.makeMethod,
                    makeMethod.meshList
                )
            )
        }
        // Copies the checked flag of the current mesh from the fresh list onto
        // powderMethod.meshInfo before it is passed to setSelect.
        val oldMethod = list.find { it.makeMethod.id == powderMethod.makeMethod.id }
        val oldMesh = oldMethod?.meshList?.find { it.format == powderMethod.meshInfo.format }
        if (oldMesh != null) {
            powderMethod.meshInfo.checked = oldMesh.checked
        }

        wheelsPop = WheelsPop.LinkDiffBuilder<MakingMethod, MeshInfo>(mContext)
            .setWheelPairNum(2)
            .setAdapters(wheels)
            .setSelect(powderMethod.makeMethod, powderMethod.meshInfo)
            .setIsLink(true)
            .setShowRightBtn(false)
            .setConfirmClickListener(object : WheelsPop.ConfirmClickInterface {
                // Confirm stores both wheel values and asks for a type-2 refresh.
                override fun confirmClick(arr: ArrayList<Int>, data: ArrayList<Any>) {
                    powderMethod.makeMethod = data[0] as MakingMethod
                    powderMethod.meshInfo = data[1] as MeshInfo
                    requestPowderRefresh(2)
                }
            })
            .create()
            .show()
    }

    /**
     * Stored in packingPicker so the base touch handler does not reopen it and a type-3 reply can
     * dismiss it.
     */
    override fun successGetPackingPicker(list: List<PackageInfo>) {
        val builder = DialogDataUtil.Builder(mContext)
            .setStrLeft(strCancel)
            .setAdapter(DialogBeanAdapter(list, powderMethod.packageInfo.name))
            .setItemClickListener { packageInfo, position ->
                onPackageSelected(packageInfo as PackageInfo, position)
            }

        packingPicker = builder.create().show()
    }

    /**
     * Only the package changes; the make method and the dose cache stay as they were.
     */
    private fun onPackageSelected(packageInfo: PackageInfo, position: Int) {
        powderMethod.packageInfo = packageInfo
        requestPowderRefresh(3)
    }

    /**
     * Type 1 uses the base gram × daily rule, 2 adds times, and 4 splits the daily amount. Type 3
     * computes nothing, so floorOne and floorTwo keep their last values.
     */
    override fun updateCourseNum(weights: DoubleArray) {

        when (powderMethod.usageType) {
            1 -> super.updateCourseNum(weights)
            2 -> calcCourseDaysByGramDailyTime(weights)
            3 -> {
            }
            4 -> calcCourseDaysByGramDaily(weights)
        }
    }

    /**
     * gram*dailyNum，weights 分别按 0.6 / 0.4 分摊
     */
    private fun calcCourseDaysByGramDaily(weights: DoubleArray) {
        // Zero or empty fields stop the calculation; non-empty fields must hold integer text.
        val gramNum = getString(editGramNum)
        val dailyNum = getString(editDailyNum)
        if (dailyNum == "0" || gramNum == "0") return

        var beiyaoday = 0.0
        var changeCfday = 0.0

        var disabled = false
        if (TextUtils.isEmpty(gramNum) || TextUtils.isEmpty(dailyNum)) {
            disabled = true
        }
        if (!disabled) {
            val gram = gramNum.toInt()
            val daily = dailyNum.toInt()
            // The lower bound divides by 60% and the upper by 40% of the daily grams. Example:
            // gram 3 × daily 2 = 6 gives divisors 3.6 and 2.4, so if DoubleUtil.divide returns the
            // plain quotient, weights 36 and 48 give 10 and 20 days.
            val weekGram = (gram * daily).toDouble()
            beiyaoday = DoubleUtil.divide(weights[0], weekGram * 0.6)
            changeCfday = DoubleUtil.divide(weights[1], weekGram * 0.4)
            // Floored, and raised to at least 1 for non-negative quotients, as in the base rule.
            floorOne = floor(beiyaoday)
            if (beiyaoday >= 0) {
                floorOne = if (floorOne < 1) 1.0 else floorOne
            }
            floorTwo = floor(changeCfday)
            if (changeCfday >= 0) {
                floorTwo = if (floorTwo < 1) 1.0 else floorTwo
            }
            XLUtil.calDaysUI(editCourseNum, floorOne.toInt(), floorTwo.toInt(), weights)
        }
    }

    /**
     * gram*dailyNum*time
     */
    private fun calcCourseDaysByGramDailyTime(weights: DoubleArray) {
        val gramNum = getString(editGramNum)
        val dailyNum = getString(editDailyNum)
        val timeNum = getString(editTime)

        // Any "0" field returns before the empty check; a call that returns early keeps the
        // previous day bounds.
        if (dailyNum == "0" || gramNum == "0" || timeNum == "0") return
        var beiyaoday = 0.0
        var changeCfday = 0.0

        var disabled = false
        if (TextUtils.isEmpty(gramNum) || TextUtils.isEmpty(dailyNum) || TextUtils.isEmpty(timeNum)) {
            disabled = true
        }
        if (!disabled) {
            val gram = gramNum.toInt()
            val daily = dailyNum.toInt()
            val week = timeNum.toInt()
            // Example: gram 5 × daily 2 × times 3 = 30, so with plain division, weights 90 and 120
            // give 3 and 4 days.
            val weekGram = (gram * daily * week).toDouble()
            beiyaoday = DoubleUtil.divide(weights[0], weekGram)
            changeCfday = DoubleUtil.divide(weights[1], weekGram)
            floorOne = floor(beiyaoday)
            if (beiyaoday >= 0) {
                floorOne = if (floorOne < 1) 1.0 else floorOne
            }
            floorTwo = floor(changeCfday)
            if (changeCfday >= 0) {
                floorTwo = if (floorTwo < 1) 1.0 else floorTwo
            }
            XLUtil.calDaysUI(editCourseNum, floorOne.toInt(), floorTwo.toInt(), weights)
        }
    }

    /**
     * The base handler always runs first; after a herb edit whose result sets powderRefresh, a
     * type-1 refresh reloads everything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_EDIT_HERB && resultCode == RESULT_OK) {
            data?.also {
                if (it.getBooleanExtra("powderRefresh", false)) {
                    requestPowderRefresh(1)
                }
            }
        }
    }

    override fun getFormatTip(weightString: String?): String {
        var t = ""
        // Make method id "8" prepends a fixed per-piece weight note to the usual label.
        if (powderMethod.makeMethod.id == "8") {
            t = "每粒约0.4-0.6g，"
        }
        return t + if (consultInfo.weightTip.isBlank()) String.format(
            strTotalWeightNoTip,
            weightString,
            consultInfo.weightTip
        ) else String.format(strTotalWeight, weightString, consultInfo.weightTip)

    }

    override fun getGramData(pickerList: List<List<String>>): List<DialogPillGramBean.PillGramBean> {
        val weightInfoList: MutableList<DialogPillGramBean.PillGramBean> = ArrayList()
        for (list in pickerList) {
            val weightInfo = DialogPillGramBean.PillGramBean()
            weightInfo.weight = list[0]
            weightInfo.tip = list[1]
            // Capsule usage labels every option in 粒; other usages leave unit unset.
            if (powderMethod.usageType == CONST_MAKE_TYPE_CAPSULE) {
                weightInfo.unit = "粒"
            }
            weightInfoList.add(weightInfo)
        }
        return weightInfoList
    }

}
