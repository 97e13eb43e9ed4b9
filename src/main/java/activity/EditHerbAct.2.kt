package activity

import adapter.EditHerbAdapter
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import com.zenmerix.mvp.bean.editherb.InputHerb
import bean.prescribe.PrescribeDetailBean
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.adapter.LevelItemAdapter
import com.zenmerix.doctor.databinding.DialogHerbLevelsBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.Levels
import com.zenmerix.doctor.models.Sugg
import com.zenmerix.doctor.utils.DialogBindUtil
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.mvp.bean.enumBean.EnumAskType
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.util.ArrayList
import java.util.LinkedHashMap
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {
    var herbList: MutableList<InputHerb> = ArrayList()
    var currentPowder: String? = null
    private var herbsChanged = false
    var pharmacyId = ""
    var drugTypeId = ""
    var phoneNumber = ""
    var fromPage: String? = null
    private var followDoctorId: String? = null
    var selectedArea = ""
    var consultId: String? = null

    private var isReplacing = false
    private var hasSuggestion = false
    var currentEditText: EditText? = null
    private var currentHerbKey: String? = null // 当前操作的草药key
    var askType = 0
    private var dialogDataUtil: DialogDataUtil? = null
    var currentClickView: View? = null
    private var lastClickTime: Long = 0
    private var hasPendingChange = false
    private var finishRequestTime: Long = 0
    var dbHerbMultiple: DBHerbMultiple? = null
    private var fromDetailed = false
    private var editHerbStartTime: Long = 0
    private var functionRedVisible = false

    private var editHerbPresenter: EditHerbPresenter? = null

    private lateinit var topNewBinding: TopEditherbNewBinding
    private lateinit var topOldBinding: TopEditherbOldBinding

    private var displayMode = 0
    lateinit var gramTagAdapter: GramTagAdapter
    private lateinit var editHerbAdapter: EditHerbAdapter
    private var arcana = false

    // ===== 编辑面板相关 =====
    private var editPanel: RelativeLayout? = null
    private var gramConfirmLayout: RelativeLayout? = null
    private var bottomLayout: RelativeLayout? = null
    var arrowIcon: ImageView? = null
    private var inquiryUrl: String? = null

    private var signedMd5: String? = null  // 签名时的草药列表MD5

    private var dialogHelper: DialogHelper? = null

    /**
     * Weight is multiplied by unitToGram only when isGramWeightRequired says so; otherwise it
     * already counts as grams. For example, weight "3" with unitToGram 10 gives 30.0. Any
     * exception, such as a null herb or a non-numeric weight, yields 0.0.
     */
    fun calcGrams(herb: InputHerb?): Double {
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
        // Only display mode 0 restricts editing.
        if (displayMode != 0) return true
        // The id is read from data and the state from datas at the same index, so both lists must
        // keep the same order. An herb that is not in the list counts as editable.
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

    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    var bagHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    var checkedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()

    fun finishWithResult(infos: ConsultInfo?, onlyEdit: Boolean, draftCensor: Boolean) {
        val intent = Intent()
        intent.putExtra("followServiceDoctor", onlyEdit)
        intent.putExtra("followSwitch", draftCensor)
        // The powder view needs a refresh only when the current powder differs from the pharmacy
        // id.
        intent.putExtra("powderRefresh", currentPowder != pharmacyId)
        intent.putExtra("consultInfo", infos)
        intent.putExtra("selectedAreaId", selectedArea)
        // When opened from the detail page, the result is broadcast instead of returned through
        // setResult; the activity finishes in both cases.
        if (fromDetailed) {
            MsgCenter.fireNull("updateOnline", intent)
        } else {
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    private fun decreaseWeight(act: EditHerbAct, it: View) {
        val clView = act.editPanel!!
        val clEditText = clView.tag as EditText
        val str = if (clEditText.text == null) "" else clEditText.text.toString()
        var newWeight = ""
        // Acts as a backspace. "12" becomes "1", while a single character or "?" clears to empty.
        // The confirm button is enabled either way.
        if ("" != str && "?" != str && str.length > 1) {
            newWeight = str.substring(0, str.length - 1)
            act.gramConfirmLayout?.isSelected = true
        } else act.gramConfirmLayout?.isSelected = true
        if (TextUtils.isEmpty(newWeight)) clEditText.hint = "?"
        clEditText.setText(newWeight)
        clEditText.setSelection(newWeight.length)
        val herb = clEditText.tag as InputHerb
        // An empty field is stored as weight "0", not left empty.
        if (!TextUtils.isEmpty(newWeight)) herb.weight = DoubleUtil.subZeroAndDot(newWeight) else herb.weight = "0"
        act.selectedHerbs.put(herb.herbId, herb)
    }

    private fun onLevelSelected(levelBinding: DialogHerbLevelsBinding, it: View) {
        val rGroup: LinearLayout = levelBinding.radioGroup
        // Keeps the level radios single-select, then toggles the expand icon to fold the list.
        for (rbtn in rGroup.children) {
            rbtn.isSelected = false
        }
        it.isSelected = true
        levelBinding.imgExpand.performClick()
    }

    private fun confirmWeight(act: EditHerbAct, it: View) {
        if (!it.isSelected) return
        act.clearFocusedInput()
        val newValue = act.currentEditText!!.text.toString().trim()
        // Rejects a second decimal point. For "1.2.3", the text after the first dot is "2.3",
        // which still holds a dot.
        val index = newValue.indexOf(".")
        if (index != -1) {
            val decimals = newValue.substring(index + 1)
            val index2 = decimals.indexOf(".")
            if (index2 != -1) {
                ToastUtil.showCenter(act.applicationContext, "请输入正确格式剂量")
                return
            }
        }

        // An empty value passes this check; only values that parse to zero or less are refused.
        if (!TextUtils.isEmpty(newValue) && newValue.toDouble() <= 0) {
            ToastUtil.showCenter(act.applicationContext, "药材剂量不能小于0,请做修改")
            return
        }
        act.gramConfirmLayout?.isSelected = true
        act.currentEditText!!.setText(DoubleUtil.subZeroAndDot(newValue))
        val herb = act.currentEditText!!.tag as InputHerb

        // The weight is stored before convertToGram so the conversion reads the new value.
        herb.weight = DoubleUtil.subZeroAndDot(newValue)
        act.convertToGram(herb)

        act.selectedHerbs[herb.herbId] = herb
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
        // Stock and support checks run last, after the list and totals are refreshed.
        if (!herb.isHasStock || herb.isUnsupport) {
            act.handleUnavailableHerb()
        }
    }

    private fun onLevelItemClick(adp: LevelItemAdapter, parent: AdapterView<*>?, it: View?, position: Int, id: Long) {
        val list = adp.data
        var i = 0
        val len = list.size
        // Clears every level and marks only the clicked position.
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
        val rGroup = levelBinding.radioGroup
        val rbtn = rGroup.children.firstOrNull { it.isSelected }
        // With no radio selected, askType falls back to 0.
        val a = when (rbtn?.id ?: "") {
            levelBinding.rbtnAlways.id -> EnumAskType.ALWAYS.getAskType()
            levelBinding.rbtnCheap.id -> EnumAskType.CHEAP.getAskType()
            levelBinding.rbtnExpensive.id -> EnumAskType.ONLY_EXPENSIVE.getAskType()
            else -> 0
        }
        act.askType = a

        // The replacement flag and target key are set before the request. onSuggestionClick clears
        // the flag instead.
        act.isReplacing = true
        act.currentHerbKey = level.herbId
        // If no level is marked selected, the first level is requested.
        val idx = adp.data.indexOfFirst { it.selected }.coerceAtLeast(0)
        act.requestHerbInfo(level.herbId, level.levelList[idx].levelId, "herb", -1)
        act.srEditPrescConfig()
        dialogLevel.dismiss()

    }

    private fun onBulkClick(act: EditHerbAct, it: View) {
        // Returns early when bulk is already chosen so the mode is not switched twice.
        if (act.binding.tvBulk.chosed()) return
        act.binding.tvBulk.choose()
        act.binding.tvMinipack.chooseNot()
        act.switchToGram()
    }

    private fun onGramTypeClick(act: EditHerbAct, it: View) {
        act.binding.tvTypeGram.isSelected = true
        act.binding.tvTypeBag.isSelected = false
        act.switchToGram()
    }

    private fun onReloadTask(act: EditHerbAct) {
        act.finishEdit(true, false)

    }

    private fun onMinipackClick(act: EditHerbAct, it: View) {
        // Returns early when minipack is already chosen so the mode is not switched twice.
        if (act.binding.tvMinipack.chosed()) return
        act.binding.tvMinipack.choose()
        act.binding.tvBulk.chooseNot()
        act.switchToBag()
    }

    private fun onBackOrRevert(act: EditHerbAct) {
        // Template edits just close; other sources ask the server to revert, with the reply
        // handled by okHttpCallback.
        if (act.fromPage == "tpl") {
            act.finish()
        } else {
            DoctorAPI.revertPresc(act.drugTypeId, act.phoneNumber, act.okHttpCallback)
        }
    }

    private fun onBagTypeClick(act: EditHerbAct, it: View) {
        act.binding.tvTypeGram.isSelected = false
        act.binding.tvTypeBag.isSelected = true
        act.switchToBag()
    }


    fun fetchHintList(pharmacyId: String?) {
        val tplFlag = !TextUtils.isEmpty(fromPage) && fromPage == "tpl"
        DoctorAPI.getHintList(pharmacyId, drugTypeId, phoneNumber, tplFlag, okHttpCallback)
        showProgressDialog()
    }

    private fun onEditClick(act: EditHerbAct, it: View) {
        act.showClearDialog()
    }

    private fun onSaveClick(act: EditHerbAct, it: View) {
        act.showDrugStoreTab()
        act.requestHerbLibrary()

    }

    private fun onShowInputClick(act: EditHerbAct, it: View) {
        act.showInput(true)
    }

    private fun confirmSign(act: EditHerbAct) {
        SignHerbSingle.getInstance().isSignConfirmed = true
        // If the herb list changed since signing, its MD5 no longer matches and the dosage must be
        // confirmed again.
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
        // Skipped when there is no consult id.
        if (!TextUtils.isEmpty(act.consultId)) {
            TopicManager.getInstance(act).backToConsult(act, act.consultId)
        }
    }

    private fun onConfirmPharmacySwitch(dialogSpecial: DialogUtil, act: EditHerbAct, prescType: String, drugTypeId: String, pharmacyId: String, showDialog: Boolean, it: View
    ) {
        // The dialog is dismissed before the switch request starts.
        dialogSpecial.dismiss()
        act.srPharmacySwitch(prescType, drugTypeId, pharmacyId, false, null, showDialog)
    }

    private fun showSoftInputOnStart(act: EditHerbAct, imm: InputMethodManager) {
        act.hideHerbBarLayout()
        // showSoftInput returns false when the input cannot take the keyboard yet, so focus is
        // forced as a fallback.
        if (!imm.showSoftInput(act.getInputView().getEditInput(), 0)) {
            act.focusInputAndShowKeyboard()
        }
        act.hideBottomRelLayout()
    }

    private fun showSoftInputDelayed(act: EditHerbAct, imm: InputMethodManager) {
        act.hideHerbBarLayout()
        // Unlike the start variant, the result is ignored here and there is no fallback.
        imm.showSoftInput(act.getInputView().getEditInput(), 0);
        act.hideBottomRelLayout()
    }


    private fun onSuggestionClick(act: EditHerbAct, thisRun: Sugg, it: View) {
        act.isReplacing = false
        // Only herb-type suggestions are checked for duplicates, keyed by the view tag; other
        // types always go through.
        if (thisRun!!.type == "herb" && act.selectedHerbs.containsKey(it.tag.toString())) {
            ToastUtil.showCenter(act.applicationContext, act.getString(R.string.herbExisted))
            return
        }
        act.selectHerbByMode(thisRun.multiLevels, thisRun.herbId, thisRun.precious, thisRun.type, "")
    }
}
