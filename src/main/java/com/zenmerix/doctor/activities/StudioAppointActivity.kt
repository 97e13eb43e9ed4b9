/*
 * Lets a doctor edit one period of one day in a studio schedule: whether it takes appointments,
 * its start time, how many slots are released, and whether the setting repeats in later weeks. The
 * period and day objects arrive through the launching intent and are shown by bindPeriodData. They
 * are then changed in place as the user picks values. Every pick and the final save go through
 * checkData, which copies the radio state into periodData, serializes the period and passes it to
 * the presenter's time rule check; the follow-up action runs only from that check's callback.
 * Saving returns the edited day and period as the activity result.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutStudioPopBinding
import com.zenmerix.doctor.models.DayData
import com.zenmerix.doctor.models.PeriodData
import com.zenmerix.doctor.models.PeriodTimeItem
import com.zenmerix.doctor.utils.CalKit
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.doctor.widgets.MultiplePickerDialog
import com.zenmerix.mvp.bean.serviceSetting.RangeBean
import com.zenmerix.mvp.function.studioItemSet.StudioItemPresenter
import java.text.DecimalFormat

class StudioAppointActivity : BaseActivity() {
    /**
     * Intent extra keys; jumpIntent writes them, while initData and the lazy fields read them
     * back, so both sides must use these same constants.
     */
    companion object {
        private const val EXTRA_PERIOD_DATA = "periodData"
        private const val EXTRA_DAY_DATA = "dayData"
        private const val EXTRA_STATE = "state"
        private const val EXTRA_ROOM_ID = "roomId"
        private const val EXTRA_DURATION = "duration"

        /**
         * Sent as "type" to getMeetChooseRange to choose which range is fetched: start hours or
         * release counts.
         */
        private const val PICK_TYPE_START_TIME = 1
        private const val PICK_TYPE_RELEASE_NUM = 2

        // Type codes passed to the time rule check
        private const val TYPE_CHECK_RULE_START_TIME = 1
        private const val TYPE_CHECK_RULE_RELEASE_NUM = 2
        private const val TYPE_CHECK_RULE_SUBMIT = 3
        /**
         * Used for both the release count field and the start time field, so tapping either one
         * first runs the rule check on the current period.
         */
        private const val TYPE_CLICK_MEDICAL_RELEASE_NUM = 5

        /**
         * Two placeholders, filled by showTip: the per-patient duration in minutes and the end
         * time from calcEndTime.
         */
        private const val TIP_TEMPLATE = "您已设置每位患者面诊时长为%s分钟，预计结束时间为%s"

        /**
         * The duration must be an integer string, because calcEndTime calls toInt on it whenever
         * the tip is shown.
         */
        fun jumpIntent(context: Context, periodData: PeriodData, dayData: DayData, state: String, roomId: String, duration: String): Intent {
            val intent = Intent(context, StudioAppointActivity::class.java)
            intent.putExtra(EXTRA_PERIOD_DATA, periodData)
            intent.putExtra(EXTRA_DAY_DATA, dayData)
            intent.putExtra(EXTRA_STATE, state)
            intent.putExtra(EXTRA_ROOM_ID, roomId)
            intent.putExtra(EXTRA_DURATION, duration)
            return intent
        }
    }

    /**
     * A missing extra becomes an empty string, which is still sent to the presenter as is.
     */
    private val roomId by lazy { intent.getStringExtra(EXTRA_ROOM_ID) ?: "" }
    private val duration by lazy { intent.getStringExtra(EXTRA_DURATION) ?: "" }

    private val presenter by lazy { StudioItemPresenter(this) }
    /**
     * Holds the picker that is currently open. Both dialog methods reassign it, and their
     * callbacks dismiss it only after the rule check passes, so a rejected value leaves the picker
     * open.
     */
    private lateinit var dayBuilder: MultiplePickerDialog.MeetingBuilder<String>
    private lateinit var binding: LayoutStudioPopBinding
    /**
     * Filled once by initMinutesData with six entries, 00 to 50 in steps of ten, each with a
     * minute suffix; it is the second column of the start time picker.
     */
    private val minutesOptionsData = arrayListOf<String>()
    private lateinit var dayData: DayData
    private lateinit var periodData: PeriodData
    private var state: String = ""
    /**
     * The last picked hour and minute, as two-character strings; they seed the picker's default
     * the next time it opens.
     */
    private var startHour: String = "00"
    private var startMinute: String = "00"
    /**
     * Pads to at least two digits for the end time text, e.g. 5 becomes "05".
     */
    private val twoDigitFormat = DecimalFormat("00")

    /**
     * Mirrors the repeat toggle; it is copied into periodData.applyToAfter only when submitting.
     */
    private var appliesNextWeek = false
    private val gson = Gson()

    /**
     * bindPeriodData must come after initData because it reads periodData and dayData, which are
     * lateinit and throw if read before assignment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = LayoutStudioPopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initData()
        bindPeriodData()
        initAction()
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    fun initData() {
        // Casts without a null check, so the activity must be started with both serializable
        // extras, as jumpIntent does.
        periodData = intent.getSerializableExtra(EXTRA_PERIOD_DATA) as PeriodData
        dayData = intent.getSerializableExtra(EXTRA_DAY_DATA) as DayData
        state = intent.getStringExtra(EXTRA_STATE) ?: ""
    }

    private fun initAction() {
        binding.imgBack.setOnClickListener { onBackClick(it) }
        binding.tvSave.onClick { submit() }
        binding.tvAlwaysTime.setOnClickListener { onAlwaysTimeClick(it) }
        // Both fields run the rule check first and fetch their choice range only when it passes.
        binding.tvSupportNum.onClick {
            checkData(TYPE_CLICK_MEDICAL_RELEASE_NUM) { fetchReleaseRange() }
        }
        binding.tvClinicTimes.onClick {
            checkData(TYPE_CLICK_MEDICAL_RELEASE_NUM) { fetchStartTimeRange() }
        }
        binding.radioYes.setOnClickListener { onRadioYesClick(it) }
        binding.radioNo.setOnClickListener { onRadioNoClick(it) }
    }

    private fun submit() {
        // Copies the radio state into periodData before validating, so the checks and the JSON
        // sent below match what the user sees.
        val reservable = syncReservable()
        // Set here, before checkData, so that buildPeriodJson includes the repeat choice.
        periodData.applyToAfter = if (appliesNextWeek) 1 else 0
        if (reservable) {
            if (TextUtils.isEmpty(periodData.startTime)) {
                ToastUtil.t("请先设置开始时间")
                return
            }
            if (TextUtils.isEmpty(periodData.releasedNumber)) {
                ToastUtil.t("请先设置放号数量")
                return
            }
        } else {
            // A period that takes no appointments keeps no start time or count, so earlier entries
            // are dropped before the final check.
            periodData.startTime = ""
            periodData.releasedNumber = ""
        }

        // The result is set and the screen closed only from the rule check's callback; the caller
        // reads the extras "day" and "period".
        checkData(TYPE_CHECK_RULE_SUBMIT) {
            Intent().apply {
                putExtra("day", dayData)
                putExtra("period", periodData)
                setResult(RESULT_OK, this)
            }
            finish()
        }
    }

    @SensorsDataInstrumented
    private fun onRadioNoClick(it: View?) {
        // Together with onRadioYesClick this keeps the two views an exclusive pair. Tapping the
        // selected view only logs the click; tapping the other one selects it and clears its
        // partner. The tip is refreshed because it shows only while "yes" is selected.
        if (it?.isSelected == true) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        val selected = !(it?.isSelected ?: false)
        it?.isSelected = selected
        binding.radioYes.isSelected = !selected
        showTip()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onRadioYesClick(it: View?) {
        if (it?.isSelected == true) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        val selected = !(it?.isSelected ?: false)
        it?.isSelected = selected
        binding.radioNo.isSelected = !selected
        showTip()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onBackClick(it: View?) {
        this@StudioAppointActivity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onAlwaysTimeClick(it: View?) {
        // Only the local flag and the view's selected state change here; periodData is updated at
        // submit.
        appliesNextWeek = !appliesNextWeek
        refreshAlwaysTime()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun showStartTimeDialog(bean: RangeBean) {
        // Restores the hour and minute from a saved "HH:MM" start time. The split expects that
        // exact shape, with a colon.
        if (!TextUtils.isEmpty(periodData.startTime)) {
            periodData.startTime.split(":").run {
                startHour = this[0]
                startMinute = this[1]
            }
        }
        var defaultHour = startHour
        // With no saved hour and nothing shown yet, the picker opens at 06 instead of 00. For
        // example, a fresh period opens at 06 and 00.
        if (startHour == "00") {
            if (binding.tvClinicTimes.text.toString().isEmpty()) {
                defaultHour = "06"
            }
        }
        dayBuilder = MultiplePickerDialog(this).MeetingBuilder<String>()
            .setTitle(bean.tipTitle)
            .setData(
                listOf(
                    bean.rangeList.map { "${it}时" },
                    minutesOptionsData
                )
            )
            .setDefaultValue(defaultHour, startMinute)
            .setBottomCallback { items ->
                val startHourStr = items[0].getNum()
                // The hour labels carry a suffix added from bean.rangeList; the value getNum
                // returns for each column is what gets stored.
                val startMinuteStr = items[1].getNum()
                startHour = startHourStr
                startMinute = startMinuteStr
                // Stored before the check, because buildPeriodJson reads the start time from
                // periodData.
                periodData.startTime = "$startHour:$startMinute"
                // The label, its style and the tip change only after the check passes, and then
                // the dialog closes.
                checkData(TYPE_CHECK_RULE_START_TIME) {
                    binding.tvClinicTimes.apply {
                        text = periodData.startTime.toString()
                        applyTextStyle(this)
                    }
                    showTip()
                    dayBuilder.dismiss()
                }

            }
        dayBuilder.setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create()
            .show()
    }

    private fun showReleaseNumDialog(bean: RangeBean) {
        val defaultReleaseNumFull = binding.tvSupportNum.text.toString()
        // With nothing shown yet, the default is the first range entry containing the recommended
        // marker, or an empty string if no entry has it.
        val defaultNum = if (TextUtils.isEmpty(defaultReleaseNumFull)) {
            // Default to the recommended option
            bean.rangeList.find { it.contains("荐") } ?: ""
        } else {
            defaultReleaseNumFull
        }
        dayBuilder = MultiplePickerDialog(this).MeetingBuilder<String>()
            .setTitle(bean.tipTitle)
            .setData(listOf(bean.rangeList))
            .setDefaultValue(defaultNum)
            .setBottomCallback {
                // Written to periodData before checking, so the check sees the new count.
                periodData.releasedNumber = it[0].getNum()
                checkData(TYPE_CHECK_RULE_RELEASE_NUM) {
                    binding.tvSupportNum.apply {
                        text = periodData.releasedNumber
                        applyTextStyle(this)
                    }
                    showTip()
                    dayBuilder.dismiss()
                }
            }
        dayBuilder.setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create()
            .show()
    }

    private fun refreshAlwaysTime() {
        binding.tvAlwaysTime.isSelected = appliesNextWeek
    }

    /**
     * Order matters here. initMinutesData fills the minute column once, and showTip runs only
     * after both labels are set so it can compute the end time.
     */
    private fun bindPeriodData() {
        updateAlwaysText()
        initMinutesData()
        // A period with no start time defaults to "yes"; otherwise the saved reservable flag
        // decides, so a saved 0 selects "no".
        if (!TextUtils.isEmpty(periodData.startTime)) {
            binding.radioYes.isSelected = periodData.reservable == 1
        } else {
            binding.radioYes.isSelected = true
        }
        binding.radioNo.isSelected = !binding.radioYes.isSelected
        binding.tvClinicTimes.apply {
            if (!TextUtils.isEmpty(periodData.startTime)) {
                text = periodData.startTime
                applyTextStyle(this)
                // Logs an edit event when a start time exists and an add event otherwise, keyed by
                // room id.
                PVStore.saveWith(
                    "doctorSide-419others-doctorStudioSettingPage-calendarEditButton-click",
                    roomId
                )
            } else {
                PVStore.saveWith(
                    "doctorSide-419others-doctorStudioSettingPage-calendarAddButton-click",
                    roomId
                )
            }
        }
        binding.tvSupportNum.apply {
            if (!TextUtils.isEmpty(periodData.releasedNumber)) {
                text = periodData.releasedNumber
                applyTextStyle(this)
            }
        }
        showTip()
        // With applyToAfter 0, the toggle starts on for a period that takes no appointments and
        // off for one that does; any other value starts it on.
        appliesNextWeek = if (periodData.applyToAfter == 0) {
            periodData.reservable != 1
        } else {
            true
        }
        refreshAlwaysTime()
    }

    private fun updateAlwaysText() {
        binding.tvTime.text = periodData.windowTitle
        // Built from the day of week and the period's part of day through CalKit.
        binding.tvAlwaysTime.text =
            "以后的每周${CalKit.getDayOfWeek(dayData.dayOfWeek)}${CalKit.getStatusOfDay(CalKit.toStatusOfDayId(periodData.period))}都这样"
    }

    private fun initMinutesData() {
        (0..50 step 10).forEach { minutesOptionsData.add("${padTwo(it)}分") }
    }

    fun showTip() {
        val timeContent = binding.tvClinicTimes.text.toString()
        val numContent = binding.tvSupportNum.text.toString()
        // The tip shows only when both labels have text and "yes" is selected. The count label
        // must hold an integer, since it goes through toInt.
        if (timeContent.isNotEmpty() &&
            numContent.isNotEmpty() &&
            binding.radioYes.isSelected
        ) {
            binding.layoutRedTip.show()
            val endTime = calcEndTime(
                binding.tvClinicTimes.text.toString(),
                binding.tvSupportNum.text.toString().toInt()
            )
            binding.tvRedTip.text = TIP_TEMPLATE.format(duration, endTime)
        } else {
            binding.layoutRedTip.gone()
        }
    }

    private fun applyTextStyle(mTextView: TextView) {
        // Bold only when the label has text; size and padding are applied either way.
        val isNotEmpty = mTextView.text.toString().length > 0
        mTextView.paint.isFakeBoldText = isNotEmpty
        mTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            mTextView.resources.getDimension(R.dimen.x19)
        )
        mTextView.setPadding(
            0, mTextView.resources.getDimensionPixelSize(R.dimen.x21),
            0, mTextView.resources.getDimensionPixelSize(R.dimen.x9)
        )
    }

    /**
     * Syncs the radio state first so the JSON matches the screen. The action is passed as the
     * callback of timeRuleCheck, so it runs only when the presenter invokes it; type tells the
     * rule which step is being checked.
     */
    private fun checkData(type: Int, function: () -> Unit) {
        syncReservable()
        presenter.timeRuleCheck(
            roomId,
            duration,
            buildPeriodJson(),
            type
        ) {
            function()
        }
    }

    private fun buildPeriodJson(): String {
        // Takes fields from both dayData and periodData, so whatever was written into periodData
        // before this call is what gets checked.
        val periodTimeItem = PeriodTimeItem(
            dayData.year,
            dayData.dayOfMonth,
            dayData.monthOfYear,
            periodData.period,
            periodData.applyToAfter,
            periodData.reservable,
            periodData.startTime,
            periodData.releasedNumber
        )
        // Always a list with exactly one item.
        val itemList = listOf(periodTimeItem)
        return gson.toJson(itemList)
    }

    /**
     * Returns the selection so that submit can branch on it without reading the view again.
     */
    private fun syncReservable(): Boolean {
        val reservable = binding.radioYes.isSelected
        periodData.reservable = if (reservable) 1 else 0
        return reservable
    }

    /**
     * Adds duration times count minutes to the start. For example, "09:30" with duration 15 and 4
     * patients adds 60 minutes: 90 / 60 = 1 hour and 90 % 60 = 30, giving "10:30". When the hour
     * passes 23, it is reduced by 24 and prefixed with a next-day marker: "23:40" with 10 and 3
     * gives the marker then "00:10".
     */
    private fun calcEndTime(clinicTimeStart: String, referralNum: Int): String {
        val clinicTimeSplit = clinicTimeStart.split(":")
        val clinicDuration = duration.toInt() * referralNum
        val clinicDurationHour = (clinicTimeSplit[1].toInt() + clinicDuration) / 60
        val clinicDurationMinute = (clinicTimeSplit[1].toInt() + clinicDuration) % 60
        val clinicTimeHour = clinicTimeSplit[0].toInt() + clinicDurationHour
        return if (clinicTimeHour > 23) {
            "次日" + twoDigitFormat.format(clinicTimeHour.minus(24)) + ":" + twoDigitFormat.format(
                clinicDurationMinute
            )
        } else {
            twoDigitFormat.format(clinicTimeHour.plus(0)) +
                    ":" + twoDigitFormat.format(clinicDurationMinute)
        }
    }

    /**
     * Used for the minute labels; for example, 0 becomes "00" and 30 stays "30".
     */
    private fun padTwo(num: Int): String {
        return if (num < 10) {
            "0${num}"
        } else {
            num.toString()
        }
    }

    private fun fetchReleaseRange() {
        // Sends the duration and the start time shown on screen so the allowed counts can depend
        // on them; an empty start time is sent as an empty string.
        val param = hashMapOf<String, Any>(
            "type" to PICK_TYPE_RELEASE_NUM,
            "roomId" to roomId,
            "dayOfWeek" to dayData.dayOfWeek,
            "period" to periodData.period,
            "duration" to duration,
            "startTime" to binding.tvClinicTimes.text.toString()
        )
        presenter.getMeetChooseRange(
            param
        ) { json ->
            gson.fromJson(json, RangeBean::class.java)?.run {
                showReleaseNumDialog(this)
            }
        }
    }

    private fun fetchStartTimeRange() {
        // Needs only the room, day of week and period, unlike the release count range.
        val param = hashMapOf<String, Any>(
            "type" to PICK_TYPE_START_TIME,
            "roomId" to roomId,
            "dayOfWeek" to dayData.dayOfWeek,
            "period" to periodData.period
        )
        presenter.getMeetChooseRange(param) { json ->
            gson.fromJson(json, RangeBean::class.java)?.run {
                showStartTimeDialog(this)
            }
        }
    }

    override fun onFail(url: String) {
    }

    override fun onPause() {
        // Each lifecycle override that has begin and end trace calls wraps its super call in them,
        // so the recorded span covers the framework's work.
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
}
