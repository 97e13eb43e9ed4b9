/*
 * Runs the screen where a prescriber builds the herb list of a prescription: herbs come from the
 * launching intent and the editHerb response, weights are typed on a custom number pad, and the
 * list is sent to finishedEditHerbs before a ConsultInfo is returned to the caller. selectedHerbs
 * (herbId to InputHerb, insertion order is display order) is the working state.
 * collectSelectedHerbs copies it into herbList with a trailing "input" placeholder for
 * EditHerbAdapter, and clearFocusedInput copies the adapter's row order back into it. Network
 * replies are routed by URL fragment in onSuccess, onError and onFail. herbUnit ("gram" or "bag")
 * decides how weight, gramWeight, limits and prices relate, and isOldLayout picks which top
 * binding every getter reads.
 */
package activity

import adapter.EditHerbAdapter
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.mvp.bean.editherb.InputHerb
import bean.prescribe.PrescribeDetailBean
import com.google.gson.Gson
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.databinding.DialogHerbLevelsBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.ReplaceHerbBean
import com.zenmerix.doctor.utils.DialogBindUtil
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.mvp.activity.diagnosis.MultipleChangeActivity
import com.zenmerix.mvp.adapter.prescribe.DecoctionOptionAdapter
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.math.BigDecimal
import java.math.RoundingMode
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.core.view.children
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.adapter.LevelItemAdapter
import com.zenmerix.doctor.models.Levels
import com.zenmerix.doctor.models.Sugg
import com.zenmerix.mvp.bean.enumBean.EnumAskType
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.single.SignHerbSingle
import java.util.ArrayList
import java.util.LinkedHashMap
import android.view.ViewGroup
import com.zenmerix.doctor.activities.ChooseTplEditActivity
import com.zenmerix.doctor.activities.CommonUsedActivity
import com.zenmerix.doctor.activities.PharmacyActivity
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.db.MultipleManager
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.doctor.models.CommonDrug
import com.zenmerix.doctor.models.InputHerbModel
import com.zenmerix.mvp.bean.enumBean.TplTypeEnum
import java.util.LinkedList
import org.json.JSONObject
import android.view.ViewStub
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.google.gson.JsonObject
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import java.util.HashMap
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.utils.CloneUtil
import com.zenmerix.im.model.HerbMenuBean
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.basemodule.utils.SpannableUtil
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import bean.prescribe.PharmacyAndTypeBean
import butterknife.ButterKnife
import com.zenmerix.doctor.itemTouchHelper.SimpleItemTouchHelperCallback
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.models.Unsupport
import com.zenmerix.doctor.utils.IsBackGroundUtil
import com.zenmerix.doctor.utils.IssueSolveKit
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import android.view.Gravity
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.models.BottomHint
import com.zenmerix.doctor.models.CommonDrugModel
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp
import java.lang.reflect.Type
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.doctor.views.InputLayout
import com.zenmerix.doctor.widgets.BaseHerbLayout
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap
import org.json.JSONException
import android.content.Context
import com.zenmerix.im.R as ImR

/**
 * Implements the adapter callbacks (InterfaceEditHerb and InterfaceInput), the pharmacy-switch
 * view, the herb menu and the presenter view, so rows, dialogs and presenters all report back into
 * this activity's shared herb maps.
 */
