/*
 * Shows a screen for sending a patient the charge for an in-person meeting. initData reads the
 * patient, room and order fields from the "switchParams" extra. StudioFeePresenter then supplies
 * the charge setup (MeetCash), which renderCashModel uses to show the default charge type, its
 * prompt and an optional alert. The user picks a charge type in a dialog and types a price. A
 * TextWatcher undoes invalid edits and enables the send button only when both fields are filled.
 * submitFee posts the fields through the presenter and, on success, opens the patient's topic and
 * finishes. initData must run first, because initMeetCharge and initView read the lateinit fields
 * it sets.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.efs.sdk.launch.LaunchManager
import com.jakewharton.rxbinding2.view.RxView
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.doctor.Observer.MsgID
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActCashierBinding
import com.zenmerix.doctor.models.MeetCash
import com.zenmerix.doctor.utils.CallPhoneUtils
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.studioFee.StudioFeePresenter
import com.zenmerix.mvp.util.DialogDataUtil
import java.util.concurrent.TimeUnit

/**
 * 收费
 */
class MeetCashierAct : ToolbarBaseActivity()   {

    /**
     * Assigned only in renderCashModel, when the alert has content. remindCharge is reached only
     * from that dialog's left button, so the dialog exists whenever remindCharge dismisses it.
     */
    private lateinit var dialogHelper: DialogHelper
    /**
     * Holds the latest charge-type dialog so onChargeTypeSelected can dismiss it.
     */
    private var dialogUtil: DialogDataUtil? = null

    private var binding: ActCashierBinding? = null
    private lateinit var patientId: String
    private lateinit var roomId: String
    private lateinit var orderId: String
    private lateinit var patientName: String
    private lateinit var patientSex: String
    private lateinit var age: String
    private lateinit var meetAddr: String
    /**
     * The price text captured just before each edit; it is written back whenever an edit is
     * rejected.
     */
    private var lastPrice = ""
    /**
     * Set only in the initMeetCharge callback. The charge-type dialog and onChargeTypeSelected
     * both read it, so they rely on that callback having already run.
     */
    private lateinit var cashModel: MeetCash
    /**
     * Must hold String values under roomId, patientId, orderId, patientName, patientSex, age and
     * meetAddr, because initData casts each one.
     */
    private lateinit var switchParams: HashMap<String, Any>

