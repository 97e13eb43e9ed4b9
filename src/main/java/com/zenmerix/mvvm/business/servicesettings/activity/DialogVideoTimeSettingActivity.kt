/*
 * Shows a dialog-styled screen for editing one video-consultation time slot held in a PeriodData:
 * whether it takes bookings, its start time and its patient quota. The companion open() passes the
 * slot and its context as intent extras, and lazy properties read them back. initView fills the
 * views from the bean, and the picker dialogs write into the two TextViews. Every text change
 * reruns showTip, which works out the end time from start time, quota and per-visit duration. On
 * confirm, checkData validates, saveReservation writes the form into the bean, and setResult posts
 * an UpdatePeriodDataEvent when a date was given, then closes.
 */
package com.zenmerix.mvvm.business.servicesettings.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zenmerix.basemodule.base.BaseActivity
import com.zenmerix.basemodule.extension.afterTextChanged
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.databinding.ActivityDialogVideoTimeSettingBinding
import com.zenmerix.doctor.models.PeriodData
import com.zenmerix.doctor.widgets.MultiplePickerDialog
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvvm.business.servicesettings.bean.UpdatePeriodDataEvent
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus

/**
 * Description: 视频问诊时间设置弹窗
 */
class DialogVideoTimeSettingActivity : BaseActivity<ActivityDialogVideoTimeSettingBinding>(){

    //设置开始接诊时间弹窗
    private lateinit var dialogTime: MultiplePickerDialog.MeetingBuilder<String>

    //设置限定接诊名额弹窗
    private lateinit var dialogCount: DialogDataUtil

    /**
     * Pads to two digits, so 5 becomes "05"; the hour and minute lists and calculateEndTime share
     * it.
     */
    private val timeFormat = DecimalFormat("00")