@Suppress("UNCHECKED_CAST")
class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput,
    HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {
    /**
     * Read from the "topicId" extra; it enables tvBackConsult in the new layout and is the key for
     * backToConsult.
     */
    var consultId: String? = null
    /**
     * Taken from switchParams["fromTpl"], which must be present as a Boolean. It sets fromPage to
     * "tpl" and makes ensureMultipleRecord key the record by tplId instead of patientId.
     */
    var fromTpl: Boolean = false // isFromTpl
    var tplId: String? = null
    /**
     * Read from the "switchParams" extra in parseIntent. buildSwitchParams, srPharmacySwitch and
     * onSaveInstanceState keep writing into this same map, so its content at any time reflects the
     * latest switch request.
     */
    lateinit var switchParams: HashMap<String, Any> //开关集合
    lateinit var gramTagAdapter: GramTagAdapter
    /**
     * Created lazily by ensureMultipleRecord. saveMultiple dereferences it with !!, so
     * saveMultiple may only run after a record exists; updateMultipleHerb writes it back before
     * the result is returned.
     */
    var dbHerbMultiple: DBHerbMultiple? = null //从数据库查询
    var currentSerial: String? = null
    var followSwitch: String? = null
    /**
     * When true, the "saveDataCache" message in onMessage does nothing instead of sending
     * finishEdit(true, true).
     */
    var isSaved: Boolean = false
    var diagStr: String? = null
    var floatManager: FloatManager? = null
    lateinit var gridLayoutManager: GridLayoutManager
    var inquiryUrl: String? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Appended as "&snapshotId=" to inquiryUrl by the "lookInquiry" menu option.
     */
    var snapshotId: String? = null
    var herbItemWidth = 0//药物item的宽度
    var prescLabel: String? = null //处方标签
    var herbItemHeight = 0
    /**
     * Despite its comment, the shown code sets this from the source tag passed to requestHerbInfo
     * ("herb", "template", a template type or empty), and onSuccess uses it to decide whether
     * getHerbInfo returned one herb or an array.
     */
    var followDoctorId: String? = null //跟诊医生id
    var gridSpacingPx = 0
    lateinit var gridDecoration: GridSpacingItemDecoration
    /**
     * Holds the pharmacyId the screen opened with; finishWithResult reports powderRefresh = true
     * when the pharmacy has changed since then.
     */
    var currentPowder: String? = null
    lateinit var gridDecorationSmall: GridSpacingItemDecoration
    var currentPharmacyType: String? = null// 当前处方详细类型
    var listDecoration: GridSpacingItemDecoration? = null
    var itemTouchHelper: ItemTouchHelper? = null
    var needMsgRemind: Boolean = false
    var confirmDialog: DialogUtil? = null
    var askMedication: Boolean = false
    var clearDialog: DialogUtil? = null
    lateinit var inputTypes: Array<String>
    var changePharmacyTypePresenter: ChangePharmacyTypePresenter? = null
    var msgListener: MsgListener? = null // 消息监听器
    var isEditMode = false//是否编辑的模式
    /**
     * Herb of the row whose hint or level was last tapped; setHerbHint dereferences it with !!, so
     * it must be set first by optionHint or changeLevel.
     */
    var currentHerb: InputHerb? = null
    var viewBinding: AcEditHerbBinding? = null
    var isCompact = false

    // 上方填写区域的视图
    lateinit var topNewBinding: TopEditherbNewBinding

    var isLoading: Boolean = false
    lateinit var topOldBinding: TopEditherbOldBinding

    // isFromDetailed
    var fromDetailed: Boolean = false//是否是详细

    lateinit var editHerbAdapter: EditHerbAdapter

    // 是否用旧布局
    @JvmField var isOldLayout: Boolean = false //是否是老布局

    var showSpecialUse = false
    /**
     * Ask-type code picked in the level dialog; srEditPrescConfig sends it to the server and the
     * setPrescPageConfig success branch stores it locally.
     */
    var askType = 0
    var inflater: LayoutInflater? = null
    /**
     * Set when a suggestion request starts; the suggestion success branch reports the elapsed time
     * from it.
     */
    var lastClickTime: Long = 0

    // ===== 编辑面板相关 =====
    var editPanel: RelativeLayout? = null

    /**
     * Set by checkEditHerb and used for the "Statistic_editHerb" timing report when the editHerb
     * reply arrives.
     */
    var editHerbStartTime: Long = 0//设置编辑中药界面开始时间
    var bottomRelLayout: RelativeLayout? = null
    var lastLoadTime: Long = 0
    var commonRecyclerView: RecyclerView? = null
    var dialogHelper: DialogHelper? = null
    var checkboxImg: ImageView? = null
    var editHerbPresenter: EditHerbPresenter? = null
    var bottomTv: TextView? = null

    /**
     * 被替换的药品id
     */
    var replacedHerbId: String? = null

    var anchorView: View? = null
    /**
     * While true, the next parsed herb from getHerbInfo replaces the herb under currentHerbKey in
     * place instead of being added. requestHerbInfo shows a progress dialog for it, and
     * parseHerbFromJson or a getHerbInfo error clears it.
     */
    var isReplacing = false
    var currentHintIndex = 0

    /** 确定按钮 */
    var gramConfirmLayout: RelativeLayout? = null

    /**
     * Row view whose hint or level was tapped; setHerbHint looks up the hint TextView inside it.
     */
    var currentClickView: View? = null
    var dialogDataUtil: DialogDataUtil? = null
    var keyboardLayout: LinearLayout? = null
    var suppFlag: String? = null
    var commonDrugsLayout: LinearLayout? = null
    var sctHpId: String? = null
    var drugTagAdapter: DrugTagAdapter? = null

    //现在编辑的草药名
    var currentEditText: EditText? = null //当前正在编辑的输入框

    /**
     * Reused buffer for getSelectedHerbList, which clears and refills it on each call, so a list
     * returned earlier changes under the caller.
     */
    var herbs: MutableList<InputHerb> = ArrayList()
    /**
     * Backing list handed to EditHerbAdapter in onCreate: the values of selectedHerbs followed by
     * the inputHerb placeholder. It is rebuilt by collectSelectedHerbs, and callers notify the
     * adapter afterwards.
     */
    var herbList: MutableList<InputHerb> = ArrayList()
    var pharmacyId = "" // 药店id
    var pharmacyName = ""
    var patientId = ""

    //开方类型
    // 处方类型
    var prescType = ""

    var drugTypeId = ""
    var clinicId = ""

    //剂量类型：bag/gram
    // 药品单位
    //用戶設置的當前單位
    var herbUnit = "" //饮片套餐单位

    val gson = Gson()

    val handler = Handler()

    /**
     * Multiplier that toggleHerb applies to a herb's limit when it picks a default weight.
     */
    var herbMultiple = 1.0
    /**
     * When 0, showExcessMultipleDialog puts the AlertNoMeet line in front of the dialog title.
     */
    var dosageMultiplier: Int = 1 //剂数

    /**
     * 煎法提示
     */
    val hintList = ArrayList<String>()

    /**
     * 选中的药品
     */
    //选中的药品，herbId为key
    // 已选择的中草药列表
    /**
     * key: herbId
     */
    val selectedHerbs = LinkedHashMap<String, InputHerb>()

    /**
     * bagHerbs and checkedHerbs are snapshots of selectedHerbs taken through CloneUtil in
     * switchToBag; clearAllHerbs empties both.
     */
    var bagHerbs = LinkedHashMap<String, InputHerb>()
    var checkedHerbs = LinkedHashMap<String, InputHerb>()

    /**
     * 关键字
     */
    var keywords = ""

    /**
     * 煎法弹窗中选中的提示
     */
    var herbHintStr = ""

    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()
    /**
     * Indexed by the position stored in a tv_gram_tag view's tag when a gram chip is clicked.
     */
    var gramDosages: MutableList<String> = ArrayList()//重量
    var specialUse = ""

    /**
     * Placeholder row whose herbId is "input"; collectSelectedHerbs appends it last, and every
     * loop over adapter rows skips it by that id.
     */
    val inputHerb = InputHerb("input")

    fun jumpToMultipleChange() {
        MultipleChangeActivity.jumpIntent(this, herbUnit, dbHerbMultiple)
    }

    fun onFinishEdit() {
        finishEdit(false)
    }

    /**
     * 收集超出倍数的药品并刷新
     */
    fun checkAllExcessMultiple() {
        val list = ArrayList<InputHerb>()
        var i = 0
        while (i < editHerbAdapter.datas.size) {
            // The "input" placeholder is skipped; only real herbs for which checkExcessMultiple
            // returns non-null are passed on to refreshHerbWeights.
            if (editHerbAdapter.datas[i].herbId != "input") {
                val herb = editHerbAdapter.datas[i]
                if (checkExcessMultiple(herb) != null) {
                    list.add(herb)
                }
            }
            i++
        }
        refreshHerbWeights(list)
    }

    /**
     * A replacement that is already in the list is refused with a toast. Otherwise replace mode is
     * entered and the new herb is fetched by id through addHerbByName.
     */
    fun onReplaceHerb(herb: InputHerb, replaceHerbBean: ReplaceHerbBean, position: Int) {
        if (selectedHerbs.containsKey(replaceHerbBean.herbId)) {
            ToastUtil.showCenter(applicationContext, getString(R.string.herbExisted))
            return
        }
        isReplacing = true
        replacedHerbId = herb.herbId
        val herbId = replaceHerbBean.herbId
        addHerbByName(herbId)
    }

    fun hideKeyboard() {
        hideInputMethod()
    }

    /**
     * 清空所有选中的中药
     */
    fun clearAllHerbs() {
        selectedHerbs.clear()
        bagHerbs.clear()
        checkedHerbs.clear()
        // This leaves herbList holding only the placeholder. The following
        // updateHerbCountAndWeight then finds no out-of-stock herb and clicks the no-shortage
        // banner's close icon.
        collectSelectedHerbs()
        editHerbAdapter.notifyDataSetChanged()
        getBinding().suggherbs.removeAllViews()

        // 更新药物计数和标签显示
        updateHerbCountAndWeight()
        showInput()

        ToastUtil.showCenter(applicationContext, getString(R.string.clearOK))
    }

    fun onKeyClick(view: View) {
        // Appends the tapped key's text to the main input and moves the cursor to the end, so the
        // next key lands after it.
        if (view is TextView) {
            val editInput = getInputView().editInput
            val text = editInput.text.toString() + view.text
            editInput.setText(text)
            editInput.setSelection(text.length)
        }
    }

    /**
     * 切换药品的选中状态，选中时按限量和倍数设置重量
     */
    fun toggleHerb(herb: InputHerb) {
        // A herb over its special-population dose is dropped rather than given a weight. Otherwise
        // the default weight is limit × herbMultiple, and in gram mode it is divided by unitToGram
        // (HALF_UP, 2 places) because weight is then counted in units. Example: limit 10,
        // herbMultiple 1.0, unitToGram 2 gives weight 5 in gram mode and 10 in bag mode.
        if (isOverSpecialDose(herb)) {
            selectedHerbs.remove(herb.herbId)
            collectSelectedHerbs()
            editHerbAdapter.notifyDataSetChanged()
        } else {
            val multiply = DoubleUtil.multiply(herb.limit, herbMultiple, 2)
            when (herbUnit) {
                "gram" -> herb.weight = DoubleUtil.subZeroAndDot(
                    BigDecimal(multiply)
                        .divide(BigDecimal.valueOf(herb.unitToGram), 2, RoundingMode.HALF_UP).toDouble()
                )
                "bag" -> herb.weight = DoubleUtil.subZeroAndDot(multiply)
            }
            // gramWeight must be recomputed from the new weight before the herb is stored, or
            // totals and limit checks would still read the old grams.
            convertToGram(herb)
            selectedHerbs[herb.herbId] = herb
            collectSelectedHerbs(false)
            editHerbAdapter.notifyDataSetChanged()
        }
        updateHerbCountAndWeight()
    }

    fun onKeyboardCloseClick(view: View) {
        keyboardLayout!!.visibility = View.GONE
    }

    fun onDeleteClick(view: View) {
        val editInput = getInputView().editInput
        val text = editInput.text.toString()
        // Deleting from an empty input is a no-op; otherwise the last character is dropped and the
        // cursor is kept at the end.
        if (!TextUtils.isEmpty(text)) {
            val newText = text.substring(0, text.length - 1)
            editInput.setText(newText)
            editInput.setSelection(newText.length)
        }
    }

    /**
     * 初始化煎法选择弹窗的列表
     */
    fun initHintDialog(currentClickHerbHint: String, view: View) {
        // Builds a 3-column grid of decoction options for the dialog view. The adapter gets the
        // herb's current hint, or a fixed fallback label when that hint is empty.
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.adapter = DecoctionOptionAdapter(
            hintList,
            if (TextUtils.isEmpty(currentClickHerbHint)) "\u65e0" else currentClickHerbHint
        ) { _, position ->
            herbHintStr = hintList[position]
        }
        val spacing = gridSpacingPx
        recycler.addItemDecoration(
            GridSpacingItemDecoration(
                0, 3, 0, spacing, spacing, spacing, 0, 0,
                recycler.resources.getDimension(com.zenmerix.im.R.dimen.x16).toInt()
            )
        )
    }

    /**
     * Closes the decoction dialog, then writes the recorded choice into currentHerb and its row
     * through setHerbHint.
     */
    fun confirmHerbHint() {
        dialogHelper?.dismiss()
        setHerbHint(herbHintStr)
    }

    /**
     * Handles the three events registered in registerMsgListener. "saveDataCache" sends a silent
     * finishEdit(true, true) unless isSaved is set, "common_tpl_code" expects a TemplateBean and a
     * source tag in os and loads that template's herbs, and "UPDATE_TIMER" re-shows the floating
     * window.
     */
    fun onMessage(o: Any?, s: String?, os: Array<Any>) {
        when (s) {
            "saveDataCache" -> {
                if (isSaved) {
                    return
                }
                finishEdit(true, true)
            }
            "common_tpl_code" -> {
                val (templateId) = os[0] as TemplateBean
                editHerbAdapter.resetAllView()
                queryHerbInfo(templateId, os[1].toString(), -1)
            }
            "UPDATE_TIMER" -> showFloatManager()
        }
    }

    /**
     * 克数键盘的按键点击，校验格式和小数位数后设置重量
     */
    fun onGramKeyClick(view: View) {
        if (view !is RelativeLayout) {
            return
        }
        val key = view.getChildAt(0) as TextView
        // The edited field must carry its InputHerb as tag. The current text is extended with the
        // key, but an empty field or the "?" hint text is replaced outright.
        val herb = currentEditText?.tag as InputHerb
        val input = if (currentEditText!!.text == null) "" else currentEditText!!.text.toString()
        val newText = if ("" != input && "?" != input) {
            input + key.text
        } else {
            key.text.toString()
        }
        // A leading dot is rejected with a format toast, so the first key can never make ".5".
        if (newText.startsWith(".")) {
            ToastUtil.show(applicationContext, getString(R.string.rightFormat))
            return
        }
        if (newText.contains(".")) {
            // Text after the first dot is limited to 2 digits, and a key that would make a third
            // one is dropped without a message. Example: "1.25" plus "5" is ignored.
            val list = newText.split(".")
            if (list.size > 1 && list[1].contains(".")) {
                ToastUtil.showCenter(applicationContext, getString(R.string.rightFormat))
                return
            }
            if (list.size > 1 && list[1].length > 2) {
                return
            }
            // In gram mode the allowed decimals come from the herb's minUnit. Example: minUnit 1
            // gives -1, so any dot is refused with the noDecimal toast; minUnit 0.5 gives 1, so
            // "2.55" is refused with the maxHerbDecimalCount toast.
            if (herbUnit == "gram") {
                val decimalCount = getDecimalPlaces(herb.minUnit, herb.unitToGram)
                if (decimalCount < 0) {
                    ToastUtil.showCenter(applicationContext, getString(R.string.noDecimal))
                    return
                }
                if (list.size > 1 && list[1].length > decimalCount) {
                    ToastUtil.showCenter(
                        applicationContext,
                        String.format(getString(R.string.maxHerbDecimalCount), decimalCount)
                    )
                    return
                }
            }
        }
        // Values above 9999 are dropped silently.
        if (newText.toDouble() > 9999.0) {
            return
        }
        // The typed value is stored as weight right away, but gramWeight is only recalculated
        // later in confirmWeight.
        gramConfirmLayout?.isSelected = true
        selectHerbWithWeight(newText, herb)
    }

    fun dismissLevelDialog(dialogLevel: DialogBindUtil, view: View) {
        dialogLevel.dismiss()
    }

    fun onHideBottomClick(view: View) {
        hideBottomRelLayout()
    }

    /**
     * 展开或收起未选中的等级选项
     */
    fun toggleLevelExpand(levelBinding: DialogHerbLevelsBinding, view: View) {
        // Toggles only the unselected options, so the selected ask type stays visible while the
        // others expand or collapse. The arrow icon follows the last toggled child.
        val arrow = view as ImageView
        val childCount = levelBinding.radioGroup.childCount
        for (i in 0 until childCount) {
            val child = levelBinding.radioGroup.getChildAt(i) as TextView
            if (!child.isSelected) {
                if (child.visibility == View.GONE) {
                    child.visibility = View.VISIBLE
                    arrow.setImageResource(R.drawable.ic_collapse_lite)
                } else {
                    child.visibility = View.GONE
                    arrow.setImageResource(R.drawable.ic_expand_lite)
                }
            }
        }
    }

    var herbsChanged: Boolean = false
    var phoneNumber: String = "" //手机号

    // "tpl" or ""
    var fromPage: String? = null //切换药房请求参数要用

    var selectedArea: String = "" //切换药房专用
    private var hasSuggestion = false
    private var currentHerbKey: String? = null // 当前操作的草药key
    var hasPendingChange = false
    var finishRequestTime: Long = 0
    var functionRedVisible = false

    // 显示模式
    var displayMode = 0

    var arcana: Boolean = false
    var bottomLayout: RelativeLayout? = null //键盘下方辅助输入区域
    var arrowIcon: ImageView? = null
    private var signedMd5: String? = null  // 签名时的草药列表MD5

    fun calcGrams(herb: InputHerb?): Double {
        // Gives one herb's grams: weight × unitToGram when isGramWeightRequired holds, otherwise
        // the weight itself. A null herb or an unparsable weight is caught and yields 0.0.
        return try {
            var sum = 0.0
            if (isGramWeightRequired(herb!!)) {
                sum = DoubleUtil.add(sum, DoubleUtil.multiply(herb.weight.toDouble(), herb.unitToGram))
            } else sum = DoubleUtil.add(sum, herb.weight.toDouble())
            sum
        } catch (e: Exception){
            e.printStackTrace()
            0.0
        }

    }

    fun isHerbEditable(herbId: String?): Boolean {
        // In vertical mode (displayMode 1) every herb counts as editable. In grid mode, a row
        // matching herbId whose state is not STATE_EDIT_ENABLE makes the herb non-editable; no
        // match means editable.
        if (displayMode != 0) return true
        if (editHerbAdapter.data.size > 0) {
            var i = 0
            val n = editHerbAdapter.data.size
            while (i < n) {
                if (editHerbAdapter.data[i].herbId == herbId) {
                    if (editHerbAdapter.datas[i].state != EditHerbAdapter.STATE_EDIT_ENABLE) {
                        return false
                    }
                }
                i++
            }
        }
        return true
    }

    fun finishWithResult(infos: ConsultInfo?, onlyEdit: Boolean, draftCensor: Boolean) {
        // The extras carry the follow-up flags from the finishedEditHerbs reply, the consult info
        // and the area. When opened from the detail page the intent is broadcast as "updateOnline"
        // instead of being set as the result, and the activity finishes in both cases.
        val intent = Intent()
        intent.putExtra("followServiceDoctor", onlyEdit)
        intent.putExtra("followSwitch", draftCensor)
        intent.putExtra("powderRefresh", currentPowder != pharmacyId)
        intent.putExtra("consultInfo", infos)
        intent.putExtra("selectedAreaId", selectedArea)
        if (fromDetailed) {
            MsgCenter.fireNull("updateOnline", intent)
        } else {
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    private fun decreaseWeight(act: EditHerbAct, it: View) {
        // The number pad's tag is the EditText in use, and that field's tag is the herb. One
        // character is removed; at one character or less, or on "?", the field is emptied, shows
        // the "?" hint and the weight becomes "0".
        val clView = act.editPanel!!
        val clEditText = clView.tag as EditText
        val str = if (clEditText.text == null) "" else clEditText.text.toString()
        var newWeight = ""
        if ("" != str && "?" != str && str.length > 1) {
            newWeight = str.substring(0, str.length - 1)
            act.gramConfirmLayout?.isSelected = true
        } else act.gramConfirmLayout?.isSelected = true
        if (TextUtils.isEmpty(newWeight)) clEditText.hint = "?"
        clEditText.setText(newWeight)
        clEditText.setSelection(newWeight.length)
        val herb = clEditText.tag as InputHerb
        if (!TextUtils.isEmpty(newWeight)) herb.weight = DoubleUtil.subZeroAndDot(newWeight) else herb.weight = "0"
        // The herb is stored back right away, so selectedHerbs reflects the shortened weight even
        // before confirm; gramWeight is not recalculated here.
        act.selectedHerbs.put(herb.herbId, herb)
    }

    private fun onLevelSelected(levelBinding: DialogHerbLevelsBinding, it: View) {
        val rGroup: LinearLayout = levelBinding.radioGroup
        // Keeps the ask-type options single-choice, then clicks the expand arrow so the list folds
        // back around the new choice.
        for (rbtn in rGroup.children) {
            rbtn.isSelected = false
        }
        it.isSelected = true
        levelBinding.imgExpand.performClick()
    }

    private fun confirmWeight(act: EditHerbAct, it: View) {
        // Does nothing unless the confirm layout is selected. It first rewrites selectedHerbs from
        // the adapter rows so that later lookups see the current row order.
        if (!it.isSelected) return
        act.clearFocusedInput()
        val newValue = act.currentEditText!!.text.toString().trim()
        // Only the part after the first dot is searched for a second dot, so "1.2.3" is rejected
        // with a format toast while "1.23" passes.
        val index = newValue.indexOf(".")
        if (index != -1) {
            val decimals = newValue.substring(index + 1)
            val index2 = decimals.indexOf(".")
            if (index2 != -1) {
                ToastUtil.showCenter(act.applicationContext, "请输入正确格式剂量")
                return
            }
        }

        // Zero and negative weights are refused; an empty field skips this check.
        if (!TextUtils.isEmpty(newValue) && newValue.toDouble() <= 0) {
            ToastUtil.showCenter(act.applicationContext, "药材剂量不能小于0,请做修改")
            return
        }
        act.gramConfirmLayout?.isSelected = true
        act.currentEditText!!.setText(DoubleUtil.subZeroAndDot(newValue))
        val herb = act.currentEditText!!.tag as InputHerb

        herb.weight = DoubleUtil.subZeroAndDot(newValue)
        // Recomputing gramWeight here is what makes a typed weight count in totals and limit
        // checks.
        act.convertToGram(herb)

        act.selectedHerbs[herb.herbId] = herb
        // A herb over its limit or special dose is still stored, and the over-dose dialog lets the
        // user decide what to do with it.
        val abandonHerb = act.checkExcessMultiple(herb)
        if (abandonHerb != null) {
            act.showExcessMultipleDialog(abandonHerb)
        }
        act.resetInput()
        //如果剂量修改完成即设置为可编辑状态
        act.selectedHerbs[herb.herbId]?.state = EditHerbAdapter.STATE_EDIT_ENABLE
        act.buildHerbList()
        act.editHerbAdapter.notifyDataSetChanged()
        act.updateHerbCountAndWeight()
        act.scrollToBottom()
        // A herb without stock or not supported by the pharmacy triggers the unavailable-herb flow
        // once its weight is set.
        if (!herb.isHasStock || herb.isUnsupport) {
            act.handleUnavailableHerb()
        }
    }

    private fun onLevelItemClick(adp: LevelItemAdapter, parent: AdapterView<*>?, it: View?, position: Int, id: Long) {
        // Makes the level list single-choice: only the clicked position stays selected, then the
        // list is redrawn.
        val list = adp.data
        var i = 0
        val len = list.size
        while (i < len) {
            val l = list[i]
            l.selected = false
            if (i == position) {
                l.selected = true
            }
            i++
        }
        adp.notifyDataSetChanged()
    }

    private fun confirmLevelDialog(levelBinding: DialogHerbLevelsBinding, act: EditHerbAct, level: Levels, adp: LevelItemAdapter, dialogLevel: DialogBindUtil, it: View
    ) {
        // The selected option is mapped to its ask-type code; no selection gives 0.
        val rGroup = levelBinding.radioGroup
        val rbtn = rGroup.children.firstOrNull { it.isSelected }
        val a = when (rbtn?.id ?: "") {
            levelBinding.rbtnAlways.id -> EnumAskType.ALWAYS.getAskType()
            levelBinding.rbtnCheap.id -> EnumAskType.CHEAP.getAskType()
            levelBinding.rbtnExpensive.id -> EnumAskType.ONLY_EXPENSIVE.getAskType()
            else -> 0
        }
        act.askType = a

        // The chosen level re-fetches the herb in replace mode under currentHerbKey, so the row
        // keeps its place and its grams. With no level selected, index 0 is used.
        act.isReplacing = true
        act.currentHerbKey = level.herbId
        val idx = adp.data.indexOfFirst { it.selected }.coerceAtLeast(0)
        act.requestHerbInfo(level.herbId, level.levelList[idx].levelId, "herb", -1)
        // The ask type is saved to the server; its success branch then copies askType into the
        // local page settings.
        act.srEditPrescConfig()
        dialogLevel.dismiss()

    }

    private fun onBulkClick(act: EditHerbAct, it: View) {
        // A tab that is already chosen is ignored, so the unit switch runs only on a real change.
        if (act.binding.tvBulk.chosed()) return
        act.binding.tvBulk.choose()
        act.binding.tvMinipack.chooseNot()
        act.switchToGram()
    }

    private fun onGramTypeClick(act: EditHerbAct, it: View) {
        // Unlike the bulk tab, this tab has no already-selected check, so switchToGram runs on
        // every tap.
        act.binding.tvTypeGram.isSelected = true
        act.binding.tvTypeBag.isSelected = false
        act.switchToGram()
    }

    private fun onReloadTask(act: EditHerbAct) {
        // Sends the list with status100 = true and shows the progress dialog, since finish is
        // false.
        act.finishEdit(true, false)

    }

    private fun onMinipackClick(act: EditHerbAct, it: View) {
        if (act.binding.tvMinipack.chosed()) return
        act.binding.tvMinipack.choose()
        act.binding.tvBulk.chooseNot()
        act.switchToBag()
    }

    private fun onBackOrRevert(act: EditHerbAct) {
        // From a template the screen just closes; otherwise the prescription is reverted, and the
        // revert success branch broadcasts "updateDiagAllData" and finishes.
        if (act.fromPage == "tpl") {
            act.finish()
        } else {
            DoctorAPI.revertPresc(act.patientId, act.phoneNumber, act.okHttpCallback)
        }
    }

    private fun onBagTypeClick(act: EditHerbAct, it: View) {
        act.binding.tvTypeGram.isSelected = false
        act.binding.tvTypeBag.isSelected = true
        act.switchToBag()
    }

    fun fetchHintList(pharmacyId: String?) {
        // The tpl flag is true only when fromPage is "tpl"; the reply fills decoctionHints and
        // opens the decoction dialog.
        val tplFlag = !TextUtils.isEmpty(fromPage) && fromPage == "tpl"
        DoctorAPI.getHintList(pharmacyId, patientId, phoneNumber, tplFlag, okHttpCallback)
        showProgressDialog()
    }

    private fun onEditClick(act: EditHerbAct, it: View) {
        act.showClearDialog()
    }

    private fun onSaveClick(act: EditHerbAct, it: View) {
        // Switches to the common-drug panel and requests its herb list; the herbLibrary reply
        // fills the chips and disables those already selected.
        act.showDrugStoreTab()
        act.requestHerbLibrary()

    }

    private fun onShowInputClick(act: EditHerbAct, it: View) {
        act.showInput(true)
    }

    private fun confirmSign(act: EditHerbAct) {
        // Marks the sign step as confirmed. The dosage confirmation is dropped when the herb-list
        // MD5 no longer matches signedMd5, and the list is then sent again.
        SignHerbSingle.getInstance().isSignConfirmed = true
        if (act.signedMd5 != act.herbListMd5) {
            SignHerbSingle.getInstance().isDosageConfirmed = false
        }
        act.finishEdit(false, false)
    }

    private fun onShortageClick(act: EditHerbAct, it: View) {
        act.refreshWithWeightMode(true)
    }

    private fun onCloseNoShortageClick(act: EditHerbAct, it: View) {
        act.closeNoShortage()
    }

    private fun onFirstActionClick(act: EditHerbAct, it: View) {
        act.jumpToCommonUsed()
    }

    private fun onSecondActionClick(act: EditHerbAct, it: View) {
        act.ensureMultipleRecord()
    }

    private fun dismissDialog(dialogSpecial: DialogUtil, it: View) {
        dialogSpecial.dismiss()
    }

    private fun onBackToConsultClick(act: EditHerbAct, it: View) {
        if (!TextUtils.isEmpty(act.consultId)) {
            TopicManager.getInstance(act).backToConsult(act, act.consultId)
        }
    }

    private fun onConfirmPharmacySwitch(dialogSpecial: DialogUtil, act: EditHerbAct, prescType: String, drugTypeId: String, pharmacyId: String, showDialog: Boolean, it: View
    ) {
        dialogSpecial.dismiss()
        act.srPharmacySwitch(prescType, drugTypeId, pharmacyId, false, null, showDialog)
    }

    private fun showSoftInputOnStart(act: EditHerbAct, imm: InputMethodManager) {
        // Hides the letter bar and asks the system keyboard to show. If showSoftInput reports
        // failure, focusInputAndShowKeyboard takes focus and retries after 100 ms.
        act.hideHerbBarLayout()
        if (!imm.showSoftInput(act.getInputView().getEditInput(), 0)) {
            act.focusInputAndShowKeyboard()
        }
        act.hideBottomRelLayout()
    }

    private fun showSoftInputDelayed(act: EditHerbAct, imm: InputMethodManager) {
        act.hideHerbBarLayout()
        imm.showSoftInput(act.getInputView().getEditInput(), 0);
        act.hideBottomRelLayout()
    }

    private fun onSuggestionClick(act: EditHerbAct, thisRun: Sugg, it: View) {
        // Replace mode is cleared first, because a suggestion tap always adds. A herb whose id
        // (the row tag) is already selected is refused with a toast.
        act.isReplacing = false
        if (thisRun!!.type == "herb" && act.selectedHerbs.containsKey(it.tag.toString())) {
            ToastUtil.showCenter(act.applicationContext, act.getString(R.string.herbExisted))
            return
        }
        // The suggestion's herbId goes in as the herbName argument, and the last argument is
        // empty.
        act.selectHerbByMode(thisRun.multiLevels, thisRun.herbId, thisRun.precious, thisRun.type, "")
    }

    var fromCommonPrescEdit: Boolean = false
    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null
    var layoutGramTags: RelativeLayout? = null
    var rvGramTags: RecyclerView? = null
    var ivGramTags: ImageView? = null
    var tvWeightTip: TextView? = null
    var viewWeightTipLine: View? = null
    var layoutKeyboard: RelativeLayout? = null
    var layoutInput: LinearLayout? = null

    /**
     * Multiplier applied to limits and special doses. Example: limit 10 and gramPerUnit 1.5 give a
     * 15 g ceiling in checkExcessMultiple.
     */
    var gramPerUnit = 1.0

    // 特殊人群情况
    /** 特殊人群类型 */
    var specialPeopleType: String = "" //特殊人群管理

    var gramTagList: MutableList<String> = ArrayList()
    var unAvailableHerbReason: String = ""

    //特殊人群下，药味克重超过特殊剂量
    fun isOverSpecialDose(herb: InputHerb): Boolean {
        // Applies only when a special population type is set and the herb has a special dose; the
        // herb's grams are compared with specialDose × gramPerUnit. Example: specialDose "6",
        // gramPerUnit 1.0 and 9 g gives true.
        if (!TextUtils.isEmpty(specialPeopleType) && !TextUtils.isEmpty(herb.specialDose)) {
            val specialDose = herb.specialDose
            return getHerbGram(herb) > DoubleUtil.multiply(specialDose.toDouble(), gramPerUnit)
        }
        return false
    }

    fun getLayoutNoShortage(): RelativeLayout {
        return if (isOldLayout) topOldBinding.layoutNoShortage else topNewBinding.layoutNoShortage
    }

    fun applyLimitWeights(list: List<InputHerb>) {
        // Same default-weight rule as toggleHerb but with gramPerUnit as the multiplier: a herb
        // over its special dose is removed, and any other herb gets limit × gramPerUnit (divided
        // by unitToGram in gram mode). The list and counts are refreshed after each herb.
        for (herb in list) {
            if (isOverSpecialDose(herb)) {
                selectedHerbs.remove(herb.herbId)
            } else {
                val multiply = DoubleUtil.multiply(herb.limit, gramPerUnit, 2)
                when (herbUnit) {
                    "gram" -> herb.weight = DoubleUtil.subZeroAndDot(
                        BigDecimal(multiply)
                            .divide(BigDecimal.valueOf(herb.unitToGram), 2, RoundingMode.HALF_UP).toDouble()
                    )
                    "bag" -> herb.weight = DoubleUtil.subZeroAndDot(multiply)
                }
                convertToGram(herb)
                selectedHerbs[herb.herbId] = herb
            }
            collectSelectedHerbs(false)
            editHerbAdapter.notifyDataSetChanged()
            updateHerbCountAndWeight()
        }
    }

    //整数返回-1，否则返回小数位数
    fun getDecimalPlaces(value: Double, gramPerUnit: Double): Int {
        // Outside gram mode the value is first scaled by gramPerUnit. Example: herbUnit "bag",
        // value 0.5, gramPerUnit 3 gives 1.5 and returns 1; in gram mode 2.0 compares equal to its
        // integer part and returns -1.
        var thisValue = value
        if (herbUnit != "gram") {
            thisValue = DoubleUtil.multiply(value, gramPerUnit)
        }

        var places = -1
        // The count comes from the Double's string form, so 0.25 returns 2.
        if (BigDecimal(BigDecimal(thisValue).toInt()).compareTo(BigDecimal(thisValue)) != 0) {
            val str = thisValue.toString()
            val index = str.indexOf(".")
            places = if (index > -1) str.substring(index + 1).length else 0
        }
        return places
    }

    fun updateTopLayout(visible: Boolean, style: String) {
        // visible means the pharmacy supports gram entry. Then the unit buttons of the current
        // layout are shown and the tab matching style ("bag" or "gram") is chosen; otherwise both
        // button groups are hidden and the shadow view is shown.
        val params = getBinding().layoutTopBtns.layoutParams as ViewGroup.MarginLayoutParams
        if (visible) {
            params.setMargins(0, 0, 0, resources.getDimension(com.zenmerix.im.R.dimen.x5).toInt())
            getBinding().layoutRcParent.setPadding(0, resources.getDimension(com.zenmerix.im.R.dimen.x5).toInt(), 0, 0)
            if (isOldLayout) {
                getBinding().layoutBtnNew.visibility = View.GONE
                getBinding().layoutBtnOld.visibility = View.VISIBLE
            } else {
                getBinding().layoutBtnNew.visibility = View.VISIBLE
                getBinding().layoutBtnOld.visibility = View.GONE
            }
            if (style == "bag") {
                getBinding().tvMinipack.choose()
                getBinding().tvBulk.chooseNot()
                getBinding().tvTypeBag.isSelected = true
                getBinding().tvTypeGram.isSelected = false
            } else if (style == "gram") {
                getBinding().tvMinipack.chooseNot()
                getBinding().tvBulk.choose()
                getBinding().tvTypeBag.isSelected = false
                getBinding().tvTypeGram.isSelected = true
            }
            getBinding().viewYinying.visibility = View.GONE
        } else {
            params.setMargins(0, 0, 0, 0)
            getBinding().layoutRcParent.setPadding(0, resources.getDimension(com.zenmerix.im.R.dimen.x10).toInt(), 0, 0)
            getBinding().layoutBtnNew.visibility = View.GONE
            getBinding().layoutBtnOld.visibility = View.GONE
            getBinding().viewYinying.visibility = View.VISIBLE
        }
        getBinding().layoutTopBtns.layoutParams = params
    }

    fun getLayoutPharmacy(): RelativeLayout {
        return if (isOldLayout) topOldBinding.layoutPharmacy else topNewBinding.layoutPharmacy
    }

    fun getTvComplete(): TextView {
        return if (isOldLayout) topOldBinding.tvComplete else topNewBinding.tvComplete
    }

    fun inputHerb(text: String) {
        handleInput(text, "herb", -1)
    }

    fun jumpToCommonUsed() {
        // The old layout opens the common-used list with pharmacy and multi-patient data, and the
        // new one opens the template chooser.
        if (isOld()) {
            CommonUsedActivity.jumpIntent(this, patientId, prescType, pharmacyId, phoneNumber, multiPatients)
        } else {
            ChooseTplEditActivity.jumpIntent(this, patientId, phoneNumber, 3, fromTpl, prescType)
        }
    }

    fun getHerbsMd5(): String {
        // The hash covers pharmacy, drug type and the serialized herbList (placeholder included),
        // so a change to any of them changes the result.
        val strHerbs = gson.toJson(herbList)
        return DoctorUtil.getMD5(pharmacyId + drugTypeId + strHerbs)
    }

    fun getTvHerbCount(): TextView {
        return if (isOldLayout) topOldBinding.tvHerbCount else topNewBinding.tvHerbCount
    }

    fun inputHerbAt(text: String, position: Int) {
        handleInput(text, "herb", position)
    }

    fun ensureMultipleRecord() {
        // The multiple record is keyed by tplId when opened from a template, else by patientId,
        // and one of them must be non-null. An existing record is reset when its stored herbs
        // conflict with the current list.
        if (dbHerbMultiple == null) {
            val id = if (fromPage == "tpl") tplId else patientId
            dbHerbMultiple = MultipleManager.getInstance(this)
                .queryOrCreate(
                    prescType,
                    gson.toJson(herbList),
                    id!!,
                    BaseConfig.EUID
                )
        } else {
            if (MultipleManager.getInstance(this)
                    .isHerbConflict(dbHerbMultiple!!, gson.toJson(herbList))
            ) {
                dbHerbMultiple!!.resetMultiple(gson.toJson(herbList))
            }
        }
        // multipleChange runs 300 ms later; onDestroy removes pending callbacks, so it never runs
        // after the activity is destroyed.
        handler.postDelayed({
            multipleChange(this)
        }, 300L)
    }

    //克重模式下，非克单位的药味需要换算
    fun needsGramConversion(herb: InputHerb): Boolean {
        return herbUnit == "gram" && herb.bulkUnit != "g"
    }

    fun getTvNoShortageChange(): TextView {
        return if (isOldLayout) topOldBinding.tvNoShortageChange else topNewBinding.tvNoShortageChange
    }

    fun getHerbUnitType(): Int {
        // Maps the unit to the numeric code sent to the server: "bag" is 1, and "gram" or anything
        // else is 0.
        return when (herbUnit) {
            "bag" -> 1
            "gram" -> 0
            else -> 0
        }
    }

    fun requestCompletePharmacies() {
        // Asks the presenter which pharmacies can supply every selected herb;
        // successObtainPharmacies shows the banner text or closes the banner.
        editHerbPresenter!!.obtainCompletePharmacies(getHerbIds(), prescType, patientId, phoneNumber, fromTpl, selectedArea)
    }

    fun getTvNoShortageContent(): TextView {
        return if (isOldLayout) topOldBinding.tvNoShortageContent else topNewBinding.tvNoShortageContent
    }

    fun requestPharmacyAndType(completePharmacies: Int) {
        // completePharmacies is 1 when the request comes from the shortage banner and 0 from the
        // pharmacy name.
        val map = HashMap<String, Any?>()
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

    fun jumpToPharmacy(fromShortage: Boolean) {
        // The new-layout path opens the pharmacy picker with the serialized list; its result comes
        // back under request code 1034 in onActivityResult.
        PharmacyActivity.jumpIntent(
            fromCommonPrescEdit, this, prescType, gson.toJson(herbList), fromTpl, true, "",
            getPharmacyParams(), fromShortage, selectedArea
        )
    }

    fun getTvPharmacyName(): TextView {
        return if (isOldLayout) topOldBinding.tvPharmacyName else topNewBinding.tvPharmacyName
    }

    fun getHerbListWithGramWeight(): List<InputHerb> {
        // Writes gramWeight into the herbList entries themselves and returns that same list,
        // placeholder included. Only herbs needing conversion change; an empty weight is copied
        // as-is. Example: weight "3" and unitToGram 10 give gramWeight "30.0".
        val list = herbList
        for (herb in list) {
            if (needsGramConversion(herb)) {
                herb.gramWeight = if (TextUtils.isEmpty(herb.weight)) {
                    herb.weight
                } else {
                    DoubleUtil.multiply(herb.weight.toDouble(), herb.unitToGram).toString()
                }
            }
        }
        return list
    }

    fun updateKeyboardTip() {
        // The field's tag must be an InputHerb. In bag mode the tip lists the recommended weights,
        // and the tip is marked selected when the current weight is not a valid multiple or
        // combination of them.
        val herb = currentEditText?.tag as InputHerb
        when (herbUnit) {
            "bag" -> {
                if (herb.recommendWeights != null && !herb.recommendWeights.isEmpty()) {
                    tvWeightTip?.visibility = View.VISIBLE
                    viewWeightTipLine?.visibility = View.VISIBLE
                    val weights = herb.recommendWeights?.joinToString("\u3001")
                    tvWeightTip?.text = "\u8bf7\u8f93\u5165" + weights + "\u7684\u500d\u6570\u6216\u7ec4\u5408\u514b\u6570"
                    tvWeightTip?.let {
                        it.isSelected = !XLUtil.calValidHerbWeight(
                            herb.weight,
                            herb.recommendWeights.map { weight -> BigDecimal(weight) }
                        )
                    }
                } else {
                    tvWeightTip?.visibility = View.GONE
                    tvWeightTip?.text = ""
                    viewWeightTipLine?.visibility = View.GONE
                }
            }
            "gram" -> tvWeightTip?.visibility = View.GONE
        }
        when (herbUnit) {
            "bag" -> {
                ivGramTags?.visibility = View.GONE
                rvGramTags?.visibility = View.GONE
                layoutGramTags?.visibility = View.VISIBLE
            }
            "gram" -> {
                ivGramTags?.visibility = View.VISIBLE
                rvGramTags?.visibility = View.VISIBLE
                gramTagList.clear()
                gramTagAdapter.setSelectPos(-1)
                herb.commonDosages?.let { gramTagList.addAll(it) }
                gramTagAdapter.notifyDataSetChanged()
                layoutGramTags?.visibility = if (gramTagList.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    fun showFloatManager() {
        // Requires floatManager, which onCreate creates before the first call.
        floatManager!!.show(EditHerbAct::class.java, patientId)
    }

    var pendingDecoction = ""
    private var selectedType = ""
    private var isMeet = 1
    private lateinit var twoManager: GridLayoutManager
    private lateinit var oneManager: LinearLayoutManager
    private lateinit var oldTwoDecoration: GridSpacingItemDecoration
    private lateinit var newTwoDecoration: GridSpacingItemDecoration
    private var currentDecoration: GridSpacingItemDecoration? = null
    private var hintEditable = false
    private var herbLimitMultiplier = 1.0
    var currentInputType: String? = null
    var alphaKeyboardLayout: LinearLayout? = null
    var titleView3: TextView? = null //辅助输入提示语

    fun buildSwitchParams(): HashMap<String, Any> {
        // Writes into the shared switchParams map and returns it, so srPharmacySwitch can add its
        // own keys before the presenter call.
        switchParams["specialPeopleType"] = specialPeopleType
        switchParams["from"] = "editHerb"
        val data = gson.toJson(getSelectedHerbs())
        switchParams["herbs"] = data
        switchParams["herbUnit"] = herbUnit
        return switchParams
    }

    fun hideInputPanelIfVisible() {
        if (commonDrugsLayout?.visibility == View.VISIBLE) {
            requestHerbLibrary()
        }
    }

    fun calculateTotalPrice(): Double {
        // A single negative price makes the whole total 0.0. Bag mode multiplies weight by price
        // and gram mode multiplies gramWeight by price, both at 5 decimals, and the sum is rounded
        // to 2.
        var totalPrice = 0.0
        for (item in getSelectedHerbs()) {
            val price = item.price
            if (price.toDouble() < 0.0) {
                return 0.0
            }
            // 未知单位按 -1 计
            var itemPrice = -1.0
            when (herbUnit) {
                "bag" -> {
                    val weight = item.weight.toDouble()
                    if (price.toDouble() >= 0.0) {
                        itemPrice = DoubleUtil.multiply(weight, price.toDouble(), 5)
                    }
                }
                "gram" -> itemPrice = DoubleUtil.multiply(item.gramWeight.toDouble(), item.price.toDouble(), 5)
            }
            totalPrice = DoubleUtil.add(totalPrice, itemPrice, 5)
        }
        return DoubleUtil.add(totalPrice, 0.0, 2)
    }

    fun parseHerbFromJson(herbJson: JSONObject, from: String?): InputHerb? {
        // Builds an InputHerb from a getHerbInfo item. It returns null when a template would add a
        // herb that is already selected, or when a herb typed by hand conflicts with one already
        // in the list.
        val model: InputHerbModel = gson.fromJson(herbJson.toString(), InputHerbModel::class.java)

        val shibafanList = herbJson.optString("shibafanList")
        val shijiuweiList = herbJson.optString("shijiuweiList")

        var freeDose = herbJson.optString("freeDose").trim { it <= ' ' }
        if (TextUtils.isEmpty(freeDose)) {
            freeDose = "0"
        }

        var weight = herbJson.optString("weight")
        if (TextUtils.isEmpty(weight)) {
            weight = ""
        }

        if ((from == "template"
                        || from == "templatePersonal"
                        || TplTypeEnum.containType(from!!)
                        ) && selectedHerbs.containsKey(model.herbId)) {
            return null
        }

        // 模板中的数据，如果是按克数展示的，给它换算成份数
        val herbWeight = DoubleUtil.subZeroAndDot(
                if (herbUnit == "gram" && (from == "templatePersonal" || from == "template" || TplTypeEnum.containType(from))) {
                    BigDecimal(weight).divide(BigDecimal(model.unitToGram), 2, BigDecimal.ROUND_HALF_UP).toString()
                } else {
                    weight
                })
        // Splitting an empty string gives one empty element, which the size/empty test treats as
        // an empty list.
        val wtmarr = shibafanList
                .split(";".toRegex())
                .toTypedArray()
        val shibafan = LinkedList<String>()
        if (wtmarr.size != 1 || !TextUtils.isEmpty(wtmarr[0])) {
            for (wtm in wtmarr) {
                shibafan.add(wtm)
                // Only a herb added by hand ("herb") is checked: a listed incompatible herb
                // already selected blocks it with a toast naming both herbs.
                if (from == "herb") {
                    if (selectedHerbs.containsKey(wtm)) {
                        ToastUtil.showCenter(applicationContext, model.standardHerbName + " 不宜与 " + selectedHerbs[wtm]!!.title + "同用")
                        return null
                    }
                }
            }
        }
        val jiuweiarr = shijiuweiList.split(";".toRegex()).toTypedArray()
        val shijiuwei = LinkedList<String>()
        if (jiuweiarr.size != 1 || !TextUtils.isEmpty(jiuweiarr[0])) {
            shijiuwei.addAll(jiuweiarr)
        }

        val herb = InputHerb(model.name, model.herbId, model.warning, model.hint, shibafan, shijiuwei, model.unit
                , model.unitToGram, model.limit, model.hasStock, model.saleStatus
                , herbWeight, weight, model.minUnit, model.price
                , model.herbAddUpper, model.herbAddList, model.unsupport, freeDose.toDouble(), model.replaceableHerbList, model.specialFreeDose, model.specialDose, model.levelId, model.recommendWeights, model.commonDosages, model.bulkUnit, model.standardHerbName)
        // In replace mode the new herb takes the place and grams of currentHerbKey's entry. After
        // a successful replace, remaining unavailable herbs re-open the unavailable flow,
        // otherwise the no-shortage banner is closed; if the key is gone, the herb is added
        // instead.
        if (isReplacing) {
            val count = updateHerbWeight(currentHerbKey ?: "", herb)
            if (count != -1) {
                collectSelectedHerbs()
                editHerbAdapter.notifyDataSetChanged()
                if (hasHerbsNeedingReplace()) {
                    handleUnavailableHerb()
                } else {
                    getAddButton().performClick()
                }
            } else {
                addSelectedHerb(model, herb, from)
            }
            isReplacing = false
        } else {
            addSelectedHerb(model, herb, from)
        }
        // Any parsed herb clears the suggestion list and the typed text, scrolls to the end and
        // refreshes the counts.
        binding.layoutSugg.visibility = View.GONE
        getInputView().editInput.setText("")
        binding.suggherbs.removeAllViews()
        scrollToBottom()
        updateHerbCountAndWeight()
        return herb
    }

    fun saveMultiple(multple: String) {
        // Requires dbHerbMultiple to be non-null; the value is only written to the record in
        // memory here and persisted by updateMultipleHerb.
        updateHerbCountAndWeight()
        dbHerbMultiple!!.multiple = multple
    }

    fun hideSuggestLayout() {
        commonDrugsLayout?.visibility = View.GONE
    }

    fun refreshWithWeightMode(isBulk: Boolean) {
        // Old layout: empty weights become "0" so the pharmacy query can send them, then the query
        // runs. New layout: the pharmacy picker opens with the shortage flag.
        if (isOld()) {
            for (herb in getSelectedHerbs()) {
                if (TextUtils.isEmpty(herb.weight)) {
                    herb.weight = "0"
                }
            }
            requestPharmacyAndType(if (isBulk) 1 else 0)
            return
        }
        jumpToPharmacy(isBulk)
    }

    fun collectSelectedHerbs(closeInput: Boolean = false): List<InputHerb> {
        // closeInput first rewrites selectedHerbs from the adapter rows, which keeps reordering
        // done by dragging.
        if (closeInput) {
            clearFocusedInput()
        }
        updateTopButtons()
        herbList.clear()
        // The placeholder always ends the list, which is why scrollToBottom targets the last
        // position.
        herbList.addAll(selectedHerbs.values)
        herbList.add(inputHerb)
        return herbList
    }

    fun hideAllLayouts() {
        // Hides the letter bar and hides the system keyboard 200 ms later.
        hideHerbBarLayout()
        postDelayedRefresh()
    }

    fun switchHerbLayout() {
        // Grid mode (0) swaps in the decoration of the current layout before setting the
        // two-column manager; the previous decoration is removed first so spacing does not stack.
        if (displayMode == 0) {
            currentDecoration?.let {
                binding.viewGroupHerb.removeItemDecoration(it)
            }
            if (isOldLayout) {
                binding.viewGroupHerb.addItemDecoration(oldTwoDecoration)
                currentDecoration = oldTwoDecoration
            } else {
                binding.viewGroupHerb.addItemDecoration(newTwoDecoration)
                currentDecoration = newTwoDecoration
            }
            binding.viewGroupHerb.layoutManager = twoManager
        } else {
            binding.viewGroupHerb.layoutManager = oneManager
        }
    }

    fun hideBottomRelLayout() {
        editPanel?.visibility = View.GONE
    }

    fun refreshCommonDrugEnable() {
        // A common-drug chip is enabled only while its herb is not selected.
        drugTagAdapter?.datas?.forEach { value ->
            val herb = value as CommonDrug
            herb.isEnable = !selectedHerbs.containsKey(herb.herbId)
        }
        drugTagAdapter?.notifyDataSetChanged()
    }

    fun selectHerbWithWeight(herbLabel: String, currentHerb: InputHerb) {
        // Updates the field and the stored weight only; gramWeight stays as it was until
        // convertToGram runs.
        currentEditText?.setText(herbLabel)
        currentHerb.weight = DoubleUtil.subZeroAndDot(herbLabel)
        selectedHerbs[currentHerb.herbId] = currentHerb
    }

    fun hideHerbBarLayout() {
        alphaKeyboardLayout?.visibility = View.GONE
    }

    fun loadEditData(response: JSONObject) {
        // Reads the pharmacy-level settings before the herbs, because updateTopLayout needs
        // herbUnit and supportGram.
        herbLimitMultiplier = response.optDouble("herbLimitMultiplier")
        drugTypeId = response.optString("drugTypeId")
        isMeet = response.optInt("isMeet", 1)
        val supportGram = response.optBoolean("supportGram", false)
        herbUnit = response.optString("herbUnit")
        hintEditable = response.optBoolean("hintEditable")
        prescLabel = response.optString("prescLabel")
        updateTopLayout(supportGram, herbUnit)

        val herbs = response.optJSONArray("herbs")
        herbs.let {
            // Each item is keyed by herbId into selectedHerbs without clearing it first, so herbs
            // from the intent that the reply does not mention stay in the list. The item's "dose"
            // becomes the herb's limit.
            for (i in 0 until it.length()) {
                val herbJson = it.optJSONObject(i)
                val model: InputHerbModel = gson.fromJson(herbJson.toString(), InputHerbModel::class.java)

                val title = herbJson.optString("title")
                val dose = herbJson.optDouble("dose")

                var freeDose = herbJson.optString("freeDose").trim { it <= ' ' }

                if (TextUtils.isEmpty(freeDose)) {
                    freeDose = "0"
                }
                val shibafanList = herbJson.optJSONArray("shibafan")
                val shijiuweiList = herbJson.optJSONArray("shijiuwei")
                val shibafan = LinkedList<String>()
                for (j in 0 until shibafanList.length()) {
                    shibafan.add(shibafanList.optString(j))
                }
                val shijiuwei = LinkedList<String>()
                for (j in 0 until shijiuweiList.length()) {
                    shijiuwei.add(shijiuweiList.optString(j))
                }
                val herb = InputHerb(title, model.herbId, model.warning, model.hint, shibafan, shijiuwei, model.unit
                        , model.unitToGram, dose, model.hasStock, model.saleStatus
                        , model.weight, model.gramWeight, model.minUnit, model.price
                        , model.herbAddUpper, model.herbAddList, model.unsupport, freeDose.toDouble(), model.replaceableHerbList, model.specialFreeDose, model.specialDose, model.levelId, model.recommendWeights, model.commonDosages, model.bulkUnit, model.standardHerbName)

                selectedHerbs[model.herbId] = herb
            }
        }

        val list = collectSelectedHerbs()
        // Every herb loaded from the server starts editable.
        for (h in list) {
            h.state = EditHerbAdapter.STATE_EDIT_ENABLE
        }

        editHerbAdapter.setHintEditable(hintEditable)
        editHerbAdapter.setHerbUnit(herbUnit)
        editHerbAdapter.setPrescType(prescType)
        editHerbAdapter.setOrientation(displayMode)

        editHerbAdapter.resetAllIndex()
        editHerbAdapter.notifyDataSetChanged()
        showInput()
        scrollToBottom()
        binding.layoutError.errorLayout.visibility = View.GONE
        updateHerbCountAndWeight()
        // If any herb lacks stock or support, the unavailable flow starts; otherwise a visible
        // shortage banner is closed.
        if (hasHerbsNeedingReplace()) {
            handleUnavailableHerb()
        } else if (getLayoutNoShortage().visibility == View.VISIBLE) {
            getAddButton().performClick()
        }
    }

    fun setHerbHint(label: String) {
        // The hint view id depends on the layout mode. The label "无" is stored as an empty hint;
        // grid mode then shows the default decoction label, and vertical mode rebuilds the
        // combined hint.
        val tvHint: TextView = currentClickView!!.findViewById(if (displayMode == 0) R.id.tv_herb_hint else R.id.tv_herb_hint_ver)
        val content = if (label == "无") "" else label
        currentHerb!!.hint = content
        if (displayMode == 1) {
            showVerticalHintInfo(currentHerb!!, tvHint)
        } else {
            tvHint.text = if (TextUtils.isEmpty(content)) "煎法" else content
        }
        tvHint.visibility = View.VISIBLE
    }

    val binding: AcEditHerbBinding
        get() = _binding!!

    var herbTotalCount = 0
    private var tvGramUnitHint: TextView? = null
    private var recipeId: String? = null
    /**
     * Compared with the list MD5 when Complete is tapped; a mismatch clears the dosage
     * confirmation before saving.
     */
    var originalMd5: String? = null // 药材列表的md5，用于判断是否改动过
    var showSuggestionAlert = false

    private fun postDelayedRefresh() {
        // The 200 ms delay lets the panel switch happen before the system keyboard is hidden.
        handler.postDelayed({
            hideKeyboard(this)
        }, 200)
    }

    // 更新multiple表中的记录
    fun updateMultipleHerb() {
        MultipleManager.getInstance(this).update(dbHerbMultiple)
    }

    override fun OnViewClick(v: View) {
        // Central click handler for views registered with this activity as listener.
        when (v.id) {
            R.id.img_back -> back()
            R.id.tv_pharmacy_name -> refreshWithWeightMode(false)
            R.id.tv_choose_sugg_alert -> {
                SharedPreferencesUtil.editBooleanSharedPreference(this, "showSuggestionAlert", false)
                v.visibility = View.GONE
                showSuggestionAlert = false
            }
            R.id.tv_complete -> {
                clearFocusedInput()
                // 校验重量输入
                if (validateWeights()) {
                    if (originalMd5 != getHerbListMd5()) {
                        SignHerbSingle.getInstance().dosageConfirmed = false
                    }
                    loadData(false)
                }
            }
            R.id.popup_menu -> { // 点击菜单，点显隐
                val herbList = getSelectedHerbs()
                // The old layout's menu also gets the consult id and the current herb list.
                val herbMenuUtil: HerbMenuUtil = if (isOldLayout) {
                    HerbMenuUtil(this, consultId, inquiryUrl, snapshotId, currentInputType, displayMode, herbList, this)
                } else {
                    HerbMenuUtil(this, inquiryUrl, snapshotId, currentInputType, displayMode, this)
                }
                herbMenuUtil.showPop(R.layout.pop_menu_edit_herb, v, 0, 0)
                // Opening the menu once clears the red dot for good through the "herbFunctionRed"
                // preference.
                if (functionRedVisible) {
                    SharedPreferencesUtil.editBooleanSharedPreference(this, "herbFunctionRed", false)
                    getImgFunctionRed().visibility = View.GONE
                }
            }
            R.id.tv_usually -> jumpToCommonUsed()
            R.id.tv_herb_count -> {
                // The detail page opens only when at least one herb is selected.
                if (selectedHerbs.size > 0) {
                    DetailedActivity.JumpIntent(
                        this,
                        herbUnit,
                        prescType,
                        getSelectedHerbs()
                    )
                }
            }
            // Tapping the error layout resends the editHerb check with the current herbs.
            R.id.layout_error -> {
                checkEditHerb(gson.toJson(getSelectedHerbs()))
            }
            R.id.tv_drug_tt -> {
                // The chip's position is stored under R.id.drugTagBean. The chip is disabled at
                // once, and the herb is added with mode 2.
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
                // Chips are in grams, while the field holds units. Example: 15 g with unitToGram 5
                // enters 3.0; the confirm layout is then clicked, which runs confirmWeight.
                val dose = DoubleUtil.divide(gramText.toDouble(), inputHerb1.unitToGram)
                selectHerbWithWeight(dose.toString(), inputHerb1)  // 输入框显示的值=克数/每单位克数
                convertToGram(inputHerb1)
                gramConfirmLayout?.performClick()
            }
        }
    }

    private fun requestHerbLevels(herbIds: String, prescType: String) {
        // The reply (getHerbLevels) opens showLevelDialog.
        DoctorAPI.getHerbLevels(herbIds, pharmacyId, patientId, prescType, okHttpCallback)
        showProgressDialog()
    }

    // 按当前列表重新收集已选药材，跳过输入占位项
    private fun clearFocusedInput() {
        // The map is cleared first, so rows no longer in the adapter drop out; two rows with the
        // same herbId leave one entry.
        selectedHerbs.clear()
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
        // The dialog is built once and reused. Its confirm action clears every herb, and the other
        // action runs the empty onResumeHook.
        if (clearDialog == null) {
            clearDialog = DialogUtil(
                this, getString(R.string.clearAlert), getString(R.string.clearHerbs),
                getString(R.string.noClear), { onResumeHook() }) { clearAllHerbs() }
        }
        clearDialog!!.showCustomDialog()
    }

    private fun getImgFunctionRed(): ImageView = if (isOldLayout) topOldBinding.imgFunctionRed else topNewBinding.imgFunctionRed

    fun getAddButton() :ImageView {
        return if (isOldLayout) topOldBinding.imgNoShortageClose else topNewBinding.imgNoShortageClose
    }

    private fun initLayoutManagers() {
        // Spacing values come from dimension resources: gridDecoration uses x5 and
        // gridDecorationSmall uses x0_5 on every side.
        gridLayoutManager = GridLayoutManager(this, 2)
        linearLayoutManager = LinearLayoutManager(this)
        gridSpacingPx = resources.getDimension(com.zenmerix.im.R.dimen.x5).toInt()
        herbTotalCount = resources.getDimension(com.zenmerix.im.R.dimen.x0_5).toInt()
        herbItemWidth = resources.getDimension(com.zenmerix.im.R.dimen.x6).toInt()
        gridDecoration = GridSpacingItemDecoration(0, 2,
            gridSpacingPx, gridSpacingPx, gridSpacingPx, gridSpacingPx, gridSpacingPx, 0, (resources.getDimension(com.zenmerix.im.R.dimen.x10)).toInt())
        gridDecorationSmall = GridSpacingItemDecoration(0, 2,
            herbTotalCount, herbTotalCount, herbTotalCount, herbTotalCount, herbTotalCount, 0, herbTotalCount)
    }

    // 显示“常用”状态下，底部按钮都显示
    private fun updateBottomBtns() {
        // The bottom buttons follow the showCommonlyHerb page setting.
        getBinding().layoutBottomBtns.visibility = if (isShowCommonlyHerb()) View.VISIBLE else View.GONE
    }

    // 输入法抽屉
    private fun initAlphaKeyboard() {
        // A ViewStub can only be inflated once, so callers check alphaKeyboardLayout for null
        // first. Every key in the three rows appends to the input, and the collect and delete keys
        // have their own handlers.
        val viewStub = findViewById<ViewStub>(R.id.alphakeyboard)
        alphaKeyboardLayout = viewStub.inflate() as LinearLayout
        val act = this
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
        // Switches the bottom area to the common-drug panel: suggestions and the letter bar are
        // hidden, the panel is inflated on first use, and the number pad is closed.
        binding_layoutSuggHide()
        getBinding().btnDrugStore.isSelected = true
        getBinding().btnKeyboard.isSelected = false
        hideAllLayouts()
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
        // The current hint is captured before the dialog opens and handed to
        // setupDecoctionOptions; the right button applies the selection.
        val hint = currentHerb?.hint ?: ""
        dialogHelper = DialogHelper.Builder(this).setLayoutId(R.layout.dialog_decoction_option).setRightStr(getString(R.string.sure))
            .setShowClosedBtn(true).setShowLeftBtn(false).setTitle("请选择煎法").setShowTitle(true).setWidthPercentage(0.9)
            .setCustomListener { view: View -> setupDecoctionOptions(this@EditHerbAct, hint, view) }
            .setRightClickListener{ confirmHintSelection(this) }.create().show()
    }

    private fun initCommonDrugs() {
        // Inflated once from its ViewStub; chips wrap left to right in rows, and the adapter
        // starts empty until the herbLibrary reply fills it.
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
        // Registers for the same three keys that onMessage handles; onDestroy removes this
        // listener.
        msgListener = MsgListener { o, s, objects -> onEvent(this, o, s, objects) }
        MsgCenter.addListener(msgListener, "common_tpl_code", "UPDATE_TIMER", "saveDataCache")
    }

    private fun bindHerbHint(item: InputHerb, tvHerbHint: TextView): Boolean {
        // Returns true when it wrote a hint, in grid mode only. The original hint is included only
        // while hasPendingChange is set, and a gram total is appended when the weight needs
        // conversion.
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
                if (hintText.isNotEmpty()) hintText += "\u3000"
                // Units listed in the specificUnit string give an exact total; other units give an
                // approximate one.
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
                // The hint is hidden on rows that are not editable.
                tvHerbHint.visibility = if (isHerbEditable(item.herbId)) View.VISIBLE else View.GONE
                tvHerbHint.text = hintText
                return true
            }
        }
        return false
    }

    val decoctionHints = ArrayList<String>()
    var editedDiag: String? = null
    var secondaryValue: String?=null
    var editText: EditText? = null

    fun addSelectedHerb(model: InputHerbModel, herb: InputHerb, focusNext: String) {

        // Starts from the adapter's current rows so that insertion follows what is on screen.
        clearFocusedInput()
        val currentInputIndex = getInputViewIndex()

        // When the input row is not last, the new herb goes right after the herb shown before it.
        // Example: rows [A, input, B] put the new herb between A and B.
        if (currentInputIndex != editHerbAdapter.datas.size - 1) {

            val temp = LinkedHashMap<String, InputHerb>()

            val position = currentInputIndex - 1

            val prevHerb = editHerbAdapter.data[position]

            for ((k, v) in selectedHerbs) {

                temp[k] = v

                if (k == prevHerb.herbId) {

                    temp[model.herbId] = herb
                }
            }

            selectedHerbs.clear()
            selectedHerbs.putAll(temp)
        } else {

            selectedHerbs[model.herbId] = herb
        }

        // The input row index is read before loadData so the next input row can be placed there
        // when the source is "herb".
        val temp = editHerbAdapter.inputViewIndex

        loadData()

        if (focusNext == "herb") {

            editHerbAdapter.insertViewHorizontal(temp, isSecondaryLayoutVisible())
        } else {

            showInput()

            editHerbAdapter.resetInputView()
            editHerbAdapter.notifyDataSetChanged()
        }

    }

    fun initNumKeyboard() {
        // Requires gramTagAdapter, which initView creates, because the chip row reuses it.
        editPanel = findViewById<ViewStub>(R.id.numkeyboard).inflate() as RelativeLayout

        val act = this@EditHerbAct

        editPanel?.let {
            bottomLayout = it.findViewById(R.id.layout_common_hint)
            bottomLayout?.visibility = View.VISIBLE
            titleView3 = it.findViewById(R.id.tv_hint_bag)
            anchorView = it.findViewById(R.id.view_hint)
            arrowIcon = it.findViewById(R.id.img_gram)
            commonRecyclerView = it.findViewById(R.id.recycler_view_common)

            commonRecyclerView?.layoutManager = LinearLayoutManager(this).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }

            commonRecyclerView?.adapter = gramTagAdapter

            gramConfirmLayout = it.findViewById(R.id.submit)
        }

        // Digit keys, the dot and 0 go to onKeyPadClick. Delete shortens the weight, and the
        // submit layout runs confirmWeight.
        val numClickListener = View.OnClickListener { onKeyPadClick(act, it) }

        val numkeyboard1 = editPanel!!.findViewById<LinearLayout>(R.id.numkeyboard1)
        for (i in 0 until numkeyboard1.childCount) {
            numkeyboard1.getChildAt(i).setOnClickListener(numClickListener)
        }

        val numkeyboard2 = editPanel!!.findViewById<LinearLayout>(R.id.numkeyboard2)
        for (i in 0 until numkeyboard2.childCount) {
            numkeyboard2.getChildAt(i).setOnClickListener(numClickListener)
        }

        val numkeyboard3 = editPanel!!.findViewById<LinearLayout>(R.id.numkeyboard3)
        for (i in 0 until numkeyboard3.childCount) {
            numkeyboard3.getChildAt(i).setOnClickListener(numClickListener)
        }

        editPanel!!.findViewById<View>(R.id.keypoint).setOnClickListener(numClickListener)
        editPanel!!.findViewById<View>(R.id.key0).setOnClickListener(numClickListener)

        editPanel!!.findViewById<View>(R.id.keyboard).setOnClickListener { onConfirmClick(act, it) }
        //删除
        editPanel!!.findViewById<View>(R.id.delete).setOnClickListener { decreaseWeight(act, it) }

        gramConfirmLayout?.setOnClickListener { confirmWeight(act, it) }

    }

    fun showLevelDialog(levels: Levels) {

        // The dialog cannot be cancelled by back or by tapping outside; only the close icon or OK
        // closes it.
        val levelDialogBinding = DialogHerbLevelsBinding.inflate(LayoutInflater.from(this))

        val dialogLevel = DialogBindUtil(this, levelDialogBinding).also {
            it.dialog.setCancelable(false)
            it.dialog.setCanceledOnTouchOutside(false)
        }

        levelDialogBinding.imgClose.setOnClickListener { dismissLevelDialog(dialogLevel, it) }

        levelDialogBinding.tvLvTitle.text = SpannableStringUtils.getBuilder("请选择 ")
            .append(levels.herbName).setForegroundColor(resources.getColor(com.zenmerix.im.R.color.main_color_orange))
            .append(" 等级").create()

        // 获取多级别药品弹窗配置
        val switchOrReduce = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.herbMultiLevelDialog.name)

        // Preselects the saved ask type; any other value leaves every option unselected.
        if (switchOrReduce == EnumAskType.ALWAYS.askType) {

            levelDialogBinding.rbtnAlways.isSelected = true

        } else if (switchOrReduce == EnumAskType.CHEAP.askType) {

            levelDialogBinding.rbtnCheap.isSelected = true

        } else if (switchOrReduce == EnumAskType.ONLY_EXPENSIVE.askType) {

            levelDialogBinding.rbtnExpensive.isSelected = true

        }

        // Only the selected option stays visible until the arrow expands the rest.
        for (i in 0 until levelDialogBinding.radioGroup.childCount) {
            val childAt = levelDialogBinding.radioGroup.getChildAt(i)
            val radioBtn = childAt as TextView
            radioBtn.visibility = if (radioBtn.isSelected) View.VISIBLE else View.GONE
        }

        levelDialogBinding.imgExpand.setOnClickListener { onExpandLevelClick(levelDialogBinding, it) }

        for (radioBtn in levelDialogBinding.radioGroup.children) {
            radioBtn.setOnClickListener { onLevelSelected(levelDialogBinding, it) }
        }

        val adapter1 = LevelItemAdapter(levels.levelList, this)

        levelDialogBinding.lvLevel.adapter = adapter1

        levelDialogBinding.lvLevel.setOnItemClickListener { parent, view, position, id ->

            onLevelItemClick(adapter1, parent, view, position, id)
        }

        val act = this

        //确认
        levelDialogBinding.btnOk.setOnClickListener {
            confirmLevelDialog(levelDialogBinding, act, levels, adapter1, dialogLevel, it)
        }

        dialogLevel.showCustomDialog(0.9)
    }

    fun back() {

        // Syncs from the adapter rows before comparing. editedDiag is the MD5 taken when the
        // editHerb reply loaded, so an unchanged or never-loaded list closes directly.
        clearFocusedInput()

        if (editedDiag.isNullOrEmpty() or (editedDiag == herbListMd5())) {

            finish()
        } else {

            // Template edits ask through the exit dialog; other edits go to handleUnsavedExit.
            if (fromTpl) {

                showExitDialog()
                return
            }

            handleUnsavedExit(true)
        }
    }

    fun updateHerbWeight(herbId: String, herb: InputHerb): Int {

        if (!selectedHerbs.containsKey(herbId)) {

            return -1
        }

        val herbs = ArrayList(selectedHerbs.values)

        var count = -1

        val keys = selectedHerbs.keys

        // Counts keys up to and including herbId. Example: keys [a, b, c] with herbId b give 1.
        for (k in keys) {

            count++

            if (k == herbId) {

                break
            }
        }

        val gramWeight = herbs[count].gramWeight

        val gram = gramWeight.toDouble()

        if (isGramWeightRequired(herb)) {

            herb.weight = DoubleUtil.subZeroAndDot(DoubleUtil.divide(gram, herb.unitToGram))
        } else {

            if (herbUnit == "bag") {

                herb.weight = DoubleUtil.subZeroAndDot(gram)
            }
        }

        herb.gramWeight = DoubleUtil.subZeroAndDot(gram)
        herb.state = herbs[count].state

        herbs.removeAt(count)
        herbs.add(count, herb)

        selectedHerbs.clear()

        for (h in herbs) {

            val id = h.herbId

            selectedHerbs[id] = h
        }

        return count
    }

    override fun changeLevel(view: View?) {

        currentClickView = view

        currentHerb = view?.tag as InputHerb

        if (currentHerb != null) {
            requestHerbLevels(currentHerb!!.herbId, currentHerb!!.levelId)
        }
    }

    override fun checkExcessMultiple(herb: InputHerb): InputHerb? {

        val limit = herb.limit

        val overSpecialDose = isOverSpecialDose(herb)

        if (limit <= 0 && !overSpecialDose) {

            return null
        }

        if (overSpecialDose) {

            return herb
        }

        val weight = herb.weight

        if (TextUtils.isEmpty(weight)) {

            return null
        }

        var gramWeight = weight.toDouble()

        // Weights in units are turned into grams first. Example: weight "4" and unitToGram 3 give
        // 12 g, which exceeds limit 10 with gramPerUnit 1.0.
        if (isGramWeightRequired(herb)) {

            gramWeight = DoubleUtil.multiply(gramWeight, herb.unitToGram)
        }

        val limitGramWeight = DoubleUtil.multiply(limit, gramPerUnit)

        if (gramWeight > limitGramWeight) {

            return herb
        }

        return null
    }

    fun closeNoShortage() {

        if (layoutNoShortage().visibility == View.GONE) {
            return
        }
        if (isOld()) {
            val upAc = ObjectAnimator.ofFloat(layoutNoShortage(), "translationY", 0f, layoutNoShortage().height.toFloat())
                    .setDuration(600)
            val downAc = ObjectAnimator.ofFloat(layoutPharmacy(), "translationY", -layoutPharmacy().height.toFloat(), 0f)
                    .setDuration(600)
            val set = AnimatorSet()
            set!!.play(upAc).with(downAc)
            set.start()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    layoutNoShortage().visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            layoutNoShortage().visibility = View.GONE
            val downAc = ObjectAnimator.ofFloat(layoutPharmacy(), "translationY", -layoutPharmacy().height.toFloat(), 0f)
                    .setDuration(600)
            val set = AnimatorSet()
            set!!.play(downAc)
            set.start()
        }
    }

    fun convertToGram(herb: InputHerb) {

        val weight = if (TextUtils.isEmpty(herb.weight)) "0" else herb.weight

        if (isGramWeightRequired(herb)) {

            herb.gramWeight =  DoubleUtil.multiply(weight.toDouble(), herb.unitToGram).toString()

        } else {

            herb.gramWeight = weight
        }
    }

    fun updateHerbUnit() {

        editHerbAdapter.herbUnit = herbUnit

        editHerbAdapter.notifyDataSetChanged()
    }

    override fun errorChangePharmacy(params: HashMap<String, Any>, code: String, message: String, jsonObject: JsonObject) {

        // For codes 1067 and 1068 the reply's errTitle and errMessage, together with the original
        // switch parameters, go into the special-usage dialog so the same switch can be retried.
        if (code == "1067" || code == "1068") {

            val title = jsonObject["errTitle"].asString
            val errMsg = jsonObject["errMessage"].asString
            
            val prescType = (params["prescType"] as String?) ?: ""
            val pharmacyId = (params["pharmacyId"] as String?) ?: ""
            val drugTypeId = (params["drugTypeId"] as String?) ?: ""
            val pharmacyOnly = (params["pharmacyOnly"] as Boolean?) ?: false

            showSpecialUsageDialog(prescType, drugTypeId, pharmacyId, pharmacyOnly, errMsg, title)
            return
        }

        if (!TextUtils.isEmpty(message)) {

            ToastUtil.showCenterLong(applicationContext, message)
        }
    }

    /**
     * 保存键盘状态和软键盘状态
     */
    fun saveInputType() {

        // findFocus can return null when nothing has focus; the exception is caught, and the type
        // is then not saved either. When the input has focus, showInput re-runs to swap keyboards.
        try {

            if (binding().acEditHerb.findFocus().id == inputView().editInput.id) {

                showInput()
            }

            SharedPreferencesUtil.editSharedPreference(this, "strInputType", currentInputType)

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    var includeSignFlag = false
    var _binding: AcEditHerbBinding? = null
    var finished: Boolean = false
    var sourceTag: String? = null

    // when set, the old page layout is never used
    var isMengCha = false

    var tvTitle: String? = null
    private var gramTags: MutableList<String> = ArrayList()

    fun validateWeights(): Boolean {
        // Collects every real herb whose typed decimals exceed what its minUnit allows, shows one
        // toast naming one or all of them, and returns false; true means saving may go on.
        val gramList = editHerbAdapter.datas
        val errorRows = ArrayList<InputHerb>()
        for (herb in gramList) {
            val gram = if (herb.weight.isEmpty()) "0" else herb.weight
            if (isNonIntegerWeight(gram, herb) && herb.herbId != "input") {
                errorRows.add(herb)
            }
        }

        if (errorRows.isNotEmpty()) {
            if (errorRows.size == 1) {
                ToastUtil.showCenter(
                        applicationContext,
                        errorRows[0].title + " 剂量必须为整数"
                )
            } else {
                ToastUtil.showCenter(
                        applicationContext,
                        errorRows.joinToString("、", transform = { it.title }) + " 等药材剂量必须为整数"
                )
            }
            return false
        }

        return true
    }

    fun isNonIntegerWeight(gramWeight: String, herb: InputHerb): Boolean {
        // Always false outside gram mode. Example: minUnit 1 gives -1, so "2.5" (1 decimal) fails
        // while "3" (-1) passes.
        if (herbUnit != "gram") return false
        val minUnitDecimal = getDecimalPlaces(herb.minUnit, herb.unitToGram)
        val inputDecimal = getDecimalPlaces(BigDecimal(gramWeight).toDouble(), 1.0)
        return minUnitDecimal < inputDecimal
    }

    fun loadPreferences() {
        // The red dot and the suggestion alert default to shown, and the layout mode defaults to
        // grid (0).
        showSuggestionAlert = SharedPreferencesUtil.getOneBooleanSharedElement(
                this@EditHerbAct,
                "showSuggestionAlert",
                true
        )
        functionRedVisible = SharedPreferencesUtil.getOneBooleanSharedElement(
                this@EditHerbAct,
                "herbFunctionRed",
                true
        )
        displayMode = SharedPreferencesUtil.get(this@EditHerbAct, "herbOrientation", 0) as Int
        updateFunctionRed()
    }

    fun checkEditHerb(herbArrayList: String) {
        ReportDataSingle.getInstance().apiType = "Statistic_editHerb"
        // Sends the herb list for server checks and records the start time for reporting; the
        // reply is handled in the editHerb branch of onSuccess, onError or onFail.
        if (TextUtils.isEmpty(patientId)) {
            patientId = ""
        }



        DoctorAPI.checkEditHerb(
                ReportDataSingle.getInstance().getReqId("Statistic_editHerb"),
                "Statistic_editHerb",
                fromPage,
                prescType,
                pharmacyId,
                patientId,
                herbArrayList,
                herbUnit,
                phoneNumber,
                currentPharmacyType,
                clinicId,
                okHttpCallback
        )

        editHerbStartTime = System.currentTimeMillis()
        showProgressDialog()
    }

    override fun gotoUsual() {
        jumpToCommonUsed()
    }

    fun initBottomTabs() {


        // Both tabs start unselected; updateTopLayout later chooses one from the server's unit.
        binding.tvBulk.setStrs("散装")
        binding.tvBulk.chooseNot()


        binding.tvBulk.setOnClickListener {
            onBulkClick(this, it)
        }

        binding.tvTypeGram.setOnClickListener {
            onGramTypeClick(this, it)
        }


        binding.tvMinipack.setStrs("小包装")
        binding.tvMinipack.chooseNot()

        binding.tvMinipack.setOnClickListener {
            onMinipackClick(this, it)
        }
        binding.tvTypeBag.setOnClickListener {
            onBagTypeClick(this, it)
        }

    }

    fun switchToGram() {
        herbUnit = "gram"
        updateHerbUnit()
    }

    fun switchToBag() {
        // The two snapshots are taken before and after updateHerbUnit, which does not change
        // selectedHerbs.
        herbUnit = "bag"
        checkedHerbs = CloneUtil.clone(selectedHerbs) as LinkedHashMap<String, InputHerb>
        updateHerbUnit()
        bagHerbs = CloneUtil.clone(selectedHerbs) as LinkedHashMap<String, InputHerb>
    }

    override fun herbMenuClick(view: View) {
        val label = view.tag as HerbMenuBean
        // The option id comes from the tapped item's HerbMenuBean tag.
        when (label.optionId) {
            "changeMultiple" -> {
                ensureMultipleRecord()
            }
            "backToConsult" -> if (!TextUtils.isEmpty(consultId)) {
                TopicManager.getInstance(this)
                    .backToConsult(this, consultId)
            }

            "single" -> {
                // Vertical mode (1) uses one column and grid mode (0) uses two. The choice is
                // saved as "herbOrientation", which loadPreferences reads back.
                displayMode = 1
                editHerbAdapter.setOrientation(displayMode)
                editHerbAdapter.resetInputView()
                switchHerbLayout()
                editHerbAdapter.notifyDataSetChanged()
                showInput()
                SharedPreferencesUtil.editSharedPreference(this, "herbOrientation", displayMode)
            }

            "double" -> {
                displayMode = 0
                editHerbAdapter.setOrientation(displayMode)
                editHerbAdapter.resetInputView()
                switchHerbLayout()
                editHerbAdapter.notifyDataSetChanged()
                showInput()
                SharedPreferencesUtil.editSharedPreference(this, "herbOrientation", displayMode)
            }

            "toggleInputSimple" -> {
                // Index 0 of inputTypes selects the letter bar and index 1 the system keyboard, as
                // showInput shows.
                currentInputType = inputTypes[0]
                saveInputType()
            }

            "toggleInputUsual" -> {
                currentInputType = inputTypes[1]
                saveInputType()
            }

            "lookInquiry" -> {
                // Appends the snapshot id as an extra query parameter to the inquiry URL.
                val lookUrl = inquiryUrl + "&snapshotId=$snapshotId"
                BaseWebViewActivity.jumpIntent(this@EditHerbAct, lookUrl)
            }

            "clearHerb" -> showClearDialog()
        }
    }

    fun showExitDialog() {
        // Built once. One callback sends the list with status100 = true, another returns or
        // reverts through onBackOrRevert, and the close callback runs onPauseHook.
        if (confirmDialog == null) {

            confirmDialog = DialogUtil(
                this@EditHerbAct,
                getString(R.string.contentIsExit),
                getString(R.string.noSaveExit),
                getString(R.string.saveExit),
                { onReloadTask(this@EditHerbAct) },
                DialogUtil.NativeInterface { onBackOrRevert(this@EditHerbAct) },
                DialogUtil.CloseInterface { onPauseHook() }
            )
        }

        confirmDialog!!.showCustomDialog()
    }

    fun readIntent() {
        val intent = intent
        // Seeds selectedHerbs with the herbs passed in (possibly restored from saved state), then
        // asks the server to check them; the reply merges its herbs into the same map.
        val herbsData = intent.getSerializableExtra("herbList") as List<InputHerb>? ?: ArrayList()
        for (herb in herbsData) {
            selectedHerbs[herb.herbId] = herb
        }
        val pharmacyName = intent.getStringExtra("pharmacyName")
        tvPharmacyName.text = pharmacyName
        val herbArrayList = gson.toJson(herbsData)
        checkEditHerb(herbArrayList)
    }

    fun initView() {

        // Inflates only the top binding chosen by isOldLayout into the toolbar. Complete starts
        // disabled until updateHerbCountAndWeight sees at least one herb.
        binding.tvChooseSuggAlert.text = SpannableStringUtils.getBuilder(resources.getString(R.string.chooseSuggAlert))
                .setForegroundColor(resources.getColor(com.zenmerix.amap.R.color.slate_grey))
                .append(resources.getString(R.string.noAlert))
                .setForegroundColor(resources.getColor(R.color.slate_blue)).create()

        initBottomTabs()

        if (isOldLayout) {
            topOldBinding= TopEditherbOldBinding.inflate(LayoutInflater.from(this),binding.toolbar,true)
        } else {
            topNewBinding=TopEditherbNewBinding.inflate(LayoutInflater.from(this),binding.toolbar,true)
        }
        tvComplete.text = getString(R.string.complete)
        tvComplete.isEnabled = false


        setViewClick(R.id.layout_error)
        setViewClick(R.id.tv_choose_sugg_alert)
        setViewClick(R.id.tv_usually)

        imgBack.setOnClickListener(this)

        tvComplete.setOnClickListener(this)

        tvPharmacyName.setOnClickListener(this)

        tvHerbCount.setOnClickListener(this)

        tvNoShortageChange.setOnClickListener {
            onShortageClick(this@EditHerbAct, it)
        }

        addButton.setOnClickListener {
            onCloseNoShortageClick(this@EditHerbAct, it)
        }

        // gramTagAdapter is created here, before any number pad can be inflated.
        gramTagAdapter = GramTagAdapter(this, R.layout.item_gram_tag, gramTags, -1, this)

        // The old layout pads the herb grid on both sides; only the new layout has the import,
        // multiple, back-to-consult and clear buttons.
        if (isOldLayout) {

            topOldBinding.popupMenu.setOnClickListener(this)


            binding.viewGroupHerb.setPadding(
                resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10),
                0,
                resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10),
                resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10)
            )

        } else {

            binding.viewGroupHerb.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10)
            )

            topNewBinding.popupMenu.setOnClickListener(this)

            topNewBinding.tvImport.setOnClickListener {
                onFirstActionClick(this@EditHerbAct, it)
            }

            topNewBinding.tvJumpToMultiple.setOnClickListener {
                onSecondActionClick(this@EditHerbAct, it)
            }

            topNewBinding.tvBackConsult.setOnClickListener {
                onBackToConsultClick(this@EditHerbAct, it)
            }

            topNewBinding.tvClearHerb.setOnClickListener {
                onEditClick(this@EditHerbAct, it)
            }
        }

        updateBottomBtns()

        binding.btnDrugStore.setOnClickListener {
            onSaveClick(this@EditHerbAct, it)
        }

        binding.btnKeyboard.setOnClickListener {
            onShowInputClick(this@EditHerbAct, it)
        }



    }

    override fun inputTextChange(key: String) {
        // Each non-empty change requests suggestions; clearing the text removes the suggestion
        // panel.
        if (!TextUtils.isEmpty(key)) {
            requestHerbSuggestion(key)
        } else {
            binding.suggherbs.removeAllViews()
            binding.layoutSugg.visibility = View.GONE
        }
    }

    override fun isWeightChangedByEditable(herbId: String, editString: String): Boolean {
        // An empty edit counts as 0 and an unknown herb as unchanged. The comparison is numeric,
        // so "5" and "5.0" are equal.
        val editable = if (TextUtils.isEmpty(editString)) "0" else editString
        val herb = selectedHerbs[herbId] ?: return false
        val oldWeight: String = herb.weight
        return oldWeight.toDouble() != editable.toDouble()
    }

    fun updateTopButtons() {
        // Only the new layout has these buttons; clear and multiple are enabled while at least one
        // herb is selected, and their first child is updated too.
        if (isOldLayout) return
        val hasHerbs = selectedHerbs.isNotEmpty()
        topNewBinding.tvClearHerb.isEnabled = hasHerbs
        topNewBinding.tvClearHerb.getChildAt(0).isEnabled = hasHerbs
        topNewBinding.tvJumpToMultiple.isEnabled = hasHerbs
        topNewBinding.tvJumpToMultiple.getChildAt(0).isEnabled = hasHerbs
    }

    fun finishEdit(status100: Boolean, finish: Boolean) {
        // finish = true makes onSuccess ignore the reply and skips the progress dialog. The herbs
        // are sent with freshly derived gramWeight along with the sign and dosage confirmations,
        // and includeSignFlag is set after error 1118.
        finished = finish
        ReportDataSingle.getInstance().apiType = "Statistic_finishedEditHerbs"
        val reqId = ReportDataSingle.getInstance().getReqId("Statistic_finishedEditHerbs")

        val herbsJson = gson.toJson(herbListWithGramWeight)


        DoctorAPI.finishedEditHerbs(
                reqId,
                "Statistic_finishedEditHerbs",
                patientId,
                phoneNumber,
                pendingDecoction,
                herbsJson,
                herbUnit,
                SignHerbSingle.getInstance().signConfirmed,
                SignHerbSingle.getInstance().isDosageConfirmed,
                status100,
                fromPage,
                prescType,
                currentPharmacyType,
                clinicId,
                includeSignFlag,
                okHttpCallback
        )

        finishRequestTime = System.currentTimeMillis()



        if (!finish) {
            showProgressDialog()
        }
    }

    fun updateFunctionRed() {
        functionRedView.visibility = if (functionRedVisible) View.VISIBLE else View.GONE
    }

    fun isOld(): Boolean {
        // The old layout is used when the useOldVersion setting is 1, unless isMengCha is set.
        val position = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name)
        if (isMengCha) return false
        return position == 1
    }

    fun showModifyDialog(herbTitle: String) {
        // Confirming runs confirmSign; the other action runs the empty onStopHook.
        DialogUtil(
            this,
            SpannableUtil.getArrayBuilder().regular(herbTitle),
            resources.getString(R.string.modifyHerb),
            getString(R.string.sureHerb),
            { confirmSign(this@EditHerbAct) },
            { onStopHook() }
        ).showCustomDialog()
    }

    var savedHerbMd5: String? = null
    lateinit var options: Array<String>
    var headerLayout: RelativeLayout? = null
    var footerLayout: RelativeLayout? = null
    var tvHint: TextView? = null
    var linearContainer: LinearLayout? = null
    val herbMap = LinkedHashMap<String, InputHerb>()

    /**
     * 计算总克重
     */
    val calcTotalGramWeight: Double
        get() {
            // Uses each herb's gramWeight when it is set and computes it otherwise. Any unparsable
            // weight makes the whole total 0.0. Example: gramWeight "10" plus weight "2" with
            // unitToGram 3 gives 16.0.
            var totalGram = 0.0
            try {
                var i = 0
                val selectedHerbs = getSelectedHerbs()
                while (i < selectedHerbs.size) {
                    val herb = selectedHerbs[i]
                    if (!TextUtils.isEmpty(herb.gramWeight)) {
                        //已经换算过克重，该药材使用总克重
                        totalGram = DoubleUtil.add(totalGram, herb.gramWeight.toDouble())
                    } else {
                        if (isGramWeightRequired(herb)) {
                            //需要换算
                            totalGram = DoubleUtil.add(totalGram, DoubleUtil.multiply(herb.weight.toDouble(), herb.unitToGram))
                        } else {
                            totalGram = DoubleUtil.add(totalGram, herb.weight.toDouble())
                        }
                    }

                    i++
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return 0.0
            }
            return totalGram
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1028 returns herbs and a multiple value; after copying the weights the list
        // is rebuilt from the adapter rows and the multiple is stored.
        if (requestCode == 1028) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val herbList = data.getSerializableExtra("herbList") as List<InputHerb>
                val content = data.getStringExtra("herbMultiple") ?: ""
                for (it in herbList) {
                    // Returned herbs are matched by herbId. Herbs no longer in selectedHerbs are
                    // ignored, and both weight and gramWeight are overwritten.
                    val selHerb = selectedHerbs[it.herbId]
                    selHerb?.let { sh ->
                        sh.gramWeight = it.gramWeight
                        sh.weight = it.weight
                    }
                }
                collectSelectedHerbs(true)
                editHerbAdapter.notifyDataSetChanged()
                saveMultiple(content)
            }
        } else if (requestCode == 1034 && data != null) {
            // For request code 1034, result 5001 only changes the area. RESULT_OK also applies the
            // returned pharmacy JSON, which must be present.
            if (resultCode == 5001) {
                val areaId = data.getStringExtra("selectedAreaId")
                selectedArea = areaId ?: selectedArea
            } else if (resultCode == Activity.RESULT_OK) {
                val result = data.getStringExtra("json")
                val areaId = data.getStringExtra("selectedAreaId")
                selectedArea = areaId ?: selectedArea
                val pharmacyInfos = data.getSerializableExtra("pharmacy") as PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean
                successChangePharmacy(JSONObject(result!!), pharmacyInfos)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is merged into the intent, so parseIntent and readIntent read the values
        // written by onSaveInstanceState.
        if (savedInstanceState != null) {
            intent.putExtras(savedInstanceState)
        }
        viewBinding = AcEditHerbBinding.inflate(LayoutInflater.from(this))
        setContentView(getBinding().root)
        ButterKnife.bind(this)
        parseIntent()
        setStatusBar()
        // isOldLayout must be set before initView, which inflates the matching top binding.
        isOldLayout = isOld()
        inflater = LayoutInflater.from(this)
        MultipleManager.getInstance(this).clearDaoCache()
        initView()
        readIntent()
        loadPreferences()
        changePharmacyPresenter = ChangePharmacyTypePresenter(this, this)
        editHerbPresenter = EditHerbPresenter(this, this)
        registerMsgListener()
        if (!isOldLayout) {
            topNewBinding.tvBackConsult.isEnabled = !TextUtils.isEmpty(consultId)
            topNewBinding.tvBackConsult.getChildAt(0).isEnabled = !TextUtils.isEmpty(consultId)
        }
        initLayoutManagers()
        switchHerbLayout()
        // The adapter is built over herbList. The editHerb request sent by readIntent is answered
        // in onSuccess, which uses this adapter.
        editHerbAdapter = EditHerbAdapter(herbList, hasPendingChange, herbUnit, prescType, displayMode, this, this, gramPerUnit)
        editHerbAdapter.setRc(getBinding().viewGroupHerb)
        getBinding().viewGroupHerb.adapter = editHerbAdapter
        // Rows can be dragged through the touch helper, and the adapter asks for drags through the
        // listener below. Dragged order reaches selectedHerbs through clearFocusedInput.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(editHerbAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(getBinding().viewGroupHerb)
        editHerbAdapter.setOnDragStartListener(object : EditHerbAdapter.OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
                if (viewHolder != null) itemTouchHelper?.startDrag(viewHolder)
            }
        })
        //初始化悬浮窗口管理器
        floatManager = FloatManager.getInstance(this)
        showFloatManager()
    }

    override fun onDestroy() {
        // Drops pending delayed work such as the keyboard posts and the multiple change, then
        // unregisters the message listener.
        handler.removeCallbacksAndMessages(null)
        val listener = msgListener
        if (null != listener) {
            MsgCenter.remove(listener)
            msgListener = null
        }
        super.onDestroy()
    }

    override fun onError(json: JSONObject, url: String) {
        when {
            // A failed editHerb shows the reload layout and keeps Complete disabled.
            url.contains("v2/doctor/presc/editHerb") -> {
                getBinding().layoutError.layout_2.visibility = View.VISIBLE
                getTvComplete().isEnabled = false
                getBinding().layoutError.tvNoResult.text = getString(R.string.reload)
            }
            url.contains("v2/doctor/getHerbInfo") -> {
                super.onError(json, url)
                // A failed herb fetch leaves replace mode so the next herb is added normally.
                if (isReplacing) {
                    isReplacing = false
                }
            }
            url.contains("v2p7/doctor/presc/finishedEditHerbs") -> {
                // Each error code of finishedEditHerbs opens its own dialog: 1026 over-limit
                // herbs, 1103 dosage confirmation, 1118 save confirmation, 1038 sign confirmation,
                // 1104 pharmacy choice, 1105 unsupported herbs, 1106 no pharmacy; any other code
                // shows the message.
                val errorCode = json.optString("code")
                val msg = json.optString("message")
                when (errorCode) {
                    "1026" -> {
                        val strings: MutableList<String> = LinkedList()
                        DialogUtil(this@EditHerbAct, SpannableUtil.getArrayBuilder().regular(msg),
                            strings) { collectExcessHerbs(this@EditHerbAct) }.showCustomDialog(0.9)
                    }
                    "1103" -> {
                        val dataJson = json.optJSONObject("datas") ?: return
                        IssueSolveKit.overDialog(dataJson, this@EditHerbAct, object : IssueSolveKit.SureInterface {
                            override fun sureTodo() {
                                // After the user confirms the dosage, the current MD5 is recorded
                                // and the save is sent again with the dosage confirmed.
                                savedHerbMd5 = getHerbListMd5()
                                SignHerbSingle.getInstance().setDosageConfirmed(true)
                                loadData(false)
                            }

                            override fun go() {}
                        })
                    }
                    "1118" -> {
                        // Later saves carry includeSignFlag = true.
                        includeSignFlag = true
                        val tip = msg
                        IssueSolveKit.showNormalDialog(this@EditHerbAct,
                            "您确定要保存药方？", tip, "继续开方", "保存药方"
                        ) { reloadHerbs(this@EditHerbAct) }
                    }
                    "1038" -> {
                        showModifyDialog(msg)
                    }
                    "1104" -> {
                        val json1 = json.optJSONObject("datas") ?: return
                        IssueSolveKit.allInPharmacyDialog(json1, this@EditHerbAct, object : IssueSolveKit.AllInInterface {
                            override fun chooseTodo(bean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?) {
                                if (null == bean) return
                                // Picking a pharmacy switches with the special-use check on and
                                // pharmacyOnly true.
                                srPharmacySwitch(prescType, bean.drugTypeId, bean.pid, true, bean, true)
                            }
                        })
                    }
                    "1105" -> {
                        val dataJson = json.optJSONObject("datas") ?: return
                        IssueSolveKit.unsupportDialog(dataJson, this@EditHerbAct, getSelectedHerbs(), object : IssueSolveKit.UnsupportInterface {
                            override fun sureTodo(unsupportList: List<Unsupport>) {
                                // Each unsupported herb takes the server's weight, and its grams
                                // are recomputed before the list and counts are refreshed.
                                for (unsupport in unsupportList) {
                                    val weight = DoubleUtil.subZeroAndDot(unsupport.weight)
                                    clearFocusedInput()
                                    val selHerb = selectedHerbs[unsupport.herbId]
                                    selHerb?.weight = weight
                                    val selHerb1 = selectedHerbs[unsupport.herbId]
                                    selHerb1?.let { convertToGram(it) }
                                    collectSelectedHerbs()
                                    editHerbAdapter.notifyDataSetChanged()
                                    updateHerbCountAndWeight()
                                }
                            }
                        })
                    }
                    "1106" -> {
                        val dataJson = json.optJSONObject("datas") ?: return
                        IssueSolveKit.noPharmacyDialog(dataJson, this@EditHerbAct, null)
                    }
                    else -> {
                        val msg1 = json.optString("message")
                        ToastUtil.showCenter(applicationContext, msg1)
                    }
                }
            }
            else -> {
                super.onError(json, url)
            }
        }
    }

    override fun onFail(url: String) {
        // A network failure on editHerb shows the same reload state as an error reply.
        if (url.contains("v2/doctor/presc/editHerb")) {
            getBinding().layoutError.layout_2.visibility = View.VISIBLE
            getBinding().layoutError.tvNoResult.text = getString(R.string.reload)
            getTvComplete().isEnabled = false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key goes through back() so unsaved changes are checked.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        /** 悬浮窗口位置更新  */
        floatManager!!.freshLoc()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the current herbs, type, label, pharmacy name and switchParams into the intent,
        // then copies every extra into the bundle; onCreate merges it back.
        super.onSaveInstanceState(outState)
        val intent = intent
        switchParams["pharmacyId"] = pharmacyId
        switchParams["herbUnit"] = herbUnit
        intent.putExtra("herbList", getSelectedHerbs() as Serializable)
        intent.putExtra("prescType", prescType)
        intent.putExtra("prescLabel", prescLabel)
        intent.putExtra("pharmacyName", getTvPharmacyName().text)
        intent.putExtra("switchParams", switchParams)
        outState.putAll(intent.extras!!)
    }

    override fun onScrollChanged(scrollView: CustomScrollView, l: Int, t: Int, oldL: Int, oldT: Int) {
        // Only logs the scroll offsets.
        Log.d("herbdebug", "l:" + l + "  t:" + t + "  oldL:" + oldL + "  oldT:" + oldT)
    }

    override fun onStop() {
        super.onStop()
        // When the app has gone to the background, an "isBackGround" event is posted on EventBus.
        val isBackGround = IsBackGroundUtil.isBackground(this)
        if (isBackGround) {
            EventBus.getDefault().post(MessageEvent("isBackGround"))
        }
    }

    var drugTypeId2: String = ""
    lateinit var topBinding: TopEditherbNewBinding
    var relativeLayout: RelativeLayout? = null
    var otherRelativeLayout: RelativeLayout? = null
    var textView: TextView? = null

    override fun onSuccess(jsonObject: JSONObject, url: String) {
        // Every branch runs inside one try block, and any exception is only printed. callTime
        // marks when the reply arrived and is used by the timing reports.
        val callTime = System.currentTimeMillis()
        try {
            super.onSuccess(jsonObject, url)
            if (url.contains("v2p7/doctor/presc/revert")) {
                MsgCenter.fireNull("updateDiagAllData", jsonObject.toString())
                finish()
            } else if (url.contains("v2/doctor/setPrescPageConfig")) {
                PrescribeSettingProvider.updateSwitchOrIdx(
                    PrescPageSettingEnum.herbMultiLevelDialog.name,
                    askType
                )
            } else if (url.contains("v2/doctor/presc/listCommonDosages")) {
                val datas = jsonObject.optJSONObject("datas")
                val bottomHint = gson.fromJson(
                    datas.toString(),
                    BottomHint::class.java
                )
                // Common dosages are kept only in gram mode, on the herb named by the reply.
                if (herbUnit == "gram") {
                    val herb = selectedHerbs[bottomHint.getHerbId()]
                    herb?.commonDosages = bottomHint.gramWeights
                }
                updateRecommendWeights()
            } else if (url.contains("v2p7/doctor/presc/herbLibrary")) {
                val s = jsonObject.toString()
                val commonDrugModel = gson.fromJson(s, CommonDrugModel::class.java)
                val commonDrugs = commonDrugModel.datas

                drugTagAdapter?.getDatas()?.clear()
                drugTagAdapter?.getDatas()?.addAll(commonDrugs)
                refreshCommonDrugEnable()
            } else if (url.contains("v2/doctor/presc/getHerbLevels")) {
                val datasObj = jsonObject.optJSONObject("datas")
                if (datasObj != null) {
                    val levels = gson.fromJson(
                        datasObj.toString(),
                        Levels::class.java
                    )
                    showLevelDialog(levels)
                }
            } else if (url.contains("doctor/suggestion/tcmSugg?reqtype=xlyy_pharmacy_herb_suggestion")) {
                val contents = jsonObject.optJSONArray("content")
                binding.suggherbs.removeAllViews()
                binding.scrollViewSugg.scrollTo(0, 0)
                binding.layoutSugg.setVisibility(View.VISIBLE)
                // Each suggestion item becomes a row; an empty reply shows a centred
                // no-suggestions text instead. The report measures from lastClickTime.
                if (contents != null && contents.length() > 0) {
                    var i = 0
                    val length = contents.length()
                    while (i++ < length) {
                        val content = contents.optJSONObject(i - 1)
                        val sugg = gson.fromJson(
                            content.toString(),
                            Sugg::class.java
                        )
                        addSuggView(sugg)
                    }
                    updateSuggAlert()
                } else {
                    val noSuggs = TextView(this@EditHerbAct)
                    noSuggs.setGravity(Gravity.CENTER)
                    noSuggs.setText(getString(com.zenmerix.doctor.R.string.noSuggestionsAlert))
                    noSuggs.setLayoutParams(
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    noSuggs.setPadding(
                        0, resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10), 0,
                        resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10)
                    )
                    binding.suggherbs.addView(noSuggs)
                }
                scrollToBottom(100)
                val clickTime = System.currentTimeMillis()
                ReportDataSingle.getInstance().reportData(
                    this, lastClickTime, callTime,
                    clickTime, "Statistic_xlyy_pharmacy_herb_suggestion"
                )
            } else if (url.contains("v2/doctor/getHerbInfo")) {
                // 正在替换中
                if (isReplacing) {
                    if (dialogDataUtil != null) {
                        dialogDataUtil!!.dismiss()
                    }
                }
                var unStockExist = false
                // For template sources the reply is an array, and any returned herb without stock
                // starts the unavailable flow; for "herb" it is a single object.
                if (followDoctorId == "template"
                    || followDoctorId == "templatePersonal"
                    || TplTypeEnum.containType(
                        followDoctorId!!
                    )
                ) {
                    val jsonArray = jsonObject.optJSONArray("datas")
                    var i = 0
                    val length = jsonArray.length()
                    while (i++ < length) {
                        val herbJson = jsonArray.optJSONObject(i - 1)
                        val herb = parseHerbFromJson(
                            herbJson,
                            followDoctorId!!
                        )
                        if (herb != null && !herb.isHasStock()) {
                            unStockExist = true
                        }
                    }
                } else if (followDoctorId == "herb") {
                    val herbJson = jsonObject.optJSONObject("datas")
                    parseHerbFromJson(
                        herbJson,
                        followDoctorId!!
                    )
                }
                if (unStockExist) {
                    handleUnavailableHerb()
                }
            } else if (url.contains("v2/doctor/presc/editHerb")) {
                val datas = jsonObject.optJSONObject("datas")
                specialPeopleType = datas.optString("specialPeopleType")
                // After loading, the list MD5 is kept in editedDiag for back(). When the intent
                // asked to show the multiple, the record is prepared.
                loadEditData(datas)
                editedDiag = herbListMd5
                if (herbsChanged) {
                    ensureMultipleRecord()
                }
                val clickTime = System.currentTimeMillis()
                ReportDataSingle.getInstance().reportData(
                    this, editHerbStartTime, callTime,
                    clickTime, "Statistic_editHerb"
                )
            } else if (url.contains("v2p7/doctor/presc/finishedEditHerbs")) {
                // Ignored when the save was sent with finish = true.
                if (finished) {
                    return
                }
                val jsonO = jsonObject.optJSONObject("datas")
                val serviceDoctor = jsonO.optBoolean("followupServiceDoctor", false)
                val treatSwitch = jsonO.optBoolean("followupTreatSwitch", false)
                val jsonObject1 = jsonO.optJSONObject("consultInfo")
                if (jsonObject1 != null) {
                    prescType = jsonObject1.optString("prescType")
                    val consultInfo: ConsultInfo

                    // the concrete consult info class depends on the prescription type
                    val type: Type
                    // The concrete ConsultInfo class depends on the returned prescType; unknown
                    // types use the herb/external class.
                    if (prescType == "herbPresc" || prescType == "externalPresc") {
                        type = object : TypeToken<ConsultInfoHerbExternal?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "herbalPastePresc") {
                        type = object : TypeToken<ConsultInfoPaste?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "littleHoneyPresc" || prescType == "honeyedPresc" || prescType == "waterPresc") {
                        type = object : TypeToken<ConsultInfoPill?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "tcmppPresc") {
                        type = object : TypeToken<ConsultInfoTcmpp?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "concentratedPresc") {
                        type = object : TypeToken<ConsultInfoConcentrated?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "powderPresc") {
                        type = object : TypeToken<ConsultInfoPowder?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else {
                        type = object : TypeToken<ConsultInfoHerbExternal?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    }

                    // 编辑处方详情埋点
                    ReportDataSingle.getInstance().reportData(
                        this,
                        finishRequestTime,
                        callTime,
                        System.currentTimeMillis(),
                        "Statistic_finishedEditHerbs"
                    )

                    // The multiple record is persisted before the result is returned and the
                    // activity finishes.
                    updateMultipleHerb()
                    finishWithResult(consultInfo, serviceDoctor, treatSwitch)
                }
            } else if (url.contains("v2p7/doctor/presc/hintList")) {
                val arr = jsonObject.optJSONArray("datas")
                if (arr != null) {
                    // The hint list is replaced with the reply and the decoction dialog opens only
                    // when datas is present.
                    decoctionHints.clear()
                    var i = 0
                    val length = arr.length()
                    while (i++ < length) {
                        decoctionHints.add(arr.getString(i - 1))
                    }
                    showDecoctionDialog()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun optionHint(view: View) {
        // The row's tag must be an InputHerb; the row and the herb are remembered for setHerbHint.
        currentClickView = view
        val herb = view.tag as InputHerb
        currentHerb = herb
        requestOptionHint(currentHerb!!.herbId)
    }

    fun parseIntent() {
        inputTypes = arrayOf(
            "切换到常用输入法",
            "切换到简拼键盘"
        )
        val arguments = intent
        arcana = arguments.getBooleanExtra("arcana", false)
        inquiryUrl = arguments.getStringExtra("inquiryUrl")
        snapshotId = arguments.getStringExtra("snapshotId")
        consultId = arguments.getStringExtra("topicId")
        prescType = arguments.getStringExtra("prescType")
        prescLabel = arguments.getStringExtra("prescLabel")
        selectedArea = arguments.getStringExtra("selectedArea")
        fromDetailed = arguments.getBooleanExtra("fromDetailed", false)
        herbsChanged = arguments.getBooleanExtra("isShowMultiple", false)
        tplId = arguments.getStringExtra("tplId")
        diagStr = arguments.getStringExtra("diagStr")
        multiPatients = arguments.getSerializableExtra("multiPatient") as List<PrescribeDetailBean.MultiPatient>?

        @Suppress("UNCHECKED_CAST")
        switchParams =
            arguments.getSerializableExtra("switchParams") as HashMap<String, Any>
        // supplement defaults to "" and is sent as the pending decoction in finishEdit.
        pendingDecoction = arguments.getStringExtra("supplement") ?: ""

        // fromTpl, pharmacyId and herbUnit are cast without defaults, so the switchParams extra
        // must contain them with these types; patientId and phoneNumber fall back to "".
        fromTpl = switchParams["fromTpl"] as Boolean
        pharmacyId = switchParams["pharmacyId"] as String
        patientId = (switchParams["patientId"] ?: "") as String
        phoneNumber = (switchParams["phoneNumber"] ?: "") as String
        herbUnit = switchParams["herbUnit"] as String
        (switchParams["totalNum"] ?: "") as String
        switchParams["dailyNum"] as String
        switchParams["times"] as String
        (switchParams["patientAge"] ?: "") as String
        (switchParams["patientSex"] ?: "") as String
        if (switchParams["isSpecialUsage"] != null) {
            switchParams["isSpecialUsage"] as Boolean
        }

        // fromPage "tpl" marks template edits in every request.
        fromPage = if (fromTpl) "tpl" else ""
        currentPowder = pharmacyId
        currentInputType = SharedPreferencesUtil.getOneSharedElement(
            this,
            "strInputType", inputTypes[0]
        )
        // The sign and dosage confirmations start cleared for each opening.
        SignHerbSingle.getInstance().resetSign()
    }

    fun getCommonDosage(herb: InputHerb) {
        // Bag mode refreshes the recommended weights locally; gram mode asks the server, whose
        // listCommonDosages reply fills the herb's common dosages.
        if (herbUnit == "bag") {
            updateRecommendWeights()
        } else {
            DoctorAPI.getCommonDosage(
                patientId, phoneNumber, fromPage == "tpl",
                drugTypeId, herb.herbId, herbUnit, herb.levelId, okHttpCallback
            )
        }
    }

    fun showInputHint() {
        // Shows the letter bar (inflated on first use) and hides the system keyboard after 200 ms
        // and the number pad.
        getInputLayout().editInput.setHint(getString(com.zenmerix.doctor.R.string.inputAlertHorizontal))
        postDelayedRefresh()
        if (alphaKeyboardLayout == null) {
            initAlphaKeyboard()
        }
        if (!alphaKeyboardLayout!!.isShown) {
            alphaKeyboardLayout!!.visibility = View.VISIBLE
        }
        hideBottomRelLayout()
    }

    var extraInfo: String? = null

    fun requestHerbLibrary() {
        // Sends the selected herb ids joined by commas so the server can mark them in the
        // common-drug list.
        DoctorAPI.getHerbLibrary(fromTpl,
                getHerbIdList().joinToString(","),
                patientId,
                phoneNumber,
                pharmacyId,
                prescType,
                diagStr,
                okHttpCallback)
    }

    fun showSpecialUsageDialog(prescType: String, drugTypeId: String, pharmacyId: String, isRecord: Boolean, contentText: String, titleText: String) {
        val mDialogSpecialUsage = DialogUtil(this, R.layout.dialog_special_usage)
        val view = mDialogSpecialUsage.getLayout()
        val title = view.findViewById<TextView>(R.id.tv_title)
        val content = view.findViewById<TextView>(com.zenmerix.amap.R.id.tv_content)
        val leftL = view.findViewById<TextView>(com.zenmerix.im.R.id.tv_left)
        val rightR = view.findViewById<TextView>(com.zenmerix.im.R.id.tv_right)

        // The right button retries the switch with the special-use check off; isRecord is passed
        // on as pharmacyOnly.
        content.text = regular(contentText, "#")
        title.text = regular(titleText, "#")
        leftL.setOnClickListener { dismissDialog(mDialogSpecialUsage, it) }
        rightR.setOnClickListener {
            onConfirmPharmacySwitch(
                    mDialogSpecialUsage,
                    this,
                    prescType,
                    drugTypeId,
                    pharmacyId,
                    isRecord,
                    it)
        }
        mDialogSpecialUsage.showCustomDialog()
    }

    override fun removeHerb(herbId: String?) {
        if (herbId == null) return

        // The removed herb is read before the resync, because clearFocusedInput rebuilds the map
        // from the rows.
        val removedHerb = selectedHerbs[herbId]
        clearFocusedInput()
        selectedHerbs.remove(herbId)

        refreshHerbDatas()
        editHerbAdapter.notifyDataSetChanged()

        refreshCommonDrugEnable()
        showInput()
        updateHerbCountAndWeight()

        // Removing an unavailable herb re-checks the rest: if others are still unavailable the
        // flow continues, otherwise the banner closes.
        if (removedHerb != null && (!removedHerb.isHasStock || removedHerb.isUnsupport)) {
            // 删除无货或者不支持的中药后的处理
            if (hasHerbsNeedingReplace()) {
                handleUnavailableHerb()
            } else {
                getAddButton().performClick()
            }
        }
        hideInputPanelIfVisible()
    }

    override fun replaceHerbDialog(herb: InputHerb) {
        // Only the first selected option is cleared, so the dialog reopens with that one
        // unselected; no dialog appears for an empty list.
        val replaceHerbList = herb.replaceableHerbList
        // 只取消第一个已选中的替换项
        for (bean in replaceHerbList) {
            if (bean.isSelected) {
                bean.isSelected = false
                break
            }
        }
        if (replaceHerbList.size > 0) {
            dialogDataUtil = DialogDataUtil.Builder(this)
                    .setStrLeft(getString(R.string.cancel))
                    .setStrTip("仅展示可替换药材，请根据您的需要进行选择")
                    .setAdapter(DialogBeanAdapter(replaceHerbList, ""))
                    .setItemClickListener { bean: ReplaceHerbBean, position: Int ->
                        onHerbReplaceConfirmed(herb, bean, position)
                    }.create()
            dialogDataUtil?.show()
        }
    }

    /**
     * 重置输入
     */
    override fun resetInput() {
        // A locked row makes all rows reset; otherwise only the row indexes are reset. The input
        // is then forced back to the keyboard.
        val index = editHerbAdapter.datas.indexOfFirst { bean ->
            bean.state != EditHerbAdapter.STATE_EDIT_ENABLE
        }
        if (index != -1) {
            editHerbAdapter.resetAllView()
        } else {
            editHerbAdapter.resetAllIndex()
        }
        showInput(true)
    }

    fun getWeightViewId(): Int {
        // Grid and vertical rows use different weight field ids.
        return if (displayMode == 0) R.id.edit_herb_weight else R.id.edit_herb_weight_ver
    }

    override fun scrollToBottom() {
        // Scrolls to the last row, which is the input placeholder.
        scrollToBottom(700)
    }

    override fun setStatusBar() {
        // The old layout gets a gradient status bar drawable; the new one uses the base style.
        if (isOld()) {
            StatusBarUtil.setDrawable(this, this.resources.getDrawable(R.drawable.gradient_red2))
        } else {
            super.setStatusBar()
        }
    }

    override fun setSureTVEnable() {
        // Marks the number pad's confirm as enabled, so confirmWeight will act.
        gramConfirmLayout?.isSelected = true
    }

    /**
     * 显示超剂量提示弹窗
     */
    override fun showExcessMultipleDialog(inputHerb: InputHerb) {
        // 当前处方类型不校验超倍数
        if (!PrescTypeEnum.isCheckSuperMultiple(prescType)) return

        // 获取中药超剂量
        val fromHtml = ArrayList<String>()
        // Over a special dose the text names the population type. Otherwise it shows limit ×
        // gramPerUnit with the herb's unit in gram mode and in grams in bag mode, followed by a
        // line that depends on whether gramPerUnit is above 1.
        if (isOverSpecialDose(inputHerb)) {
            fromHtml.add(inputHerb.title)
            fromHtml.add(when (specialPeopleType) {
                "Pregnant" -> String.format(getString(R.string.contentSpecialDoseHerb), "孕妇")
                "Baby" -> String.format(getString(R.string.contentSpecialDoseHerb), "婴幼儿")
                "Child" -> String.format(getString(R.string.contentSpecialDoseHerb), "儿童")
                else -> ""
            })
        } else {
            fromHtml.add(inputHerb.title)
            fromHtml.add(getString(R.string.multipleOne))
            val maxLimit = DoubleUtil.multiply(inputHerb.limit, gramPerUnit, 2)
            if (herbUnit == "gram") {
                fromHtml.add(
                        "${DoubleUtil.subZeroAndDot(
                                BigDecimal(
                                        DoubleUtil.multiply(inputHerb.limit, gramPerUnit, 2)))}${inputHerb.unit}")
            } else if (herbUnit == "bag") {
                fromHtml.add("${DoubleUtil.subZeroAndDot(maxLimit)}g")
            }
            if (gramPerUnit <= 1.0) {
                fromHtml.add(getString(R.string.multipleFour))
            } else {
                fromHtml.add("${getString(R.string.multipleTwo)}${gramPerUnit}${getString(R.string.multipleThree)}")
            }
        }

        val spannableBuilder = SpannableUtil.getBuilder(fromHtml)
        spannableBuilder.setDefaultColor(resources.getColor(com.zenmerix.im.R.color.main_color_orange))
        spannableBuilder.setDefaultForegroundColor(resources.getColor(com.zenmerix.amap.R.color.slate_grey))

        val fromHtmlTitle = LinkedList<String>()
        if (dosageMultiplier == 0) {
            fromHtmlTitle.add(getString(R.string.AlertNoMeet))
        }
        if (isOverSpecialDose(inputHerb)) {
            fromHtmlTitle.add(getString(R.string.modifyAlertTwo))
        } else {
            fromHtmlTitle.add(getString(R.string.modifyAlert))
        }

        DialogUtil(
                this@EditHerbAct,
                spannableBuilder.defaultSetting(),
                fromHtmlTitle,
                {
                    // Confirming toggles the herb's selection.
                    toggleHerbSelection(inputHerb)
                }
        ).showCustomDialog(0.9)
    }

    override fun showHerbStatus(herb: InputHerb, textView: TextView) {
        // Status checks run in a fixed order and the first one that applies wins: sale status,
        // unsupported, recommended bag weights, decimals, incompatible partners, special dose,
        // limit, then the plain hint. Each shown message is hidden on rows that are not editable.
        textView.setTextColor(resources.getColor(R.color.orange))

        if (herb.saleStatus > 0) {// 无货或补货中
            textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
            // Sale status 1 shows the restocking text; any other positive value shows the
            // out-of-stock text.
            textView.text = if (herb.saleStatus == 1) "补货中" else "无货"
            return
        } else if (herb.isUnsupport) {
            textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
            textView.text = getString(R.string.unSupport)
            return
        }

        val currentEditHerb = herb
        val inputWeight = currentEditHerb.weight
        // 单位为袋时校验推荐克数
        if (!TextUtils.isEmpty(inputWeight) && herbUnit == "bag") {
            val weights = currentEditHerb.recommendWeights
            if (weights != null) {
                val validWeights = weights.map {
                    BigDecimal(it)
                }
                if (!XLUtil.calValidHerbWeight(inputWeight, validWeights)) {
                    textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
                    textView.text = "请修改克数"
                    return
                }
            }
        }

        // 克数不为整数时的提示
        if (!TextUtils.isEmpty(inputWeight) && isNonIntegerWeight(inputWeight, currentEditHerb)) {
            textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
            textView.text = if (displayMode == 0) getString(R.string.notIntegerNew) else getString(R.string.notInteger2)
            return
        }

        val shibafanList = currentEditHerb.shibafanList
        if (shibafanList != null && shibafanList.size > 0) {
            // Only incompatible herbs that are actually selected are named.
            val mShibafanList = shibafanList.filter { selectedHerbs.containsKey(it) }
            val str: String = mShibafanList.map { selectedHerbs[it]?.title }.joinToString(",")
            if (!TextUtils.isEmpty(str)) {
                textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)
                textView.text = if (displayMode == 0) getString(R.string.shibafanTitleNew) + str + getString(R.string.shibafanContentNew) else getString(R.string.shibafanTitle) + str + getString(R.string.shibafanContent)
                return
            }
        }

        val strWeightGram = currentEditHerb.weight
        if (!TextUtils.isEmpty(strWeightGram)) {
            var weigth = strWeightGram.toDouble()
            if (isGramWeightRequired(currentEditHerb)) {// 克
                weigth = DoubleUtil.multiply(weigth, currentEditHerb.unitToGram)
            }

            // 超剂量校验
            if (PrescTypeEnum.isCheckSuperMultiple(prescType)) {
                textView.setVisibility(if (!isHerbEditable(herb.herbId)) View.GONE else View.VISIBLE)

                // 超出特殊剂量
                if (isOverSpecialDose(currentEditHerb)) {
                    textView.text = when (specialPeopleType) {
                        "Pregnant" -> String.format(getString(R.string.alertSpecialDoseHerb), "孕妇")
                        "Baby" -> String.format(getString(R.string.alertSpecialDoseHerb), "婴幼儿")
                        "Child" -> String.format(getString(R.string.alertSpecialDoseHerb), "儿童")
                        else -> ""
                    }
                    return
                } else if (currentEditHerb.limit > 0.0 && DoubleUtil.multiply(currentEditHerb.limit, gramPerUnit) < weigth) {
                    val maxLimit = DoubleUtil.multiply(currentEditHerb.limit, gramPerUnit, 2)
                    textView.text = if (maxLimit != 0.0)
                        if (displayMode == 0) String.format(getString(R.string.maxWeightNew), maxLimit, "g") else String.format(getString(R.string.maxWeight), maxLimit, "g")
                    else
                        String.format(getString(R.string.maxWeightZero), "g")
                    return
                }
            }
        }
        if (bindHerbHint(herb, textView)) return

        textView.visibility = View.GONE
    }

    lateinit var paramMap: HashMap<String, Any>
    var extraText: String? = null
    lateinit var inputType: Array<String>
    var recyclerView: RecyclerView? = null
    var tipText: TextView? = null
    var maskView: View? = null
    var dividerView: View? = null
    var topLayout: LinearLayout? = null
    var extraId: String? = null
    var extraName: String? = null

    override fun showHerbStatusAfterOption(
        herb: InputHerb,
        textView: TextView
    ) {
        if (herbUnit == "bag") {
            // In bag mode weight ÷ minUnit must be whole. Example: weight 7 and minUnit 2 give
            // 3.50 against 3, so the not-integer text shows.
            val weight = herb.weight
            if (!TextUtils.isEmpty(weight)) {
                val bigDecimal =
                    BigDecimal(
                        BigDecimal(weight).divide(BigDecimal.valueOf(herb.minUnit.toDouble()), 2, BigDecimal.ROUND_HALF_UP)
                            .toInt(),
                    )
                if (BigDecimal(weight)
                        .divide(BigDecimal.valueOf(herb.minUnit.toDouble()), 2, BigDecimal.ROUND_HALF_UP)
                        .compareTo(bigDecimal) != 0
                ) {
                    textView.setVisibility(View.VISIBLE)
                    textView.text = getString(R.string.notInteger2)
                    return
                }
            }
        }
        val weight1 = herb.weight
        if (!TextUtils.isEmpty(weight1)) {
            val weightDouble = weight1.toDouble()
            val realWeight = if (isGramWeightRequired(herb)) {
                DoubleUtil.multiply(weightDouble, herb.unitToGram, 2)
            } else {
                weightDouble
            }
            // Here reaching the limit exactly also shows the ceiling, and prescription types
            // without multiple checks return before it.
            if (herb.limit > 0 && herb.limit * gramPerUnit <= realWeight) {
                if (!PrescTypeEnum.isCheckSuperMultiple(prescType)) return
                textView.setVisibility(View.VISIBLE)
                var per = DoubleUtil.multiply(herb.getLimit(), gramPerUnit, 2)
                if (per != 0.0) {
                    val content = getString(R.string.maxWeight)
                    textView.setText(
                        String.format(content, per, "g"),
                    )
                } else {
                    val content2 = getString(R.string.maxWeightZero)
                    textView.setText(
                        String.format(content2, "g"),
                    )
                }
                return
            }
        }
        textView.setVisibility(View.GONE)
    }

    override fun showInput(forgeToKeyboard: Boolean) {
        // Unless forced, the input row stays as it is while the common-drug panel is open.
        getInputView().show()
        if (!forgeToKeyboard && isSecondaryLayoutVisible()) return
        hideSuggestLayout()
        updateBottomBtns()
        getBinding().btnKeyboard.setSelected(true)
        getBinding().btnDrugStore.setSelected(false)
        getBinding().layoutSugg.setVisibility(View.VISIBLE)
        // Only inputTypes[1] opens the usual keyboard. Any other value shows the input hint.
        if (currentInputType == inputTypes[1]) {
            showUsualKeyboard()
        } else if (currentInputType == inputTypes[0]) {
            showInputHint()
        } else {
            showInputHint()
        }
    }

    fun showNoShortAge(content: String?) {
        // The text updates even if the banner is already shown; otherwise the banner slides up
        // into view while the pharmacy row slides out over 600 ms.
        getTvNoShortageContent().setText(content)
        if (getLayoutNoShortage().getVisibility() == View.VISIBLE) return
        getLayoutNoShortage().setVisibility(View.VISIBLE)
        val translationUp1 =
            ObjectAnimator.ofFloat(
                getLayoutNoShortage(),
                "translationY",
                getLayoutNoShortage().getHeight().toFloat(),
                0f,
            ).setDuration(600)
        val translationDown1 =
            ObjectAnimator.ofFloat(
                getLayoutPharmacy(),
                "translationY",
                0f,
                -getLayoutPharmacy().getHeight().toFloat(),
            ).setDuration(600)
        val animatorSet = AnimatorSet()
        animatorSet.play(translationUp1).with(translationDown1)
        animatorSet.start()
    }

    override fun showNumBoard(itemView: BaseHerbLayout) {
        // The row's tag must be an InputHerb. The pad is inflated once, tagged with the edited
        // field for deleting, enabled, shown, and the herb's common dosages are requested.
        getBinding().layoutBottomBtns.setVisibility(View.GONE)
        getBinding().layoutSugg.setVisibility(View.GONE)
        currentEditText = itemView.editText
        val herbData = itemView.getTag() as InputHerb
        hideAllLayouts()
        if (editPanel == null) {
            initNumKeyboard()
        }
        if (editPanel != null) {
            editPanel!!.setTag(currentEditText)
        }
        if (gramConfirmLayout != null) {
            gramConfirmLayout!!.setSelected(true)
        }
        if (currentEditText != null) {
            currentEditText!!.setSelection(currentEditText?.getText().toString().length)
        }
        if (editPanel != null) {
            editPanel!!.setVisibility(View.VISIBLE)
        }
        requestCommonDosage(herbData)
    }

    override fun showVerticalHintInfo(
        herb: InputHerb,
        tvHerbHint: TextView,
    ) {
        // Vertical mode only. The gram total is appended only when it is above 0; an empty result
        // hides the view.
        if (displayMode == 1) {
            var content = ""
            if (hasPendingChange && herb.getHint() != null) {
                content += herb.getHint()
            }
            if (isGramWeightRequired(herb)) {
                val gramWeight = herb.getGramWeight()
                if (gramWeight.toDouble() > 0.0) {
                    if (!TextUtils.isEmpty(content)) content += "　"
                    content += if (getString(R.string.specificUnit).contains(herb.bulkUnit)) {
                        "共 " + DoubleUtil.subZeroAndDot(herb.getGramWeight()) + " 克"
                    } else {
                        "共约 " + DoubleUtil.subZeroAndDot(herb.getGramWeight()) + " 克"
                    }
                }
            }
            if (!TextUtils.isEmpty(content)) {
                tvHerbHint.setText(content)
                tvHerbHint.setVisibility(View.VISIBLE)
            } else {
                tvHerbHint.setText(content)
                tvHerbHint.setVisibility(View.GONE)
            }
        }
    }

    override fun srChangePharmacyTplBefore(
        prescTypesBean: PharmacyAndTypeBean.PrescTypesBean,
        pharmacyInfosBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean,
    ) {
        // Switches the pharmacy shown and marks every herb the new pharmacy lacks as out of stock.
        val missedHerbIds = pharmacyInfosBean.getMissedHerbIds()
        pharmacyId = pharmacyInfosBean.getPid()
        getTvPharmacyName().setText(pharmacyInfosBean.getPharmacyName())
        for (missedId in missedHerbIds) {
            for (info in getSelectedHerbList()) {
                if (info.getHerbId() == missedId) {
                    info.setHasStock(false)
                    break
                }
            }
        }
        editHerbAdapter.notifyDataSetChanged()
        updateTopLayout(pharmacyInfosBean.isSupportGram(), herbUnit)
    }

    fun srEditPrescConfig() {
        // Sends askType under the multi-level dialog setting id.
        val params = HashMap<String, String>()
        params.put(
            "configId",
            PrescPageSettingEnum.herbMultiLevelDialog.name,
        )
        params.put("configContent", askType.toString())
        DoctorAPI.setPrescPageConfig(params, okHttpCallback)
    }

    override fun srPharmacySwitch(
        prescType: String,
        pharmacyId: String,
    ) {
        // Delegates to an overload with an empty drug type and the special-use check on.
        this.srPharmacySwitch(prescType, "", pharmacyId, true, null)
    }

    override fun successChangePharmacy(
        json: JSONObject,
        pharmacyBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?,
    ) {
        // The reply carries the new pharmacy, and prescType is taken from prescTypePid; the herb
        // list is then reloaded through loadEditData. A missing specialUseMap is caught.
        getTvPharmacyName().setText(json.optString("pharmacyName"))
        pharmacyId = json.optString("pharmacyId")
        prescType = json.optString("prescTypePid")
        getBinding().suggherbs.removeAllViews()
        loadEditData(json)
        hideInputPanelIfVisible()
        try {
            val specialUseMapObj = json.getJSONObject("specialUseMap")
            if (!specialUseMapObj.isNull("usageSetting")) {
                var map: SpecialUseMap? = gson.fromJson(specialUseMapObj.toString(), SpecialUseMap::class.java)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun successObtainPharmacies(content: String) {
        // Non-empty content shows the shortage banner; empty content closes it.
        if (!TextUtils.isEmpty(content)) {
            showNoShortAge(content)
        } else {
            getAddButton().performClick()
        }
    }

    fun getHerbIdList(): List<String> {
        // Ids are listed in display order.
        val herbIdList: MutableList<String> = ArrayList<String>()
        val entries = selectedHerbs.entries
        for ((key, value) in entries) {
            herbIdList.add(value.getHerbId())
        }
        return herbIdList
    }

    fun queryHerbInfo(
        herbName: String?,
        followDoctorId: String?,
        weight: Int,
    ) {
        // Fetches with an empty level id.
        this.requestHerbInfo(herbName, "", followDoctorId, weight)
    }

    fun getInputViewIndex(): Int {
        return editHerbAdapter.getInputViewIndex()
    }

    fun showUsualKeyboard() {
        // The system keyboard is asked for after 100 ms, with a retry path if it refuses.
        getInputView().editInput.setHint(getString(R.string.usual_hint))
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val activity = this
        handler.postDelayed(Runnable { showSoftInputOnStart(activity, imm) }, 100)
    }

    override fun updateHerbCountAndWeight() {
        // The old and new layouts use different format strings, and the new one takes price before
        // weight. Complete is enabled only while herbs are selected, and the banner closes once no
        // herb lacks stock.
        val calWeightSum = calcTotalGramWeight
        val priceTotal = DoubleUtil.subZeroAndDot(calculateTotalPrice().toString())
        if (isOld()) {
            getTvHerbCount().setText(
                String.format(getString(R.string.herbCount), prescLabel, selectedHerbs.size, DoubleUtil.subZeroAndDot(calWeightSum), priceTotal),
            )
        } else {
            val content = getString(R.string.herbCount2)
            getTvHerbCount().setText(
                String.format(content, prescLabel, selectedHerbs.size, priceTotal, DoubleUtil.subZeroAndDot(calWeightSum)),
            )
        }
        getTvComplete().setEnabled(selectedHerbs.size > 0)

        var maxReplaceIndex = 0
        val values = selectedHerbs.values
        if (!values.isEmpty()) {
            for (info in values) {
                if (!info.isHasStock) maxReplaceIndex++
            }
        }
        if (maxReplaceIndex == 0) {
            this.getAddButton().performClick()
        }
    }

    override fun updateSelectedArea(selectedArea: String) {
        this.selectedArea = selectedArea
    }

    fun requestHerbInfo(
        herbName: String?,
        pid: String?,
        followDoctorId: String?,
        weight: Int,
    ) {
        // The source tag is stored so onSuccess can parse the reply as one herb or an array; a
        // progress dialog is shown only in replace mode.
        val gcId = if (TextUtils.isEmpty(followDoctorId)) "" else followDoctorId
        this.followDoctorId = gcId
        DoctorAPI.getHerbInfo(
            herbName,
            pharmacyId,
            gcId,
            prescType,
            patientId,
            phoneNumber,
            specialPeopleType,
            okHttpCallback,
            pid,
            this.getUnitType(),
            weight,
        )
        if (isReplacing) {
            showProgressDialog()
        }
    }

    fun getInputView(): InputLayout {
        return editHerbAdapter.inputView
    }

    fun getSelectedHerbList(): List<InputHerb> {
        // Returns the shared herbs buffer refilled from selectedHerbs.
        herbs.clear()
        val values = selectedHerbs.values
        herbs.addAll(values)
        return herbs
    }

    fun isSecondaryLayoutVisible(): Boolean {
        // True while the common-drug panel is shown.
        return commonDrugsLayout?.getVisibility() == View.VISIBLE
    }

    fun focusInputAndShowKeyboard() {
        // Focuses the input, then asks for the system keyboard again after 100 ms.
        showProgressDialog()
        hideProgressDialog()
        getInputView().requestFocus()
        getInputView().requestFocusFromTouch()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val activity = this
        handler.postDelayed(Runnable { showSoftInputDelayed(activity, imm) }, 100)
    }

    fun requestHerbSuggestion(keyword: String?) {
        // The request start time is kept for the suggestion timing report.
        ReportDataSingle.getInstance().setApiType("Statistic_xlyy_pharmacy_herb_suggestion")
        lastClickTime = System.currentTimeMillis()
        DoctorAPI.getHerbSuggestion(
            pharmacyId,
            keyword,
            patientId,
            phoneNumber,
            prescType,
            okHttpCallback,
        )
    }

    fun hasHerbsNeedingReplace(): Boolean {
        // True when any selected herb lacks stock or is unsupported.
        for ((key, value) in selectedHerbs.entries) {
            if (!value.isHasStock || value.isUnsupport) {
                return true
            }
        }
        return false
    }

    private var currentRecordId: String? = null
    private var mChangePharmacyPresenter: ChangePharmacyTypePresenter? = null
    private var goodsSnapshotId: String = ""
    private var topicId: String = ""
    private var prescriptionType: String = ""
    private var show_suggestion_alert = false

    private fun addSuggView(sugg: Sugg?) {
        (inflater?.inflate(R.layout.inputsuggwd, binding.suggherbs, false) as RelativeLayout).also { layout ->
            val wd = layout.findViewById<TextView>(R.id.suggwd)
            val price = layout.findViewById<TextView>(R.id.herbPrice)
            if (sugg != null) {
                wd.text = sugg.title
                when (sugg.type) {
                    // 普通草药
                    "herb" -> {
                        if (TextUtils.isEmpty(sugg.price)) {
                            val span = SpannableStringUtils.getBuilder("")
                                    .regular(sugg.herbTip, resources.getColor(ImR.color.cool_grey), resources.getColor(ImR.color.main_color_orange))
                                    .create()
                            price.text = span
                        } else {
                            if (herbUnit == "gram" && sugg.unit != "g") {//需要换成克
                                val priceTemp = BigDecimal(sugg.price).multiply(BigDecimal(sugg.unitToGrams)).setScale(3, RoundingMode.HALF_UP).toString()
                                val herbPrice = DoubleUtil.subZeroAndDot(priceTemp)
                                val priceStr = String.format(getString(R.string.herbPrice2), herbPrice, sugg.unit, sugg.unitToGrams)
                                price.text = priceStr
                            } else {
                                val priceStr = String.format(getString(R.string.herbPrice), sugg.price)
                                price.text = priceStr
                            }
                        }
                    }
                    // 模版
                    "template" -> {
                        val size = String.format(getString(R.string.herbSize), sugg.size)
                        price.text = size
                    }
                }
                // The herbId tag is what onSuggestionClick checks for duplicates.
                layout.tag = sugg.herbId
                layout.setOnClickListener { v -> onSuggestionClick(this, sugg, v) }
                binding.suggherbs.addView(layout)
            }
        }
    }

    private fun updateSuggAlert() {
        // The alert shows only when the current input type is the second entry of inputTypes and
        // the flag is set.
        if (currentInputType == inputTypes[1] && showSuggestionAlert) {
            binding.tvChooseSuggAlert.visibility = View.VISIBLE
        } else {
            binding.tvChooseSuggAlert.visibility = View.GONE
        }
    }

    fun selectHerbByMode(enterChooseHerb: String, herbName: String, sskuCount: String, herbType: String, herbId: String) {
        // Non-herb suggestions go elsewhere. "0" adds directly; otherwise the saved ask type
        // chooses between the level dialog and adding with mode 1 or 2. An ask type not listed
        // does nothing.
        if (herbType != "herb") {
            updateTopLayout(herbName, herbType, -1)
            return
        }
        if (enterChooseHerb == "0") {
            addHerbByName(herbName)
        } else {
            val multiLevelDialog = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.herbMultiLevelDialog.name)
            when (multiLevelDialog) {
                // 一直询问
                EnumAskType.ALWAYS.askType -> {
                    requestHerbLevels(herbName, herbId)
                }
                // 优先廉价
                EnumAskType.CHEAP.askType -> {
                    addHerbWithWeight(herbName, 1)
                }
                // 仅有贵价时
                EnumAskType.ONLY_EXPENSIVE.askType -> {
                    // When only the expensive grade is asked about, the dialog opens only if
                    // sskuCount is "1".
                    if (sskuCount == "1") {
                        requestHerbLevels(herbName, herbId)
                    } else {
                        addHerbWithWeight(herbName, 2)
                    }
                }
            }
        }
    }

    fun isShowCommonlyHerb(): Boolean {
        return PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.showCommonlyHerb.name) == 1
    }

    fun scrollToBottom(millis: Int) {
        // Does nothing with no rows; the millis argument is not used by the scroll.
        if (editHerbAdapter.getDatas().size == 0) {
            return
        }
        binding.viewGroupHerb.scrollToPosition(editHerbAdapter.getDatas().size - 1)
    }

    fun srPharmacySwitch(prescType: String, drugTypeId: String, pharmacyId: String, checkSpecialUse: Boolean, pharm: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?, pharmacyOnly: Boolean) {
        // Adds the target pharmacy, drug type and both flags to the shared params, then hands them
        // to the presenter; failures come back through errorChangePharmacy.
        buildSwitchParams()
        switchParams["prescType"] = prescType
        switchParams["pharmacyOnly"] = pharmacyOnly
        switchParams["pharmacyId"] = pharmacyId
        switchParams["drugTypeId"] = drugTypeId
        switchParams["checkSpecialUse"] = checkSpecialUse
        changePharmacyPresenter!!.gotoChangePharmacyEdit(switchParams, pharm)
    }

    override fun showNumBoard(itemView: RelativeLayout?) {
        binding.layoutBottomBtns.visibility = View.GONE
        binding.layoutSugg.visibility = View.GONE

        // Uses the weight field id of the current layout mode, which must carry its InputHerb tag.
        currentEditText = itemView?.findViewById(getWeightViewId())//显示键盘后获取编辑的草药
        val herb: InputHerb = itemView?.tag as InputHerb
        hideAllLayouts()
        if (editPanel == null) {
            initNumKeyboard()
        }
        editPanel?.tag = currentEditText
        gramConfirmLayout?.isSelected = true
        currentEditText?.setSelection(currentEditText?.text.toString().length)
        editPanel?.visibility = View.VISIBLE
        hideSuggestLayout()
        requestCommonDosage(herb)
    }

    override fun removeHerb(view: View) {
    }

    override fun checkExcessMultiple(editText: EditText): EditText? {
        return null
    }

    override fun showExcessMultipleDialog(editText: EditText?) {

    }

    companion object {
        /**
         * Extra keys for the result and the launch intent; INTENT_CONSULT_INFO matches the key
         * finishWithResult uses.
         */
        const val INTENT_CONSULT_INFO = "consultInfo"

        const val INTENT_FOLLOW_DOCTOR = "followServiceDoctor"

        const val INTENT_FOLLOW_SWITCH = "followSwitch"

        const val INTENT_HERB_LIST = "herbList"

        const val INTENT_HERB_UNIT = "herbUnit"

        const val INTENT_PATIENT_ID = "patientId"

        const val INTENT_PHARMACY_ID = "pharmacyId"

        const val INTENT_PHARMACY_NAME = "pharmacyName"

        const val INTENT_SPECIAL_USE = "specialUse"

        const val INTENT_SUPPLEMENT = "supplement"

        const val INTENT_TreatBean = "TreatBean"

        @JvmStatic
        fun JumpIntent(
                arcana: Boolean, context: Context, herbList: List<InputHerb>?, inquiryUrl: String?, snapshotId: String?,
                topicId: String?, prescType: String?, pharmacyName: String?, prescLabel: String?, selectedArea: String?, supplement: String,
                isShowMultiple: Boolean, tplId: String?, diagStr: String?,
                switchParams: HashMap<String, Any>, multiPatient: List<PrescribeDetailBean.MultiPatient>) {
            // Starts the editor for a result under request code 1008. The context must be an
            // Activity, and switchParams must contain fromTpl, pharmacyId and herbUnit for
            // parseIntent.
            val intent = Intent(context, EditHerbAct::class.java)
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
            (context as Activity).startActivityForResult(intent, 1008)
        }

        @JvmStatic
        fun onResumeHook() {

        }

        @JvmStatic
        fun onPauseHook() {

        }

        @JvmStatic
        fun onStopHook() {

        }
    }
}
