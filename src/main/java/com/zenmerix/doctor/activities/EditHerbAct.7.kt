package com.zenmerix.doctor.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.JsonObject
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.CommonDrug
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.im.model.HerbMenuBean
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface, EditHerbView {
    private var mStartTime: Long = 0
    private var inquiryUrl: String? = null
    var consultId: String? = null
    var tplId: String? = null
    var diagStr: String? = null
    var floatManager: FloatManager? = null
    private var fromPage: String? = null
    var snapshotId: String? = null
    private var diagStr2: String? = null
    private var dosageCheckResult: String? = null
    var currentInputType: String? = null
    private lateinit var inputType: Array<String>
    private var msgListener: MsgListener? = null
    @JvmField
    var isOldStyle = false
    private var selectedHerb: InputHerb? = null

    lateinit var editHerbAdapter: EditHerbAdapter

    @JvmField
    var orien = 0
    @JvmField
    var backLayout: RelativeLayout? = null
    var dialogHelper: DialogHelper? = null
    var titleView: TextView? = null
    var contentView: View? = null
    @JvmField
    var bottomLayout2: LinearLayout? = null
    @JvmField
    var doctorNote: String? = null
    private var drugTagAdapter: DrugTagAdapter? = null
    var herbRemark: String? = null
    var currentEditText: EditText? = null
    var pharmacyId: String = ""
    var patientId: String = ""
    var prescType: String = ""
    @JvmField
    var phoneNumber: String = ""
    var herbUnit: String = ""
    @JvmField
    var multiple: Double = 1.0
    /**
     * Keyed by herbId, and the insertion order is the display order.
     */
    @JvmField
    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    var bagHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    var gramHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    private var gramTags: MutableList<String> = ArrayList<String>()
    val inputHerb: InputHerb = InputHerb("input")

    /**
     * Returns the herb when it is flagged as exceeded or its gram weight is strictly above limit ×
     * multiple, otherwise null. A limit of 0 or less means no limit unless the herb is already
     * flagged. For example, weight 3 with unitToGram 10 gives 30 g, and limit 20 × multiple 1.5
     * gives 30, which is not over.
     */
    override fun checkExcessMultiple(herb: InputHerb): InputHerb? {
        val limit = herb.limit
        val herbExceeded = isHerbExceeded(herb)
        if (limit <= 0 && !herbExceeded) return null
        if (herbExceeded) return herb
        val weightStr = herb.weight
        if (!TextUtils.isEmpty(weightStr)) {
            // A non-numeric weight throws NumberFormatException here.
            val weightValue = weightStr.toDouble()
            val gramWeight = if (needsGramConversion(herb)) DoubleUtil.multiply(weightValue, herb.unitToGram) else weightValue
            if (gramWeight > DoubleUtil.multiply(limit, multiple)) {
                return herb
            }
        }
        return null
    }

    fun closeNoShortage() {
        if (layoutNoShortage().visibility == View.GONE) {
            return
        }
        // Old style slides the no-shortage bar down while the pharmacy bar slides back, both over
        // 600 ms. The bar is hidden only when the slide ends, so it stays visible while moving.
        if (isOld()) {
            val set2 = ObjectAnimator.ofFloat(layoutNoShortage(), "translationY", 0f, layoutNoShortage().height.toFloat()).setDuration(600)
            val set3 = ObjectAnimator.ofFloat(layoutPharmacy(), "translationY", -layoutPharmacy().height.toFloat(), 0f).setDuration(600)
            val set = AnimatorSet()
            set.play(set2).with(set3)
            set.start()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    layoutNoShortage().visibility = View.GONE
                }
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        } else {
            layoutNoShortage().visibility = View.GONE
            val sets = ObjectAnimator.ofFloat(layoutPharmacy(), "translationY", -layoutPharmacy().height.toFloat(), 0f).setDuration(600)
            val ani = AnimatorSet()
            ani.play(sets)
            ani.start()
        }
    }

    // Puts replaceHerb at the position of herbId, taking over its weight and state.
    fun replaceSelectedHerb(herbId: String, replaceHerb: InputHerb): Int {
        // Returns -1 and changes nothing when herbId is not selected.
        if (!selectedHerbs.containsKey(herbId)) {
            return -1
        }
        // LinkedHashMap cannot insert at a position, so the order is rebuilt through a list and
        // the map is refilled in that order.
        val list = ArrayList<InputHerb>(selectedHerbs.values)
        var indexId = 0
        val keys: Set<String> = selectedHerbs.keys
        for (key in keys) {
            if (key == herbId) {
                break
            }
            indexId++
        }
        // For example, an old gram weight of 30 with unitToGram 10 gives a new weight of 3. In bag
        // units the weight equals the gram weight, and otherwise the incoming weight is kept.
        val oldWeight = list.get(indexId).gramWeight.toDouble()
        if (needsGramConversion(replaceHerb)) {
            replaceHerb.weight = DoubleUtil.subZeroAndDot(DoubleUtil.divide(oldWeight, replaceHerb.unitToGram))
        } else if (herbUnit == "bag") {
            replaceHerb.weight = DoubleUtil.subZeroAndDot(oldWeight)
        }
        replaceHerb.gramWeight = DoubleUtil.subZeroAndDot(oldWeight)
        replaceHerb.state = list.get(indexId).state
        list.removeAt(indexId)
        list.add(indexId, replaceHerb)
        selectedHerbs.clear()
        for (item in list) {
            selectedHerbs[item.herbId] = item
        }
        return indexId
    }

    fun computeGramWeight(herb: InputHerb) {
        // An empty weight counts as 0. For example, 2 with unitToGram 15 gives a gram weight of
        // 30.
        val weight = if (TextUtils.isEmpty(herb.weight)) "0" else herb.weight
        if (needsGramConversion(herb)) {
            val weightDouble = weight.toDouble()
            herb.gramWeight = DoubleUtil.multiply(weightDouble, herb.unitToGram).toString()
        } else {
            herb.gramWeight = weight
        }
    }


    fun updateBottomButtons() {
        val shouldShow = shouldShowBottomButtons()
        binding.layoutBottomBtns.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun errorChangePharmacy(params: HashMap<String, Any>, code: String, message: String, jsonObject: JsonObject) {
        // For these codes the response must carry errTitle and errMessage. Missing params fall
        // back to "" or false.
        if (code == "1067" || code == "1068") {
            val errTitle = jsonObject["errTitle"].asString
            val errMessage = jsonObject["errMessage"].asString
            showSpecialUsageDialog(
                params["prescType"] as String? ?: "",
                params["drugTypeId"] as String? ?: "",
                params["pharmacyId"] as String? ?: "",
                params["pharmacyOnly"] as Boolean? ?: false,
                errMessage,
                errTitle
            )
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtil.showCenterLong(applicationContext, message)
        }
    }


    fun refreshHerbUnit() {
        // The unit affects every row, so the whole list is rebound.
        editHerbAdapter.setHerbUnit(herbUnit)
        editHerbAdapter.notifyDataSetChanged()
    }

    fun initCommonDrugs() {
        // A ViewStub can be inflated only once, so this runs only while bottomLayout2 is null.
        bottomLayout2 = (findViewById<View>(R.id.layout_common_drugs) as ViewStub).inflate() as LinearLayout
        val rcDrug: RecyclerView? = bottomLayout2?.findViewById(R.id.rc_drug)

        // Drug tags flow left to right and wrap onto new rows.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        layoutManager.setAlignItems(AlignItems.FLEX_START)
        rcDrug?.layoutManager = layoutManager

        // The adapter starts with an empty list.
        val drugs: ArrayList<CommonDrug> = ArrayList<CommonDrug>()
        drugTagAdapter = DrugTagAdapter(this, R.layout.item_drug_tag, drugs, this)
        rcDrug?.adapter = drugTagAdapter
    }

    fun showDrugStore() {
        binding.layoutSugg.visibility = View.GONE
        binding.btnDrugStore.isSelected = true
        binding.btnKeyboard.isSelected = false
        hideInputViews()
        if (bottomLayout2 == null) {
            initCommonDrugs()
        }
        bottomLayout2?.visibility = View.VISIBLE
        refreshDrugStoreView()
    }

    fun saveInputType() {
        try {
            // If nothing has focus this throws, and the catch then skips saving the preference.
            val v: View = binding.acEditHerb.findFocus()
            if (v.id == inputLayout.editInput.id) {
                showInput()
            }
            SharedPreferencesUtil.editSharedPreference(this, "strInputType", currentInputType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerHerbListener() {
        // The listener is kept in a field so the same instance stays referenced.
        msgListener = MsgListener { eventName, msg, data -> onEventReceived(this@EditHerbAct, eventName, msg, data) }
        MsgCenter.addListener(msgListener, "common_tpl_code", "UPDATE_TIMER", "appBackground")
    }

    override fun gotoUsual() {
        jumpToCommonUsed()
    }

    fun showDecoctionDialog() {
        // The hint is copied into a val so the dialog callback sees a fixed value, which is empty
        // when no herb is selected or it has no hint.
        var maxHint = ""
        if (selectedHerb != null) {
            val h = selectedHerb!!.hint
            if (h != null) maxHint = h
        }
        val hintStr = maxHint
        dialogHelper = DialogBuilder(this)
            .setRightStr(getString(R.string.sure))
            .setShowClosedBtn(true)
            .setShowLeftBtn(false)
            .setTitle("请选择煎法")
            .setShowTitle(true)
            .setRightClickListener { onDialogDismissed(this) }
            .setLayoutId(R.layout.dialog_decoction_option)
            .setCustomListener { v -> setupHintRecycler(this, hintStr, v) }
            .setWidthPercentage(0.9)
            .create()
            .show()
    }

    override fun herbMenuClick(view: View) {
        // Every menu view must carry a HerbMenuBean tag, or the cast throws.
        val herbMenuBean = view.tag as HerbMenuBean
        when (herbMenuBean.optionId) {
            "double" -> {
                // Orientation 0 is "double" and 1 is "single". It is saved so the next screen
                // opens the same way.
                orien = 0
                editHerbAdapter.orien = orien
                editHerbAdapter.resetInputView()
                updateInputLayout()
                editHerbAdapter.notifyDataSetChanged()
                showInput()
                SharedPreferencesUtil.editSharedPreference(this, "herbOrientation", orien)
            }
            "single" -> {
                orien = 1
                editHerbAdapter.orien = orien
                editHerbAdapter.resetInputView()
                updateInputLayout()
                editHerbAdapter.notifyDataSetChanged()
                showInput()
                SharedPreferencesUtil.editSharedPreference(this, "herbOrientation", orien)
            }
            "toggleInputUsual" -> {
                // Index 1 of inputType is the usual input and index 0 is the simple one.
                currentInputType = inputType[1]
                saveInputType()
            }
            "toggleInputSimple" -> {
                currentInputType = inputType[0]
                saveInputType()
            }
            "backToConsult" -> if (!TextUtils.isEmpty(consultId)) {
                TopicManager.getInstance(this).backToConsult(this, consultId)
            }
            "lookInquiry" -> {
                // The url field itself is rewritten with the snapshotId appended.
                inquiryUrl = "$inquiryUrl&snapshotId=$snapshotId"
                BaseWebViewActivity.jumpIntent(this, inquiryUrl!!)
            }
            "changeMultiple" -> saveMultiple()
            "clearHerb" -> showClearDialog()
        }
    }

    fun submitEditHerb(str: String) {
        ReportDataSingle.getInstance().setApiType("Statistic_editHerb")
        patientId = if (TextUtils.isEmpty(patientId)) "" else patientId

        DoctorAPI.checkEditHerb(
            ReportDataSingle.getInstance().getReqId("Statistic_editHerb"),
            "Statistic_editHerb", fromPage, prescType, pharmacyId, patientId,
            str, herbUnit, phoneNumber, herbRemark, doctorNote, okHttpCallback
        )
        mStartTime = System.currentTimeMillis()
        showProgressDialog()
    }

}
