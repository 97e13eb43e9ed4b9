package com.zenmerix.doctor.activities

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenmerix.doctor.R
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.CommonDrug
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.db.MultipleManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.basemodule.config.BaseConfig
import java.math.BigDecimal
import java.math.RoundingMode
import com.zenmerix.basemodule.utils.DoctorUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb,
    InterfaceInput, HerbMenuUtil.HerbMenuInterface, EditHerbView {
    var pharmacyId: String = "" //药房id
    var patientId: String = ""
    var drugTypeId: String = ""
    var prescType: String = ""
    var phoneNumber: String = ""
    var selectedArea: String = ""

    var herbUnit: String = ""
    val gson: Gson = Gson()
    val handler: Handler = Handler()
    var multiple: Double = 1.0 //乘数
    lateinit var editHerbAdapter: EditHerbAdapter
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var topNewBinding: TopEditherbNewBinding
    lateinit var topOldBinding: TopEditherbOldBinding
    var binding: AcEditHerbBinding? = null
    var useOldLayout = false //是否使用旧版布局
    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null
    var editHerbPresenter: EditHerbPresenter? = null

    var inquiryUrl: String? = null
    var arcana = false
    var consultId: String? = null
    lateinit var gramTagAdapter: GramTagAdapter
    var dbHerbMultiple: DBHerbMultiple? = null
    var tplId: String? = null
    var extraText: String? = null
    var fromTpl = false
    var floatManager: FloatManager? = null
    var titleText: String? = null
    var remarkText: String? = null
    var fromPage: String? = null
    var herbSource: String? = null
    var menuTitle: String? = null
    var dosageCheckResult: String? = null
    var currentInputType: String? = null
    var fromDetailed = false
    var showSuggestionAlert = false
    var herbFunctionRed = false
    var herbOrientation = 0
    var recyclerView: RecyclerView? = null
    var textView: TextView? = null
    var confirmButton: RelativeLayout? = null
    var drugTagAdapter: DrugTagAdapter? = null
    var currentEditText: EditText? = null
    var contentText: String = ""
    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()
    var gramTags: List<String> = ArrayList()
    val inputHerb: InputHerb = InputHerb("input")

    /**
     * 获取无缺货布局
     */
    fun getLayoutNoShortage(): RelativeLayout {
        // Only one of topOldBinding and topNewBinding is chosen per useOldLayout; reading the
        // other one throws if it was never initialised.
        return if (useOldLayout) {
            topOldBinding.layoutNoShortage
        } else {
            topNewBinding.layoutNoShortage
        }
    }

    /**
     * 返回结果并关闭页面
     */
    fun returnResult(info: ConsultInfo?, followServiceDoctor: Boolean, followSwitch: Boolean) {
        val intent = Intent()
        intent.putExtra("followServiceDoctor", followServiceDoctor)
        intent.putExtra("followSwitch", followSwitch)
        // True whenever the herb source differs from the pharmacy now selected.
        intent.putExtra("powderRefresh", herbSource != pharmacyId)
        intent.putExtra("consultInfo", info)
        intent.putExtra("selectedAreaId", selectedArea)
        // When opened from the detail page the result is broadcast through MsgCenter instead of
        // setResult.
        if (fromDetailed) {
            MsgCenter.fireNull("updateOnline", intent)
        } else {
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * 跳转常用配方
     */
    fun jumpToCommonUsed() {
        if (isOld()) {
            CommonUsedActivity.jumpIntent(
                this,
                patientId,
                prescType,
                pharmacyId,
                phoneNumber,
                multiPatients
            )
        } else {
            ChooseTplEditActivity.jumpIntent(this, patientId, phoneNumber, 3, fromTpl, prescType)
        }
    }

    /**
     * 获取药房布局
     */
    fun getLayoutPharmacy(): RelativeLayout {
        return if (useOldLayout) {
            topOldBinding.layoutPharmacy
        } else {
            topNewBinding.layoutPharmacy
        }
    }

    /**
     * 更新药材用量
     */
    fun updateHerbs(herbs: List<InputHerb>) {
        for (herb in herbs) {
            if (isHerbInvalid(herb)) {
                selectedHerbs.remove(herb.herbId)
            } else {
                // The limit is scaled by the multiplier and rounded to 2 places, e.g. limit 10 ×
                // multiple 1.5 = 15.
                val limitValue = DoubleUtil.multiply(herb.limit, multiple, 2)
                if (herbUnit == "gram") {
                    // In gram mode the scaled limit is divided by unitToGram, HALF_UP to 2 places,
                    // e.g. 15 / 4 = 3.75. Any herbUnit other than "gram" or "bag" leaves the
                    // weight untouched.
                    val weight = BigDecimal(limitValue)
                        .divide(
                            BigDecimal.valueOf(herb.unitToGram),
                            2,
                            RoundingMode.HALF_UP
                        )
                    herb.weight = DoubleUtil.subZeroAndDot(weight.toDouble())
                } else if (herbUnit == "bag") {
                    herb.weight = DoubleUtil.subZeroAndDot(limitValue)
                }
                computeGramWeight(herb)
                // Keyed by herbId, so re-adding a herb replaces its entry but keeps its original
                // position in the LinkedHashMap order.
                selectedHerbs[herb.herbId] = herb
            }
            // These run once per herb inside the loop; an empty list triggers no refresh at all.
            refreshHerbs(false)
            editHerbAdapter.notifyDataSetChanged()
            updateHerbCountAndWeight()
        }
    }

    /**
     * 药材计量单位类型
     */
    fun getHerbUnitType(): Int {
        // "bag" maps to 1; "gram" and any other value map to 0.
        return if ("bag" == herbUnit) 1 else if ("gram" == herbUnit) 0 else 0
    }

    /**
     * 存储复方
     */
    fun saveMultiple() {
        if (dbHerbMultiple == null) {
            // Template pages store the multiplier under tplId, other pages under patientId; a null
            // id throws at id!!.
            val id: String? = if (fromPage == "tpl") {
                tplId
            } else {
                patientId
            }
            val multipleManager = MultipleManager.getInstance(this)
            dbHerbMultiple = multipleManager.queryOrCreate(
                prescType,
                gson.toJson(herbList),
                id!!,
                BaseConfig.EUID
            )
        } else {
            val multipleManager = MultipleManager.getInstance(this)
            val isHerbConflict =
                multipleManager.isHerbConflict(dbHerbMultiple!!, gson.toJson(herbList))
            // The stored multiplier is reset only when the saved herb JSON conflicts with the
            // current herbs.
            if (isHerbConflict) {
                dbHerbMultiple!!.resetMultiple(gson.toJson(herbList))
            }
        }
        // Opens the multiplier page after 300 ms.
        handler.postDelayed({ jumpToMultipleChange(this) }, 300)
    }

    /**
     * 计算生成hash参数
     */
    val herbsMd5: String
        get() {
            val herbs: String = gson.toJson(herbList)
            return DoctorUtil.getMD5(pharmacyId + drugTypeId + herbs)
        }

    /**
     * 获取完成按钮
     */
    fun getTvComplete(): TextView {
        return if (useOldLayout) {
            topOldBinding.tvComplete
        } else {
            topNewBinding.tvComplete
        }
    }

    /**
     *     重新获取药房和剂型
     */
    fun queryPharmacies(completePharmacies: Int) {
        val map: HashMap<String, Any?> = HashMap()
        map["patientId"] = patientId
        map["phoneNumber"] = phoneNumber
        map["prescType"] = prescType
        map["selectedArea"] = selectedArea
        map["herbs"] = gson.toJson(herbList)
        map["from"] = fromPage
        map["herbUnit"] = herbUnit
        // The completePharmacies flag is passed to the presenter unchanged;
        // changePharmacyPresenter must be set before this runs.
        map["completePharmacies"] = completePharmacies
        changePharmacyPresenter!!.getPharmacyAndType(map)
    }

    /**
     * 是否需要换算为克重
     */
    fun needConvertToGram(herb: InputHerb): Boolean {
        // Only gram mode converts, and only herbs whose bulk unit is not already "g".
        return herbUnit == "gram" && herb.bulkUnit != "g"
    }

    /**
     * 获取已加入条目
     */
    fun getTvHerbCount(): TextView {
        return if (useOldLayout) {
            topOldBinding.tvHerbCount
        } else {
            topNewBinding.tvHerbCount
        }
    }

    /**
     * 获取换算克重后的药材列表
     */
    fun getHerbListWithGramWeight(): List<InputHerb> {
        val herbs: List<InputHerb> = herbList
        for (herb in herbs) {
            if (needConvertToGram(herb)) {
                // An empty weight is kept as it is; otherwise the gram weight is weight ×
                // unitToGram, e.g. "2" × 5 = "10.0".
                val weight: String? = if (TextUtils.isEmpty(herb.weight)) {
                    herb.weight
                } else {
                    DoubleUtil.multiply(herb.weight.toDouble(), herb.unitToGram).toString()
                }
                herb.gramWeight = weight
            }
        }
        return herbs
    }

    /**
     * 跳转药房页面
     */
    fun jumpToPharmacy(isFrom: Boolean) {
        PharmacyActivity.jumpIntent(
            arcana,
            this, prescType, gson.toJson(herbList), fromTpl, true, "",
            getCommonParams(), isFrom, selectedArea
        )
    }

    /**
     * 加载完整的配方信息
     */
    fun loadCompletePharmacies() {
        editHerbPresenter!!.obtainCompletePharmacies(
            getSelectedHerbIds(),
            prescType,
            patientId,
            phoneNumber,
            fromTpl,
            selectedArea
        )
    }

    /**
     * 获取无缺货更改
     */
    fun getTvNoShortageChange(): TextView {
        return if (useOldLayout) {
            topOldBinding.tvNoShortageChange
        } else {
            topNewBinding.tvNoShortageChange
        }
    }

    /**
     * 显示悬浮窗
     */
    fun showFloatManager() {
        // floatManager must be set before this is called.
        floatManager!!.show(EditHerbAct::class.java, patientId)
    }

    /**
     * 获取无缺货内容
     */
    fun getTvNoShortageContent(): TextView {
        return if (useOldLayout) {
            topOldBinding.tvNoShortageContent
        } else {
            topNewBinding.tvNoShortageContent
        }
    }

    override fun OnViewClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                back()
            }
            R.id.tv_complete -> { //完成
                // Input is synced first so the edit check and the hash both see the current
                // entries.
                syncSelectedHerbs()
                if (!canEditHerb()) {
                    return
                }
                // The dosage confirmation holds only for the exact herbs, pharmacy and drug type
                // it was checked against; any change to them changes the hash and clears it.
                if (dosageCheckResult != herbsMd5) {
                    SignHerbSingle.getInstance().setDosageConfirmed(false)
                }
                completeEdit(false)
            }
            R.id.tv_herb_count -> {    //已加入药品
                // The detail page opens only when at least one herb is selected.
                if (selectedHerbs.size > 0) {
                    DetailedActivity.JumpIntent(this, herbUnit, prescType, herbList)
                }
            }
            R.id.tv_pharmacy_name -> {
                changePharmacy(false)
            }
            R.id.popup_menu -> { //功能按钮
                val inputHerbs: List<InputHerb> = herbList
                // The old layout's menu is also given consultId and the current herb list.
                val menuUtil: HerbMenuUtil = if (useOldLayout) {
                    HerbMenuUtil(
                        this,
                        consultId,
                        inquiryUrl,
                        menuTitle,
                        currentInputType,
                        herbOrientation,
                        inputHerbs,
                        this
                    )
                } else {
                    HerbMenuUtil(
                        this,
                        inquiryUrl,
                        menuTitle,
                        currentInputType,
                        herbOrientation,
                        this
                    )
                }
                menuUtil.showPop(R.layout.pop_menu_edit_herb, v, 0, 0)
                //隐藏红色脚标
                if (herbFunctionRed) {
                    // The red badge is cleared in preferences so it stays hidden on later visits.
                    SharedPreferencesUtil.editBooleanSharedPreference(
                        this,
                        "herbFunctionRed",
                        false
                    )
                    getFunctionRedImage().visibility = View.GONE
                }
            }
            R.id.layout_error -> {
                val herbs: String = gson.toJson(herbList)
                submitEditHerb(herbs)
            }
            R.id.tv_drug_tt -> { //选择的常用药对
                // The tag holds the chip's index in the adapter data.
                val index: Int = v.getTag(R.id.drugTagBean) as Int
                val drug: CommonDrug? = drugTagAdapter?.getDatas()?.get(index)
                // The chip is disabled before the herb is added, and the adapter is refreshed to
                // show it.
                drug?.enable = false
                drugTagAdapter?.notifyDataSetChanged()
                val commonDrug: CommonDrug? = drugTagAdapter?.getDatas()?.get(index)
                if (commonDrug == null) return
                addHerb(commonDrug.herbId, 2)
            }
            R.id.tv_choose_sugg_alert -> { //关闭引导
                // Stored in preferences so the guide does not show again.
                SharedPreferencesUtil.editBooleanSharedPreference(this, "showSuggestionAlert", false)
                v.visibility = View.GONE
                showSuggestionAlert = false
            }
            R.id.tv_usually -> {
                jumpToCommonUsed()
            }
            R.id.tv_gram_tag -> {
                val tag: Int = v.tag as Int
                gramTagAdapter.selectPos = tag
                gramTagAdapter.notifyDataSetChanged()
                val gram = gramTags[tag]
                val inputHerb: InputHerb = currentEditText?.tag as InputHerb
                // The tapped gram tag is turned back into the herb's own unit, e.g. "30" g with
                // unitToGram 10 gives 3.0, then the confirm button is clicked to commit it.
                updateHerbLimit(DoubleUtil.divide(gram.toDouble(), inputHerb.unitToGram).toString(), inputHerb)
                computeGramWeight(inputHerb)
                confirmButton?.performClick()
            }
        }
    }

    /**
     * 计算总价，存在负价格时返回0
     */
    fun calculateTotalPrice(): Double {
        var total = 0.0
        for (herb in herbList) {
            val herbPrice: String = herb.price
            // A single negative price makes the whole total 0.
            if (herbPrice.toDouble() < 0.0) {
                return 0.0
            }
            var cost = -1.0
            if (herbUnit == "bag") {
                val weight = herb.weight.toDouble()
                if (herbPrice.toDouble() >= 0.0) {
                    // Each cost is kept at 5 decimals and only the final sum is rounded to 2, e.g.
                    // 3 × 0.33333 = 0.99999, shown as 1.0.
                    cost = DoubleUtil.multiply(weight, herbPrice.toDouble(), 5)
                }
            } else if (herbUnit == "gram") {
                // Gram mode prices by gramWeight, so gramWeight must already hold a number.
                val gramWeight = herb.gramWeight.toDouble()
                cost = DoubleUtil.multiply(gramWeight, herb.price.toDouble(), 5)
            }
            total = DoubleUtil.add(total, cost, 5)
        }
        // Adding 0.0 at scale 2 rounds the sum to 2 decimals.
        return DoubleUtil.add(total, 0.0, 2)
    }
}
