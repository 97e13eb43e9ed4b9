/*
 * Runs the prescription herb editor. selectedHerbs holds the chosen herbs, and
 * collectHerbsForDisplay copies them plus an "input" sentinel into filteredHerbs for
 * EditHerbAdapter. syncSelectedHerbs rebuilds the map from the adapter after drags and edits.
 * Herbs arrive through DoctorAPI requests whose replies reach onSuccess and onError, are routed by
 * URL, and mostly end in buildHerbFromJson or loadFromJson. Weights are typed on an in-app number
 * pad, converted between units and grams with unitToGram, and checked against limit × multiple,
 * special doses and decimal rules. Finishing sends herbList to finishedEditHerbs and hands the
 * returned ConsultInfo back to the caller.
 */
package com.zenmerix.doctor.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.RESULT_CODE_AREA_ID
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.adapter.LevelItemAdapter
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.databinding.DialogHerbLevelsBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.interfaces.OnStartDragListener
import com.zenmerix.doctor.itemTouchHelper.HerbItemTouchHelperCallback
import com.zenmerix.doctor.models.BottomHint
import com.zenmerix.doctor.models.CommonDrug
import com.zenmerix.doctor.models.CommonDrugModel
import com.zenmerix.doctor.models.HerbMini
import com.zenmerix.doctor.models.InputHerbModel
import com.zenmerix.doctor.models.Levels
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.models.ReplaceHerbBean
import com.zenmerix.doctor.models.Sugg
import com.zenmerix.doctor.models.Unsupport
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.CloneUtil
import com.zenmerix.doctor.utils.DialogBindUtil
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.utils.IsBackGroundUtil
import com.zenmerix.doctor.utils.IssueSolveKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.views.InputLayout
import com.zenmerix.doctor.widgets.BaseHerbLayout
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.im.model.HerbMenuBean
import com.zenmerix.mvp.activity.diagnosis.MultipleChangeActivity
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter
import com.zenmerix.mvp.adapter.prescribe.DecoctionOptionAdapter
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.EnumAskType
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.enumBean.TplTypeEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.db.MultipleManager
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import com.zenmerix.basemodule.config.BaseConfig
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * 编辑药材页面
 */
class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface, EditHerbView {

    /**
     * Comes from the intent in parseIntent, which casts fromTpl, pharmacyId, herbUnit, dailyNum
     * and times with no fallback, so the caller must put them in. buildSwitchParams and
     * srPharmacySwitch write into this same map before it is handed on. onSaveInstanceState stores
     * it back into the intent.
     */
    lateinit var switchParams: HashMap<String, Any> //开关集合
    /**
     * Set in onCreate. The binding getter further down unwraps it with !!, so any view access
     * before that point throws.
     */
    var mBinding: AcEditHerbBinding? = null
    /**
     * initView inflates only one of the two top bars, picked by useOldLayout, and every
     * getTv/getLayout getter reads the same one. Touching the other lateinit binding throws.
     */
    lateinit var topNewBinding: TopEditherbNewBinding
    lateinit var topOldBinding: TopEditherbOldBinding
    /**
     * Built in onCreate around filteredHerbs, after parseIntent, initView, loadIntentHerbs and
     * loadPreferences have run, so it starts with the unit and orientation known by then.
     */
    lateinit var editHerbAdapter: EditHerbAdapter
    /**
     * Wraps gramTags, the dosage chips of the number pad; a selectPos of -1 means no chip is
     * highlighted.
     */
    lateinit var gramTagAdapter: GramTagAdapter
    var drugTagAdapter: DrugTagAdapter? = null
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Pixel sizes from the x5, x0_5 and x6 dimensions, filled by initSpacingDecorations.
     * itemSpacing also spaces the decoction grid in setupHintRecycler.
     */
    var gridSpacing: Int = 0
    var halfSpacing: Int = 0
    var itemSpacing: Int = 0
    lateinit var gridSpacingDecoration: GridSpacingItemDecoration
    lateinit var compactSpacingDecoration: GridSpacingItemDecoration
    /**
     * The decoration now attached to viewGroupHerb. It is remembered so applyHerbLayoutManager can
     * remove it before adding one, which keeps decorations from stacking over repeated orientation
     * switches.
     */
    var spacingDecoration: GridSpacingItemDecoration? = null
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Both presenters are created in onCreate after initView. They are called through !!, so a
     * pharmacy query made before that point throws.
     */
    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null
    var editHerbPresenter: EditHerbPresenter? = null
    var msgListener: MsgListener? = null
    var floatManager: FloatManager? = null
    /**
     * The multiple record, looked up or created by saveMultiple. setMultipleAndRefresh and
     * saveMultiple2 use it, the former through !!.
     */
    var dbHerbMultiple: DBHerbMultiple? = null
    /**
     * Cached clear-all dialog, built on the first showClearDialog call and reused afterwards.
     */
    var dialogUtil: DialogUtil? = null
    /**
     * The decoction dialog last built by showDecoctionDialog; onRetryConfirmed dismisses it when
     * present.
     */
    var dialogHelper: DialogHelper? = null
    /**
     * Replacement-herb dialog from replaceHerbDialog. The getHerbInfo reply dismisses it while
     * dialogShowing is set.
     */
    var dialogDataUtil: DialogDataUtil? = null  //弹窗工具类
    /**
     * Set in onCreate; addSuggestionView inflates the suggestion rows with it.
     */
    var inflater: LayoutInflater? = null

    var inquiryUrl: String? = null
    /**
     * Passed unchanged to PharmacyActivity by jumpToPharmacy.
     */
    var arcana = false
    /**
     * Gates the back-to-consult actions; in the new top bar the button is disabled while this is
     * empty.
     */
    var consultId: String? = null
    var topicId: String? = null
    /**
     * The lookInquiry menu option appends this to inquiryUrl as snapshotId.
     */
    var snapshotId: String? = null
    var tplId: String? = null
    /**
     * Sent with the herb library request.
     */
    var diagStr: String? = null
    /**
     * The herbsMd5 taken right after the editHerb reply is loaded. back() finishes without asking
     * when this is empty or still equals the current hash.
     */
    var diagStr2: String? = null
    /**
     * Read from switchParams. It makes fromPage "tpl" and is sent with the pharmacy, template and
     * library requests.
     */
    var fromTpl = false
    var fromDetailed = false
    var isShowMultiple = false
    /**
     * Label printed in the herb count line; the editHerb reply and each pharmacy switch overwrite
     * it.
     */
    var prescLabel: String? = null
    /**
     * Either "tpl" or empty, derived from fromTpl in parseIntent. saveMultiple keys its record by
     * tplId when this is "tpl".
     */
    var fromPage: String? = null
    /**
     * The pharmacy id at open time. returnResult reports powderRefresh true once pharmacyId no
     * longer equals it.
     */
    var herbSource: String? = null
    var menuTitle: String? = null
    /**
     * Source tag of the last fetchHerbInfo call. The getHerbInfo reply uses it to read datas
     * either as a list (template sources) or as one object ("herb").
     */
    var herbMenuTag: String? = null
    /**
     * The herbsMd5 recorded when a dosage warning was accepted. Completing with a different hash
     * withdraws the dosage confirmation.
     */
    var dosageCheckResult: String? = null
    /**
     * Holds one of the inputType labels. inputType[1] means the system keyboard via
     * prepareInputAndShow; any other value means the in-app letter keyboard. The choice is saved
     * as strInputType.
     */
    var currentInputType: String? = null //当前输入类型
    /**
     * Filled in parseIntent with the two labels that currentInputType is compared against.
     */
    lateinit var inputType: Array<String>
    /**
     * Sent with the editHerb and finishedEditHerbs requests.
     */
    var herbRemark: String? = null
    var doctorNote: String? = null
    var pharmacyName: String? = null
    var supplement = ""
    /**
     * Read from switchParams, defaulting to "".
     */
    var patientAge: String? = null
    var patientSex: String? = null
    /**
     * JSON arrays of herb ids handed in by the caller. solveFeedBack parses each one once after
     * the editHerb reply and then clears it. While errorShake is set, loadFromJson skips opening
     * the input and scrolling.
     */
    var noGrams = ""
    var errorShake = ""
    /**
     * Replaced by each pharmacy switch. It is part of herbsMd5, so changing only the pharmacy
     * still makes back() ask to save.
     */
    var pharmacyId = "" //药房id
    var patientId = ""
    /**
     * Taken from the editHerb or pharmacy reply. It is part of herbsMd5 and is sent with the
     * common dosage request.
     */
    var drugTypeId = ""
    /**
     * Sent with most requests. The finishedEditHerbs reply replaces it with consultInfo.prescType
     * before choosing the ConsultInfo subclass.
     */
    var prescType = "" //药方类型
    var phoneNumber = ""
    /**
     * Updated by the pharmacy screen's result and by updateSelectedArea, and returned to the
     * caller as selectedAreaId.
     */
    var selectedArea = ""
    /**
     * In gram mode, a herb whose bulkUnit is not "g" keeps its weight in its own unit, and
     * gramWeight = weight × unitToGram. Otherwise gramWeight simply copies weight.
     */
    var herbUnit = "" //生成的药方中每味药的单位：以包计量 bag 以克计量 gram
    /**
     * Set from specialPeopleType in the editHerb reply. An empty value turns off the special-dose
     * checks.
     */
    var patientType = "" //用户类型，Baby || Child || Pregnant || ""
    /**
     * Passed on to CommonUsedActivity in the old layout.
     */
    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()
    val gson = Gson()
    /**
     * Created on the thread that builds the activity. Every delayed step below is posted here, and
     * onDestroy removes all of them.
     */
    val handler = Handler()
    /**
     * Read from herbLimitMultiplier and used to scale every limit: a limit of 10 with multiple 1.5
     * allows 15 g before a herb is flagged.
     */
    var multiple = 1.0 //药方倍数
    /**
     * isMeet from the server, default 1. A value of 0 adds the AlertNoMeet line to the excess
     * warning.
     */
    var herbGroupType = 1
    /**
     * The ask mode last chosen in the level dialog. srEditPrescConfig sends it, and the
     * setPrescPageConfig reply stores it locally.
     */
    var askType = 0

    /**
     * Fixed in onCreate from isOld(). isOld() rereads the setting on every call, and several
     * methods use it instead of this field.
     */
    var useOldLayout = false //是否使用旧版布局：false（新） true（旧）
    /**
     * When true, isOld() returns false whatever the setting says.
     */
    var forceNewLayout = false//为true时不使用旧版页面
    /**
     * Loaded from preferences with a default of true. Closing the guide via tv_choose_sugg_alert
     * persists false.
     */
    var showSuggestionAlert = false //判断是否显示请注意选择按钮
    var showHerbHint = false //是否展示单味药注意事项
    /**
     * Controls the red dot on the menu button. It is cleared and persisted the first time the menu
     * opens.
     */
    var herbFunctionRed = false
    /**
     * Persisted by herbMenuClick. Value 0 also enables the hint in bindHerbHint and the check in
     * checkNoDuplicate.
     */
    var herbOrientation = 0 //0：横排（两列网格） 1：竖排
    /**
     * Passed once into the EditHerbAdapter constructor.
     */
    var herbSearchMode = false
    /**
     * When true, the editHerb reply also runs saveMultiple.
     */
    var isEditing = false
    /**
     * Set by the code 1118 path and sent as hasChanged with finishedEditHerbs.
     */
    var hasChanged = false
    /**
     * Set by completeEdit. Afterwards the appBackground event no longer saves a draft.
     */
    var hasSubmitted = false
    /**
     * Marks a replacement in progress. buildHerbFromJson then tries to put the fetched herb at
     * lastHerbId's position, fetchHerbInfo shows progress, and the getHerbInfo reply closes the
     * replacement dialog.
     */
    var dialogShowing = false
    /**
     * Holds the flag of the last finishedEditHerbs call. While it is true, that reply is ignored
     * and no progress is shown.
     */
    var isReplacing = false
    var levelChanged = false
    var levelHerbId: String? = null
    var lastClickTime: Long = 0
    /**
     * Time of the last suggestion request, used for the report sent when the reply arrives.
     */
    var lastBulkClickTime: Long = 0
    /**
     * Request start times, kept so the editHerb and finishedEditHerbs replies can report their
     * durations.
     */
    var editHerbStartTime: Long = 0
    var finishStartTime: Long = 0
    /**
     * Id of the herb being replaced or re-levelled. It is also sent as lastHerbId with
     * finishedEditHerbs.
     */
    var lastHerbId = ""
    /**
     * Holds the decoction hint currently picked in the dialog; setHintText applies it on confirm.
     */
    var editingWeight = ""
    /**
     * The payload that onRetryConfirmed resends.
     */
    var retryContent = ""

    /**
     * Root of the inflated number pad. Its tag holds the EditText being edited, which
     * onBackspaceClick reads.
     */
    var backspaceRow: RelativeLayout? = null
    /**
     * The hint or chip strip of the number pad. updateSuggestionViews hides it when there is
     * nothing to show.
     */
    var bottomLayout: RelativeLayout? = null
    /**
     * Common-drug panel, inflated from its ViewStub on the first showDrugStore call. Its
     * visibility decides whether a picked herb animates in through insertViewHorizontal and
     * whether the library is requested.
     */
    var bottomLayout2: LinearLayout? = null
    /**
     * Letter keyboard, inflated once by bindAlphaKeyboard.
     */
    var alphaKeyboardLayout: LinearLayout? = null
    var tipLayout: LinearLayout? = null
    var herbRecyclerView: RecyclerView? = null
    /**
     * Gram icon and chip list of the number pad, shown only in gram mode.
     */
    var gramImage: ImageView? = null
    /**
     * Recommended-weight line in bag mode. Its selected state marks a weight that fails the
     * recommendation check.
     */
    var titleView: TextView? = null
    /**
     * Kotlin would otherwise generate setContentView(View?) for this property, which clashes with
     * Activity.setContentView(View), so the setter is renamed.
     */
    @set:JvmName("setContentViewRef")
    var contentView: View? = null
    /**
     * onConfirmWeightClick does nothing unless this is selected; every key press selects it.
     */
    var confirmButton: RelativeLayout? = null //确定按钮
    /**
     * The weight field being edited. Its tag is the InputHerb, which the keypad handlers cast.
     */
    var currentEditText: EditText? = null //当前键盘要输入的克量
    /**
     * Row view whose level or hint is being changed; setHintText finds its hint TextView here.
     */
    var currentView: View? = null
    /**
     * Herb whose level or decoction hint is being changed, taken from the row's tag.
     */
    var selectedHerb: InputHerb? = null

    /**
     * Scratch list refilled by collectSelectedHerbs. herbsMd5, buildSwitchParams, queryPharmacies
     * and jumpToPharmacy serialize whatever it last held.
     */
    var herbList: MutableList<InputHerb> = ArrayList()
    /**
     * The adapter's backing list: selected herbs followed by the input sentinel.
     */
    var filteredHerbs: MutableList<InputHerb> = ArrayList()
    /**
     * Common dosage strings shown as chips on the number pad.
     */
    var gramTags: MutableList<String> = ArrayList()  //克数占位
    /**
     * Decoction options from the hintList reply, shown by setupHintRecycler.
     */
    val herbHints = ArrayList<String>()
    /**
     * 当前选中的草药列表. Keyed by herbId, and the insertion order is the display order, so
     * collectSelectedHerbs returns herbs in the order they were added.
     */
    val selectedHerbs = LinkedHashMap<String, InputHerb>()
    /** 包装缓存 完整的药品列表  */
    var bagHerbs = LinkedHashMap<String, InputHerb>()
    /** 克数缓存 完整的药品列表  */
    var gramHerbs = LinkedHashMap<String, InputHerb>()
    /**
     * Sentinel row for the input field. Loops skip it by the herbId "input", and
     * collectHerbsForDisplay always appends it last.
     */
    val inputHerb = InputHerb("input")

    // 返回问诊
    private fun onBackToConsultClick(view: View) {
        // Acts only when a consultation id exists.
        if (!TextUtils.isEmpty(consultId)) {
            TopicManager.getInstance(this).backToConsult(this, consultId)
        }
    }

    private fun dismissSpecialDialog(dialogSpecial: DialogUtil, view: View) {
        dialogSpecial.dismiss()
    }

    private fun onSpecialDialogConfirm(dialogSpecial: DialogUtil, prescType: String, drugTypeId: String,
                                       pharmacyId: String, notifyPharmacy: Boolean, view: View) {
        // Dismisses first, then reruns the switch with checkSpecialUse false and the caller's
        // notifyPharmacy passed as pharmacyOnly.
        dialogSpecial.dismiss()
        srPharmacySwitch(prescType, drugTypeId, pharmacyId, false, null, notifyPharmacy)
    }

    // 弹出键盘, 失败时走备用方式
    private fun showSoftInputOrFallback(imm: InputMethodManager) {
        // inputLocked is held only while the keyboard is requested, so a showInput() triggered by
        // the focus change returns early instead of rebuilding the panels. When showSoftInput
        // returns false, the forced toggle is tried.
        lockInputFocus()
        if (!imm.showSoftInput(inputLayout.editInput, 0)) {
            showInputFallback()
        }
        unlockInputFocus()
    }

    private fun onSuggestionClick(sugg: Sugg, v: View) {
        // Clears dialogShowing so the fetched herb is added rather than swapped for lastHerbId.
        // Only herb rows are checked for duplicates, using the herbId that addSuggestionView put
        // in the tag.
        dialogShowing = false
        if (sugg.type == "herb" && selectedHerbs.containsKey(v.tag.toString())) {
            ToastUtil.showCenter(applicationContext, getString(R.string.herbExisted))
            return
        }
        addHerbDetail(sugg.multiLevels, sugg.herbId, sugg.precious, sugg.type)
    }

    private fun showSoftInputLocked(imm: InputMethodManager) {
        // Same lock as showSoftInputOrFallback, but with no fallback when the request is refused.
        lockInputFocus()
        imm.showSoftInput(inputLayout.editInput, 0)
        unlockInputFocus()
    }

    private fun openMultipleChange() {
        // The multiple screen's result is handled in onActivityResult under
        // REQUEST_MULTIPLE_CHANGE.
        MultipleChangeActivity.jumpIntent(this, herbUnit, dbHerbMultiple)
    }

    private fun onErrorHerbsResult(json: JSONObject) {
        // A reply without datas does nothing. Otherwise the herbIds array inside datas is shaken.
        val obj = json.optJSONObject("datas") ?: return
        shakeErrorHerbs(getErrorHerbs(obj))
    }

    private fun saveDraftNow() {
        // A non-silent draft: progress shows and the finishedEditHerbs reply is processed.
        saveDraft(false)
    }

    // 收集超出多剂的药材
    private fun checkAllExcessMultiple() {
        // Walks the adapter in display order, skipping the input sentinel, and keeps each herb
        // that checkExcessMultiple flags. For example, limit 10, multiple 2 and 25 g flags the
        // herb. showExcessMultipleHerbs then shakes the flagged herbs and opens the first.
        val list = ArrayList<InputHerb>()
        var i = 0
        while (i < editHerbAdapter.datas.size) {
            if (editHerbAdapter.datas[i].herbId != "input") {
                val herb = editHerbAdapter.datas[i]
                if (checkExcessMultiple(herb) != null) {
                    list.add(herb)
                }
            }
            i++
        }
        showExcessMultipleHerbs(list)
    }

    private fun hideInputMethodNow() {
        hideInputMethod()
    }

    // 替换药材
    private fun onReplaceHerbSelected(herb: InputHerb, replaceHerbBean: ReplaceHerbBean, position: Int) {
        // Refuses a replacement that is already on the list. Otherwise dialogShowing and
        // lastHerbId tell buildHerbFromJson, when the herb info arrives, to put the new herb in
        // the old one's place and carry over its gram weight.
        if (selectedHerbs.containsKey(replaceHerbBean.herbId)) {
            ToastUtil.showCenter(applicationContext, getString(R.string.herbExisted))
            return
        }
        dialogShowing = true
        lastHerbId = herb.herbId // 保存被替换药的id
        val herbId: String = replaceHerbBean.herbId
        addHerbById(herbId)
    }

    private fun refreshHerbList() {
        // Notifies first so the rows rebind, then resetInputView restores the input row and
        // showInput reopens the current input panel.
        editHerbAdapter.notifyDataSetChanged()
        editHerbAdapter.resetInputView()
        showInput()
    }

    // 键盘按键追加到输入框
    private fun onKeyboardKeyClick(view: View) {
        // Only TextView keys carry a letter. The label is appended and the cursor moved to the end
        // so typing continues after it.
        if (view is TextView) {
            val editInput = inputLayout.editInput
            val text = editInput.text.toString() + view.text
            editInput.setText(text)
            editInput.setSelection(text.length)
        }
    }

    private fun hideTipLayout(view: View) {
        tipLayout!!.visibility = View.GONE
    }

    // 清空已添加
    private fun onClearConfirmed() {
        // Selections are cleared first, so collectHerbsForDisplay rebuilds from an empty map before
        // the list and counts refresh.
        clearSelectedHerbs()
        collectHerbsForDisplay(false)
        editHerbAdapter.notifyDataSetChanged()
        binding.suggherbs.removeAllViews()
        updateHerbCountAndWeight()
        showInput()
        ToastUtil.showCenter(applicationContext, getString(R.string.clearOK))
    }

    //回退键
    private fun onDeleteLastClick(view: View) {
        // Drops one trailing character; an empty field is left alone.
        val editInput = inputLayout.editInput
        val inputText = editInput.text.toString()
        if (!TextUtils.isEmpty(inputText)) {
            val text = inputText.substring(0, inputText.length - 1)
            editInput.setText(text)
            editInput.setSelection(text.length)
        }
    }

