package activity

import adapter.EditHerbAdapter
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.mvp.bean.editherb.InputHerb
import bean.prescribe.PrescribeDetailBean

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.CommonDrug
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.db.MultipleManager
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration

import function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.util.ArrayList
import java.util.LinkedHashMap

import com.zenmerix.doctor.utils.HerbMenuUtil

import com.zenmerix.basemodule.utils.DialogHelper

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {
    private var binding: AcEditHerbBinding? = null
    private lateinit var topNewBinding: TopEditherbNewBinding
    private lateinit var topOldBinding: TopEditherbOldBinding
    private lateinit var editHerbAdapter: EditHerbAdapter
    private lateinit var gramTagAdapter: GramTagAdapter

    private var alphaKeyboardLayout: LinearLayout? = null
    private var drugTagAdapter: DrugTagAdapter? = null
    private var commonDrugsLayout: LinearLayout? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var gridLayoutManager: GridLayoutManager
    private var gridSpacingPx = 0
    private lateinit var gridDecoration: GridSpacingItemDecoration
    private lateinit var gridDecorationSmall: GridSpacingItemDecoration
    var herbTotalCount = 0
    private var herbItemWidth = 0

    private var bottomLayout: RelativeLayout? = null
    private var editPanel: RelativeLayout? = null
    private var gramConfirmLayout: RelativeLayout? = null
    private var tvGramUnitHint: TextView? = null

    var pharmacyId = ""
    var drugTypeId = ""
    private var herbUnit = ""
    var consultId: String? = null
    var inquiryUrl: String? = null
    private var followDoctorId: String? = null
    var snapshotId: String? = null
    private var currentInputType: String? = null
    private var recipeId: String? = null

    var confirmDialog: DialogUtil? = null
    private var clearDialog: DialogUtil? = null

    var currentHerb: InputHerb? = null

    private var currentEditText: EditText? = null
    private var currentPowder: String? = null
    private var dialogHelper: DialogHelper? = null

    private var changePharmacyPresenter: ChangePharmacyTypePresenter? = null

    private var prescType = ""
    var functionRedVisible = false

    var hasPendingChange = false
    var herbs: MutableList<InputHerb> = ArrayList()
    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()
    var gramPerUnit = 1.0
    private var dosageMultiplier = 1

    var originalMd5: String? = null // 药材列表的md5，用于判断是否改动过
    private var gramDosages: List<String> = ArrayList()

    /**
     * Insertion order is kept, so selected herbs come out in the order they were added.
     */
    private val selectedHerbs = LinkedHashMap<String, InputHerb>()
    private var displayMode = 0
    val gson = Gson()

    /**
     * The Handler is tied to the thread that creates the activity, so posted work runs on the UI
     * thread.
     */
    val handler = Handler()

    lateinit var inputTypes: Array<String>
    var showSuggestionAlert = false
    var isOldLayout = false
    var dbHerbMultiple: DBHerbMultiple? = null

    private fun postDelayedRefresh() {
        // The keyboard is hidden 200 ms later rather than at once.
        handler.postDelayed({
            hideKeyboard(this)
        }, 200)
    }

    private var msgListener: MsgListener? = null

    // 更新multiple表中的记录
    fun updateMultipleHerb() {
        MultipleManager.getInstance(this).update(dbHerbMultiple)
    }

    override fun OnViewClick(v: View) {
        when (v.id) {
            R.id.img_back -> back()
            R.id.tv_pharmacy_name -> refreshWithWeightMode(false)
            R.id.tv_choose_sugg_alert -> {
                // The choice is saved, so the alert stays hidden on later visits as well.
                SharedPreferencesUtil.editBooleanSharedPreference(this, "showSuggestionAlert", false)
                v.visibility = View.GONE
                showSuggestionAlert = false
            }
            R.id.tv_complete -> {
                // Rebuilds selectedHerbs from the adapter first, so the checks and the save below
                // see the list as it is on screen.
                clearFocusedInput()
                // 校验重量输入
                if (validateWeights()) {
                    // Any change to the herb list since originalMd5 was taken clears the earlier
                    // dosage confirmation, so it has to be confirmed again.
                    if (originalMd5 != getHerbListMd5()) {
                        SignHerbSingle.getInstance().dosageConfirmed = false
                    }
                    loadData(false)
                }
            }
            R.id.popup_menu -> { // 点击菜单，点显隐
                val herbList = getSelectedHerbs()
                // The old layout also gets consultId and the current herb list. The new layout's
                // menu is built without them.
                val herbMenuUtil: HerbMenuUtil = if (isOldLayout) {
                    HerbMenuUtil(this, consultId, inquiryUrl, snapshotId, currentInputType, displayMode, herbList, this)
                } else {
                    HerbMenuUtil(this, inquiryUrl, snapshotId, currentInputType, displayMode, this)
                }
                herbMenuUtil.showPop(R.layout.pop_menu_edit_herb, v, 0, 0)
                // The red dot is cleared once, and the flag is saved so it stays hidden on later
                // launches.
                if (functionRedVisible) {
                    SharedPreferencesUtil.editBooleanSharedPreference(this, "herbFunctionRed", false)
                    getImgFunctionRed().visibility = View.GONE
                }
            }
            R.id.tv_usually -> jumpToCommonUsed()
            R.id.tv_herb_count -> {
                // Opens the detail page only when at least one herb is selected.
                if (selectedHerbs.size > 0) {
                    DetailedActivity.JumpIntent(
                        this,
                        herbUnit,
                        prescType,
                        getSelectedHerbs()
                    )
                }
            }
            R.id.layout_error -> {
                checkEditHerb(gson.toJson(getSelectedHerbs()))
            }
            R.id.tv_drug_tt -> {
                // The tapped view carries its adapter position under R.id.drugTagBean. The tag is
                // disabled and redrawn before the herb is added, so it cannot be picked again.
                val pos = v.getTag(R.id.drugTagBean) as Int
                val drug = drugTagAdapter?.datas?.get(pos) as CommonDrug?
                drug?.isEnable = false
                drugTagAdapter?.notifyDataSetChanged()
                val herb = drugTagAdapter?.datas?.get(pos) as CommonDrug?
                herb?.let {
                    addHerbWithWeight(herb.herbId, 2)
                }
            }
            R.id.tv_gram_tag -> { // 选择克数标签，按药材单位换算后填入
                val gramPos = v.tag as Int
                gramTagAdapter.setSelectPos(gramPos)
                gramTagAdapter.notifyDataSetChanged()
                val gramText = gramDosages[gramPos]
                val inputHerb1 = currentEditText?.tag as InputHerb
                // The field shows units, not grams: dose = grams / unitToGram, so a 10 g tag on a
                // herb with unitToGram 2.5 fills in 4.
                val dose = DoubleUtil.divide(gramText.toDouble(), inputHerb1.unitToGram)
                selectHerbWithWeight(dose.toString(), inputHerb1)  // 输入框显示的值=克数/每单位克数
                convertToGram(inputHerb1)
                // The tap on the gram confirm layout is simulated, so choosing a tag also confirms
                // it. It must come after convertToGram so the confirmed herb already has its gram
                // value.
                gramConfirmLayout?.performClick()
            }
        }
    }

    private fun requestHerbLevels(herbIds: String, prescType: String) {
        // The reply arrives through okHttpCallback; the progress dialog is shown after the request
        // is sent.
        DoctorAPI.getHerbLevels(herbIds, pharmacyId, drugTypeId, prescType, okHttpCallback)
        showProgressDialog()
    }

    // 按当前列表重新收集已选药材，跳过输入占位项
    private fun clearFocusedInput() {
        selectedHerbs.clear()
        // The "input" placeholder row is left out. Keyed by herbId, a duplicate herb keeps its
        // first position but takes the later row's data.
        val filteredList = editHerbAdapter.datas.mapNotNull { item ->
            item.takeIf { it.herbId != "input" }
        }
        filteredList.forEach { selectedHerbs[it.herbId] = it }
    }

    private fun getImgBack() :ImageView {
        return if (isOldLayout) topOldBinding.imgBack else topNewBinding.imgBack
    }

    private fun showClearDialog() {
        val act = this
        // The dialog is created on first use and reused after that.
        if (clearDialog == null) {
            clearDialog = DialogUtil(
                this, getString(R.string.clearAlert), getString(R.string.clearHerbs),
                getString(R.string.noClear), { onResumeHook() }) { clearAllHerbs(act) }
        }
        clearDialog!!.showCustomDialog()
    }

    private fun getImgFunctionRed(): ImageView = if (isOldLayout) topOldBinding.imgFunctionRed else topNewBinding.imgFunctionRed
    fun getAddButton() :ImageView {
        return if (isOldLayout) topOldBinding.imgNoShortageClose else topNewBinding.imgNoShortageClose
    }

    private fun initLayoutManagers() {
        // Both decorations below are built for 2 columns to match this grid.
        gridLayoutManager = GridLayoutManager(this, 2)
        linearLayoutManager = LinearLayoutManager(this)
        gridSpacingPx = resources.getDimension(com.zenmerix.im.R.dimen.x5).toInt()
        // herbTotalCount is set here to the x0_5 dimension in pixels, and that value is every
        // spacing of gridDecorationSmall. getDimension is truncated to Int.
        herbTotalCount = resources.getDimension(com.zenmerix.im.R.dimen.x0_5).toInt()
        herbItemWidth = resources.getDimension(com.zenmerix.im.R.dimen.x6).toInt()
        gridDecoration = GridSpacingItemDecoration(0, 2,
            gridSpacingPx, gridSpacingPx, gridSpacingPx, gridSpacingPx, gridSpacingPx, 0, (resources.getDimension(com.zenmerix.im.R.dimen.x10)).toInt())
        gridDecorationSmall = GridSpacingItemDecoration(0, 2,
            herbTotalCount, herbTotalCount, herbTotalCount, herbTotalCount, herbTotalCount, 0, herbTotalCount)
    }

    // 显示“常用”状态下，底部按钮都显示
    private fun updateBottomBtns() {
        getBinding().layoutBottomBtns.visibility = if (isShowCommonlyHerb()) View.VISIBLE else View.GONE
    }

    // 输入法抽屉
    private fun initAlphaKeyboard() {
        val viewStub = findViewById<ViewStub>(R.id.alphakeyboard)
        // A ViewStub can be inflated only once; a second call throws, so this method must run only
        // once.
        alphaKeyboardLayout = viewStub.inflate() as LinearLayout
        val act = this
        // One listener is shared by every key in the three rows; it forwards the tapped view.
        val onClickListener = View.OnClickListener {view: View -> appendKeyToInput(act, view) }
        val alphaKeybord1 = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord1)
        for (i in 0 until alphaKeybord1.childCount) {
            alphaKeybord1.getChildAt(i).setOnClickListener(onClickListener)
        }
        val alphaKeybord2 = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord2)
        for (i in 0 until alphaKeybord2.childCount) {
            alphaKeybord2.getChildAt(i).setOnClickListener(onClickListener)
        }
        val alphaKeybord3 = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord3)
        for (i in 0 until alphaKeybord3.childCount) {
            alphaKeybord3.getChildAt(i).setOnClickListener(onClickListener)
        }
        alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.collect).setOnClickListener {
            hideHerbPanel(act, it) }
        alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.delete).setOnClickListener {
            deleteLastInputChar(act, it) }
    }

    // 切换到常用药面板
    private fun showDrugStoreTab() {
        // Hide the suggestions, mark the tab, hide the other panels, then show the common-drug
        // panel, creating it on first use.
        binding_layoutSuggHide()
        getBinding().btnDrugStore.isSelected = true
        getBinding().btnKeyboard.isSelected = false
        hideAllLayouts()
        // commonDrugsLayout stays null until its stub is inflated, so this check keeps the stub
        // from being inflated twice.
        if (commonDrugsLayout == null) {
            initCommonDrugs()
        }
        if (commonDrugsLayout != null) {
            commonDrugsLayout!!.visibility = View.VISIBLE
        }
        hideBottomRelLayout()
    }

    private fun binding_layoutSuggHide() {
        getBinding().layoutSugg.visibility = View.GONE
    }

    // 药物煎法
    private fun showDecoctionDialog() {
        // With no current herb the dialog opens with an empty hint.
        val hint = currentHerb?.hint ?: ""
        dialogHelper = DialogHelper.Builder(this).setLayoutId(R.layout.dialog_decoction_option).setRightStr(getString(R.string.sure))
            .setShowClosedBtn(true).setShowLeftBtn(false).setTitle("请选择煎法").setShowTitle(true).setWidthPercentage(0.9)
            .setCustomListener { view: View -> setupDecoctionOptions(this@EditHerbAct, hint, view) }
            .setRightClickListener{ confirmHintSelection(this) }.create().show()
    }

    private fun initCommonDrugs() {
        val viewStub = findViewById<ViewStub>(R.id.layout_common_drugs)
        commonDrugsLayout = viewStub.inflate() as LinearLayout
        val rcView = commonDrugsLayout?.findViewById<RecyclerView>(R.id.rc_drug)
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        rcView?.layoutManager = flexboxLayoutManager
        drugTagAdapter = DrugTagAdapter(this, R.layout.item_drug_tag, ArrayList<CommonDrug>(), this).also {
            rcView?.adapter = it
        }
    }

    private fun registerMsgListener() {
        msgListener = MsgListener { o, s, objects -> onEvent(this, o, s, objects) }
        // Listens only for these three event names; the listener is kept in msgListener.
        MsgCenter.addListener(msgListener, "common_tpl_code", "UPDATE_TIMER", "saveDataCache")
    }

    private fun bindHerbHint(item: InputHerb, tvHerbHint: TextView): Boolean {
        // Hints are shown only in display mode 0. In any other mode nothing is changed and false
        // is returned.
        if (displayMode != 0) {
            return false
        } else {
            var hintText = ""
            // 1. 显示药材原注解
            if (hasPendingChange) {
                val originHint = item.hint
                if (!originHint.isNullOrEmpty()) {
                    hintText += originHint
                }
            }
            // 2. 需要显示克重时追加克重
            if (isGramWeightRequired(item)) {
                // A full-width space (U+3000) separates the note from the gram total.
                if (hintText.isNotEmpty()) hintText += "\u3000"
                // Units listed in specificUnit give an exact total ("共"). Any other unit is
                // labelled approximate ("共约").
                hintText += if (getString(R.string.specificUnit).contains(item.bulkUnit)) {
                    // 具体单位：显示“共”
                    "共 ${DoubleUtil.subZeroAndDot(item.gramWeight)} 克"
                } else {
                    // 非具体单位：显示“共约”
                    "共约 ${DoubleUtil.subZeroAndDot(item.gramWeight)} 克"
                }
            }
            if (hintText.isNotEmpty()) {
                tvHerbHint.setTextColor(resources.getColor(com.zenmerix.im.R.color.cool_grey))
                // With hint text present the method returns true even when the view is hidden
                // because the herb is not editable.
                tvHerbHint.visibility = if (isHerbEditable(item.herbId)) View.VISIBLE else View.GONE
                tvHerbHint.text = hintText
                return true
            }
        }
        return false
    }
}
