package activity

import adapter.EditHerbAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.mvp.bean.editherb.InputHerb
import bean.prescribe.PharmacyAndTypeBean
import bean.prescribe.PrescribeDetailBean
import com.google.gson.Gson
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.Sugg
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.im.R as ImR
import com.zenmerix.mvp.bean.enumBean.EnumAskType
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.function.editherb.EditHerbView
import function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.SpannableStringUtils

@Suppress("UNCHECKED_CAST")
class EditHerbAct : BaseActivity(),
    IChangePharmacyTypeEditView,
    InterfaceEditHerb,
    InterfaceInput,
    HerbMenuUtil.HerbMenuInterface,
    CustomScrollView.OnScrollChangeListener,
    EditHerbView {

    private lateinit var switchParams: HashMap<String, Any>

    private var currentRecordId: String? = null
    private var currentInputType: String? = null
    private lateinit var inputType: Array<String>

    private var mChangePharmacyPresenter: ChangePharmacyTypePresenter? = null
    private var msgListener: MsgListener? = null

    private lateinit var editHerbAdapter: EditHerbAdapter
    private var inquiryUrl: String = ""
    private var goodsSnapshotId: String = ""
    private var topicId: String = ""
    private var prescriptionType: String = ""
    private var show_suggestion_alert = false

    private var inflater: LayoutInflater? = null
    private var editPanel: RelativeLayout? = null
    private var bottomLayout: RelativeLayout? = null
    private var commonRecyclerView: RecyclerView? = null
    private var titleView3: TextView? = null
    private var gramConfirmLayout: RelativeLayout? = null
    private var drugTagAdapter: DrugTagAdapter? = null
    private var currentEditText: EditText? = null//现在编辑的草药名

    private var pharmacyName: String = ""
    private var herbUnit: String = ""//用戶設置的當前單位
    private val gson = Gson()


    private fun addSuggView(sugg: Sugg?) {
        (inflater?.inflate(R.layout.inputsuggwd, binding.suggherbs, false) as RelativeLayout).also { layout ->
            val wd = layout.findViewById<TextView>(R.id.suggwd)
            val price = layout.findViewById<TextView>(R.id.herbPrice)
            // A null suggestion adds no row.
            if (sugg != null) {
                wd.text = sugg.title
                // Types other than "herb" and "template" leave the price line as inflated.
                when (sugg.type) {
                    // 普通草药
                    "herb" -> {
                        // With no price the herb tip is shown in its place.
                        if (TextUtils.isEmpty(sugg.price)) {
                            val span = SpannableStringUtils.getBuilder("")
                                    .regular(sugg.herbTip, resources.getColor(ImR.color.cool_grey), resources.getColor(ImR.color.main_color_orange))
                                    .create()
                            price.text = span
                        } else {
                            // When the user works in grams and the suggestion is priced per
                            // another unit, the per-unit price is multiplied by grams per unit and
                            // rounded half-up to three decimals; for example, 0.5 × 3 gives 1.500.
                            // A non-empty price that is not numeric throws here.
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
                // The row's tag holds the herb id, while the click handler gets the whole
                // suggestion.
                layout.tag = sugg.herbId
                layout.setOnClickListener { v -> onSuggestionClick(v as RelativeLayout, sugg) }
                binding.suggherbs.addView(layout)
            }
        }
    }

    private fun updateSuggAlert() {
        // The alert shows only when the current input type is the second entry of inputType and
        // the flag is set.
        if (currentInputType == inputType[1] && show_suggestion_alert) {
            binding.tvChooseSuggAlert.visibility = View.VISIBLE
        } else {
            binding.tvChooseSuggAlert.visibility = View.GONE
        }
    }

    fun selectHerbByMode(enterChooseHerb: String, herbName: String, sskuCount: String, herbType: String, herbId: String) {
        // Non-herb items go to the top layout with -1 and skip the level setting.
        if (herbType != "herb") {
            updateTopLayout(herbName, herbType, -1)
            return
        }
        // "0" adds the herb by name directly, ignoring the multi-level setting.
        if (enterChooseHerb == "0") {
            addHerbByName(herbName)
        } else {
            val multiLevelDialog = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.herbMultiLevelDialog.name)
            // A setting value matching none of these cases adds nothing.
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
                    // A count of "1" still asks for levels; any other count adds with weight 2.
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
        // Guards an empty list, where size - 1 would be -1.
        if (editHerbAdapter.getDatas().size == 0) {
            return
        }
        binding.viewGroupHerb.scrollToPosition(editHerbAdapter.getDatas().size - 1)
    }


    fun srPharmacySwitch(prescType: String, drugTypeId: String, pharmacyId: String, checkSpecialUse: Boolean, pharm: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?, pharmacyOnly: Boolean) {
        // The keys below are written after this call, so they replace any entries of the same name
        // it sets.
        buildSwitchParams()
        switchParams["prescType"] = prescType
        switchParams["pharmacyOnly"] = pharmacyOnly
        switchParams["pharmacyId"] = pharmacyId
        switchParams["drugTypeId"] = drugTypeId
        switchParams["checkSpecialUse"] = checkSpecialUse
        // The presenter must be set before a switch, or this throws.
        mChangePharmacyPresenter!!.gotoChangePharmacyEdit(switchParams, pharm)
    }

    override fun showNumBoard(itemView: RelativeLayout?) {
        binding.layoutBottomBtns.visibility = View.GONE
        binding.layoutSugg.visibility = View.GONE

        currentEditText = itemView?.findViewById(getWeightViewId())//显示键盘后获取编辑的草药
        // itemView must be non-null and tagged with an InputHerb, or this cast throws.
        val herb: InputHerb = itemView?.tag as InputHerb
        hideAllLayouts()
        // The number keyboard is built on first use and reused afterwards.
        if (editPanel == null) {
            initNumKeyboard()
        }
        // Ties the panel to the weight field found above.
        editPanel?.tag = currentEditText
        gramConfirmLayout?.isSelected = true
        // Puts the caret after the current weight.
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
        @JvmStatic
        fun JumpIntent(
                arcana: Boolean, context: Context, herbList: List<InputHerb>?, inquiryUrl: String?, snapshotId: String?,
                topicId: String?, prescType: String?, pharmacyName: String?, prescLabel: String?, selectedArea: String?, supplement: String,
                isShowMultiple: Boolean, tplId: String?, diagStr: String?,
                switchParams: HashMap<String, Any>, multiPatient: List<PrescribeDetailBean.MultiPatient>) {
            val intent = Intent(context, EditHerbAct::class.java)
            // The list must be a Serializable implementation, or this cast throws.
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
