/*
 * Shows a month-by-month scheduling calendar built from a studio config passed in as JSON. The
 * user can open a per-period editor for a day, and each edit it returns is folded back into the
 * config before everything is submitted. onCreate parses the "roomJson" extra, bindConfig stores
 * it, and setupCalendar shows the first month. Taps in the right grid launch the editor through
 * dayLauncher; its result is recorded in periodTimeItems, applied to one day or to every later
 * same-weekday day, and the current month is redrawn. dayDataList is shared by both adapters and
 * refilled in place, and the next-step button submits through the presenter.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.StudioLeftAdapter
import com.zenmerix.doctor.adapter.StudioRightAdapter
import com.zenmerix.doctor.databinding.LayoutCalendarPopBinding
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.DayData
import com.zenmerix.doctor.models.MonthData
import com.zenmerix.doctor.models.PeriodData
import com.zenmerix.doctor.models.PeriodTimeItem
import com.zenmerix.doctor.models.StudioConfig
import com.zenmerix.doctor.models.TimeData
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.function.studio.StudioPresenter
import kotlin.ranges.IntRange

class CalendarPopAct : BaseActivity() {
    private lateinit var binding: LayoutCalendarPopBinding

    private val gson by lazy { Gson() }

    /**
     * Assigned only in bindConfig; hasAnySchedule, the grid click handler, dayLauncher,
     * applyToAfter, applyToDay and saveData all read it, so they rely on bindConfig having run.
     */
    private lateinit var config: StudioConfig

    /**
     * One list instance is handed to both adapters, so showMonth must clear and refill it rather
     * than replace it, or the adapters would keep showing the old month.
     */
    private val dayDataList: ArrayList<DayData> = arrayListOf()
    private val leftAdapter: StudioLeftAdapter by lazy { StudioLeftAdapter(this, dayDataList) }

    private lateinit var rightAdapter: StudioRightAdapter

    /**
     * Index into config.timeData.monthDataList of the month on screen; setupCalendar resets it to
     * 0, only changeMonth moves it, and dayLauncher uses it to redraw the same month after an
     * edit.
     */
    private var monthIndex = 0

    /**
     * Every edit returned by the editor, in arrival order, including repeated edits of the same
     * slot; saveData serializes the whole list as periodJson.
     */
    private var periodTimeItems = mutableListOf<PeriodTimeItem>()
    private val entryType: String by lazy { intent.getStringExtra("entryType") ?: "" }
    private var opened = -1

    private var configMd5 = ""

    companion object {
        /**
         * The context must be an Activity, because it is cast to one after startActivity to set
         * the slide-in transition.
         */
        fun jumpIntent(context: Context, roomJson: String, entryType: String, goldTheme: Boolean) {
            val intent = Intent(context, CalendarPopAct::class.java)
            intent.putExtra("roomJson", roomJson)
            intent.putExtra("entryType", entryType)
            intent.putExtra("goldTheme", goldTheme)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.bottom_in, R.anim.fade_out)
        }
    }

    /**
     * initView runs before the config is parsed, so the lists, adapters and buttons exist even
     * when parsing yields nothing; both exit paths end the page trace so the begin is always
     * matched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = LayoutCalendarPopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        val msgType = intent.getStringExtra("roomJson") ?: ""
        // Gson yields null for an empty string, so a missing extra returns early and leaves the
        // calendar empty.
        val config = gson.fromJson(msgType, StudioConfig::class.java)
        if (config == null) {
            PageManger.onTracePageEnd(this, "onCreate", true)
            return
        }
        bindConfig(config)
        applyTheme()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    /**
     * roomId and meetId stored here feed the click tracking, the editor launch and saveData; the
     * MD5 is taken over the re-serialized config.
     */
    private fun bindConfig(config: StudioConfig) {
        roomId = config.roomId
        meetId = config.meetId
        this.opened = config.opened
        this.config = config
        configMd5 = DoctorUtil.getMD5(gson.toJson(config))
        setupCalendar(config.timeData)
    }

    /**
     * Submits only when at least one reachable day already has a start time; otherwise it shows a
     * toast and keeps the screen open.
     */
    private fun onFastPassage() {
        if (!hasAnySchedule()) {
            ToastUtil.t("请先设置出诊时间")
            return
        }
        saveData()
    }

    private fun applyTheme() {
        val isGold = isGoldTheme
        binding.layoutTopBg.background = if (isGold) ResKit.r(R.drawable.bg_cal_top_g)
        else ResKit.r(R.drawable.gradient_light_red)
        binding.tvNextStep.background = if (isGold) ResKit.r(R.drawable.bg_round_start_studio_r20)
        else ResKit.r(R.drawable.confirm_bg)
        binding.tvNextStep.setTextColor(
            if (isGold) Color.parseColor("#FFF1CB")
            else ResKit.c(R.color.white)
        )
    }

    private val isGoldTheme: Boolean by lazy { intent.getBooleanExtra("goldTheme", false) }

    /**
     * Scans every month, not only the one shown, and returns true at the first period with a
     * non-empty startTime on a day whose unreachedDate is 0.
     */
    private fun hasAnySchedule(): Boolean {
        config.timeData.monthDataList.forEach { month ->
            month.dayDataList.forEach { day ->
                day.periodDataList.forEach { period ->
                    if (!TextUtils.isEmpty(period.startTime) && day.unreachedDate == 0) return true
                }
            }
        }
        return false
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.imgBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 设置LayoutManager
        val layoutManager = LinearLayoutManager(this)
        binding.rcLeft.layoutManager = layoutManager
        binding.rcLeft.adapter = leftAdapter
        binding.rcLeft.isNestedScrollingEnabled = false

        // 设置 GridLayoutManager，每行显示7列
        val grideLayoutManager = GridLayoutManager(this, 7)
        binding.rcRight.layoutManager = grideLayoutManager
        // Each clicked cell carries its PeriodData as the view tag and its DayData under
        // R.id.tag2, so the adapter must set both before this cast.
        rightAdapter = StudioRightAdapter(this, dayDataList) {
            val periodData = it.tag as PeriodData
            val dayData = it.getTag(R.id.tag2) as DayData
            // Days with a positive unreachedDate are read-only here; the click is still tracked
            // before returning.
            if (dayData.unreachedDate > 0) {
                // 该日期不可编辑
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@StudioRightAdapter
            }
            // A period that is not on work and has no start time shows a weekday/period toast
            // instead of opening the editor.
            if (periodData.onWork == 0 && TextUtils.isEmpty(periodData.startTime)) {
                // 未出诊且无出诊时间
                XLUtil.noWorkToast(dayData.dayOfWeek, periodData.period)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@StudioRightAdapter
            }
            // The content of the config item whose index is "37" is parsed with getNum and passed
            // to the editor; when no such item exists an empty string is sent.
            val index37 =
                config.configItemList.firstOrNull { item -> item.index == "37" }
            val maxReserveNum = index37?.content?.getNum()
            PVStore.saveWith(
                "doctorSide-419others-treatmentTimeSettingDialog-calendarEditButton-click",
                meetId
            )
            dayLauncher.launch(StudioAppointActivity.jumpIntent(this, periodData, dayData, "", roomId, maxReserveNum ?: ""))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.rcRight.adapter = rightAdapter
        binding.rcRight.isNestedScrollingEnabled = false

        binding.tvNextStep.onClick(500L) {
            PVStore.saveWith(
                "doctorSide-419others-treatmentTimeSettingDialog-fastPassage-click",
                meetId
            )
            onFastPassage()
        }
    }

    /**
     * A null or empty month list returns before the arrows are wired, so nothing is shown.
     * Otherwise the left arrow starts hidden and the right one shown, whatever the number of
     * months.
     */
    private fun setupCalendar(timeData: TimeData) {
        val monthDataList = timeData.monthDataList
        if (monthDataList.isNullOrEmpty()) return
        val monthRange: IntRange = monthDataList.indices
        binding.imgLeftClick.gone()
        binding.imgRightClick.show()
        monthIndex = 0
        binding.imgRightClick.setOnClickListener {
            changeMonth(monthRange, monthIndex + 1, timeData)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.imgLeftClick.setOnClickListener {
            changeMonth(monthRange, monthIndex - 1, timeData)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        showMonth(timeData.monthDataList[0])
    }

    /**
     * Registered in a property initializer so registration happens while the activity is
     * constructed, before it starts. The contract passes the intent through and returns the result
     * intent whatever the result code, so only a null intent or a missing "period" or "day" extra
     * is dropped.
     */
    private val dayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(object : ActivityResultContract<Intent, Intent?>() {
            override fun createIntent(context: Context, input: Intent): Intent = input

            override fun parseResult(resultCode: Int, intent: Intent?): Intent? = intent
        }) {
            if (it == null) return@registerForActivityResult
            val period = it.getSerializableExtra("period") as PeriodData?
            val day = it.getSerializableExtra("day") as DayData?
            if (period == null) return@registerForActivityResult
            if (day == null) return@registerForActivityResult
            // Snapshot of the edited slot; the constructor takes day of month before month of
            // year, matching the argument order here.
            val periodTimeItem = PeriodTimeItem(
                day.year,
                day.dayOfMonth,
                day.monthOfYear,
                period.period,
                period.applyToAfter,
                period.reservable,
                period.startTime,
                period.releasedNumber
            )
            periodTimeItems.add(periodTimeItem)
            if (period.applyToAfter == 1) {
                applyToAfter(day, periodTimeItem)
            } else {
                applyToDay(periodTimeItem)
            }
            // The edits mutate the config's DayData objects in place, and dayDataList holds those
            // same objects, so redrawing the current month is enough to show them.
            showMonth(config.timeData.monthDataList[monthIndex])
        }

    /**
     * Overwrites the same period slot on every reachable day with the same dayOfWeek that falls on
     * or after the edited date. Example: an edit on day "10" of month 5 updates day "17" of month
     * 5 and day "3" of month 6 (different month), but not day "3" of month 5.
     */
    private fun applyToAfter(dayData: DayData, periodData: PeriodTimeItem) {
        for (timeData in config.timeData.monthDataList) {
            timeData.dayDataList.filter { item -> item.dayOfWeek == dayData.dayOfWeek }
                .forEach { day ->
                    if (day.unreachedDate <= 0
                        && (day.year > periodData.year
                        || (day.year == periodData.year
                        && day.monthOfYear >= periodData.monthOfYear
                        && (if (day.dayOfMonth.contains("."))
                            (day.dayOfMonth.split(".")[1].toInt() >= periodData.dayOfMonth.substringAfter(".").toInt() ||
                                    day.monthOfYear != periodData.monthOfYear)
                        else
                            (day.dayOfMonth.toInt() >= periodData.dayOfMonth.substringAfter(".").toInt() ||
                                    day.monthOfYear != periodData.monthOfYear))))
                    ) {

                        day.periodDataList.find { it.period == periodData.period }?.apply {
                            this.applyToAfter = periodData.applyToAfter
                            this.reservable = periodData.reservable
                            this.startTime = periodData.startTime
                            this.releasedNumber = periodData.releasedNumber
                        }

                    }
                }
        }
    }

    /**
     * Updates the first day with unreachedDate 0 whose year, month and dayOfMonth string all
     * match. The return inside apply leaves the whole function once a slot is written; if the day
     * matches but has no such period, the search continues through later months.
     */
    private fun applyToDay(periodData: PeriodTimeItem) {
        for (month in config.timeData.monthDataList) {
            month.dayDataList.find {
                it.unreachedDate == 0 && it.year == periodData.year && it.monthOfYear == periodData.monthOfYear && it.dayOfMonth == periodData.dayOfMonth
            }?.apply {
                this.periodDataList.find { it.period == periodData.period }?.apply {
                    this.applyToAfter = periodData.applyToAfter
                    this.reservable = periodData.reservable
                    this.startTime = periodData.startTime
                    this.releasedNumber = periodData.releasedNumber
                    return
                }
            }
        }
    }

    /**
     * Sets the title and swaps the shared list's contents, then refreshes both adapters, which
     * read that same list.
     */
    private fun showMonth(monthData: MonthData) {
        binding.tvMonthTitle.text = monthData.month
        dayDataList.clear()
        dayDataList.addAll(monthData.dayDataList)
        leftAdapter.notifyDataSetChanged()
        rightAdapter.notifyDataSetChanged()
    }

    /**
     * Out-of-range targets are ignored. With three months, moving to index 2 shows month 2, hides
     * the right arrow (3 is outside 0..2) and shows the left arrow (1 is inside).
     */
    private fun changeMonth(monthRange: IntRange, index: Int, timeData: TimeData) {
        if (monthRange.contains(index)) {
            // The scroll offset is reset so the new month starts at the top.
            binding.scrollView.scrollY = 0
            monthIndex = index
            showMonth(timeData.monthDataList[monthIndex])
            if (monthRange.contains(monthIndex + 1)) {
                binding.imgRightClick.show()
            } else {
                binding.imgRightClick.gone()
            }
            if (monthRange.contains(monthIndex - 1)) {
                binding.imgLeftClick.show()
            } else {
                binding.imgLeftClick.gone()
            }
        }
    }

    /**
     * Sends every config item converted with ConfigItem.toAction as actionJson, all recorded edits
     * as periodJson, and a map with source set to 1. The callback passed last closes this screen.
     */
    private fun saveData(extraJson: String = "") {
        val autArea = HashMap<String, Any>()
        autArea["source"] = 1
        val configs =
            config.configItemList.map { item -> ConfigItem.toAction(item) }
        val actionJson = gson.toJson(configs)
        val periodJson = gson.toJson(periodTimeItems)
        presenter.meetEditConfig(
            isGoldTheme, 0, entryType, roomId, meetId, config.doctorAdvice,
            1, actionJson, periodJson, extraJson, autArea,
            { finish() }, config
        )
    }

    /**
     * Created on first use, which is the first call to saveData.
     */
    private val presenter: StudioPresenter by lazy { StudioPresenter(this) }

    private var roomId = ""

    private var meetId = ""

    /**
     * Transparent status bar with dark icons, so the top background drawn by applyTheme shows
     * through.
     */
    override fun setStatusBar() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT)
        StatusBarUtil.setLightMode(this)
    }

    /**
     * The page trace begin and end calls bracket the super call, so the trace covers the
     * framework's own pause work.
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
}