    /**
     * Quota choices run from "3" to "50", which is 48 entries, built the first time the count
     * dialog opens.
     */
    private val countList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            addAll((3..50)
                .map { "$it" })
        }
    }

    /**
     * Labels run from "00时" to "23时"; the picker callback passes the chosen label to getNum to get
     * its number back.
     */
    private val hourList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            addAll((0..23).map { timeFormat.format(it) + "时" })
        }
    }

    /**
     * step(5) yields 0, 5, …, 55, so there are 12 minute labels and other minutes cannot be
     * picked.
     */
    private val minuterList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            addAll((0..55).step(5).map { timeFormat.format(it) + "分" })
        }
    }

    /**
     * The bean is read from the "bean" extra, which open() always puts in; the same object is
     * changed by saveReservation and then posted in the event.
     */
    private val bean by lazy {
        intent?.getSerializableExtra("bean") as PeriodData
    }

    /**
     * Anything other than "morning" or "afternoon", including "evening", maps to 2. The result
     * only chooses the default hour in getDefaultHour.
     */
    private val currentClickIndex by lazy {
        when (bean.period) {
            "morning" -> 0
            "afternoon" -> 1
            else -> 2
        }
    }

    /**
     * Minutes per visit, "10" when absent. calculateEndTime parses it with toInt, so it has to
     * hold digits.
     */
    private val singleTime by lazy {
        intent?.getStringExtra("duration") ?: "10"
    }



    /**
     * Defaults to 0; it is only forwarded inside the event.
     */
    private val currentMonth by lazy { intent.getIntExtra("currentMonth", 0) }

    /**
     * Nullable. When it is null, setResult closes without posting an event.
     */
    private val date by lazy { intent.getStringExtra("date") }

    /**
     * Defaults to -1 and is copied into the bean and the event only when a date exists.
     */
    private val dayOfWeek by lazy { intent.getIntExtra("dayOfWeek", -1) }

    /**
     * 当前window类型布局
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {

        //设置弹窗宽度
        window.attributes = window.attributes.apply {
            width = ResKit.d(R.dimen.x323).toInt()
        }

        // 设置状态栏，页面顶部沉浸式适配
        StatusBarUtil.setColor(this, 0)
        StatusBarUtil.setLightMode(this)

        // 设置文字样式
        mBinding.apply {
            tvDate.text = bean.windowTitle

            // A slot with no start time opens in "yes" mode; otherwise the saved reservable flag
            // decides, so a saved 0 selects "no".
            radioYes.isSelected = bean.startTime.isNullOrEmpty() || bean.reservable == 1
            radioNo.isSelected = !radioYes.isSelected

            tvStartTime.text = bean.startTime
            tvLimitCount.text = bean.releasedNumber

            tvApplyAfter.text = StringBuilder().run {
                append("每")
                // Uses the part of the title before "·". For a windowTitle "X·Y" and period
                // "afternoon" the text is "每X下午都这样"; with no "·" the whole title is used.
                append(bean.windowTitle.split("·").firstOrNull())
                append(when (bean.period) {
                    "morning" -> "上午"
                    "afternoon" -> "下午"
                    "evening" -> "晚上"
                    else -> ""
                })
                append("都这样")
            }.toString()

            // Sets the initial look: bold at x19 when filled, normal at x16 when empty.
            updateTextStyle(mBinding.tvStartTime)
            updateTextStyle(mBinding.tvLimitCount)

            // The apply-after box starts checked when applyToAfter is non-zero or the slot is not
            // reservable (reservable != 1).
            ivCheck.isSelected = (bean.applyToAfter != 0) || (bean.reservable != 1)
        }
    }

    /**
     * 数据相关监听
     */
    override fun initDataObserver() {
        // Runs once so a slot that already has both values shows its end time right away.
        showTip()
    }

    override fun initEvents() {
        //关闭
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // The two radios are kept mutually exclusive by hand through isSelected.
        mBinding.radioYes.setOnClickListener {
            mBinding.radioNo.isSelected = false
            it.isSelected = true
            mBinding.tvLimitCount.isEnabled = true
            mBinding.tvStartTime.isEnabled = true
            showTip()
        }

        mBinding.radioNo.setOnClickListener {
            mBinding.radioYes.isSelected = false
            it.isSelected = true
            mBinding.tvLimitCount.isEnabled = true
            mBinding.tvStartTime.isEnabled = true
            mBinding.tvTip.visibility = View.GONE
        }

        //设置开始接诊时间
        mBinding.tvStartTime.setOnClickListener {
            showDialogTime()
        }

        //设置限定接诊名额
        mBinding.tvLimitCount.setOnClickListener {
            showCountDialog(bean)
        }

        mBinding.tvConfirm.setOnClickListener {
            // saveReservation must run before setResult because the posted event carries the
            // changed bean.
            if (checkData()) {
                saveReservation()
                setResult()
            }
        }

        // Any new start time refreshes the tip, so the end time stays current.
        mBinding.tvStartTime.afterTextChanged {
            showTip()
            mBinding.tvStartTime.setTypeface(
                if (it.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            )
        }

        mBinding.tvLimitCount.afterTextChanged {
            showTip()
            mBinding.tvLimitCount.setTypeface(
                if (it.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            )
        }

        // Tapping the icon or its label flips the same selected state, which saveReservation reads
        // as applyToAfter.
        mBinding.ivCheck.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        mBinding.tvApplyAfter.setOnClickListener {
            mBinding.ivCheck.isSelected = !mBinding.ivCheck.isSelected
        }
    }

    /**
     * 展示接诊名额选择
     */
    private fun showCountDialog(data: PeriodData) {
        // Picks the preselected quota in this order: current text, then the bean's value, then
        // "5".
        val str = when {
            mBinding.tvLimitCount.text.toString().isNotEmpty() -> mBinding.tvLimitCount.text.toString()
            data.releasedNumber.isNotEmpty() -> data.releasedNumber
            else -> "5"// 默认值
        }
        // The dialog is stored in the field so that the item listener, which runs later, can
        // dismiss it.
        dialogCount = DialogDataUtil.Builder(this)
            .setStrLeft("取消")
            .setStrTitle("请您选择接诊名额")
            .setHeightPercentage(0.8)
            .setAdapter(DialogStringAdapter(countList, str))
            .setItemClickListener { item, _ ->
                mBinding.tvLimitCount.text = item.toString()
                dialogCount.dismiss()
                updateTextStyle(mBinding.tvLimitCount)
            }
            .create().show()
    }

    /**
     * 展示时间选择器
     */
    private fun showDialogTime() {
        // Callbacks use dialogTime only after the user acts, so by then the field is set. The
        // picker columns are hour then minute, and items follows that order.
        dialogTime = MultiplePickerDialog(this).MeetingBuilder<String>()
            .setData(listOf(
                hourList,
                minuterList))
            .setDefaultValue(
                *arrayOf(
                    getDefaultHour(),
                    getDefaultMinute()
                )
            )
            .setTitle("请您选择开始接诊时间")
            .setCyclic(true).setCancelCallback { dialogTime.dismiss() }
            .setBottomCallback { items ->
                val ho = (items[0] as String).getNum()
                val mi = (items[1] as String).getNum()

                setStartTimeText("$ho:$mi")
            }
        // Layout, gravity and full width are set on the stored builder, which turns it into a
        // bottom sheet.
        dialogTime.setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create().show()
    }

    /**
     * "No" mode clears start time and quota and sets reservable to 0. applyToAfter becomes 1 or 0
     * from the check icon.
     */
    fun saveReservation() {
        if (mBinding.radioYes.isSelected) {
            bean.reservable = 1
            bean.startTime = mBinding.tvStartTime.text.toString()
            bean.releasedNumber = mBinding.tvLimitCount.text.toString()
        } else {
            bean.reservable = 0
            bean.startTime = ""
            bean.releasedNumber = ""
        }

        //是否本年都同步这样预约
        bean.applyToAfter = (if (mBinding.ivCheck.isSelected) 1 else 0)
    }

    /**
     * 更新开始时间文本
     */
    private fun setStartTimeText(time: String) {
        // Setting the text fires afterTextChanged, so showTip recalculates the end time.
        mBinding.tvStartTime.text = time
        dialogTime.dismiss()
        updateTextStyle(mBinding.tvStartTime)
    }



    /**
     * 校验数据
     */
    private fun checkData(): Boolean {
        // Only "yes" mode needs both fields; "no" mode always passes.
        if (mBinding.radioYes.isSelected) {
            if (mBinding.tvStartTime.text.isNullOrEmpty()) {
                ToastUtil.showCenter(this, "请您设置开始接诊时间")
                return false
            }
            if (mBinding.tvLimitCount.text.isNullOrEmpty()) {
                ToastUtil.showCenter(this, "请您设置接诊名额")
                return false
            }
        }

        return true
    }

    /**
     * 有日期时回传更新后的时段数据，然后关闭页面
     */
    private fun setResult() {
        // The value is copied to a local so the null check can smart-cast it, which a lazy
        // delegated property does not allow.
        val currentDate = date
        if (currentDate != null) {
            bean.date = currentDate
            bean.dayOfWeek = dayOfWeek
            EventBus.getDefault().post(UpdatePeriodDataEvent(currentDate, dayOfWeek, currentMonth, bean))
        }
        // Closes in every case; the caller gets the new data only through the EventBus event.
        finish()
    }

    /**
     * 根据是否有内容灵活设置情况
     * 有内容，加粗，字号19
     * 无内容，正常，字号16
     */
    private fun updateTextStyle(textView: TextView) {
        // Sizes come from dimension resources in pixels, hence COMPLEX_UNIT_PX.
        val isEmpty = textView.text.isNullOrEmpty()
        textView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(if (isEmpty) R.dimen.x16 else R.dimen.x19))
            setTypeface(null, if (isEmpty)
                Typeface.NORMAL else Typeface.BOLD)
        }
    }

    /**
     * 显示提示
     */
    private fun showTip() {
        // The tip changes only when both fields are filled; otherwise it is left as it was. The
        // quota text is parsed with toInt and comes from countList or the bean.
        if ((mBinding.tvStartTime.text.isNotEmpty()
                    && mBinding.tvLimitCount.text.isNotEmpty())
        ) {
            mBinding.tvTip.apply {
                if (mBinding.radioYes.isSelected) {
                    show()
                } else {
                    gone()
                }

                // 动态生成提示文本
                val tipText =
                    "您已设置每次视频时长为${singleTime}分钟，预计结束时间为${
                    calculateEndTime(
                        mBinding.tvStartTime.text.toString(),
                        mBinding.tvLimitCount.text.toString().toInt()
                    )}"

                // 更新提示文本
                changeRightText(tipText, "")
            }
        }
    }

    /**
     * 获取默认小时：上午8点，下午14点，晚上19点
     */
    private fun getDefaultHour(): String{
        // currentClickIndex is always 0 to 2, so % 3 leaves it unchanged.
        val hour = when (currentClickIndex % 3) {
            0 -> "08"    // 上午
            1 -> "14"    // 下午
            else -> "19" // 晚上
        }

        // 开始时间有值时取其小时
        return  if (mBinding.tvStartTime.text.isEmpty()) {
            hour
        } else {
            // An existing "09:30" gives "09"; text without exactly one ":" falls back to "00".
            val parts = mBinding.tvStartTime.text.split(":")
            if (parts.size == 2) parts[0] else "00"
        }
    }

    private fun getDefaultMinute(): String{
        return if (mBinding.tvStartTime.text.isEmpty()) {
            "00"
        } else {
            val parts = mBinding.tvStartTime.text.split(":")
            // With "09:30" this returns "30", the minute the picker opens on.
            if (parts.size == 2) parts[1] else "00"
        }
    }

    /**
     * 计算结束时间
     * @param start 开始时间（格式：HH:mm）
     * @param limitCount 接诊人数
     * @return 结束时间（格式：HH:mm）
     */
    private fun calculateEndTime(start: String, limitCount: Int): String {
        val timeParts = start.split(":")
        // Example: start "22:30", quota 10, duration "10" gives 30 + 100 = 130 minutes, so 2 extra
        // hours.
        val totalMinutes = timeParts[1].toInt() + (limitCount * singleTime.toInt())
        val additionalHours = totalMinutes / 60
        // Continuing: 22 + 2 = 24, which is past 23, so it rolls into the next day.
        val finalHour = timeParts[0].toInt() + additionalHours //判断次日
        return if (finalHour > 23) {
            // daysAfter = 24 / 24 = 1, giving "次日" and hour 0. The minutes are 130 % 60 = 10, so
            // the result is "次日00:10". "08:00" with quota 5 stays the same day: "08:50".
            val daysAfter = (finalHour / 24)
            val dayText = if (daysAfter == 1) "次日" else "${daysAfter}日后"
            "$dayText${timeFormat.format(finalHour - 24 * daysAfter)}:${timeFormat.format(totalMinutes % 60)}"
        } else {
            "${timeFormat.format(finalHour)}:${timeFormat.format(totalMinutes % 60)}"
        }
    }

    companion object {
        fun open(
            bean: PeriodData,
            duration: String,
            currentMonth: Int,
            date: String,
            dayOfWeek: Int) {

            // The Activity starts from the application context, so it needs
            // FLAG_ACTIVITY_NEW_TASK, and no activity result comes back to a caller.
            ZhongYiBangApplication.getInstance().startActivity(Intent(
                ZhongYiBangApplication.getInstance(),
                DialogVideoTimeSettingActivity::class.java).apply {
                putExtra("bean", bean)
                putExtra("duration", duration)
                putExtra("currentMonth", currentMonth)
                putExtra("date", date)
                putExtra("dayOfWeek", dayOfWeek)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    /**
     * BaseActivity calls this to inflate the binding behind mBinding, using its mLayoutInflater.
     */
    override fun getLayoutBinding():  ActivityDialogVideoTimeSettingBinding = ActivityDialogVideoTimeSettingBinding.inflate(mLayoutInflater)
}