    // 选中/取消选中药材
    private fun toggleHerb(herb: InputHerb) {
        // A selected herb is dropped. An unselected one is re-added at its capped dose, limit ×
        // multiple. In gram mode that is divided by unitToGram, so limit 30, multiple 1 and
        // unitToGram 10 give weight 3; in bag mode it stays 30. Either way the list and totals are
        // rebuilt.
        if (isHerbSelected(herb)) {
            selectedHerbs.remove(herb.herbId)
            collectHerbsForDisplay(false)
            editHerbAdapter.notifyDataSetChanged()
        } else {
            val multiply = DoubleUtil.multiply(herb.limit, multiple, 2)
            when (herbUnit) {
                "gram" -> herb.weight = DoubleUtil.subZeroAndDot(BigDecimal(multiply)
                        .divide(BigDecimal.valueOf(herb.unitToGram), 2, RoundingMode.HALF_UP).toDouble())
                "bag" -> herb.weight = DoubleUtil.subZeroAndDot(multiply)
            }
            computeGramWeight(herb)
            // A herb not yet in the map lands at the end of the display order.
            selectedHerbs[herb.herbId] = herb
            collectHerbsForDisplay(false)
            editHerbAdapter.notifyDataSetChanged()
        }
        updateHerbCountAndWeight()
    }

    private fun onMsgReceived(source: Any?, event: String?, args: Array<out Any>) {
        // Handles the three events registered in registerHerbListener.
        when (event) {
            "appBackground" -> {
                // Once the edit is completed, no draft is saved. Otherwise going to the background
                // sends a silent finishedEditHerbs whose reply is ignored.
                if (hasSubmitted) {
                    return
                }
                saveDraft(true, true)
            }
            "common_tpl_code" -> {
                // The TemplateBean's first component is its template id. It is fetched as a list
                // of herbs, with args[1] as the source tag that the getHerbInfo reply later
                // checks.
                val (tplId) = args[0] as TemplateBean
                editHerbAdapter.resetAllView()
                fetchHerbInfoFromDb(tplId, args[1].toString())
            }
            "UPDATE_TIMER" -> showFloatManager()
        }
    }

    private fun onRetryConfirmed() {
        // Resends the payload kept in retryContent.
        dialogHelper?.dismiss()
        submitEditHerb(retryContent)
    }

    /**
     * Position of the input row in the adapter's data. replaceOrAddHerb uses it to insert where
     * the row sits.
     */
    private val inputViewIndex: Int
        get() = editHerbAdapter.getInputViewIndex()

    private val inputLayout: InputLayout
        get() = editHerbAdapter.inputView

    private fun collectSelectedHerbs(): List<InputHerb> {
        // Refills the shared herbList in map order and returns that same list, not a copy. Later
        // map changes reach callers only after the next call.
        herbList.clear()
        herbList.addAll(selectedHerbs.values)
        return herbList
    }

    private fun isOverSpecialDose(herb: InputHerb): Boolean {
        // Applies only when both patientType and the herb's specialDose are set. The gram weight
        // is compared with specialDose × multiple: specialDose 6 and multiple 2 give true for 13 g
        // and false for 12 g.
        if (!TextUtils.isEmpty(patientType) && !TextUtils.isEmpty(herb.specialDose)) {
            val dose = herb.specialDose!!
            val herbWeight = computeHerbWeight(herb)
            return herbWeight > DoubleUtil.multiply(dose.toDouble(), multiple)
        }
        return false
    }

    private fun prepareInputAndShow() {
        // Sets the system-keyboard hint and requests the keyboard 100 ms later through
        // showSoftInputOrFallback.
        inputLayout.editInput.setHint(getString(R.string.usual_hint))
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        handler.postDelayed({
            showSoftInputOrFallback(imm)
        }, 100)
    }

    private fun requestSuggestions(text: String) {
        // Records the request time for the report sent when the tcmSugg reply arrives. That reply
        // is dropped if the number pad is open by then.
        ReportDataSingle.getInstance().setApiType("Statistic_xlyy_pharmacy_herb_suggestion")
        lastBulkClickTime = System.currentTimeMillis()
        DoctorAPI.getHerbSuggestion(pharmacyId, text, patientId, phoneNumber, prescType, okHttpCallback)
    }

    private fun addSuggestionView(suggestion: Sugg?) {
        // A null suggestion adds nothing. Herb rows show a tip when there is no price. In gram
        // mode with a unit other than "g", the price is the unit price times unitToGrams at 3
        // decimals: price 0.5 and unitToGrams 10 give 5.000 before subZeroAndDot. Template rows
        // show their size.
        val suggestionView: RelativeLayout = inflater?.inflate(R.layout.inputsuggwd, binding.suggherbs, false) as RelativeLayout
        val suggWd = suggestionView.findViewById<TextView>(R.id.suggwd)
        val priceWd = suggestionView.findViewById<TextView>(R.id.herbPrice)
        if (suggestion != null) {
            suggWd.text = suggestion.title
            when (suggestion.type) {
                "herb" -> {
                    if (TextUtils.isEmpty(suggestion.price)) {
                        priceWd.text = SpannableStringUtils.getBuilder("")
                            .regular(suggestion.herbTip, resources.getColor(R.color.cool_grey), resources.getColor(R.color.main_color_orange))
                            .create()
                    } else {
                        if ("gram" == herbUnit && suggestion.unit != "g") {
                            val price =
                                BigDecimal(suggestion.price).multiply(BigDecimal(suggestion.unitToGrams)).setScale(3, RoundingMode.HALF_UP).toString()
                            val herbPriceText = DoubleUtil.subZeroAndDot(price)
                            priceWd.text =
                                java.lang.String.format(
                                    getString(R.string.herbPrice2),
                                    herbPriceText,
                                    suggestion.unit,
                                    suggestion.unitToGrams
                                )
                        } else {
                            priceWd.text = java.lang.String.format(getString(R.string.herbPrice), suggestion.price)
                        }
                    }
                }
                "template" -> {
                    priceWd.text = java.lang.String.format(getString(R.string.herbSize), suggestion.size)
                }
            }
            // The tag is the herbId that onSuggestionClick checks for duplicates.
            suggestionView.tag = suggestion.herbId
            suggestionView.setOnClickListener {
                onSuggestionClick(suggestion, it)
            }
            binding.suggherbs.addView(suggestionView)
        }
    }

    private fun hasUnstockedHerb(): Boolean { //药品是否有问题，包括是否有货/是否支持
        // True as soon as one herb lacks stock or is unsupported; an empty map gives false.
        // Callers use it to choose between loadCompletePharmacies and closing the shortage banner.
        for ((_, value) in selectedHerbs) {
            if (!value.isHasStock || value.isUnsupport) {
                return true
            }
        }
        return false
    }

    private fun focusAndShowInput() {
        // Focuses the input row, then asks for the keyboard 100 ms later under the input lock.
        showProgressDialog()
        hideProgressDialog()
        inputLayout.requestFocus()
        inputLayout.requestFocusFromTouch()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        handler.postDelayed({
            showSoftInputLocked(imm)
        }, 100)
    }

    private fun updateSuggAlertVisibility() {
        // The guide line shows only in system-keyboard mode, with the guide still enabled and the
        // suggestion list visible.
        if (currentInputType == inputType[1] && showSuggestionAlert && binding.layoutSugg.visibility == View.VISIBLE) {
            binding.tvChooseSuggAlert.visibility = View.VISIBLE
        } else {
            binding.tvChooseSuggAlert.visibility = View.GONE
        }
    }

