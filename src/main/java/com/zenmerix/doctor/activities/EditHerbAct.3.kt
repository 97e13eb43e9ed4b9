package com.zenmerix.doctor.activities

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.Sugg
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.views.InputLayout
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.EnumAskType
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.LinkedHashMap
import com.zenmerix.basemodule.utils.SpannableStringUtils

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb,
    InterfaceInput, HerbMenuUtil.HerbMenuInterface, EditHerbView {
    private var prescLabel: String? = null
    private var isCanceled = false
    private lateinit var paramMap: HashMap<String, Any>
    private var consultId: String? = null
    private lateinit var gramTagAdapter: GramTagAdapter
    private var herbMultiple: DBHerbMultiple? = null
    private var inquiryUrl: String? = null
    private var prescId: String? = null
    private var isOutPut = false
    private var floatManager: FloatManager? = null
    private var entranceId: String? = null
    private var herbMenuTag: String? = null
    private var fromPage: String? = null
    private var diagStr: String? = null
    private var drugTypeId: String? = null
    private var dosageCheckResult: String? = null
    private var currentInputType: String? = null
    private lateinit var inputTypes: Array<String>
    private var useOldLayout = false //是否使用老的上方按钮布局
    private lateinit var topBinding: TopEditherbOldBinding
    private var showSuggestionAlert = false //判断是否显示请注意选择按钮
    private lateinit var editHerbAdapter: EditHerbAdapter
    private var inflater: LayoutInflater? = null
    private var herbOrientation = 0
    private var lastBulkClickTime: Long = 0
    private var herbRecycle: RecyclerView? = null
    private var textView: TextView? = null
    private var editHerbPresenter: EditHerbPresenter? = null
    private var contentView: View? = null
    private var tplId: String? = null
    private var isDialogShowing = false
    private var currentView: View? = null
    private var askType = 0
    private var dialogDataUtil: DialogDataUtil? = null
    private var bottomLayout2: LinearLayout?= null
    private var doctorNote: String? = null
    private var herbRemark: String? = null
    private var currentEditText: EditText? = null
    private var herbList = mutableListOf<InputHerb>()
    private var filteredHerbs = mutableListOf<InputHerb>()
    private var noGrams = ""
    private var errorShake = ""
    private var pharmacyId = ""
    private var patientId = ""
    private var clinicNum = ""
    private var prescType = ""
    private var phoneNumber = ""
    private var herbUnit = ""
    private val gson = Gson()
    private val handler = Handler()
    /**
     * The multiple scales special-dose limits and starts at 1.0.
     */
    private var multiple = 1.0
    /**
     * Insertion order is kept, so collectSelectedHerbs returns herbs in the order they were added.
     */
    private val selectedHerbs = LinkedHashMap<String, InputHerb>()
    private var patientType = ""
    private var multiPatients: List<PrescribeDetailBean.MultiPatient>?= mutableListOf()
    private var labelList: List<String> = ArrayList()
    private var IDCardNo = ""
    private val inputHerb = InputHerb("input")

    private val inputViewIndex: Int
        get() = editHerbAdapter.inputViewIndex

    private val currentInputView: InputLayout
        get() = editHerbAdapter.inputView

    /**
     * The same herbList instance is refilled and returned on every call, so earlier results see
     * the new contents. The order follows insertion into selectedHerbs.
     */
    private fun collectSelectedHerbs(): List<InputHerb> {
        herbList.clear()
        herbList.addAll(selectedHerbs.values)
        return herbList
    }

    private fun isOverSpecialDose(herb: InputHerb): Boolean {
        // The check applies only when a patient type is set and the herb has a special dose.
        // Otherwise the herb is never reported as over.
        if (!TextUtils.isEmpty(patientType) && !TextUtils.isEmpty(herb.specialDose)) {
            val dose = herb.specialDose!!
            val herbWeight = computeHerbWeight(herb)
            // The limit is specialDose scaled by the current multiple and compared with the weight
            // in grams. For example, specialDose "10" with multiple 1.5 gives a limit of 15.0, so
            // a herb weighing 16 g is over it.
            return herbWeight > DoubleUtil.multiply(dose.toDouble(), multiple)
        }
        return false
    }

    private fun prepareInputAndShow() {
        currentInputView.editInput.setHint(getString(R.string.usual_hint))
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The 100 ms delay lets the layout settle before the soft keyboard is requested.
        handler.postDelayed({
            showInputAfterLayout(this, imm)
        }, 100)
    }

    private fun requestSuggestions(text: String) {
        // The report type is set before the request so that this call is tagged as a herb
        // suggestion.
        ReportDataSingle.getInstance().setApiType("Statistic_xlyy_pharmacy_herb_suggestion")
        // This records when the suggestion request was sent.
        lastBulkClickTime = System.currentTimeMillis()
        DoctorAPI.getHerbSuggestion(pharmacyId, text, patientId, phoneNumber, prescType, okHttpCallback)
    }

    private fun addSuggestionView(suggestion: Sugg?) {
        val suggestionView: RelativeLayout = inflater?.inflate(R.layout.inputsuggwd, getBinding().suggherbs, false) as RelativeLayout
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
                        // When prices are shown per gram but the suggestion is sold in another
                        // unit, the unit price is multiplied by unitToGrams. It is rounded HALF_UP
                        // to 3 places, so 0.125 × 10 gives 1.250 before DoubleUtil.subZeroAndDot
                        // formats it.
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
            suggestionView.tag = suggestion.herbId
            suggestionView.setOnClickListener {
                onSuggestionClick(  this,suggestion, it)
            }
            // The view is added only for a non-null suggestion. A null one is inflated but never
            // attached.
            getBinding().suggherbs.addView(suggestionView)
        }
    }

    /**
     * Returns true for any herb that is out of stock or unsupported. An empty selection gives
     * false.
     */
    private fun hasUnstockedHerb(): Boolean { //药品是否有问题，包括是否有货/是否支持
        for ((_, value) in selectedHerbs) {
            if (!value.isHasStock || value.isUnsupport) {
                return true
            }
        }
        return false
    }

    private fun focusAndShowInput() {
        showProgressDialog()
        hideProgressDialog()
        currentInputView.requestFocus()
        currentInputView.requestFocusFromTouch()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The delay follows the focus requests above, so the keyboard opens on the focused input.
        handler.postDelayed({
            focusInputAndShow(this, imm)
        }, 100)
    }

    private fun updateSuggAlertVisibility() {
        // The alert appears only for the second input type with the flag on and the suggestion
        // layout visible. In every other case it is hidden.
        if (currentInputType == inputTypes[1] && showSuggestionAlert && getBinding().layoutSugg.visibility == View.VISIBLE) {
            getBinding().tvChooseSuggAlert.visibility = View.VISIBLE
        } else {
            getBinding().tvChooseSuggAlert.visibility = View.GONE
        }
    }

    /**
     * 计算药重
     */
    private fun computeHerbWeight(herb: InputHerb?): Double {
        // Any failure returns 0.0, including a null herb hitting the !! or a weight that is not
        // numeric. A broken entry therefore counts as weightless rather than crashing.
        return try {
            val weight = herb!!.weight
            // Non-gram units are converted to grams first. For example, weight "3" with unitToGram
            // 10 gives 30.0.
            if (needsGramConversion(herb)) {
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
        var herbs = weight
        // When the unit is not gram, the weight is converted with unitToGram before the digits are
        // counted. For example, 1.5 × 2 = 3.0 is whole and returns -1.
        if (herbUnit != "gram") {
            herbs = DoubleUtil.multiply(weight, unitToGram)
        }
        // BigDecimal.compareTo ignores scale, so 3.0 compares equal to its truncated int 3. Whole
        // values return -1 before any string parsing.
        val decimalWith0 = BigDecimal(herbs).compareTo(BigDecimal(BigDecimal(herbs).toInt()))
        if (decimalWith0 == 0) return -1
        // The digit count comes from Double.toString. For example, 2.25 g gives "2.25", which
        // returns 2.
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
        // The common-herb section is shown only when the setting equals 1.
        return PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.showCommonlyHerb.name) ==1
    }

    /**
     * Each JSON string array is applied once and then cleared, so the same feedback is not
     * replayed on a later call.
     */
    private fun solveFeedBack() {
        if (!TextUtils.isEmpty(noGrams)) {
            val itemPos0 = gson.fromJson<MutableList<String>>(noGrams, object : TypeToken<MutableList<String?>?>() {}.type)
            scrollToFirstMatch(itemPos0)
            noGrams = ""
        }
        if (!TextUtils.isEmpty(errorShake)) {
            val itemPos0 = gson.fromJson<MutableList<String>>(errorShake, object : TypeToken<MutableList<String?>?>() {}.type)
            // Earlier herb states are reset before shaking, so only the herbs listed in errorShake
            // stand out.
            resetHerbState()
            shakeErrorHerbs(itemPos0)
            errorShake = ""
        }
    }

    private fun requestHintList(searchWord: String) {
        val isFromTpl = !TextUtils.isEmpty(fromPage) && fromPage == "tpl"
        DoctorAPI.getHintList(searchWord, patientId, phoneNumber, isFromTpl, okHttpCallback)
        showProgressDialog()
    }

    private fun checkNoDuplicate(text: String): Boolean {
        // Duplicates are checked only when herbOrientation is 0. For every other orientation this
        // always returns true.
        if (herbOrientation == 0){
            val subViewCount = editHerbAdapter.data.size
            if (subViewCount > 0) {
                for (i in 0 until subViewCount) {
                    // An entry blocks the text only when its herbId matches and its state is
                    // non-zero.
                    if (editHerbAdapter.data[i].herbId == text && editHerbAdapter.datas[i].state != 0
                    ) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * The order matters. Non-herb sources go to the database, and herbId "0" goes to a suggestion
     * lookup. Only then does the multi-level setting decide what happens.
     */
    private fun dispatchHerbLevel(herbId: String, searchWord: String, isOtc: String, herbSourceId: String, herbName: String) {
        if (herbSourceId != "herb") {
            fetchHerbInfoFromDb(searchWord, herbSourceId)
            return
        }
        if (herbId == "0") {
            fetchHerbInfoBySuggestion(searchWord)
            return
        }
        val ASK_TYPE_ALWAYS = EnumAskType.ALWAYS.askType
        val ASK_TYPE_CHEAP = EnumAskType.CHEAP.askType
        val ASK_TYPE_ONLY_EXPENSIVE = EnumAskType.ONLY_EXPENSIVE.askType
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
        var tempHerbSourceId = herbSourceId
        // A null or empty source becomes "" both for the request and for herbMenuTag.
        if (TextUtils.isEmpty(herbSourceId)) {
            tempHerbSourceId = ""
        }
        herbMenuTag = tempHerbSourceId
        DoctorAPI.getHerbInfo(herbId, pharmacyId, tempHerbSourceId, prescType, patientId, phoneNumber, patientType, okHttpCallback, callback, getUnitType(), herbFilter)
        if (isDialogShowing) showProgressDialog()
    }

    private fun fetchHerbInfoByType(herbId: String, herbFilter: Int) {
        fetchHerbInfo(herbId, "", "herb", herbFilter)
    }

    private fun applyTopLayoutMode(isBag: Boolean, herbType: String?) {
        val topBarParams = getBinding().layoutTopBtns.layoutParams as ViewGroup.MarginLayoutParams
        // In bag mode the button row shown depends on useOldLayout. The tab selection changes only
        // for herbType "bag" or "gram", and any other value leaves it as it was.
        if (isBag) {
            topBarParams.setMargins(
                0, 0, 0, resources.getDimension(
                    R.dimen.x5
                )
                    .toInt()
            )
            getBinding().layoutRcParent.setPadding(
                0, resources.getDimension(
                    R.dimen.x5
                ).toInt(), 0, 0
            )
            if (useOldLayout) {
                getBinding().layoutBtnNew.visibility = View.GONE
                getBinding().layoutBtnOld.visibility = View.VISIBLE
            } else {
                getBinding().layoutBtnNew.visibility = View.VISIBLE
                getBinding().layoutBtnOld.visibility = View.GONE
            }
            if ("bag" == herbType) {
                getBinding().tvMinipack.choose()
                getBinding().tvBulk.chooseNot()
                getBinding().tvTypeBag.isSelected = true
                getBinding().tvTypeGram.isSelected = false
            } else if ("gram" == herbType) {
                getBinding().tvMinipack.chooseNot()
                getBinding().tvBulk.choose()
                getBinding().tvTypeBag.isSelected = false
                getBinding().tvTypeGram.isSelected = true
            }
            getBinding().viewYinying.visibility = View.GONE
        } else {
            topBarParams.setMargins(0, 0, 0, 0)
            getBinding().layoutRcParent.setPadding(
                0, resources.getDimension(
                    R.dimen.x10
                ).toInt(), 0, 0
            )
            getBinding().layoutBtnNew.visibility = View.GONE
            getBinding().layoutBtnOld.visibility = View.GONE
            getBinding().viewYinying.visibility = View.VISIBLE
        }
        getBinding().layoutTopBtns.layoutParams = topBarParams
    }

    companion object {
        private fun onDrugStoreClick(act: EditHerbAct, view: View) {
            act.apply {
                showDrugStore()
                requestHerbLibrary()
            }
        }

        private fun onShowInputClick(act: EditHerbAct, view: View) {
            act.apply {
                showInput(true)
            }
        }

        private fun onToggleClick(act: EditHerbAct, view: View) {
            act.apply {
                setPrescMode(true)
            }
        }

        private fun onBagTypeClick(act: EditHerbAct, view: View) {
            act.apply {
                getBinding().tvTypeGram.isSelected = false
                getBinding().tvTypeBag.isSelected = true
                switchToBagMode()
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
            act.apply {
                SignHerbSingle.getInstance().setSignConfirmed(true)
                // The dosage confirmation is kept only if the herbs' MD5 still equals the one
                // recorded at the dosage check. Any edit since then clears it.
                if (dosageCheckResult != getHerbsMd5()) SignHerbSingle.getInstance().setDosageConfirmed(false)
                refreshPrescribe(false)
            }
        }

    }
}
