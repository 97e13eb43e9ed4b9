/*
 * Lets a doctor edit the appointment-time settings of one duty in one of two modes: fixed periods
 * (a start-end range plus a visit length for morning, afternoon and evening) or fixed time points
 * within each period. onCreate builds the views and a single wheel popup, then loads the settings
 * for the dutyId extra; onSuccess parses them into treatMode and binds one row per period, and
 * every later edit writes straight back into that model. All rows share the popup: the row that
 * opens it stores its target view, period index and mode as tags on popupLayout, and onClick reads
 * those tags back to decide where the chosen time goes. Saving validates the visible mode, sends
 * both modes to the server and, on two known error codes, asks the user and resends with a
 * different flag. Leaving compares the model's JSON with a snapshot from the first load to decide
 * whether to warn about unsaved changes.
 */
package com.zenmerix.doctor.activities

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.DutyItemAdapter
import com.zenmerix.doctor.databinding.ActivityVisitSettingBinding
import com.zenmerix.doctor.models.DutyTimeItem
import com.zenmerix.doctor.models.DutyTimeList
import com.zenmerix.doctor.models.Setting
import com.zenmerix.doctor.models.SettingX
import com.zenmerix.doctor.models.TreatMode
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.wheelview.OnWheelScrollListener
import com.zenmerix.doctor.wheelview.WheelView
import com.zenmerix.doctor.wheelview.adapter.NumericWheelAdapter
import com.zenmerix.im.widget.FlowLayout
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.util.DialogDataUtil

import org.json.JSONObject

import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil

