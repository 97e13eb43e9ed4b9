/*
 * Shows the after-service settings screen. Data is loaded through ServiceSettingPresenter, which
 * answers through the IServiceSettingView callbacks; those callbacks fill in the do-not-disturb
 * time chips, the sub-service widgets and the description. User actions such as the switch tap,
 * the picker confirm and the delete confirm only call the presenter. The visible change happens
 * later, in the matching success callback. The flow container holds the time chips followed by one
 * add button as its last child, and all chip code relies on that layout.
 */
package com.zenmerix.doctor.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.databinding.FragmentServiceSettingAfterBinding
import com.zenmerix.doctor.models.ServiceAfterBean
import com.zenmerix.doctor.widgets.PickerNotWorkDialog
import com.zenmerix.doctor.widgets.PickerNotWorkDialog.PickBean
import com.zenmerix.mvp.function.serviceSetting.IServiceSettingView
import com.zenmerix.mvp.function.serviceSetting.ServiceSettingPresenter
import com.zenmerix.mvp.widgets.ServiceSettingAfterWidget

class ServiceSettingAfterFragment : Fragment(), IServiceSettingView {

    companion object {
        @JvmStatic
        fun newInstance() =
            ServiceSettingAfterFragment()
    }

    private var binding: FragmentServiceSettingAfterBinding? = null
    /**
     * Last start and end hour and minute read from the picker. They are overwritten on every
     * confirm, even when the range is rejected.
     */
    private var startHour = 0
    private var startMinute = 0
    private var endHour = 0
    private var endMinute = 0
    /**
     * Assigned only in showTimePicker, so successSetNoDisturbingTime must not run before a picker
     * has been shown.
     */
    private lateinit var dialogNoWork: DialogHelper
    /**
     * Last range sent for saving, in HH:MM-HH:MM form, built from the four picker values.
     */
    private var selectedTime = ""
    /**
     * Initial range for a new entry; showTimePicker also compares against it to tell adding from
     * editing.
     */
    private val defaultTime = "00:00-00:00"
    /**
     * Created on first use, which needs the fragment attached because it calls requireContext.
     */
    @get:JvmName("presenterOnce")
    private val presenter by lazy {
        ServiceSettingPresenter(requireContext(), this)
    }

