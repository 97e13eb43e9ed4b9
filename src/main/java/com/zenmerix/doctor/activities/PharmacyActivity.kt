/*
 * Lets the doctor pick a drug type and then a pharmacy, and hands the choice back to the screen
 * that started it as an activity result. jumpIntent packs the options into extras, and parseIntent
 * reads them. The drug-type response fills the expandable list, and the preselected entry triggers
 * a pharmacy-list request for the current drugTypeId and areaId. A row tap or an EventBus
 * "pharmacySwitch" message sends switchParams to ChangePharmacyTypePresenter. Its success
 * callbacks finish with RESULT_OK, while coded errors open dialogs that add flags to switchParams
 * and resubmit. drugTypeId, areaId and pharmacyId are shared state that many handlers write and
 * each request reads.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.GridView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.RESULT_CODE_AREA_ID
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.adapter.DrugTypeListAdapter
import com.zenmerix.doctor.adapter.PharmacyListAdapter
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.ActivityPharmacyBinding
import com.zenmerix.doctor.databinding.ItemDrugSettingBinding
import com.zenmerix.doctor.models.DrugTypeListBean
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.models.PharmacyInfoBean
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.prescribe.PrescribeAreaNewAdapter
import com.zenmerix.mvp.bean.nativeCache.Area
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.db.MultipleManager
import com.zenmerix.mvp.function.prescribe.pharmacyList.IPharmacyListSwitchView
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.AreaCodeUtil
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * Serves as the listener for pharmacy row and option taps through
 * RecyclerOnItemAndOnClickListener, and as the view for ChangePharmacyTypePresenter results
 * through IPharmacyListSwitchView.
 */
class PharmacyActivity : ToolbarBaseActivity(), RecyclerOnItemAndOnClickListener, IPharmacyListSwitchView {

    /**
     * Data for the expandable drug-type list. It is cleared and refilled in place, and each change
     * is followed by notifyDataSetChanged on drugListAdapter.
     */
    private val drugList = arrayListOf<DrugTypeListBean.DrugTypeBean>()
    /**
     * Rows shown in the pharmacy list. It holds all of allPharmacies, or only those with an empty
     * missedHerbs list while tvAllReady is selected.
     */
    private var displayedPharmacies = arrayListOf<PharmacyInfoBean>()
    /**
     * Unfiltered copy of the last pharmacy-list response. It is used to restore the full list when
     * the all-ready filter is turned off.
     */
    private var allPharmacies = arrayListOf<PharmacyInfoBean>()

    private lateinit var pharmacyAdapter: PharmacyListAdapter
    private lateinit var drugListAdapter: DrugTypeListAdapter
    private lateinit var areaAdapter: PrescribeAreaNewAdapter
    private lateinit var areaDecoctionAdapter: PrescribeAreaNewAdapter
    private lateinit var presenterSwitch: ChangePharmacyTypePresenter
    lateinit var viewBinding: ActivityPharmacyBinding

    /**
     * Pharmacy chosen last. returnEditResult reads its name. When the choice comes from an
     * EventBus switch, only the name is set.
     */
    var clickPharmacy: PharmacyInfoBean? = null
    private var areaDialog: DialogUtil? = null
    private var areaDecoctionDialog: DialogUtil? = null

    /**
     * Drug type sent with each pharmacy-list request and each switch. Group, child and
     * setting-chip taps, preselected setting items and EventBus messages all write it.
     */
    var drugTypeId = ""
    /**
     * Area currently applied. It starts from the selectedAreaId extra, falls back to doctorAreaId
     * when empty, and is overwritten from temporaryAreaId when a pharmacy list arrives.
     */
    var areaId = ""
    var doctorAreaId = ""
    var pharmacyId = ""
    var herbs = ""
    var patientId = ""
    var phoneNumber = ""
    var appointPrescType = ""
    /**
     * Prescription type the screen was opened with. successPharmacySwitch passes it to
     * MultipleManager.replace.
     */
    var originalPrescType = ""
    /**
     * Area of the latest pharmacy-list request. It becomes areaId only in onSuccess, so a failed
     * request leaves the applied area unchanged.
     */
    var temporaryAreaId = ""

    var fromTpl = false
    /**
     * When false, needsRetainHerbsDialog never shows the granule label confirmation.
     */
    private var arcana = false
    var fromEditHerb = false
    /**
     * Turns on the all-ready filter at first load, even when the saved preference is off.
     */
    var allReadyDefault = false

    /**
     * Target of the last tap, kept so switchConfirmDialog can finish that selection after
     * confirmation. A child position of -1 means a group was tapped.
     */
    private var clickGroupPosition = -1
    private var clickChildPosition = -1

    private val areas = arrayListOf<Area>()
    val gson = Gson()

