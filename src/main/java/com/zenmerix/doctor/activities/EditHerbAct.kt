package com.zenmerix.doctor.activities

import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenmerix.doctor.R
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.ReplaceHerbBean
import com.zenmerix.doctor.models.Sugg
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.mvp.activity.diagnosis.MultipleChangeActivity
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * 编辑药材页面
 */
class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface, EditHerbView {

    companion object {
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
    }

    var recordId: String? = null
    var followSwitch = false
    lateinit var requestParams: HashMap<String, Any>
    var consultId: String? = null
    lateinit var gramTagAdapter: GramTagAdapter
    var dbHerbMultiple: DBHerbMultiple? = null
    var pharmacyName: String? = null
    var specialUse: String? = null
    var hasSubmitted = false
    var floatManager: FloatManager? = null
    var supplement: String? = null
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager
    var followServiceDoctor: String? = null
    var columnCount = 0
    var patientName: String? = null
    var horizontalSpacing = 0
    var patientAge: String? = null
    var verticalSpacing = 0
    var patientSex: String? = null
    lateinit var gridSpacingDecoration: GridSpacingItemDecoration
    var diagnosis: String? = null
    lateinit var wideSpacingDecoration: GridSpacingItemDecoration
    var drugTypeId: String? = null
    var compactSpacingDecoration: GridSpacingItemDecoration? = null
    var prescType: String? = null
    var itemTouchHelper: ItemTouchHelper? = null
    var isDragging = false
    var isFirstLoad = false
    var tipDialog: DialogUtil? = null
    lateinit var herbMenuTags: Array<String>
    var changePharmacyTypePresenter: ChangePharmacyTypePresenter? = null
    var msgListener: MsgListener? = null
    var fromDetailed = false
    var editHerbBinding: AcEditHerbBinding? = null
    var editingHerb: InputHerb? = null
    lateinit var topNewBinding: TopEditherbNewBinding
    var isModify = false
    lateinit var topOldBinding: TopEditherbOldBinding
    var reAsk = false
    lateinit var editHerbAdapter: EditHerbAdapter
    var isOnline = false
    var showPreview = false
    var isTemplate = false
    var inflater: LayoutInflater? = null
    var herbCount = 0
    var layoutTop: RelativeLayout? = null
    var startTime: Long = 0
    var layoutBottom: RelativeLayout? = null
    var lastClickTime: Long = 0
    var herbRecyclerView: RecyclerView? = null
    var lastSearchTime: Long = 0
    var topImage: ImageView? = null
    var dialogHelper: DialogHelper? = null
    var titleText: TextView? = null
    var editHerbPresenter: EditHerbPresenter? = null
    var emptyView: View? = null
    var lastHerbId: String? = null
    var layoutSearch: RelativeLayout? = null
    var isReplacing = false
    var keyboardView: View? = null
    var selectedPosition = 0
    var tipLayout: LinearLayout? = null
    var dialogDataUtil: DialogDataUtil? = null
    var keyboardLayout: LinearLayout? = null
    var pharmacyId: String? = null
    var drugTagAdapter: DrugTagAdapter? = null
    var pharmacyType: String? = null
    var searchEdit: EditText? = null
    var herbList: MutableList<InputHerb> = ArrayList()
    var originalHerbList: MutableList<InputHerb> = ArrayList()
    var patientId = ""
    var herbSource = ""
    var fromPage = ""
    var patientType = ""
    var herbMenuTag = ""
    var treatInfo = ""
    var consultInfo = ""
    var doctorId = ""
    var herbUnit = ""
    val gson = Gson()
    val handler = Handler()
    var multiple = 1.0
    var herbGroupType = 1
    val errorHerbIds = ArrayList<String>()
    val selectedHerbs = LinkedHashMap<String, InputHerb>()
    var gramHerbs = LinkedHashMap<String, InputHerb>()
    var bagHerbs = LinkedHashMap<String, InputHerb>()
    var lastSearchText = ""
    var retryContent = ""
    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()
    var herbIdList: List<String> = ArrayList()
    var pharmacyTypeName = ""
    val inputItem = InputHerb("input")

    // 返回问诊
    private fun onBackToConsultClick(view: View) {
        // When there is no consultId, the click does nothing.
        if (!TextUtils.isEmpty(consultId)) {
            TopicManager.getInstance(this).backToConsult(this, consultId)
        }
    }

    private fun dismissSpecialDialog(dialogSpecial: DialogUtil, view: View) {
        dialogSpecial.dismiss()
    }

    private fun onSpecialDialogConfirm(dialogSpecial: DialogUtil, prescType: String, drugTypeId: String,
                                       pharmacyId: String, notifyPharmacy: Boolean, view: View) {
        dialogSpecial.dismiss()
        // The switch is made with false and a null argument; only notifyPharmacy comes from the
        // caller.
        srPharmacySwitch(prescType, drugTypeId, pharmacyId, false, null, notifyPharmacy)
    }

    // 弹出键盘, 失败时走备用方式
    private fun showSoftInputOrFallback(imm: InputMethodManager) {
        lockInputFocus()
        // showSoftInput returns false when the keyboard could not be shown, and only then is the
        // fallback used. Focus stays locked while both are tried.
        if (!imm.showSoftInput(getInputLayout().editInput, 0)) {
            showInputFallback()
        }
        unlockInputFocus()
    }

