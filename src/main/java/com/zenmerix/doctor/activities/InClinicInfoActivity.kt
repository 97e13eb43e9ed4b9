/*
 * Lets a doctor edit one schedule slot (a date and period): whether it takes appointments, how
 * many slots to release, the clinic rank and the registration fee. A caller starts it through
 * jumpIntent. onCreate reads the extras into dayItem and the flag fields, then initView fills the
 * form and wires its listeners. The appointment radios, the slot-count picker and the rank picker
 * enable or disable the rank and fee inputs; a count of 0 (不放号) disables them. Saving goes through
 * submitSchedule to DoctorAPI.saveOperation, with server replies routed by URL substring in
 * onSuccess and onError. A server code "1074" opens a confirmation whose OK button resubmits with
 * forceUpdate true.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutClinicPopBinding
import com.zenmerix.doctor.models.AppointSettingModel
import com.zenmerix.doctor.utils.CalKit
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.mvp.adapter.dialog.DialogClinicTypeAdapter
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import java.io.Serializable
import java.text.SimpleDateFormat
import okhttp3.Call
import org.joda.time.DateTime
import org.joda.time.base.AbstractInstant
import org.json.JSONObject
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil

class InClinicInfoActivity : BaseActivity() {

    /**
     * Set in onCreate before anything else runs, so every binding!! and getBinding() call assumes
     * onCreate has already happened.
     */
    private var binding: LayoutClinicPopBinding? = null

    /**
     * When true, the form shows the clinic-type row, uses the 门诊挂号费/加号号源 labels and the 到院缴费 hint,
     * and requires a rank on save. It also exempts the fee field from the lock applied when
     * patients have already booked.
     */
    var gongli = false
    @JvmField
    var dutyId: String? = null
    /**
     * Options for the rank dialog; also used once in initView to find the label matching
     * dayItem.outPatientType.
     */
    lateinit var clinicTypes: List<AppointSettingModel.OutPatientTypeListBean>

    /**
     * The slot being edited; initData rewrites empty reserved/reservable to integer strings so
     * later toInt() calls have a number to parse.
     */
    lateinit var dayItem: AppointSettingModel.DaysBean.UnitDetailsBean

    private var focusListener: View.OnFocusChangeListener? = null
    private var clinicTypeDialog: DialogDataUtil? = null
    private var clinicTimesDialog: DialogDataUtil? = null

    /**
     * Starts as "" and changes only through the startup match in initView or a pick in
     * onRankSelected; sent unchanged to saveOperation.
     */
    private var outPatientType: String? = ""

    /**
     * Flipped by tapping tv_always_time and sent as sync value 1 or 0, meaning the setting repeats
     * on later weeks.
     */
    private var applyToAfter = false
    private var cancelText: String = ""
    /**
     * Filled by initResources so that the list position equals the slot count: position 0 is 不放号
     * and position 5 is "5".
     */
    private val timeOptions: MutableList<String> = mutableListOf()

    companion object {
        // Launches with request code 301 so the caller gets a result when this screen finishes.
        // The list is cast to Serializable so putExtra takes the Serializable overload, and
        // initData reads it back under the same key.
        fun jumpIntent(
            context: Activity,
            schedule: AppointSettingModel.DaysBean.UnitDetailsBean,
            gongli: Boolean,
            clinicTypes: List<AppointSettingModel.OutPatientTypeListBean>,
            dutyId: String,
            state: String
        ) {
            with(Intent(context, InClinicInfoActivity::class.java)) {
                putExtra("schedule", schedule)
                putExtra("gongli", gongli)
                putExtra("dutyId", dutyId)
                putExtra("state", state)
                putExtra("clinicTypes", clinicTypes as Serializable)
                context.startActivityForResult(this,301)
            }
        }
    }

    /**
     * initData must run before initView, because initView reads dayItem, gongli and clinicTypes at
     * once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutClinicPopBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        // Stretches the window to full width and height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        initData()
        initResources()
        initView()
    }

    private fun getBinding(): LayoutClinicPopBinding {
        return binding!!
    }

    private fun initResources() {
        // These colours are used only to style the "1074" confirmation text in onError.
        greyColor = resources.getColor(R.color.slate_grey)
        orangeColor = resources.getColor(R.color.main_color_orange)
        cancelText = resources.getString(R.string.cancel)

        // 100 entries in total: 不放号 followed by "1" through "99".
        timeOptions.add("不放号")
        for (i in 1..99) {
            timeOptions.add(i.toString())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initData() {
        dayItem = intent.getSerializableExtra("schedule") as AppointSettingModel.DaysBean.UnitDetailsBean

        // An empty reserved becomes "0", so hasReservation and validTimes can parse it. An empty
        // reservable becomes "0" (shown as 不放号) for NOAPPOINTMENT and "-1" (shown blank)
        // otherwise.
        if (dayItem.reserved.isEmpty()) {
            dayItem.reserved = "0"
        }
        if (dayItem.reservable.isEmpty()) {
            if (dayItem.dutyType == "NOAPPOINTMENT") {
                dayItem.reservable = "0"
            } else {
                dayItem.reservable = "-1"
            }
        }
        gongli = intent.getBooleanExtra("gongli", false)
        dutyId = intent.getStringExtra("dutyId")
        intent.getStringExtra("state")

        clinicTypes = intent.getSerializableExtra("clinicTypes") as List<AppointSettingModel.OutPatientTypeListBean>
        if (TextUtils.isEmpty(dutyId)) {
            dutyId = ""
        }
    }


    /**
     * Snapshot of the price text taken before each edit, so onTextChanged can roll an edit back.
     */
    private var previousPriceText: String = ""

    private fun initView() {
        intent.getStringExtra("dutyTip")

        binding!!.etClinicPrice.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        binding!!.etClinicPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before every change, including the rollbacks made by setText below.
                previousPriceText = s.toString()
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) return

                // 单独输入的小数点等无法解析为数字时不做上限校验
                val value = s.toString().toDoubleOrNull()
                // Example: with "1000" showing, typing another 0 gives 10000, which is at least
                // 10000, so a toast appears and "1000" is restored. The cursor is moved only when
                // the restored text is longer than start, which keeps setSelection inside the
                // text.
                if (value != null && value >= 10000) {
                    ToastUtil.showCenter(applicationContext, "挂号费不可超过10000元")
                    binding!!.etClinicPrice.setText(previousPriceText)
                    if (previousPriceText.length > start) {
                        binding!!.etClinicPrice.setSelection(start)
                    }
                    return
                }

                // Allows at most one decimal digit. "12.5" splits to ["12","5"] and is kept, while
                // "12.55" has a second part of length 2 and is rolled back.
                val parts = s.toString().split("\\.".toRegex(), 0).toTypedArray()
                if (parts.size > 1 && parts[1].length > 1) {
                    binding!!.etClinicPrice.setText(previousPriceText)
                    if (previousPriceText.length > start) {
                        binding!!.etClinicPrice.setSelection(start)
                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {}
        })

        // Seeds the rank label and outPatientType from the matching clinic type. If none matches,
        // the label stays as laid out and outPatientType stays "".
        if (gongli) {
            for (bean in clinicTypes) {
                if (dayItem.outPatientType == bean.outPatientType.toString()) {
                    binding!!.tvRank.text = bean.outPatientLabel
                    outPatientType = bean.outPatientType
                    break
                }
            }
        }

        if (!TextUtils.isEmpty(dayItem.price)) {
            binding!!.etClinicPrice.setText(dayItem.price)
        }

        // Maps reservable -1 to blank, 0 to 不放号 and any other number to itself.
        showReservableCount()

        // Only a count of 0 disables rank and fee; -1 and positive counts enable them.
        updateInputsByCount(dayItem.reservable.toInt())

        applyToAfter = dayItem.applyToAfter != 0
        refreshAlwaysTime()

        // Outside gongli mode, once anyone has booked (reserved > 0) the fee cannot be focused,
        // and a tap only shows a toast.
        if (!gongli && hasReservation()) {
            binding!!.etClinicPrice.isCursorVisible = false
            binding!!.etClinicPrice.isFocusable = false
            binding!!.etClinicPrice.isFocusableInTouchMode = false
            binding!!.etClinicPrice.setOnClickListener { showBookedToast(this, it) }
        }

        // onEditFocusChange casts the view to EditText, so both views given this listener must be
        // EditText instances.
        focusListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            onEditFocusChange(v, hasFocus)
        }

        binding!!.tvClinicTimes.onFocusChangeListener = focusListener
        binding!!.etClinicPrice.onFocusChangeListener = focusListener

        addWatcher(binding!!.tvClinicTimes)
        addWatcher(binding!!.etClinicPrice)
        addWatcher(binding!!.tvRank)

        // OnViewClick handles these three ids: back, save and the repeat-every-week toggle.
        binding!!.imgBack.setOnClickListener(this)
        binding!!.tvSave.setOnClickListener(this)
        binding!!.tvAlwaysTime.setOnClickListener(this)

        refreshViewTexts()

        //放号
        binding!!.tvClinicTimes.setOnClickListener{showTimesDialog(this,it)}

        //点击级别
        binding!!.tvRank.setOnClickListener { onRankClick(this, it) }

        //点击是否预约
        binding!!.radioYes.setOnClickListener { onAppointmentYesClick(this, it) }
        binding!!.radioNo.setOnClickListener { onAppointmentNoClick(this, it) }

        // APPOINTMENT and NOAPPOINTMENT both select radioYes. NOTWORK asks the server first, and
        // onSuccess, onError or onOkHttpErrorResponse clicks a radio once it answers. Any other
        // dutyType leaves both radios unselected.
        when (dayItem.dutyType) {
            "APPOINTMENT" -> binding!!.radioYes.performClick()

            "NOAPPOINTMENT" -> binding!!.radioYes.performClick()
            "NOTWORK" -> {
                // Takes the current DateTime and replaces its year, month and day with the slot's
                // values. Only the date part is used, because the format below is yyyyMMdd.
                val instance: AbstractInstant =
                    DateTime().withYear(Integer.parseInt(dayItem.year)).withMonthOfYear(Integer.parseInt(dayItem.monthOfYear))
                        .withDayOfMonth(Integer.parseInt(dayItem.dayOfMonth))
                val format = SimpleDateFormat("yyyyMMdd").format(instance.toDate())
                DoctorAPI.selectNotWork(
                    dutyId,
                    dayItem.dayOfWeek.toString(),
                    dayItem.period,
                    format,
                    okHttpCallback
                )
            }
        }
        }
        private fun showBookedToast(context: Context, v: View) {
            ToastUtil.showCenter(context.applicationContext, "有患者已预约本机构，暂时不可编辑")
        }

        /**
         * The caret is moved to the end 100 ms after focus, using the text length captured at
         * focus time.
         */
        private fun onEditFocusChange(v: View, hasFocus: Boolean) {
            val editText = v as EditText

            if (hasFocus) {
                val length = editText.getText().toString().length
                // 延迟后把光标移到末尾
                Handler().postDelayed({ restoreSelection(editText, length) }, 100)
            }
        }

        private fun restoreSelection(et: EditText, index: Int) {
            et.setSelection(index)
        }

        /**
         * The adapter gets the current count text. The height percentage is 0.8 here because
         * timeOptions always has 100 entries.
         */
        private fun showTimesDialog(activity: InClinicInfoActivity, v: View) {
            clinicTimesDialog = DialogDataUtil.Builder((activity))
                .setStrLeft(cancelText)
                .setStrTip("")
                .setHeightPercentage(if (timeOptions.size >= 8) 0.8 else 0.0)
                .setAdapter(DialogStringAdapter(timeOptions, binding!!.tvClinicTimes.text.toString()))
                .setItemClickListener(DialogDataUtil.ItemClickInterface<Any> { str, position ->
                    onTimesSelected(activity, str, position)
                })
                .create()

            clinicTimesDialog?.show()
        }

        /**
         * Since position equals the count, position 0 (不放号) disables rank and fee and any real
         * count enables them.
         */
        private fun onTimesSelected(activity: Context, str: Any?, position: Int) {
            clinicTimesDialog?.dismiss()

            binding!!.tvClinicTimes.text = str as String

            // 如果选择的是 “不放号”（position == 0），则禁用级别和费用
            if (position == 0) {
                disableRankAndFee()
            } else {
                enableRankAndFee()
            }

        }

        private fun onRankClick(activity: Context, v: View) {
            showRankDialog()
        }

        /**
         * Built afresh on each tap, with the current rank label passed to the adapter.
         */
        private fun showRankDialog() {
            clinicTypeDialog = DialogDataUtil.Builder(this)
                .setStrLeft(cancelText)
                .setHeightPercentage(if (clinicTypes.size >= 8) 0.8 else 0.0)
                .setAdapter(DialogClinicTypeAdapter(clinicTypes, binding!!.tvRank.text.toString(), this))
                .setItemClickListener(
                    DialogDataUtil.ItemClickInterface<AppointSettingModel.OutPatientTypeListBean> { bean, position ->
                        onRankSelected(this, bean, position)
                    })
                .create()

            clinicTypeDialog?.show()
        }

        /**
         * Sets both the submitted type code and the visible label from the chosen bean.
         */
        private fun onRankSelected(context: Context, bean: AppointSettingModel.OutPatientTypeListBean, position: Int) {
            val outPatientLabel = bean.outPatientLabel

            outPatientType = bean.outPatientType

            clinicTypeDialog?.dismiss()

            binding!!.tvRank.text = outPatientLabel
        }

        /**
         * isSelected serves as the radio state. An already selected button returns early, so
         * repeated performClick calls from the server callbacks do nothing.
         */
        private fun onAppointmentYesClick(context: Context, v: View) {
            if (v.isSelected) return

            v.isSelected = !v.isSelected
            binding!!.radioNo.isSelected = !v.isSelected

            enableAppointmentInputs()
        }

        /**
         * A blank count maps to -1 and enables rank and fee. 不放号 parses to 0 through
         * clinicTimesCount and disables them.
         */
        private fun enableAppointmentInputs() {
            binding!!.tvClinicTimes.isEnabled = true
            binding!!.tvTimesTitle.isEnabled = true

            val isNotEmpty = binding!!.tvClinicTimes.text.toString().isNotEmpty()

            updateInputsByCount(if (isNotEmpty) clinicTimesCount else -1)
        }

        /**
         * Selecting No makes submitSchedule send NOTWORK without checking the count or the price.
         */
        private fun onAppointmentNoClick(context: Context?, v: View) {
            if (v.isSelected) return
            v.isSelected = !v.isSelected
            binding!!.radioYes.isSelected = !v.isSelected

            disableAppointmentInputs()
        }

        private fun disableAppointmentInputs() {
            binding!!.tvClinicTimes.isEnabled = false
            binding!!.tvTimesTitle.isEnabled = false

            disableRankAndFee()
        }

        private fun addWatcher(view: TextView) {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            }
            view.addTextChangedListener(watcher)
        }

        private fun disableRankAndFee() {
            binding!!.tvRankTitle.isEnabled = false
            binding!!.tvRank.isEnabled = false
            binding!!.tvTitleFee.isEnabled = false
            binding!!.etClinicPrice.isEnabled = false
        }

        /**
         * The hint is the only text changed here, and it depends on gongli.
         */
        private fun enableRankAndFee() {
            binding!!.tvRankTitle.isEnabled = true
            binding!!.tvRank.isEnabled = true
            binding!!.tvTitleFee.isEnabled = true
            binding!!.etClinicPrice.isEnabled = true

            // 动态调整 Hint 文案
            if (gongli)
                binding!!.etClinicPrice.hint = "到院缴费"
            else
                binding!!.etClinicPrice.hint = "输入价格"
        }

        private fun refreshAlwaysTime() {
            binding!!.tvAlwaysTime.isSelected = applyToAfter
        }

        /**
         * 根据号源数动态调整输入区域状态
         */
        private fun updateInputsByCount(count: Int) {
            when (count) {
                -1 -> {
                    enableRankAndFee()
                }

                0 -> {
                    disableRankAndFee()
                }

                else -> {
                    enableRankAndFee()
                }
            }
        }

        /**
         * The repeat toggle text combines CalKit's weekday name with the name for the slot's
         * period.
         */
        private fun refreshViewTexts() {
            if (gongli) {
                binding!!.layoutType.visibility = View.VISIBLE
                binding!!.line1.visibility = View.VISIBLE
                binding!!.tvTitleFee.text = "门诊挂号费"
                binding!!.tvTimesTitle.text = "加号号源"
            } else {
                binding!!.layoutType.visibility = View.GONE
                binding!!.line1.visibility = View.GONE
                binding!!.tvTitleFee.text = "挂号费"
                binding!!.tvTimesTitle.text = "号源"
            }
            binding!!.tvTime.text = dayItem.windowTitle

            binding!!.tvAlwaysTime.text =
                "以后的每周" + CalKit.getDayOfWeek(dayItem.dayOfWeek) + CalKit.getStatusOfDay(
                    CalKit.toStatusOfDayId(
                        dayItem.period
                    )
                ) + "都这样"
        }

        /**
         * Relies on initData having replaced an empty reservable, since toInt() is called on it
         * directly.
         */
        private fun showReservableCount() {
            when (dayItem.reservable.toInt()) {
                -1 -> {
                    binding!!.tvClinicTimes.text = ""
                }
                0 -> {
                    binding!!.tvClinicTimes.text = "不放号"
                }
                else -> {
                    binding!!.tvClinicTimes.text = dayItem.reservable
                }
            }
        }

        private fun hasReservation(): Boolean {
            return dayItem.reserved.toInt() > 0
        }

        /**
         * Blank and 不放号 both give 0; any other text is parsed as the number picked from
         * timeOptions.
         */
        private val clinicTimesCount: Int
            get() = if (binding!!.tvClinicTimes.text.toString().isEmpty()) 0 else if (binding!!.tvClinicTimes.text.toString() == "不放号") 0 else binding!!.tvClinicTimes.text.toString().toInt()

        /**
         * Returns null after a toast when the fee is empty, and the submit then stops.
         */
        private val validPrice: String?
            get() {
                val price: String = getBinding().etClinicPrice.text.toString()
                if (TextUtils.isEmpty(price)) {
                    ToastUtil.showCenter(applicationContext, if (gongli) "请填写门诊挂号费" else "请填写挂号费")
                    return null
                }
                return price
            }

        /**
         * Example: with 3 already booked, choosing 2 shows the minimum-3 toast, resets the count
         * text to "3" and returns null. A count of 0 skips the booked check and returns "0".
         */
        private val validTimes: String?
            get() {
                if (TextUtils.isEmpty(getBinding().tvClinicTimes.getText().toString())) {
                    ToastUtil.showCenter(applicationContext, "请填写" + (if (gongli) "加号" else "") + "号源数")
                    return null
                }

                val times: String

                val reservableCount = clinicTimesCount
                if (reservableCount != 0) {
                    times = reservableCount.toString()

                    val reserved = dayItem.reserved.toInt()

                    if (reserved > 0 && reservableCount < reserved) {
                        ToastUtil.showCenter(
                            applicationContext, '周'.toString() + CalKit.getDayOfWeek(dayItem.dayOfWeek)
                                    + CalKit.getStatusOfDay(CalKit.toStatusOfDayId(dayItem.period))
                                    + "已预约" + reserved + "人，你最少需修改为" + reserved + '人'
                        )

                        getBinding().tvClinicTimes.setText(reserved.toString())
                        return null
                    }
                } else times = clinicTimesCount.toString()

                return times
            }

    /**
     * 提交预约设置
     *
     * @param forceUpdate 是否强制修改预约信息
     */
    fun submitSchedule(forceUpdate: Boolean) {
        val appointYes = getBinding().radioYes.isSelected

        val times: String?

        if (appointYes) {
            times = validTimes

            if (times == null) return  // 校验失败
        } else {
            times = clinicTimesCount.toString()
        }

        val price: String?

        if (appointYes) {
            if (times == "0") {
                // 不放号时提交固定值 0
                price = "0"
            } else {
                price = validPrice

                if (price == null) return // 校验失败
            }
        } else {
            // 未开启预约，不验证价格
            price = getBinding().etClinicPrice.getText().toString()
        }

        // The server receives the repeat flag as 1 or 0.
        val syncValue = if (this.applyToAfter) 1 else 0

        val status = if (!appointYes) "NOTWORK"
        else if (times == "0") "NOAPPOINTMENT"
        else "APPOINTMENT"

        // 级别校验（仅预约开放且次数大于 0）
        if (appointYes && times != "0") {
            val rank = getBinding().tvRank.getText().toString()

            // Stops without a toast when the rank is empty in gongli mode.
            if (gongli && rank.isEmpty()) return  // 门诊级别为空
        }

        // The period is converted through CalKit before sending; okHttpCallback routes the reply
        // to onSuccess or onError.
        DoctorAPI.saveOperation(
            okHttpCallback,
            dutyId,
            status,
            dayItem.year,
            dayItem.monthOfYear,
            dayItem.dayOfMonth,
            CalKit.getStatusOfDayId(CalKit.toStatusOfDayId(dayItem.period)),
            syncValue,
            times,
            price,
            forceUpdate,
            outPatientType,
            gongli
        )
    }

    /**
     * tv_save always submits with forceUpdate false; only the "1074" dialog resubmits with true.
     */
    override fun OnViewClick(view: View) {
        when (view.getId()) {
            R.id.img_back -> finish()
            R.id.tv_always_time ->{
                // 总是这样
                applyToAfter = !applyToAfter
                refreshAlwaysTime()
            }
            R.id.tv_save -> //保存
                submitSchedule(false)
        }
    }


    /**
     * On save, fires both booking refresh events and then finishes. On selectNotwork, a true
     * doctorSet selects No and false selects Yes; a reply without datas leaves both radios
     * unselected.
     */
    override fun onSuccess(json: JSONObject, url: String) {
        super.onSuccess(json, url)
        if (url.contains("v2p7/doctor/appointment/saveOperation")) {//saveOperation
            ToastUtil.showCenter(applicationContext, "保存成功")
            MsgCenter.fireNull("UPDATE_EDIT_BOOKING")
            MsgCenter.fireNull("UPDATE_BOOKING")
            finish()
        } else if (url.contains("v2p7/doctor/appointment/selectNotwork")) {//selectNotwork
            val datas = json.optJSONObject("datas")
            if(datas!=null){
                if(datas.optBoolean("doctorSet")){
                    binding!!.radioNo.performClick()
                }else{
                    binding!!.radioYes.performClick()
                }
            }
        }
    }

    /**
     * For saveOperation, code "1074" shows the server message in a confirm dialog whose OK button
     * forces the save, while other codes go to the base handler. A selectNotwork error defaults to
     * Yes.
     */
    override fun onError(json: JSONObject, url: String) {
        //saveOperation
        if (url.contains("v2p7/doctor/appointment/saveOperation")){
            val code = json.optString("code")
            val message = json.optString("message")
            if(code == "1074" ){
                val dialog = DialogUtil(
                this,
                R.layout.dialog_confirm_booking
                )
                val viewDialog = dialog.layout
                (viewDialog.findViewById<View>(R.id.tv_content) as TextView).text = SpannableStringUtils.getBuilder("").regular(
                message,
                greyColor, orangeColor).create()
                viewDialog.findViewById<View>(R.id.btn_cancel).setOnClickListener { v: View? -> dismissDialog3(dialog, v) }
                viewDialog.findViewById<View>(R.id.btn_ok).setOnClickListener { v: View? -> dismissAndForceSave(dialog, this, v) }
                dialog.showCustomDialog()
            }else {
              super.onError(json, url)
            }
        }else if(url.contains("v2p7/doctor/appointment/selectNotwork")){
            binding!!.radioYes.performClick()
        }else {
            super.onError(json, url)
        }
    }

    /**
     * A network failure on selectNotwork also defaults to Yes, after the base handling runs.
     */
    override fun onOkHttpErrorResponse(call: Call?, e: Exception?, url: String) {
        super.onOkHttpErrorResponse(call, e, url)
        if(url.contains("v2p7/doctor/appointment/selectNotwork")){
            binding!!.radioYes.performClick()
        }
    }

     /**
      * Dismisses the dialog and resubmits on the given activity with forceUpdate true.
      */
     fun dismissAndForceSave(
     dialog: DialogUtil,
     activity: InClinicInfoActivity,
     v: View?
    ) {
     dialog.dismiss()

     // 强制提交预约设置
     activity.submitSchedule(true)
     }


  private fun dismissDialog3(dialog: DialogUtil, v: View?) {
    dialog.dismiss()
   }

    override fun onFail(url: String) {

    }

    /**
     * Returns the same layout that onCreate inflates through LayoutClinicPopBinding.
     */
    override fun getLayout(): Int {
        return R.layout.layout_clinic_pop
    }


  /**
   * Stays 0 until initResources loads the real colour.
   */
  private var orangeColor: Int = 0
    private var greyColor: Int = 0

}