    /**
     * 计算药重
     */
    private fun computeHerbWeight(herb: InputHerb?): Double {
        return try {
            // Returns grams: weight × unitToGram when needConvertToGram holds, otherwise the
            // weight itself. In gram mode, weight 3 with unitToGram 10 gives 30.0. A null herb or
            // an empty or non-numeric weight throws inside the try and yields 0.0.
            val weight = herb!!.weight
            if (needConvertToGram(herb)) {
                DoubleUtil.add(0.0, DoubleUtil.multiply(weight.toDouble(), herb.unitToGram))
            } else DoubleUtil.add(0.0, weight.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    /**
     * 计算小数位数，整数时返回-1
     */
    private fun countDecimals(weight: Double, unitToGram: Double): Int {
        // Outside gram mode the value is first multiplied by unitToGram. A whole number returns
        // -1. Otherwise the digits after the point in Double.toString are counted, so 0.5 gives 1,
        // 0.25 gives 2 and 2.0 gives -1.
        var herbs = weight
        if (herbUnit != "gram") {
            herbs = DoubleUtil.multiply(weight, unitToGram)
        }
        // Comparing the BigDecimal with its truncated int value decides wholeness, so 3.0 compares
        // equal and returns -1 before the string is inspected.
        val decimalWith0 = BigDecimal(herbs).compareTo(BigDecimal(BigDecimal(herbs).toInt()))
        if (decimalWith0 == 0) return -1
        val herbStr = herbs.toString() + ""
        val pointNum = herbStr.indexOf(".")
        return if (pointNum > -1) { //表示包含小数点，就分割，取小点后的长度，也就是小数点位数
            val str = herbStr.substring(pointNum + 1)
            str.length
        } else {
            0
        }
    }

    private fun isCommonlyHerbShown(): Boolean {
        // The showCommonlyHerb setting must equal 1 for the bottom buttons to appear.
        return PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.showCommonlyHerb.name) ==1
    }

    private fun solveFeedBack() {
        // Runs after the editHerb reply. noGrams opens the editor on the first listed herb;
        // errorShake resets every row and shakes the listed ones. Each string is cleared
        // afterwards so a later reload does not repeat it.
        if (!TextUtils.isEmpty(noGrams)) {
            val itemPos0 = gson.fromJson<MutableList<String>>(noGrams, object : TypeToken<MutableList<String?>?>() {}.type)
            scrollToFirstMatch(itemPos0)
            noGrams = ""
        }
        if (!TextUtils.isEmpty(errorShake)) {
            val itemPos0 = gson.fromJson<MutableList<String>>(errorShake, object : TypeToken<MutableList<String?>?>() {}.type)
            resetHerbState()
            shakeErrorHerbs(itemPos0)
            errorShake = ""
        }
    }

    private fun requestHintList(searchWord: String) {
        // searchWord is the herb id from optionHint. The hintList reply fills herbHints and opens
        // the decoction dialog. isFromTpl is true only when fromPage is "tpl".
        val isFromTpl = !TextUtils.isEmpty(fromPage) && fromPage == "tpl"
        DoctorAPI.getHintList(searchWord, patientId, phoneNumber, isFromTpl, okHttpCallback)
        showProgressDialog()
    }

    private fun checkNoDuplicate(text: String): Boolean {
        // Only the two-column layout is checked. There, the text counts as a duplicate when an
        // adapter row with that id has a non-zero state. The one-column layout always returns
        // true.
        if (herbOrientation == 0){
            val subViewCount = editHerbAdapter.data.size
            if (subViewCount > 0) {
                for (i in 0 until subViewCount) {
                    if (editHerbAdapter.data[i].herbId == text && editHerbAdapter.datas[i].state != 0
                    ) {
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun dispatchHerbLevel(herbId: String, searchWord: String, isOtc: String, herbSourceId: String, herbName: String) {
        // Non-herb sources load a whole template, and herbId "0" fetches by suggestion. Otherwise
        // the multi-level setting decides: ALWAYS asks through the level dialog, CHEAP fetches
        // with filter 1, and ONLY_EXPENSIVE asks only when isOtc is "1", fetching with filter 2
        // otherwise. Any other setting does nothing.
        if (herbSourceId != "herb") {
            fetchHerbInfoFromDb(searchWord, herbSourceId)
            return
        }
        if (herbId == "0") {
            fetchHerbInfoBySuggestion(searchWord)
            return
        }
        val ASK_TYPE_ALWAYS = EnumAskType.ALWAYS.getAskType()
        val ASK_TYPE_CHEAP = EnumAskType.CHEAP.getAskType()
        val ASK_TYPE_ONLY_EXPENSIVE = EnumAskType.ONLY_EXPENSIVE.getAskType()
        val askSwitch = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.herbMultiLevelDialog.name)
        if (askSwitch == ASK_TYPE_ALWAYS) {
            requestHerbLevels(searchWord, herbName)
        } else if (askSwitch == ASK_TYPE_CHEAP) {
            fetchHerbInfoByType(searchWord, 1)
        } else if (askSwitch == ASK_TYPE_ONLY_EXPENSIVE) {
            if (isOtc == "1") {
                requestHerbLevels(searchWord, herbName)
            } else {
                fetchHerbInfoByType(searchWord, 2)
            }
        }
    }

    private fun isBottomLayoutVisible(): Boolean {
        return bottomLayout2?.visibility == View.VISIBLE
    }

    private fun fetchHerbInfo(herbId: String, callback: String, herbSourceId: String?, herbFilter: Int) {
        // A null or empty source becomes "", and that value is kept in herbMenuTag so the reply
        // can choose how to read datas. The progress dialog shows only during a replacement.
        var tempHerbSourceId = herbSourceId
        if (TextUtils.isEmpty(herbSourceId)) {
            tempHerbSourceId = ""
        }
        herbMenuTag = tempHerbSourceId
        DoctorAPI.getHerbInfo(herbId, pharmacyId, tempHerbSourceId, prescType, patientId, phoneNumber, patientType, okHttpCallback, callback, getHerbUnitType().toString(), herbFilter)
        if (dialogShowing) showProgressDialog()
    }

    private fun fetchHerbInfoByType(herbId: String, herbFilter: Int) {
        // Single-herb fetch with the given level filter and no level id.
        fetchHerbInfo(herbId, "", "herb", herbFilter)
    }

    private fun applyTopLayoutMode(isBag: Boolean, herbType: String?) {
        // isBag is the pharmacy's supportGram flag. When true, the unit switch for the current
        // layout is shown, the bag or gram button matching herbType is highlighted, and the shadow
        // is hidden. When false, both switches and the bottom margin go away and the shadow shows.
        val topBarParams = binding.layoutTopBtns.layoutParams as ViewGroup.MarginLayoutParams
        if (isBag) {
            topBarParams.setMargins(
                0, 0, 0, resources.getDimension(
                    R.dimen.x5
                )
                    .toInt()
            )
            binding.layoutRcParent.setPadding(
                0, resources.getDimension(
                    R.dimen.x5
                ).toInt(), 0, 0
            )
            if (useOldLayout) {
                binding.layoutBtnNew.visibility = View.GONE
                binding.layoutBtnOld.visibility = View.VISIBLE
            } else {
                binding.layoutBtnNew.visibility = View.VISIBLE
                binding.layoutBtnOld.visibility = View.GONE
            }
            if ("bag" == herbType) {
                binding.tvMinipack.choose()
                binding.tvBulk.chooseNot()
                binding.tvTypeBag.isSelected = true
                binding.tvTypeGram.isSelected = false
            } else if ("gram" == herbType) {
                binding.tvMinipack.chooseNot()
                binding.tvBulk.choose()
                binding.tvTypeBag.isSelected = false
                binding.tvTypeGram.isSelected = true
            }
            binding.viewYinying.visibility = View.GONE
        } else {
            topBarParams.setMargins(0, 0, 0, 0)
            binding.layoutRcParent.setPadding(
                0, resources.getDimension(
                    R.dimen.x10
                ).toInt(), 0, 0
            )
            binding.layoutBtnNew.visibility = View.GONE
            binding.layoutBtnOld.visibility = View.GONE
            binding.viewYinying.visibility = View.VISIBLE
        }
        binding.layoutTopBtns.layoutParams = topBarParams
    }

    /**
     * 获取无缺货布局
     */
    fun getLayoutNoShortage(): RelativeLayout {
        // Like the other top-bar getters, reads from whichever binding initView inflated.
        return if (useOldLayout) {
            topOldBinding.layoutNoShortage
        } else {
            topNewBinding.layoutNoShortage
        }
    }

    /**
     * 返回结果并关闭页面
     */
    fun returnResult(info: ConsultInfo?, followServiceDoctor: Boolean, followSwitch: Boolean) {
        // powderRefresh is true when pharmacyId no longer equals the id at open, e.g. opened on P1
        // and switched to P2. From the detail page the intent goes out as an updateOnline event;
        // otherwise it becomes the activity result. The page finishes either way.
        val intent = Intent()
        intent.putExtra("followServiceDoctor", followServiceDoctor)
        intent.putExtra("followSwitch", followSwitch)
        intent.putExtra("powderRefresh", herbSource != pharmacyId)
        intent.putExtra("consultInfo", info)
        intent.putExtra("selectedAreaId", selectedArea)
        if (fromDetailed) {
            MsgCenter.fireNull("updateOnline", intent)
        } else {
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * 跳转常用配方
     */
    fun jumpToCommonUsed() {
        // The old layout opens CommonUsedActivity with the patient list; the new layout opens
        // ChooseTplEditActivity.
        if (isOld()) {
            CommonUsedActivity.jumpIntent(
                this,
                patientId,
                prescType,
                pharmacyId,
                phoneNumber,
                multiPatients
            )
        } else {
            ChooseTplEditActivity.jumpIntent(this, patientId, phoneNumber, 3, fromTpl, prescType)
        }
    }

    /**
     * 获取药房布局
     */
    fun getLayoutPharmacy(): RelativeLayout {
        return if (useOldLayout) {
            topOldBinding.layoutPharmacy
        } else {
            topNewBinding.layoutPharmacy
        }
    }

    /**
     * 更新药材用量
     */
    fun updateHerbs(herbs: List<InputHerb>) {
        // Unsupported herbs are dropped. Every other herb is set to limit × multiple, divided by
        // unitToGram in gram mode: limit 12, multiple 1.5 and unitToGram 6 give weight 3. Its gram
        // weight is recomputed and it is put in the map. The display and totals are rebuilt after
        // each herb.
        for (herb in herbs) {
            if (isHerbInvalid(herb)) {
                selectedHerbs.remove(herb.herbId)
            } else {
                val limitValue = DoubleUtil.multiply(herb.limit, multiple, 2)
                if (herbUnit == "gram") {
                    val weight = BigDecimal(limitValue)
                        .divide(
                            BigDecimal.valueOf(herb.unitToGram),
                            2,
                            RoundingMode.HALF_UP
                        )
                    herb.weight = DoubleUtil.subZeroAndDot(weight.toDouble())
                } else if (herbUnit == "bag") {
                    herb.weight = DoubleUtil.subZeroAndDot(limitValue)
                }
                computeGramWeight(herb)
                selectedHerbs[herb.herbId] = herb
            }
            collectHerbsForDisplay(false)
            editHerbAdapter.notifyDataSetChanged()
            updateHerbCountAndWeight()
        }
    }

    /**
     * 药材计量单位类型
     */
    fun getHerbUnitType(): Int {
        // bag maps to 1; gram and every other value map to 0.
        return if ("bag" == herbUnit) 1 else if ("gram" == herbUnit) 0 else 0
    }

    /**
     * 存储复方
     */
    fun saveMultiple() {
        // Looks up or creates the record keyed by tplId for templates and by patientId otherwise,
        // using the current herbList. An existing record is reset when its herbs conflict with
        // herbList. The multiple screen opens 300 ms later.
        if (dbHerbMultiple == null) {
            val id: String? = if (fromPage == "tpl") {
                tplId
            } else {
                patientId
            }
            val multipleManager = MultipleManager.getInstance(this)
            // tplId must be set when fromPage is "tpl", because !! throws on null.
            dbHerbMultiple = multipleManager.queryOrCreate(
                prescType,
                gson.toJson(herbList),
                id!!,
                BaseConfig.EUID
            )
        } else {
            val multipleManager = MultipleManager.getInstance(this)
            val isHerbConflict =
                multipleManager.isHerbConflict(dbHerbMultiple!!, gson.toJson(herbList))
            if (isHerbConflict) {
                dbHerbMultiple!!.resetMultiple(gson.toJson(herbList))
            }
        }
        handler.postDelayed({ openMultipleChange() }, 300)
    }

    /**
     * 计算生成hash参数
     */
    val herbsMd5: String
        get() {
            // Hashes pharmacyId + drugTypeId + the JSON of herbList, so it reflects the herbs as
            // of the last collectSelectedHerbs call. Changing the pharmacy or dosage form changes
            // the hash even with the same herbs.
            val herbs: String = gson.toJson(herbList)
            return DoctorUtil.getMD5(pharmacyId + drugTypeId + herbs)
        }

    /**
     * 获取完成按钮
     */
    fun getTvComplete(): TextView {
        return if (useOldLayout) {
            topOldBinding.tvComplete
        } else {
            topNewBinding.tvComplete
        }
    }

    /**
     *     重新获取药房和剂型
     */
    fun queryPharmacies(completePharmacies: Int) {
        // Packs the current state, with the herbs as herbList JSON, into a map for
        // getPharmacyAndType; completePharmacies is passed as given, 1 or 0.
        val map: HashMap<String, Any?> = HashMap()
        map["patientId"] = patientId
        map["phoneNumber"] = phoneNumber
        map["prescType"] = prescType
        map["selectedArea"] = selectedArea
        map["herbs"] = gson.toJson(herbList)
        map["from"] = fromPage
        map["herbUnit"] = herbUnit
        map["completePharmacies"] = completePharmacies
        changePharmacyPresenter!!.getPharmacyAndType(map)
    }

    /**
     * 是否需要换算为克重
     */
    fun needConvertToGram(herb: InputHerb): Boolean {
        // True only in gram mode, for herbs whose bulkUnit is not "g"; those herbs hold their
        // weight in their own unit.
        return herbUnit == "gram" && herb.bulkUnit != "g"
    }

    /**
     * 获取已加入条目
     */
    fun getTvHerbCount(): TextView {
        return if (useOldLayout) {
            topOldBinding.tvHerbCount
        } else {
            topNewBinding.tvHerbCount
        }
    }

    /**
     * 获取换算克重后的药材列表
     */
    fun getHerbListWithGramWeight(): List<InputHerb> {
        // Writes gramWeight onto the herbs inside herbList itself and returns that list. For a
        // converted herb, weight 2 with unitToGram 15 gives "30.0"; an empty weight is copied as
        // it is.
        val herbs: List<InputHerb> = herbList
        for (herb in herbs) {
            if (needConvertToGram(herb)) {
                val weight: String? = if (TextUtils.isEmpty(herb.weight)) {
                    herb.weight
                } else {
                    DoubleUtil.multiply(herb.weight.toDouble(), herb.unitToGram).toString()
                }
                herb.gramWeight = weight
            }
        }
        return herbs
    }

    /**
     * 跳转药房页面
     */
    fun jumpToPharmacy(isFrom: Boolean) {
        // Sends the current herbList and switch params. onActivityResult handles REQUEST_PLIST
        // results that carry the picked pharmacy.
        PharmacyActivity.jumpIntent(
            arcana,
            this, prescType, gson.toJson(herbList), fromTpl, true, "",
            buildSwitchParams(), isFrom, selectedArea
        )
    }

    /**
     * 加载完整的配方信息
     */
    fun loadCompletePharmacies() {
        // Asks for pharmacies that can fill every selected herb. The answer arrives in
        // successObtainPharmacies, which opens or closes the shortage banner.
        editHerbPresenter!!.obtainCompletePharmacies(
            getSelectedHerbIds(),
            prescType,
            patientId,
            phoneNumber,
            fromTpl,
            selectedArea
        )
    }

    /**
     * 获取无缺货更改
     */
    fun getTvNoShortageChange(): TextView {
        return if (useOldLayout) {
            topOldBinding.tvNoShortageChange
        } else {
            topNewBinding.tvNoShortageChange
        }
    }

    /**
     * 显示悬浮窗
     */
    fun showFloatManager() {
        // floatManager is set in onCreate; the UPDATE_TIMER event calls this again.
        floatManager!!.show(EditHerbAct::class.java, patientId)
    }

    /**
     * 获取无缺货内容
     */
    fun getTvNoShortageContent(): TextView {
        return if (useOldLayout) {
            topOldBinding.tvNoShortageContent
        } else {
            topNewBinding.tvNoShortageContent
        }
    }

    override fun OnViewClick(v: View) {
        // Dispatches clicks for views registered through setViewClick or with this activity as
        // listener.
        when (v.id) {
            R.id.img_back -> {
                back()
            }
            R.id.tv_complete -> { //完成
                // Syncs first so drags and edits made in the adapter count before the checks and
                // the hash comparison.
                syncSelectedHerbs()
                if (!canEditHerb()) {
                    return
                }
                // A hash that differs from the one confirmed under code 1103 means the herbs
                // changed, so the dosage confirmation is withdrawn before submitting.
                if (dosageCheckResult != herbsMd5) {
                    SignHerbSingle.getInstance().setDosageConfirmed(false)
                }
                completeEdit(false)
            }
            R.id.tv_herb_count -> {    //已加入药品
                // Opens the detail list with herbList, which holds the herbs as of the last
                // collectSelectedHerbs call.
                if (selectedHerbs.size > 0) {
                    DetailedActivity.JumpIntent(this, herbUnit, prescType, herbList)
                }
            }
            R.id.tv_pharmacy_name -> {
                refreshPharmacyForMode(false)
            }
            R.id.popup_menu -> { //功能按钮
                // The old layout's menu also gets consultId and the herbs. Both variants receive
                // this activity as their HerbMenuInterface.
                val inputHerbs: List<InputHerb> = herbList
                val menuUtil: HerbMenuUtil = if (useOldLayout) {
                    HerbMenuUtil(
                        this,
                        consultId,
                        inquiryUrl,
                        menuTitle,
                        currentInputType,
                        herbOrientation,
                        inputHerbs,
                        this
                    )
                } else {
                    HerbMenuUtil(
                        this,
                        inquiryUrl,
                        menuTitle,
                        currentInputType,
                        herbOrientation,
                        this
                    )
                }
                menuUtil.showPop(R.layout.pop_menu_edit_herb, v, 0, 0)
                //隐藏红色脚标
                if (herbFunctionRed) {
                    // The red dot is hidden and its preference cleared on the first open, so it
                    // does not come back.
                    SharedPreferencesUtil.editBooleanSharedPreference(
                        this,
                        "herbFunctionRed",
                        false
                    )
                    getFunctionRedImage().visibility = View.GONE
                }
            }
            R.id.layout_error -> {
                // herbList holds the herbs only once they are collected, so they are collected here.
                val herbs: String = gson.toJson(collectSelectedHerbs())
                submitEditHerb(herbs)
            }
            R.id.tv_drug_tt -> { //选择的常用药对
                // The tag holds the drug tag's index in the adapter's data. That tag is disabled
                // before the herb is added with filter 2.
                val index: Int = v.getTag(R.id.drugTagBean) as Int
                val drug: CommonDrug? = drugTagAdapter?.getDatas()?.get(index)
                drug?.enable = false
                drugTagAdapter?.notifyDataSetChanged()
                val commonDrug: CommonDrug? = drugTagAdapter?.getDatas()?.get(index)
                if (commonDrug == null) return
                addHerb(commonDrug.herbId, commonDrug.herbName, 2)
            }
            R.id.tv_choose_sugg_alert -> { //关闭引导
                SharedPreferencesUtil.editBooleanSharedPreference(this, "showSuggestionAlert", false)
                v.visibility = View.GONE
                showSuggestionAlert = false
            }
            R.id.tv_usually -> {
                jumpToCommonUsed()
            }
            R.id.tv_gram_tag -> {
                // A chip is a gram amount, and dividing by unitToGram gives the weight in the
                // herb's unit: chip "15" with unitToGram 5 sets "3.0". The confirm click then
                // validates and saves it as if it had been typed.
                val tag: Int = v.tag as Int
                gramTagAdapter.selectPos = tag
                gramTagAdapter.notifyDataSetChanged()
                val gram = gramTags[tag]
                val inputHerb: InputHerb = currentEditText?.tag as InputHerb
                setHerbWeight(DoubleUtil.divide(gram.toDouble(), inputHerb.unitToGram).toString(), inputHerb)
                computeGramWeight(inputHerb)
                confirmButton?.performClick()
            }
        }
    }

    /**
     * 计算总价，存在负价格时返回0
     */
    fun calculateTotalPrice(): Double {
        // Any negative price returns 0. Bag mode costs weight × price and gram mode costs
        // gramWeight × price, so 30 g at 0.2 adds 6. Sums go through DoubleUtil with argument 5,
        // and a final add with argument 2 gives the result. A non-numeric weight or price throws
        // to the caller.
        var total = 0.0
        for (herb in herbList) {
            val herbPrice: String = herb.price
            if (herbPrice.toDouble() < 0.0) {
                return 0.0
            }
            var cost = -1.0
            if (herbUnit == "bag") {
                val weight = herb.weight.toDouble()
                if (herbPrice.toDouble() >= 0.0) {
                    cost = DoubleUtil.multiply(weight, herbPrice.toDouble(), 5)
                }
            } else if (herbUnit == "gram") {
                val gramWeight = herb.gramWeight.toDouble()
                cost = DoubleUtil.multiply(gramWeight, herb.price.toDouble(), 5)
            }
            total = DoubleUtil.add(total, cost, 5)
        }
        return DoubleUtil.add(total, 0.0, 2)
    }

    val pharmacyNameView: TextView
        get() {
            return if (useOldLayout) {
                topOldBinding.tvPharmacyName
            } else {
                topNewBinding.tvPharmacyName
            }
        }

    fun hideBackspaceRow() {
        backspaceRow?.visibility = View.GONE
    }

    fun hideAlphaKeyboard() {
        alphaKeyboardLayout?.visibility = View.GONE
    }

    fun hideBottomLayout2() {
        bottomLayout2?.visibility = View.GONE
    }

    /**
     * 隐藏底部子布局，并延迟处理
     */
    fun hideBottomChildAndSchedule() {
        // Hides the input area now and the system keyboard 200 ms later.
        binding.layoutBottomChild.visibility = View.GONE
        scheduleHideInputMethod()
    }

    fun hideAlphaKeyboardAndSchedule() {
        // Wired to the letter keyboard's collect key.
        hideAlphaKeyboard()
        scheduleHideInputMethod()
    }

    fun scheduleHideInputMethod() {
        // Posted on handler, so onDestroy cancels it if it is still pending.
        handler.postDelayed({ hideInputMethodNow() }, 200)
    }

    fun refreshDrugTagEnabled() {
        // A tag is enabled only while its herb is not selected, so removing a herb re-enables its
        // tag.
        drugTagAdapter?.datas?.let { datas ->
            for (i in 0 until datas.size) {
                (datas[i] as CommonDrug).enable = !selectedHerbs.containsKey((datas[i] as CommonDrug).herbId)
            }
        }
        drugTagAdapter?.notifyDataSetChanged()
    }

    fun updateSuggestionViews() {
        // Reads the herb from currentEditText's tag, so the number pad must be bound first. In bag
        // mode, recommendWeights ["5","10"] put both values in the title, which is marked selected
        // when XLUtil rejects the weight; the bar shows only when the title has text. In gram
        // mode, commonDosages fill the chips, and the bar shows only when there are any.
        var herb = currentEditText?.tag as InputHerb
        when (herbUnit) {
            "bag" -> {
                if (herb.recommendWeights.isNullOrEmpty()) {
                    titleView?.visibility = View.GONE
                    titleView?.text = ""
                    contentView?.visibility = View.GONE
                } else {
                    titleView?.visibility = View.VISIBLE
                    contentView?.visibility = View.VISIBLE
                    titleView?.text = "请输入${herb.recommendWeights?.joinToString(separator = "、")}的倍数或组合克数"
                    titleView?.isSelected = !(XLUtil.calValidHerbWeight(herb.weight, herb.recommendWeights.map { BigDecimal(it) }))
                }
            }
            "gram" -> titleView?.visibility = View.GONE
        }
        if (herbUnit == "bag") {
            gramImage?.visibility = View.GONE
            herbRecyclerView?.visibility = View.GONE
            if (titleView?.text.toString().isNotEmpty()) bottomLayout?.visibility = View.VISIBLE else bottomLayout?.visibility = View.GONE
            backspaceRow?.requestLayout()
        } else if (herbUnit == "gram") {
            gramImage?.visibility = View.VISIBLE
            herbRecyclerView?.visibility = View.VISIBLE
            gramTags.clear()
            gramTagAdapter.selectPos = -1
            val gramTmp = herb.commonDosages
            gramTmp?.let { gramTags.addAll(gramTmp) }
            gramTagAdapter.notifyDataSetChanged()
            if (gramTags.isEmpty()) bottomLayout?.visibility = View.GONE else bottomLayout?.visibility = View.VISIBLE
        }
    }

    fun setHerbWeight(herbWeight: String, herb: InputHerb) {
        // Writes the text and the weight but not gramWeight. tv_gram_tag calls computeGramWeight
        // next, and typed values get it on confirm. Re-putting the herb keeps its place in the
        // map.
        currentEditText?.setText(herbWeight)
        herb.weight = DoubleUtil.subZeroAndDot(herbWeight)
        selectedHerbs[herb.herbId] = herb
    }

    fun buildSwitchParams(): HashMap<String, Any> {
        // Writes into the shared switchParams and returns that map, so later writes by
        // srPharmacySwitch land in the same object.
        switchParams["specialPeopleType"] = patientType//患者特殊人群类型
        switchParams["from"] = "editHerb"//页面来源
        val herbsJson = gson.toJson(herbList)
        switchParams["herbs"] = herbsJson
        switchParams["herbUnit"] = herbUnit
        return switchParams
    }

    fun requestHerbLibraryIfVisible() {
        // Requests the library only while the common-drug panel is open.
        if (bottomLayout2?.visibility == View.VISIBLE) {
            requestHerbLibrary()
        }
    }

    /**
     * 构造药材项，校验后交由 replaceOrAddHerb 处理
     * @param errMsgType 药材来源类型（herb/template/templatePersonal 等）
     */
    fun buildHerbFromJson(herbJson: JSONObject, errMsgType: String?): InputHerb? {
        val inputHerbModel = gson.fromJson(
            herbJson.toString(),
            InputHerbModel::class.java
        )
        val shibafanTo = herbJson.optString("shibafanList") // 十八反对象集合
        val shijiuweiTo = herbJson.optString("shijiuweiList") // 十九畏对象集合
        val freeDose = herbJson.optString("freeDose").trim { it <= ' ' }
        val freeDoseEffective = if (TextUtils.isEmpty(freeDose)) "0" else freeDose
        var strWeight = herbJson.optString("weight")
        if (TextUtils.isEmpty(strWeight)) strWeight = ""
        // Template sources skip herbs that are already selected and return null, so existing doses
        // are kept. The getHerbInfo reply's duplicate toast describes this.
        val bTemplate = (errMsgType == "template" || errMsgType == "templatePersonal")
        if (bTemplate || TplTypeEnum.containType(errMsgType!!)) {
            if (selectedHerbs.containsKey(inputHerbModel.herbId)) return null
        }
        var weightStr = strWeight
        // In gram mode, template weights are divided by unitToGram at 2 decimals: "30" with
        // unitToGram 10 gives "3.00" before subZeroAndDot.
        if ((TextUtils.equals("gram", herbUnit) && (errMsgType == "templatePersonal"
                    || errMsgType == "template" || TplTypeEnum.containType(errMsgType!!)))
        ) {
            // 按 unitToGram 换算剂量
            weightStr = BigDecimal(strWeight)
                .divide(BigDecimal(inputHerbModel.unitToGram), 2, BigDecimal.ROUND_HALF_UP).toString()
        }
        weightStr = DoubleUtil.subZeroAndDot(weightStr)
        var shibafanList: MutableList<String> = LinkedList()
        // Splitting "" yields one empty entry, hence the guard. For a herb picked on its own, any
        // listed id that is already selected aborts with a toast naming both herbs and returns
        // null, so nothing is added.
        val shibafanItem = shibafanTo.split(";".toRegex()).toTypedArray()
        if (shibafanItem.size != 1 || !TextUtils.isEmpty(shibafanItem[0])) {
            for (item in shibafanItem) {
                shibafanList.add(item)
                if ((errMsgType == "herb") && selectedHerbs.containsKey(item)) {
                    val anotherHerb = selectedHerbs[item]
                    ToastUtil.showCenter(
                        applicationContext,
                        "${inputHerbModel.standardHerbName} 不宜与 ${anotherHerb!!.title}同用"
                    )
                    return null
                }
            }
        }
        // Same split and empty guard; these ids are stored with no check here.
        val shijiuweiItem = shijiuweiTo.split(";".toRegex()).toTypedArray()
        var shijiuweiList: MutableList<String> = LinkedList()
        if (shijiuweiItem.size != 1 || !TextUtils.isEmpty(shijiuweiItem[0])) {
            shijiuweiList.addAll(shijiuweiItem)
        }
        val item = InputHerb(
            inputHerbModel.name,
            inputHerbModel.herbId,
            inputHerbModel.warning,
            inputHerbModel.hint,
            shibafanList,
            shijiuweiList,
            inputHerbModel.unit,
            inputHerbModel.unitToGram,
            inputHerbModel.limit,
            inputHerbModel.hasStock,
            inputHerbModel.saleStatus,
            weightStr,
            strWeight,
            inputHerbModel.minUnit,
            inputHerbModel.price,
            inputHerbModel.herbAddUpper,
            inputHerbModel.herbAddList,
            inputHerbModel.unsupport,
            freeDoseEffective.toDouble(),
            inputHerbModel.replaceableHerbList,
            inputHerbModel.specialFreeDose,
            inputHerbModel.specialDose,
            inputHerbModel.levelId,
            inputHerbModel.recommendWeights,
            inputHerbModel.commonDosages,
            inputHerbModel.bulkUnit,
            inputHerbModel.standardHerbName
        )
        // During a replacement the new herb first tries to take lastHerbId's place. If that herb
        // is no longer selected, it is added normally. dialogShowing is cleared either way.
        if (dialogShowing) {
            val idx = replaceSelectedHerb(lastHerbId, item)
            if (idx != -1) { // 已替换原有药材
                collectHerbsForDisplay(false)
                resetInput()
                editHerbAdapter.notifyDataSetChanged()
                // After a swap the shortage banner is re-evaluated: a remaining problem herb
                // reloads complete pharmacies, otherwise the banner's close button is clicked.
                if (hasUnstockedHerb()) {
                    loadCompletePharmacies()
                } else {
                    getNoShortageCloseImage().performClick()
                }
            } else {
                replaceOrAddHerb(inputHerbModel, item, errMsgType)
            }
            dialogShowing = false
        } else {
            replaceOrAddHerb(inputHerbModel, item, errMsgType)
        }
        // Whichever path ran, the suggestions and typed text are cleared, and the list is
        // refreshed and scrolled.
        binding.layoutSugg.visibility = View.GONE
        inputLayout.editInput.setText("")
        binding.suggherbs.removeAllViews()
        refreshHerbList()
        scrollToBottom()
        updateHerbCountAndWeight()
        return item
    }

    fun collectHerbsForDisplay(shoudUpdateSelect: Boolean): MutableList<InputHerb> {
        // filteredHerbs is the adapter's own list, so refilling it and notifying is how the grid
        // updates. Selected herbs come in map order with the input sentinel always last, so A, B
        // becomes A, B, input. Passing true first rebuilds the map from the adapter.
        if (shoudUpdateSelect) {
            syncSelectedHerbs()
        }
        // Also refreshes the enabled state of the clear and multiple buttons, which need at least
        // one herb.
        setActionsEnabled()
        filteredHerbs.clear()
        filteredHerbs.addAll(selectedHerbs.values)
        filteredHerbs.add(inputHerb)
        return filteredHerbs
    }

    fun setMultipleAndRefresh(multiple: String) {
        // Totals are redrawn before the multiple string is stored. dbHerbMultiple must already
        // exist from saveMultiple.
        updateHerbCountAndWeight()
        dbHerbMultiple!!.multiple = multiple
    }

    fun applyHerbLayoutManager() {
        // Orientation 0 swaps in gridSpacingDecoration in the old layout or
        // compactSpacingDecoration in the new one, over a two-column grid. Orientation 1 uses the
        // linear manager.
        if (herbOrientation == 0) {
            spacingDecoration?.let { binding.viewGroupHerb.removeItemDecoration(it) }
            if (useOldLayout) {
                binding.viewGroupHerb.addItemDecoration(gridSpacingDecoration)
                spacingDecoration = gridSpacingDecoration
            } else {
                binding.viewGroupHerb.addItemDecoration(compactSpacingDecoration)
                spacingDecoration = compactSpacingDecoration
            }
            binding.viewGroupHerb.layoutManager = gridLayoutManager
        } else {
            binding.viewGroupHerb.layoutManager = linearLayoutManager
        }
    }

    fun refreshPharmacyForMode(allowRouter:Boolean){

        if(isOld()){
            herbList.forEach {
                if(TextUtils.isEmpty(it.weight)){
                    it.weight = "0"
                }
            }
            queryPharmacies(if (allowRouter) 1 else 0);
        }else{
            jumpToPharmacy(allowRouter);
        }
    }

    fun loadFromJson(`object`: JSONObject) {
        // Replaces settings from a server reply: herbLimitMultiplier, drugTypeId, isMeet (default
        // 1), herbUnit and hint editability. Every herb under herbs is then put in selectedHerbs.
        // successChangePharmacy empties the map first; on the editHerb reply, the intent's herbs
        // are overwritten per id.
        multiple = `object`.optDouble("herbLimitMultiplier")
        drugTypeId = `object`.optString("drugTypeId")
        herbGroupType = `object`.optInt("isMeet", 1)
        val supportGram = `object`.optBoolean("supportGram", false)
        herbUnit = `object`.optString("herbUnit")
        showHerbHint = `object`.optBoolean("hintEditable")
        prescLabel = `object`.optString("prescLabel")
        applyTopLayoutMode(supportGram, herbUnit)
        val herbArray = `object`.optJSONArray("herbs")
        val length = herbArray.length()
        var i = 0
        // dose goes into the herb's limit slot of the constructor, and an empty trimmed freeDose
        // falls back to "0". The inner loops copy the shibafan and shijiuwei arrays.
        while (length > 0 && i < length) {
            val herbObject = herbArray.optJSONObject(i)
            val inputHerbModel: InputHerbModel = gson.fromJson<InputHerbModel>(
                herbObject.toString(),
                InputHerbModel::class.java
            )

            var title = herbObject.optString("title")
            var dose = herbObject.optDouble("dose")
            var freeDose = herbObject.optString("freeDose")
            var freeDoseStr = freeDose.trim { it <= ' ' }

            if (TextUtils.isEmpty(freeDoseStr)) {
                freeDoseStr = "0"
            }

            var shibafan = herbObject.optJSONArray("shibafan")
            var shijiuwei = herbObject.optJSONArray("shijiuwei")
            var shibafanListTmp: MutableList<String> = LinkedList<String>()
            val so18 = shibafan.length()
            if (so18 > 0) {
                var i: Int = 0
                while (so18 > 0 && i < so18) {
                    val value = shibafan.optString(i)
                    shibafanListTmp.add(value)
                    i++
                }
            }
            var shijiuweiListTmp: MutableList<String> = LinkedList<String>()
            val sl9 = shijiuwei.length()
            if (sl9 > 0) {
                var i: Int = 0
                while (sl9 > 0 && i < sl9) {
                    val value = shijiuwei.optString(i)
                    shijiuweiListTmp.add(value)
                    i++
                }
            }

            var herb = InputHerb(
                title, inputHerbModel.herbId, inputHerbModel.warning,
                inputHerbModel.hint, shibafanListTmp, shijiuweiListTmp,
                inputHerbModel.unit, inputHerbModel.unitToGram, dose,
                inputHerbModel.hasStock, inputHerbModel.saleStatus, inputHerbModel.weight,
                inputHerbModel.gramWeight, inputHerbModel.minUnit, inputHerbModel.price,
                inputHerbModel.herbAddUpper,
                inputHerbModel.herbAddList, inputHerbModel.unsupport, freeDoseStr.toDouble(),
                inputHerbModel.replaceableHerbList, inputHerbModel.specialFreeDose,
                inputHerbModel.specialDose, inputHerbModel.levelId, inputHerbModel.recommendWeights,
                inputHerbModel.commonDosages, inputHerbModel.bulkUnit, inputHerbModel.standardHerbName
            )
            selectedHerbs[inputHerbModel.herbId] = herb
            i++
        }
        // Every listed item, the input sentinel included, starts with state 0, the value
        // resetInput looks past.
        for (herb in collectHerbsForDisplay(false)) {
            herb.state = 0
        }
        // The adapter's unit, type and orientation are set before resetAllIndex and notify, so the
        // rows bind with the new settings.
        editHerbAdapter.hintEditable = showHerbHint
        editHerbAdapter.herbUnit = herbUnit
        editHerbAdapter.prescType = prescType
        editHerbAdapter.orien = herbOrientation

        editHerbAdapter.resetAllIndex()
        editHerbAdapter.notifyDataSetChanged()

        // With errorShake pending, solveFeedBack takes over later, so opening the input panel and
        // scrolling are skipped.
        if (TextUtils.isEmpty(errorShake)) {
            showInput()
            scrollToBottom()
        }
        binding.layoutError.layout2.visibility = View.GONE
        updateHerbCountAndWeight()
        // Any stock or support problem loads pharmacies that can fill everything; otherwise an
        // open shortage banner is closed.
        if (hasUnstockedHerb()) {
            loadCompletePharmacies()
        } else if (getLayoutNoShortage().visibility == View.VISIBLE) {
            getNoShortageCloseImage().performClick()
        }
    }

    fun setHintText(hintText: String?) {
        // Writes the chosen hint into selectedHerb and into the row in currentView; "无" clears it.
        // The two-column row shows a placeholder when the hint is empty; the one-column row goes
        // through showVerticalHintInfo.
        var hintText = hintText
        val tvHintText = currentView!!.findViewById<TextView>(
            if (herbOrientation == 0) R.id.tv_herb_hint else R.id.tv_herb_hint_ver
        )
        if (TextUtils.equals(hintText, "无")) {
            hintText = ""
        }
        selectedHerb!!.setHint(hintText)
        if (herbOrientation == 1) {
            showVerticalHintInfo(selectedHerb!!, tvHintText)
        } else {
            tvHintText.text = if (TextUtils.isEmpty(hintText)) "煎法" else hintText
        }

        tvHintText.visibility = View.VISIBLE
    }

    fun getBackImage(): ImageView {
        return if (useOldLayout)
            topOldBinding.imgBack
        else
            topNewBinding.imgBack
    }

    fun saveMultiple2() {
        // Persists dbHerbMultiple; called when finishedEditHerbs succeeds.
        MultipleManager.getInstance(this).update(dbHerbMultiple)
    }

    fun getFunctionRedImage(): ImageView {
        return if (useOldLayout)
            topOldBinding.imgFunctionRed
        else
            topNewBinding.imgFunctionRed
    }

    fun requestHerbLevels(herbId: String?, herbLevel: String?) {
        // The getHerbLevels reply opens showLevelDialog.
        DoctorAPI.getHerbLevels(herbId, pharmacyId, patientId, herbLevel, okHttpCallback)
        showProgressDialog()
    }

    /*将ArrayList转换为InputHerb,存入selectedHerbs*/
    fun syncSelectedHerbs() {
        // Rebuilds the map from the adapter's data in its current order, skipping the input
        // sentinel, so drag reorders and rows edited in place become the map's order. Call it
        // before reading selectedHerbs whenever the adapter may have changed.
        selectedHerbs.clear()
        val list: MutableList<InputHerb> = ArrayList<InputHerb>()
        for (`object` in this.editHerbAdapter.datas) {
            val herb = `object` as InputHerb
            val herbId = herb.herbId
            if (herbId != "input") {
                list.add(herb)
            }
        }
        for (herb in list) {
            selectedHerbs.put(herb.herbId, herb)
        }
    }

    fun getNoShortageCloseImage(): ImageView {
        return if (useOldLayout)
            topOldBinding.imgNoShortageClose
        else
            topNewBinding.imgNoShortageClose
    }

    /**
     * 抖动 shakeIds 中的生药
     * @param shakeIds
     */
    fun shakeErrorHerbs(shakeIds: List<String>?) {
        // Null or empty lists do nothing. The indexes are positions in the adapter's data with the
        // sentinel counted, so ids [B] over A, B, input give [1].
        if (shakeIds == null) {
            return
        }
        if (shakeIds.isEmpty()) {
            return
        }
        val shakeIndecies = java.util.ArrayList<Int>()
        var i = 0
        for (`object` in this.editHerbAdapter.datas) {
            val herb = `object` as InputHerb
            val herbId = herb.herbId

            if (shakeIds.contains(herbId)) {
                shakeIndecies.add(i)
            }
            i++
        }
        this.editHerbAdapter.errorShake(shakeIndecies)
    }

    fun initSpacingDecorations() {
        // Must run before applyHerbLayoutManager, which reads these lateinit managers and
        // decorations. Both decorations are built for the two-column grid.
        gridLayoutManager = GridLayoutManager(this, 2)
        linearLayoutManager = LinearLayoutManager(this)
        gridSpacing = resources.getDimension(R.dimen.x5).toInt()
        halfSpacing = resources.getDimension(R.dimen.x0_5).toInt()
        itemSpacing = resources.getDimension(R.dimen.x6).toInt()

        gridSpacingDecoration = GridSpacingItemDecoration(
            0, 2, gridSpacing, gridSpacing,
            gridSpacing, gridSpacing, gridSpacing, 0,
            resources.getDimension(R.dimen.x10).toInt()
        )
        compactSpacingDecoration = GridSpacingItemDecoration(
            0, 2,
            halfSpacing, halfSpacing,
            halfSpacing, halfSpacing, halfSpacing,
            0, halfSpacing
        )
    }

    fun showBottomChild() {
        binding.layoutBottomChild.visibility = View.VISIBLE
    }

    /*替换或添加生药*/
    fun replaceOrAddHerb(herbFrom: InputHerbModel, herbTo: InputHerb, scene: String) {
        // Syncs first so the map matches the adapter. If the input row is not last, the new herb
        // goes right after the herb above the row: A, B, input, C with new D gives A, B, D, C.
        // Otherwise it is appended.
        syncSelectedHerbs()
        val index = inputViewIndex
        if (index != editHerbAdapter.datas.size - 1) {
            val syncedHerbs: MutableMap<String, InputHerb> =
                LinkedHashMap<String, InputHerb>()
            val inputherb = editHerbAdapter.data[index - 1] as InputHerb
            val id = inputherb.herbId
            for (entry in selectedHerbs.entries) {
                val key = entry.key
                syncedHerbs[key] = entry.value
                if (key == id) {
                    // A middle insertion is done by copying into a new LinkedHashMap, since
                    // putting a new key only appends.
                    syncedHerbs.put(herbFrom.herbId, herbTo)
                }
            }
            selectedHerbs.clear()
            selectedHerbs.putAll(syncedHerbs)
        } else {
            selectedHerbs.put(herbFrom.herbId, herbTo)
        }
        // The input row's position is read before collectHerbsForDisplay rebuilds the list.
        val position = editHerbAdapter.getInputViewIndex()
        collectHerbsForDisplay(false)
        // A single herb is animated in at that position; templates and other sources refresh the
        // whole list 50 ms later.
        if (scene == "herb") {
            editHerbAdapter.insertViewHorizontal(position, isBottomLayoutVisible())
            return
        }

        handler.postDelayed({ refreshHerbList() }, 50)
    }

    //绑定字母键盘
    fun bindAlphaKeyboard() {
        // A ViewStub can be inflated only once, hence the null check in showSuggestArea. Every
        // child of the three key rows appends its label, collect hides the keyboard and delete
        // removes one character.
        alphaKeyboardLayout = (findViewById<View>(R.id.alphakeyboard) as ViewStub).inflate() as LinearLayout
        val listener: View.OnClickListener = View.OnClickListener { view -> onKeyboardKeyClick(view) }
        var containent = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord1)
        var chlidCount = containent.childCount
        var i = 0
        while (i < chlidCount) {
            var v = containent.getChildAt(i)
            v.setOnClickListener(listener)
            i++
        }
        containent = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord2)
        chlidCount = containent.childCount
        i = 0
        while (i < chlidCount) {
            var v = containent.getChildAt(i)
            v.setOnClickListener(listener)
            i++
        }
        containent = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord3)
        chlidCount = containent.childCount
        i = 0
        while (i < chlidCount) {
            var v = containent.getChildAt(i)
            v.setOnClickListener(listener)
            i++
        }
        alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.collect)
            .setOnClickListener({ hideAlphaKeyboardAndSchedule() })
        alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.delete)
            .setOnClickListener({ onDeleteLastClick(it) })
    }

    fun showClearDialog() {
        // The dialog is built on first use and reused afterwards. Its left button (NativeInterface)
        // clears all herbs; the right one keeps them.
        if (dialogUtil == null) {
            dialogUtil = DialogUtil(this, getString(R.string.clearAlert),
                getString(R.string.clearHerbs), getString(R.string.noClear),
                DialogUtil.SureInterface { },
                DialogUtil.NativeInterface { onClearConfirmed() }
            )
        }
        dialogUtil!!.showCustomDialog()
    }

    fun back() {
        // Syncs the map, then compares herbsMd5 with diagStr2. No baseline or no change finishes
        // at once; anything else asks whether to save.
        syncSelectedHerbs()
        if (TextUtils.isEmpty(diagStr2) or (diagStr2 == herbsMd5)) {//未改变
            finish()
        } else {
            showSaveDialog(true)
        }
    }

    override fun changeLevel(view: View?) {
        // The row's tag is the herb. Its id and current level id go to getHerbLevels, and the
        // reply opens the level dialog.
        currentView = view
        selectedHerb = view?.getTag() as InputHerb
        if (selectedHerb == null) {
            return
        }
        val herbId = selectedHerb!!.herbId
        val levelId = selectedHerb!!.levelId
        this.requestHerbLevels(herbId, levelId)
    }

    override fun checkExcessMultiple(herb: InputHerb): InputHerb? {
        // A special-dose breach returns the herb at once; otherwise a limit of 0 or less means no
        // cap. The weight is turned into grams when needed and compared with limit × multiple:
        // limit 10, multiple 2, and weight 3 with unitToGram 10 give 30 > 20, so the herb is
        // returned. An empty weight returns null.
        val limit = herb.limit
        val herbExceeded = isOverSpecialDose(herb)
        if (limit <= 0 && !herbExceeded) return null
        if (herbExceeded) return herb
        val weightStr = herb.weight
        if (!TextUtils.isEmpty(weightStr)) {
            val weightValue = weightStr.toDouble()
            val gramWeight = if (needConvertToGram(herb)) DoubleUtil.multiply(weightValue, herb.unitToGram) else weightValue
            if (gramWeight > DoubleUtil.multiply(limit, multiple)) {
                return herb
            }
        }
        return null
    }

    fun closeNoShortage() {
        // A hidden banner is left alone. The old layout slides the banner down while the pharmacy
        // row slides back, and hides it when the animation ends. The new layout hides it at once
        // and only slides the pharmacy row back.
        if (getLayoutNoShortage().visibility == View.GONE) {
            return
        }
        if (isOld()) {
            val set2 = ObjectAnimator.ofFloat(getLayoutNoShortage(), "translationY", 0f, getLayoutNoShortage().height.toFloat()).setDuration(600)
            val set3 = ObjectAnimator.ofFloat(getLayoutPharmacy(), "translationY", -getLayoutPharmacy().height.toFloat(), 0f).setDuration(600)
            val set = AnimatorSet()
            set.play(set2).with(set3)
            set.start()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    getLayoutNoShortage().visibility = View.GONE
                }
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        } else {
            getLayoutNoShortage().visibility = View.GONE
            val sets = ObjectAnimator.ofFloat(getLayoutPharmacy(), "translationY", -getLayoutPharmacy().height.toFloat(), 0f).setDuration(600)
            val ani = AnimatorSet()
            ani.play(sets)
            ani.start()
        }
    }

    // Puts replaceHerb at the position of herbId, taking over its weight and state.
    fun replaceSelectedHerb(herbId: String, replaceHerb: InputHerb): Int {
        // Returns -1 when herbId is not selected, otherwise the index it held.
        if (!selectedHerbs.containsKey(herbId)) {
            return -1
        }
        val list = ArrayList<InputHerb>(selectedHerbs.values)
        var indexId = 0
        val keys: Set<String> = selectedHerbs.keys
        // Counts keys up to herbId to find its display index; the values list shares that order.
        for (key in keys) {
            if (key == herbId) {
                break
            }
            indexId++
        }
        // The old herb's gramWeight is the amount carried over. 30 g becomes weight 3 for a
        // converted herb with unitToGram 10, or weight 30 in bag mode. In gram mode with bulkUnit
        // "g", the weight stays as it arrived. The map is then rebuilt so the new id sits at the
        // old index.
        val oldWeight = list.get(indexId).gramWeight.toDouble()
        if (needConvertToGram(replaceHerb)) {
            replaceHerb.weight = DoubleUtil.subZeroAndDot(DoubleUtil.divide(oldWeight, replaceHerb.unitToGram))
        } else if (herbUnit == "bag") {
            replaceHerb.weight = DoubleUtil.subZeroAndDot(oldWeight)
        }
        replaceHerb.gramWeight = DoubleUtil.subZeroAndDot(oldWeight)
        replaceHerb.state = list.get(indexId).state
        list.removeAt(indexId)
        list.add(indexId, replaceHerb)
        selectedHerbs.clear()
        for (item in list) {
            selectedHerbs[item.herbId] = item
        }
        return indexId
    }

    fun computeGramWeight(herb: InputHerb) {
        // An empty weight counts as "0". Converted herbs get weight × unitToGram, e.g. 2 × 15 =
        // "30.0"; others copy the weight.
        val weight = if (TextUtils.isEmpty(herb.weight)) "0" else herb.weight
        if (needConvertToGram(herb)) {
            val weightDouble = weight.toDouble()
            herb.gramWeight = DoubleUtil.multiply(weightDouble, herb.unitToGram).toString()
        } else {
            herb.gramWeight = weight
        }
    }

    fun updateBottomButtons() {
        // showInput reapplies this on each call.
        val shouldShow = isCommonlyHerbShown()
        binding.layoutBottomBtns.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun errorChangePharmacy(params: HashMap<String, Any>, code: String, message: String, jsonObject: JsonObject) {
        // Codes 1067 and 1068 carry errTitle and errMessage for the special-usage dialog, which
        // reuses the prescType, drugTypeId, pharmacyId and pharmacyOnly the request was sent with.
        // Any other error only toasts a non-empty message.
        if (code == "1067" || code == "1068") {
            val errTitle = jsonObject["errTitle"].asString
            val errMessage = jsonObject["errMessage"].asString
            showSpecialUsageDialog(
                params["prescType"] as String? ?: "",
                params["drugTypeId"] as String? ?: "",
                params["pharmacyId"] as String? ?: "",
                params["pharmacyOnly"] as Boolean? ?: false,
                errMessage,
                errTitle
            )
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtil.showCenterLong(applicationContext, message)
        }
    }

    fun refreshHerbUnit() {
        // Only the adapter's unit changes; weights in the map are not converted.
        editHerbAdapter.herbUnit = herbUnit
        editHerbAdapter.notifyDataSetChanged()
    }

    fun initCommonDrugs() {
        // Inflates the common-drug panel once from its stub. Tags wrap left-aligned in rows, and
        // the list stays empty until the herbLibrary reply fills it.
        bottomLayout2 = (findViewById<View>(R.id.layout_common_drugs) as ViewStub).inflate() as LinearLayout
        val rcDrug: RecyclerView? = bottomLayout2?.findViewById(R.id.rc_drug)

        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        layoutManager.setAlignItems(AlignItems.FLEX_START)
        rcDrug?.layoutManager = layoutManager

        val drugs: ArrayList<CommonDrug> = ArrayList<CommonDrug>()
        drugTagAdapter = DrugTagAdapter(this, R.layout.item_drug_tag, drugs, this)
        rcDrug?.adapter = drugTagAdapter
    }

    fun showDrugStore() {
        // Switches the bottom area from input to the common-drug panel, creating it on first use,
        // then requests the library because the panel is now visible.
        binding.layoutSugg.visibility = View.GONE
        binding.btnDrugStore.isSelected = true
        binding.btnKeyboard.isSelected = false
        hideInputPanels()
        if (bottomLayout2 == null) {
            initCommonDrugs()
        }
        bottomLayout2?.visibility = View.VISIBLE
        requestHerbLibraryIfVisible()
    }

    fun saveInputType() {
        // If focus sits on the input field, the panel is reopened for the new mode; the mode is
        // then saved as strInputType. A null focus ends in the catch before saving.
        try {
            val v: View = binding.acEditHerb.findFocus()
            if (v.id == inputLayout.editInput.id) {
                showInput()
            }
            SharedPreferencesUtil.editSharedPreference(this, "strInputType", currentInputType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerHerbListener() {
        // Listens for the template pick, timer and background events; onDestroy removes the
        // listener.
        msgListener = MsgListener { eventName, msg, data -> onMsgReceived(eventName, msg, data) }
        MsgCenter.addListener(msgListener, "common_tpl_code", "UPDATE_TIMER", "appBackground")
    }

    override fun gotoUsual() {
        jumpToCommonUsed()
    }

    fun showDecoctionDialog() {
        // The hint is copied into a val so the dialog callback sees a fixed value, which is empty
        // when no herb is selected or it has no hint. It is also the choice confirmed when no
        // option is tapped.
        var maxHint = ""
        if (selectedHerb != null) {
            val h = selectedHerb!!.hint
            if (h != null) maxHint = h
        }
        val hintStr = maxHint
        editingWeight = hintStr
        // Confirm applies whatever editingWeight holds, which onHintSelected changes on each tap.
        // The custom layout is filled by setupHintRecycler.
        dialogHelper = DialogBuilder(this)
            .setRightStr(getString(R.string.sure))
            .setShowClosedBtn(true)
            .setShowLeftBtn(false)
            .setTitle("请选择煎法")
            .setShowTitle(true)
            .setRightClickListener { setHintText(editingWeight) }
            .setLayoutId(R.layout.dialog_decoction_option)
            .setCustomListener { v -> setupHintRecycler(this, hintStr, v) }
            .setWidthPercentage(0.9)
            .create()
            .show()
    }

    override fun herbMenuClick(view: View) {
        // The menu view's tag is a HerbMenuBean. double and single set orientation 0 or 1, reset
        // the input row, swap layout managers and persist the choice. The two input options save
        // the mode, changeMultiple opens the multiple screen, and clearHerb asks before clearing.
        val herbMenuBean = view.tag as HerbMenuBean
        when (herbMenuBean.optionId) {
            "double" -> {
                herbOrientation = 0
                editHerbAdapter.orien = herbOrientation
                editHerbAdapter.resetInputView()
                applyHerbLayoutManager()
                editHerbAdapter.notifyDataSetChanged()
                showInput()
                SharedPreferencesUtil.editSharedPreference(this, "herbOrientation", herbOrientation)
            }
            "single" -> {
                herbOrientation = 1
                editHerbAdapter.orien = herbOrientation
                editHerbAdapter.resetInputView()
                applyHerbLayoutManager()
                editHerbAdapter.notifyDataSetChanged()
                showInput()
                SharedPreferencesUtil.editSharedPreference(this, "herbOrientation", herbOrientation)
            }
            "toggleInputUsual" -> {
                currentInputType = inputType[1]
                saveInputType()
            }
            "toggleInputSimple" -> {
                currentInputType = inputType[0]
                saveInputType()
            }
            "backToConsult" -> if (!TextUtils.isEmpty(consultId)) {
                TopicManager.getInstance(this).backToConsult(this, consultId)
            }
            "lookInquiry" -> {
                // A null inquiryUrl passes null; otherwise snapshotId is appended as a query
                // parameter.
                BaseWebViewActivity.jumpIntent(this, inquiryUrl?.let { "$it&snapshotId=$snapshotId" })
            }
            "changeMultiple" -> saveMultiple()
            "clearHerb" -> showClearDialog()
        }
    }

    fun submitEditHerb(str: String) {
        // Sends the herbs as a JSON string to be checked. The editHerb reply runs loadFromJson and
        // solveFeedBack; an error or failure shows the reload layout instead.
        ReportDataSingle.getInstance().setApiType("Statistic_editHerb")
        patientId = if (TextUtils.isEmpty(patientId)) "" else patientId

        DoctorAPI.checkEditHerb(
            ReportDataSingle.getInstance().getReqId("Statistic_editHerb"),
            "Statistic_editHerb", fromPage, prescType, pharmacyId, patientId,
            str, herbUnit, phoneNumber, herbRemark, doctorNote, okHttpCallback
        )
        editHerbStartTime = System.currentTimeMillis()
        showProgressDialog()
    }


    /** 当前选中的草药列表  */

    /** 包装缓存 完整的药品列表  */

    /** 克数缓存 完整的药品列表  */

    override fun isWeightChangedByEditable(herbId: String, editString: String): Boolean {
        // Empty input counts as 0 and an unknown herb counts as unchanged. The comparison is
        // numeric, so "3" and "3.0" are equal.
        val e = if (TextUtils.isEmpty(editString)) "0" else editString
        val herb = selectedHerbs[herbId] ?: return false
        val weight = herb.weight
        return weight.toDouble() != e.toDouble()
    }

    /**
     * 设置数字输入框
     */
    fun setupNumKeyboard() {
        // Inflates the number pad once and caches its parts: the hint line, the chips bound to
        // gramTagAdapter in a horizontal list, and confirm. Digit rows, the point and 0 go to
        // onKeyPadClick; the keyboard key saves, delete goes to onBackspaceClick and confirm to
        // onConfirmWeightClick.
        val viewStub = findViewById<ViewStub>(R.id.numkeyboard)
        backspaceRow = viewStub.inflate() as RelativeLayout
        backspaceRow?.let { row ->
            bottomLayout = row.findViewById<RelativeLayout>(R.id.layout_common_hint)?.apply { visibility = View.VISIBLE }
            titleView = row.findViewById(R.id.tv_hint_bag)
            contentView = row.findViewById(R.id.view_hint)
            gramImage = row.findViewById(R.id.img_gram)
            herbRecyclerView = row.findViewById(R.id.recycler_view_common)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            herbRecyclerView?.layoutManager = linearLayoutManager
            herbRecyclerView?.adapter = gramTagAdapter
            confirmButton = row.findViewById(R.id.submit)
        }

        //数字按钮的点击事件 监听无小数点的数字键
        val listener = View.OnClickListener { view: View -> onKeyPadClick(this@EditHerbAct, view) }
        val numKeyBoard1 = backspaceRow!!.findViewById<LinearLayout>(R.id.numkeyboard1)
        for (i in 0 until numKeyBoard1.childCount) {
            numKeyBoard1.getChildAt(i).setOnClickListener(listener)
        }
        val numKeyBoard2 = backspaceRow!!.findViewById<LinearLayout>(R.id.numkeyboard2)
        for (i in 0 until numKeyBoard2.childCount) {
            numKeyBoard2.getChildAt(i).setOnClickListener(listener)
        }
        val numKeyBoard3 = backspaceRow!!.findViewById<LinearLayout>(R.id.numkeyboard3)
        for (i in 0 until numKeyBoard3.childCount) {
            numKeyBoard3.getChildAt(i).setOnClickListener(listener)
        }

        // 小数点与数字0
        backspaceRow!!.findViewById<View>(R.id.keypoint).setOnClickListener(listener) // . 点
        backspaceRow!!.findViewById<View>(R.id.key0).setOnClickListener(listener) // 0

        // 完成
        backspaceRow!!.findViewById<View>(R.id.keyboard).setOnClickListener { view: View -> onSaveClick(this@EditHerbAct, view) }

        // 删除
        backspaceRow!!.findViewById<View>(R.id.delete).setOnClickListener { view: View -> onBackspaceClick(this@EditHerbAct, view) }

        // 确认
        confirmButton?.setOnClickListener { view: View -> onConfirmWeightClick(this@EditHerbAct, view) }
    }

    /**
     * 加载初始化显示布局
     */
    fun initView() {
        // Builds the guide text, the unit buttons and the top bar for the chosen layout, then
        // wires the clicks. useOldLayout must already be set, since it decides which top binding
        // exists. gramTagAdapter is made here, before the number pad needs it.
        binding.tvChooseSuggAlert.setText(SpannableStringUtils.getBuilder(resources.getString(R.string.chooseSuggAlert))
                .setForegroundColor(resources.getColor(R.color.slate_grey))
                .append(resources.getString(R.string.noAlert))
                .setForegroundColor(resources.getColor(R.color.slate_blue))
                .create())
        bindTypeButtons()

        if (useOldLayout) {
            topOldBinding = TopEditherbOldBinding.inflate(LayoutInflater.from(this), binding.toolbar, true)
        } else {
            topNewBinding = TopEditherbNewBinding.inflate(LayoutInflater.from(this), binding.toolbar, true)
        }
        getTvComplete().text = getString(R.string.complete)
        getTvComplete().isEnabled = false
        setViewClick(R.id.layout_error)
        setViewClick(R.id.tv_choose_sugg_alert)
        setViewClick(R.id.tv_usually)
        setViewClick(R.id.tv_pharmacy_name)
        getBackImage().setOnClickListener(this)
        getTvComplete().setOnClickListener(this)
        getTvHerbCount().setOnClickListener(this)
        getTvNoShortageChange().setOnClickListener { v -> onNoShortageChangeClick(this, v) }
        getNoShortageCloseImage().setOnClickListener { v -> onCloseNoShortageClick(this, v) }

        //初始化克数列表适配器
        gramTagAdapter = GramTagAdapter(this, R.layout.item_gram_tag, gramTags, -1, this)
        if (useOldLayout) {
            topOldBinding.popupMenu.setOnClickListener(this)
            binding.viewGroupHerb.setPadding(resources.getDimensionPixelOffset(R.dimen.x10), 0, resources.getDimensionPixelOffset(R.dimen.x10), resources.getDimensionPixelOffset(R.dimen.x10))
        } else {
            binding.viewGroupHerb.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.x10))
            topNewBinding.popupMenu.setOnClickListener(this)
            topNewBinding.tvImport.setOnClickListener { v -> onJumpToCommonUsedClick(this, v) }
            topNewBinding.tvJumpToMultiple.setOnClickListener { v -> onSaveMultipleClick(this, v) }
            topNewBinding.tvBackConsult.setOnClickListener { v -> onBackToConsultClick(v) }
            topNewBinding.tvClearHerb.setOnClickListener { v -> onClearClick(this, v) }
        }

        /*-------------- 底部中药按钮  --------------*/
        updateBottomButtons()
        binding.btnDrugStore.setOnClickListener { v -> onDrugStoreClick(this, v) }
        binding.btnKeyboard.setOnClickListener { v -> onShowInputClick(this, v) }
    }

    override fun inputTextChange(s: String) {
        // Non-empty text asks for suggestions; empty text clears and hides the list.
        if (!TextUtils.isEmpty(s)) {//根据输入过滤药品
            requestSuggestions(s)
        } else {//清空建议
            binding.suggherbs.removeAllViews()
            binding.layoutSugg.visibility = View.GONE
        }
    }

    fun isOld(): Boolean {
        // Reads the useOldVersion setting on every call; forceNewLayout overrides it.
        val oldEditHerb = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name)
        return if (forceNewLayout) {
            false
        } else oldEditHerb == 1
    }

    /**
     * 切换为以包计量
     */
    fun switchToBag() {
        // Sets bag mode, copying the map into gramHerbs before the adapter switches and into
        // bagHerbs after. Weights are not converted.
        herbUnit = "bag"
        gramHerbs = CloneUtil.clone(selectedHerbs)
        refreshHerbUnit()
        bagHerbs = CloneUtil.clone(selectedHerbs)
    }

    /**
     * 切换为以克计量
     */
    fun switchToGram() {
        // Only changes the unit and redraws; neither cache is read back.
        herbUnit = "gram"
        refreshHerbUnit()
    }

    /**
     * 清空选中的草药及缓存
     */
    fun clearSelectedHerbs() {
        // Empties the selection and both unit caches; callers rebuild the display afterwards.
        selectedHerbs.clear()
        bagHerbs.clear()
        gramHerbs.clear()
    }

    /**
     * 显示草药提示信息及克数
     *
     * @param herb 点中的草药数据
     * @param view 草药简介的显示TextView
     */
    fun bindHerbHint(herb: InputHerb, view: TextView): Boolean {
        // Two-column layout only. Starts with the hint when hints are on, then adds a gram total
        // for converted herbs: "共" when specificUnit contains bulkUnit, "共约" otherwise, after a
        // full-width space. Returns true only when text was set, which lets showHerbStatus stop
        // there.
        if (herbOrientation != 0) return false //只有排序选项是“默认”时，才显示草药提示信息
        var hint = ""
        if (showHerbHint) {
            val s = herb.hint
            if (!TextUtils.isEmpty(s)) hint += s
        }
        if (needConvertToGram(herb)) {
            if (!TextUtils.isEmpty(hint)) hint += "　"
            val specificUnit: String = getString(R.string.specificUnit)
            val bulkUnit: String = herb.bulkUnit
            hint += if (specificUnit.contains(bulkUnit)) {
                "共 " + DoubleUtil.subZeroAndDot(herb.gramWeight) + " 克"
            } else {
                "共约 " + DoubleUtil.subZeroAndDot(herb.gramWeight) + " 克"
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            view.background = null
            view.setPadding(resources.getDimension(R.dimen.x2).toInt(),
                    resources.getDimension(R.dimen.x1).toInt(),
                    resources.getDimension(R.dimen.x2).toInt(),
                    resources.getDimension(R.dimen.x1).toInt())
            view.setTextColor(resources.getColor(R.color.cool_grey))
            view.visibility = if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE
            view.text = hint
            return true
        }
        return false
    }

    /**
     * 查找编辑列表中第一个id在list中的草药，延迟300毫秒处理该位置
     */
    fun scrollToFirstMatch(list: List<String>?) {
        // Finds the first adapter row whose id is listed and opens its editor 300 ms later; only
        // that one row is handled.
        if (list == null) return
        if (list.isEmpty()) return
        val herbDataList = editHerbAdapter.datas
        for (i in herbDataList.indices) {
            val inputHerb = herbDataList[i]!!
            if (list.contains(inputHerb.herbId)) {
                handler.postDelayed({ onEditItemClick(this, i) }, 300)
                return
            }
        }
    }

    /**
     * 弹出草药等级选择框
     *
     * @param levels 选中的草药等级数据
     */
    fun showLevelDialog(levels: Levels) {
        // Back and outside touches cannot close it, only its own buttons.
        val viewBinding = DialogHerbLevelsBinding.inflate(LayoutInflater.from(this))
        val dialogUtil = DialogBindUtil<DialogHerbLevelsBinding>(this, viewBinding)
        dialogUtil.dialog.setCancelable(false)
        dialogUtil.dialog.setCanceledOnTouchOutside(false)
        viewBinding.imgClose.setOnClickListener { v -> onDialogCancelClick(dialogUtil, v) }
        viewBinding.tvLvTitle.text = SpannableStringUtils.getBuilder("请选择 ")
                .append(levels.herbName).setForegroundColor(resources.getColor(R.color.main_color_orange))
                .append(" 等级")
                .create()

        //从设置中读取多等级弹窗的询问方式
        val askType = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.herbMultiLevelDialog.name)
        // The stored ask mode decides which radio starts selected. An unknown value selects none,
        // so the loop below hides every radio.
        if (askType == EnumAskType.ALWAYS.getAskType()) {
            viewBinding.rbtnAlways.isSelected = true
        } else if (askType == EnumAskType.CHEAP.getAskType()) {
            viewBinding.rbtnCheap.isSelected = true
        } else if (askType == EnumAskType.ONLY_EXPENSIVE.getAskType()) {
            viewBinding.rbtnExpensive.isSelected = true
        }

        //将选中的Radio按钮显示，未选中的Radio按钮隐藏
        val radioCount = viewBinding.radioGroup.childCount
        var i = 0
        while (i < radioCount) {
            viewBinding.radioGroup.getChildAt(i).visibility = if ((viewBinding.radioGroup.getChildAt(i) as TextView).isSelected) View.VISIBLE else View.GONE
            i++
        }
        viewBinding.imgExpand.setOnClickListener { v -> onExpandClick(viewBinding, v) }
        viewBinding.radioGroup.children.forEach { v ->
            v.setOnClickListener {
                onLevelRadioClick(viewBinding, it)
            }
        }
        // Level rows are picked one at a time by onLevelItemSelected, and onLevelConfirmClick
        // reads the pick.
        val adapter = LevelItemAdapter(levels.levelList.toMutableList(), this)
        viewBinding.lvLevel.adapter = adapter
        viewBinding.lvLevel.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long -> onLevelItemSelected(adapter, parent, view, position, id) }
        viewBinding.btnOk.setOnClickListener { v -> onLevelConfirmClick(viewBinding, this, levels, adapter, dialogUtil, v) }
        dialogUtil.showCustomDialog(0.9)
    }

    /**
     * 从SharedPreferences加载需要的键值对
     */
    fun loadPreferences() {
        // Defaults: guide and red dot on, two-column layout.
        showSuggestionAlert = SharedPreferencesUtil.getOneBooleanSharedElement(this, "showSuggestionAlert", true)
        herbFunctionRed = SharedPreferencesUtil.getOneBooleanSharedElement(this, "herbFunctionRed", true)
        herbOrientation = SharedPreferencesUtil.get(this, "herbOrientation", 0) as Int
        updateClearButton()
    }

    private fun setActionsEnabled() {
        // New layout only. The clear and multiple buttons, and their first child, are enabled only
        // with at least one herb.
        if (useOldLayout) return
        val enabled = selectedHerbs.isNotEmpty()
        topNewBinding.tvClearHerb.isEnabled = enabled
        topNewBinding.tvClearHerb.getChildAt(0).isEnabled = enabled
        topNewBinding.tvJumpToMultiple.isEnabled = enabled
        topNewBinding.tvJumpToMultiple.getChildAt(0).isEnabled = enabled
    }

    private fun bindTypeButtons() {
        // Bulk and minipack start unchosen; applyTopLayoutMode highlights one once herbUnit is
        // known.
        binding.tvBulk.setStrs("散装")
        binding.tvBulk.chooseNot()
        binding.tvBulk.setOnClickListener { onBulkClick(this, it) }
        binding.tvTypeGram.setOnClickListener { onTypeGramClick(this, it) }
        binding.tvMinipack.setStrs("小包装")
        binding.tvMinipack.chooseNot()
        binding.tvMinipack.setOnClickListener { onMinipackClick(this, it) }
        binding.tvTypeBag.setOnClickListener { onBagTypeClick(this, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Multiple change: matching herbs take the returned weight and gramWeight, the map is
        // rebuilt from the adapter, and the multiple string is stored. Pharmacy: RESULT_OK reloads
        // everything from the returned JSON, while RESULT_CODE_AREA_ID only keeps the area. A
        // missing area extra keeps the old area.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_MULTIPLE_CHANGE && resultCode == RESULT_OK && data != null) {
            val herbList2 = data.getSerializableExtra("herbList") as List<InputHerb>
            val herbMultiple = data.getStringExtra("herbMultiple") ?: ""
            for (h in herbList2) {
                val existing = selectedHerbs[h.herbId]
                if (existing != null) {
                    existing.gramWeight = h.gramWeight
                    existing.weight = h.weight
                }
            }
            collectHerbsForDisplay(true)
            editHerbAdapter.notifyDataSetChanged()
            setMultipleAndRefresh(herbMultiple)
        } else if (requestCode == Constants.REQUEST_PHARMACY_LIST && data != null) {
            when (resultCode) {
                RESULT_OK -> {
                    val json = data.getStringExtra("json")
                    selectedArea = data.getStringExtra("selectedAreaId") ?: selectedArea
                    val bean =
                        data.getSerializableExtra("pharmacy") as PharmacyInfosBean
                    successChangePharmacy(JSONObject(json!!), bean)
                }

                RESULT_CODE_AREA_ID -> {
                    selectedArea = data.getStringExtra("selectedAreaId") ?: selectedArea
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored state is pushed back into the intent so parseIntent reads it like a fresh
        // start. Order matters: parseIntent runs before isOld and initView, initView before
        // loadIntentHerbs (pharmacyNameView needs the top bar), spacing setup before
        // applyHerbLayoutManager, and collectHerbsForDisplay before the adapter wraps
        // filteredHerbs.
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            getIntent().putExtras(savedInstanceState)
        }
        mBinding = AcEditHerbBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        parseIntent()

        setStatusBar()
        useOldLayout = isOld()

        inflater = LayoutInflater.from(this)
        MultipleManager.getInstance(this).clearDaoCache()
        initView()
        loadIntentHerbs()
        loadPreferences()
        changePharmacyPresenter = ChangePharmacyTypePresenter(this, this)
        editHerbPresenter = EditHerbPresenter(this, this)
        registerHerbListener()
        if (!useOldLayout) {
            topNewBinding.tvBackConsult.isEnabled = !TextUtils.isEmpty(consultId)
            topNewBinding.tvBackConsult.getChildAt(0).isEnabled = !TextUtils.isEmpty(consultId)
        }
        initSpacingDecorations()
        applyHerbLayoutManager()
        collectHerbsForDisplay(false)

        editHerbAdapter = EditHerbAdapter(
            filteredHerbs,
            herbSearchMode,
            herbUnit,
            prescType,
            herbOrientation,
            this,
            this
        )
        editHerbAdapter.rc = binding.viewGroupHerb
        binding.viewGroupHerb.adapter = editHerbAdapter

        // Drag reorders change only the adapter's data; syncSelectedHerbs later copies that order
        // into the map.
        val mItemTouchHelperCallback = HerbItemTouchHelperCallback(editHerbAdapter)
        itemTouchHelper = ItemTouchHelper(mItemTouchHelperCallback)
        itemTouchHelper?.attachToRecyclerView(binding.viewGroupHerb)
        editHerbAdapter.setOnDragStartListener(object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
                if (viewHolder != null) {
                    itemTouchHelper?.startDrag(viewHolder)
                }
            }
        })
        floatManager = FloatManager.getInstance(this)
        showFloatManager()
    }

    override fun onDestroy() {
        // Drops every pending post on handler, so delayed keyboard, scroll and screen-opening
        // steps cannot run after destruction, then unregisters the message listener.
        handler.removeCallbacksAndMessages(null)
        val listener = msgListener
        if (listener != null) {
            MsgCenter.remove(listener)
            msgListener = null
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // KEYCODE_BACK is routed to back() and consumed, so the default back handling does not
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onError(json: JSONObject, url: String) {
        // Split by URL. editHerb shows the reload layout and disables Complete. getHerbInfo uses
        // the default handling and ends a replacement. finishedEditHerbs is dispatched by code,
        // and anything else goes to the base class.
        if (url.contains("v2/doctor/presc/editHerb")) {
            binding.layoutError.layout2.visibility = View.VISIBLE
            getTvComplete().isEnabled = (false)
            binding.layoutError.tvNoResult.text = getString(R.string.reload)
        } else if (url.contains("v2/doctor/getHerbInfo")) {
            super.onError(json, url)
            if (dialogShowing) {
                dialogShowing = false
            }
        } else if (url.contains("v2p7/doctor/presc/finishedEditHerbs")) {
            val code: String = json.optString("code")
            val message = json.optString("message")
            when (code) {
                "1104" -> {
                    // The all-in-pharmacy dialog either shakes the listed herbs, or switches to
                    // the chosen pharmacy with special-use checking and pharmacyOnly both on.
                    val data = json.optJSONObject("datas") ?: return
                    val dialog: IssueSolveKit.Companion = IssueSolveKit.Companion
                    dialog.allInPharmacyDialog(
                        data,
                        this@EditHerbAct,
                        object : IssueSolveKit.AllInInterface {
                            override fun cancel() {
                                val errorHerbs = getErrorHerbs(data)
                                shakeErrorHerbs(errorHerbs)
                            }

                            override fun chooseTodo(pharmacy: PharmacyInfosBean?) {
                                pharmacy ?: run {
                                    val errorHerbs = getErrorHerbs(data)
                                    shakeErrorHerbs(errorHerbs)
                                    return
                                }
                                srPharmacySwitch(
                                    prescType, pharmacy.drugTypeId, pharmacy.pid,
                                    true,
                                    pharmacy,
                                    true,
                                )
                            }
                        })

                }

                "1118" -> {
                    // Marks the prescription as changed, so the next finishedEditHerbs sends
                    // hasChanged true, then offers to save.
                    hasChanged = true
                    val dialog: IssueSolveKit.Companion = IssueSolveKit.Companion
                    dialog.showNormalDialog(
                        this@EditHerbAct,
                        "您确定要保存药方？",
                        message,
                        "继续开方", "保存药方"
                    ) {
                        saveHerbs(false)
                    }
                }

                "1105" -> {
                    // On confirm, each unsupported herb gets its returned minimum weight, and its
                    // gram weight, the list and the totals are redone for each herb.
                    val data = json.optJSONObject("datas") ?: return
                    val dialogAll: IssueSolveKit.Companion = IssueSolveKit.Companion
                    dialogAll.unsupportDialog(
                        data,
                        this@EditHerbAct,
                        collectSelectedHerbs(),
                        object : IssueSolveKit.UnsupportInterface {
                            override fun cancel() {
                                val errorHerbs = getErrorHerbs(data)
                                shakeErrorHerbs(errorHerbs)
                            }

                            override fun sureTodo(unsupports: List<Unsupport>) {
                                for (unsupport in unsupports) {
                                    val minSupportWeight =
                                        DoubleUtil.subZeroAndDot(unsupport.weight)
                                    syncSelectedHerbs()
                                    if (selectedHerbs[unsupport.herbId] != null) selectedHerbs[unsupport.herbId]!!.weight =
                                        minSupportWeight
                                    if (selectedHerbs[unsupport.herbId] != null) computeGramWeight(selectedHerbs[unsupport.herbId]!!)

                                    collectHerbsForDisplay(false)

                                    editHerbAdapter.notifyDataSetChanged()
                                    updateHerbCountAndWeight()
                                }
                            }
                        }
                    )
                }

                "1106" -> {
                    // Both buttons only shake the listed herbs.
                    val dataObj = json.optJSONObject("datas") ?: return
                    val errorHerbs = getErrorHerbs(dataObj)
                    IssueSolveKit.Companion.noPharmacyDialog(
                        dataObj,
                        this@EditHerbAct,
                        object : IssueSolveKit.AllInInterface {
                            override fun cancel() {
                                shakeErrorHerbs(errorHerbs)
                            }

                            override fun chooseTodo(pharmacy: PharmacyInfosBean?) {
                                shakeErrorHerbs(errorHerbs)
                            }

                        })
                }

                "1103" -> {
                    // Accepting records herbsMd5 as confirmed and saves again with dosage
                    // confirmation set.
                    val dataObj = json.optJSONObject("datas") ?: return
                    //药房超标
                    val dialog: IssueSolveKit.Companion = IssueSolveKit.Companion
                    dialog.overDialog(
                        dataObj, this@EditHerbAct, object : IssueSolveKit.SureInterface {
                            override fun sureTodo() {
                                dosageCheckResult = herbsMd5
                                SignHerbSingle.getInstance().setDosageConfirmed(true)
                                saveHerbs(false)
                            }

                            override fun go() {
                                //不做处理
                            }
                        })
                }

                "1040" -> {
                    // Toasts the message, then opens the editor of the first herb in herbIds.
                    ToastUtil.showCenter(applicationContext, message)
                    val herbIds = json.optJSONObject("datas").optJSONArray("herbIds")
                    val herbIdList: List<String> = gson.fromJson(
                        herbIds.toString(),
                        object : TypeToken<List<String>>() {}.type
                    )
                    scrollToFirstMatch(herbIdList)
                }

                "1030", "1037", "1045" -> DialogBuilder(this)
                    .setContent(message)
                    .setLeftStr(getString(R.string.modifyHerb))

                    .setLeftSize(resources.getDimension(R.dimen.x17))
                    .setShowOneBtn(true).setFirstBtnSelected(true)
                    .setLeftClickListener { onErrorHerbsResult(json) }
                    .create().show()

                "1026" -> {
                    // The dialog gets no subtitle rows; its confirm runs checkAllExcessMultiple().
                    val subTitles: MutableList<String> = LinkedList()
                    val builder = SpannableUtil.getArrayBuilder().regular(message)

                    val dialog: DialogUtil =
                        DialogUtil(this, builder, subTitles) {
                            checkAllExcessMultiple()
                        }
                    dialog.showCustomDialog(0.9)
                }

                "1038" -> showModifyHerbDialog(message)
                else -> {
                    run { ToastUtil.showCenter(applicationContext, message) }
                }
            }
        } else {
            super.onError(json, url)
        }
    }

    override fun onFail(url: String) {
        // Only the editHerb request has a failure view: the reload layout is shown and Complete
        // disabled. Other failures are ignored here.
        if (url.contains("v2/doctor/presc/editHerb")) {
            binding.layoutError.layout2.visibility = View.VISIBLE
            binding.layoutError.tvNoResult.text = getString(R.string.reload)
            getTvComplete().isEnabled = (false)
        }
    }

    override fun onResume() {
        // Repositions the floating window; floatManager exists from onCreate.
        super.onResume()
        floatManager!!.freshLoc()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Writes the current herbs, type, label, pharmacy name and switch params into the intent,
        // then copies all extras into the bundle, which onCreate puts back into the intent.
        super.onSaveInstanceState(outState)
        val intent = intent
        switchParams["pharmacyId"] = this.pharmacyId
        switchParams["herbUnit"] = herbUnit
        intent.putExtra("herbList", (collectSelectedHerbs() as Serializable))
        intent.putExtra("prescType", prescType)
        intent.putExtra("prescLabel", prescLabel)
        intent.putExtra("pharmacyName", pharmacyNameView.text)
        intent.putExtra("switchParams", switchParams)
        outState.putAll(intent.getExtras())
    }

    override fun onStop() {
        super.onStop()
        // Posts an isBackGround event when the app has gone to the background.
        if (IsBackGroundUtil.isBackground(this)) {
            EventBus.getDefault().post(MessageEvent<Any>("isBackGround"))
        }
    }

    public override fun onSuccess(jsonObject: JSONObject, url: String) {
        // now is taken before any handling, so the reports measure up to the reply's arrival.
        // Every branch is chosen by URL, and any exception is caught and printed.
        val now = System.currentTimeMillis()
        try {
            super.onSuccess(jsonObject, url)
            if (url.contains("v2p7/doctor/presc/revert")) {
                MsgCenter.fireNull("updateDiagAllData", jsonObject.toString())
                finish()
            } else if (url.contains("v2/doctor/setPrescPageConfig")) {
                // Stores the ask mode chosen in the level dialog once the server has accepted it.
                PrescribeSettingProvider.updateSwitchOrIdx(PrescPageSettingEnum.herbMultiLevelDialog.name, askType)
            } else if (url.contains("v2/doctor/presc/listCommonDosages")) {
                // Common dosages matter only in gram mode; the panel is redrawn either way.
                val datas = jsonObject.optJSONObject("datas")
                val bottomHint = this.gson.fromJson(datas!!.toString(), BottomHint::class.java) as BottomHint
                if (herbUnit == "gram") {
                    val temp: InputHerb? = selectedHerbs.get(bottomHint.herbId)
                    if (temp != null) {
                        temp.commonDosages = bottomHint.gramWeights
                    }
                }
                updateSuggestionViews()
            } else if (url.contains("v2p7/doctor/presc/herbLibrary")) {
                // The tag list is replaced in place, then tags for selected herbs are disabled.
                val list: List<CommonDrug> = this.gson.fromJson(jsonObject.toString(), CommonDrugModel::class.java).datas
                if (this.drugTagAdapter != null && this.drugTagAdapter!!.getDatas() != null) {
                    this.drugTagAdapter!!.getDatas()!!.clear()
                }
                if (this.drugTagAdapter != null && this.drugTagAdapter!!.getDatas() != null) {
                    this.drugTagAdapter!!.getDatas()!!.addAll(list)
                }
                refreshDrugTagEnabled()
            } else if (url.contains("v2/doctor/presc/getHerbLevels")) {
                val `object` = jsonObject.optJSONObject("datas")
                if (`object` != null) {
                    showLevelDialog(this.gson.fromJson(`object`.toString(), Levels::class.java) as Levels)
                }
            } else if (url.contains("doctor/suggestion/tcmSugg?reqtype=xlyy_pharmacy_herb_suggestion")) {
                // Late suggestion replies are dropped while the number pad is open.
                if (this.backspaceRow?.visibility == View.VISIBLE) {
                    return
                }
                val array = jsonObject.optJSONArray("content")
                binding.suggherbs.removeAllViews()
                binding.scrollViewSugg.scrollTo(0, 0)
                binding.layoutSugg.visibility = View.VISIBLE
                // An empty result shows a single centered notice instead of rows.
                if (array == null || array.length() <= 0) {
                    val hintView = TextView(this)
                    hintView.gravity = Gravity.CENTER
                    hintView.text = getString(R.string.noSuggestionsAlert)
                    hintView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    hintView.setPadding(0, resources.getDimensionPixelOffset(R.dimen.x10), 0, resources.getDimensionPixelOffset(R.dimen.x10))
                    binding.suggherbs.addView(hintView)
                } else {
                    var i = 0
                    val length = array.length()
                    while (i < length) {
                        val `object2` = array.optJSONObject(i)
                        addSuggestionView(
                            this.gson.fromJson(
                                `object2`.toString(),
                                Sugg::class.java
                            ) as Sugg
                        )
                        i++
                    }
                    updateSuggAlertVisibility()
                }
                this.scrollToBottom(100)
                ReportDataSingle.getInstance().reportData(this, lastBulkClickTime, now, System.currentTimeMillis(), "Statistic_xlyy_pharmacy_herb_suggestion")
            } else if (url.contains("v2/doctor/getHerbInfo")) {
                // During a replacement, the replacement dialog is closed first.
                if (dialogShowing) {
                    dialogDataUtil?.dismiss()
                }
                // Template sources return a list. Duplicates of selected herbs are named in a
                // toast and keep their old dose in buildHerbFromJson, and any newly added herb
                // without stock triggers loadCompletePharmacies. The "herb" source returns one
                // object.
                if (herbMenuTag == "template" || herbMenuTag == "templatePersonal" || TplTypeEnum.containType(herbMenuTag!!)) {
                    var containHerbNum = false
                    val herbs = jsonObject.optJSONArray("datas")
                    if (herbs.length() > 0) {
                        val listType = object : TypeToken<List<HerbMini>>() {}.type
                        val list: List<HerbMini> = this.gson.fromJson(herbs.toString(), listType)
                        val temp: ArrayList<HerbMini> = ArrayList<HerbMini>()
                        for (herb in list) {
                            if (this.selectedHerbs.containsKey(herb.herbId)) {
                                temp.add(herb)
                            }
                        }
                        val names = ArrayList<String?>()
                        for (herbMini in temp) {
                            names.add(herbMini.name)
                        }
                        if (!names.isEmpty()) {
                            val s = names.joinToString("、")
                            ToastUtil.showCenter(getApplicationContext(), "添加药材成功，新增" + s + "与原有药材重复，已为您保留原有剂量")
                        } else {
                            ToastUtil.showCenter(getApplicationContext(), "添加药材成功，您可修改药材剂量")
                        }
                    }
                    var i2 = 0
                    val herbs2Len = herbs.length()
                    while (i2 < herbs2Len) {
                        val dataObj = herbs.optJSONObject(i2)
                        val inputHerbTPL = buildHerbFromJson(dataObj, this.herbMenuTag)
                        if (inputHerbTPL != null && inputHerbTPL.isHasStock == false) {
                            containHerbNum = true
                        }
                        i2++
                    }
                    if (containHerbNum) {
                        loadCompletePharmacies()
                    }
                } else if (herbMenuTag == "herb") {
                    val dataObj = jsonObject.optJSONObject("datas")
                    buildHerbFromJson(dataObj, herbMenuTag)
                }
            } else if (url.contains("v2/doctor/presc/editHerb")) {
                // Sets patientType, loads the checked list, then records its hash in diagStr2 as
                // the unchanged baseline for back().
                val datas = jsonObject.optJSONObject("datas")
                this.patientType = datas!!.optString("specialPeopleType")
                loadFromJson(datas)
                this.diagStr2 = this.herbsMd5
                if (this.isEditing) {
                    this.saveMultiple()
                }
                ReportDataSingle.getInstance().reportData(this, this.editHerbStartTime, now, System.currentTimeMillis(), "Statistic_editHerb")
                solveFeedBack()
            } else if (url.contains("v2p7/doctor/presc/finishedEditHerbs")) {
                // Silent drafts stop here without returning a result.
                if (isReplacing) {
                    return
                }
                val datas = jsonObject.optJSONObject("datas")
                // When consultInfo is present, prescType picks the ConsultInfo subclass Gson
                // builds, with unknown types using the herb/external one; the multiple is then
                // persisted and the result returned. Without consultInfo nothing happens.
                var isFollowupServiceDoctor = datas!!.optBoolean("followupServiceDoctor", false)
                var isFollowupTreatSwitch = datas!!.optBoolean("followupTreatSwitch",false)
                val consultInfo = datas!!.optJSONObject("consultInfo")
                if (consultInfo != null) {
                    this.prescType = consultInfo.optString("prescType")
                    var info: ConsultInfo
                    when (this.prescType) {
                        "herbPresc", "externalPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoHerbExternal?>() {}.type)
                        "honeyedPresc", "waterPresc", "littleHoneyPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoPill?>() {}.type)
                        "herbalPastePresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoPaste?>() {}.type)
                        "tcmppPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoTcmpp?>() {}.type)
                        "concentratedPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoConcentrated?>() {}.type)
                        "powderPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoPowder?>() {}.type)
                        else -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoHerbExternal?>() {}.type)
                    }
                    ReportDataSingle.getInstance().reportData(this, this.finishStartTime, now, System.currentTimeMillis(), "Statistic_finishedEditHerbs")
                    this.saveMultiple2()
                    this.returnResult(info, isFollowupServiceDoctor, isFollowupTreatSwitch)
                }
            } else if (url.contains("v2p7/doctor/presc/hintList")) {
                // The options replace herbHints before the dialog opens.
                val datas = jsonObject.optJSONArray("datas")
                if (datas != null) {
                    this.herbHints.clear()
                    var i = 0
                    val length = datas.length()
                    while (i < length) {
                        this.herbHints.add(datas.optString(i))
                        i++
                    }
                    showDecoctionDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun optionHint(view: View) {
        // Remembers the row and the herb so setHintText can update them after the user picks a
        // hint.
        currentView = view
        selectedHerb = view.getTag() as InputHerb
        requestHintList(selectedHerb!!.herbId)
    }

    /**
     * 完成修改药材
     */
    fun submitFinishedEditHerbs(followupServiceDoctor: Boolean, isReplacing: Boolean) {
        // prepareFinishEdit syncs the map and refills herbList. The herbs are then sent with gram
        // weights and the sign and dosage flags from SignHerbSingle. The isReplacing flag is kept
        // so the reply is ignored, and it also suppresses the progress dialog.
        prepareFinishEdit()
        this.isReplacing = isReplacing
        ReportDataSingle.getInstance().setApiType("Statistic_finishedEditHerbs")
        val reqId = ReportDataSingle.getInstance().getReqId("Statistic_finishedEditHerbs")
        val weightJsonStr = gson.toJson(getHerbListWithGramWeight())
        DoctorAPI.finishedEditHerbs(
            reqId, "Statistic_finishedEditHerbs",
            this.patientId,
            this.phoneNumber,
            this.lastHerbId,
            weightJsonStr,
            herbUnit,
            SignHerbSingle.getInstance().signConfirmed,
            SignHerbSingle.getInstance().isDosageConfirmed,
            followupServiceDoctor,
            fromPage,
            prescType,
            herbRemark,
            doctorNote,
            hasChanged,
            okHttpCallback
        )
        finishStartTime = System.currentTimeMillis()
        if (!isReplacing) {
            showProgressDialog()
        }
    }

    fun parseIntent() {
        // Runs before anything reads intent data. Required switchParams keys are cast directly and
        // optional ones default to "". fromPage, herbSource and the input mode are derived here,
        // and the sign state is reset for this edit.
        inputType = arrayOf("切换到常用输入法", "切换到简拼键盘")
        noGrams = intent.getStringExtra("noGrams") ?: ""
        errorShake = intent.getStringExtra("errorShake") ?: ""
        arcana = intent.getBooleanExtra("arcana", false)
        inquiryUrl = intent.getStringExtra("inquiryUrl")
        snapshotId = intent.getStringExtra("snapshotId")
        topicId = intent.getStringExtra("topicId")
        prescType = intent.getStringExtra("prescType") ?: ""
        prescLabel = intent.getStringExtra("prescLabel")
        selectedArea = intent.getStringExtra("selectedArea") ?: ""
        fromDetailed = intent.getBooleanExtra("fromDetailed", false)
        isShowMultiple = intent.getBooleanExtra("isShowMultiple", false)
        tplId = intent.getStringExtra("tplId")
        diagStr = intent.getStringExtra("diagStr")
        multiPatients = intent.getSerializableExtra("multiPatient") as List<PrescribeDetailBean.MultiPatient>?
        switchParams = intent.getSerializableExtra("switchParams") as HashMap<String, Any>
        supplement = intent.getStringExtra("supplement") ?: ""
        fromTpl = switchParams["fromTpl"] as Boolean
        pharmacyId = switchParams["pharmacyId"] as String
        patientId = (switchParams["patientId"] ?: "") as String
        phoneNumber = (switchParams["phoneNumber"] ?: "") as String
        herbUnit = switchParams["herbUnit"] as String
        val totalNum = (switchParams["totalNum"] ?: "") as String
        val dailyNum = switchParams["dailyNum"] as String
        val times = switchParams["times"] as String
        patientAge = (switchParams["patientAge"] ?: "") as String
        patientSex = (switchParams["patientSex"] ?: "") as String
        if (switchParams["isSpecialUsage"] != null) {
            val isSpecialUsage = switchParams["isSpecialUsage"] as Boolean
        }
        fromPage = if (fromTpl) "tpl" else ""
        herbSource = pharmacyId
        currentInputType = SharedPreferencesUtil.getOneSharedElement(this, "strInputType", inputType[0])
        SignHerbSingle.getInstance().resetSign()
    }

    fun loadIntentHerbs() {
        // A null herbList, which JumpIntent allows, opens with no herbs. A repeated herbId keeps
        // the later herb in the map at the first one's position. submitEditHerb still gets the
        // full list, repeats included.
        val herbs = intent.getSerializableExtra("herbList") as List<InputHerb>? ?: ArrayList()
        val herbCount = herbs.size
        for (index in 0 until herbCount) {
            val herb = herbs[index]
            selectedHerbs[herb.herbId] = herb
        }
        val pharmacyName = intent.getStringExtra("pharmacyName")
        pharmacyNameView.text = pharmacyName
        submitEditHerb(gson.toJson(herbs))
    }

    override fun removeHerb(herbId: String?) {
        // The herb is captured before syncing, so its stock state is still known after removal. If
        // it lacked stock or was unsupported, pharmacies are rechecked while herbs remain,
        // otherwise the banner is closed. Drug tags are refreshed so its tag can be picked again.
        herbId ?: return
        val removedHerb = selectedHerbs[herbId]
        syncSelectedHerbs()
        selectedHerbs.remove(herbId)
        refreshHerbList()
        editHerbAdapter.notifyDataSetChanged()
        setActionsEnabled()
        showInput()
        updateHerbCountAndWeight()
        if(removedHerb != null && (!removedHerb.isHasStock || removedHerb.isUnsupport)) {
            if(hasRemainingHerbs()) {
                loadCompletePharmacies()
            } else {
                getNoShortageCloseImage().performClick()
            }
        }
        refreshDrugTagEnabled()
    }

    override fun replaceHerbDialog(herb: InputHerb) {
        // Clears the first earlier selection flag so the list opens unpicked; an empty list shows
        // nothing. A pick goes to onReplaceHerbSelected.
        val replaceHerbs = herb.replaceableHerbList
        for (herbBean in replaceHerbs) {
            if(herbBean.isSelected) {
                herbBean.isSelected = false
                break
            }
        }
        if(replaceHerbs.size > 0) {
            dialogDataUtil = DialogDataUtil.Builder(this)
                .setStrLeft(getString(R.string.cancel))
                .setStrTip("仅展示可替换药材，请根据您的需要进行选择")
                .setAdapter(DialogBeanAdapter(replaceHerbs, ""))
                .setItemClickListener(DialogDataUtil.ItemClickInterface<ReplaceHerbBean> { replaceHerbBean, position ->
                    onReplaceHerbSelected(herb, replaceHerbBean, position)
                }).create()
            dialogDataUtil?.show()
        }
    }

    override fun resetInput() {
        // If any row has a non-zero state, all views are reset, otherwise only the indexes; the
        // keyboard is then forced open.
        val newHerbIndex = editHerbAdapter.datas.indexOfFirst {
            it.state != 0
        }
        if(newHerbIndex != -1) {
            editHerbAdapter.resetAllView()
        } else {
            editHerbAdapter.resetAllIndex()
        }
        showInput(true)
    }

    fun calcTotalWeight(): Double {
        // Sums grams in map order, preferring gramWeight, then the weight converted when needed,
        // then the plain weight. Weight 3 with unitToGram 10 and no gramWeight, plus a herb with
        // gramWeight "5", totals 35. Any bad number returns 0.0 for the whole sum.
        try {
            var result = 0.0
            val herbs = collectSelectedHerbs()
            for (herb in herbs) {
                if (!TextUtils.isEmpty(herb.gramWeight)) {
                    result = DoubleUtil.add(result, herb.gramWeight.toDouble())
                } else if (needConvertToGram(herb)) {
                    result = DoubleUtil.add(result, DoubleUtil.multiply(herb.weight.toDouble(), herb.unitToGram))
                } else {
                    result = DoubleUtil.add(result, herb.weight.toDouble())
                }
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return 0.0
        }
    }

    // 0 unless grams are entered finer than the herb's minimum unit; then 2 if that unit is below 1, else 1
    fun getHerbExcessState(symbol: String, herb: InputHerb): Int {
        if (herbUnit != "gram") {
            return 0
        }
        val herbMinUnit = herb.minUnit
        val herbUnitToGram = herb.unitToGram
        // herbUnit is gram here, so neither count multiplies. minUnit 1 gives -1 and "2.5" gives
        // 1, so the state is 1; minUnit 0.5 gives 1 and "0.25" gives 2, so the state is 2 since
        // 0.5 < 1. "3" gives -1 and is never flagged.
        val minUnit = countDecimals(herbMinUnit, herbUnitToGram)
        val symbolUnit = countDecimals(BigDecimal(symbol).toDouble(), 1.0)
        if (minUnit < symbolUnit) {
            if (herbMinUnit < 1.0) {
                return 2
            } else {
                return 1
            }
        }
        return 0
    }

    override fun scrollToBottom() {
        // Delegates with 700 as the delay argument.
        scrollToBottom(700)
    }

    override fun setStatusBar() {
        // The old layout paints the gradient drawable; the new one keeps the base style.
        if (isOld()) {
            StatusBarUtil.setDrawable(
                this,
                ResourcesCompat.getDrawable(resources, R.drawable.gradient_red2, null)
            )
        } else {
            super.setStatusBar()
        }
    }

    override fun setSureTVEnable() {
        confirmButton?.isSelected = true
    }

    override fun showExcessMultipleDialog(inputHerb: InputHerb) {
        // Only for prescription types that check multiples. A special-dose breach names the
        // patient group. Otherwise the text shows limit × multiple, e.g. 10 × 1.5 = 15, with the
        // herb's unit in gram mode or g in bag mode, plus a note when multiple is above 1. Confirm
        // calls toggleHerb, which removes the herb if it is still selected.
        if (!PrescTypeEnum.isCheckSuperMultiple(prescType)) {
            return
        }
        val data = ArrayList<String>()
        if (isOverSpecialDose(inputHerb)) {
            data.add(inputHerb.title)
            data.add(
                when (patientType) {
                    "Pregnant" -> String.format(getString(R.string.contentSpecialDoseHerb), "孕妇")
                    "Baby" -> String.format(getString(R.string.contentSpecialDoseHerb), "婴幼儿")
                    "Child" -> String.format(getString(R.string.contentSpecialDoseHerb), "儿童")
                    else -> ""
                }
            )
        } else {
            data.add(inputHerb.title)
            data.add(getString(R.string.multipleOne))
            val modifyLimit = DoubleUtil.multiply(inputHerb.limit, multiple, 2)
            if(herbUnit == "gram"){
                val modifyLimitStr = DoubleUtil.subZeroAndDot(
                    BigDecimal(DoubleUtil.multiply(inputHerb.limit, multiple, 2))
                )
                data.add(modifyLimitStr + inputHerb.unit)
            }else if(herbUnit == "bag"){
                data.add("${DoubleUtil.subZeroAndDot(modifyLimit)}g")
            }
            if (multiple > 1) {
                data.add("${getString(R.string.multipleTwo)}$multiple${getString(R.string.multipleThree)}")
            } else {
                data.add(getString(R.string.multipleFour))
            }
        }
        val builder = SpannableUtil.getBuilder(data)
        builder.setDefaultColor(resources.getColor(R.color.main_color_orange))
        builder.setDefaultForegroundColor(resources.getColor(R.color.slate_grey))
        val modifyAlerts = LinkedList<String>()
        // isMeet 0 adds its notice before the dose advice.
        if(herbGroupType == 0){
            modifyAlerts.add(getString(R.string.AlertNoMeet))
        }
        if(isOverSpecialDose(inputHerb)){
            modifyAlerts.add(getString(R.string.modifyAlertTwo))
        }else{
            modifyAlerts.add(getString(R.string.modifyAlert))
        }
        val dialog = DialogUtil(this, builder.defaultSetting(), modifyAlerts) {
            toggleHerb(inputHerb)
        }
        dialog.showCustomDialog(0.9)
    }

    override fun showHerbStatus(herb: InputHerb, textView: TextView) {
        // One message wins, in this order: sale status (1 restocking, other positives no stock),
        // unsupported, a failed recommended weight in bag mode, too many decimals, a shibafan
        // partner already selected, then a special-dose or limit × multiple breach in
        // multiple-checked types. Failing all, bindHerbHint runs, else the view is hidden.
        // Messages stay hidden for the herb being typed.
        textView.setTextColor(getResources().getColor(R.color.white))
        textView.setBackground(getResources().getDrawable(R.drawable.bg_2_orange))
        textView.setPadding(
            getResources().getDimension(R.dimen.x6).toInt(),
            getResources().getDimension(R.dimen.x1).toInt(),
            getResources().getDimension(R.dimen.x6).toInt(),
            getResources().getDimension(R.dimen.x1).toInt()
        )
        //补货中或无货
        val saleStatus = herb.getSaleStatus()
        if (saleStatus > 0) {
            textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
            textView.setText(if (saleStatus == 1) "补货中" else "无货")
            return
        }
        if (herb.isUnsupport) {
            textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
            textView.setText(getString(com.zenmerix.doctor.R.string.unSupport))
            return
        }

        //包装单位时，校验克数是否符合推荐克数
        val weight = herb.weight
        if (!TextUtils.isEmpty(weight) && "bag" == herbUnit) {
            val recommendWeights: MutableList<String>? = herb.getRecommendWeights()
            if (recommendWeights != null) {
                if (!XLUtil.calValidHerbWeight(weight, recommendWeights.map { it.toBigDecimal() })) {
                    textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
                    textView.setText("请修改克数")
                    return
                }
            }
        }

        if (!TextUtils.isEmpty(weight)) {
            val state: Int = getHerbExcessState(weight, herb)
            if (state > 0) {
                textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
                textView.setText(
                    if (state == 1) if (herbOrientation === 0) getString(com.zenmerix.doctor.R.string.notIntegerNew) else getString(
                        com.zenmerix.doctor.R.string.notInteger2
                    ) else if (state == 2) if (herbOrientation === 0) getString(com.zenmerix.doctor.R.string.onlyOneAfterPoint) else "＊ " + getString(
                        com.zenmerix.doctor.R.string.onlyOneAfterPoint
                    ) else ""
                )
                return
            }
        }

        //十八反：判断本药方中是否存在与该药相反的药
        val shibafan: MutableList<String>? = herb.shibafanList
        // Titles of the herbs listed in shibafanList that are also selected are joined with
        // commas; none means no conflict.
        if (shibafan != null && shibafan.size > 0) {
            val title = shibafan
                .filter { selectedHerbs.containsKey(it) }
                .map { selectedHerbs[it]?.title }
                .joinToString(",")
            if (!TextUtils.isEmpty(title)) {
                textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
                textView.setText(
                    if (herbOrientation === 0) getString(com.zenmerix.doctor.R.string.shibafanTitleNew) + title + getString(
                        com.zenmerix.doctor.R.string.shibafanContentNew
                    ) else getString(com.zenmerix.doctor.R.string.shibafanTitle) + title + getString(
                        com.zenmerix.doctor.R.string.shibafanContent
                    )
                )
                return
            }
        }

        //超过极量（按倍数计算）时提示
        if (!TextUtils.isEmpty(weight)) {
            var maxHintWeight: Double = weight.toDouble()
            if (needConvertToGram(herb)) maxHintWeight = DoubleUtil.multiply(
                weight.toDouble(),
                herb.unitToGram
            )
            if (PrescTypeEnum.isCheckSuperMultiple(prescType)) {
                // The view is made visible before either check is known to fire; if neither fires,
                // bindHerbHint or the final GONE decides.
                textView.setVisibility(if (isHerbVisible(herb.herbId)) View.VISIBLE else View.GONE)
                //先判断是否为特定剂量药品 //依据当前用户类型，限制药品剂量
                if (isOverSpecialDose(herb)) {
                    run {
                        textView.setText(
                            when (patientType) {
                                "Child" -> String.format(
                                    getString(com.zenmerix.doctor.R.string.alertSpecialDoseHerb),
                                    "儿童"
                                )

                                "Baby" -> String.format(
                                    getString(com.zenmerix.doctor.R.string.alertSpecialDoseHerb),
                                    "婴幼儿"
                                )

                                "Pregnant" -> String.format(
                                    getString(com.zenmerix.doctor.R.string.alertSpecialDoseHerb),
                                    "孕妇"
                                )

                                else -> ""
                            }

                        )
                        return
                    }
                }
                //限制了最大剂量，且克数超过倍数后的最大剂量
                if (herb.limit > 0 && DoubleUtil.multiply(
                        herb.limit,
                        multiple
                    ) < maxHintWeight
                ) {
                    // Example: limit 10 and multiple 1.5 give 15, so 16 g shows maxWeight 15.0 g.
                    // A product of 0 uses the zero-limit text.
                    val maxWeight: Double = DoubleUtil.multiply(herb.limit, multiple, 2)
                    val content: String
                    if (maxWeight != 0.0) {
                        content = if (herbOrientation === 0) String.format(
                            getString(com.zenmerix.doctor.R.string.maxWeightNew),
                            maxWeight,
                            "g"
                        ) else String.format(
                            getString(com.zenmerix.doctor.R.string.maxWeight),
                            maxWeight,
                            "g"
                        )
                    } else {
                        content = String.format(
                            getString(com.zenmerix.doctor.R.string.maxWeightZero),
                            "g"
                        )
                    }
                    textView.setText(content)
                    return
                }
            }
        }

        if (bindHerbHint(herb, textView)) return

        textView.setVisibility(View.GONE)
    }

    /** 操作后更新药材的克数提示 */
    override fun showHerbStatusAfterOption(herb: InputHerb, textView: TextView) {
        //包装单位时，克数须为最小单位的整数倍
        val weight = herb.weight
        // In bag mode the weight must be a whole multiple of minUnit at 2 decimals: 6 ÷ 2 = 3.00
        // passes, while 5 ÷ 2 = 2.50 shows the not-integer text.
        if ("bag" == herbUnit && !TextUtils.isEmpty(weight)) {
            if (weight.toBigDecimal()
                    .divide(herb.minUnit.toBigDecimal(), 2, BigDecimal.ROUND_HALF_UP)
                    .compareTo(
                        weight.toBigDecimal()
                            .divide(herb.minUnit.toBigDecimal(), 2, BigDecimal.ROUND_HALF_UP)
                            .toInt().toBigDecimal()
                    ) != 0
            ) {
                textView.setVisibility(View.VISIBLE)
                textView.setText(getString(com.zenmerix.doctor.R.string.notInteger2))
                return
            }
        }
        if (!TextUtils.isEmpty(weight)) {
            var maxHintWeight: Double = weight.toDouble()
            if (needConvertToGram(herb)) maxHintWeight = DoubleUtil.multiply(
                maxHintWeight,
                herb.unitToGram,
                2
            )
            // Here reaching the limit exactly also warns (limit 10, multiple 1, weight 10). Types
            // that skip multiple checks return and leave the view as it was.
            if (herb.limit > 0.0 && (herb.limit * multiple <= maxHintWeight)) {
                if (!PrescTypeEnum.isCheckSuperMultiple(prescType)) {
                    return
                }
                textView.setVisibility(View.VISIBLE)
                val content: String
                val maxWeight: Double = DoubleUtil.multiply(herb.limit, multiple, 2)
                if (maxWeight != 0.0) {
                    content = String.format(
                        getString(com.zenmerix.doctor.R.string.maxWeight),
                        maxWeight, "g"
                    )
                } else {
                    content = String.format(
                        getString(com.zenmerix.doctor.R.string.maxWeightZero),
                        "g"
                    )
                }
                textView.setText(content)
                return
            }
        }
        textView.setVisibility(View.GONE)
    }

    /**
     * 显示输入面板（键盘或联想）
     *
     * @param forgeToKeyboard 是否切换到键盘输入
     */
    override fun showInput(forgeToKeyboard: Boolean) {
        // Shows the input area first; a locked call that is not forced stops there. Otherwise the
        // panels are reset and either the system keyboard or the in-app letter keyboard opens, per
        // currentInputType.
        showBottomChild()
        inputLayout!!.show()
        // 非强制切换时，输入面板被锁定则不处理
        if (!forgeToKeyboard
            && (isInputLocked())
        ) return
        hideInputPanels() //重新初始化键盘
        updateBottomButtons()
        //恢复初始化
        binding!!.btnKeyboard.setSelected(true)
        binding!!.btnDrugStore.setSelected(false)
        if (currentInputType == inputType[1]) {
            prepareInputAndShow()
        } else {
            showSuggestArea()
        }
    }

    /**
     * 展示无货或缺货层
     *
     * @param content 缺货、无货、补货中的提示内容
     */
    fun showNoShortAge(content: String?) {
        // The text always updates. The slide-in runs only when the banner was hidden, moving the
        // pharmacy row up by its height.
        getTvNoShortageContent()!!.setText(content)
        if (getLayoutNoShortage().getVisibility() == View.VISIBLE) return
        getLayoutNoShortage().setVisibility(View.VISIBLE)

        val ow: ObjectAnimator =
            ObjectAnimator.ofFloat(getLayoutNoShortage(), "translationY", getLayoutNoShortage().getHeight().toFloat(), 0f)
                .setDuration(600)
        val ow2: ObjectAnimator =
            ObjectAnimator.ofFloat(getLayoutPharmacy(), "translationY", 0f, -getLayoutPharmacy().getHeight().toFloat())
                .setDuration(600)
        val `as` = AnimatorSet()
        `as`.play(ow).with(ow2)
        `as`.start()
    }

    /**
     * 显示数字键盘
     *
     * @param itemView 需要显示键盘的药方View
     */
    override fun showNumBoard(itemView: BaseHerbLayout) {
        // Binds the pad to this row's EditText, whose tag is the herb, and stores that EditText in
        // the pad's tag for backspace. The pad is inflated once, and common dosages are loaded for
        // gram mode.
        binding!!.layoutBottomBtns.setVisibility(View.GONE)
        binding!!.layoutSugg.setVisibility(View.GONE)
        currentEditText = itemView.getEditText()
        val herb: InputHerb = itemView.tag as InputHerb
        hideInputPanels()
        if (backspaceRow == null) {
            setupNumKeyboard()
        }
        backspaceRow?.setTag(currentEditText)
        confirmButton?.isSelected = true
        if (currentEditText != null) {
            currentEditText!!.setSelection(currentEditText!!.getText().toString()!!.length)
        }
        backspaceRow?.visibility = View.VISIBLE
        //加载对应的常用取值
        loadCommonDosage(herb)
    }

    override fun showVerticalHintInfo(herb: InputHerb, tvHerbHint: TextView) {
        // One-column layout only. Builds the same hint and gram total as bindHerbHint, but the
        // total needs a gramWeight above 0; empty text hides the view.
        if (herbOrientation == 1) {
            var hintStr = ""
            //注意事项和限量
            if (showHerbHint && (herb.hint != null)) hintStr = hintStr + herb.hint

            if (needConvertToGram(herb) && herb.gramWeight.toDouble() > 0) {
                if (!TextUtils.isEmpty(hintStr)) hintStr = "$hintStr　"
                hintStr =
                    if (getString(R.string.specificUnit).contains(herb.bulkUnit)) (hintStr + "共 " + DoubleUtil.subZeroAndDot(
                        herb.gramWeight
                    ) + " 克")
                else (hintStr + "共约 " + DoubleUtil.subZeroAndDot(herb.gramWeight) + " 克")
            }
            if (!TextUtils.isEmpty(hintStr)) {
                tvHerbHint.setText(hintStr)
                tvHerbHint.setVisibility(View.VISIBLE)
            } else {
                tvHerbHint.setText(hintStr)
                tvHerbHint.setVisibility(View.GONE)
            }
        }
    }

    val binding: AcEditHerbBinding
        get() = mBinding!!

    override fun successObtainPharmacies(content: String) {
        // Non-empty content opens the shortage banner with that text; empty content closes it.
        if (!TextUtils.isEmpty(content)) {
            showNoShortAge(content)
        } else {
            getNoShortageCloseImage().performClick()
        }
    }

    override fun successChangePharmacy(
        json: JSONObject,
        pharmacyBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?,
    ) {
        // Takes the name, id and type from the reply, empties the selections and caches, and
        // reloads all herbs and settings from the same JSON.
        pharmacyNameView.text = json.optString("pharmacyName")
        pharmacyId = json.optString("pharmacyId")
        prescType = json.optString("prescTypePid")
        binding.suggherbs.removeAllViews()
        clearSelectedHerbs()
        loadFromJson(json)
        // 重新设置汇总
        updateHerbCountAndWeight()
        // A missing specialUseMap throws JSONException, which is caught and printed.
        try {
            val obj = json.getJSONObject("specialUseMap")
            if (!obj.isNull("usageSetting")) {
                val specialUseBean = gson.fromJson(
                    obj.toString(), SpecialUseMap::class.java
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun srEditPrescConfig() {
        // Saves askType as the multi-level setting; the setPrescPageConfig reply then updates the
        // local copy.
        val params = HashMap<String, String>()
        params["configId"] = PrescPageSettingEnum.herbMultiLevelDialog.name
        params["configContent"] = askType.toString()
        DoctorAPI.setPrescPageConfig(params, okHttpCallback)
    }

    override fun srChangePharmacyTplBefore(
        prescTypesBean: PharmacyAndTypeBean.PrescTypesBean,
        pharmacyInfosBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean,
    ) {
        // Adopts the pharmacy and marks each herb in missedHerbIds as out of stock in herbList,
        // which holds the same objects as the map.
        val missedHerbIds = pharmacyInfosBean.getMissedHerbIds()
        pharmacyId = pharmacyInfosBean.getPid()
        pharmacyNameView.setText(pharmacyInfosBean.getPharmacyName())
        for (id in missedHerbIds) {
            for (bean in collectSelectedHerbs()) {
                if (bean.herbId == id) {
                    bean.isHasStock = false
                    break
                }
            }
        }
        editHerbAdapter.notifyDataSetChanged() //重新刷新展示
        applyTopLayoutMode(pharmacyInfosBean.isSupportGram, herbUnit)
    }

    override fun srPharmacySwitch(prescType: String, pharmacyId: String) {
        // Full switch with no dosage form, special-use checking on and pharmacyOnly false.
        srPharmacySwitch(prescType, "", pharmacyId, true, null)
    }

    fun srPharmacySwitch(
        prescType: String,
        drugTypeId: String,
        pharmacyId: String,
        checkSpecialUse: Boolean,
        pharm: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?,
        pharmacyOnly: Boolean = false,
    ) {
        // switchParams is refreshed from the current state, then the target values overwrite it.
        // Errors come back in errorChangePharmacy.
        buildSwitchParams()
        switchParams["prescType"] = prescType
        switchParams["pharmacyOnly"] = pharmacyOnly
        switchParams["pharmacyId"] = pharmacyId
        switchParams["drugTypeId"] = drugTypeId
        switchParams["checkSpecialUse"] = checkSpecialUse
        @Suppress("UNCHECKED_CAST")
        changePharmacyPresenter!!.gotoChangePharmacyEdit(switchParams as HashMap<String, Any?>, pharm)
    }

    fun updateClearButton() {
        // Shows the menu's red dot as herbFunctionRed says.
        getFunctionRedImage().visibility = if (herbFunctionRed) View.VISIBLE else View.GONE
    }

    override fun updateHerbCountAndWeight() {
        // The old and new formats take price and weight in swapped order. Complete is enabled with
        // at least one herb. When no herb lacks stock, the banner's close is clicked, which
        // includes an empty list.
        val totalWeight = calcTotalWeight()
        val totalPrice = DoubleUtil.subZeroAndDot(calculateTotalPrice().toString())
        if (isOld()) {
            getTvHerbCount().text = String.format(
                getString(R.string.herbCount),
                prescLabel,
                selectedHerbs.size,
                DoubleUtil.subZeroAndDot(totalWeight),
                totalPrice
            )
        } else {
            getTvHerbCount().text = String.format(
                getString(R.string.herbCount2),
                prescLabel,
                selectedHerbs.size,
                totalPrice,
                DoubleUtil.subZeroAndDot(totalWeight)
            )
        }
        getTvComplete().isEnabled = selectedHerbs.size > 0
        // 所选中药都有库存时关闭缺货提示
        if (selectedHerbs.values.count { !it.isHasStock } == 0) {
            getNoShortageCloseImage().performClick()
        }
    }

    override fun showNumBoard(itemView: RelativeLayout?) {
        // Variant for rows found by id. It also shows the input area and hides the system
        // keyboard, and in system-keyboard mode scrolls after 100 ms.
        showBottomChild()
        binding.layoutBottomBtns.visibility = View.GONE
        binding.layoutSugg.visibility = View.GONE
        currentEditText = itemView?.findViewById(getEditWeightId())
        val inputHerb = itemView?.tag as InputHerb
        hideInputPanels()
        if (backspaceRow == null) {
            setupNumKeyboard()
        }
        backspaceRow?.tag = currentEditText
        confirmButton?.isSelected = true
        currentEditText?.setSelection(currentEditText?.text.toString().length)
        backspaceRow?.visibility = View.VISIBLE

        hideInputMethod()
        loadCommonDosage(inputHerb)
        if (currentInputType == inputType[1]) {
            handler.postDelayed({ scrollToBottom(100) }, 100)
        }
    }

    fun loadCommonDosage(herb: InputHerb) {//获取常用剂量的取值
        // Bag mode has no chips, so they are cleared. Gram mode asks the server, and the
        // listCommonDosages reply fills them.
        if (herbUnit == "bag") {
            clearCommonDosage()
            return
        }
        DoctorAPI.getCommonDosage(
            patientId,
            phoneNumber,
            fromPage == "tpl",
            drugTypeId,
            herb.herbId,
            herbUnit,
            herb.levelId,
            okHttpCallback
        )
    }

    override fun checkExcessMultiple(editText: EditText): EditText? {
        // Always null; only the InputHerb overload checks limits.
        return null
    }

    fun isHerbEditable(): Boolean {
        return true
    }

    override fun removeHerb(view: View) {
    }

    override fun showExcessMultipleDialog(editText: EditText?) {
    }

    override fun updateSelectedArea(selectedArea: String) {
        this.selectedArea = selectedArea
    }

    fun requestHerbLibrary() {
        // Selected ids are sent comma-joined, e.g. "a,b"; the reply replaces the drug tag list.
        val herbIds: String = getSelectedHerbIds().joinToString(",")
        DoctorAPI.getHerbLibrary(
            fromTpl,
            herbIds,
            patientId,
            phoneNumber,
            pharmacyId,
            prescType,
            diagStr,
            okHttpCallback
        )
    }

    fun showModifyHerbDialog(message: String) {
        // One callback opens the suggestion input; the other is empty.
        val model = SpannableUtil.getArrayBuilder().regular(message)
        DialogUtil(this@EditHerbAct,
            model,
            resources.getString(R.string.modifyHerb),
            getString(R.string.sureHerb),
            { showSuggestArea() },
            { })
            .showCustomDialog()
    }

    fun getErrorHerbs(json: JSONObject): List<String>? {
        // Returns null when herbIds is absent, otherwise the ids as strings.
        val array = json.optJSONArray("herbIds") ?: return null
        return gson.fromJson(array.toString(), object : TypeToken<List<String>>() {}.type)
    }

    fun getSelectedHerbIds(): List<String> {
        // Keys in display order.
        return selectedHerbs.map { it.key }.filterNotNull()
    }

    fun showSuggestArea() {
        // Hides the system keyboard and the panels, inflates the letter keyboard once, shows it
        // and scrolls.
        inputLayout.editInput.hint =
            getString(R.string.inputAlertHorizontal)
        prepareSuggestArea()
        if (alphaKeyboardLayout == null) {
            bindAlphaKeyboard()
        }
        if (!alphaKeyboardLayout!!.isShown) {
            alphaKeyboardLayout!!.visibility = View.VISIBLE
        }
        scrollToBottom()
    }

    fun addHerb(herbId: String, herbName: String, orderId: Int) {
        // Sent with no level id; orderId becomes the fetch filter.
        addHerbWithLevel(herbId, "", herbName, orderId)
    }

    fun getEditWeightId(): Int {
        // The weight field id differs between the two-column and one-column rows.
        return if (herbOrientation == 0) R.id.edit_herb_weight else R.id.edit_herb_weight_ver
    }

    fun scrollToBottom(millis: Int) {
        // Empty data does nothing; otherwise the list jumps to the last row, which is the input
        // row.
        if (editHerbAdapter.datas.size == 0) {
            return
        }
        val recyclerView = binding.viewGroupHerb
        recyclerView.scrollToPosition(editHerbAdapter.datas.size - 1)
    }

    fun showSpecialUsageDialog(
        prescType: String,
        drugTypeId: String,
        pharmacyId: String,
        checkSpecialUse: Boolean,
        title: String?,
        msgTitle: String?,
    ) {
        // The left button only closes the dialog.
        val dialogSpecial = DialogUtil(this, R.layout.dialog_special_usage)
        val layout = dialogSpecial.getLayout()
        val tvTitle: TextView = layout.findViewById(R.id.tv_title)
        val tvContent: TextView = layout.findViewById(R.id.tv_content)
        val tvLeft: TextView = layout.findViewById(R.id.tv_left)
        val tvRight: TextView = layout.findViewById(R.id.tv_right)
        tvContent.text = regular(title, "#")
        tvTitle.text = regular(msgTitle, "#")
        tvLeft.setOnClickListener {
            dialogSpecial.dismiss()
        }
        tvRight.setOnClickListener {
            // The dialog is dismissed before the switch is re-run with special-use checking off,
            // keeping the caller's pharmacyOnly value (passed in as checkSpecialUse).
            dialogSpecial.dismiss()
            srPharmacySwitch(prescType, drugTypeId, pharmacyId, false, null, checkSpecialUse)
        }
        dialogSpecial.showCustomDialog()
    }

    /** While the input field holds the focus, showInput leaves the panels as they are. */
    var inputLocked = false

    fun lockInputFocus() {
        // Set and cleared within the same call in the keyboard helpers.
        inputLocked = true
    }

    fun unlockInputFocus() {
        inputLocked = false
    }

    fun isInputLocked(): Boolean = inputLocked

    /** 键盘未能弹出时强制弹出 */
    fun showInputFallback() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the keyboard with SHOW_FORCED after showSoftInput did not take.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /** 按联想或常用药添加: 多等级按设置询问, 模板按来源加入 */
    fun addHerbDetail(multiLevels: String, herbId: String, precious: String, type: String) {
        // Passes its four arguments, in order, as dispatchHerbLevel's first four, with an empty
        // herb name.
        dispatchHerbLevel(multiLevels, herbId, precious, type, "")
    }

    fun addHerbById(herbId: String) {
        // Single-herb fetch with no level and filter 0.
        fetchHerbInfoBySuggestion(herbId)
    }

    fun addHerbWithLevel(herbId: String, levelId: String, herbName: String, herbFilter: Int) {
        // levelId travels in fetchHerbInfo's second argument.
        fetchHerbInfo(herbId, levelId, "herb", herbFilter)
    }

    /** Templates and other non-herb sources come back as a list of herbs. */
    fun fetchHerbInfoFromDb(herbId: String, herbSourceId: String) {
        // herbSourceId becomes herbMenuTag, which decides how the reply is read.
        fetchHerbInfo(herbId, "", herbSourceId, 0)
    }

    fun fetchHerbInfoBySuggestion(herbId: String) {
        fetchHerbInfo(herbId, "", "herb", 0)
    }

    fun isHerbSelected(herb: InputHerb): Boolean = selectedHerbs.containsKey(herb.herbId)

    fun isHerbInvalid(herb: InputHerb): Boolean = herb.isUnsupport

    fun resetHerbState() {
        editHerbAdapter.resetAllView()
    }

    /** 标出超过倍数的药材 */
    fun showExcessMultipleHerbs(list: List<InputHerb>) {
        // An empty list does nothing; otherwise the herbs are shaken and the first one's editor
        // opens.
        if (list.isEmpty()) return
        val ids = list.map { it.herbId }
        shakeErrorHerbs(ids)
        scrollToFirstMatch(ids)
    }

    /** 存草稿: a silent save shows no progress and its reply is not handled. */
    fun saveDraft(temp: Boolean, silent: Boolean = false) {
        // silent is passed to submitFinishedEditHerbs as isReplacing.
        submitFinishedEditHerbs(false, silent)
    }

    /** 完成前检查: at least one herb, and every herb with a dose above 0. */
    fun canEditHerb(): Boolean {
        // Weights that are empty or parse to 0 or less, such as "" or "0", fail. Each failing herb
        // is shaken and the first one opened.
        if (selectedHerbs.isEmpty()) {
            ToastUtil.showCenter(applicationContext, "请先添加药材")
            return false
        }
        val noWeight = selectedHerbs.values
            .filter { TextUtils.isEmpty(it.weight) || DoubleUtil.parseDouble(it.weight) <= 0 }
            .map { it.herbId }
        if (noWeight.isNotEmpty()) {
            ToastUtil.showCenter(applicationContext, "请填写药材剂量")
            shakeErrorHerbs(noWeight)
            scrollToFirstMatch(noWeight)
            return false
        }
        return true
    }

    fun completeEdit(isReplacing: Boolean) {
        // hasSubmitted stops later background drafts.
        hasSubmitted = true
        submitFinishedEditHerbs(false, isReplacing)
    }

    fun saveHerbs(isReplacing: Boolean = false) {
        // Same checks as the Complete button. Used by the save dialog, the number pad's save key
        // and the 1103 and 1118 paths.
        syncSelectedHerbs()
        if (!canEditHerb()) {
            return
        }
        if (dosageCheckResult != herbsMd5) {
            SignHerbSingle.getInstance().setDosageConfirmed(false)
        }
        completeEdit(isReplacing)
    }

    /** 正在输入剂量的药材不显示提示 */
    fun isHerbVisible(herbId: String): Boolean =
        !(backspaceRow?.visibility == View.VISIBLE && (currentEditText?.tag as? InputHerb)?.herbId == herbId)

    fun hideInputPanels() {
        // Hides the number pad, the letter keyboard and the common-drug panel; none is destroyed.
        hideBackspaceRow()
        hideAlphaKeyboard()
        hideBottomLayout2()
    }

    fun showSaveDialog(finishOnDiscard: Boolean) {
        // Save runs saveHerbs; not saving finishes the page only when finishOnDiscard is true.
        DialogUtil(this, "药方已修改，是否保存？", "不保存", "保存",
            DialogUtil.SureInterface { saveHerbs(false) },
            DialogUtil.NativeInterface { if (finishOnDiscard) finish() }).showCustomDialog()
    }

    fun clearCommonDosage() {
        // Empties the chips so no stale dosage of another herb shows.
        gramTags.clear()
        gramTagAdapter.notifyDataSetChanged()
    }

    fun prepareSuggestArea() {
        hideInputMethod()
        hideInputPanels()
    }

    fun prepareFinishEdit() {
        // Leaves herbList equal to the adapter's herbs in order, which the finishedEditHerbs
        // payload reads.
        syncSelectedHerbs()
        collectSelectedHerbs()
    }

    fun hasRemainingHerbs(): Boolean = selectedHerbs.isNotEmpty()

    companion object {
        // Most of these match literal extra or JSON keys used above, such as errorShake, noGrams
        // and consultInfo.
        const val FEEDBACK_ERROR_SHAKE = "errorShake"
        const val FEEDBACK_NO_GRAMS = "noGrams"
        const val INTENT_CONSULT_INFO = "consultInfo"
        const val INTENT_FOLLOW_DOCTOR = "followServiceDoctor"
        const val INTENT_FOLLOW_SWITCH = "followSwitch"
        const val INTENT_HERB_LIST = "herbList"
        const val INTENT_PATIENT_ID = "patientId"
        const val INTENT_PHARMACY_NAME = "pharmacyName"
        const val INTENT_SPECIAL_USE = "specialUse"
        const val INTENT_SUPPLEMENT = "supplement"
        const val INTENT_TreatBean = "TreatBean"

        // The pad's keyboard key runs the full save path.
        @JvmStatic
        fun onSaveClick(act: EditHerbAct, view: View) {
            act.saveHerbs()
        }

        // Stores the tapped hint for the dialog's confirm.
        @JvmStatic
        fun onHintSelected(act: EditHerbAct, view: View, position: Int) {
            act.editingWeight = act.herbHints[position]
        }

        // Drops the last character while more than one is left, so "12" becomes "1". A single
        // character, the "?" placeholder included, clears the field and sets the weight to "0".
        // gramWeight waits for confirm.
        @JvmStatic
        fun onBackspaceClick(act: EditHerbAct, view: View) {
            var value = (act.backspaceRow!!.tag as EditText).text
                ?.toString().orEmpty()
            if (value != "" && value != "?" && value.length > 1) {
                value = value.substring(0, value.length - 1)
                act.confirmButton?.isSelected = true
            } else {
                value = ""
                act.confirmButton?.isSelected = true
            }
            val editText = act.backspaceRow!!.tag as EditText
            editText.setText(value)
            editText.setSelection(value.length)
            val herb = editText.tag as InputHerb
            if (!TextUtils.isEmpty(value)) {
                herb.weight = DoubleUtil.subZeroAndDot(value)
            } else {
                herb.weight = "0"
            }
            act.selectedHerbs[herb.herbId] = herb
        }

        /**
         * 键盘输入处理
         */
        @JvmStatic
        fun onKeyPadClick(act: EditHerbAct, view: View) {
            // Keys are RelativeLayouts whose first child holds the label. An empty or "?" field is
            // replaced by the key, otherwise the key is appended. Rejected: a leading point, two
            // points, more than 2 decimals, and in gram mode any point when minUnit is whole or
            // more decimals than minUnit has. Values above 9999 are dropped without a message.
            if (view !is RelativeLayout) return
            val child = view.getChildAt(0)
            val num = (child as TextView).text
            val herb = act.currentEditText?.tag as InputHerb
            var value = act.currentEditText?.text
                ?.toString().orEmpty()
            value = if (value == "" || value == "?") {
                child.text.toString()
            } else {
                value + num
            }
            val numberRequired = act.getString(R.string.rightFormat)
            when {
                value.startsWith(".") -> {
                    ToastUtil.show(act.applicationContext, numberRequired)
                    return
                }

                value.contains(".") -> {
                    val dot = value.toCharArray().filter { it == '.' }
                    if (dot.size > 1) {
                        ToastUtil.showCenter(act.applicationContext, numberRequired)
                        return
                    }
                    val valueNumbers = value.split(".")
                    if (valueNumbers.size > 1 && valueNumbers[1].contains(".")) {
                        ToastUtil.showCenter(act.applicationContext, numberRequired)
                        return
                    }
                    if (valueNumbers.size > 1 && valueNumbers[1].count() > 2) {
                        ToastUtil.showCenter(act.applicationContext, String.format(act.getString(R.string.maxHerbDecimalCount), 2))
                        return
                    }
                    // 克--判断小数点后的位数
                    if (act.herbUnit == "gram") {
                        // For example, minUnit 0.1 allows "2.5" but refuses "2.55", and minUnit 1
                        // refuses "2." already.
                        val dic = act.countDecimals(herb.minUnit, herb.unitToGram)
                        if (dic < 0) {
                            ToastUtil.showCenter(act.applicationContext, act.getString(R.string.noDecimal))
                            return
                        }
                        if (valueNumbers.size > 1 && valueNumbers[1].count() > dic) {
                            ToastUtil.showCenter(act.applicationContext, String.format(act.getString(R.string.maxHerbDecimalCount), dic))
                            return
                        }
                    }
                }
            }
            // 重量不能大于9999
            if (value.toDouble() > 9999.0) return
            act.confirmButton?.isSelected = true
            act.setHerbWeight(value, herb)
        }

        @JvmStatic
        fun onConfirmWeightClick(act: EditHerbAct, v: View) {
            // Acts only when confirm is selected. Two points or a value of 0 or less are rejected;
            // an empty value is saved as typed. The herb's weight and gram weight are set, an
            // excess opens the warning, the row returns to state 0, the list and totals refresh,
            // and a problem herb rechecks pharmacies.
            if (!v.isSelected) {
                return
            }
            act.syncSelectedHerbs()
            val str = act.currentEditText!!.text.toString()
            val value = str.trim()
            val dot = value.indexOf(".")
            if (dot != -1 && value.substring(dot + 1).indexOf(".") != -1) {
                ToastUtil.showCenter(act.applicationContext, "请输入正确格式剂量")
                return
            }

            if (!TextUtils.isEmpty(value)) {
                if (value.toDouble() <= 0) {
                    ToastUtil.showCenter(act.applicationContext, "药材剂量不能小于0,请做修改")
                    return
                }
            }

            act.confirmButton?.isSelected = true
            act.currentEditText!!.setText(DoubleUtil.subZeroAndDot(value))

            val inputHerb = act.currentEditText!!.tag as InputHerb
            inputHerb.weight = DoubleUtil.subZeroAndDot(value)
            act.computeGramWeight(inputHerb)
            act.selectedHerbs[inputHerb.herbId] = inputHerb
            val herb = act.checkExcessMultiple(inputHerb)
            if (herb != null) {
                act.showExcessMultipleDialog(herb)
            }
            act.resetInput()
            act.selectedHerbs[inputHerb.herbId]?.state = 0
            act.collectHerbsForDisplay(false)
            act.editHerbAdapter.notifyDataSetChanged()
            act.updateHerbCountAndWeight()
            act.scrollToBottom()
            if (!inputHerb.isHasStock || inputHerb.isUnsupport) {
                act.loadCompletePharmacies()
            }
        }

        @JvmStatic
        fun setupHintRecycler(act: EditHerbAct, hint: String, view: View) {
            // An empty hint preselects "无", which setHintText turns back into empty. The grid has
            // three columns.
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
            recyclerView.layoutManager = GridLayoutManager(act, 3)
            val adapter = DecoctionOptionAdapter(act.herbHints, hint.ifEmpty { "无" }) { v, pos ->
                onHintSelected(act, v, pos)
            }
            recyclerView.adapter = adapter
            val space = GridSpacingItemDecoration(
                0,
                3,
                0,
                act.itemSpacing,
                act.itemSpacing,
                act.itemSpacing,
                0,
                0,
                recyclerView.resources.getDimension(R.dimen.x16).toInt()
            )
            recyclerView.addItemDecoration(space)
        }

        @JvmStatic
        fun onEditItemClick(act: EditHerbAct, position: Int) {
            // Opens the row's editor, syncs the map, and scrolls only when the row is off screen.
            act.editHerbAdapter.changeEdit(position)
            act.syncSelectedHerbs()
            if (!act.editHerbAdapter.isOnScreen(position)) {
                act.binding.viewGroupHerb.scrollToPosition(position)
            }
        }

        @JvmStatic
        fun onDialogCancelClick(dialogLevel: DialogBindUtil<DialogHerbLevelsBinding>, view: View) {
            dialogLevel.dismiss()
        }

        @JvmStatic
        fun onExpandClick(levelBinding: DialogHerbLevelsBinding, view: View) {
            // Toggles each unselected radio between shown and hidden and switches the icon to
            // match.
            val expandImage = view as ImageView
            val count = levelBinding.radioGroup.childCount
            if (count > 0) {
                (0 until count).forEach {
                    val item = levelBinding.radioGroup.getChildAt(it) as TextView
                    if (!item.isSelected) {
                        if (item.visibility == View.GONE) {
                            item.visibility = View.VISIBLE
                            expandImage.setImageResource(R.drawable.ic_collapse_lite)
                        } else {
                            item.visibility = View.GONE
                            expandImage.setImageResource(R.drawable.ic_expand_lite)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onBulkClick(act: EditHerbAct, view: View) {
            // Ignores a repeat tap on the active button; otherwise selects bulk and switches to
            // grams.
            if (act.binding.tvBulk.chosed()) {
                return
            }
            act.binding.tvBulk.choose()
            act.binding.tvMinipack.chooseNot()
            act.switchToGram()
        }

        @JvmStatic
        fun onLevelRadioClick(levelBinding: DialogHerbLevelsBinding, view: View) {
            // Selects only the tapped radio, then clicks expand, which flips the other radios'
            // visibility. Picking from the open list therefore hides the rest again.
            for (child in levelBinding.radioGroup.children) {
                child.isSelected = false
            }
            view.isSelected = true
            levelBinding.imgExpand.performClick()
        }

        @JvmStatic
        fun onTypeGramClick(act: EditHerbAct, view: View) {
            // Unlike onBulkClick, this switches even when gram is already chosen.
            act.binding.tvTypeGram.isSelected = true
            act.binding.tvTypeBag.isSelected = false
            act.switchToGram()
        }

        @JvmStatic
        fun onLevelItemSelected(adp: LevelItemAdapter, view: AdapterView<*>, item: View, position: Int, id: Long) {
            // Single choice: only the tapped position stays selected.
            adp.getData().forEachIndexed { index, levelItem ->
                levelItem.selected = false
                if (index == position) {
                    levelItem.selected = true
                }
            }
            adp.notifyDataSetChanged()
        }

        @JvmStatic
        fun onMinipackClick(act: EditHerbAct, view: View) {
            // Ignores a repeat tap; otherwise selects minipack and switches to bag.
            if (act.binding.tvMinipack.chosed()) {
                return
            }
            act.binding.tvMinipack.choose()
            act.binding.tvBulk.chooseNot()
            act.switchToBag()
        }

        @JvmStatic
        fun onLevelConfirmClick(
            levelBinding: DialogHerbLevelsBinding,
            act: EditHerbAct,
            level: Levels,
            adp: LevelItemAdapter,
            dialogLevel: DialogBindUtil<DialogHerbLevelsBinding>,
            view: View
        ) {
            // No selected radio gives askType 0. dialogShowing and lastHerbId make the fetched
            // level replace the herb in place when it is already selected, and the first level is
            // used when none is picked.
            val selectedView = levelBinding.radioGroup.children.firstOrNull { it.isSelected }
            val selectedId: Any = selectedView?.id ?: ""
            act.askType = when (selectedId) {
                levelBinding.rbtnAlways.id -> EnumAskType.ALWAYS.getAskType()
                levelBinding.rbtnCheap.id -> EnumAskType.CHEAP.getAskType()
                levelBinding.rbtnExpensive.id -> EnumAskType.ONLY_EXPENSIVE.getAskType()
                else -> 0
            }
            act.dialogShowing = true
            act.lastHerbId = level.herbId
            val selectedIndex = adp.getData().indexOfFirst { it.selected }
            // No selected level falls back to the first one
            val position = if (selectedIndex != -1) selectedIndex else 0
            act.fetchHerbInfo(level.herbId, level.levelList[position].levelId, "herb", -1)
            act.srEditPrescConfig()
            dialogLevel.dismiss()
        }

        private fun onDrugStoreClick(act: EditHerbAct, view: View) {
            // Opens the common-drug panel and requests its library.
            act.apply {
                showDrugStore()
                requestHerbLibrary()
            }
        }

        private fun onNoShortageChangeClick(act: EditHerbAct, view: View) {
            // The banner's change button refreshes the pharmacy with allowRouter true.
            act.apply {
                refreshPharmacyForMode(true)
            }
        }

        private fun onShowInputClick(act: EditHerbAct, view: View) {
            act.apply {
                showInput(true)
            }
        }

        private fun onToggleClick(act: EditHerbAct, view: View) {
            act.apply {
                showInput(true)
            }
        }

        private fun onBagTypeClick(act: EditHerbAct, view: View) {
            act.apply {
                binding.tvTypeGram.isSelected = false
                binding.tvTypeBag.isSelected = true
                switchToBag()
            }
        }

        private fun onClearClick(act: EditHerbAct, view: View) {
            act.apply {
                showClearDialog()
            }
        }

        private fun onCloseNoShortageClick(act: EditHerbAct, view: View) {
            act.apply {
                closeNoShortage()
            }
        }

        private fun onJumpToCommonUsedClick(act: EditHerbAct, view: View) {
            act.apply {
                jumpToCommonUsed()
            }
        }

        private fun onSaveMultipleClick(act: EditHerbAct, view: View) {
            act.apply {
                saveMultiple()
            }
        }

        private fun focusCurrentEditText(act: EditHerbAct) {
            act.apply {
                currentEditText?.requestFocus()
            }
        }

        private fun confirmSignAndRefresh(act: EditHerbAct) {
            // Marks the signature confirmed, withdraws dosage confirmation if the herbs changed,
            // then completes.
            act.apply {
                SignHerbSingle.getInstance().setSignConfirmed(true)
                if (dosageCheckResult != herbsMd5) SignHerbSingle.getInstance().setDosageConfirmed(false)
                completeEdit(false)
            }
        }

        @JvmStatic
        fun JumpIntent(
            arcana: Boolean,
            context: Context,
            herbList: List<InputHerb>?,
            inquiryUrl: String?,
            snapshotId: String?,
            topicId: String?,
            prescType: String?,
            pharmacyName: String?,
            prescLabel: String?,
            selectedArea: String?,
            supplement: String,
            isShowMultiple: Boolean,
            tplId: String?,
            diagStr: String?,
            switchParams: HashMap<String, Any>,
            multiPatient: List<PrescribeDetailBean.MultiPatient>,
            feedBackNoGrams: String,
            feedBackErrorShake: String,
        ) {
            // context must be an Activity, since it is cast to start this screen for a result
            // under REQUEST_CODE_EDIT_HERB. switchParams must hold the keys that parseIntent casts
            // directly.
            val intent = Intent(context, EditHerbAct::class.java)
            intent.putExtra("noGrams", feedBackNoGrams)
            intent.putExtra("errorShake", feedBackErrorShake)
            intent.putExtra("herbList", herbList as Serializable?)
            intent.putExtra("arcana", arcana)
            intent.putExtra("inquiryUrl", inquiryUrl)
            intent.putExtra("supplement", supplement)
            intent.putExtra("snapshotId", snapshotId)
            intent.putExtra("topicId", topicId)
            intent.putExtra("prescType", prescType)
            intent.putExtra("prescLabel", prescLabel)
            intent.putExtra("pharmacyName", pharmacyName)
            intent.putExtra("selectedArea", selectedArea)
            intent.putExtra("isShowMultiple", isShowMultiple)
            intent.putExtra("tplId", tplId)
            intent.putExtra("diagStr", diagStr)
            intent.putExtra("switchParams", switchParams)
            intent.putExtra("multiPatient", multiPatient as Serializable)
            (context as Activity).startActivityForResult(intent, Constants.REQUEST_CODE_EDIT_HERB)
        }
    }
}