class VisitSettingActivity : ToolbarBaseActivity() {
    /**
     * True while point mode is shown. It is flipped by tvSetTime and set from the loaded
     * currentMode, and it drives refreshModeView.
     */
    var isPointMode: Boolean = false
    /**
     * Value sent for switchKey, 1 to turn on and 0 to turn off. It is computed from the button's
     * current selection, and the button only changes state after the server accepts the request.
     */
    var switchValue: Int = 0
    var treatMode: TreatMode? = null
    /**
     * JSON of treatMode from the first successful load only. confirmExit compares against it, so
     * settings reloaded by copying another duty count as a change.
     */
    var originalJson: String? = null
    var dutyId: String? = null
    var hosName: String? = null
    var dutyTimeItems: List<DutyTimeItem>? = null
    /**
     * Set while a copied duty's settings load, so that the reload leaves the switch buttons as
     * they are. refreshModeView, onError and onFail clear it.
     */
    var isRequesting: Boolean = false
    lateinit var binding: ActivityVisitSettingBinding
    /**
     * Shared popup content. Its tags data_wheel_time, index_wheel_time and type_wheel_time carry
     * the target of the current edit to onClick.
     */
    var popupLayout: LinearLayout? = null
    var popupWindow: PopupWindow? = null
    var hourWheel1: WheelView? = null
    var hourWheel2: WheelView? = null
    lateinit var tvMid: TextView
    var minuteWheel1: WheelView? = null
    var minuteWheel2: WheelView? = null
    lateinit var hourAdapter1: NumericWheelAdapter
    lateinit var hourAdapter2: NumericWheelAdapter
    lateinit var minAdapter3: NumericWheelAdapter
    lateinit var minAdapter4: NumericWheelAdapter
    var dialog: DialogDataUtil? = null
    var cancelText: String? = null
    var minuteUnit: String? = null
    var minuteOptions: MutableList<String> = ArrayList()
    /**
     * Last values read from the wheels as decimal strings. onClick zero-pads them before building
     * "HH:mm" text, which the rest of the code compares as plain strings.
     */
    var startHour: String = "0"
    var endHour: String = "0"
    var startMinute: String = "0"
    var endMinute: String = "0"
    val periodType = "PERIOD" //固定时段类型
    val pointType = "POINT" //固定时间点类型
    /**
     * Server key of the switch being changed. onSuccess uses it to pick which button to update.
     */
    var switchKey = ""
    val gson = Gson()
    /**
     * Filled by save from the visible layout and reused by saveAppointTime, including the retries
     * from the batch dialog.
     */
    var currentType: String = "" //当前设置类型，固定时段/固定时间点
    /**
     * Refreshes the cached wheel values whenever any of the four wheels stops scrolling.
     */
    var scrollListener: OnWheelScrollListener = object : OnWheelScrollListener {
        override fun onScrollingStarted(wheel: WheelView) {
        }

        override fun onScrollingFinished(wheel: WheelView) {
            updateWheelValues()
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_visit_setting
    }

    /**
     * initView must run before initTimePoP, because it inflates popupLayout and initTimePoP finds
     * the wheels inside it. Swapping them leaves the wheels null and the lateinit adapters unset.
     * Without a dutyId extra the method returns and no settings are requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitSettingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.getRoot())
        initMinuteOptions()
        initView()
        initTimePoP()

        dutyId = intent?.getStringExtra("dutyId") ?: return

        requestAppointTime()

    }

    fun initView() {
        // A separate Gson that only writes @Expose fields is used here for logging only; save
        // sends data through the plain gson field.
        binding.tvConfirm.setOnClickListener {
            val gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
            Log.d("臭鱼烂虾", "initView:   " + gson.toJson(treatMode))
            save()
        }

        // The new value is the opposite of the current selection. isAllModify 0 is the first
        // attempt; a 1092 error in onError offers to resend with 1.
        binding.tvSwitchOptionalTime.setOnClickListener { v ->
            switchKey = "optionalTimeSwitch"
            switchValue = if (!v.isSelected) 1 else 0
            requestSwitch(0)
        }

        binding.tvSwitchHoliday.setOnClickListener { v ->
            switchKey = "legalHolidaysSwitch"
            switchValue = if (!v.isSelected) 1 else 0
            requestSwitch(0)
        }

        hosName = intent.getStringExtra("hosName")
        binding.tvHosTitle.text = hosName

        // Changing mode only swaps the visible layout and currentMode. Both modes' data stay in
        // treatMode and are sent together on save. Passing false keeps the switch buttons as the
        // user left them.
        binding.tvSetTime.setOnClickListener { v ->
            isPointMode = !isPointMode
            val m = isPointMode
            treatMode?.currentMode = if (m) pointType else periodType
            refreshModeView(false)

        }
        // Inflated once and shared by every point and period row. Cancel and confirm are routed to
        // this activity's onClick.
        popupLayout =
            LayoutInflater.from(this).inflate(R.layout.layout_time, null) as LinearLayout

        popupLayout?.let {
            tvMid = it.findViewById<TextView>(R.id.tv_mid)
            val btnOk = it.findViewById<TextView>(R.id.txt_sure_time)
            val btnCancel = it.findViewById<TextView>(R.id.txt_cancel_time)
            it.findViewById<TextView>(R.id.txt_nosetting_time).visibility = View.GONE
            btnCancel.setOnClickListener(this)
            btnOk.setOnClickListener(this)
        }

    }

    /**
     * 初始化滚轮选择器控件
     */
    fun initTimePoP() {
        // Hour adapters start at 0-23 and are narrowed per period by setHourLimits each time the
        // popup opens. Minute wheels stay at 0-59 and wrap around.
        popupLayout?.let {
            hourAdapter1 = NumericWheelAdapter(this, 0, 23, "%d时")
            hourWheel1 = it.findViewById(R.id.hour1)
            hourAdapter1.label = ""
            hourAdapter1.itemResource = R.layout.item_hour
            hourAdapter1.itemTextResource = R.id.tv_item_hour
            hourWheel1?.viewAdapter = hourAdapter1
            hourWheel1?.isCyclic = false
            hourWheel1?.addScrollingListener(scrollListener)

            hourWheel2 = it.findViewById(R.id.hour2)
            hourAdapter2 = NumericWheelAdapter(this, 0, 23, "%d时")
            hourAdapter2.label = ""
            hourAdapter2.itemResource = R.layout.item_hour
            hourAdapter2.itemTextResource = R.id.tv_item_hour
            hourWheel2?.viewAdapter = hourAdapter2
            hourWheel2?.isCyclic = false
            hourWheel2?.addScrollingListener(scrollListener)


            minuteWheel1 = it.findViewById(R.id.sec1)
            minAdapter3 = NumericWheelAdapter(this, 0, 59, "%d分")
            minAdapter3.label = ""
            minAdapter3.itemResource = R.layout.item_hour
            minAdapter3.itemTextResource = R.id.tv_item_hour
            minuteWheel1?.viewAdapter = minAdapter3
            minuteWheel1?.isCyclic = true
            minuteWheel1?.addScrollingListener(scrollListener)

            minuteWheel2 = it.findViewById(R.id.sec2)
            minAdapter4 = NumericWheelAdapter(this, 0, 59, "%d分")
            minAdapter4.label = ""
            minAdapter4.itemResource = R.layout.item_hour
            minAdapter4.itemTextResource = R.id.tv_item_hour
            minuteWheel2?.viewAdapter = minAdapter4
            minuteWheel2?.isCyclic = true
            minuteWheel2?.addScrollingListener(scrollListener)


            hourWheel1?.setVisibleItems(5)
            hourWheel2?.setVisibleItems(5)
            minuteWheel1?.setVisibleItems(5)
            minuteWheel2?.setVisibleItems(5)

            // Placeholders only. updateWheelValues overwrites them with real hours once a wheel
            // stops or confirm is pressed.
            startHour = hourWheel1?.currentItem.toString() + ""
            startMinute = minuteWheel1?.currentItem.toString() + ""
            endHour = hourWheel2?.currentItem.toString() + ""
            endMinute = minuteWheel2?.currentItem.toString() + ""


        }
    }

    fun requestAppointTime() {
        DoctorAPI.showAppointTime(dutyId, okHttpCallback)
        showProgressDialog()
    }

    /**
     * isAllModify is 0 on the first try and 1 after the user confirms the 1092 dialog.
     */
    fun requestSwitch(isAllModify: Int) {
        //临时关闭/开启总开关
        DoctorAPI.appointmentTimeSwitch(
            dutyId,
            this.switchKey,
            this.switchValue,
            isAllModify,
            okHttpCallback
        )
    }

    /**
     * saveMode is 0 for a normal save, and 1 or 2 from the batch dialog. Both modes are
     * serialised, so the server gets edits made in either mode.
     */
    fun saveAppointTime(saveMode: Int) {
        DoctorAPI.saveAppointTime(
            dutyId,
            this.currentType,
            gson.toJson(treatMode?.pointMode),
            gson.toJson(treatMode?.periodMode),
            saveMode,
            okHttpCallback
        )
        showProgressDialog();
    }

    fun save() {
        //判断是否有未设置的时间段
        //先检查当前展示的组件
        currentType = if (binding.layoutTiming.visibility == View.VISIBLE) pointType else periodType
        if (this.currentType == this.periodType) {
            // Index 0, 1 and 2 are read as morning, afternoon and evening, so the settings list is
            // expected to hold three entries in that order.
            val settings = treatMode?.periodMode?.settings
            val mSet = settings?.get(0)
            val aSet = settings?.get(1)
            val nSet = settings?.get(2)
            // A hint is produced only when one half of a period is filled. A fully empty period
            // passes. Example: morning start "08:00" with no interval yields the morning
            // visit-length hint.
            val hints = listOf(
                validateSetting(mSet, 0),
                validateSetting(aSet, 1),
                validateSetting(nSet, 2)
            )
                .filter { it.isNotEmpty() }
            if (hints.isNotEmpty()) {
                ToastUtil.showCenterLong(
                    applicationContext,
                    "请设置" + hints.joinToString("、")
                )
                return
            }
            //检查设置的各个时段是否有交叉的
            val errorMsg = StringBuilder()
            // Plain string comparison works because times are zero-padded "HH:mm". Example:
            // morning ends "12:00" and afternoon starts "12:00"; "12:00" >= "12:00", so touching
            // boundaries also count as a clash.
            if (mSet != null && aSet != null && (mSet.end.isNotEmpty()) && (aSet.start.isNotEmpty()) && mSet.end >= aSet.start) {
                errorMsg.append("上午与下午")
            }
            if (aSet != null && nSet != null && (aSet.end.isNotEmpty()) && (nSet.start.isNotEmpty()) && aSet.end >= nSet.start) {
                if (errorMsg.isNotEmpty()) errorMsg.append("、")
                errorMsg.append("下午与晚上")
            }
            if (errorMsg.isNotEmpty()) {
                errorMsg.append("出诊时段有交叉，请修改")
                ToastUtil.showCenterLong(applicationContext, errorMsg.toString())
                return
            }
        } else if (this.currentType == this.pointType) {
            // Each period's latest time is compared with the next period's earliest time. Example:
            // morning [08:00, 11:30] and afternoon [11:00] gives 11:30 >= 11:00, which is
            // rejected. Morning and evening are not compared directly, and an empty period skips
            // its check.
            val pSet = treatMode?.pointMode?.settings
            val morningTimes = pSet?.get(0)?.times
            val afternoonTimes = pSet?.get(1)?.times
            val eveningTimes = pSet?.get(2)?.times
            if (morningTimes != null && afternoonTimes != null &&
                morningTimes.isNotEmpty() && afternoonTimes.isNotEmpty() &&
                morningTimes.sorted().last() >= afternoonTimes.sorted().first()
            ) {
                ToastUtil.showCenterLong(
                    applicationContext,
                    "下午 的就诊时刻需晚于 上午 的就诊时刻"
                )
                return
            }
            if (eveningTimes != null && afternoonTimes != null &&
                eveningTimes.isNotEmpty() && afternoonTimes.isNotEmpty() &&
                eveningTimes.sorted().first() <= afternoonTimes.sorted().last()
            ) {
                ToastUtil.showCenterLong(
                    applicationContext,
                    "晚上 的就诊时刻需晚于 下午 的就诊时刻"
                )
                return
            }

        }
        saveAppointTime(0)

    }

    /**
     * Returns the name of the missing half for a period that is half filled. Returns "" when the
     * setting is null, complete, or fully empty.
     */
    fun validateSetting(set: Setting?, period: Int): String {
        if (set == null) {
            return ""
        } else if ((set.start.isNotEmpty()) && set.interval.isEmpty()) {
            return getSessionName(period) + "的每次问诊时长"
        } else if ((set.start.isEmpty()) && set.interval.isNotEmpty()) {
            return getSessionName(period) + "的出诊时间"
        } else {
            return ""
        }
    }

    /**
     * Builds 56 picker entries, 5 through 60, each followed by the minute unit string.
     */
    fun initMinuteOptions() {
        cancelText = resources.getString(R.string.cancel)
        minuteUnit = resources.getString(R.string.minute_2)
        for (i in 5..60 step 1) {
            minuteOptions.add("" + i + minuteUnit)
        }

    }

    /**
     * @see refreshModeView
     */
    override fun onSuccess(response: JSONObject?, origin: String) {
        // Responses are routed by matching the request path contained in origin.
        if (response == null) return
        if (origin.contains("v2p7/doctor/appointment/showAppointmentTime")) {
            val dataJson = response.optJSONObject("datas") ?: return
            // A reload replaces treatMode entirely, so unsaved edits made before a copy are
            // discarded.
            treatMode = gson.fromJson(
                dataJson.toString(),
                TreatMode::class.java
            )
            if (originalJson == null) originalJson = gson.toJson(treatMode)
            treatMode?.let {
                isPointMode = it.currentMode == pointType
                // After a copy, isRequesting is true, so the switch buttons are not rebound from
                // the copied duty's values.
                refreshModeView(!isRequesting)
                // The duty-list response comes back through this method and opens
                // showCopyDutyDialog.
                if (it.popCopyDialog) {
                    DoctorAPI.getDutyTimeList(dutyId, okHttpCallback)
                    showProgressDialog()
                }
                val pMode = it.pointMode
                // Rows are bound by index, so layoutTiming and layoutInterval need one child for
                // each setting.
                for (i in 0..pMode.settings.size - 1) {
                    val settings = pMode.settings.get(i)
                    bindPointItem(settings, i)
                }
                val iMode = it.periodMode
                for (i in 0..iMode.settings.size - 1) {
                    val setting = iMode.settings[i]
                    bindIntervalItem(i, setting)
                }


            }
        } else if (origin.contains("v2p7/doctor/appointment/appointmentTimeSwitch")) {
            // Notifies listeners of the change, then sets the button to the value the server
            // accepted.
            MsgCenter.fireNull("UPDATE_EDIT_BOOKING")
            if (this.switchKey == "optionalTimeSwitch") {
                binding.tvSwitchOptionalTime.isSelected = (this.switchValue == 1)
            } else {
                binding.tvSwitchHoliday.isSelected = (this.switchValue == 1)
            }
        } else if (origin.contains("v2p7/doctor/appointment/saveAppointmentTime")) {
            // Success finishes the screen. This is also how the save choice in confirmExit ends.
            MsgCenter.fireNull("UPDATE_EDIT_BOOKING")
            ToastUtil.showCenter(
                getApplicationContext(),
                getResources().getString(R.string.toastSaveSuccess)
            )
            finish()
        } else {
            if (origin.contains("v2p7/doctor/appointment/dutyAppointmentTimeList")) {
                val dataJson = response.optJSONObject("datas") ?: return
                val list = gson.fromJson(
                    dataJson.toString(),
                    DutyTimeList::class.java
                )
                dutyTimeItems = list?.dutyList
                showCopyDutyDialog()
            }
        }

    }

    /**
     * Rebuilds one period's tag list from the model and wires its add button. Tags go through
     * addTimeTag, which also rejects a time already shown in another period row.
     */
    fun bindPointItem(settings: SettingX, period: Int) {
        val morningTimes = settings.times
        var emped: Boolean
        var view: View
        view = binding.layoutTiming.getChildAt(period)
        view.findViewById<TextView>(R.id.tv_frame)
            .setText(getPeriodLabel(settings.periodOfDay))
        emped = morningTimes.isEmpty()
        val layout = view.findViewById<FlowLayout>(R.id.flow_layout_taboo)
        toggleEmptyState(view, emped, layout)

        layout.removeAllViews()
        if (!emped) {
            for (i in morningTimes) {
                addTimeTag(layout, i, period)
            }
        }

        // The limit counts tags currently shown. Only the start wheels are visible for a time
        // point.
        view.findViewById<TextView>(R.id.tv_add).setOnClickListener { v: View ->
            val limit = settings.limit
            if (layout.childCount >= limit) {
                ToastUtil.showCenter(
                    applicationContext,
                    "每个时段最多可添加" + limit + "个时间点"
                )
                return@setOnClickListener
            }
            setWheelVisibility(View.GONE)
            setHourLimits(period)
            popupLayout?.setTag(R.id.data_wheel_time, layout)
            popupLayout?.setTag(R.id.index_wheel_time, period)
            popupLayout?.setTag(R.id.type_wheel_time, pointType)
            // The popup is created once. If it is already open, it is dismissed first so that
            // showPop shows it again for the new target.
            if (popupWindow == null) {
                popupWindow = PopupWindow(
                    popupLayout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                popupWindow?.dismiss()
            }
            showPop(popupWindow)
            // The wheels are positioned after setHourLimits, so their offsets use the new minimum
            // hour.
            syncPointWheels(period)
        }
    }

    /**
     * Focusability is set after showing, and update() applies it except on API 24. The background
     * dims even when pop is null; the dismiss listener restores it.
     */
    fun showPop(pop: PopupWindow?) {
        if (pop != null) {
            pop.setBackgroundDrawable(ColorDrawable())
            pop.isOutsideTouchable = true
            pop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            pop.animationStyle = R.style.PopupAnimation
            pop.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            pop.isFocusable = true
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N)
                pop.update()
            pop.setOnDismissListener {
                backgroundAlpha(1f)
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        backgroundAlpha(0.5f)
    }

    /**
     * Changes the whole window's alpha and adds the dim flag on every call. The dismiss listener
     * clears that flag after resetting alpha to 1.
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = window.attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        lp.alpha = bgAlpha //0.0-1.0
        window.setAttributes(lp)
    }

    /**
     * Puts the start wheels on the period's last stored time, which is also its latest because
     * times are kept sorted. Example: afternoon limits 12-19 and last time "14:30" give hour item
     * 2 and minute 30. With no times, the defaults are item offsets from the period minimum:
     * morning 2 is 08, afternoon 1 is 13, evening 0 is 18.
     */
    fun syncPointWheels(index: Int) {
        val settings = treatMode?.pointMode?.settings?.get(index)
        // Leaves the wheels unchanged when there is no model for this period.
        val times = settings?.times ?: return
        if (times.isNotEmpty()) {
            val lastTime = times.last()
            val hourAndMinute = lastTime.split(":")
            hourWheel1?.setCurrentItem(hourAndMinute[0].toInt() - hourAdapter1.getMinValue())
            minuteWheel1?.setCurrentItem(hourAndMinute[1].toInt())
        } else {
            minuteWheel1?.setCurrentItem(0)
            when (index) {
                0 -> {
                    hourWheel1?.setCurrentItem(2)
                }

                1 -> {
                    hourWheel1?.setCurrentItem(1)
                }

                2 -> {
                    hourWheel1?.setCurrentItem(0)
                }

            }

        }
    }

    /**
     * Point mode hides the end wheels and the separator, so only a start time is chosen.
     */
    fun setWheelVisibility(visibility: Int) {
        tvMid.visibility = visibility
        hourWheel2?.visibility = visibility
        minuteWheel2?.visibility = visibility
    }

    /**
     * Adjacent ranges share one hour (12-13 and 18-19). Reassigning viewAdapter makes the wheels
     * redraw with the new range.
     */
    fun setHourLimits(period: Int) {
        when (period) {
            0 -> {
                hourAdapter1.setMinMaxLimit(6, 13)
                hourAdapter2.setMinMaxLimit(6, 13)
            }

            1 -> {
                hourAdapter1.setMinMaxLimit(12, 19)
                hourAdapter2.setMinMaxLimit(12, 19)
            }

            2 -> {
                hourAdapter1.setMinMaxLimit(18, 23)
                hourAdapter2.setMinMaxLimit(18, 23)
            }
        }
        hourWheel1?.viewAdapter = hourAdapter1
        hourWheel2?.viewAdapter = hourAdapter2
    }


    /**
     * Shows the layout, example, explanation and title for the current mode. bindSwitch copies the
     * two switch states from the model. It clears isRequesting because it runs at the end of a
     * load.
     */
    fun refreshModeView(bindSwitch: Boolean) {
        if (isPointMode) {
            binding.layoutTiming.visibility = View.VISIBLE
            binding.layoutInterval.visibility = View.GONE

        } else {
            binding.layoutTiming.visibility = View.GONE
            binding.layoutInterval.visibility = View.VISIBLE
        }

        binding.tvExample.text =
            (if (isPointMode) treatMode?.pointMode?.modeExample else treatMode?.periodMode?.modeExample)
        binding.tvExplain.text =
            (if (isPointMode) treatMode?.pointMode?.modeExplain else treatMode?.periodMode?.modeExplain)
        binding.tvTitleTime.text = (if (isPointMode) "固定时间点就诊" else "固定时段就诊")
        if (bindSwitch) {
            binding.tvSwitchOptionalTime.isSelected = treatMode?.optionalTimeSwitch ?: false
            binding.tvSwitchHoliday.isSelected = treatMode?.legalHolidaysSwitch ?: false
        }
        isRequesting = false

    }

    override fun onError(response: JSONObject, origin: String) {
        if (origin.contains("v2p7/doctor/appointment/appointmentTimeSwitch")) {
            val code = response.optString("code")
            val message = response.optString("message")
            // 1092 opens a dialog whose left button resends the switch with isAllModify 1. Any
            // other code falls back to the base handling.
            if (code == "1092") {
                showConfirmSwitchDialog(message)
            } else {
                super.onError(response, origin)
            }
        } else if (origin.contains("v2p7/doctor/appointment/saveAppointmentTime")) {
            val code = response.optString("code")
            val message = response.optString("message")
            // 1093 opens the batch dialog, which resends the save with saveMode 1 or 2.
            if (code == "1093") {
                showBatchSaveDialog(message)
            } else {
                super.onError(response, origin)
            }
        } else if (origin.contains("v2p7/doctor/appointment/showAppointmentTime")) {
            // A failed load only clears the copy flag. It shows no base error handling.
            isRequesting = false
        } else {
            super.onError(response, origin)
        }
    }

    /**
     * Like onError, a failed settings load only resets isRequesting. Other failures go to the base
     * class.
     */
    override fun onFail(origin: String) {
        if (origin.contains("v2p7/doctor/appointment/showAppointmentTime")) {
            isRequesting = false
        } else {
            super.onFail(origin)
        }
    }


    /**
     * The right button only closes the dialog, and the switch button keeps its old state.
     */
    fun showConfirmSwitchDialog(message: String) {
        DialogHelper.Builder(this)
            .setContent(message)
            .setLeftStr("确认设置").setRightStr("我再想想")
            .setLeftClickListener {
                this.requestSwitch(1)
            }
            .setCloseClickRight(true)
            .setShowClosedBtn(true)
            .create().show()
    }

    /**
     * Both choices resend with the currentType chosen by the save that got the 1093 answer.
     */
    fun showBatchSaveDialog(message: String) {
        DialogHelper.Builder(this)
            .setContent(message).setLeftStr("批量退号")
            .setRightStr("正常就诊")
            .setCloseClickRight(true)
            .setLeftClickListener {
                this.saveAppointTime(1)
            }
            .setRightClickListener {
                this.saveAppointTime(2)
            }
            .setShowClosedBtn(true)
            .create().show()
    }

    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Detects changes by serialising the model. Example: adding and then deleting the same time
     * point gives equal JSON, so no prompt appears. Choosing save leaves the screen only if
     * validation passes and the request succeeds.
     */
    fun confirmExit() {
        if (treatMode == null || gson.toJson(treatMode) == originalJson) {
            finish()
        } else {
            DialogHelper.Builder(this)
                .setContent("您已更新${hosName}就诊时间设置，请确认是否需要保存当前更改")
                .setLeftStr("暂不保存").setRightStr("保存")
                .setRightClickListener { save() }
                .setLeftClickListener { finish() }
                .setCloseClickRight(true)
                .setShowClosedBtn(true)
                .create().show()
        }
    }

    /**
     * The toolbar back action goes through the same unsaved-changes check as the system back
     * button.
     */
    override fun leftOption() {
        confirmExit()
    }

    /**
     * Shows the range as "start-end" only when start is set. syncWheelsWithText later parses this
     * text, so it must stay in "HH:mm-HH:mm" form.
     */
    fun bindIntervalItem(period: Int, settings: Setting) {
        val view = binding.layoutInterval.getChildAt(period)
        val label = getPeriodLabel(settings.periodOfDay)
        view.findViewById<TextView>(R.id.tv_frame).text = label

        val timeSetting = view.findViewById<TextView>(R.id.tv_pres_time)
        timeSetting.bindBoldText()
        val showText = if (settings.start.isEmpty()) "" else settings.start + "-" + settings.end
        timeSetting.text = showText
        timeSetting.setOnClickListener { v: View ->
            setWheelVisibility(View.VISIBLE)
            setHourLimits(period)
            // The tag holds the clicked TextView, so onClick writes the chosen range back into it.
            popupLayout?.setTag(R.id.data_wheel_time, v)
            popupLayout?.setTag(R.id.index_wheel_time, period)
            popupLayout?.setTag(R.id.type_wheel_time, periodType)
            if (popupWindow == null) {
                popupWindow = PopupWindow(
                    popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                popupWindow?.dismiss()
            }

            showPop(popupWindow)
            syncWheelsWithText(v as TextView, period)
        }

        //间隔时间设置
        val intervalView = view.findViewById<TextView>(R.id.tv_pres_long)
        intervalView.bindBoldText()
        // The interval is shown with the minute unit. An empty interval shows nothing, which keeps
        // the text normal weight.
        intervalView.text =
            if (!settings.interval.isEmpty()) settings.interval + this.resources.getString(R.string.minute_2) else ""
        intervalView.setOnClickListener { v: View ->
            showIntervalPicker(v, period)
        }
    }

    /**
     * Positions all four wheels from the row text. Example: "09:30-12:00" with morning limits 6-13
     * gives hour items 3 and 6 and minutes 30 and 0. Empty text gives the defaults 08-12 for
     * morning, 13-18 for afternoon and 19-21 for evening, all at :00.
     */
    fun syncWheelsWithText(timeText: TextView,index:Int) {
        val timeText = timeText.text.toString()
        if (timeText.isNotEmpty()) {
            val startAndEnd = timeText.split("-")
            // Text without a "-" leaves the wheels where they were.
            if (startAndEnd.size >= 2) {
                val startTime = startAndEnd[0].split(":")
                val endTime = startAndEnd[1].split(":")
                hourWheel1?.setCurrentItem(startTime[0].toInt() - hourAdapter1.getMinValue())
                minuteWheel1?.setCurrentItem(startTime[1].toInt())
                hourWheel2?.setCurrentItem(endTime[0].toInt() - hourAdapter2.getMinValue())
                minuteWheel2?.setCurrentItem(endTime[1].toInt())
            }
        } else {
            when (index) {
                0 -> {
                    hourWheel1?.setCurrentItem(2)
                    hourWheel2?.setCurrentItem(6)
                }

                1 -> {
                    hourWheel1?.setCurrentItem(1)
                    hourWheel2?.setCurrentItem(6)
                }

                2 -> {
                    hourWheel1?.setCurrentItem(1)
                    hourWheel2?.setCurrentItem(3)
                }

            }
            minuteWheel1?.setCurrentItem(0)
            minuteWheel2?.setCurrentItem(0)
        }
    }


    /**
     * Offers a single-choice list of duties. OK loads the chosen duty's settings into this screen.
     * The dutyId used there is a local value, so this.dutyId is unchanged and a later save still
     * targets the original duty.
     */
    fun showCopyDutyDialog() {
        val items = dutyTimeItems?:return

        val adapter = DutyItemAdapter(items, this)

        val dialogUtil = DialogUtil(this, R.layout.dialog_copy_duty_time)
        val view = dialogUtil.layout
        val listView = view.findViewById<ListView>(R.id.listview)
        val title = view.findViewById<TextView>(R.id.tv_title_copy_time)
        val btnClose = view.findViewById<ImageView>(R.id.img_close)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnOk = view.findViewById<TextView>(R.id.btn_ok)

        btnClose.setOnClickListener { v -> dialogUtil.dismiss() }
        btnCancel.setOnClickListener {dialogUtil.dismiss()  }
        btnOk.setOnClickListener { v ->
            if (!hasSelectedDuty()) {
                ToastUtil.showCenter(applicationContext, "选中一个")
                return@setOnClickListener
            }
            val dutyId = getSelectedDutyId()
            if (dutyId.isNotEmpty()) {
                // Makes the reload keep the current switch buttons.
                this@VisitSettingActivity.isRequesting = true
                DoctorAPI.showAppointTime(dutyId, okHttpCallback)
                showProgressDialog()
                dialogUtil.dismiss()
            } else {
                ToastUtil.showCenter(
                    getApplicationContext(),
                    "id为空"
                )
            }
        }

        title.text = SpannableStringUtils.getBuilder("选择您要复制").append("就诊时间设置").setForegroundColor(
            resources.getColor(R.color.orange)
        ).append("的机构").create()

        listView.adapter = adapter
        // Clearing every item before marking one keeps at most one duty selected, as
        // getSelectedDutyId expects.
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                for (item in items) {
                    item.selected = false
                }
                items[position].selected = true
                adapter.notifyDataSetChanged()
            }

        dialogUtil.showCustomDialog(0.9)
    }

    /**
     * Maps a period index to the same labels getPeriodLabel uses. Unknown indexes map to "".
     */
    fun getSessionName(index: Int): String {
        return when (index) {
            0 -> {
                "上午"
            }

            1 -> {
                "下午"
            }

            2 -> {
                "晚上"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Returns false when the list is null or nothing has been tapped yet.
     */
    fun hasSelectedDuty(): Boolean {
        dutyTimeItems?.let {
            for (item in it) {
                if (item.selected) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first selected duty's id, or "" when there is none; the OK handler reports an
     * empty id.
     */
    fun getSelectedDutyId(): String {
        dutyTimeItems?.let {
            for (item in it) {
                if (item.selected) {
                    return item.dutyId
                }
            }

        }
        return ""
    }

    /**
     * Preselects the current text, or "15分钟" when empty. The picked entry is shown as is, while
     * the model keeps it with the literal "分钟" removed, e.g. "30分钟" becomes "30".
     */
    fun showIntervalPicker(timeView: View, index: Int) {
        val v = timeView as TextView
        // With the 56 options built by initMinuteOptions, the 0.8 height branch is taken.
        val builder = DialogDataUtil.Builder(this)
            .setStrLeft(cancelText)
            .setStrTip("")
            .setHeightPercentage(if (minuteOptions.size >= 8) 0.8 else 0.0)
        dialog = builder.setAdapter(
            DialogStringAdapter(
                minuteOptions,
                if (v.text.toString().isEmpty()) "15分钟" else v.text.toString()
            )
        )
            .setItemClickListener { `object`: Any?, position: Int ->
                dialog?.dismiss()
                v.text = `object` as String
                treatMode?.periodMode?.settings?.get(index)?.interval=minuteOptions[position].replace("分钟","")
            }
            .create()
        if (dialog != null) {
            dialog?.show()
        }
    }

    /**
     * Returns false and adds nothing when the time already appears in any point row. Otherwise it
     * inserts a deletable tag in sorted order and returns true. It changes only the view; the
     * caller updates the model.
     */
    fun addTimeTag(layout: FlowLayout, time: String, period: Int): Boolean {
        val tagView = LayoutInflater.from(this)
            .inflate(R.layout.flow_item_timing, layout, false)

        val item = tagView.findViewById<TextView>(R.id.tv_del)
        item.text = time
        // Deleting removes the first matching string from the model. The FlowLayout's parent must
        // hold the tv_nothing view for the empty state to toggle.
        item.setOnClickListener { v ->
            layout.removeView(tagView)
            val times = treatMode?.pointMode?.settings?.get(period)?.times
            val textView = v as TextView
            times?.remove(textView.text.toString())
            times?.let {
                val parentView = layout.parent as View
                toggleEmptyState(parentView, it.isEmpty(), layout)
            }
        }

        //检查是否有重复
        val childCount = binding.layoutTiming.childCount
        if (childCount > 0) {
            for (aaa in 0..childCount - 1) {
                val periodLayout = binding.layoutTiming.getChildAt(aaa)
                val flowLayout =
                    periodLayout.findViewById<FlowLayout>(R.id.flow_layout_taboo)
                val childCount1 = flowLayout.childCount
                if (childCount1 > 0) {
                    for (bbb in 0..childCount1 - 1) {
                        if (((flowLayout.getChildAt(bbb) as LinearLayout).getChildAt(
                                0
                            ) as TextView
                        )
                            .text.toString() == time
                        ) {
                            ToastUtil.showCenter(
                                applicationContext,
                                getSessionName(aaa) + "已添加该就诊时刻，不可重复操作"
                            )
                            return false
                        }
                    }
                }
            }
        }
        // Inserts before the first tag with a greater string. Example: tags 08:00 and 10:00 plus a
        // new 09:30 put it at index 1.
        val childCount1 = layout.childCount
        if (childCount1 > 0) {
            for (i in 0..childCount1 - 1) {
                val childAt = layout.getChildAt(i) as LinearLayout
                val child = childAt.getChildAt(0) as TextView
                if (child.text.toString().compareTo(time) > 0) {
                    layout.addView(tagView, i)

                    return true
                }
            }
        }

        layout.addView(tagView)
        return true
    }

    /**
     * Maps the server's period name to its display label. Any other value gives "".
     */
    fun getPeriodLabel(period: String): String {
        when (period) {
            "MORNING" -> {
                return "上午"
            }

            "AFTERNOON" -> {
                return "下午"
            }

            "EVENING" -> {
                return "晚上"
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * Makes the text bold while it is non-empty. Each call adds another watcher to the same view.
     */
    fun TextView.bindBoldText() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 有内容时加粗显示
                this@bindBoldText.typeface =
                    if (s.isNullOrEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            }
        })
    }

    /**
     * Shows the empty hint and hides the tags, or the reverse.
     */
    fun toggleEmptyState(parent: View, empty: Boolean, layout: FlowLayout) {
        val emped = parent.findViewById<TextView>(R.id.tv_nothing)
        if (empty) {
            emped.visibility = View.VISIBLE
            layout.visibility = View.GONE
        } else {
            emped.visibility = View.GONE
            layout.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.txt_cancel_time ->
                popupWindow?.dismiss()

            R.id.txt_sure_time -> {
                // Reads the wheels again, because programmatic positioning by the sync methods
                // does not go through the scroll listener.
                this.updateWheelValues()

                // Pads single digits, e.g. "8" becomes "08". Without this, "8:05" would sort after
                // "10:00" in every string comparison.
                if (startHour.length == 1) {
                    startHour = "0" + startHour
                }
                if (startMinute.length == 1) {
                    startMinute = "0" + startMinute
                }
                if (endHour.length == 1) {
                    endHour = "0" + endHour
                }
                if (endMinute.length == 1) {
                    endMinute = "0" + endMinute
                }

                // These tags were set by the row that opened the popup.
                val period = popupLayout?.getTag(R.id.index_wheel_time) as Int
                val type = popupLayout?.getTag(R.id.type_wheel_time)
                if (type == pointType) {
                    val value = startHour + ":" + startMinute

                    var flowLayout = popupLayout?.getTag(R.id.data_wheel_time) as FlowLayout
                    // Only when the tag was added. On a duplicate, the popup stays open for
                    // another choice.
                    if (addTimeTag(flowLayout, value, period)) {

                        val times = treatMode?.pointMode?.settings?.get(period)?.times

                        times?.let {
                            var inserted = false
                            // Uses the same sorted insert as the tags, so the model and the view
                            // keep the same order, and syncPointWheels can treat the last entry as
                            // the latest.
                            for (i in 0..times.size - 1) {
                                val j = times.get(i)
                                if (j.compareTo(value) > 0) {
                                    times.add(i, value)
                                    inserted = true;
                                    break;
                                }
                            }
                            if (!inserted) {
                                times.add(value)
                            }
                        }

                        times?.let {
                            val parent = flowLayout.parent as View
                            toggleEmptyState(parent, it.isEmpty(), flowLayout)
                        }
                        popupWindow?.dismiss()
                    }
                } else if (type == periodType) {
                    // minV holds the end time and maxV the start time. An end not later than the
                    // start, e.g. 12:00-12:00, is rejected and the popup stays open.
                    val value = startHour + ":" + startMinute + "-" + endHour + ":" + endMinute
                    val minV = endHour + ":" + endMinute
                    val maxV = startHour + ":" + startMinute
                    if (minV.compareTo(maxV) <= 0) {
                        ToastUtil.showCenter(
                            applicationContext,
                            getSessionName(period) + "出诊结束时间需晚于开始时间"
                        )
                        return
                    } else {
                        // The popup closes before the new range is written to the row text and the
                        // model.
                        popupWindow?.dismiss()
                    }
                    val timeText = popupLayout?.getTag(R.id.data_wheel_time) as TextView
                    timeText.text = value
                    val setting = treatMode?.periodMode?.settings?.get(period)
                    setting?.start = startHour + ":" + startMinute
                    setting?.end = endHour + ":" + endMinute

                }
            }
        }
    }

    /**
     * Hours add the adapter minimum because wheel items are offsets after setHourLimits. Example:
     * afternoon item 2 plus 12 gives "14". Minute items equal the minute. Results are unpadded;
     * onClick pads them.
     */
    fun updateWheelValues() {
        startHour = hourWheel1?.let { hourWheel1?.currentItem?.plus(hourAdapter1.getMinValue()) }
            .toString() + ""
        startMinute = minuteWheel1?.currentItem.toString() + ""
        endHour = hourWheel2?.let { hourWheel2?.currentItem?.plus(hourAdapter2.getMinValue()) }
            .toString() + ""
        endMinute = minuteWheel2?.currentItem.toString() + ""
    }
}
