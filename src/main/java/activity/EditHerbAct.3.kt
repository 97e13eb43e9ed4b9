package activity

import adapter.EditHerbAdapter
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.mvp.bean.editherb.InputHerb
import bean.prescribe.PrescribeDetailBean
import com.google.gson.Gson
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.activities.ChooseTplEditActivity
import com.zenmerix.doctor.activities.CommonUsedActivity
import com.zenmerix.doctor.activities.PharmacyActivity
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.db.MultipleManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView

import com.zenmerix.basemodule.config.BaseConfig

import function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.math.BigDecimal
import java.math.RoundingMode

import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.DoctorUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput,
    HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {

    var inquiryUrl: String? = null
    var fromCommonPrescEdit: Boolean = false
    var consultId: String? = null
    lateinit var switchParams: HashMap<String, Any>
    lateinit var gramTagAdapter: GramTagAdapter
    var dbHerbMultiple: DBHerbMultiple? = null //从数据库查询
    var tplId: String? = null
    var fromTpl = false
    var floatManager: FloatManager? = null
    var fromPage: String? = null //切换药房请求参数要用
    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null
    var isOldLayout = false
    lateinit var topNewBinding: TopEditherbNewBinding
    lateinit var topOldBinding: TopEditherbOldBinding
    lateinit var editHerbAdapter: EditHerbAdapter
    var layoutGramTags: RelativeLayout? = null
    var rvGramTags: RecyclerView? = null
    var ivGramTags: ImageView? = null
    var editHerbPresenter: EditHerbPresenter? = null
    var tvWeightTip: TextView? = null
    var viewWeightTipLine: View? = null
    var layoutKeyboard: RelativeLayout? = null
    var layoutInput: LinearLayout? = null
    var currentEditText: EditText? = null //当前正在编辑的输入框

    var pharmacyId: String = ""
    var patientId: String = ""
    var drugTypeId: String = ""
    var prescType: String = "" //开方类型
    var phoneNumber: String = "" //手机号
    var selectedArea: String = "" //切换药房专用
    var herbUnit: String = "" //剂量类型：bag/gram
    val gson = Gson()
    val handler = Handler()
    var gramPerUnit = 1.0
    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap() //选中的药品，herbId为key
    var specialPeopleType: String = "" //特殊人群管理
    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()
    var gramTagList: MutableList<String> = ArrayList()
    var unAvailableHerbReason: String = ""

    //特殊人群下，药味克重超过特殊剂量
    fun isOverSpecialDose(herb: InputHerb): Boolean {
        if (!TextUtils.isEmpty(specialPeopleType) && !TextUtils.isEmpty(herb.specialDose)) {
            val specialDose = herb.specialDose
            return getHerbGram(herb) > DoubleUtil.multiply(specialDose.toDouble(), gramPerUnit)
        }
        return false
    }

    fun getLayoutNoShortage(): RelativeLayout {
        return if (isOldLayout) topOldBinding.layoutNoShortage else topNewBinding.layoutNoShortage
    }

    /**
     * Herbs over the special dose are dropped from selectedHerbs, not capped. The others get
     * weight = limit × gramPerUnit (2 places). In gram mode that is then divided by unitToGram and
     * rounded HALF_UP to 2 places. Example: limit 3, gramPerUnit 10, unitToGram 4 gives 30 / 4 =
     * 7.5.
     */
    fun applyLimitWeights(list: List<InputHerb>) {
        for (herb in list) {
            if (isOverSpecialDose(herb)) {
                selectedHerbs.remove(herb.herbId)
            } else {
                val multiply = DoubleUtil.multiply(herb.limit, gramPerUnit, 2)
                when (herbUnit) {
                    "gram" -> herb.weight = DoubleUtil.subZeroAndDot(
                        BigDecimal(multiply)
                            .divide(BigDecimal.valueOf(herb.unitToGram), 2, RoundingMode.HALF_UP).toDouble()
                    )
                    "bag" -> herb.weight = DoubleUtil.subZeroAndDot(multiply)
                }
                // gram values must be recomputed from the new weight before the herb is stored
                // back under its herbId.
                convertToGram(herb)
                selectedHerbs[herb.herbId] = herb
            }
            // The selection, list and totals are refreshed after every herb in the loop, not once
            // at the end.
            collectSelectedHerbs(false)
            editHerbAdapter.notifyDataSetChanged()
            updateHerbCountAndWeight()
        }
    }

    //整数返回-1，否则返回小数位数
    fun getDecimalPlaces(value: Double, gramPerUnit: Double): Int {
        var thisValue = value
        if (herbUnit != "gram") {
            thisValue = DoubleUtil.multiply(value, gramPerUnit)
        }

        var places = -1
        // Compares the truncated integer with the full value, so any fractional part counts as
        // non-integer.
        if (BigDecimal(BigDecimal(thisValue).toInt()).compareTo(BigDecimal(thisValue)) != 0) {
            val str = thisValue.toString()
            val index = str.indexOf(".")
            // Counts digits after the point in Double.toString, so the result follows that string
            // form.
            places = if (index > -1) str.substring(index + 1).length else 0
        }
        return places
    }

    fun updateTopLayout(visible: Boolean, style: String) {
        val params = getBinding().layoutTopBtns.layoutParams as ViewGroup.MarginLayoutParams
        if (visible) {
            params.setMargins(0, 0, 0, resources.getDimension(com.zenmerix.im.R.dimen.x5).toInt())
            getBinding().layoutRcParent.setPadding(0, resources.getDimension(com.zenmerix.im.R.dimen.x5).toInt(), 0, 0)
            if (isOldLayout) {
                getBinding().layoutBtnNew.visibility = View.GONE
                getBinding().layoutBtnOld.visibility = View.VISIBLE
            } else {
                getBinding().layoutBtnNew.visibility = View.VISIBLE
                getBinding().layoutBtnOld.visibility = View.GONE
            }
            // A style other than "bag" or "gram" leaves both toggle pairs as they were.
            if (style == "bag") {
                getBinding().tvMinipack.choose()
                getBinding().tvBulk.chooseNot()
                getBinding().tvTypeBag.isSelected = true
                getBinding().tvTypeGram.isSelected = false
            } else if (style == "gram") {
                getBinding().tvMinipack.chooseNot()
                getBinding().tvBulk.choose()
                getBinding().tvTypeBag.isSelected = false
                getBinding().tvTypeGram.isSelected = true
            }
            getBinding().viewYinying.visibility = View.GONE
        } else {
            params.setMargins(0, 0, 0, 0)
            getBinding().layoutRcParent.setPadding(0, resources.getDimension(com.zenmerix.im.R.dimen.x10).toInt(), 0, 0)
            getBinding().layoutBtnNew.visibility = View.GONE
            getBinding().layoutBtnOld.visibility = View.GONE
            getBinding().viewYinying.visibility = View.VISIBLE
        }
        getBinding().layoutTopBtns.layoutParams = params
    }

    fun getLayoutPharmacy(): RelativeLayout {
        return if (isOldLayout) topOldBinding.layoutPharmacy else topNewBinding.layoutPharmacy
    }

    fun getTvComplete(): TextView {
        return if (isOldLayout) topOldBinding.tvComplete else topNewBinding.tvComplete
    }

    fun inputHerb(text: String) {
        handleInput(text, "herb", -1)
    }

    fun jumpToCommonUsed() {
        if (isOld()) {
            CommonUsedActivity.jumpIntent(this, patientId, prescType, pharmacyId, phoneNumber, multiPatients)
        } else {
            ChooseTplEditActivity.jumpIntent(this, patientId, phoneNumber, 3, fromTpl, prescType)
        }
    }

    /**
     * The hash covers pharmacy, drug type and the herb JSON, so a change to any of them gives a
     * different value.
     */
    fun getHerbsMd5(): String {
        val strHerbs = gson.toJson(herbList)
        return DoctorUtil.getMD5(pharmacyId + drugTypeId + strHerbs)
    }

    fun getTvHerbCount(): TextView {
        return if (isOldLayout) topOldBinding.tvHerbCount else topNewBinding.tvHerbCount
    }

    fun inputHerbAt(text: String, position: Int) {
        handleInput(text, "herb", position)
    }

    /**
     * The record is keyed by tplId when opened from a template, otherwise by patientId. A null id
     * throws here.
     */
    fun ensureMultipleRecord() {
        if (dbHerbMultiple == null) {
            val id = if (fromPage == "tpl") tplId else patientId
            dbHerbMultiple = MultipleManager.getInstance(this)
                .queryOrCreate(
                    prescType,
                    gson.toJson(herbList),
                    id!!,
                    BaseConfig.EUID
                )
        } else {
            // An existing record is only reset when the stored herbs conflict with the current
            // list. Otherwise its multiples are kept.
            if (MultipleManager.getInstance(this)
                    .isHerbConflict(dbHerbMultiple!!, gson.toJson(herbList))
            ) {
                dbHerbMultiple!!.resetMultiple(gson.toJson(herbList))
            }
        }
        // multipleChange runs on the handler 300 ms later, not synchronously, in both branches.
        handler.postDelayed({
            multipleChange(this)
        }, 300L)
    }

    //克重模式下，非克单位的药味需要换算
    fun needsGramConversion(herb: InputHerb): Boolean {
        // Only gram mode converts, and only herbs whose bulk unit is not "g".
        return herbUnit == "gram" && herb.bulkUnit != "g"
    }

    fun getTvNoShortageChange(): TextView {
        return if (isOldLayout) topOldBinding.tvNoShortageChange else topNewBinding.tvNoShortageChange
    }

    /**
     * Any unit other than "bag", including empty, maps to 0 like "gram".
     */
    fun getHerbUnitType(): Int {
        return when (herbUnit) {
            "bag" -> 1
            "gram" -> 0
            else -> 0
        }
    }

    fun requestCompletePharmacies() {
        editHerbPresenter!!.obtainCompletePharmacies(getHerbIds(), prescType, patientId, phoneNumber, fromTpl, selectedArea)
    }

    fun getTvNoShortageContent(): TextView {
        return if (isOldLayout) topOldBinding.tvNoShortageContent else topNewBinding.tvNoShortageContent
    }

    fun requestPharmacyAndType(completePharmacies: Int) {
        val map = HashMap<String, Any?>()
        map["patientId"] = patientId
        map["phoneNumber"] = phoneNumber
        map["prescType"] = prescType
        map["selectedArea"] = selectedArea
        map["herbs"] = gson.toJson(herbList)
        // fromPage is sent as "from" and may be null.
        map["from"] = fromPage
        map["herbUnit"] = herbUnit
        map["completePharmacies"] = completePharmacies
        changePharmacyPresenter!!.getPharmacyAndType(map)
    }

    fun jumpToPharmacy(fromShortage: Boolean) {
        PharmacyActivity.jumpIntent(
            fromCommonPrescEdit, this, prescType, gson.toJson(herbList), fromTpl, true, "",
            getPharmacyParams(), fromShortage, selectedArea
        )
    }

    fun getTvPharmacyName(): TextView {
        return if (isOldLayout) topOldBinding.tvPharmacyName else topNewBinding.tvPharmacyName
    }

    fun getHerbListWithGramWeight(): List<InputHerb> {
        val list = herbList
        for (herb in list) {
            if (needsGramConversion(herb)) {
                // An empty weight is copied unchanged, so gramWeight stays empty instead of
                // failing to parse. Example: weight "2" with unitToGram 5 gives "10.0".
                herb.gramWeight = if (TextUtils.isEmpty(herb.weight)) {
                    herb.weight
                } else {
                    DoubleUtil.multiply(herb.weight.toDouble(), herb.unitToGram).toString()
                }
            }
        }
        return list
    }

    fun updateKeyboardTip() {
        // The focused input's tag must be an InputHerb; a null or other tag makes this cast throw.
        val herb = currentEditText?.tag as InputHerb
        when (herbUnit) {
            "bag" -> {
                if (herb.recommendWeights != null && !herb.recommendWeights.isEmpty()) {
                    tvWeightTip?.visibility = View.VISIBLE
                    viewWeightTipLine?.visibility = View.VISIBLE
                    // The recommended weights are listed in the tip, joined by a single separator
                    // character.
                    val weights = herb.recommendWeights?.joinToString("\u3001")
                    tvWeightTip?.text = "\u8bf7\u8f93\u5165" + weights + "\u7684\u500d\u6570\u6216\u7ec4\u5408\u514b\u6570"
                    tvWeightTip?.let {
                        // The tip is marked selected when the entered weight is not a valid
                        // combination of the recommended weights.
                        it.isSelected = !XLUtil.calValidHerbWeight(
                            herb.weight,
                            herb.recommendWeights.map { weight -> BigDecimal(weight) }
                        )
                    }
                } else {
                    tvWeightTip?.visibility = View.GONE
                    tvWeightTip?.text = ""
                    viewWeightTipLine?.visibility = View.GONE
                }
            }
            "gram" -> tvWeightTip?.visibility = View.GONE
        }
        // Bag mode hides the icon and tag list but leaves the container visible. Gram mode hides
        // the container only when the herb has no common dosages.
        when (herbUnit) {
            "bag" -> {
                ivGramTags?.visibility = View.GONE
                rvGramTags?.visibility = View.GONE
                layoutGramTags?.visibility = View.VISIBLE
            }
            "gram" -> {
                ivGramTags?.visibility = View.VISIBLE
                rvGramTags?.visibility = View.VISIBLE
                gramTagList.clear()
                // The previous selection is cleared before the list is refilled, so no stale
                // position stays highlighted.
                gramTagAdapter.setSelectPos(-1)
                herb.commonDosages?.let { gramTagList.addAll(it) }
                gramTagAdapter.notifyDataSetChanged()
                layoutGramTags?.visibility = if (gramTagList.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    fun showFloatManager() {
        // Requires floatManager to be set before this is called.
        floatManager!!.show(EditHerbAct::class.java, patientId)
    }
}
