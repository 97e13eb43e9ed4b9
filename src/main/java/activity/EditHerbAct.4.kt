package activity

import adapter.EditHerbAdapter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.google.gson.Gson
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.CommonDrug
import com.zenmerix.doctor.models.InputHerbModel
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.mvp.bean.enumBean.TplTypeEnum
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.math.BigDecimal
import java.util.LinkedList
import org.json.JSONObject
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.ToastUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {
    private var currentEditText: EditText? = null

    private val inputHerb: InputHerb = InputHerb("input")

    private var herbList: MutableList<InputHerb> = ArrayList()

    // 处方类型
    private var prescType: String = ""
    private var prescLabel: String? = null

    // 药品单位
    private var herbUnit: String = ""

    // 已选择的中草药列表
    private val selectedHerbs = linkedMapOf<String, InputHerb>()

    private var pendingDecoction = ""

    private var selectedType = ""

    // 特殊人群情况
    private var specialPeopleType: String = ""

    private var isMeet = 1

    private lateinit var twoManager: GridLayoutManager
    private lateinit var oneManager: LinearLayoutManager

    private lateinit var oldTwoDecoration: GridSpacingItemDecoration
    private lateinit var newTwoDecoration: GridSpacingItemDecoration
    private var currentDecoration: GridSpacingItemDecoration? = null

    // 上方填写区域的视图
    private lateinit var topNewBinding: TopEditherbNewBinding
    // 是否用旧布局
    private var isOldLayout = false

    private val gson = Gson()

    private var hintEditable = false

    private lateinit var editHerbAdapter: EditHerbAdapter
    // 显示模式
    private var displayMode = 0

    private var currentHerbKey: String? = null

    private var isReplacing = false

    private var currentPharmacyType: String? = null

    private var herbLimitMultiplier = 1.0

    private var drugTypeId = ""

    private var currentHerb: InputHerb? = null

    private var dialogDataUtil: DialogDataUtil? = null

    private var currentInputType: String? = null

    private var currentClickView: View? = null

    private var dbHerbMultiple: DBHerbMultiple? = null

    private var commonDrugsLayout: LinearLayout? = null
    private var alphaKeyboardLayout: LinearLayout? = null
    private var drugTagAdapter: DrugTagAdapter? = null


    private var fromPage: String? = null

    private lateinit var switchParams: HashMap<String, Any>

    private var currentPowder: String? = null

    private var followDoctorId: String? = null

    private var bottomLayout: RelativeLayout? = null

    private var editPanel: RelativeLayout? = null

    private var arrowIcon: ImageView? = null

    private var titleView3: TextView? = null


    /**
     * Writes into the same switchParams map each time and returns that instance, so keys set
     * elsewhere persist. switchParams must be initialised before this is called.
     */
    fun buildSwitchParams(): HashMap<String, Any> {
        switchParams["specialPeopleType"] = specialPeopleType
        switchParams["from"] = "editHerb"
        val data = gson.toJson(getSelectedHerbs())
        switchParams["herbs"] = data
        switchParams["herbUnit"] = herbUnit
        return switchParams
    }

    /**
     * The library is requested only while the common drugs layout is visible.
     */
    fun hideInputPanelIfVisible() {
        if (commonDrugsLayout?.visibility == View.VISIBLE) {
            requestHerbLibrary()
        }
    }

    /**
     * Any item with a negative price makes the whole total 0.0. An item in an unrecognised unit
     * adds -1 instead. Items are summed at 5 decimals and the result is rounded to 2, e.g. bag
     * weight 3 × price 0.25 = 0.75.
     */
    fun calculateTotalPrice(): Double {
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

    /**
     * Returns null without adding anything in two cases: a template herb whose herbId is already
     * selected, and a "herb" entry whose shibafan list names an already selected herb (a toast is
     * shown for that one). Otherwise it adds or replaces the herb, then clears the suggestions and
     * the input.
     */
    fun parseHerbFromJson(herbJson: JSONObject, from: String?): InputHerb? {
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
                    // For templates shown in grams, the stored weight is divided by unitToGram at
                    // 2 decimals, half-up. For example, 30 with unitToGram 10 gives 3.00.
                    BigDecimal(weight).divide(BigDecimal(model.unitToGram), 2, BigDecimal.ROUND_HALF_UP).toString()
                } else {
                    weight
                })
        val wtmarr = shibafanList
                .split(";".toRegex())
                .toTypedArray()
        val shibafan = LinkedList<String>()
        // Splitting an empty string yields one empty element, so this check keeps an empty list
        // empty rather than holding "".
        if (wtmarr.size != 1 || !TextUtils.isEmpty(wtmarr[0])) {
            for (wtm in wtmarr) {
                shibafan.add(wtm)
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
        // In replace mode, a -1 from updateHerbWeight means the herb is added as a new entry
        // instead. isReplacing is cleared on both paths.
        if (isReplacing) {
            val count = updateHerbWeight(currentHerbKey, herb)
            if (count != -1) {
                collectSelectedHerbs()
                editHerbAdapter.notifyDataSetChanged()
                // After a replacement, the next unavailable herb is handled if any remain;
                // otherwise the add button is clicked.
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
        binding.layoutSugg.visibility = View.GONE
        getInputView().editInput.setText("")
        binding.suggherbs.removeAllViews()
        scrollToBottom()
        updateHerbCountAndWeight()
        return herb
    }

    fun saveMultiple(multple: String) {
        updateHerbCountAndWeight()
        dbHerbMultiple!!.multiple = multple
    }

    fun hideSuggestLayout() {
        commonDrugsLayout?.visibility = View.GONE
    }

    /**
     * In the old layout, blank weights are set to "0" before requesting; bulk maps to 1, otherwise
     * 0.
     */
    fun refreshWithWeightMode(isBulk: Boolean) {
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

    /**
     * Rebuilds herbList in selection order with inputHerb always appended last, so its size is the
     * selected count plus one.
     */
    fun collectSelectedHerbs(closeInput: Boolean = false): List<InputHerb> {
        if (closeInput) {
            clearFocusedInput()
        }
        updateTopButtons()
        herbList.clear()
        herbList.addAll(selectedHerbs.values)
        herbList.add(inputHerb)
        return herbList
    }

    fun hideAllLayouts() {
        hideHerbBarLayout()
        postDelayedRefresh()
    }

    /**
     * The previous decoration is removed before a new one is added so spacing does not stack. Mode
     * 1 only swaps the layout manager and leaves any attached decoration in place.
     */
    fun switchHerbLayout() {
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

    /**
     * Disables common drug tags whose herb is already selected, so the same herb cannot be added
     * twice from there.
     */
    fun refreshCommonDrugEnable() {
        drugTagAdapter?.datas?.forEach { value ->
            val herb = value as CommonDrug
            herb.isEnable = !selectedHerbs.containsKey(herb.herbId)
        }
        drugTagAdapter?.notifyDataSetChanged()
    }

    fun selectHerbWithWeight(herbLabel: String, currentHerb: InputHerb) {
        currentEditText?.setText(herbLabel)
        currentHerb.weight = DoubleUtil.subZeroAndDot(herbLabel)
        // Replaces any entry with the same herbId.
        selectedHerbs[currentHerb.herbId] = currentHerb
    }

    fun hideHerbBarLayout() {
        alphaKeyboardLayout?.visibility = View.GONE
    }

    /**
     * Herbs are keyed by herbId, so a repeated herbId keeps only the last entry. org.json's
     * optDouble gives NaN when herbLimitMultiplier is absent.
     */
    fun loadEditData(response: JSONObject) {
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
            for (i in 0 until it.length()) {
                val herbJson = it.optJSONObject(i)
                val model: InputHerbModel = gson.fromJson(herbJson.toString(), InputHerbModel::class.java)

                val title = herbJson.optString("title")
                val dose = herbJson.optDouble("dose")

                var freeDose = herbJson.optString("freeDose").trim { it <= ' ' }

                if (TextUtils.isEmpty(freeDose)) {
                    freeDose = "0"
                }
                // These conflict lists arrive as JSON arrays here, unlike the semicolon-separated
                // strings read by parseHerbFromJson.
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
                // The "dose" field fills the position that parseHerbFromJson fills with
                // model.limit. weight and gramWeight are taken as sent.
                val herb = InputHerb(title, model.herbId, model.warning, model.hint, shibafan, shijiuwei, model.unit
                        , model.unitToGram, dose, model.hasStock, model.saleStatus
                        , model.weight, model.gramWeight, model.minUnit, model.price
                        , model.herbAddUpper, model.herbAddList, model.unsupport, freeDose.toDouble(), model.replaceableHerbList, model.specialFreeDose, model.specialDose, model.levelId, model.recommendWeights, model.commonDosages, model.bulkUnit, model.standardHerbName)

                selectedHerbs[model.herbId] = herb
            }
        }

        // The list includes the trailing input row, so it gets STATE_EDIT_ENABLE as well.
        val list = collectSelectedHerbs()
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
        if (hasHerbsNeedingReplace()) {
            handleUnavailableHerb()
        } else if (getLayoutNoShortage().visibility == View.VISIBLE) {
            getAddButton().performClick()
        }
    }

    /**
     * currentClickView and currentHerb must be set before this is called. The label "无" clears the
     * hint. In mode 0 an empty hint shows "煎法" as the placeholder text.
     */
    fun setHerbHint(label: String) {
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
}
