/*
 * Lets a doctor view and edit one studio room's appointment settings and submit them. Those
 * settings are the config items, a visit tip, a fixed or flexible booking mode and a month
 * calendar of bookable periods. The config comes either as JSON in the launching intent or from a
 * network fetch answered in onSuccess, and both paths call bindConfig. bindConfig stores the
 * config, records MD5 hashes of the whole config and of its timeData, and rebuilds every view.
 * Form edits are copied back into config by collectFormValues before any comparison or submit.
 * Calendar edits return through dayLauncher, are applied to config.timeData and are also queued in
 * periodTimeItems, which saveConfig sends and clears on success. initView must run before
 * bindConfig, because showMonth notifies rightAdapter.
 */
package com.zenmerix.doctor.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.StudioLeftAdapter
import com.zenmerix.doctor.adapter.StudioRightAdapter
import com.zenmerix.doctor.databinding.ActStudioSettingBinding
import com.zenmerix.doctor.databinding.AlbumStudiosBinding
import com.zenmerix.doctor.databinding.ShareExtraStudioBinding
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.models.ConfigItemEdit
import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.doctor.models.DayData
import com.zenmerix.doctor.models.MonthData
import com.zenmerix.doctor.models.PeriodData
import com.zenmerix.doctor.models.PeriodTimeItem
import com.zenmerix.doctor.models.Promise
import com.zenmerix.doctor.models.StudioConfig
import com.zenmerix.doctor.models.TimeData
import com.zenmerix.doctor.utils.ClipKit
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.dialog.DialogStudioAdapter
import com.zenmerix.mvp.bean.enumBean.EnumServiceEditType
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.bean.share.ShareExtraStudioBean
import com.zenmerix.mvp.factory.ServiceSettingItemFactory
import com.zenmerix.mvp.function.studio.StudioPresenter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.util.EnhancedExtraShareUtil
import com.zenmerix.mvp.widgets.ServiceSettingItemPickerStudioWidget
import com.zenmerix.mvp.widgets.ServiceSettingItemSwitchStudioWidget
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

/**
 * Unsaved edits are found by hashing the current config against the hash taken at bind time, and
 * that check guards leaving, switching studio and switching mode.
 */
class StudioSettingAct : ToolbarBaseActivity() {

    /**
     * Single backing list shared by the left and right calendar adapters; showMonth replaces its
     * contents in place so both adapters see the same month.
     */
    private val dayDataList = mutableListOf<DayData>()
    private val adapter: StudioLeftAdapter by lazy { StudioLeftAdapter(this, dayDataList) }
    /**
     * Coil with allowHardware(false) decodes into software bitmaps, which can be drawn onto a
     * Canvas or have their pixels read, unlike hardware bitmaps.
     */
    val imgload: ImageLoader by lazy {
        ImageLoader.Builder(this)
            .allowHardware(false)
            .build()
    }
    private val gson: Gson = Gson()
    private val studioPresenter: StudioPresenter by lazy { StudioPresenter(this) }
    lateinit var binding: ActStudioSettingBinding
    private lateinit var rightAdapter: StudioRightAdapter
    /**
     * Set only in bindConfig or from intent JSON; back() checks isInitialized because the user can
     * leave before the fetch returns.
     */
    private lateinit var config: StudioConfig
    private lateinit var configAdvice: ConfigItemEdit
    /**
     * Hash of the config JSON taken when it was bound; isConfigChanged compares a fresh hash
     * against it.
     */
    private var configMd5: String = ""
    /**
     * Hash of only the calendar data, so onFlexModeClick can warn just when calendar edits would
     * be lost.
     */
    private var timeDataMd5: String = ""
    private var monthIndex = 0
    /**
     * -1 until a config is bound; submitConfig treats 0 as not yet opened and anything else as
     * opened.
     */
    private var opened = -1
    /**
     * Calendar period edits made since the last successful save, sent as JSON by saveConfig and
     * cleared only in its success callback.
     */
    private val periodTimeItems = mutableListOf<PeriodTimeItem>()
    private var roomDialog: DialogDataUtil? = null
    var roomId = ""
    private var meetId = ""
    private var defaultRoomId = ""
    private var entryType: String = ""
    private var source: String = ""
    /**
     * When a default room was passed in, the studio switch tag stays hidden even if several rooms
     * exist.
     */
    var hasDefaultRoom = false
    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires.
     */
    val dayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(DayLauncherContract()) { intent: Intent? ->
            if (intent == null) return@registerForActivityResult
            // A result missing either the period or the day extra is dropped without any change.
            val period = intent.getSerializableExtra("period") as PeriodData? ?: return@registerForActivityResult
            val day = intent.getSerializableExtra("day") as DayData? ?: return@registerForActivityResult
            val item = PeriodTimeItem(
                day.year, day.dayOfMonth, day.monthOfYear, period.period,
                period.applyToAfter, period.reservable, period.startTime, period.releasedNumber
            )
            // The item is queued for saving whichever way it is applied locally below.
            periodTimeItems.add(item)
            // applyToAfter == 1 copies the period to this day and every later day with the same
            // weekday; otherwise only the exact day is changed.
            if (period.applyToAfter == 1) {
                applyPeriodToLaterDays(day, item)
            } else {
                applyPeriodToDay(item)
            }
            // Redraws the month the user is viewing so the edited cells show their new state.
            showMonth(config.timeData.monthDataList[monthIndex])
        }

