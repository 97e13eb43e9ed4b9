package com.zenmerix.doctor.activities

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.ReplaceHerbBean
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import java.math.BigDecimal
import java.util.LinkedList
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.StatusBarUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput,
    HerbMenuUtil.HerbMenuInterface, EditHerbView {

    private var inquiryUrl: String? = null
    private var arcana = false
    private lateinit var switchParams: HashMap<String, Any>
    private var topicId: String? = null
    private lateinit var gramTagAdapter: GramTagAdapter
    private var tplId: String? = null
    private var diagStr: String? = null
    private var fromTpl = false
    private var prescLabel: String? = null
    private var fromPage: String? = null
    private var originalPharmacyId: String? = null
    private var snapshotId: String? = null
    private var currentInputType: String? = null
    private lateinit var inputType: Array<String>
    private var fromDetailed = false
    private lateinit var editHerbAdapter: EditHerbAdapter
    private var isShowMultiple = false
    private var imageView: ImageView? = null
    private var textView: TextView? = null
    private var confirmButton: RelativeLayout? = null
    private var dialogDataUtil: DialogDataUtil? = null
    private var patientAge: String? = null
    private var patientSex: String? = null
    private var noGrams = ""
    private var errorShake = ""
    private var pharmacyId = ""
    private var patientId = ""
    private var defaultText = ""
    private var prescType = ""
    private var phoneNumber = ""
    private var selectedArea = ""
    private var herbUnit = ""
    private val gson = Gson()
    private var multiple = 1.0
    private var herbGroupType = 1
    private val selectedHerbs = LinkedHashMap<String, InputHerb>()
    private var patientType = ""
    private var multiPatient: List<PrescribeDetailBean.MultiPatient>? = ArrayList()
    private var supplement = ""

    fun parseIntent() {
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
        multiPatient = intent.getSerializableExtra("multiPatient") as List<PrescribeDetailBean.MultiPatient>?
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
        // Taken after pharmacyId is read, so it keeps the pharmacy the screen opened with.
        originalPharmacyId = pharmacyId
        // inputType must be filled first; its first entry is the default when nothing was stored.
        currentInputType = SharedPreferencesUtil.getOneSharedElement(this, "strInputType", inputType[0])
        SignHerbSingle.getInstance().resetSign()
    }

    fun loadIntentHerbs() {
        // herbList is required. A repeated herbId keeps the later herb in the map at the first
        // one's position. submitEditHerb still gets the full list, repeats included.
        val herbs = intent.getSerializableExtra("herbList") as List<InputHerb>
        val herbCount = herbs.size
        for (index in 0 until herbCount) {
            val herb = herbs[index]
            selectedHerbs[herb.herbId] = herb
        }
        val pharmacyName = intent.getStringExtra("pharmacyName")
        pharmacyNameView().text = pharmacyName
        submitEditHerb(gson.toJson(herbs))
    }

    override fun removeHerb(herbId: String?) {
        herbId ?: return
        // Looked up before the removal below, so the herb's stock flags can still be read
        // afterwards.
        val removedHerb = selectedHerbs[herbId]
        // Sync runs before the removal, so the removal is applied to the synced map and not
        // overwritten by it.
        syncSelectedHerbs()
        selectedHerbs.remove(herbId)
        refreshHerbList()
        editHerbAdapter.notifyDataSetChanged()
        refreshActions()
        showInput()
        updateHerbCountAndWeight()
        // Checked only after the list has been refreshed. Removing an out-of-stock or unsupported
        // herb reloads pharmacies while herbs remain. Removing the last one instead closes the
        // shortage banner through its close button's click handler.
        if(removedHerb != null && (!removedHerb.isHasStock || removedHerb.isUnsupport)) {
            if(hasRemainingHerbs()) {
                loadCompletePharmacies()
            } else {
                getNoShortageCloseImage().performClick()
            }
        }
        refreshState()
    }

    override fun replaceHerbDialog(herb: InputHerb) {
        val replaceHerbs = herb.replaceableHerbList
        // Clears only the first selected option, so the dialog does not open with an earlier
        // choice still marked.
        for (herbBean in replaceHerbs) {
            if(herbBean.isSelected) {
                herbBean.isSelected = false
                break
            }
        }
        // With no replacements, no dialog is shown.
        if(replaceHerbs.size > 0) {
            dialogDataUtil = DialogDataUtil.Builder(this)
                .setStrLeft(getString(R.string.cancel))
                .setStrTip("仅展示可替换药材，请根据您的需要进行选择")
                .setAdapter(DialogBeanAdapter(replaceHerbs, ""))
                .setItemClickListener(DialogDataUtil.ItemClickInterface<ReplaceHerbBean> { replaceHerbBean, _ ->
                    onReplaceHerbSelected(herb, replaceHerbBean)
                }).create()
            dialogDataUtil?.show()
        }
    }

    override fun resetInput() {
        // Any row with a non-zero state means every view is reset; otherwise only indexes are
        // reset.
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
        try {
            // Each herb adds gramWeight when set, else weight converted by unitToGram, else raw
            // weight. Example: weight "3" with unitToGram 10 adds 30. One unparsable value makes
            // the whole total 0.0, not a partial sum.
            var result = 0.0
            val herbs = currentHerbs()
            for (herb in herbs) {
                if (!TextUtils.isEmpty(herb.gramWeight)) {
                    result = DoubleUtil.add(result, herb.gramWeight.toDouble())
                } else if (needsGramConversion(herb)) {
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
        // Only gram input is checked; every other unit reports no excess.
        if (herbUnit != "gram") {
            return 0
        }
        val herbMinUnit = herb.minUnit
        val herbUnitToGram = herb.unitToGram
        val minUnit = compareUnit(herbMinUnit, herbUnitToGram)
        val symbolUnit = compareUnit(BigDecimal(symbol).toDouble(), 1.0)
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
        scrollToBottom(700)
    }

    override fun setStatusBar() {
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
        // The selected state serves as the enabled look of the confirm button.
        confirmButton?.isSelected = true
    }

    override fun showExcessMultipleDialog(inputHerb: InputHerb) {
        // Prescription types that skip this check show no dialog.
        if (!PrescTypeEnum.isCheckSuperMultiple(prescType)) {
            return
        }
        val data = ArrayList<String>()
        if (isSpecialDose(inputHerb)) {
            data.add(inputHerb.title)
            // An unlisted patientType adds an empty line.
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
            // limit × multiple, rounded to 2 places. Example: limit 10, multiple 1.5 gives 15.
            val modifyLimit = DoubleUtil.multiply(inputHerb.limit, multiple, 2)
            // Gram input shows the limit in the herb's own unit and bag input in grams. Any other
            // unit adds no limit line.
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
        // herbGroupType 0 puts this alert ahead of the dose alert.
        if(herbGroupType == 0){
            modifyAlerts.add(getString(R.string.AlertNoMeet))
        }
        if(isSpecialDose(inputHerb)){
            modifyAlerts.add(getString(R.string.modifyAlertTwo))
        }else{
            modifyAlerts.add(getString(R.string.modifyAlert))
        }
        val dialog = DialogUtil(this, builder.defaultSetting(), modifyAlerts) {
            // Confirming the dialog toggles the herb.
            toggleHerb(inputHerb)
        }
        dialog.showCustomDialog(0.9)
    }

    companion object
}