    /**
     * Lazy, so the presenter is built on first use, which is the initMeetCharge call in onCreate.
     */
    private val presenterLazy = lazy { StudioFeePresenter(this) }
    private val cancelTextLazy = lazy { resources.getString(R.string.cancel) }
    companion object {
        /**
         * Stores the map as a Serializable extra under "switchParams", the same key initData reads
         * back.
         */
        fun jumpIntent(context: Context,switchParams: HashMap<String, Any>) {
            val cashierIntent = Intent(context, MeetCashierAct::class.java)
            cashierIntent.putExtra("switchParams",switchParams)
            context.startActivity(cashierIntent)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = ActCashierBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        initData()
        // The callback stores the model before rendering it. initView and bindClicks run straight
        // after this call, without waiting for the callback.
        getPresenter().initMeetCharge(roomId,patientId){cashModel->
            this.cashModel = cashModel
            renderCashModel()
        }
        initView()
        bindClicks()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    private fun getPresenter(): StudioFeePresenter {
        return presenterLazy.value
    }

    private fun getCancelText(): String {
        return cancelTextLazy.value
    }

    /**
     * The Disposables returned by subscribe are not kept, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private fun bindClicks() {
        // throttleFirst passes only the first click in each 2-second window, so a double tap
        // cannot open two dialogs or submit twice.
        RxView.clicks(binding!!.tvChooseType)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { onChooseTypeClick(it) }

        RxView.clicks(binding!!.tvSendFee)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { onSendFeeClick(it) }
    }

    /**
     * The toolbar's right option opens the customer-service dialog.
     */
    override fun rightOption(view: View?) {
        showServiceDialog()
    }

    private fun onChooseTypeClick(v: Any?) {
        showChargeTypeDialog()
    }

    private fun onSendFeeClick(v: Any?) {
        submitFee()
    }

    /**
     * Both buttons close the dialog. The right button also dials the number in R.string.TELENUM
     * through dialPhone.
     */
    private fun showServiceDialog() {
        DialogBuilder(this)
            .setShowClosedBtn(true)
            .setShowTitle(true)
            .setTitle("联系示例工作室专线客服")
            .setTitleSize(resources.getDimension(R.dimen.x16)) // dimension 是 float
            .setContent("接听时间：工作日9:00-18:30")
            .setContentColorId(R.color.brown_grey)
            .setContentGravity(Gravity.CENTER)
            .setCloseClickLeft(true)
            .setCloseClickRight(true)
            .setLeftStr(resources.getString(R.string.cancel))
            .setRightStr(resources.getString(R.string.dial))
            .setRightClickListener { dialPhone() }
            .create()
            .show()
    }

    /**
     * The height percentage is 0.8 when there are 8 or more charge types and 0.0 otherwise. Item
     * names are mapped in chargeType order, so a clicked position is also an index into
     * chargeType. The current type label is passed to the adapter together with the list.
     */
    private fun showChargeTypeDialog() {
        if (!::cashModel.isInitialized) return
        val builder = DialogDataUtil.Builder(this)
            .setStrLeft(getCancelText())
            .setStrTitle("选择收费类型")
            .setStrTip("")

        // 收费类型较多时限制弹窗高度
        val sizedBuilder = builder.setHeightPercentage(if (cashModel.chargeType.size >= 8) 0.8 else 0.0)
        
        val adapterList = cashModel.chargeType.mapTo(ArrayList()) { it.name }
        
        val adapter = DialogStringAdapter(adapterList, 
            binding!!.tvChooseType.text.toString())

        val dialog = sizedBuilder.setAdapter(adapter)
            .setItemClickListener { object1, i -> onChargeTypeSelected(object1, i) }
            .create()
            
        // Kept so the item click handler can close this dialog.
        dialogUtil = dialog
        dialog?.show()
    }

    /**
     * mustPayConsult is 0 on the first attempt. The type id comes from the tvChooseType tag, set
     * by renderCashModel or onChargeTypeSelected, and is sent as an empty string when no type was
     * chosen. The address is taken from tvLoc, which initView filled from meetAddr.
     */
    private fun submitFee(mustPayConsult: Int = 0) {
        val feeTypeId = binding!!.tvChooseType.tag as String?
        val feeMoney = binding!!.etPrice.text.toString().trim()
        val feeRemark = binding!!.etNotes.text.toString().trim()
        
        // 准备参数
        val parameters = HashMap<String, Any>()
        parameters["patientId"] = patientId
        parameters["roomId"] = roomId
        parameters["orderId"] = orderId
        parameters["typeId"] = feeTypeId ?: ""
        parameters["money"] = feeMoney
        parameters["remark"] = feeRemark
        parameters["patientName"] = patientName
        parameters["patientSex"] = patientSex
        parameters["patientAge"] = age
        parameters["address"] = binding!!.tvLoc.text.toString().trim()
        parameters["mustPayConsult"] = mustPayConsult

        // On success, opens the patient's topic when TopicManager has one, then finishes. On error
        // code "1147", sends the same fields again with mustPayConsult set to 1. Any other failure
        // does nothing here.
        getPresenter().sendMeetCharge(parameters) { isSuccess, errorCode ->
            if (isSuccess) {
                val topic = TopicManager.getInstance(this@MeetCashierAct).getTopicByPatientId(patientId)
                if (topic != null) {
                    TopicManager.getInstance(this@MeetCashierAct)
                        .enterTopicById(this@MeetCashierAct, topic.topicId, "其他")
                }
                finish()
            } else {
                // 1147: 需要以必付问诊方式重新提交
                if ("1147" == errorCode) {
                    submitFee(1)
                }
            }
        }
    }

    fun initData() {
        // Each cast throws if its key is missing or its value is not a String, so the launching
        // map must be complete.
        switchParams = intent.getSerializableExtra("switchParams") as HashMap<String, Any>
        roomId = switchParams["roomId"] as String
        patientId = switchParams["patientId"] as String
        orderId = switchParams["orderId"] as String
        patientName = switchParams["patientName"] as String
        patientSex = switchParams["patientSex"] as String
        age = switchParams["age"] as String
        meetAddr = switchParams["meetAddr"] as String
    }

    fun initView() {
        // Sex "男" and age "30" give "男 30", so tvName shows "name (男 30)". If both are empty, only
        // the name is shown.
        val tempText = listOf(patientSex, age).filter { it.isNotEmpty() }.joinToString(" ")
        
        if (TextUtils.isEmpty(tempText)) {
            binding!!.tvName.text = patientName
        } else {
            binding!!.tvName.text = "$patientName ($tempText)"
        }

        binding!!.tvLoc.text = meetAddr

        binding!!.tvNotesTitle.text = SpannableStringUtils.getBuilder("备注")
            .append(" (选填，内容对患者可见)")
            .setForegroundColor(resources.getColor(R.color.brown_grey))
            .create()

        // Digits with a decimal point are allowed, and no sign can be entered.
        binding!!.etPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // 限制金额：不以小数点开头、小于 100000、最多两位小数
        binding!!.etPrice.addTextChangedListener(object : TextWatcher {
            // Saves the text before the edit so that onTextChanged can restore it.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastPrice = s.toString()
            }

            // Each rejected edit calls setText(lastPrice). That triggers the watcher again with
            // the old text, which passes the checks. For example, typing "9" after "99999" gives
            // 999999, which is at least 100000, so the field reverts to "99999". Every path ends
            // in updateSendButton.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s.toString()
                if (str.isEmpty()) {
                    updateSendButton()
                    return
                }
                
                if (str.startsWith(".")) {
                    binding!!.etPrice.setText(lastPrice)
                    updateSendButton()
                    return
                }
                
                if (str.toDouble() >= 100000) {
                    binding!!.etPrice.setText(lastPrice)
                    // The cursor is moved back to the edit position only if that position lies
                    // inside the restored text.
                    if (lastPrice.length > start) {
                        binding!!.etPrice.setSelection(start)
                    }
                    updateSendButton()
                    return
                }
                
                // Splits on a literal dot, so index 1 holds the decimal part. For example, "1.234"
                // has the fraction "234", which is longer than 2 digits, so the field reverts to
                // "1.23".
                if (str.split("\\.".toRegex()).size > 1) {
                    val temp = str.split("\\.".toRegex())[1]
                    if (temp.length > 2) {
                        binding!!.etPrice.setText(lastPrice)
                        if (lastPrice.length > start) {
                            binding!!.etPrice.setSelection(start)
                        }
                        updateSendButton()
                        return
                    }
                }
                updateSendButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Also hides the "yuan" unit label while the price is empty and shows it otherwise. The input
     * is valid only when the price and the charge-type label are both non-empty.
     */
    private fun isInputValid(): Boolean {
        if (TextUtils.isEmpty(binding!!.etPrice.text.toString().trim())) {
            binding!!.tvYuan.gone()
            return false
        } else {
            binding!!.tvYuan.show()
        }
        return !TextUtils.isEmpty(binding!!.tvChooseType.text.toString())
    }

    /**
     * These lifecycle overrides only add LaunchManager and PageManger tracing. The begin calls
     * come before super and the end calls after it.
     */
    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true)
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    /**
     * Runs after every price edit and after each charge-type selection, keeping the send button in
     * step with isInputValid.
     */
    private fun updateSendButton() {
        val isValid = isInputValid()
        binding!!.tvSendFee.isEnabled = isValid
    }

    /**
     * Called by the alert's left button, which does not close the dialog itself. On "1000" the
     * dialog is dismissed, the screen finishes and the patient's topic opens if there is one. On
     * "1148" the dialog is dismissed and the screen finishes. Any other code leaves the dialog
     * open.
     */
    private fun remindCharge() {
        getPresenter().remindMeetCharge(patientId) { code ->
            if (MsgID.REQUEST_OK == code) {
                dialogHelper.dismiss()
                finish()
                val topic = TopicManager.getInstance(this@MeetCashierAct).getTopicByPatientId(patientId)
                if (topic != null) {
                    TopicManager.getInstance(this@MeetCashierAct)
                        .enterTopicById(this@MeetCashierAct, topic.topicId, "其他")
                }
            } else if ("1148" == code) {
                dialogHelper.dismiss()
                finish()
            }
        }
    }

    /**
     * The default label and tag are set only when a charge type's tid equals defaultChargeType.
     * The tip shows defaultPrompt until a type is chosen in the dialog.
     */
    private fun renderCashModel() {
        binding!!.etNotes.hint = cashModel.remarkHint
        // find 返回 nullable，可以使用 let 安全调用
        cashModel.chargeType.find { it.tid == cashModel.defaultChargeType }?.let { chargeTypeModel ->
            binding!!.tvChooseType.text = chargeTypeModel.name
            binding!!.tvChooseType.tag = chargeTypeModel.tid
        }
        
        binding!!.tvDefaultTip.text = SpannableUtil.getArrayBuilder()
            .setDefaultColor(resources.getColor(R.color.brown_grey))
            .regular(cashModel.defaultPrompt)

        // The alert appears only when its content is non-empty. Its right button closes it, and
        // its left button calls remindCharge.
        cashModel.alert?.let { alert ->
            if (!TextUtils.isEmpty(alert.content)) {
                dialogHelper = DialogBuilder(this)
                    .setShowClosedBtn(true)
                    .setContent(alert.content)
                    .setLeftStr(alert.leftBtnTitle)
                    .setRightStr(alert.rightBtnTitle)
                    .setCloseClickLeft(false)
                    .setCloseClickRight(true)
                    .setLeftClickListener {remindCharge() }
                    .create()
                    .show()
            }
        }
    }

    private fun dialPhone() {
        CallPhoneUtils.callPhone(this, getString(R.string.TELENUM))
    }

    /**
     * Uses position directly as a chargeType index, which works because the dialog list was built
     * in chargeType order. Replaces the default tip with the chosen type's own prompt.
     */
    private fun onChargeTypeSelected(object1: Any?, position: Int) {
        dialogUtil?.dismiss()
        val chargeTypeModel = cashModel.chargeType[position]
        binding!!.tvChooseType.text = chargeTypeModel.name
        binding!!.tvChooseType.tag = chargeTypeModel.tid
        binding!!.tvDefaultTip.text = SpannableUtil.getArrayBuilder()
            .setDefaultColor(resources.getColor(R.color.brown_grey))
            .regular(chargeTypeModel.prompt)
        updateSendButton()
    }

}
