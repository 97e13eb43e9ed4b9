/*
 * The video consultation settings: modes, prices, duration, daily limit, cover and the schedule
 * calendar, shown in the same grouped rows as the other service settings. Changes are collected
 * here (modes, config items, periods, cover) and sent together when the doctor taps save; the
 * close button sends the same with the video service switched off. Saves the server wants
 * confirmed (codes 1053 and 1152) are asked about and resent with the confirmation set.
 */
package com.zenmerix.mvvm.business.servicesettings.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenmerix.basemodule.base.BaseActivity
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.databinding.ActivityVideoSettingsBinding
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.widgets.MultiplePickerDialog
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.servicesettings.ServiceSettingsConstant
import com.zenmerix.mvvm.business.servicesettings.adapter.ServiceSettingsParentAdapter
import com.zenmerix.mvvm.business.servicesettings.bean.EditVideoSettingData
import com.zenmerix.mvvm.business.servicesettings.bean.RangeBean
import com.zenmerix.mvvm.business.servicesettings.bean.RedTitleBean
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsJumpEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsShowBoardEvent
import com.zenmerix.mvvm.business.servicesettings.bean.UpdatePeriodDataEvent
import com.zenmerix.mvvm.business.servicesettings.bean.VideoModeBean
import com.zenmerix.mvvm.business.servicesettings.bean.VideoModeListBean
import com.zenmerix.mvvm.business.servicesettings.bean.VideoSettingBean
import com.zenmerix.mvvm.business.servicesettings.dialog.VideoTimeModeDialog
import com.zenmerix.mvvm.business.servicesettings.model.ServiceSettingsModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Row taps, edits made in dialogs and keyboard changes arrive as EventBus events. Each is answered
 * either at once or through a model request whose result reaches one of the observers set up in
 * initDataObserver.
 */
class VideoSettingsActivity : BaseActivity<ActivityVideoSettingsBinding>() {

    companion object {
        /**
         * The service type the rows of this page carry in their events.
         */
        const val SERVICE_TYPE = "SettingVideoConsult"

        /**
         * Minutes one video consultation lasts (the value of PID_VIDEO_DURATION), read by the
         * schedule dialog to work out when a period ends.
         */
        var VIDEO_DURATION = "10"

        /**
         * Starts the page with a plain intent and no extras; everything it shows comes from the
         * load request made at the end of initDataObserver.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, VideoSettingsActivity::class.java))
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so it outlives a rotation; NONE means the
     * lazy value is built without locking and is meant to be read from the main thread only.
     */
    private val mModel: ServiceSettingsModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(ServiceSettingsModel::class.java)
    }
    /**
     * Built on first use by ServiceSettingsAdapterFactory, passed as the lazy initializer, with
     * the same unlocked lazy as mModel.
     */
    private val adapter: ServiceSettingsParentAdapter by lazy(LazyThreadSafetyMode.NONE, ServiceSettingsAdapterFactory)
    /**
     * One Gson serves both for the JSON strings sent by save and for turning the range result into
     * a RangeBean.
     */
    private val gson = Gson()

    /**
     * What the doctor changed since the page loaded; sent whole on save.
     */
    private val editData = EditVideoSettingData()
    /**
     * The row whose tap started the pending mode or range request; showRangePicker reads its pid,
     * value and unit when the answer arrives, and each new tap replaces it.
     */
    private var currentClickEvent: ServiceSettingsClickEvent? = null
    /**
     * Null until showSetting receives a non-null bean; kept only for preInquiryTipUrl.
     */
    private var videoSetting: VideoSettingBean? = null

    override fun getLayoutBinding(): ActivityVideoSettingsBinding =
        ActivityVideoSettingsBinding.inflate(mLayoutInflater)

    override fun isRegisterEventBus() = true

    override fun initView() {
        mBinding.toolbar.setToolTitle("视频问诊设置")
        // Set before the adapter is attached, so the events its rows post carry SERVICE_TYPE and
        // pass the checks in onSettingClick and onShowBoard.
        adapter.serviceType = SERVICE_TYPE
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = adapter
        mBinding.tvSave.onClick { save(1) }
        // Closing is confirmed first: only the right-hand button's listener calls save(0), and
        // cancelling leaves editData as it was.
        mBinding.tvClose.onClick {
            DialogBuilder(this)
                .setShowClosedBtn(true)
                .setContent("关闭后患者将无法预约视频问诊，确定关闭吗？")
                .setLeftStr("取消")
                .setRightStr("确定")
                .setCloseClickRight(true)
                .setRightClickListener { save(0) }
                .create()
                .show()
        }
    }

