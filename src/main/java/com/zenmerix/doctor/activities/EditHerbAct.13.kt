package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject
import com.zenmerix.basemodule.utils.SpannableUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput,
    HerbMenuUtil.HerbMenuInterface, EditHerbView {
    lateinit var switchParams: HashMap<String, Any>

    var mBinding: AcEditHerbBinding? = null
    lateinit var editHerbAdapter: EditHerbAdapter
    var inquiryUrl: String? = null
    var diagStr: String? = null
    var fromTpl: Boolean = false
    var prescLabel: String? = null
    var fromPage: String? = null
    var pharmacyName: String? = null
    var snapshotId: String? = null
    var topicId: String? = null
    var currentInputType: String? = null
    lateinit var inputType: Array<String>
    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null
    var isShowMultiple = false
    var herbFunctionRed = false
    var herbOrientation: Int = 0 //0：横排 1：竖排
    var backspaceRow: RelativeLayout? = null
    var tvHint: TextView? = null
    var mView: View? = null
    var confirmButton: RelativeLayout? = null
    var bottomView: View? = null
    var herbMultiLevelConfig: Int = 0
    var alphaKeyboardLayout: LinearLayout? = null
    var showSugResult: LinearLayout? = null
    var tagAdapter: DrugTagAdapter? = null
    var currentEditText: EditText? = null
    var herbList: MutableList<InputHerb> = mutableListOf()
    var errorShake = ""
    var pharmacyId = ""
    var patientId = ""
    var drugTypeId = ""
    var prescType = ""
    var phoneNumber = ""
    var selectedArea: String = ""
    var herbUnit = ""
    val gson = Gson()
    val handler = Handler()
    var multiple: Double = 1.0 // 倍量 默认为1
    var herbGroupType: Int = 1
    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    var edWeightTagList: MutableList<String> = mutableListOf()

    /**
     * Throws if mBinding is still null. Read it only once mBinding has been assigned.
     */
    val binding: AcEditHerbBinding
        get() = mBinding!!

    override fun successObtainPharmacies(content: String) {
        if (!TextUtils.isEmpty(content)) {
            showNoShortAge(content)
        } else {
            // Empty content means nothing is short, so the shortage notice is closed by clicking
            // its close image.
            getNoShortageCloseImage().performClick()
        }
    }


    override fun successChangePharmacy(
        json: JSONObject,
        pharmacyBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?,
    ) {
        tvSelectNow.text = json.optString("pharmacyName")
        pharmacyId = json.optString("pharmacyId")
        prescType = json.optString("prescTypePid")
        binding.suggherbs.removeAllViews()
        // Old selections are cleared before the new pharmacy's json is loaded, and the summary is
        // rebuilt only afterwards. Otherwise herbs from the previous pharmacy would be counted.
        clearAllSelections()
        loadFromJson(json)
        // 重新设置汇总
        refreshHerbSummary()
        try {
            // getJSONObject throws when "specialUseMap" is absent. The catch lets a reply without
            // that key leave the switch applied.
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
        val params = HashMap<String, String>()
        params["configId"] = PrescPageSettingEnum.herbMultiLevelDialog.name
        // The current level setting is stored as its string form under the enum constant's name.
        params["configContent"] = herbMultiLevelConfig.toString()
        DoctorAPI.setPrescPageConfig(params, okHttpCallback)
    }

    override fun srChangePharmacyTplBefore(
        prescTypesBean: PharmacyAndTypeBean.PrescTypesBean,
        pharmacyInfosBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean,
    ) {
        val missedHerbIds = pharmacyInfosBean.getMissedHerbIds()
        pharmacyId = pharmacyInfosBean.getPid()
        tvSelectNow.setText(pharmacyInfosBean.getPharmacyName())
        // Only the first herb whose id matches each missed id is marked out of stock, because of
        // the break. A second herb with the same id keeps its stock flag.
        for (id in missedHerbIds) {
            for (bean in getAllHerbs()) {
                if (bean.herbId == id) {
                    bean.isHasStock = false
                    break
                }
            }
        }
        // Redraws the rows so the changed stock flags are shown.
        editHerbAdapter.notifyDataSetChanged() //重新刷新展示
        updateGramUnit(pharmacyInfosBean.isSupportGram, herbUnit)
    }

    override fun srPharmacySwitch(prescType: String, pharmacyId: String) {
        // This overload switches with no drug type, special-use checking on and no pharmacy bean.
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
        // The map is initialised first, then these five keys are overwritten on every call before
        // being handed to the presenter.
        initSwitchParams()
        switchParams["prescType"] = prescType
        switchParams["pharmacyOnly"] = pharmacyOnly
        switchParams["pharmacyId"] = pharmacyId
        switchParams["drugTypeId"] = drugTypeId
        switchParams["checkSpecialUse"] = checkSpecialUse
        // changePharmacyPresenter must be set before any switch, or this throws.
        changePharmacyPresenter!!.gotoChangePharmacyEdit(switchParams, pharm)
    }

    fun updateClearButton() {
        getFunctionRedImage().visibility = if (herbFunctionRed) View.VISIBLE else View.GONE
    }

    override fun updateHerbCountAndWeight() {
        val totalWeight = getTotalWeight()
        val totalPrice = DoubleUtil.subZeroAndDot(getTotalPrice().toString())
        // The two formats take the same label and herb count, but order the last two values
        // differently. The old one puts weight before price, the other puts price before weight.
        if (isOld()) {
            tvHerbCount.text = String.format(
                getString(R.string.herbCount),
                prescLabel,
                selectedHerbs.size,
                DoubleUtil.subZeroAndDot(totalWeight),
                totalPrice
            )
        } else {
            tvHerbCount.text = String.format(
                getString(R.string.herbCount2),
                prescLabel,
                selectedHerbs.size,
                totalPrice,
                DoubleUtil.subZeroAndDot(totalWeight)
            )
        }
        // Confirming needs at least one selected herb.
        tvConfirm.isEnabled = selectedHerbs.size > 0
        // 所选中药都有库存时关闭缺货提示
        if (selectedHerbs.values.count { !it.isHasStock } == 0) {
            getNoShortageCloseImage().performClick()
        }
    }

    override fun showNumBoard(itemView: RelativeLayout?) {
        showBottomChild()
        binding.layoutBottomBtns.visibility = View.GONE
        binding.layoutSugg.visibility = View.GONE
        currentEditText = itemView?.findViewById(getEditWeightId())
        // A null itemView, or a tag that is not an InputHerb, throws here. The row view must carry
        // its InputHerb as its tag.
        val inputHerb = itemView?.tag as InputHerb
        prepareNumBoard()
        // The number keyboard is built once. A non-null backspaceRow marks that it already exists.
        if (backspaceRow == null) {
            setupNumKeyboard()
        }
        // The backspace row carries the edit text being typed into, so each key press edits the
        // row that opened the board.
        backspaceRow?.tag = currentEditText
        confirmButton?.isSelected = true
        currentEditText?.setSelection(currentEditText?.text.toString().length)
        backspaceRow?.visibility = View.VISIBLE

        onNumBoardShown()
        loadCommonDosage(inputHerb)
        if (currentInputType == inputType[1]) {
            handler.postDelayed({ scrollToBottom(100) }, 100)
        }
    }

    fun loadCommonDosage(herb: InputHerb) {//获取常用剂量的取值
        // The "bag" unit gets no common dosages. Leftover values are cleared and no request is
        // sent.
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
        // Ids are joined with commas, e.g. ["a","b"] gives "a,b". No selection gives "".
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
        // A missing "herbIds" array gives null, not an empty list.
        val array = json.optJSONArray("herbIds") ?: return null
        return gson.fromJson(array.toString(), object : TypeToken<List<String>>() {}.type)
    }

    fun getSelectedHerbIds(): List<String> {
        // Ids come back in the order the herbs were selected, because selectedHerbs is a
        // LinkedHashMap.
        return selectedHerbs.map { it.key }.filterNotNull()
    }

    fun showSuggestArea() {
        inputLayout.editInput.hint =
            getString(R.string.inputAlertHorizontal)
        prepareSuggestArea()
        // The letter keyboard is bound lazily on first use. The !! below relies on
        // bindAlphaKeyboard setting alphaKeyboardLayout.
        if (alphaKeyboardLayout == null) {
            bindAlphaKeyboard()
        }
        if (!alphaKeyboardLayout!!.isShown) {
            alphaKeyboardLayout!!.visibility = View.VISIBLE
        }
        onSuggestAreaShown()
    }

    fun addHerb(herbId: String, herbName: String, orderId: Int) {
        // A herb added without a level gets an empty level id.
        addHerbWithLevel(herbId, "", herbName, orderId)
    }

    fun getEditWeightId(): Int {
        // Orientation 0 uses the horizontal row's weight field. Any other value uses the vertical
        // one.
        return if (herbOrientation == 0) R.id.edit_herb_weight else R.id.edit_herb_weight_ver
    }

    fun scrollToBottom(millis: Int) {
        // With no rows there is no last position to scroll to.
        if (editHerbAdapter.getDatas().size == 0) {
            return
        }
        val recyclerView = binding.viewGroupHerb
        recyclerView.scrollToPosition(editHerbAdapter.getDatas().size - 1)
    }

    fun showSpecialUsageDialog(
        prescType: String,
        drugTypeId: String,
        pharmacyId: String,
        checkSpecialUse: Boolean,
        title: String?,
        msgTitle: String?,
    ) {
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
            // The dialog is dismissed before the switch is re-run with the caller's
            // checkSpecialUse value.
            dialogSpecial.dismiss()
            srPharmacySwitch(prescType, drugTypeId, pharmacyId, checkSpecialUse, null)
        }
        dialogSpecial.showCustomDialog()
    }

    companion object {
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
            // The context must be an Activity, or the cast below throws. The result comes back
            // with request code 1008.
            val intent = Intent(context, EditHerbAct::class.java)
            intent.putExtra("noGrams", feedBackNoGrams)
            intent.putExtra("errorShake", feedBackErrorShake)
            // A null herbList is allowed and is stored as a null extra.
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
            // multiPatient must be Serializable at runtime, or this cast throws.
            intent.putExtra("multiPatient", multiPatient as Serializable)
            (context as Activity).startActivityForResult(intent, 1008)
        }
    }
}
