package activity

import adapter.EditHerbAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.mvp.bean.editherb.InputHerb
import bean.prescribe.PharmacyAndTypeBean
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.doctor.views.InputLayout
import com.zenmerix.doctor.widgets.BaseHerbLayout
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.mvp.util.DialogDataUtil
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.math.BigDecimal
import org.json.JSONException
import org.json.JSONObject
import com.zenmerix.doctor.utils.HerbMenuUtil

class EditHerbAct :
    BaseActivity(),
    IChangePharmacyTypeEditView,
    InterfaceEditHerb,
    InterfaceInput,
    HerbMenuUtil.HerbMenuInterface,
    CustomScrollView.OnScrollChangeListener,
    EditHerbView {
    lateinit var paramMap: HashMap<String, Any>
    var prescLabel: String? = null
    var followDoctorId: String? = null
    var extraText: String? = null
    var currentInputType: String? = null
    lateinit var inputType: Array<String>
    var msgListener: MsgListener? = null
    var hasPendingChange: Boolean = false
    lateinit var editHerbAdapter: EditHerbAdapter
    var displayMode: Int = 0
    var editPanel: RelativeLayout? = null
    var lastClickTime: Long = 0
    var bottomLayout: RelativeLayout? = null
    var recyclerView: RecyclerView? = null
    var tipText: TextView? = null
    var maskView: View? = null
    var isReplacing: Boolean = false
    var gramConfirmLayout: RelativeLayout? = null
    var askType: Int = 0
    var dividerView: View? = null
    var dialogDataUtil: DialogDataUtil? = null
    var topLayout: LinearLayout? = null
    var extraId: String? = null
    var commonDrugsLayout: LinearLayout? = null
    var extraName: String? = null
    var currentEditText: EditText? = null
    var herbs: MutableList<InputHerb> = ArrayList()
    var pharmacyId: String = ""
    var drugTypeId: String = ""
    var prescType: String = ""
    var phoneNumber: String = ""
    var selectedArea: String = ""
    var herbUnit: String = ""
    val gson: Gson = Gson()
    val handler: Handler = Handler()
    var gramPerUnit: Double = 1.0
    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    var specialPeopleType: String = ""

    override fun showHerbStatusAfterOption(
        herb: InputHerb,
        textView: TextView
    ) {
        if (herbUnit == "bag") {
            val weight = herb.weight
            if (!TextUtils.isEmpty(weight)) {
                // Drops the fraction of the quotient rounded to two places, so it can be compared
                // with the unrounded-to-int value below.
                val bigDecimal =
                    BigDecimal(
                        BigDecimal(weight).divide(BigDecimal.valueOf(herb.minUnit.toDouble()), 2, BigDecimal.ROUND_HALF_UP)
                            .toInt(),
                    )
                // compareTo rather than equals, since the rounded quotient carries scale 2 and the
                // truncated value scale 0. Weight 6 with minUnit 3 gives 2.00 against 2, which
                // counts as whole. Weight 7 gives 2.33 against 2, which triggers the warning. A
                // zero minUnit makes divide throw ArithmeticException.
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
            // Compares in grams when required. Weight 2 with unitToGram 15 gives 30.
            val realWeight = if (isGramWeightRequired(herb)) {
                DoubleUtil.multiply(weightDouble, herb.unitToGram, 2)
            } else {
                weightDouble
            }
            // Only a positive limit is checked, and reaching it exactly counts as over. With limit
            // 30 and gramPerUnit 1, a weight of 30 g is flagged.
            if (herb.limit > 0 && herb.limit * gramPerUnit <= realWeight) {
                // Returns without touching textView, so its visibility stays as it was when the
                // type does not check the limit.
                if (!PrescTypeEnum.isCheckSuperMultiple(prescType)) return
                textView.setVisibility(View.VISIBLE)
                var per = DoubleUtil.multiply(herb.getLimit(), gramPerUnit, 2)
                // A zero limit in grams uses the message that takes no number.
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
        getInputView().show()
        // Unless forced, a visible common-drugs layout is left in place and only the input view is
        // shown.
        if (!forgeToKeyboard && isSecondaryLayoutVisible()) return
        hideSuggestLayout()
        updateBottomBtns()
        getBinding().btnKeyboard.setSelected(true)
        getBinding().btnDrugStore.setSelected(false)
        getBinding().layoutSugg.setVisibility(View.VISIBLE)
        // Only inputType[1] opens the usual keyboard. Any other value shows the input hint.
        if (currentInputType == inputType[1]) {
            showUsualKeyboard()
        } else if (currentInputType == inputType[0]) {
            showInputHint()
        } else {
            showInputHint()
        }
    }

    fun showNoShortAge(content: String?) {
        getTvNoShortageContent().setText(content)
        // Text is updated on every call, but the slide runs only the first time the banner
        // appears.
        if (getLayoutNoShortage().getVisibility() == View.VISIBLE) return
        getLayoutNoShortage().setVisibility(View.VISIBLE)
        // The banner slides up from its own height into place while the pharmacy layout slides up
        // out by its height. Both run together for 600 ms.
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
        getBinding().layoutBottomBtns.setVisibility(View.GONE)
        getBinding().layoutSugg.setVisibility(View.GONE)
        currentEditText = itemView.editText
        // The item's tag must be an InputHerb, or this cast throws.
        val herbData = itemView.getTag() as InputHerb
        hideAllLayouts()
        // The number keyboard is created on first use.
        if (editPanel == null) {
            initNumKeyboard()
        }
        if (editPanel != null) {
            // Tags the panel with the target EditText so key presses reach the current field.
            editPanel!!.setTag(currentEditText)
        }
        if (gramConfirmLayout != null) {
            gramConfirmLayout!!.setSelected(true)
        }
        if (currentEditText != null) {
            // Puts the cursor at the end of the existing text.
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
        // Hints are shown only in display mode 1.
        if (displayMode == 1) {
            var content = ""
            if (hasPendingChange && herb.getHint() != null) {
                content += herb.getHint()
            }
            if (isGramWeightRequired(herb)) {
                val gramWeight = herb.getGramWeight()
                if (gramWeight.toDouble() > 0.0) {
                    // A full-width space separates the hint from the gram total.
                    if (!TextUtils.isEmpty(content)) content += "　"
                    // Units listed in specificUnit give an exact total ("共"). Others give an
                    // approximate one ("共约").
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
                // Text is set even when empty, so an earlier hint is cleared.
                tvHerbHint.setText(content)
                tvHerbHint.setVisibility(View.GONE)
            }
        }
    }

    override fun srChangePharmacyTplBefore(
        prescTypesBean: PharmacyAndTypeBean.PrescTypesBean,
        pharmacyInfosBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean,
    ) {
        val missedHerbIds = pharmacyInfosBean.getMissedHerbIds()
        pharmacyId = pharmacyInfosBean.getPid()
        getTvPharmacyName().setText(pharmacyInfosBean.getPharmacyName())
        // Per missing id, only the first selected herb with that id is marked out of stock. The
        // selected list is rebuilt once per missing id.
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
        this.srPharmacySwitch(prescType, "", pharmacyId, true, null)
    }

    override fun successChangePharmacy(
        json: JSONObject,
        pharmacyBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?,
    ) {
        getTvPharmacyName().setText(json.optString("pharmacyName"))
        pharmacyId = json.optString("pharmacyId")
        prescType = json.optString("prescTypePid")
        // Suggestions were requested with the previous pharmacyId, so they are dropped before the
        // new data loads.
        getBinding().suggherbs.removeAllViews()
        loadEditData(json)
        hideInputPanelIfVisible()
        try {
            // getJSONObject throws when "specialUseMap" is absent. That is caught here, so the
            // earlier steps still take effect.
            val specialUseMapObj = json.getJSONObject("specialUseMap")
            if (!specialUseMapObj.isNull("usageSetting")) {
                var map: SpecialUseMap? = gson.fromJson(specialUseMapObj.toString(), SpecialUseMap::class.java)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun successObtainPharmacies(content: String) {
        // A non-empty message shows the banner. An empty one goes straight to the add button.
        if (!TextUtils.isEmpty(content)) {
            showNoShortAge(content)
        } else {
            getAddButton().performClick()
        }
    }

    /**
     * Ids come back in insertion order of selectedHerbs.
     */
    fun getHerbIdList(): List<String> {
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
        this.requestHerbInfo(herbName, "", followDoctorId, weight)
    }

    fun getInputViewIndex(): Int {
        return editHerbAdapter.getInputViewIndex()
    }

    fun showUsualKeyboard() {
        getInputView().editInput.setHint(getString(R.string.usual_hint))
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val activity = this
        // The soft keyboard request is posted 100 ms later on the handler instead of being made
        // immediately.
        handler.postDelayed(Runnable { showSoftInputOnStart(activity, imm) }, 100)
    }

    override fun updateHerbCountAndWeight() {
        val calWeightSum = calcTotalGramWeight()
        val priceTotal = DoubleUtil.subZeroAndDot(calculateTotalPrice().toString())
        // The two formats take price and weight in opposite order.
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
        // Complete stays disabled while nothing is selected.
        getTvComplete().setEnabled(selectedHerbs.size > 0)

        // Counts only herbs without stock, not unsupported ones. hasHerbsNeedingReplace checks
        // both.
        var maxReplaceIndex = 0
        val values = selectedHerbs.values
        if (!values.isEmpty()) {
            for (info in values) {
                if (!info.isHasStock) maxReplaceIndex++
            }
        }
        // When nothing is out of stock, the add button is clicked automatically.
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
        // A null or empty followDoctorId is sent and stored as an empty string.
        val gcId = if (TextUtils.isEmpty(followDoctorId)) "" else followDoctorId
        this.followDoctorId = gcId
        DoctorAPI.getHerbInfo(
            herbName,
            pharmacyId,
            gcId,
            prescType,
            drugTypeId,
            phoneNumber,
            specialPeopleType,
            okHttpCallback,
            pid,
            this.getUnitType(),
            weight,
        )
        // The progress dialog is shown only while replacing a herb.
        if (isReplacing) {
            showProgressDialog()
        }
    }

    fun getInputView(): InputLayout {
        return editHerbAdapter.inputView
    }

    /**
     * Always returns the same herbs instance, cleared and refilled on every call. A list held from
     * an earlier call changes under the caller.
     */
    fun getSelectedHerbList(): List<InputHerb> {
        herbs.clear()
        val values = selectedHerbs.values
        herbs.addAll(values)
        return herbs
    }

    fun isSecondaryLayoutVisible(): Boolean {
        return commonDrugsLayout?.getVisibility() == View.VISIBLE
    }

    fun focusInputAndShowKeyboard() {
        showProgressDialog()
        hideProgressDialog()
        getInputView().requestFocus()
        getInputView().requestFocusFromTouch()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val activity = this
        handler.postDelayed(Runnable { showSoftInputDelayed(activity, imm) }, 100)
    }

    fun requestHerbSuggestion(keyword: String?) {
        ReportDataSingle.getInstance().setApiType("Statistic_xlyy_pharmacy_herb_suggestion")
        // Records when the latest suggestion request was sent.
        lastClickTime = System.currentTimeMillis()
        DoctorAPI.getHerbSuggestion(
            pharmacyId,
            keyword,
            drugTypeId,
            phoneNumber,
            prescType,
            okHttpCallback,
        )
    }

    /**
     * True if any selected herb lacks stock or is unsupported.
     */
    fun hasHerbsNeedingReplace(): Boolean {
        for ((key, value) in selectedHerbs.entries) {
            if (!value.isHasStock || value.isUnsupport) {
                return true
            }
        }
        return false
    }
}