    /**
     * All four observers are attached before the load request on the last line is sent.
     */
    override fun initDataObserver() {
        // A success with a null body changes nothing, because showSetting returns early; an error
        // is only shown as a toast, and the list stays empty.
        mModel.videoSettingData.observe(this) { state ->
            when (state) {
                is StateBean.SuccessState<*> -> showSetting(state.t as VideoSettingBean?)
                is StateBean.ErrorState<*> -> ToastUtil.showCenter(this, state.msg)
            }
        }
        // On success the page finishes; an error goes to onSaveError, which may ask the doctor and
        // resend.
        mModel.editVideoSettingData.observe(this) { state ->
            when (state) {
                is StateBean.SuccessState<*> -> {
                    val result = state.t as RedTitleBean?
                    // A doctor opening video for the first time lets the patients know.
                    if (result?.firstOpenVideo == true) mModel.doctorOpenVideoNotice()
                    // With no redTitle in the result, the default text is shown.
                    ToastUtil.showCenter(this, result?.redTitle ?: "保存成功")
                    finish()
                }
                is StateBean.ErrorState<*> -> onSaveError(state.code, state.msg)
            }
        }
        mModel.videoModeListData.observe(this) { state ->
            if (state is StateBean.SuccessState<*>) {
                // A success without a mode list opens no dialog.
                val modes = (state.t as VideoModeListBean?)?.modeList ?: return@observe
                showModeDialog(ArrayList(modes))
            } else if (state is StateBean.ErrorState<*>) {
                ToastUtil.showCenter(this, state.msg)
            }
        }
        mModel.chooseRangeData.observe(this) { state ->
            if (state is StateBean.SuccessState<*>) {
                // The type of the result is not known here, so it is written to JSON and read back
                // as a RangeBean. A null result turns into "null", reads back as null, and shows
                // no picker.
                gson.fromJson(gson.toJson(state.t), RangeBean::class.java)?.let { showRangePicker(it) }
            } else if (state is StateBean.ErrorState<*>) {
                ToastUtil.showCenter(this, state.msg)
            }
        }
        mModel.showDoctorVideoSetting()
    }