    private fun onSuggestionClick(sugg: Sugg, v: View) {
        // Clicking a suggestion ends any pending replacement, so the next add is a plain add.
        isReplacing = false
        // The duplicate check applies only to suggestions of type "herb", and it reads the key
        // from the view's tag rather than from sugg. Other suggestion types are always added.
        if (sugg.type == "herb" && selectedHerbs.containsKey(v.tag.toString())) {
            ToastUtil.showCenter(applicationContext, getString(R.string.herbExisted))
            return
        }
        addHerbDetail(sugg.multiLevels, sugg.herbId, sugg.precious, sugg.type)
    }

    private fun showSoftInputLocked(imm: InputMethodManager) {
        lockInputFocus()
        imm.showSoftInput(getInputLayout().editInput, 0)
        unlockInputFocus()
    }

    private fun openMultipleChange() {
        MultipleChangeActivity.jumpIntent(this, herbUnit, dbHerbMultiple)
    }

    private fun onErrorHerbsResult(json: JSONObject) {
        val obj = json.optJSONObject("datas") ?: return
        shakeErrorHerbs(getErrorHerbs(obj))
    }

    private fun saveDraftNow() {
        saveDraft(false)
    }

    // 收集超出多剂的药材
    private fun checkAllExcessMultiple() {
        val list = ArrayList<InputHerb>()
        var i = 0
        while (i < editHerbAdapter.datas.size) {
            // The "input" row (inputItem) is the entry field, not a herb, so it is never checked
            // against the multiple.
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
        // The duplicate check runs first, so a rejected replacement leaves isReplacing and
        // lastHerbId as they were.
        if (selectedHerbs.containsKey(replaceHerbBean.herbId)) {
            ToastUtil.showCenter(applicationContext, getString(R.string.herbExisted))
            return
        }
        isReplacing = true
        lastHerbId = herb.herbId // 保存被替换药的id
        val herbId: String = replaceHerbBean.herbId
        addHerbById(herbId)
    }

    private fun refreshHerbList() {
        editHerbAdapter.notifyDataSetChanged()
        editHerbAdapter.resetInputView()
        showInput()
    }

    // 键盘按键追加到输入框
    private fun onKeyboardKeyClick(view: View) {
        if (view is TextView) {
            val editInput = getInputLayout().editInput
            val text = editInput.text.toString() + view.text
            editInput.setText(text)
            // The caret moves to the end after every change, so the next key is always appended
            // there.
            editInput.setSelection(text.length)
        }
    }

    private fun hideTipLayout(view: View) {
        tipLayout!!.visibility = View.GONE
    }

    // 清空已添加
    private fun onClearConfirmed() {
        // Selections are cleared first, so collectSelectedHerbs rebuilds from an empty map before
        // the list and counts refresh.
        clearAllSelections()
        collectSelectedHerbs()
        editHerbAdapter.notifyDataSetChanged()
        // Suggestion views left over from the last search are removed along with the herbs.
        getBinding().suggherbs.removeAllViews()
        updateHerbCountAndWeight()
        showInput()
        ToastUtil.showCenter(applicationContext, getString(R.string.clearOK))
    }

    //回退键
    private fun onDeleteLastClick(view: View) {
        val editInput = getInputLayout().editInput
        val inputText = editInput.text.toString()
        // The empty check is required, because substring(0, -1) on an empty string would throw.
        if (!TextUtils.isEmpty(inputText)) {
            val text = inputText.substring(0, inputText.length - 1)
            editInput.setText(text)
            editInput.setSelection(text.length)
        }
    }

    // 选中/取消选中药材
    private fun toggleHerb(herb: InputHerb) {
        if (isHerbSelected(herb)) {
            selectedHerbs.remove(herb.herbId)
            collectSelectedHerbs()
            editHerbAdapter.notifyDataSetChanged()
        } else {
            // The dose is limit × multiple, rounded to 2 decimals. For "gram" it is then divided
            // by unitToGram, again to 2 decimals with HALF_UP. For example, limit 10 and multiple
            // 1.5 give 15; with unitToGram 3 the weight becomes 5. For "bag" the product is used
            // as is. Any other herbUnit leaves the weight unchanged. unitToGram must not be zero,
            // because BigDecimal division by zero throws ArithmeticException.
            val multiply = DoubleUtil.multiply(herb.limit, multiple, 2)
            when (herbUnit) {
                "gram" -> herb.weight = DoubleUtil.subZeroAndDot(BigDecimal(multiply)
                        .divide(BigDecimal.valueOf(herb.unitToGram), 2, RoundingMode.HALF_UP).toDouble())
                "bag" -> herb.weight = DoubleUtil.subZeroAndDot(multiply)
            }
            adjustHerb(herb)
            // The map is keyed by herbId, so selecting the same herb again overwrites its entry.
            // LinkedHashMap keeps herbs in the order they were first selected.
            selectedHerbs[herb.herbId] = herb
            collectSelectedHerbs(false)
            editHerbAdapter.notifyDataSetChanged()
        }
        updateHerbCountAndWeight()
    }

    private fun onMsgReceived(source: Any?, event: String?, args: Array<out Any>) {
        when (event) {
            "appBackground" -> {
                // After submission, moving to the background no longer saves a draft.
                if (hasSubmitted) {
                    return
                }
                saveDraft(true, true)
            }
            "common_tpl_code" -> {
                // args[0] must be a TemplateBean and args[1] must be present. Only the first
                // component of the bean is taken as tplId.
                val (tplId) = args[0] as TemplateBean
                // Item views are reset before the template herbs are added.
                editHerbAdapter.resetAllView()
                addTemplateHerbs(tplId, args[1].toString())
            }
            "UPDATE_TIMER" -> updateTimer()
        }
    }

    private fun onRetryConfirmed() {
        dialogHelper?.dismiss()
        // A retry resubmits exactly the content stored in retryContent.
        submitContent(retryContent)
    }
}