    /** 检查剪贴板关键词，包含则清空剪贴板 */
    private fun checkClipboard() {
        // Reads the clipboard and clears it entirely when the text contains the key_room_jump
        // resource string; empty text is left alone.
        val content = ClipKit.getClipboardPaste(this)
        if (!TextUtils.isEmpty(content)) {
            val keyWord = resources.getString(R.string.key_room_jump)
            if (content.contains(keyWord)) {
                ClipKit.clearAll(this)
            }
        }
    }

    /** 分享会诊到群组 */
    @SensorsDataInstrumented
    private fun onShareMeetClick(v: View) {
        // The config's meetId is what the group-sharing screen receives.
        val bundle = Bundle().apply { putString("meetId", config.meetId) }
        SendToGroupActivity.jumpIntent(this@StudioSettingAct, "fromShareMeet", bundle)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** 下一个月 */
    @SensorsDataInstrumented
    private fun onNextMonthClick(range: IntRange, timeData: TimeData, v: View) {
        // selectMonth ignores an index outside the month range, so a click past the last month
        // does nothing.
        selectMonth(range, monthIndex + 1, timeData)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** 上一个月 */
    @SensorsDataInstrumented
    private fun onPrevMonthClick(range: IntRange, timeData: TimeData, v: View) {
        selectMonth(range, monthIndex - 1, timeData)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** 打开承诺说明链接 */
    private fun openPromiseUrl(promise: Promise, url: String) {
        // The clicked span's url gets the query parameters derived from promiseUrl appended.
        BaseWebViewActivity.jumpIntent(this, url + XLUtil.getParams(promise.promiseUrl))
    }

    /** 切换工作室 */
    @SensorsDataInstrumented
    private fun onSwitchStudioClick(studioConfig: StudioConfig, v: View) {
        // isConfigChanged also copies the form values into config as a side effect.
        if (isConfigChanged()) {
            DialogBuilder(this)
                .setShowClosedBtn(true)
                .setContent(resources.getString(R.string.give_up_edit))
                .setLeftStr(resources.getString(R.string.give_up))
                .setRightStr(resources.getString(R.string.go_on_edit))
                .setLeftClickListener { giveUpAndSwitch(studioConfig) }
                .setCloseClickLeft(true)
                .setCloseClickRight(true)
                .create().show()
        } else {
            showRoomDialog(studioConfig)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** 放弃编辑后切换工作室 */
    private fun giveUpAndSwitch(studioConfig: StudioConfig) {
        periodTimeItems.clear()
        showRoomDialog(studioConfig)
    }

    /** 选择固定出诊模式 */
    @SensorsDataInstrumented
    private fun onFixedModeClick(v: View) {
        // A click on the mode that is already selected only reports the click.
        if (v.isSelected) {
            // already selected
        } else {
            PVStore.saveWith("doctorSide-419others-doctorStudioSettingPage-fixedSchedule-click", roomId)
            applyMode(1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** 选择不固定出诊模式 */
    @SensorsDataInstrumented
    private fun onFlexModeClick(studioConfig: StudioConfig, v: View) {
        if (v.isSelected) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        PVStore.saveWith("doctorSide-419others-doctorStudioSettingPage-flexSchedule-click", roomId)
        // Only calendar data is compared here, so edits to other fields never trigger this dialog.
        val newTimeDataMd5 = DoctorUtil.getMD5(gson.toJson(studioConfig.timeData))
        if (timeDataMd5 == newTimeDataMd5) {
            applyMode(2)
        } else {
            DialogBuilder(this)
                .setContent("是否放弃本次编辑的预约时间，并切换为「不固定时间接受预约」模式？")
                .setShowClosedBtn(true)
                .setLeftStr("暂不切换")
                .setRightStr("切换模式")
                .setCloseClickRight(true)
                .setRightClickListener { switchToFlexMode() }
                .create().show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** 确认切换到不固定模式 */
    private fun switchToFlexMode() {
        periodTimeItems.clear()
        applyMode(2)
    }

    /** 工作室列表项选择 */
    private fun onRoomSelected(studioConfig: StudioConfig, item: Any?, position: Int) {
        // The dialog is dismissed first, so it closes even when the same room is picked again.
        roomDialog?.dismiss()
        // This local shadows the field; the field changes only when the fetched config reaches
        // bindConfig.
        val roomId = studioConfig.roomList[position].roomId
        // Picking the room already shown causes no reload.
        if (roomId == studioConfig.roomId) return
        loadConfig(roomId)
    }

    /** 对话框“更新”→保存更新 */
    private fun showUpdateOk() {
        // The message is passed through to the presenter's save call when the user confirms
        // updating with an empty schedule.
        saveConfig(resources.getString(R.string.update_ok))
    }

    /** 放弃编辑后返回 */
    private fun finishActivity() {
        finish()
    }

    /** 日历时段点击，跳转预约设置 */
    @SensorsDataInstrumented
    private fun onDayItemClick(v: View) {
        // The cell view carries its PeriodData as the plain tag and its DayData under R.id.tag2; a
        // different tag type would throw on these casts.
        val period = v.tag as PeriodData
        val day = v.getTag(R.id.tag2) as DayData

        // Days with a positive unreachedDate are not editable, and clicks on them are only
        // reported.
        if (day.unreachedDate > 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // A period that is off work and has no start time shows a no-work toast instead of opening
        // the editor.
        if (period.onWork == 0 && TextUtils.isEmpty(period.startTime)) {
            XLUtil.noWorkToast(day.dayOfWeek, period.period)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // Form values are collected first so config item "37" below holds what is currently on
        // screen.
        collectFormValues()
        // The numeric part of the content of the config item with index "37" goes to the editor,
        // or an empty string when no such item exists.
        val scheduleTotal: String = config.configItemList.find { it.index == "37" }?.content?.getNum() ?: ""
        // The edited period comes back through dayLauncher's callback.
        dayLauncher.launch(StudioAppointActivity.jumpIntent(this, period, day, "", roomId, scheduleTotal))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** 底部“开通/更新信息”点击 */
    private fun onNextStepClick(unit: Any?) {
        // Reached at most once per 500 ms because of the throttle set up in initView.
        submitConfig()
    }

    /** 将时段配置应用到指定日期 */
    private fun applyPeriodToDay(item: PeriodTimeItem) {
        // Only the first reachable day matching year, month and day is updated, and the loop
        // returns after it; a day or period that is not found leaves config unchanged.
        for (month in config.timeData.monthDataList) {
            val day = month.dayDataList.find {
                it.unreachedDate == 0 && it.year == item.year && it.monthOfYear == item.monthOfYear && it.dayOfMonth == item.dayOfMonth
            } ?: continue
            val period = day.periodDataList.find { it.period == item.period } ?: continue
            period.applyToAfter = item.applyToAfter
            period.reservable = item.reservable
            period.startTime = item.startTime
            period.releasedNumber = item.releasedNumber
            return
        }
    }

    // 比较配置是否变化
    private fun isConfigChanged(): Boolean {
        // Writes the form into config before hashing; without this, form edits would not count as
        // changes.
        collectFormValues()
        val currentMd5 = DoctorUtil.getMD5(gson.toJson(config))
        return currentMd5 != configMd5
    }

    /** 将时段配置应用到该日期及之后的同一星期几 */
    private fun applyPeriodToLaterDays(day: DayData, item: PeriodTimeItem) {
        // Months are scanned in list order, and within each month only days sharing the edited
        // day's weekday are considered.
        for (month in config.timeData.monthDataList) {
            val sameWeekdayDays = month.dayDataList.filter { it.dayOfWeek == day.dayOfWeek }
            for (d in sameWeekdayDays) {
                // A day label containing "." is compared by the number after the dot, so "6.1"
                // gives 1, the edited day's label as well. For an edit on day "15", a same-month
                // "22" passes (22 ≥ 15) and "8" fails. A day in a later year passes; in the same
                // year, a day in a different month passes on the day test as long as its month is
                // not lower.
                val isAfter =
                    d.unreachedDate <= 0 &&
                            (d.year > item.year || d.year == item.year &&
                            d.monthOfYear >= item.monthOfYear &&
                            ((d.dayOfMonth.contains(".") && (d.dayOfMonth.split(".")[1].toInt() >= item.dayOfMonth.substringAfter(".").toInt() || d.monthOfYear != item.monthOfYear)) ||
                                    (!d.dayOfMonth.contains(".") && (d.dayOfMonth.toInt() >= item.dayOfMonth.substringAfter(".").toInt() || d.monthOfYear != item.monthOfYear))))
                if (isAfter) {
                    // A day without a period of the same kind is skipped.
                    d.periodDataList.find { it.period == item.period }?.let { p ->
                        p.applyToAfter = item.applyToAfter
                        p.reservable = item.reservable
                        p.startTime = item.startTime
                        p.releasedNumber = item.releasedNumber
                    }
                }
            }
        }
    }

    /** 提交工作室配置，成功后重新拉取 */
    private fun saveConfig(message: String = "") {
        // Each config item is converted to its action form and the list is sent as JSON, together
        // with the queued period edits.
        val list = config.configItemList.map { ConfigItem.toAction(it) }
        val extra = HashMap<String, Any>()
        // The request always carries source 2 in its extra map, separate from the source field
        // read from the intent.
        extra["source"] = 2
        studioPresenter.meetEditConfig(
            false,
            1,
            entryType,
            roomId,
            meetId,
            config.doctorAdvice,
            getMode(),
            gson.toJson(list),
            gson.toJson(periodTimeItems),
            message,
            extra,
            {
                // The queue is cleared before reloading so edits already saved are not sent again;
                // the reload rebinds config and resets the hashes.
                periodTimeItems.clear()
                loadConfig(roomId)
            }
        )
    }

    /**
     * Sets up month navigation for a fresh calendar and always opens on the first month.
     */
    private fun bindTimeData(timeData: TimeData) {
        val list: List<MonthData>? = timeData.monthDataList
        // With no months, the title, listeners and month index are left as they were.
        if (list == null || list.isEmpty()) return
        val indices = timeData.monthDataList.indices
        // Listeners capture this timeData and its index range, and they are replaced on every bind
        // so they never point at an older config.
        binding.imgRightClick.let { clkAction ->
            clkAction.setOnClickListener { v: View ->
                onNextMonthClick(indices, timeData, v)
            }
        }
        binding.imgLeftClick.let { clkAction2 ->
            clkAction2.setOnClickListener { v: View ->
                onPrevMonthClick(indices, timeData, v)
            }
        }
        monthIndex = 0 // 每次重置为0，不要保存位置
        // The first month has nothing before it; the right arrow is shown without checking whether
        // a second month exists, and selectMonth keeps both arrows correct after a move.
        binding.imgLeftClick.gone()
        binding.imgRightClick.show()
        showMonth(timeData.monthDataList[0])
    }

    /**
     * Swaps the shared list to the given month and redraws both adapters, which read from the same
     * dayDataList.
     */
    private fun showMonth(monthData: MonthData) {
        binding.tvMonthTitle.text = monthData.month
        dayDataList.clear()
        dayDataList.addAll(monthData.dayDataList)
        adapter.notifyDataSetChanged()
        rightAdapter.notifyDataSetChanged()
    }

    /**
     * Takes over a config as the new baseline and rebuilds every section; it runs on the first
     * load, after each save and after each room switch.
     */
    private fun bindConfig(studioConfig: StudioConfig) {
        // 顶栏与基础信息
        binding.toolbar.setShowRight(true)
        // A null roomId becomes an empty string, which is also what later fetches and saves send.
        roomId = studioConfig.roomId ?: ""
        meetId = studioConfig.meetId
        opened = studioConfig.opened
        config = studioConfig
        // Hashes are taken before the views are rebuilt, so the baseline reflects the config as
        // received.
        configMd5 = DoctorUtil.getMD5(gson.toJson(studioConfig))
        timeDataMd5 = DoctorUtil.getMD5(gson.toJson(studioConfig.timeData))

        // 底部按钮文案
        binding.tvNextStep.text = if (studioConfig.opened == 1) {
            "更新信息"
        } else {
            "开通工作室服务"
        }

        // 门诊地图图标与门诊名
        ContextCompat.getDrawable(this, R.drawable.icon_map)?.let { drawable ->
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // The appended "img" text is given the map drawable, sized to its minimum bounds, so
            // the room name is shown after a map icon.
            binding.tvOfficeName.text = SpannableStringUtils.getBuilder("")
                .append("img").setDrawable(drawable)
                .append("  ${config.roomName}")
                .create()
        }

        // 详细地址
        binding.tvMeetAddress.text = config.roomAddr?.name

        // 多工作室切换按钮
        binding.tagview.setTagShow(studioConfig.roomList.size > 1 && !hasDefaultRoom)

        // 约诊时间
        bindTimeData(studioConfig.timeData)

        // 底部承诺提示
        val promise = studioConfig.promise
        // The tip is shown only when a promise exists with a non-empty url; a click on the url
        // span calls openPromiseUrl.
        if (promise != null && !TextUtils.isEmpty(promise.promiseUrl)) {
            binding.tvBottomTip.show()
            binding.tvBottomTip.text = SpannableStringUtils.setClickSpan(
                this, R.color.dark_sky_blue,
                binding.tvBottomTip,
                promise.content, arrayOf(promise.promiseUrl)
            ) { url: String -> openPromiseUrl(promise, url) }
        } else {
            // Without a promise url the tip is removed from layout rather than shown empty.
            binding.tvBottomTip.gone()
        }

        // 配置项
        addConfigItems(studioConfig.configItemList)

        // 医生出诊提示（医生建议）
        bindDoctorAdvice(studioConfig)

        // 模式
        applyMode(config.mode)

        // 交互
        binding.tvSwitch.setOnClickListener { view: View ->
            onSwitchStudioClick(studioConfig, view)
        }

        // Selecting a mode is handled only through these two layouts; their selected state is what
        // getMode reads.
        binding.layoutMode1.setOnClickListener { v: View ->
            onFixedModeClick(v)
        }

        binding.layoutMode2.setOnClickListener { v: View ->
            onFlexModeClick(studioConfig, v)
        }
    }

    /**
     * Shared by the toolbar back button and the back key; when config was never bound it finishes
     * without checking for edits.
     */
    fun back() {
        if (!this::config.isInitialized) {
            finish()
            return
        }
        // Changed data asks first, and only the give-up button finishes; the close button and
        // continue-editing keep the page open.
        if (isConfigChanged()) {
            DialogBuilder(this)
                .setShowClosedBtn(true)
                .setContent(resources.getString(R.string.give_up_edit))
                .setLeftStr(resources.getString(R.string.give_up))
                .setRightStr(resources.getString(R.string.go_on_edit))
                .setLeftClickListener { finishActivity() }
                .setCloseClickLeft(true)
                .setCloseClickRight(true)
                .create().show()
        } else {
            // Finishes without a prompt when nothing has changed.
            finish()
        }
    }

    /** 切换工作室弹窗 */
    private fun showRoomDialog(studioConfig: StudioConfig) {
        // The dialog is kept in roomDialog so onRoomSelected can dismiss it after a pick.
        roomDialog = DialogDataUtil.Builder(this)
            .setStrLeft(resources.getString(R.string.cancel))
            .setHeightPercentage(0.0)
            .setAdapter(DialogStudioAdapter(studioConfig.roomList, studioConfig.roomId, this))
            .setItemClickListener { item, position -> onRoomSelected(studioConfig, item, position) }
            .create()
        roomDialog?.show()
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    fun initView() {
        // 布局管理器
        binding.rcLeft.layoutManager = LinearLayoutManager(this)
        // Both lists are embedded with nested scrolling disabled, so an outer scroll container
        // handles scrolling.
        binding.rcLeft.adapter = adapter
        binding.rcLeft.isNestedScrollingEnabled = false
        // Seven columns, one per weekday.
        binding.rcRight.layoutManager = GridLayoutManager(this, 7)
        // rightAdapter is created here, so initView has to run before any showMonth call.
        rightAdapter = StudioRightAdapter(this, dayDataList, ::onDayItemClick)
        binding.rcRight.adapter = rightAdapter
        binding.rcRight.isNestedScrollingEnabled = false

        // throttleFirst passes the first tap and drops further taps within 500 ms, which prevents
        // duplicate submits.
        RxView.clicks(binding.tvNextStep).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { v: Any? ->
                onNextStepClick(
                    v
                )
            }
    }

    /** 校验并收集配置，必要时提示；通过后调用保存 */
    private fun submitConfig() {
        // Reads the screen into config so validation sees the current values.
        collectFormValues()

        // The first picker item that fails stops the submit with a toast naming its title. An item
        // fails when its format yields a number but its content yields none, or when its content
        // is empty.
        for (item in config.configItemList) {
            if (item.type == "picker" &&
                (((!TextUtils.isEmpty(item.format?.getNum())) && TextUtils.isEmpty(item.content?.getNum())) ||
                        TextUtils.isEmpty(item.content))
            ) {
                ToastUtil.showCenter(applicationContext, "请先填写${item.title}")
                return
            }
        }

        // 校验模式 & 排班
        if (getMode() == 0) {
            ToastUtil.showCenter(applicationContext, "请先设置预约模式")
            return
        }

        // Only fixed mode needs a schedule: a studio not yet opened cannot submit without one,
        // while an opened studio may confirm an update that leaves patients unable to book.
        if (getMode() == 1) {
            if (opened == 0) {
                //未开通
                if (!hasAvailableSchedule()) {
                    ToastUtil.t("请先设置出诊时间")
                    return
                }
            } else {
                //已开通
                if (!hasAvailableSchedule()) {
                    DialogBuilder(this)
                        .setShowClosedBtn(true)
                        .setContent("最近8周您暂未设置可预约的日期，更新后患者将无法预约")
                        .setLeftStr(resources.getString(R.string.update))
                        .setRightStr(resources.getString(R.string.think_more))
                        .setLeftClickListener { showUpdateOk() }
                        .setCloseClickLeft(true)
                        .setCloseClickRight(true)
                        .create().show()
                    // Returning here means the save happens only through the dialog's update
                    // button.
                    return
                }
            }
        }
        // Reached when validation passes, including every flexible-mode submit.
        saveConfig()
    }

    /** 从输入区域收集用户填写/选择的配置与出诊提示 */
    private fun collectFormValues() {
        // 医生出诊提示
        config.doctorAdvice = binding.layoutDoctorAdvice.getContent()

        // 选择控件
        binding.layoutConfig.children.forEach { view ->
            val item: ConfigItem? = when (view) {
                is ServiceSettingItemPickerStudioWidget -> ConfigItemNormal.toItem(view.configItem)
                else -> null
            }
            // Each picker widget's item replaces the config entry with the same index; widgets
            // without a matching index are ignored, and switch widgets are not read back here.
            item?.let {
                val idx = config.configItemList.indexOfFirst { cfg -> cfg.index == it.index }
                if (idx > -1) {
                    // configItemList is a read-only List, so the entry is replaced in a copy.
                    config.configItemList = config.configItemList.toMutableList().also { items -> items[idx] = it }
                }
            }
        }
    }

    /**
     * Toolbar left button runs the same unsaved-changes check as the back key.
     */
    override fun leftOption() {
        back()
    }

    private fun addConfigItems(configItems: List<ConfigItem>) {
        // Old widgets are removed first so rebinding after a save or room switch does not
        // duplicate rows.
        binding.layoutConfig.removeAllViews()
        val items = configItems.map { ConfigItemNormal.convert(it) }

        items.forEachIndexed { index, configItem ->
            val widget = when {
                // Picker rows get the room id, a flag that is false only for the first row, and a
                // callback tied to this item and activity.
                configItem.itemType == "pickerStudio" -> {
                    val w = ServiceSettingItemFactory.create(this, configItem) as ServiceSettingItemPickerStudioWidget
                    w.setData(configItem, roomId, index != 0, AddConfigItemCallback(configItem, this))
                    w.setPaddingVertical(resources.getDimension(R.dimen.x16).toInt())
                    w
                }

                // Switch items whose type is "2" get no widget, and any other item type is skipped
                // as well.
                configItem.itemType == "switchStudio" && configItem.type != "2" -> {
                    val w = ServiceSettingItemFactory.create(this, configItem) as ServiceSettingItemSwitchStudioWidget
                    w.setData(configItem, roomId)
                    w
                }

                else -> null
            }
            // Skipped items leave no gap, so widget order follows only the rendered items.
            widget?.let { binding.layoutConfig.addView(it) }
        }
    }

    /**
     * An index outside the range is ignored. Otherwise the month is shown and each arrow is
     * visible only when a month exists on that side; with three months, index 2 hides the right
     * arrow and shows the left.
     */
    private fun selectMonth(range: IntRange, index: Int, timeData: TimeData) {
        if (range.contains(index)) {
            monthIndex = index
            showMonth(timeData.monthDataList[monthIndex])
            if (range.contains(monthIndex + 1)) {
                binding.imgRightClick.show()
            } else {
                binding.imgRightClick.gone()
            }
            if (range.contains(monthIndex - 1)) {
                binding.imgLeftClick.show()
            } else {
                binding.imgLeftClick.gone()
            }
        }
    }

    /**
     * Request code 0 carries edited advice text, which updates configAdvice and the advice view;
     * bindDoctorAdvice must have run first or configAdvice is not yet set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or missing data leaves the advice untouched.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            val content = data.getStringExtra("serviceEditContent") ?: ""
            configAdvice.content = content
            binding.layoutDoctorAdvice.updateContent(content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing calls bracket the whole of onCreate, with the begin before super and the end
        // as the last step.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = ActStudioSettingBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        PVStore.save("doctorSide-419others-doctorStudioSettingPage-display")
        // Views and adapters are set up before any config can be bound.
        initView()

        defaultRoomId = intent.getStringExtra("defaultRoomId") ?: ""
        entryType = intent.getStringExtra("entryType") ?: ""
        source = intent.getStringExtra("source") ?: ""
        // Passing dataJson skips the network fetch and binds the given config at once.
        val dataJson = intent.getStringExtra("dataJson")

        // Any non-empty default room hides the studio switch tag in bindConfig.
        if (!TextUtils.isEmpty(defaultRoomId)) {
            hasDefaultRoom = true
        }

        if (dataJson != null) {
            val obj = gson.fromJson(dataJson, StudioConfig::class.java)
            config = obj
            bindConfig(obj)
        } else {
            // The fetch uses the default room id, which may be empty, and the result arrives in
            // onSuccess.
            loadConfig(defaultRoomId)
        }

        // Posting defers the clipboard check until the decor view has been attached.
        window.decorView.post {
            checkClipboard()
        }

        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // super is not called for the back key, so back() alone decides whether the activity
        // finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            back()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSuccess(
        res: JSONObject?,
        url: String
    ) {
        super.onSuccess(res, url)
        // A null response is ignored after the base class has handled it.
        res ?: return

        // Only the config endpoint is handled here; responses from other urls get only the base
        // handling.
        if (url.contains("v4p0/meet/showDoctorMeetConfig")) {
            // A response without "datas", or one that parses to null, leaves the current page
            // unchanged.
            val datas = res.optJSONObject("datas") ?: return
            val obj = gson.fromJson(datas.toString(), StudioConfig::class.java) ?: return
            bindConfig(obj)
        }
    }

    /**
     * True when any reachable day has at least one period with a start time.
     */
    private fun hasAvailableSchedule(): Boolean {
        return config.timeData.monthDataList.any { month ->
            month.dayDataList.any { day ->
                day.periodDataList.any { period ->
                    !TextUtils.isEmpty(period.startTime) && day.unreachedDate == 0
                }
            }
        }
    }

    override fun rightOption(view: View?) {
        PVStore.saveWith("doctorSide-419others-doctorStudioSettingPage-shareAppointmentButton-click", roomId)
        // Sharing is blocked with a toast until the config allows sharing from this page.
        if (!config.canShareInSettingPage) {
            ToastUtil.showCenter(applicationContext, "请先开通工作室预约服务")
            return
        }

        val shareContent = config.shareContent
        // shareContent is a JSON string parsed into the share model shown by the dialog.
        val shareBean = Gson().fromJson(shareContent, ShareBean::class.java)

        val shareExtraBinding = ShareExtraStudioBinding.inflate(layoutInflater)

        // 渲染分享预览
        EnhancedExtraShareUtil(this).showDialogExtra(
            shareBean,
            shareExtraBinding,
            { bean: ShareBean ->
                val shareExtraBean = gson.fromJson(
                    gson.toJsonTree(bean.extra).getAsJsonObject(),
                    ShareExtraStudioBean::class.java
                )
                shareExtraBinding.tvName.text = shareExtraBean.roomName
                shareExtraBinding.tvAddress.text = shareExtraBean.roomAddr
                shareExtraBinding.tvFee.text = shareExtraBean.priceAndDuration
            },
            null,
            { v -> onShareMeetClick(v) },
            { data ->
                if (
                    !EasyPermissions.hasPermissions(
                        this@StudioSettingAct,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // Without storage write permission the save is replaced by a permission
                    // request under code 2003, and the picture is not built.
                    EasyPermissions.requestPermissions(
                        this@StudioSettingAct,
                        resources.getString(R.string.permission_write),
                        Constants.REQUEST_WRITE_EXTERNAL,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                } else {
                    // The container is cleared so only one album view exists for each save.
                    binding.layoutAlbumContainer.removeAllViews()

                    // Fields are read by name from the JSON tree of the share data; roomAddr falls
                    // back to an empty string when absent.
                    val shareExtraBean2 = Gson().toJsonTree(data).asJsonObject
                    val headUrl = shareExtraBean2.get("headUrl").asString
                    val name = shareExtraBean2.get("name").asString
                    val office = shareExtraBean2.get("office").asString
                    val title = shareExtraBean2.get("title").asString
                    val tvQrCode = shareExtraBean2.get("qrUrl").asString
                    val roomAddr = shareExtraBean2.get("roomAddr")?.asString ?: ""
                    val roomName = config.roomName
                    val albumBinding = AlbumStudiosBinding.inflate(layoutInflater)
                    binding.layoutAlbumContainer.addView(albumBinding.root)

                    albumBinding.tvName.text = name
                    albumBinding.tvDepartment.text = "$office $title"
                    albumBinding.tvBottom.text = "地址：$roomAddr"
                    // The album rendering runs as a coroutine on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        RightOptionJob(
                            albumBinding,
                            this@StudioSettingAct,
                            name,
                            roomName,
                            headUrl,
                            tvQrCode
                        )
                    }
                }
            },
            buryCallback = { flavor ->
                when (flavor) {
                    // Share-target analytics are keyed by meetId, while the rest of the page keys
                    // its events by roomId.
                    ShareFlavorEnum.CONTACT -> PVStore.saveWith("doctorSide-419others-shareStudioInfoDialog-addressBookShare-click", meetId)
                    ShareFlavorEnum.Wechat -> PVStore.saveWith("doctorSide-419others-shareStudioInfoDialog-wechatFriendsShare-click", meetId)
                    ShareFlavorEnum.ALBUM -> PVStore.saveWith("doctorSide-419others-shareStudioInfoDialog-savePictureShare-click", meetId)
                    else -> Unit
                }
            },
        )
    }


    private fun bindDoctorAdvice(studioConfig: StudioConfig) {
        // Kept in configAdvice so onActivityResult can update its content when the advice editor
        // returns.
        configAdvice = ConfigItemEdit(
            EnumServiceEditType.TYPE_ADVICE.desc,
            "出诊提示",
            studioConfig.doctorAdvicePH,
            studioConfig.doctorAdvice,
            studioConfig.doctorAdviceUrl,
            true
        )
        // The click callback only records analytics, using the current roomId.
        binding.layoutDoctorAdvice.setData(configAdvice) {
            PVStore.saveWith("doctorSide-419others-doctorStudioSettingPage-changeTipButton-click",roomId)
        }
    }

    /**
     * The mode is read from the layouts' selected state rather than config.mode, and is 0 when
     * neither layout is selected.
     */
    private fun getMode(): Int {
        return when {
            binding.layoutMode1.isSelected -> 1
            binding.layoutMode2.isSelected -> 2
            else -> 0
        }
    }

    /** 应用模式到UI与config */
    private fun applyMode(mode: Int) {
        // Any value is stored in config, but only 1 and 2 change the views; for other values the
        // previous selection stays on screen.
        config.mode = mode
        when (mode) {
            1 -> {
                binding.layoutMode1.isSelected = true
                binding.layoutMode2.isSelected = false
                binding.layoutCalendar.visibility = View.VISIBLE
                binding.layoutCalendarTime.visibility = View.VISIBLE
                binding.viewCalendarSplit.visibility = View.VISIBLE
            }

            2 -> {
                binding.layoutMode1.isSelected = false
                binding.layoutMode2.isSelected = true
                binding.layoutCalendar.visibility = View.GONE
                binding.layoutCalendarTime.visibility = View.GONE
                // INVISIBLE keeps the divider's space while the calendar sections are removed from
                // layout.
                binding.viewCalendarSplit.visibility = View.INVISIBLE
            }
        }
    }

    /** 拉取工作室配置 */
    private fun loadConfig(roomId: String) {
        // The result comes back through okHttpCallback to onSuccess, which binds it.
        DoctorAPI.showDoctorMeetConfig(roomId, source,"1", okHttpCallback)
    }

    override fun onPause() {
        // Tracing begin and end wrap the super call, as in the other lifecycle methods.
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onRestart() {
        // Only the restart start is traced; there is no matching end call.
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        // The final trace call passes false, unlike the other lifecycle trace calls.
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true)
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStart() {
        // Both tracers record the start, and the page tracer brackets super.
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onStop() {
        // Only the stop start is traced, before super.
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }


    companion object {
        fun jumpIntent(context: Context, defaultRoomId: String, entryType: String = "0", source: String = "2", dataJson: String? = null) {
            // When isAssis is true, nothing is started.
            if (BaseConfig.isAssis()) return
            val intent = Intent(context, StudioSettingAct::class.java).apply {
                putExtra("defaultRoomId", defaultRoomId)
                putExtra("entryType", entryType)
                putExtra("source", source)
                // dataJson is added only when given, and onCreate then binds it instead of
                // fetching.
                if (dataJson != null) {
                    putExtra("dataJson", dataJson)
                }
            }
            context.startActivity(intent)
        }
    }
}