    private fun showSetting(bean: VideoSettingBean?) {
        bean ?: return
        videoSetting = bean
        // The modes and switch state are seeded into editData, so a save that changes no mode
        // still sends the current ones. toMutableList copies the list, so later edits leave
        // bean.modeList unchanged.
        editData.modeList = bean.modeList.toMutableList()
        editData.switchVideo = bean.switchVideo
        // The duration item is looked for in every group; if several groups have one, the last
        // non-empty value wins. An empty value keeps the previous duration, which starts at "10".
        bean.items.forEach { group ->
            group.subList.firstOrNull { it.pid == ServiceSettingsConstant.PID_VIDEO_DURATION }?.value?.let {
                if (it.isNotEmpty()) VIDEO_DURATION = it
            }
        }
        adapter.setNewData(bean.items)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingClick(event: ServiceSettingsClickEvent) {
        if (event.serviceType != SERVICE_TYPE) return
        currentClickEvent = event
        val bean = event.bean
        // The branches are tried in order, so the mode row opens the mode dialog whatever its
        // type. Switches flip the string: "true" becomes "false", and any other value, null
        // included, becomes "true".
        when {
            bean.pid == ServiceSettingsConstant.PID_VIDEO_MODE -> mModel.getVideoModeList()
            bean.type == ServiceSettingsConstant.TYPE_PICKER -> mModel.getChooseRange(bean.pid)
            bean.type == ServiceSettingsConstant.TYPE_BIG_SWITCH ||
                    bean.type == ServiceSettingsConstant.TYPE_MEDIUM_SWITCH ||
                    bean.type == ServiceSettingsConstant.TYPE_TINY_SWITCH ->
                changeItem(bean.pid, if ("true" == bean.value) "false" else "true")
            // A null value clears videoCoverUrl, and save then sends "" for the cover.
            bean.pid == ServiceSettingsConstant.PID_VIDEO_COVER -> {
                editData.videoCoverUrl = event.value
                adapter.updateByPid(bean.pid, event.value)
            }
            // Opens only for a non-empty URL, with the text from XLUtil.getParams appended to it.
            bean.pid == ServiceSettingsConstant.PID_PRE_TIP -> videoSetting?.preInquiryTipUrl?.let {
                if (it.isNotEmpty()) BaseWebViewActivity.jumpIntent(this, it + XLUtil.getParams(it))
            }
            else -> event.value?.let { changeItem(bean.pid, it) }
        }
    }

    /**
     * A period edited in the schedule dialog replaces the one saved for the same day and period.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPeriodUpdate(event: UpdatePeriodDataEvent) {
        val period = event.periodData
        period.date = event.date
        period.dayOfWeek = event.dayOfWeek
        // Matching uses date and period only, since dayOfWeek is copied in but not compared.
        // Because removeAll runs before add, at most one entry per pair is kept and the latest
        // edit wins.
        editData.periodTimeList.removeAll { it.date == period.date && it.period == period.period }
        editData.periodTimeList.add(period)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowBoard(event: ServiceSettingsShowBoardEvent) {
        if (event.serviceType != SERVICE_TYPE) return
        // While the board is shown, the list is padded by its height and scrolled by the same
        // amount, so the bottom rows can rise above it. Hiding resets the padding to 0 without
        // scrolling back.
        mBinding.rv.setPadding(0, 0, 0, if (event.isShow) event.bottomHeight else 0)
        if (event.isShow) mBinding.rv.scrollBy(0, event.bottomHeight)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJump(event: ServiceSettingsJumpEvent) {
        // Unlike the other handlers, this one has no serviceType check; a null url is ignored.
        val url = event.url ?: return
        BaseWebViewActivity.jumpIntent(this, url + XLUtil.getParams(url))
    }

    /**
     * Records the new value of one config item and shows it in its row.
     */
    private fun changeItem(pid: String, value: String) {
        // Any earlier entry with this pid is dropped before the new one is appended, so each pid
        // appears at most once. For example, a price set to "30" and then "50" leaves a single
        // entry holding "50".
        val list = editData.configItemList.filter { it.pid != pid }.toMutableList()
        list.add(ServiceSettingsEvent(pid, value))
        editData.configItemList = list
        // Keeps VIDEO_DURATION in step before saving, so the schedule dialog already uses the new
        // length.
        if (pid == ServiceSettingsConstant.PID_VIDEO_DURATION) VIDEO_DURATION = value
        adapter.updateByPid(pid, value)
    }

    private fun showModeDialog(modes: ArrayList<VideoModeBean>) {
        // Each mode is marked selected if editData already holds it, so the dialog opens with the
        // current choice, unsaved choices included.
        modes.forEach { it.selected = editData.modeList.contains(it.mode) }
        VideoTimeModeDialog.getInstance(modes)
            .setListener { value, select ->
                editData.modeList = select.toMutableList()
                adapter.updateByPid(ServiceSettingsConstant.PID_VIDEO_MODE, value)
            }
            .show(supportFragmentManager)
    }

    private fun showRangePicker(range: RangeBean) {
        // With no recorded tap there is no row to update, so no picker is shown.
        val bean = currentClickEvent?.bean ?: return
        // The current text is the value followed by its unit, e.g. value "30" with unit "x"
        // matches the entry "30x". With no match, the first entry is preselected; with an empty
        // range, "" is.
        val current = bean.value?.plus(bean.unit ?: "") ?: ""
        // picker is declared before it is assigned, so the bottom callback can dismiss the dialog
        // it belongs to.
        var picker: DialogHelper? = null
        picker = MultiplePickerDialog(this).MeetingBuilder<String>()
            .setTitle(range.tipTitle)
            .setData(listOf(range.rangeList))
            .setDefaultValue(range.rangeList.firstOrNull { it == current } ?: range.rangeList.firstOrNull() ?: "")
            .setBottomCallback {
                picker?.dismiss()
                // The data is a single column, so it[0] is the chosen entry; the result of getNum
                // on it is stored.
                changeItem(bean.pid, it[0].getNum())
            }
            .setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create()
        picker.show()
    }

    /**
     * Sends everything collected; switchVideo 1 saves with the service on, 0 closes it.
     */
    private fun save(switchVideo: Int) {
        // switchVideo is written into editData, so a resend from onSaveError reuses the same on or
        // off state.
        editData.switchVideo = switchVideo
        // The three lists go as JSON strings, and a null cover goes as "".
        mModel.editDoctorVideoSetting(
            editData.opeType,
            editData.switchVideo,
            gson.toJson(editData.modeList),
            gson.toJson(editData.configItemList),
            gson.toJson(editData.periodTimeList),
            editData.videoCoverUrl ?: "",
            editData.closeServiceConfirm,
            editData.volunteerConfirm,
            editData.consultAppointmentConfirm
        )
    }

    private fun onSaveError(code: String?, msg: String?) {
        // Only codes 1053 and 1152 map to a confirmation flag; any other error is just shown as a
        // toast.
        val confirm: (() -> Unit)? = when (code) {
            "1053" -> { { editData.closeServiceConfirm = 1 } }
            "1152" -> { { editData.consultAppointmentConfirm = 1 } }
            else -> null
        }
        if (confirm == null) {
            ToastUtil.showCenter(this, msg)
            return
        }
        DialogBuilder(this)
            .setShowClosedBtn(true)
            .setContent(msg ?: "")
            .setLeftStr("取消")
            .setRightStr("确定")
            .setCloseClickRight(true)
            .setRightClickListener {
                // The flag is set only when the doctor confirms, and it stays 1 for any later save
                // from this page. The save is then resent with the same switchVideo, so a
                // confirmed close is resent as a close.
                confirm()
                save(editData.switchVideo)
            }
            .create()
            .show()
    }
}
