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

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput,
    HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {
    var consultId: String? = null
    var fromTpl: Boolean = false
    var tplId: String? = null
    lateinit var switchParams: HashMap<String, Any> //开关集合
    lateinit var gramTagAdapter: GramTagAdapter
    var dbHerbMultiple: DBHerbMultiple? = null
    var currentSerial: String? = null
    var followSwitch: String? = null
    var isSaved: Boolean = false
    var diagStr: String? = null
    var floatManager: FloatManager? = null
    lateinit var gridLayoutManager: GridLayoutManager
    var inquiryUrl: String? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    var snapshotId: String? = null
    var herbItemWidth = 0//药物item的宽度
    var prescLabel: String? = null //处方标签
    var herbItemHeight = 0
    var followDoctorId: String? = null //跟诊医生id
    var gridSpacingPx = 0
    lateinit var gridDecoration: GridSpacingItemDecoration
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
    var currentHerb: InputHerb? = null
    var viewBinding: AcEditHerbBinding? = null
    var isCompact = false
    lateinit var topNewBinding: TopEditherbNewBinding
    var isLoading: Boolean = false
    lateinit var topOldBinding: TopEditherbOldBinding
    var fromDetailed: Boolean = false//是否是详细
    lateinit var editHerbAdapter: EditHerbAdapter
    @JvmField var isOldLayout: Boolean = false //是否是老布局
    var showSpecialUse = false
    var askType = 0
    var inflater: LayoutInflater? = null
    var lastClickTime: Long = 0
    var editPanel: RelativeLayout? = null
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
    var isReplacing = false
    var currentHintIndex = 0
    var gramConfirmLayout: RelativeLayout? = null
    var currentClickView: View? = null
    var dialogDataUtil: DialogDataUtil? = null
    var keyboardLayout: LinearLayout? = null
    var suppFlag: String? = null
    var commonDrugsLayout: LinearLayout? = null
    var sctHpId: String? = null
    var drugTagAdapter: DrugTagAdapter? = null
    var currentEditText: EditText? = null
    var herbs: MutableList<InputHerb> = ArrayList()
    var herbList: MutableList<InputHerb> = ArrayList()
    var pharmacyId = "" // 药店id
    var pharmacyName = ""
    var patientId = ""
    var prescType = ""
    var drugTypeId = ""
    var clinicId = ""
    var herbUnit = "" //饮片套餐单位
    val gson = Gson()
    val handler = Handler()
    var herbMultiple = 1.0
    var dosageMultiplier: Int = 1 //剂数

    /**
     * 煎法提示
     */
    val hintList = ArrayList<String>()

    /**
     * 选中的药品
     */
    val selectedHerbs = LinkedHashMap<String, InputHerb>()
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
    var gramDosages: MutableList<String> = ArrayList()//重量
    var specialUse = ""
    /**
     * Placeholder row, told apart from real herbs by the herbId "input".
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
            // The "input" placeholder row is skipped; it has no dose to check.
            if (editHerbAdapter.datas[i].herbId != "input") {
                val herb = editHerbAdapter.datas[i]
                if (checkExcessMultiple(herb) != null) {
                    list.add(herb)
                }
            }
            i++
        }
        // The refresh gets only the herbs that checkExcessMultiple flagged, and may get an empty
        // list.
        refreshHerbWeights(list)
    }

    fun onReplaceHerb(herb: InputHerb, replaceHerbBean: ReplaceHerbBean, position: Int) {
        // If the replacement herb is already selected, nothing changes. The replaced herb stays as
        // it is.
        if (selectedHerbs.containsKey(replaceHerbBean.herbId)) {
            ToastUtil.showCenter(applicationContext, getString(R.string.herbExisted))
            return
        }
        // Both flags are set before addHerbByName, so they are already in place when the add runs.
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
        // All three maps are cleared before collectSelectedHerbs, so the adapter is rebuilt from
        // empty state.
        selectedHerbs.clear()
        bagHerbs.clear()
        checkedHerbs.clear()
        collectSelectedHerbs()
        editHerbAdapter.notifyDataSetChanged()
        getBinding().suggherbs.removeAllViews()

        // 更新药物计数和标签显示
        updateHerbCountAndWeight()
        showInput()

        ToastUtil.showCenter(applicationContext, getString(R.string.clearOK))
    }

    fun onKeyClick(view: View) {
        if (view is TextView) {
            val editInput = getInputView().editInput
            // Key text is always appended at the end, not at the cursor, and the cursor is moved
            // to the end.
            val text = editInput.text.toString() + view.text
            editInput.setText(text)
            editInput.setSelection(text.length)
        }
    }

    /**
     * 切换药品的选中状态，选中时按限量和倍数设置重量
     */
    fun toggleHerb(herb: InputHerb) {
        // A herb over its special dose is deselected instead of being given a weight.
        if (isOverSpecialDose(herb)) {
            selectedHerbs.remove(herb.herbId)
            collectSelectedHerbs()
            editHerbAdapter.notifyDataSetChanged()
        } else {
            // The weight is limit times herbMultiple, rounded to two places. In gram mode it is
            // then divided by unitToGram, using HALF_UP to two places. For example, limit 10,
            // multiple 1.5 and unitToGram 3 give 15, then 5. unitToGram must be nonzero, or the
            // division throws. Any other herbUnit leaves the weight as it was.
            val multiply = DoubleUtil.multiply(herb.limit, herbMultiple, 2)
            when (herbUnit) {
                "gram" -> herb.weight = DoubleUtil.subZeroAndDot(
                    BigDecimal(multiply)
                        .divide(BigDecimal.valueOf(herb.unitToGram), 2, RoundingMode.HALF_UP).toDouble()
                )
                "bag" -> herb.weight = DoubleUtil.subZeroAndDot(multiply)
            }
            convertToGram(herb)
            selectedHerbs[herb.herbId] = herb
            collectSelectedHerbs(false)
            editHerbAdapter.notifyDataSetChanged()
        }
        // This runs in both branches, so counts and totals always follow the toggle.
        updateHerbCountAndWeight()
    }

    fun onKeyboardCloseClick(view: View) {
        keyboardLayout!!.visibility = View.GONE
    }

    fun onDeleteClick(view: View) {
        val editInput = getInputView().editInput
        val text = editInput.text.toString()
        // An empty field is left unchanged; otherwise only the last character is removed.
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
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.adapter = DecoctionOptionAdapter(
            hintList,
            if (TextUtils.isEmpty(currentClickHerbHint)) "\u65e0" else currentClickHerbHint
        ) { _, position ->
            herbHintStr = hintList[position]
        }
        val spacing = gridSpacingPx
        // The decoration's column count of 3 must match the grid's span count.
        recycler.addItemDecoration(
            GridSpacingItemDecoration(
                0, 3, 0, spacing, spacing, spacing, 0, 0,
                recycler.resources.getDimension(com.zenmerix.im.R.dimen.x16).toInt()
            )
        )
    }

    fun confirmHerbHint() {
        dialogHelper?.dismiss()
        // If nothing was tapped, the last herbHintStr is applied again.
        setHerbHint(herbHintStr)
    }

    fun onMessage(o: Any?, s: String?, os: Array<Any>) {
        when (s) {
            "saveDataCache" -> {
                // Once the edit is saved, later cache requests are ignored so the data is not
                // saved twice.
                if (isSaved) {
                    return
                }
                finishEdit(true, true)
            }
            "common_tpl_code" -> {
                // The payload must hold a TemplateBean first and a second value second; anything
                // else throws here.
                val (templateId) = os[0] as TemplateBean
                // Item views are reset before the template's herbs are queried.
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
        val herb = currentEditText?.tag as InputHerb
        // A field showing "?" counts as empty, so the key replaces it instead of being appended to
        // it.
        val input = if (currentEditText!!.text == null) "" else currentEditText!!.text.toString()
        val newText = if ("" != input && "?" != input) {
            input + key.text
        } else {
            key.text.toString()
        }
        // A leading dot is rejected; a dot after digits is allowed, so "1." can be typed on the
        // way to "1.5".
        if (newText.startsWith(".")) {
            ToastUtil.show(applicationContext, getString(R.string.rightFormat))
            return
        }
        if (newText.contains(".")) {
            val list = newText.split(".")
            if (list.size > 1 && list[1].contains(".")) {
                ToastUtil.showCenter(applicationContext, getString(R.string.rightFormat))
                return
            }
            // More than two decimal places are ignored without a message in every unit mode.
            if (list.size > 1 && list[1].length > 2) {
                return
            }
            if (herbUnit == "gram") {
                // In gram mode the allowed decimals depend on the herb's minimum unit and gram
                // factor. A negative count means whole numbers only.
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
        // Key presses that would push the value above 9999 are ignored without a message. For
        // example, "999" plus "9" gives 9999 and is accepted, but "9999" plus "0" is dropped.
        if (newText.toDouble() > 9999.0) {
            return
        }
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
        val arrow = view as ImageView
        val childCount = levelBinding.radioGroup.childCount
        for (i in 0 until childCount) {
            val child = levelBinding.radioGroup.getChildAt(i) as TextView
            // Selected levels always stay visible; only unselected ones are shown or hidden. The
            // arrow ends up matching the last level that was toggled.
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

    companion object {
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
    }
}