    /**
     * Built on first use. Confirming stores XLUtil.add(code, 1) into signArcana, whose lowest bit
     * needsRetainHerbsDialog checks before asking again. It then completes the pending group or
     * child selection.
     */
    private val switchConfirmDialog: DialogHelper by lazy {
        DialogHelper.Builder(this)
            .setShowClosedBtn(true)
            .setContent("颗粒订单药房必贴标签，#标签将展示药材名称不展示药材克数#，请您确认后再选择")
            .setLeftStr("取消").setRightStr("确认选择")
            .setCloseClickRight(true)
            .setRightClickListener {
                val code = SignHerbSingle.getInstance().signArcana
                SignHerbSingle.getInstance().signArcana = XLUtil.add(code, 1)
                // Group taps reset clickChildPosition to -1, so this decides whether to resume a
                // child or a group selection.
                if (clickChildPosition >= 0) {
                    selectSubDrug(clickGroupPosition, clickChildPosition)
                } else {
                    selectDrugGroup(clickGroupPosition)
                }
            }.create()
    }
    /**
     * Created only when the presenter reports error 1078. Its right button dismisses it through
     * this field.
     */
    private lateinit var retainHerbsDialog: DialogHelper
    /**
     * Context for dialogs and loading shown during a switch. An EventBus message can set it to
     * another screen's context. When it is null, this activity is used.
     */
    private var dialogContext: Context? = null

    /**
     * Request parameters from the caller. submitPharmacySwitch adds the current selection, and the
     * error dialogs add confirmation flags. Flags from earlier attempts therefore remain for later
     * submits.
     */
    private lateinit var switchParams: HashMap<String, Any?>

    companion object {
        // Generates overloads for Java callers. context must be an Activity, or the cast below
        // fails. The result comes back under Constants.REQUEST_PHARMACY_LIST.
        @JvmOverloads
        fun jumpIntent(
            arcana: Boolean, context: Context, prescType: String, herbs: String = "",
            fromTpl: Boolean = false, fromEditHerb: Boolean = false, appointPrescType: String = "",
            switchParams: HashMap<String, Any>, allReady: Boolean = false, selectedAreaId: String = "",
            trackInfo: String? = null, commonParams: HashMap<String?, Any?>? = null
        ) {
            val intent = Intent(context, PharmacyActivity::class.java).apply {
                putExtra("arcana", arcana); putExtra("prescType", prescType)
                putExtra("fromTpl", fromTpl); putExtra("fromEditHerb", fromEditHerb)
                putExtra("herbJson", herbs); putExtra("appointPrescType", appointPrescType)
                // switchParams travels as a Serializable extra, so every value in it must be
                // serializable too.
                putExtra("switchParams", switchParams); putExtra("allReady", allReady)
                putExtra("selectedAreaId", selectedAreaId)
                putExtra("trackInfo", trackInfo); putExtra("commonParams", commonParams)
            }
            (context as Activity).startActivityForResult(intent, Constants.REQUEST_PHARMACY_LIST)
        }
    }