    private fun getPresenter(): ServiceSettingPresenter {
        return presenter
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private fun getBinding(): FragmentServiceSettingAfterBinding {
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServiceSettingAfterBinding.inflate(layoutInflater, container, false)
        // The binding is assigned before loading starts, so presenter callbacks can reach the
        // views.
        loadData()
        return binding!!.root

    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun successGetData(bean: ServiceAfterBean) {
        bindData(bean)
    }

    private fun bindData(bean: ServiceAfterBean) {
        // 免打扰时间
        bindNoWork(bean)
        // 服务组
        bindServiceGroup(bean)
        // Every % character is removed before the text is passed to the span builder.
        val serviceHelper =bean.serviceHelper.replace("%","")
        getBinding().tvDesc.text =
            SpannableStringUtils.getBuilder("").regularBold(serviceHelper, "#").create()
        getBinding().tvExample.setOnClickListener {
            // Opens the sample images starting at the first one.
            PicsViewDialogActivity.jumpIntent(
                context, bean.serviceSampleList, 0, ""
            )
        }
    }

    private fun bindServiceGroup(bean: ServiceAfterBean) {
        // Clears earlier widgets so a reload does not duplicate them, then adds one widget per
        // sub-service config.
        getBinding().layoutServiceGroup.removeAllViews()
        bean.subServiceConfigList.forEach {
            val widget = ServiceSettingAfterWidget(requireContext())
            widget.setData(it)
            getBinding().layoutServiceGroup.addView(widget)
        }
    }

    private fun bindNoWork(bean: ServiceAfterBean) {
        //免打扰时间
        getBinding().ivNoWorkSwitch.isSelected = bean.doctorUnWorkTimeOn == 1
        showNoWorkTimes(bean.doctorUnWorkTimeList)
        if (getBinding().ivNoWorkSwitch.isSelected) {
            getBinding().flowNoWork.visibility = View.VISIBLE
            getBinding().tvTipNoWork.visibility =
                if (bean.doctorUnWorkTimeList.isEmpty()) View.VISIBLE else View.GONE
        } else {
            getBinding().flowNoWork.visibility = View.GONE
            getBinding().tvTipNoWork.visibility = View.GONE
        }
        getBinding().ivNoWorkSwitch.setOnClickListener {

            toggleNoWork()

        }
    }

    override fun successDelUnWorkTime(time: String) {
        // Stops one child short to skip the add button, and removes only the first chip whose text
        // matches.
        for (i in 0 until getBinding().flowNoWork.childCount - 1) {
            if (time == getBinding().flowNoWork.getChildAt(i)
                    .findViewById<TextView>(R.id.tv_time).text.toString()
            ) {
                getBinding().flowNoWork.removeViewAt(i)
                break
            }
        }
        // More than one child means at least one chip besides the add button is left.
        getBinding().tvTipNoWork.visibility = if (getBinding().flowNoWork.childCount > 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun successSetNoDisturbingTime(timeList: List<String>) {
        showNoWorkTimes(timeList)
        getBinding().tvTipNoWork.visibility =
            if (timeList.isEmpty() && getBinding().ivNoWorkSwitch.isSelected) View.VISIBLE else View.GONE
        dialogNoWork.dismiss()
    }

    override fun successSwitchUnWork() {
        // The switch flips only here, after the presenter confirms, not on the tap itself.
        getBinding().ivNoWorkSwitch.isSelected = !(getBinding().ivNoWorkSwitch.isSelected)

        if (getBinding().ivNoWorkSwitch.isSelected) {
            getBinding().flowNoWork.visibility = View.VISIBLE
            getBinding().tvTipNoWork.visibility =
                if (getBinding().flowNoWork.childCount <= 1) View.VISIBLE else View.GONE
        } else {
            getBinding().flowNoWork.visibility = View.GONE
            getBinding().tvTipNoWork.visibility = View.GONE
        }
    }

    @SuppressLint("InflateParams")
    private fun showNoWorkTimes(timeList: List<String>) {
        //移除时间控件
        if (timeList.isNotEmpty()) {
            // Removes every chip but keeps the last child, the add button. When the new list is
            // empty nothing is removed.
            if (getBinding().flowNoWork.childCount > 1) {
                getBinding().flowNoWork.removeViews(0, getBinding().flowNoWork.childCount - 1)
            }
        }
        // The button is added only when the container is completely empty, as on the first bind.
        if (getBinding().flowNoWork.childCount == 0)
            addAddButton(this)
        // Walks the list backwards and inserts each chip at index 0, so the chips end up in list
        // order ahead of the add button. For the list a, b, chip b is inserted first, then a goes
        // before it.
        for (i in timeList.indices.reversed()) {
            val t = timeList[i]
            val inflater =
                LayoutInflater.from(context)
                    .inflate(R.layout.flow_no_work, getBinding().flowNoWork, false)
            val ivDelete = inflater.findViewById<ImageView>(R.id.iv_delete)
            val tvTime = inflater.findViewById<TextView>(R.id.tv_time)
            tvTime.text = t
            inflater.setOnClickListener {
                // Tapping a chip opens the picker preset to that chip's range, which makes the
                // save an edit.
                showTimePicker(tvTime.text.toString())
            }
            ivDelete.setOnClickListener {
                DialogBuilder(context)
                    .setContent("是否删除当前时段？")
                    .setLeftStr("取消")
                    .setRightStr("确认")
                    .setShowClosedBtn(true)
                    .setRightClickListener {
                        deleteNoWorkTime(tvTime.text.toString())
                    }
                    .setCloseClickRight(true)
                    .create().show()
            }
            getBinding().flowNoWork.addView(inflater, 0)
        }

    }

    private fun addAddButton(serviceSettingFragment: ServiceSettingAfterFragment) {
        val tempInflater =
            LayoutInflater.from(serviceSettingFragment.context)
                .inflate(
                    R.layout.flow_add_no_work,
                    serviceSettingFragment.getBinding().flowNoWork,
                    false
                )
        serviceSettingFragment.getBinding().flowNoWork.addView(tempInflater)
        tempInflater.setOnClickListener {
            showTimePicker(defaultTime)
        }
    }

    private fun showTimePicker(time: String) {

        // Splits on both separators into four parts. For example, 08:30-12:00 gives 08, 30, 12 and
        // 00, which preset the wheels to 8, 30, 12 and 0.
        val timeList = time.split(":", "-", ignoreCase = true)

        val multiData: MutableList<PickBean> = ArrayList()
        multiData.add(PickBean(0, 23, "%02d时", timeList[0].toInt()))
        multiData.add(PickBean(0, 59, "%02d分", timeList[1].toInt()))
        multiData.add(PickBean(0, 23, "%02d时", timeList[2].toInt()))
        multiData.add(PickBean(0, 59, "%02d分", timeList[3].toInt()))


        val dialog = PickerNotWorkDialog(requireContext())
        dialogNoWork = dialog.Builder()
            .setData(multiData)
            .setSplitText("至")
            .setBottomCallback {
                startHour = it[0].toInt()
                startMinute = it[1].toInt()
                endHour = it[2].toInt()
                endMinute = it[3].toInt()

                // A range whose start equals its end is rejected with a toast, and nothing is
                // saved.
                if (startHour == endHour && startMinute == endMinute) {
                    ToastUtil.showCenter(context, "请重新选择")
                } else {
                    selectedTime = it[0] + ":" + it[1] + "-" + it[2] + ":" + it[3]
                    // An empty old time marks a new range; otherwise the old text tells the
                    // presenter which range to replace.
                    saveNoWorkTime(selectedTime, if (time == defaultTime) "" else time)
                }
            }
            .setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create()
            .show()
    }

    private fun deleteNoWorkTime(time: String) {
        getPresenter().delUnWorkTime(time)
    }

    private fun loadData() {
        // Reading this presenter property starts the load; the data is bound when successGetData
        // is called.
        getPresenter().getOnlineData()
    }

    private fun saveNoWorkTime(
        newtime: String,
        oldtime: String
    ) {
        getPresenter().setNoDisturbing(newtime, oldtime)
    }

    private fun toggleNoWork() {
        // Requests the opposite of the current state; the switch itself changes only in
        // successSwitchUnWork.
        getPresenter().switchUnWork(!(getBinding().ivNoWorkSwitch.isSelected))
    }
}
