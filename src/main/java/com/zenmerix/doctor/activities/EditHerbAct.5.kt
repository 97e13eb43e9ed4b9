package com.zenmerix.doctor.activities

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.CommonDrug
import com.zenmerix.doctor.models.InputHerbModel
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.TplTypeEnum
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import java.math.BigDecimal
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import org.json.JSONObject
import com.zenmerix.basemodule.utils.ToastUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput,
    HerbMenuUtil.HerbMenuInterface, EditHerbView {

    val pharmacyNameView: TextView
        get() {
            return if (useOldLayout) {
                topOldBinding.tvPharmacyName
            } else {
                topNewBinding.tvPharmacyName
            }
        }

    private lateinit var switchParams: HashMap<String, Any>
    private lateinit var topNewBinding: TopEditherbNewBinding
    private lateinit var topOldBinding: TopEditherbOldBinding
    private lateinit var editHerbAdapter: EditHerbAdapter
    private lateinit var gramTagAdapter: GramTagAdapter
    private lateinit var twoManager: GridLayoutManager
    private lateinit var oneManager: LinearLayoutManager
    private lateinit var oldTwoDecoration: GridSpacingItemDecoration
    private lateinit var newTwoDecoration: GridSpacingItemDecoration
    private var spacingDecoration: GridSpacingItemDecoration? = null
    private var gramTags = mutableListOf<String>()

    var filteredHerbs = mutableListOf<InputHerb>()
    var backspaceRow: RelativeLayout? = null
    var herbRecyclerView: RecyclerView? = null
    var backImage: ImageView? = null
    var patientType: String = ""
    var dosageCheckResult: String? = null
    var diagStr2: String? = null
    var dbHerbMultiple: DBHerbMultiple? = null
    var errorShake: String = ""
    var extraParam: String = ""
    var dialogShowing = false
    var lastSearchText: String? = null
    var herbUnit: String = "" // 剂量单位（gram/bag）
    var herbTag: String? = null
    var contentView: View? = null
    var titleView: TextView? = null
    var bottomLayout: RelativeLayout? = null
    var alphaKeyboardLayout: LinearLayout? = null
    private var bottomLayout2: LinearLayout? = null
    private val handler: Handler = Handler()
    private var herbGroupType: Int = 1
    var herbOrientation: Int = 0 // 0：两列网格，其他：单列
    var drugTagAdapter: DrugTagAdapter? = null
    var currentEditText: EditText? = null
    var currentView: View? = null
    val selectedHerbs = LinkedHashMap<String, InputHerb>()  // 已选药材
    private var currentInputType: String? = null
    private var herbSource: String? = null
    private var useOldLayout: Boolean = false // false（新） true（旧）
    private val inputHerb = InputHerb("input")
    val gson = Gson()

    fun hideBackspaceRow() {
        backspaceRow?.visibility = View.GONE
    }

    fun hideAlphaKeyboard() {
        alphaKeyboardLayout?.visibility = View.GONE
    }

    fun hideBottomLayout2() {
        bottomLayout2?.visibility = View.GONE
    }

    /**
     * 隐藏底部子布局，并延迟处理
     */
    fun hideBottomChildAndSchedule() {
        binding.layoutBottomChild.visibility = View.GONE
        scheduleHideInputMethod()
    }

    fun hideAlphaKeyboardAndSchedule() {
        hideAlphaKeyboard()
        scheduleHideInputMethod()
    }

    fun scheduleHideInputMethod() {
        // Runs hideInputMethodLater on the handler's thread 200 ms later instead of immediately.
        handler.postDelayed({ hideInputMethodLater(this) }, 200)
    }

    fun refreshDrugTagEnabled() {
        drugTagAdapter?.datas?.let { datas ->
            for (i in 0 until datas.size) {
                (datas[i] as CommonDrug).enable = !selectedHerbs.containsKey((datas[i] as CommonDrug).herbId)
            }
        }
        drugTagAdapter?.notifyDataSetChanged()
    }

    fun updateSuggestionViews() {
        // The tag must hold an InputHerb; a missing or other tag makes this cast throw.
        var herb = currentEditText?.tag as InputHerb
        when (herbUnit) {
            "bag" -> {
                if (herb.recommendWeights.isNullOrEmpty()) {
                    titleView?.visibility = View.GONE
                    titleView?.text = ""
                    contentView?.visibility = View.GONE
                } else {
                    titleView?.visibility = View.VISIBLE
                    contentView?.visibility = View.VISIBLE
                    titleView?.text = "请输入${herb.recommendWeights?.joinToString(separator = "、")}的倍数或组合克数"
                    // Marks the title as selected when the current weight is not a valid
                    // combination of the recommended weights.
                    titleView?.isSelected = !(XLUtil.calValidHerbWeight(herb.weight, herb.recommendWeights.map { BigDecimal(it) }))
                }
            }
            "gram" -> titleView?.visibility = View.GONE
        }
        if (herbUnit == "bag") {
            backImage?.visibility = View.GONE
            herbRecyclerView?.visibility = View.GONE
            // The bottom bar shows only if a prompt was set above, so a herb with no recommended
            // weights hides it.
            if (titleView?.text.toString().isNotEmpty()) bottomLayout?.visibility = View.VISIBLE else bottomLayout?.visibility = View.GONE
            backspaceRow?.requestLayout()
        } else if (herbUnit == "gram") {
            backImage?.visibility = View.VISIBLE
            herbRecyclerView?.visibility = View.VISIBLE
            gramTags.clear()
            // The old selection is cleared before the list is reloaded, so it cannot point at a
            // position from another herb's dosages.
            gramTagAdapter.selectPos = -1
            val gramTmp = herb.commonDosages
            gramTmp?.let { gramTags.addAll(gramTmp) }
            gramTagAdapter.notifyDataSetChanged()
            if (gramTags.isEmpty()) bottomLayout?.visibility = View.GONE else bottomLayout?.visibility = View.VISIBLE
        }
    }

    fun setHerbWeight(herbWeight: String, herb: InputHerb) {
        currentEditText?.setText(herbWeight)
        herb.weight = DoubleUtil.subZeroAndDot(herbWeight)
        // Keyed by herbId, so setting a weight on an already-selected herb updates that entry and
        // keeps its position in the LinkedHashMap.
        selectedHerbs[herb.herbId] = herb
    }

    fun buildSwitchParams(): HashMap<String, Any> {
        switchParams["specialPeopleType"] = patientType//患者特殊人群类型
        switchParams["from"] = "editHerb"//页面来源
        // Herbs are sent as one JSON string, not a nested object. The same map is reused, so each
        // call overwrites these keys.
        val herbsJson = gson.toJson(herbList)
        switchParams["herbs"] = herbsJson
        switchParams["herbUnit"] = herbUnit
        return switchParams
    }

    fun requestHerbLibraryIfVisible() {
        // The herb library is requested only while its panel is visible.
        if (bottomLayout2?.visibility == View.VISIBLE) {
            requestHerbLibrary()
        }
    }

    /**
     * 构造药材项，校验后交由 replaceOrAddHerb 处理
     * @param errMsgType 药材来源类型（herb/template/templatePersonal 等）
     */
    fun buildHerbFromJson(herbJson: JSONObject, errMsgType: String?): InputHerb? {
        val inputHerbModel = gson.fromJson(
            herbJson.toString(),
            InputHerbModel::class.java
        )
        val shibafanTo = herbJson.optString("shibafanList") // 十八反对象集合
        val shijiuweiTo = herbJson.optString("shijiuweiList") // 十九畏对象集合
        val freeDose = herbJson.optString("freeDose").trim { it <= ' ' }
        val freeDoseEffective = if (TextUtils.isEmpty(freeDose)) "0" else freeDose
        var strWeight = herbJson.optString("weight")
        if (TextUtils.isEmpty(strWeight)) strWeight = ""
        val bTemplate = (errMsgType == "template" || errMsgType == "templatePersonal")
        // A null errMsgType that is not a template type throws here. Template sources skip herbs
        // that are already selected by returning null, without a message.
        if (bTemplate || TplTypeEnum.containType(errMsgType!!)) {
            if (selectedHerbs.containsKey(inputHerbModel.herbId)) return null
        }
        var weightStr = strWeight
        if ((TextUtils.equals("gram", herbUnit) && (errMsgType == "templatePersonal"
                    || errMsgType == "template" || TplTypeEnum.containType(errMsgType!!)))
        ) {
            // 按 unitToGram 换算剂量
            weightStr = BigDecimal(strWeight)
                .divide(BigDecimal(inputHerbModel.unitToGram), 2, BigDecimal.ROUND_HALF_UP).toString()
        }
        weightStr = DoubleUtil.subZeroAndDot(weightStr)
        var shibafanList: MutableList<String> = LinkedList()
        val shibafanItem = shibafanTo.split(";".toRegex()).toTypedArray()
        // Splitting an empty string yields one empty element, so that case is treated as an empty
        // list.
        if (shibafanItem.size != 1 || !TextUtils.isEmpty(shibafanItem[0])) {
            for (item in shibafanItem) {
                shibafanList.add(item)
                // Only hand-entered herbs ("herb") are blocked by a conflict with an
                // already-selected herb. Template sources keep the list but are not checked here,
                // and shijiuwei entries never block.
                if ((errMsgType == "herb") && selectedHerbs.containsKey(item)) {
                    val anotherHerb = selectedHerbs[item]
                    ToastUtil.showCenter(
                        applicationContext,
                        "${inputHerbModel.standardHerbName} 不宜与 ${anotherHerb!!.title}同用"
                    )
                    return null
                }
            }
        }
        val shijiuweiItem = shijiuweiTo.split(";".toRegex()).toTypedArray()
        var shijiuweiList: MutableList<String> = LinkedList()
        if (shijiuweiItem.size != 1 || !TextUtils.isEmpty(shijiuweiItem[0])) {
            shijiuweiList.addAll(shijiuweiItem)
        }
        val item = InputHerb(
            inputHerbModel.name,
            inputHerbModel.herbId,
            inputHerbModel.warning,
            inputHerbModel.hint,
            shibafanList,
            shijiuweiList,
            inputHerbModel.unit,
            inputHerbModel.unitToGram,
            inputHerbModel.limit,
            inputHerbModel.hasStock,
            inputHerbModel.saleStatus,
            weightStr,
            strWeight,
            inputHerbModel.minUnit,
            inputHerbModel.price,
            inputHerbModel.herbAddUpper,
            inputHerbModel.herbAddList,
            inputHerbModel.unsupport,
            freeDoseEffective.toDouble(),
            inputHerbModel.replaceableHerbList,
            inputHerbModel.specialFreeDose,
            inputHerbModel.specialDose,
            inputHerbModel.levelId,
            inputHerbModel.recommendWeights,
            inputHerbModel.commonDosages,
            inputHerbModel.bulkUnit,
            inputHerbModel.standardHerbName
        )
        if (dialogShowing) {
            // While the dialog is open, the herb matched by lastSearchText is replaced in place. A
            // result of -1 means nothing matched, so the item is added normally.
            val idx = replaceSelectedHerb(lastSearchText, item)
            if (idx != -1) { // 已替换原有药材
                resetInputState()
                editHerbAdapter.notifyDataSetChanged()
                if (hasNoPendingInput()) {
                    loadCompletePharmacies()
                } else {
                    getNoShortageCloseImage().performClick()
                }
            } else {
                replaceOrAddHerb(inputHerbModel, item, errMsgType)
            }
            // The flag is cleared on both paths so the next pick is not treated as a replacement.
            dialogShowing = false
        } else {
            replaceOrAddHerb(inputHerbModel, item, errMsgType)
        }
        // The search state and suggestions are reset whatever path was taken above. Early returns
        // (duplicate or conflict) leave them untouched.
        binding.layoutSugg.visibility = View.GONE
        inputLayout.editInput.setText("")
        binding.suggherbs.removeAllViews()
        refreshHerbViews()
        scrollToBottom()
        updateHerbCountAndWeight()
        return item
    }

    fun collectHerbsForDisplay(shoudUpdateSelect: Boolean): MutableList<InputHerb> {
        if (shoudUpdateSelect) {
            refreshSelectedHerbs()
        }
        setActionsEnabled()
        filteredHerbs.clear()
        filteredHerbs.addAll(selectedHerbs.values)
        // The input placeholder is always appended last so the entry cell stays after every
        // selected herb. The list is rebuilt on each call.
        filteredHerbs.add(inputHerb)
        return filteredHerbs
    }

    fun setMultipleAndRefresh(multiple: String) {
        updateHerbCountAndWeight()
        dbHerbMultiple!!.multiple = multiple
    }

    fun applyHerbLayoutManager() {
        if (herbOrientation == 0) {
            // The previous decoration is removed first; otherwise repeated calls would stack
            // spacing.
            spacingDecoration?.let { binding.viewGroupHerb.removeItemDecoration(it) }
            if (useOldLayout) {
                binding.viewGroupHerb.addItemDecoration(oldTwoDecoration)
                spacingDecoration = oldTwoDecoration
            } else {
                binding.viewGroupHerb.addItemDecoration(newTwoDecoration)
                spacingDecoration = newTwoDecoration
            }
            binding.viewGroupHerb.layoutManager = twoManager
        } else {
            binding.viewGroupHerb.layoutManager = oneManager
        }
    }

    fun refreshPharmacyForMode(allowRouter:Boolean){

        if(isOld()){
            herbList.forEach {
                // Blank weights are written as "0" on the shared herb objects before the query, so
                // the change persists in herbList.
                if(TextUtils.isEmpty(it.weight)){
                    it.weight = "0"
                }
            }
            // allowRouter is passed as 1 (true) or 0 (false).
            queryPharmacies(if (allowRouter) 1 else 0);
        }else{
            jumpToPharmacy(allowRouter);
        }
    }

}
