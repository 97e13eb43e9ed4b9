/*
 * Shows a bottom-anchored dialog with three wheels (date, hour, minute) for choosing a future time
 * and hands the chosen time to a callback as one concatenated string. `create` puts the option
 * bean and the previous selection into the arguments, and `initView` reads them back and passes
 * them to `populateOptions`. That method fills the wheels, restores the earlier choice and wires
 * listeners that keep the selected indices current. The confirm button rechecks the chosen time
 * against the clock before building the result with `formatDateTime`.
 */
package com.zenmerix.mvvm.business.servicesettings.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.zenmerix.amap.R
import com.zenmerix.basemodule.base.BaseDialog
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.doctor.databinding.LayoutFreeConsultTimeBinding
import com.zenmerix.doctor.models.DateTimeOption
import com.zenmerix.doctor.widgets.WheelView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class WheelPop : BaseDialog<LayoutFreeConsultTimeBinding>() {

    // ---- Bean data ----
    private lateinit var dateOptions: List<DateTimeOption.InquiryDateOptionsBean>
    /**
     * Kept in the same order as the matching item lists, so a wheel index picks the option whose
     * `value` goes into the result while its `desc` is what the wheel shows.
     */
    private lateinit var timeOptions: List<DateTimeOption.InquiryTimeOptionsBean>
    private lateinit var minuteOptions: List<DateTimeOption.InquiryTimeOptionsBean>

    // ---- Selected indices ----
    private var selectedDateIndex = 0
    /**
     * Indices into the option lists; they start at 0 and are updated by the wheel listeners and
     * after the selection is restored.
     */
    private var selectedTimeIndex = 0
    private var selectedMinuteIndex = 0

    // ---- WheelView references ----
    private lateinit var wheelViewDate: WheelView
    private lateinit var wheelViewTime: WheelView
    private lateinit var wheelViewMinute: WheelView

    // ---- WheelView items ----
    private val dateItems = mutableListOf<String>()
    private val timeItems = mutableListOf<String>()
    private val minuteItems = mutableListOf<String>()

    // ---- 上次选中的 desc ----
    private var selectedDate = ""
    /**
     * Holds the `desc` found inside the previous selection string; if nothing matched, it stays
     * empty and the wheel keeps its default position.
     */
    private var selectedTime = ""
    private var selectedMinute = ""

    // ---- Callback ----
    private var callback: ((String) -> Unit)? = null

    fun setCallback(block: (String) -> Unit) {
        this.callback = block
    }

    override fun initView() {
        // If the bean is absent or not a `DateTimeOption`, `populateOptions` never runs, so the
        // wheels stay empty and the buttons get no listeners.
        val timeDtoList = arguments?.getSerializable("bean") as? DateTimeOption
        timeDtoList?.run {
            populateOptions(this, arguments?.getString("laseSelected"))
        }
    }

    override fun getLayoutBinding(): LayoutFreeConsultTimeBinding {
        return LayoutFreeConsultTimeBinding.inflate(mLayoutInflater)
    }

    // ---- Wheel view setup ----
    private fun populateOptions(bean: DateTimeOption, laseSelected: String?) {
        // Matching uses `contains`, so a later option can overwrite an earlier match: with minute
        // descs "0" then "30" and a previous selection containing "30", both match and "30" wins
        // because it comes last.
        bean.inquiryDateOptions.forEach { option ->
            val desc = option.desc
            if (laseSelected != null && laseSelected.contains(desc)) {
                selectedDate = desc
            }
            dateItems.add(desc)
        }
        bean.inquiryTimeHHOptions.forEach { option ->
            val desc = option.desc
            if (laseSelected != null && laseSelected.contains(desc)) {
                selectedTime = desc
            }
            timeItems.add(desc)
        }
        bean.inquiryTimeMinuteOptions.forEach { option ->
            val desc = option.desc
            if (laseSelected != null && laseSelected.contains(desc)) {
                selectedMinute = desc
            }
            minuteItems.add(desc)
        }

        // The lists are assigned only after the items are built; the click and refresh code
        // indexes them with the selected indices.
        dateOptions = bean.inquiryDateOptions
        timeOptions = bean.inquiryTimeHHOptions
        minuteOptions = bean.inquiryTimeMinuteOptions

        wheelViewDate = mBinding.hour1
        wheelViewTime = mBinding.hour2
        wheelViewMinute = mBinding.hour3
        // style
        wheelViewDate.styleWheel()
        wheelViewTime.styleWheel()
        wheelViewMinute.styleWheel()

        wheelViewDate.setItems(dateItems)
        wheelViewTime.setItems(timeItems)
        wheelViewMinute.setItems(minuteItems)

        mBinding.txtCancelTime.setOnClickListener { dismiss() }
        val txtSureTime = mBinding.txtSureTime
        txtSureTime.apply {
            setOnClickListener {
                // The time is checked again on confirm because the clock moves on while the dialog
                // stays open.
                refreshSureEnabled(this)
                if (!isEnabled) return@setOnClickListener

                dismiss()
                // Uses `value`, not `desc`, so the result is built from the option values, not the
                // text shown.
                val dateValue = dateOptions[selectedDateIndex].value
                val timeValue = timeOptions[selectedTimeIndex].value
                val minuteValue = minuteOptions[selectedMinuteIndex].value
                callback?.invoke(formatDateTime(dateValue, timeValue, minuteValue))
            }
        }


        // ---- WheelView selection listeners ----
        wheelViewDate.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                selectedDateIndex = wheelViewDate.seletedIndex
                refreshSureEnabled(txtSureTime)
            }
        })
        wheelViewTime.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                selectedTimeIndex = wheelViewTime.seletedIndex
                // The hour and minute listeners disable the button and show a toast as soon as the
                // chosen time lies in the past.
                refreshSureEnabled(txtSureTime)
            }
        })
        wheelViewMinute.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                selectedMinuteIndex = wheelViewMinute.seletedIndex
                refreshSureEnabled(txtSureTime)
            }
        })

        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.setWindowAnimations(R.style.PopupAnimation)
            // Makes the window full width with wrapped height, anchored to the bottom of the
            // screen.
            window?.let {
                val lp: WindowManager.LayoutParams = it.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT    //宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT    //高度
                it.attributes = lp
                it.setGravity(Gravity.BOTTOM)   //可设置dialog的位置
            }
        }

        // ---- Restore previous selection ----
        restoreSelection(dateItems, timeItems, minuteItems)

        // A negative wheel index is read as 0, so the option lists are always indexed from a valid
        // position.
        selectedDateIndex = if (wheelViewDate.seletedIndex < 0) 0 else wheelViewDate.seletedIndex
        selectedTimeIndex = if (wheelViewTime.seletedIndex < 0) 0 else wheelViewTime.seletedIndex
        selectedMinuteIndex = if (wheelViewMinute.seletedIndex < 0) 0 else wheelViewMinute.seletedIndex
    }

    /**
     * Pads one-character hour and minute values to two characters: date "X" with hour "9" and
     * minute "30" gives "X0930"; longer values are appended unchanged.
     */
    private fun formatDateTime(datePart: String, dateTime: String, minuteTime: String): String {
        val timePart = if (dateTime.length == 1) "0$dateTime" else dateTime
        val minutePart = if (minuteTime.length == 1) "0$minuteTime" else minuteTime
        return "$datePart$timePart$minutePart"
    }

    private fun restoreSelection(
        dateItems: List<String>,
        timeItems: List<String>,
        minuteItems: List<String>
    ) {
        // The first item equal to the remembered `desc` is selected; `setSelection` is called with
        // false for each wheel.
        for ((index, value) in dateItems.withIndex()) {
            if (value == selectedDate) {
                wheelViewDate.setSelection(index, false)
                break
            }
        }
        for ((index, value) in timeItems.withIndex()) {
            if (value == selectedTime) {
                wheelViewTime.setSelection(index, false)
                break
            }
        }
        for ((index, value) in minuteItems.withIndex()) {
            if (value == selectedMinute) {
                wheelViewMinute.setSelection(index, false)
                break
            }
        }
    }

    companion object {
        /**
         * The bean and the previous selection travel in the arguments, while the callback is set
         * directly on the new instance.
         */
        fun create(
            bean: DateTimeOption,
            laseSelected: String? = null,
            block: (String) -> Unit,
        ) = WheelPop().apply {
            arguments = Bundle().apply {
                putSerializable("bean", bean)
                putString("laseSelected", laseSelected)
            }
            setCallback(block)
        }
    }

    /**
     * Every wheel gets the same styling: padding 12, text size 16 whether selected or not, and
     * offset 2.
     */
    private fun WheelView.styleWheel() {
        DEFAULT_PADDING = 12
        DEFAULT_SELECTED_SIZE = 16
        DEFAULT_NO_SELECTED_SIZE = 16
        offset = 2
    }

    @SuppressLint("SimpleDateFormat")
    private fun refreshSureEnabled(view: TextView) {
        // Parses the chosen time with the pattern yyyyMMddHHmm and compares it with the current
        // `Date`. A parse failure leaves `t` null, which enables the button. Because the parsed
        // time falls at the start of its minute, choosing the current minute usually counts as
        // past once any seconds have gone by, so the button is disabled.
        val dateValue = dateOptions[selectedDateIndex].value
        val timeValue = timeOptions[selectedTimeIndex].value
        val minuteValue = minuteOptions[selectedMinuteIndex].value
        val targetTime: String = formatDateTime(dateValue, timeValue, minuteValue)
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmm")
        val curTime = Date()
        var t: Date? = null
        try {
            t = simpleDateFormat.parse(targetTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (t != null && t.before(curTime)) {
            "不可选择过去的时间".toast()
            view.isEnabled = false
        } else {
            view.isEnabled = true
        }
    }

}