    // ===== Lifecycle =====

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPharmacyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Registered before any request so eventBus can receive "pharmacySwitch" messages.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // Must run first: it fills switchParams, patientId and phoneNumber, which the requests
        // below read.
        parseIntent()
        // Adapters must exist before fetchDrugTypes, because its callback notifies drugListAdapter
        // and may expand groups.
        initViews()
        initPresenter()
        fetchDrugTypes()
    }

    public override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * On back, backResult reports the current area with RESULT_CODE_AREA_ID and finishes. Any
     * exception is only printed, and the default key handling still runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try { backResult() } catch (e: Exception) { e.printStackTrace() }
        }
        return super.onKeyDown(keyCode, event)
    }

    // ===== Intent =====

    fun parseIntent() {
        originalPrescType = intent.getStringExtra("prescType") ?: ""
        herbs = intent.getStringExtra("herbJson") ?: ""
        appointPrescType = intent.getStringExtra("appointPrescType") ?: ""
        // May be empty, in which case the drug-type response supplies doctorAreaId.
        areaId = intent.getStringExtra("selectedAreaId") ?: ""
        fromTpl = intent.getBooleanExtra("fromTpl", false)
        arcana = intent.getBooleanExtra("arcana", false)
        fromEditHerb = intent.getBooleanExtra("fromEditHerb", false)
        allReadyDefault = intent.getBooleanExtra("allReady", false)
        // Expects the extra set by jumpIntent; if it is missing, this cast fails.
        switchParams = intent.getSerializableExtra("switchParams") as HashMap<String, Any?>
        // Missing or non-String values become empty strings.
        patientId = switchParams["patientId"] as? String ?: ""
        phoneNumber = switchParams["phoneNumber"] as? String ?: ""
    }

    private fun initPresenter() {
        presenterSwitch = ChangePharmacyTypePresenter(this, this)
    }

    // ===== Event Bus =====

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: MessageEvent<Any>) {
        // Another screen can request a switch by sending msg entries in this order: pharmacy id,
        // pharmacy name, drug type id and, optionally, area id. A non-String entry keeps the
        // current value, except the name, which becomes empty.
        if (event.action == "pharmacySwitch") {
            val params = event.msg
            dialogContext = event.t as? Context ?: this
            pharmacyId = params[0] as? String ?: pharmacyId
            val pharmacyName = params[1] as? String ?: ""
            drugTypeId = params[2] as? String ?: drugTypeId
            if (params.size > 3) areaId = params[3] as? String ?: areaId
            // Only the name is known here, and returnEditResult reads it.
            clickPharmacy = PharmacyInfoBean(name = pharmacyName)
            submitPharmacySwitch()
        }
    }

    private fun initViews() {
        pharmacyAdapter = PharmacyListAdapter(this, this, displayedPharmacies)
        val layoutManager = LinearLayoutManager(this)
        with(viewBinding.recyclerPharmacy) {
            setLayoutManager(layoutManager)
            adapter = pharmacyAdapter
        }
        // Removes the default expand indicators and dividers.
        viewBinding.listType.apply {
            setGroupIndicator(null)
            setChildIndicator(null)
            dividerHeight = 0
        }
        drugListAdapter = DrugTypeListAdapter(this, drugList)
        viewBinding.listType.setAdapter(drugListAdapter)
        // Every path returns true, which consumes the click, so the list never toggles a group by
        // itself. Groups open and close only through expandGroup and collapseGroup.
        viewBinding.listType.setOnGroupClickListener { _, _, groupPosition, _ ->
            clickGroupPosition = groupPosition
            clickChildPosition = -1
            val group = drugList[groupPosition]
            // Tapping the group that is already selected does nothing.
            if (group.selected) return@setOnGroupClickListener true
            // Granule types may first need the label confirmation. After confirmation, selection
            // resumes from clickGroupPosition.
            if (needsRetainHerbsDialog(group)) {
                showRetainHerbsDialog()
            } else {
                selectDrugGroup(groupPosition)
            }
            true
        }
        viewBinding.listType.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            clickGroupPosition = groupPosition
            clickChildPosition = childPosition
            // A child click can only come from a group with children, so subDrugs is present.
            val child = drugList[groupPosition].subDrugs!![childPosition]
            if (child.selected) return@setOnChildClickListener true
            if (needsRetainHerbsDialog(child)) {
                showRetainHerbsDialog()
            } else {
                selectSubDrug(groupPosition, childPosition)
            }
            true
        }
        // Fires for user expansion and for expandGroup calls in parseData and selectDrugGroup. It
        // restores the selected child's type and setting row. It loads pharmacies directly only
        // when the child has no setting, because showSetting loads for a preselected setting item.
        viewBinding.listType.setOnGroupExpandListener { groupPosition ->
            clickGroupPosition = groupPosition
            val sub = drugList[groupPosition].subDrugs ?: return@setOnGroupExpandListener
            val child = sub.find { it.selected } ?: return@setOnGroupExpandListener
            child.drugTypeId?.let { drugTypeId = it }
            showSetting(child.setting)
            if (child.setting == null) fetchPharmacyList()
        }
        viewBinding.tvOption.setOnClickListener {
            // The tag holds setting.linkUrl, stored in showSettings. The extra parameters are
            // joined with "&", so they follow whatever query linkUrl already carries.
            val homeUrl = it.tag as String
            if (homeUrl.isNotBlank()) {
                BaseWebViewActivity.jumpIntentResult(this, BaseConfigration.HOST + "/$homeUrl&fromShare=0" +
                        "&drugTypeId=$drugTypeId&patientId=$patientId${ZhongYiBangUtil.getCommonField2()}", "viewShare", 1035)
            } else {
                ToastUtil.showCenterDebug("服务器未配置链接")
            }
        }
        // isSelected is read before it is flipped. A selected view means the filter is on and is
        // being turned off, which restores allPharmacies. Otherwise, rows with missedHerbs are
        // dropped from the current list.
        viewBinding.tvAllReady.setOnClickListener { v ->
            if (v.isSelected) {
                displayedPharmacies.clear()
                displayedPharmacies.addAll(allPharmacies)
            } else {
                val filtered = displayedPharmacies.filterTo(arrayListOf()) { it.missedHerbs.size == 0 }
                displayedPharmacies.clear()
                displayedPharmacies.addAll(filtered)
            }
            v.isSelected = !v.isSelected
            // Saved so that the next drug-type load starts with the filter on.
            SharedPreferencesUtil.editBooleanSharedPreference(this, "allReadyPharmacy", v.isSelected)
            if (displayedPharmacies.isNotEmpty()) {
                pharmacyAdapter.notifyDataSetChanged()
                viewBinding.tvEmpty.visibility = GONE
                viewBinding.recyclerPharmacy.visibility = VISIBLE
            } else {
                viewBinding.tvEmpty.visibility = VISIBLE
                viewBinding.recyclerPharmacy.visibility = GONE
            }
        }
        // Retry view shown by onFail; it repeats the request with the current areaId.
        viewBinding.errorPharmacy.setOnClickListener { fetchPharmacyList() }
        viewBinding.tvArea.setOnClickListener { showAreaDialog() }
    }

    /**
     * Toolbar back behaves like the back key.
     */
    override fun leftOption() {
        backResult()
    }

    // ===== Network =====

    private fun fetchDrugTypes() {
        val params = HashMap<String, String>()
        params["fromTpl"] = fromTpl.toString()
        params["fromEditHerb"] = fromEditHerb.toString()
        params["patientId"] = patientId
        params["phoneNumber"] = phoneNumber
        params["appointPrescType"] = appointPrescType
        // The response arrives in onSuccess, matched by a URL containing
        // v4p0/pharmacy/drugTypeList.
        DoctorAPI.drugTypeList(params, okHttpCallback)
    }

    /**
     * Defaults to the applied areaId. An area picked in a dialog is passed explicitly and held in
     * temporaryAreaId until the response arrives.
     */
    private fun fetchPharmacyList(areaId: String = this.areaId) {
        temporaryAreaId = areaId
        val params = HashMap<String, String>()
        params["drugTypeId"] = drugTypeId
        params["areaId"] = areaId
        params["fromTpl"] = fromTpl.toString()
        params["fromEditHerb"] = fromEditHerb.toString()
        params["herbs"] = herbs
        params["patientId"] = patientId
        params["phoneNumber"] = phoneNumber
        DoctorAPI.pharmacyList(params, okHttpCallback)
        showProgressDialog()
    }

    /**
     * Called only when a MATERIAL_E_D_NOT or MATERIAL_O_D_NOT list comes back with no pharmacies.
     * Its response opens the decoction area picker.
     */
    private fun fetchDecoctionAreas() {
        DoctorAPI.decoctionAreaNakedData(okHttpCallback)
    }

    // ===== Data Parsing =====

    fun parseData() {
        // Applies the server's preselected type. A plain group sets drugTypeId, shows its setting
        // and loads pharmacies. A group with children is expanded, and the expand listener then
        // picks up the selected child.
        for ((index, drug) in drugList.withIndex()) {
            if (drug.selected) {
                if (drug.subDrugs == null) {
                    drug.drugTypeId?.let { drugTypeId = it }
                    showSetting(drug.setting)
                    fetchPharmacyList()
                } else {
                    viewBinding.listType.expandGroup(index)
                }
            }
        }
        // Shows the name of the applied area after each drug-type load.
        updateArea(areaId = areaId)
    }

    private fun selectDrugGroup(position: Int) {
        // The new group is marked before the loop, and the loop skips its index. The loop clears
        // and collapses the first other selected group it finds.
        val drug = drugList[position]
        drug.selected = true
        // A group without children is a drug type in itself. A group with children waits for a
        // child to be chosen, and expanding it lets the expand listener restore any selected
        // child.
        if (drug.subDrugs == null) {
            drug.drugTypeId?.let { drugTypeId = it }
            showSetting(drug.setting)
            fetchPharmacyList()
        } else {
            viewBinding.listType.expandGroup(position)
        }
        val count = drugList.size
        for (i in 0 until count) {
            if (drugList[i].selected && i != position) {
                drugList[i].selected = false
                viewBinding.listType.collapseGroup(i)
                break
            }
        }
        drugListAdapter.notifyDataSetChanged()
    }

    private fun selectSubDrug(groupPosition: Int, childPosition: Int) {
        // Called only for a child tap or its confirmation, so the group has children.
        val subDrugs = drugList[groupPosition].subDrugs!!
        subDrugs[childPosition].drugTypeId?.let { drugTypeId = it }
        subDrugs[childPosition].selected = true
        // Clears the first other selected child in this group, then redraws and reloads for the
        // new child's type.
        val count = subDrugs.size
        for (i in 0 until count) {
            if (subDrugs[i].selected && i != childPosition) {
                subDrugs[i].selected = false
                break
            }
        }
        drugListAdapter.notifyDataSetChanged()
        showSetting(subDrugs[childPosition].setting)
        fetchPharmacyList()
    }

    private fun updateArea(areaName: String = "", areaId: String = "") {
        // areaId is stored either way. A non-empty name is shown as it is; otherwise the alias is
        // looked up from areaId through AreaCodeUtil.
        this.areaId = areaId
        if (areaName.isNotEmpty()) {
            viewBinding.tvArea.text = areaName
            return
        }
        val name = AreaCodeUtil.getAreaById(this, areaId).alias
        viewBinding.tvArea.text = name
    }

    private fun updateDrugTypeSelection(drugTypeId: String) {
        // Mirrors a setting-chip tap in the expandable list: within the last clicked group, it
        // clears each selected child and selects the one whose drugTypeId matches. It iterates
        // over a copy made by toList. Nothing happens when clickGroupPosition is -1 or the group
        // has no children.
        drugList.getOrNull(clickGroupPosition)?.subDrugs?.toList()?.forEach {
            if (it.selected) it.selected = false
            if (it.drugTypeId == drugTypeId) {
                it.selected = true
                drugListAdapter.notifyDataSetChanged()
            }
        }
    }

    // ===== View Builders =====

    private fun showSetting(setting: DrugTypeListBean.DrugTypeBean.SettingBean?) {
        // A setting with a preselected item replaces drugTypeId with that item's id and loads
        // pharmacies for it.
        if (setting != null) {
            val selectedItem = setting.items.firstOrNull { it.selected }
            if (selectedItem != null) {
                drugTypeId = selectedItem.drugTypeId
                fetchPharmacyList()
            }
        }
        // The setting row is shown only when a setting exists.
        showSettings(setting, if (setting != null) VISIBLE else GONE)
    }

    /**
     * Applies visibility to the subtitle, chip row and link. When visible, it fills the subtitle,
     * stores linkUrl in tvOption's tag for its click handler, and rebuilds one chip per setting
     * item in flowLayout.
     */
    private fun showSettings(setting: DrugTypeListBean.DrugTypeBean.SettingBean?, isVisible: Int) {
        viewBinding.tvSubTitle.visibility = isVisible
        viewBinding.scrollView.visibility = isVisible
        viewBinding.tvOption.visibility = isVisible
        if (isVisible != VISIBLE || setting == null) return
        viewBinding.tvSubTitle.text = setting.title
        viewBinding.tvOption.tag = setting.linkUrl
        // With no link text, the link is hidden even though the row is visible.
        if (setting.linkText.isNullOrBlank()) {
            viewBinding.tvOption.visibility = GONE
        } else {
            viewBinding.tvOption.text = setting.linkText
        }
        viewBinding.flowLayout.removeAllViews()
        // Read before the new chips are laid out; it is 0 if the scroll view has not been measured
        // yet.
        val containerWidth = viewBinding.scrollView.width
        setting.items.forEach { item ->
            val itemBinding = ItemDrugSettingBinding.inflate(layoutInflater, viewBinding.flowLayout, true)
            // For the PILL type, the link text shows the selected item's name with a fixed suffix.
            val selectedDrug = drugList.firstOrNull { it.selected }?.drugType
            if (selectedDrug == "PILL" && item.selected) {
                viewBinding.tvOption.text = item.name + "工艺"
            }
            itemBinding.tvContent.text = item.name
            itemBinding.tvContent.isSelected = item.selected
            itemBinding.tvContent.tag = item.drugTypeId
            // Tapping an unselected chip moves the selection to it, updates drugTypeId and the
            // matching child in the list, scrolls, then reloads. Tapping the selected chip reloads
            // only when no rows are shown, which acts as a retry.
            itemBinding.tvContent.setOnClickListener {
                if (!it.isSelected) {
                    viewBinding.flowLayout.children.find { child -> child.isSelected }?.isSelected = false
                    it.isSelected = true
                    drugTypeId = it.tag as String
                    if (drugList.firstOrNull { d -> d.selected }?.drugType == "PILL") {
                        viewBinding.tvOption.text = item.name + "工艺"
                    }
                    updateDrugTypeSelection(drugTypeId)
                    // Example: with a 300 px wide row, a chip ending at 420 px scrolls to x = 420,
                    // and one ending at 250 px scrolls back to 0.
                    if (it.right > containerWidth) {
                        viewBinding.scrollView.smoothScrollTo(itemBinding.root.right, 0)
                    } else {
                        viewBinding.scrollView.smoothScrollTo(0, 0)
                    }
                } else if (displayedPharmacies.isNotEmpty()) {
                    return@setOnClickListener
                }
                fetchPharmacyList()
            }
            if (item.selected) {
                // A new chip has no position until it is laid out, so the scroll waits for the
                // first global layout. The listener then removes itself so it runs only once.
                itemBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (itemBinding.root.right > containerWidth) {
                            viewBinding.scrollView.smoothScrollTo(itemBinding.root.right, 0)
                        } else {
                            viewBinding.scrollView.smoothScrollTo(0, 0)
                        }
                        itemBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }

    // ===== Dialogs =====

    private fun showRetainHerbsDialog() {
        switchConfirmDialog.show()
    }

    /**
     * Builds the area picker once and reuses it; later calls only refresh the highlighted area.
     * The top entry reloads for doctorAreaId and a grid tap reloads for that area. Both pass the
     * area explicitly, so areaId changes only when the response arrives.
     */
    private fun showAreaDialog() {
        if (areaDialog == null) {
            // Without area data nothing is shown and the dialog stays unbuilt, so the next tap
            // tries again.
            val areaData = AreaCodeUtil.getAreaData(this) ?: return
            // areas is shared with the decoction picker, and whichever dialog is built later
            // refills it from the same source.
            areas.clear()
            areas.addAll(areaData)
            areaDialog = DialogUtil(this, R.layout.dialog_change_area).also { dialog ->
                areaAdapter = PrescribeAreaNewAdapter(this, areas)
                val dialogView = dialog.layout
                val tvDoctorArea = dialogView.findViewById<TextView>(R.id.tv_doctor_area)
                val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
                tvDoctorArea.text = AreaCodeUtil.getAreaById(this, doctorAreaId).alias
                tvDoctorArea.tag = doctorAreaId
                tvCancel.setOnClickListener { dialog.dismiss() }
                tvDoctorArea.setOnClickListener {
                    // Finds the doctor's area by its alias text; the result is -1 when no alias
                    // matches.
                    val pos = areas.indexOfFirst { area -> tvDoctorArea.text == area.alias }
                    areaAdapter.selected(pos)
                    dialog.dismiss()
                    fetchPharmacyList(it.tag as String)
                }
                val gridArea = dialogView.findViewById<GridView>(R.id.grid_area)
                gridArea.adapter = areaAdapter
                gridArea.setOnItemClickListener { _, _, position, _ ->
                    fetchPharmacyList(areas[position].id)
                    dialog.dismiss()
                }
            }
        }
        // Highlights the applied area each time the dialog opens.
        val pos = areas.indexOfFirst { it.id == areaId }
        if (areaId.isNotEmpty() && pos != -1) areaAdapter.selected(pos)
        areaDialog!!.showBottomDialog(0.8)
    }

    /**
     * Same picker, limited to areas that have decoction pharmacies. decoctAreaIds goes to the
     * adapter, and tapping a disabled grid entry shows a toast instead of reloading. The dialog is
     * built once, so the ids from the first call stay in use on later calls.
     */
    private fun showDecoctionAreaDialog(decoctAreaIds: ArrayList<String>) {
        if (areaDecoctionDialog == null) {
            val areaData = AreaCodeUtil.getAreaData(this) ?: return
            areas.clear()
            areas.addAll(areaData)
            areaDecoctionDialog = DialogUtil(this, R.layout.dialog_change_area).also { dialog ->
                areaDecoctionAdapter = PrescribeAreaNewAdapter(this, areas, decoctAreaIds)
                val dialogView = dialog.layout
                val tvDoctorArea = dialogView.findViewById<TextView>(R.id.tv_doctor_area)
                val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
                tvDoctorArea.text = AreaCodeUtil.getAreaById(this, doctorAreaId).alias
                tvDoctorArea.tag = doctorAreaId
                tvCancel.setOnClickListener { dialog.dismiss() }
                tvDoctorArea.setOnClickListener {
                    val pos = areas.indexOfFirst { area -> tvDoctorArea.text == area.alias }
                    areaDecoctionAdapter.selected(pos)
                    dialog.dismiss()
                    fetchPharmacyList(it.tag as String)
                }
                // Tapping the doctor-area entry reloads with the doctor's area. It is enabled only
                // if that area is one of the decoction areas.
                tvDoctorArea.isEnabled = decoctAreaIds.contains(doctorAreaId)
                val gridArea = dialogView.findViewById<GridView>(R.id.grid_area)
                gridArea.adapter = areaDecoctionAdapter
                gridArea.setOnItemClickListener { _, view, pos, _ ->
                    if (!view.isEnabled) {
                        ToastUtil.showCenter(this, "该地区暂无支持代煎药房"); return@setOnItemClickListener
                    }
                    fetchPharmacyList(areas[pos].id)
                    dialog.dismiss()
                }
            }
        }
        val pos = areas.indexOfFirst { it.id == areaId }
        if (areaId.isNotEmpty() && pos != -1) areaDecoctionAdapter.selected(pos)
        areaDecoctionDialog!!.showBottomDialog(0.8)
    }

    private fun showSpecialUsageDialog(errMessage: String, errTitle: String) {
        // Shown over dialogContext when a switch came through EventBus, otherwise over this
        // activity.
        val context = dialogContext ?: this
        val dialog = DialogUtil(context, R.layout.dialog_special_usage)
        val dialogView = dialog.layout
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val tvLeft = dialogView.findViewById<TextView>(R.id.tv_left)
        val tvRight = dialogView.findViewById<TextView>(R.id.tv_right)
        tvContent.text = regular(errMessage, "#")
        tvTitle.text = regular(errTitle, "#")
        tvLeft.setOnClickListener { dialog.dismiss() }
        tvRight.setOnClickListener {
            dialog.dismiss()
            // Resubmits with checkSpecialUse false; the value stays in switchParams for any later
            // submit.
            switchParams["checkSpecialUse"] = false
            submitPharmacySwitch()
        }
        dialog.showCustomDialog()
    }

    // ===== API Callbacks =====

    override fun onSuccess(json: JSONObject?, url: String) {
        // One callback serves all three requests and dispatches them by URL substring. A missing
        // body or a missing datas object is ignored without any message.
        if (json == null) return
        val datas = json.optJSONObject("datas") ?: return
        when {
            url.contains("v4p0/pharmacy/drugTypeList") -> {
                val drugTypeListBean = gson.fromJson(datas.toString(), DrugTypeListBean::class.java)
                drugList.clear()
                drugList.addAll(drugTypeListBean.drugTypeList)
                // The caller's area wins, and only an empty one falls back to the doctor's area.
                // Example: selectedAreaId "" with doctorAreaId "A" gives areaId "A".
                areaId = if (areaId.isEmpty()) drugTypeListBean.doctorAreaId else areaId
                doctorAreaId = drugTypeListBean.doctorAreaId
                drugListAdapter.notifyDataSetChanged()
                // Set before parseData so that the first pharmacy response is already filtered.
                if (SharedPreferencesUtil.getOneBooleanSharedElement(this, "allReadyPharmacy", false) || allReadyDefault) {
                    viewBinding.tvAllReady.isSelected = true
                }
                parseData()
            }
            url.contains("v4p0/pharmacy/pharmacyList") -> {
                // Commits the requested area before parsing, so areaId is updated even when the
                // response has no pharmacyInfos.
                areaId = temporaryAreaId
                val pharmacyInfos = datas.optJSONArray("pharmacyInfos") ?: return
                // TypeToken keeps the generic element type that Gson needs to build
                // PharmacyInfoBean items.
                val data = gson.fromJson<ArrayList<PharmacyInfoBean>>(pharmacyInfos.toString(), object : TypeToken<ArrayList<PharmacyInfoBean>>() {}.type)
                with(displayedPharmacies) {
                    clear()
                    if (viewBinding.tvAllReady.isSelected) {
                        val filtered = data.filterTo(arrayListOf()) { it.missedHerbs.size == 0 }
                        addAll(filtered)
                    } else {
                        addAll(data)
                    }
                }
                with(allPharmacies) {
                    clear()
                    addAll(data)
                }
                updateArea(areaId = areaId)
                when {
                    displayedPharmacies.isNotEmpty() -> {
                        pharmacyAdapter.notifyDataSetChanged()
                        viewBinding.tvEmpty.visibility = GONE
                        viewBinding.recyclerPharmacy.visibility = VISIBLE
                    }
                    (drugTypeId == "MATERIAL_E_D_NOT" || drugTypeId == "MATERIAL_O_D_NOT") && allPharmacies.isEmpty() -> {
                        fetchDecoctionAreas()
                        viewBinding.tvEmpty.visibility = VISIBLE
                        viewBinding.recyclerPharmacy.visibility = GONE
                    }
                    else -> {
                        viewBinding.tvEmpty.visibility = VISIBLE
                        viewBinding.recyclerPharmacy.visibility = GONE
                    }
                }
                viewBinding.errorPharmacy.visibility = GONE
            }
            url.contains("v2p7/doctor/presc/decoctionAreaNakedData") -> {
                // The ids are passed to the picker, which disables every other area.
                val decoctAreaIds = datas.optJSONArray("decoctAreaIds") ?: return
                val data = gson.fromJson<ArrayList<String>>(decoctAreaIds.toString(), object : TypeToken<ArrayList<String>>() {}.type)
                showDecoctionAreaDialog(data)
            }
        }
    }

    override fun onFail(url: String) {
        // A failed pharmacy-list request shows the retry view and leaves areaId at its previous
        // value; any other failure uses the base handling.
        if (url.contains("v4p0/pharmacy/pharmacyList")) {
            viewBinding.recyclerPharmacy.visibility = GONE
            viewBinding.errorPharmacy.visibility = VISIBLE
        } else {
            super.onFail(url)
        }
    }

    /**
     * Row tap. It records the pharmacy and submits the switch at once. position indexes
     * displayedPharmacies, which is the list given to the adapter.
     */
    override fun onItemClick(view: View, position: Int) {
        clickPharmacy = displayedPharmacies[position]
        pharmacyId = clickPharmacy!!.pid
        submitPharmacySwitch()
    }

    /**
     * Handles the option button inside a row, whose tag holds its PharmacyInfoBean. A link of
     * "timing" opens TimelinessActivity. Any other link is a path under BaseConfigration.HOST with
     * the query appended. For example, link "p/info" gives HOST/p/info?fromShare=0&pharmacyId=…
     * followed by the common fields.
     */
    override fun onViewClick(view: View) {
        if (view.id == R.id.tv_option) {
            val pharmacy = view.tag as PharmacyInfoBean
            val link = pharmacy.link
            if (link == "timing") {
                TimelinessActivity.jumpIntent(this, pharmacy.pid, drugTypeId, patientId, phoneNumber, fromEditHerb, TimelinessActivity::class.java)
            } else {
                val query = StringBuilder()
                    .append("?fromShare=0&pharmacyId=${pharmacy.pid}&patientId=$patientId&phoneNumber=$phoneNumber" +
                            "&drugTypeId=$drugTypeId&fromEditHerb=${if (fromEditHerb) 1 else 0}")
                BaseWebViewActivity.jumpIntentResult(this,
                    BaseConfigration.HOST + "/" + link + query + ZhongYiBangUtil.getCommonField2(), "viewShare", 1035)
            }
        }
    }

    /**
     * Copies the current selection into switchParams on every submit, so retries after dialogs
     * send the latest type, area and pharmacy. fromEditHerb chooses the edit call over the
     * prescription call. The presenter answers through the success and error callbacks below.
     */
    private fun submitPharmacySwitch() {
        switchParams["drugTypeId"] = drugTypeId
        switchParams["selectedAreaId"] = areaId
        switchParams["pharmacySwitchNew"] = true
        switchParams["pharmacyId"] = pharmacyId
        if (fromEditHerb) {
            presenterSwitch.gotoChangePharmacyEdit(switchParams, loadingContext = dialogContext)
        } else {
            presenterSwitch.gotoChangePharmacyPresc(switchParams, dialogContext)
        }
    }

    // ===== ChangePharmacy Callbacks =====

    override fun <T : ConsultInfo> successPharmacySwitch(bean: PrescribeDetailBean<T>, params: Map<String, Any>) {
        // Broadcast so that other subscribers can react to the finished switch before this screen
        // closes.
        EventBus.getDefault().post(MessageEvent<Any?>("pharmacySwitchClose"))
        // In this class, switchParams gets 2 only from the right button of the 1078 dialog. The
        // value must be an Int, or the cast fails.
        if (params["retainHerbsConfirm"] as Int == 2) {
            MultipleManager.getInstance(this).replace(originalPrescType, bean.consultInfo.prescType, patientId, BaseConfig.EUID)
        }
        result(bean)
    }

    /**
     * Template result: the new consult info goes back as consultInfoModel.
     */
    override fun <T : ConsultInfo> successPharmacySwitchTpl(bean: T) {
        EventBus.getDefault().post(MessageEvent<Any?>("pharmacySwitchClose"))
        resultTpl(bean)
    }

    /**
     * Edit-flow result, passed on as raw JSON by returnEditResult.
     */
    override fun successPharmacySwitchEdit(json: JSONObject) {
        EventBus.getDefault().post(MessageEvent<Any?>("pharmacySwitchClose"))
        returnEditResult(json)
    }

    /**
     * The error code selects a follow-up. 1078 asks whether to retain herbs, 1067 and 1068 show
     * the special-usage dialog, and 1114 asks for confirmation. Any other code is shown as a
     * toast.
     */
    override fun errorPharmacySwitch(code: String, message: String, json: JsonObject) {
        when (code) {
            "1078" -> {
                // The message must hold a title line and a content line separated by a newline;
                // without a newline, messages[1] is out of range.
                val messages = message.split("\n".toRegex())
                retainHerbsDialog = DialogHelper.Builder(dialogContext ?: this)
                    .setTitle(messages[0]).setShowTitle(true)
                    .setTitleLineSpace(resources.getDimension(R.dimen.x5).toInt())
                    .setContent(messages[1]).setLeftStr("不保留").setRightStr("保留")
                    .setShowClosedBtn(true)
                    .setLeftClickListener {
                        // The left button sends retainHerbsConfirm 1 and the right button sends 2;
                        // both resubmit. Only the right handler dismisses through the field.
                        switchParams["retainHerbsConfirm"] = 1; submitPharmacySwitch()
                    }
                    .setRightClickListener {
                        retainHerbsDialog.dismiss(); switchParams["retainHerbsConfirm"] = 2; submitPharmacySwitch()
                    }.create().show()
            }
            "1067", "1068" -> {
                val errTitle = json.get("errTitle").asString
                val errMessage = json.get("errMessage").asString
                showSpecialUsageDialog(errMessage, errTitle)
            }
            "1114" -> {
                // checkResult from the error body is combined with signArcana through XLUtil.add
                // and sent as checkDialogFlag on resubmission.
                val checkResult = json.get("checkResult").asInt
                DialogHelper.Builder(dialogContext ?: this)
                    .setContent(message).setLeftStr("取消").setRightStr("确认选择")
                    .setShowClosedBtn(true).setCloseClickRight(true)
                    .setRightClickListener {
                        val signArcana = SignHerbSingle.getInstance().signArcana
                        switchParams["checkDialogFlag"] = XLUtil.add(signArcana, checkResult)
                        submitPharmacySwitch()
                    }.create().show()
            }
            else -> ToastUtil.showCenter(applicationContext, message)
        }
    }

    // ===== Helpers =====

    private fun needsRetainHerbsDialog(drugType: DrugTypeListBean.DrugTypeBean): Boolean {
        // Asks only when the screen was opened with arcana and the lowest bit of signArcana is
        // clear. Confirming switchConfirmDialog updates signArcana.
        if (!arcana) return false
        if ((SignHerbSingle.getInstance().signArcana and 1) == 1) return false
        if (drugType.subDrugs == null && drugType.drugTypeId == "GRANULE_O" || drugType.drugTypeId == "GRANULE_E") return true
        // A group counts when any of its children is a granule type.
        if (drugType.subDrugs != null) {
            val types = drugType.subDrugs!!.mapNotNull { it.drugTypeId }
            if (types.any { it == "GRANULE_O" || it == "GRANULE_E" }) return true
        }
        return false
    }

    /**
     * Returns the new prescription detail with the applied area and closes the screen.
     */
    fun <T : ConsultInfo> result(bean: PrescribeDetailBean<T>) {
        val intent = Intent().apply {
            putExtra("prescMode", bean)
            putExtra("selectedAreaId", areaId)
        }
        setResult(RESULT_OK, intent); finish()
    }

    /**
     * Returns the updated consult info for template use, with the applied area, and closes the
     * screen.
     */
    fun <T : ConsultInfo> resultTpl(bean: T) {
        val intent = Intent().apply {
            putExtra("consultInfoModel", bean)
            putExtra("selectedAreaId", areaId)
        }
        setResult(RESULT_OK, intent); finish()
    }

    private fun returnEditResult(json: JSONObject) {
        // Edit-flow result: the response JSON plus a pharmacy bean built from pharmacyId and
        // clickPharmacy's name.
        val intent = Intent().apply {
            putExtra("json", json.toString())
            val pharmacyInfosBean = PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean().apply {
                pid = pharmacyId
                pharmacyName = clickPharmacy?.name
            }
            putExtra("pharmacy", pharmacyInfosBean)
            putExtra("selectedAreaId", areaId)
        }
        setResult(RESULT_OK, intent); finish()
    }

    /**
     * Leaves with RESULT_CODE_AREA_ID instead of RESULT_OK. It still reports areaId, so the caller
     * can keep an area chosen here even when no pharmacy was picked.
     */
    fun backResult() {
        val intent = Intent().apply { putExtra("selectedAreaId", areaId) }
        setResult(RESULT_CODE_AREA_ID, intent); finish()
    }
}
