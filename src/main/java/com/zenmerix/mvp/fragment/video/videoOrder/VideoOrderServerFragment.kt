/*
 * Shows the doctor's list of video consultation orders, with a header card for the "plus"
 * availability switch and its countdown. srGetList and loadCardDetail fill the shared orderList in
 * place, and every change is redrawn through adapterWrapper, which wraps waitingAdapter and adds
 * the card as its header. EventBus events, the MsgCenter "appFront" signal and returns from other
 * screens all lead back to these list reloads. Order operations go out through sendVideoOperation,
 * which records pendingBean and operationType; onSuccess then reads them to decide what to update.
 * onCreateView must bind the views and run initView before any network callback touches
 * bindingPlus or adapterWrapper, and onDestroyView undoes the EventBus, MsgCenter and timer setup.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoOperation
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow.FloatWindowService
import com.tencent.qcloud.tuikit.tuicallkit.wrapper.RtcEngine
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.bean.MsgVideoEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.WeakReferenceHandler
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.PatientInfoActivity
import com.zenmerix.doctor.anims.CountDownCallback
import com.zenmerix.doctor.anims.TimerPro
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.databinding.DialogVideoPlusBinding
import com.zenmerix.doctor.databinding.FragmentVideoOrderServerBinding
import com.zenmerix.doctor.databinding.LayoutPlusBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.models.HerbMenuBean
import com.zenmerix.doctor.utils.CalKit
import com.zenmerix.doctor.utils.MenuPopUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.views.FloatCallService
import com.zenmerix.doctor.views.FloatWindowCallingService
import com.zenmerix.doctor.widgets.MultiplePickerDialog
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper
import com.zenmerix.mvp.activity.video.CallKit
import com.zenmerix.mvp.activity.video.VideoConfirmTimeActivity
import com.zenmerix.mvp.activity.video.VideoOrderListActivity

import com.zenmerix.mvp.adapter.video.order.VideoOrderServerWaitingAdapter
import com.zenmerix.mvp.bean.VideoSwitchBean
import com.zenmerix.mvp.bean.enumBean.EnumVideoListOperation
import com.zenmerix.mvp.bean.enumBean.EnumVideoPrompt
import com.zenmerix.mvp.bean.enumBean.EnumWaitVideo
import com.zenmerix.mvp.bean.video.VideoCalendarBean
import com.zenmerix.mvp.bean.video.VideoDoOperationBean
import com.zenmerix.mvp.bean.video.VideoServerListBean
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.videoChat.VideoOrderPresenter
import com.zenmerix.mvp.function.videoChat.VideoPlusPresenter
import com.zenmerix.mvp.widgets.VideoAbnormalLayout
import com.zhy.http.okhttp.OkHttpUtils
import java.lang.ref.WeakReference
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The adapter calls back into this fragment in two ways. It passes it as the row click listener
 * (onClick, dispatched by view id) and as a VideoBtnListener (clickEditTime, clickEndOrder,
 * clickRefund and the rest).
 */
@Suppress("LeakingThis")
class VideoOrderServerFragment : BaseFragment(), VideoAbnormalLayout.VideoBtnListener {
    /**
     * Tag used with XLLog.dwVideo for the video call and operation logs in this class.
     */
    private val logTag = "VideoOrderServerFragment"

    /**
     * Defaults to 1. onCreateView overwrites it from the arguments and changeMode changes it
     * later; each time, the new value is also pushed into VideoSingle.
     */
    var videoMode = 1

    companion object {
        /**
         * Puts videoMode in the arguments Bundle, so the value survives fragment recreation.
         * onCreateView reads it back.
         */
        @JvmStatic
        fun newInstance(videoMode: Int): VideoOrderServerFragment {
            val args = Bundle()
            args.putInt("videoMode", videoMode)
            val fragment = VideoOrderServerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only bindPlusDialog assigns this, so confirmPlusTime and the picker callback can run only
     * after the plus dialog has been bound at least once.
     */
    private lateinit var tvClick: TextView
    //view
    private lateinit var viewBinding: FragmentVideoOrderServerBinding
    /**
     * The header card inflated in initView. The switch callbacks, the countdown and resetPlusCard
     * all write to it.
     */
    internal lateinit var bindingPlus: LayoutPlusBinding

    /**
     * Kept in a field so onDestroyView can pass the same instance to MsgCenter.remove.
     */
    var msgListener: MsgListener? = null

    var active = false

    /**
     * Default tip text that resetPlusCard puts back whenever no plus time is running.
     */
    private val emptyTip: String by lazy { "上门服务期间，您可以开启此功能，以便您有时间接收视频问诊，方便您实时在线问诊患者，增加患者体验和您的收入" }
    /**
     * This exact list instance is handed to waitingAdapter, so it is only changed in place
     * (clear/addAll, index set, remove) and then redrawn through adapterWrapper. Assigning a new
     * list would leave the adapter showing the old one.
     */
    internal val orderList = arrayListOf<VideoServerListBean>()
    private val gson = Gson()
    /**
     * Cancelled in onDestroyView.
     */
    private var refreshTimer = Timer()
    internal lateinit var adapterWrapper: HeaderAndFooterWrapper
    /**
     * Lazy, and built with requireContext, so its first access must happen while attached;
     * initView is that first access. AdapterChangeListener lets the adapter ask for a full redraw
     * through a weak reference.
     */
    private val waitingAdapter by lazy {
        VideoOrderServerWaitingAdapter(
            requireContext(),
            orderList,
            this,
            this,
            AdapterChangeListener(this)
        )

    }

    /**
     * Used to run the hang-up check one second after a hang-up event.
     */
    val handler = WeakReferenceHandler(mContext, null)
    /**
     * operationType, endCallBean and pendingBean form a single slot. sendVideoOperation fills it
     * and onSuccess reads it, so a second operation sent before the first reply replaces the
     * recorded bean and type.
     */
    private var operationType = 0
    private var endCallBean: VideoServerListBean? = null
    private var pendingBean: VideoServerListBean? = null
    /**
     * Holds the plus dialog so PlusEnabledCallback can dismiss it once enabling succeeds.
     */
    var dialog: DialogHelper? = null

    //弹窗相关
    internal lateinit var switchBean: VideoSwitchBean

    //倒计时
    var countDownTimer: TimerPro? = null

    //选择加时
    internal var plusHour = "0"
    /**
     * plusHour and plusMinute hold whole numbers as strings. confirmPlusTime turns them into total
     * minutes, for example "1" and "30" give 1*60+30 = 90.
     */
    internal var plusMinute = "0"
    /**
     * Filled from switchBean.picker[0].minute in bindPlusDialog and passed to the picker as its
     * minute column.
     */
    internal val minuteOptions = arrayListOf<Int>()
    lateinit var pickerBuilder: MultiplePickerDialog.MeetingBuilder<String>

    //业务
    private val plusPresenter by lazy { VideoPlusPresenter(requireContext()) }
    /**
     * Runs the list, single-order, reminder and patient-time requests; the results come back
     * through the lambdas passed at each call site.
     */
    private val orderPresenter by lazy { VideoOrderPresenter(requireContext()) }

    /**
     * Builds the list with the plus card as its only header. When the switch is selected, a click
     * asks the server to turn it off (0, 0). When it is not selected, a click first loads the
     * settings, and VideoSwitchToggledCallback then opens the dialog and marks the switch
     * selected.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        val recyclerView = viewBinding.rvOrder
        bindingPlus = LayoutPlusBinding.inflate(layoutInflater)

        adapterWrapper = HeaderAndFooterWrapper(waitingAdapter)
        adapterWrapper.addHeaderView(bindingPlus.root)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapterWrapper

        //点击开关
        bindingPlus.ivPlusSwitch.onClick {
            // isSelected reflects the server plusSwitch value set in fetchPlusSwitch, or the local
            // change made by a callback.
            if (it.isSelected) {
                //如果已经打开，点击关闭
                plusPresenter.updateVideoPlusSwitch(
                    0, 0, PlusDisabledHandler(this)
                )
            } else {
                //如果未打开,点击弹开
                plusPresenter.getVideoSetting(VideoSwitchHandler(this))
            }
        }
    }

    /**
     * The order matters. viewBinding must exist before initView uses rvOrder, and initView must
     * run before srGetList and fetchPlusSwitch, whose callbacks use adapterWrapper and
     * bindingPlus. EventBus registration is undone in onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentVideoOrderServerBinding.inflate(layoutInflater, container, false)
        this.initView()
        this.initMsgCenter()

        // With no arguments the mode is 1. With arguments that lack the key, Bundle.getInt gives
        // 0.
        videoMode = arguments?.getInt("videoMode") ?: 1
        VideoSingle.instance.setVideoMode(videoMode)

        // true makes the first load scroll to the item that is currently calling.
        srGetList(true)

        this.fetchPlusSwitch()

        EventBus.getDefault().register(this)
        return viewBinding.root
    }

    //上门->请求加时开关
    fun fetchPlusSwitch() {
        // remainTime is a string. "0" means no plus window, and any other value is parsed as an
        // end time in milliseconds and compared with the server's nowTime. For example, an end
        // 90,500 ms after nowTime gives 90500/1000 = 90 seconds of countdown.
        plusPresenter.getVideoPlusSwitch {
            switchBean = it
            bindingPlus.ivPlusSwitch.isSelected = it.plusSwitch == 1
            // Any image loading failure is swallowed, so the rest of the card setup still runs.
            try {
                ImgLoadUtil.loadNoDefault(context, switchBean.emptyIntroUrl ?: "", viewBinding.imgEmptyView)
            } catch (e: Exception) {
            }
            if (switchBean.remainTime != "0") {
                bindingPlus.tvPlusTip.text = switchBean.remindTip
                bindingPlus.layoutCard.background =
                    ResKit.r(R.drawable.gradient_green_bg)
                bindingPlus.layoutTimeAnimate.show()
                val remainTimeMills = switchBean.remainTime.toLong()
                val nowTimeMills = switchBean.nowTime
                // If the end time has already passed, the card stays in its active look but no
                // countdown starts.
                if (remainTimeMills > nowTimeMills) {
                    val remainTime = ((remainTimeMills - nowTimeMills) / 1000).toInt()
                    startPlusCountdown(remainTime)
                }
            } else {
                resetPlusCard()
            }
            // Runs only after switchBean is set, because the dialog binding reads it.
            showPlusGuideOnce()
        }
    }

    /**
     * 首次进入时弹出一次加时弹窗
     */
    fun showPlusGuideOnce() {
        // The response can arrive after the fragment is detached, and requireContext would then
        // throw.
        if (!isAdded) {
            return
        }
        // The "showPlus" flag is written after the dialog opens, so the guide dialog appears at
        // most once per stored preferences.
        if (!SharedPreferencesUtil.getOneBooleanSharedElement(requireContext(), "showPlus", false)) {
            showPlusDialog()
            SharedPreferencesUtil.editBooleanSharedPreference(requireContext(), "showPlus", true)
        }
    }

    /**
     *
     * 视频通话中的状态
     */

    fun setListCallMode(isFloatPlay: Boolean) {
        // Sets the list-call flag in VideoSingle and hides the host's share button while a call is
        // in progress (shows it again otherwise). The cast requires a VideoOrderListActivity host;
        // with no context, only the flag changes.
        if (isFloatPlay) {
            VideoSingle.instance.setListCall(true)
            if(context == null){
                return
            }
            (context as VideoOrderListActivity).showShareBtn(false)
        } else {
            VideoSingle.instance.setListCall(false)
            if(context == null){
                return
            }
            (context as VideoOrderListActivity).showShareBtn(true)
        }
    }

    //点击开关->请求加时弹窗
    internal fun showPlusDialog() {
        // The right button runs confirmPlusTime, and the custom listener binds the inflated
        // dialog_video_plus layout through bindPlusDialog.
        dialog = DialogBuilder(context)
            .setShowClosedBtn(true)
            .setShowTitle(true)
            .setRightClickListener {
                confirmPlusTime()
            }
            .setLayoutId(R.layout.dialog_video_plus)
            .setCustomListener { view ->
                bindPlusDialog(view)
            }
            .create().show()
    }

    //上门->点击弹窗右侧，发送plus加时通知
    @SuppressLint("SetTextI18n")
    fun confirmPlusTime() {
        // An empty label means no duration has been picked. The code shows a toast and fires
        // tvClick's own click handler, which opens the picker.
        if (TextUtils.isEmpty(tvClick.text.toString())) {
            ToastUtil.t("请选择随时可视频时段")
            tvClick.performClick()
        } else {
            //点击确认,打开加时开关
            val minuteInt = plusHour.toInt() * 60 + plusMinute.toInt()
            // On success PlusEnabledCallback only dismisses the dialog; the switch was already
            // marked selected when the dialog opened.
            plusPresenter.updateVideoPlusSwitch(
                1,
                minuteInt,
                PlusEnabledHandler(this@VideoOrderServerFragment)
            )
        }
    }

    //绑定弹窗View
    private fun bindPlusDialog(view: View) {
        // Restores the last choice from the "plus_hour"/"plus_min" preferences, which must be
        // stored as Int for the casts to work. 0 and 0 leave the label empty, which
        // confirmPlusTime treats as nothing chosen; a minute of 0 shows hours only, for example 2
        // and 0 give "2小时".
        val bindingDialog = DialogVideoPlusBinding.bind(view)
        bindingDialog.tvTimeLong.text = switchBean.buttonTip
        tvClick = bindingDialog.tvClick
        plusHour =
            SharedPreferencesUtil.get(mContext, "plus_hour", 0).let { it as Int }.toString()
        plusMinute =
            SharedPreferencesUtil.get(mContext, "plus_min", 0).let { it as Int }.toString()
        val isNullTime = plusHour == "0" && plusMinute == "0"
        if (isNullTime) {
            bindingDialog.tvClick.text = ""
        } else {
            bindingDialog.tvClick.text =
                if (plusMinute == "0") {
                    "${plusHour}小时"
                } else {
                    "${plusHour}小时${plusMinute}分钟"
                }
        }
        bindingDialog.tvClick.paint.isFakeBoldText =
            bindingDialog.tvClick.text.toString().isNotEmpty()
        ImgLoadUtil.loadNoDefault(context, switchBean.introUrl ?: "", bindingDialog.imgTop)
        minuteOptions.clear()
        // Reads picker[0], so the settings must contain at least one picker entry.
        minuteOptions.addAll(switchBean.picker[0].minute)
        bindingDialog.tvClick.onClick {
            if (!TextUtils.isEmpty(bindingDialog.tvClick.text.toString())) {
                bindingDialog.tvClick.paint.isFakeBoldText = true
            }
            ShowPickerDialogAction(bindingDialog, this).invoke(it)
        }
    }

    //提前超时弹窗
    private fun confirmEarlyCall(bean: VideoServerListBean) {
        //约定时间
        val time =
            CalKit.tsToDay(bean.startTime, System.currentTimeMillis())

        // Shows the agreed start time (CalKit.tsToDay against the current time). Confirming goes
        // through startCallFromDialog to startCall.
        DialogBuilder(context)
            .setShowClosedBtn(true)
            .setContent("约定时间为 $time，提前太久叫号，患者可能接不到。您是否确认现在叫患者？")
            .setLeftStr("取消")
            .setRightStr("确认叫号")
            .setRightClickListener {
                startCallFromDialog(bean)
            }
            .setCloseClickRight(true)
            .create().show()
    }

    //开启通话，弹窗右侧点击方法
    private fun startCallFromDialog(bean: VideoServerListBean) {
        // Thin wrapper, so the dialog listener calls the same path as a direct call.
        startCall(bean)
    }

    //加时->开启倒计时
    private fun startPlusCountdown(remainTime: Int) {
        // Shows the starting digits at once, before the first tick. One TimerPro is created lazily
        // and reused; each later call restarts it with the new remainTime. On timerEnd the card
        // resets, and a second later the switch is fetched again, which starts a new countdown if
        // the server still reports time left.
        showPlusCountdown(remainTime)
        if (countDownTimer == null) {
            countDownTimer =
                TimerPro(
                    object : CountDownCallback {
                        override fun timerEnd() {
                            //计时器走完(关闭加时开关)
                            bindingPlus.ivPlusSwitch.isSelected = false
                            resetPlusCard()
                            // Uses a fresh main-looper Handler, not the fragment's weak handler.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                fetchPlusSwitch()
                            }, 1000)
                        }

                        override fun callback(time: Int) {
                            //倒计时走动动画
                            showPlusCountdown(time)
                        }
                    },
                    remainTime,
                    true,
                    -1
                )
        }
        countDownTimer?.countDown(remainTime)
    }

    //(动画)加时->显示倒计时动画
    private fun showPlusCountdown(remainTime: Int) {
        // Needs at least three colon-separated fields from calVideoTime; each field fills one of
        // the three digit views, and fewer fields would make the index access throw.
        val time = XLUtil.calVideoTime(remainTime).split(":")
        bindingPlus.tvTime1.text = time[0]
        bindingPlus.tvTime2.text = time[1]
        bindingPlus.tvTime3.text = time[2]
    }

    //*********************************功能函数********************************************************
    private fun scrollToCallingItem() {
        // Adapter positions are shifted by the header count, so a calling item at list index 2
        // with one header is adapter position 3. Index 0 snaps to the top with no offset, while
        // later items scroll smoothly. The 200 ms delay gives the list time to lay out the data
        // that was just loaded.
        val locate = orderList.indexOfFirst { it.callStatus == EnumVideoPrompt.CALLING.idx }
        if (locate != -1) {
            //延迟滚进视图
            viewBinding.rvOrder.postDelayed({
                if (locate == 0) {
                    val manager = viewBinding.rvOrder.layoutManager as LinearLayoutManager
                    manager.scrollToPositionWithOffset(locate + adapterWrapper.headersCount, 0)
                } else if (locate > 0) {
                    viewBinding.rvOrder.smoothScrollToPosition(locate + adapterWrapper.headersCount)
                }
            }, 200)

        }
    }

    /**
     *  获取当前正在通话的对象
     */
    private fun getCallingBean(): VideoServerListBean? {
        // Returns the first row in CALLING state, or null when no row is calling.
        return orderList.firstOrNull { it.callStatus == EnumVideoPrompt.CALLING.idx }
    }

    /**
     * 通过患者ID查找对象
     * @param patientId 患者ID
     */
    private fun findBeanByPatientId(patientId: String?): VideoServerListBean? {
        // Returns the first row for that patient. A null patientId matches only rows whose
        // patientId is also null.
        return orderList.firstOrNull { it.detail.patientId == patientId }
    }


    /**
     * 构建菜单选项
     */

    private fun buildMenuItems(bean: VideoServerListBean): ArrayList<HerbMenuBean> {
        // Refund is always offered. The chat and record entries need a non-empty topicId, and
        // "endOrder" needs conversation set. The optionId strings are what onClick's menu handler
        // matches on.
        val itemList: ArrayList<HerbMenuBean> = ArrayList()
        itemList.add(HerbMenuBean("退款", "refund", true, false))
        if (bean.detail.topicId.isNotEmpty()) {
            itemList.add(HerbMenuBean("进对话", "enterTopic", true, false))
            itemList.add(HerbMenuBean("看病历", "patientInfo", true, false))
        }
        if (bean.conversation) {
            itemList.add(HerbMenuBean("确认完成", "endOrder", true, false))
        }
        return itemList
    }

    /**
     * 请求订单详情并更新列表
     */
    fun loadCardDetail(orderId: String, isAdd: Boolean = false) {
        // With isAdd, the full list always reloads, even when the bean is null, and a centred
        // toast names the new patient only while the fragment is visible and resumed; the
        // placeholder name "暂未填写" is left out of the toast. Without isAdd, the matching row is
        // replaced in place by patientId, and a full reload happens only when no row matches.
        XLLog.dwVideo(logTag, "请求cardDetail : $orderId")
        if (isAdd) {
            orderPresenter.getVideoOrderById(orderId) { bean ->
                srGetList()
                if (bean == null) {
                    return@getVideoOrderById
                }
                if (isVisible && isResumed) {
                    ToastUtil.showCenter(
                        context,
                        "新增1位患者" + if (bean.detail.name == "暂未填写") "" else bean.detail.name
                    )
                }
            }
        } else {
            orderPresenter.getVideoOrderById(orderId) { bean ->
                if (bean == null) {
                    return@getVideoOrderById
                }
                val patientId = bean.detail.patientId
                val index = orderList.indexOfFirst { it.detail.patientId == patientId }
                if (index != -1) {
                    orderList[index] = bean
                    refreshOrderList()
                } else {
                    srGetList()
                }
            }
        }
    }

    /**
     * 处理视频通话事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoEventList(event: MsgVideoEvent<*>) {
        // Answer and refuse actions reload the card of the patient VideoSingle currently holds and
        // clear the calling UI for any order. Hang-up actions defer the check by one second.
        // "5004" reloads the whole list.
        when (event.action) {
            "doctor_answer",
            "doctor_refuse",
            "patientId_answer",
            "doctor_un_answer" -> {
                val bean = findBeanByPatientId(VideoSingle.instance.patientId)
                if (bean != null) {
                    loadCardDetail(bean.detail.orderId)
                    stopCallForOrder(null)
                }
            }

            "exception_hang_up",
            "patient_hang_up",
            "doctor_hang_up",
            "change_audio",
            "system_hang_up"
            -> {
                XLLog.dwVideo(logTag, "挂断事件 : ${event.action}")
                //延迟一秒同步
                handler.postDelayed({
                    checkHangUpAfterDelay()
                }, 1000)
            }

            "5004" -> {
                srGetList()
            }
        }
    }

    /**
     * Does nothing when no row in the list belongs to the patient VideoSingle currently holds.
     */
    private fun checkHangUpAfterDelay() {
        val bean = findBeanByPatientId(VideoSingle.instance.patientId)
        if (bean != null) {
            loadCardDetail(bean.detail.orderId)
        }
    }

    /**
     * 结束询问对话框
     */
    fun showDialogEndOrder(bean: VideoServerListBean) {
        // The start time comes from the row in the list that matches the orderId, not from the
        // passed bean. When no row matches, it is 0 and the message leaves the time out.
        val startTime =
            orderList.firstOrNull { it.detail.orderId == bean.detail.orderId }?.startTime ?: 0L
        val time = CalKit.tsToDayWithNum(startTime)
        val content = if (startTime == 0L) {
            "您确认" + bean.detail.name + "患者的视频问诊订单已完成沟通吗？"
        } else {
            "您确认" + time + " " + bean.detail.name + "患者的视频问诊订单已完成沟通吗？"
        }
        DialogBuilder(context)
            .setShowClosedBtn(true)
            .setContent(content)
            .setLeftStr("取消")
            .setRightStr("确定")
            .setRightClickListener {
                endOrderFromDialog(bean)
            }
            .setCloseClickRight(true)
            .create().show()
    }

    private fun endOrderFromDialog(bean: VideoServerListBean) {
        // Sends the end-order operation; the success path in onSuccess reloads the list and
        // updates the tab.
        sendVideoOperation(bean, EnumVideoOperation.VIDEO_OPERATION_END_ORDER.index)
    }

    /**
     * 退款询问对话框
     */
    fun showDialogRefund(bean: VideoServerListBean) {
        // Modes 1 and 3 get a message based on the start time. Any other mode, including 0 when
        // the order is not in the list, gets a message chosen by the bean's wait state. An unknown
        // type produces empty dialog content.
        val bean1 = orderList.firstOrNull { it.detail.orderId == bean.detail.orderId }
        val startTime = bean1?.startTime ?: 0L
        val mode = bean1?.mode ?: 0
        val time = CalKit.tsToDayWithNum(startTime)
        val desc: String
        when {
            mode == 1 || mode == 3 -> {
                desc = if (startTime == 0L) {
                    "您确认要给" + bean.detail.name + "患者的视频问诊退款吗？"
                } else {
                    "您确认要给$time " + bean.detail.name + "患者的视频问诊退款吗？"
                }
            }
            else -> {
                desc = when (bean.type) {
                    EnumWaitVideo.HAS_SELECTED.idx -> "您已确认视频时间为$time" + "，患者未确认，您确认给患者退款吗？"
                    EnumWaitVideo.PATIENT_REFUSE.idx -> "您目前未给患者重新选择视频时间，您确认给患者退款吗？"
                    EnumWaitVideo.UNSELECTED.idx -> "您目前未给患者选择视频时间，您确认给患者退款吗？"
                    EnumWaitVideo.PATIENT_ACCEPT.idx -> "患者已确认$time" + "与您视频，您确认给患者退款吗？"
                    else -> ""
                }
            }
        }

        DialogBuilder(context)
            .setShowClosedBtn(true)
            .setContent(desc)
            .setLeftStr("取消")
            .setRightStr("确定")
            .setRightClickListener {
                refundFromDialog(bean)
            }
            .setCloseClickRight(true)
            .create().show()
    }

    private fun refundFromDialog(bean: VideoServerListBean) {
        // Sends the refund operation; onSuccess handles the result like an ended order.
        sendVideoOperation(bean, EnumVideoOperation.VIDEO_OPERATION_REFUND.index)
    }

    /**
     * 监听应用回到前台
     */
    fun initMsgCenter() {
        // Reloads the list whenever MsgCenter reports that the app has come back to the
        // foreground.
        msgListener = MsgListener { _, action, _ ->
            if (action == "appFront") {
                srGetList()
            }
        }
        MsgCenter.addListener(msgListener, "appFront")
    }

    /**
     * 查询视频订单列表
     */
    fun srGetList(isFirstEntry: Boolean = false) {
        // Requests videoType "1". A non-empty result replaces the list contents, resets each row's
        // nowTimeCopy to its nowTime and clears the calling UI when no row is calling. An empty
        // result shows the empty view, clears the calling UI and list-call mode, and empties the
        // list.
        XLLog.d("videoLog", "请求orderList")
        val map = hashMapOf(
            "videoType" to "1"
        )
        orderPresenter.listVideoOrder(map) { list ->
            if (list.isNotEmpty()) {
                this.orderList.clear()
                this.orderList.addAll(list)
                this.orderList.forEach { it.nowTimeCopy = it.nowTime }
                if (orderList.firstOrNull { it.callStatus == EnumVideoPrompt.CALLING.idx } == null) {
                    stopCallForOrder(null)
                }
                refreshOrderList()
                viewBinding.emptyView.visibility = View.GONE
                viewBinding.rvOrder.visibility = View.VISIBLE
                if (isFirstEntry) {
                    this.scrollToCallingItem()
                }
            } else {
                viewBinding.emptyView.visibility = View.VISIBLE
                stopCallForOrder(null)
                setListCallMode(false)
                orderList.clear()
                refreshOrderList()
            }
        }
    }

    /**
     * Returns the first row with that orderId, or null.
     */
    private fun findBeanByOrderId(orderId: String?): VideoServerListBean? {
        return orderList.firstOrNull { it.detail.orderId == orderId }
    }

    /**
     * 处理列表相关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventList(event: MessageEvent<*>) {
        // For "videoOperation" events, msg[0] holds the orderId, msg[1] the chat status and t the
        // EnumVideoListOperation. ADD inserts a card only for chat status "1" or "2", but posts
        // the tab update either way. The update-style operations reload only orders already in the
        // list.
        when {
            //视频通知
            event.action == "videoOperation" -> {
                val orderId = event.getMsg()[0] as String
                val chatStatus = event.getMsg()[1] as String
                val operation = event.t as EnumVideoListOperation
                when (operation) {
                    EnumVideoListOperation.ADD -> {
                        if (chatStatus == "1" || chatStatus == "2") {
                            loadCardDetail(orderId, true)
                        }
                        EventBus.getDefault().post(MessageEvent<Any>("videoUpdateTab"))
                    }
                    //移除
                    EnumVideoListOperation.REMOVE -> {
                        // Clears the calling UI only if this order is the one calling. The call
                        // session is torn down (video screen, floating windows, ring, room) only
                        // when TUICallKit reports no active call.
                        stopCallForOrder(orderId)
                        val callStatus = TUICallingStatusManager.sharedInstance(application.applicationContext).callStatus
                        if (callStatus == TUICallDefine.Status.None) {
                            ZhongYiBangApplication.getInstance().finishVideo()
                            FloatCallService.stopVideoFloatService(context)
                            FloatWindowService.stopService(context)
                            TUICallKit.createInstance(application.applicationContext)?.stopRing()
                            RtcEngine.leaveRoom("收到退款消息")
                        }
                        srGetList()
                        EventBus.getDefault().post(MessageEvent<Any>("videoUpdateTab"))
                    }
                    //更新
                    EnumVideoListOperation.UPDATE,
                    EnumVideoListOperation.REFRESH_TO_VIDEO_LIST,
                    EnumVideoListOperation.FAKE_CHAT_MSG -> {
                        if (findBeanByOrderId(orderId) != null) {
                            srGetList()
                            EventBus.getDefault().post(MessageEvent<Any>("videoUpdateTab"))
                        }
                    }
                    //取消叫号
                    EnumVideoListOperation.CANCEL_CALLING -> {
                        loadCardDetail(orderId)
                        stopCallForOrder(orderId)
                    }
                    else -> {
                    }
                }
            }
            //网络,MQTT,重新请求刷新
            event.action == "netWorkWorking" || event.action == "actionMQTT" && (event.t as String) == "statusConnectSuccess" -> {
                XLLog.dwVideo(logTag, "网络、mqtt连接成功：${event.action}")
                srGetList()
            }
            //是否在线查询
            event.action == "MsgPatientOnline" -> {
                // t holds patient ids, and msg[0] one shared online flag applied to every matching
                // row. With an empty msg, matching rows still trigger a redraw but keep their old
                // value.
                val msg = event.t as List<String>?
                var isNeedRefresh = false
                msg?.forEach {
                    val index = orderList.indexOfFirst { bean ->
                        bean.detail.patientId == it
                    }
                    if (index != -1) {
                        if (!event.msg.isNullOrEmpty()) {
                            val isOnline = event.msg[0] as Boolean
                            orderList[index].detail.online = isOnline
                        }
                        isNeedRefresh = true
                    }
                }
                if (isNeedRefresh) {
                    refreshOrderList()
                }
            }
            else -> {
            }
        }
    }

    /**
     * view.tag must be an Int index into orderList; the cast and the list lookup throw otherwise.
     * The base onClick runs before the dispatch by view id.
     */
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        super.onClick(view)
        val index = view.tag as Int
        val bean = orderList[index]
        when (view.id) {
            R.id.menu_view -> {
                val buttons = buildMenuItems(bean)
                MenuPopUtil(mContext, buttons) {
                    val menuBean = it.tag as HerbMenuBean
                    when (menuBean.optionId) {
                        "enterTopic" -> {
                            TopicManager.getInstance(context)
                                .enterTopicById(context, bean.detail.topicId, "其他")
                        }
                        "patientInfo" -> {
                            PatientInfoActivity.jumpIntent(
                                context,
                                bean.detail.patientId,
                                bean.detail.topicId
                            )
                        }
                        "endOrder" -> {
                            clickEndOrder(bean)
                        }
                        "refund" -> {
                            clickRefund(bean)
                        }
                        else -> {
                        }
                    }
                }.showMenu(
                    R.layout.pop_menu_video, R.layout.pop_menu_video_reverse,
                    view, 0, 0, true
                )
            }
            R.id.tv_call -> {
                // Logs in to CallKit if needed, then stops when the call permission check or
                // XLUtil.refuseByVideo fails.
                if (!CallKit.getInstance(requireContext()).isLogin()) {
                    CallKit.getInstance(requireContext()).login()
                }
                if (!CallKit.getInstance(requireContext())
                        .checkCallPermission(requireActivity(), bean.isByAliPay())
                ) {
                    return
                }
                if (XLUtil.refuseByVideo(mContext)) {
                    return
                }
                //状态检查是否通话中
                val index = orderList.indexOfFirst { it.callStatus == EnumVideoPrompt.CALLING.idx }
                // Only one call at a time is allowed: any row still in CALLING blocks a new call,
                // and the case is logged.
                if (index != -1) {
                    ToastUtil.t(ResKit.s(com.zenmerix.amap.R.string.func_cant_use_video))
                    XLLog.dwVideo("videoLog","VideoOrderServerFragment.indexOfFirst 存在未重置的视频状态")
                } else {
                    // Calls that are too far ahead of the start time need confirmation first.
                    if (isTooEarlyToCall(bean)) {
                        confirmEarlyCall(bean)
                    } else {
                        startCall(bean)
                    }
                }
            }
            R.id.tv_inquiry -> {//问诊单,未填写都在这
                val inquiryUrl =
                    bean.detail.inquiryUrl
                val remindFlag = bean.remindFlag
                // remindFlag 1 or 2, or an empty inquiry URL, means the form counts as missing,
                // and the dialog offers to remind the patient. Otherwise the form opens in a web
                // page built from the host, the path and XLUtil.getParams.
                if (1 == remindFlag || 2 == remindFlag || TextUtils.isEmpty(inquiryUrl)) {
                    DialogBuilder(context)
                        .setShowClosedBtn(true)
                        .setContent(bean.detail.name + "暂未提交问诊资料")
                        .setLeftStr("取消")
                        .setRightStr("提醒患者填写")
                        .setRightClickListener {
                            remindPatientForWaiting(bean)
                        }
                        .setCloseClickRight(true)
                        .create().show()
                } else {
                    //跳转资料
                    val url =
                        BaseConfig.HOST + "/" + inquiryUrl
                    val realUrl = url + XLUtil.getParams(url)
                    BaseWebViewActivity.jumpIntent(mContext, realUrl)
                }
            }
        }
    }

    /**
     * Updates the mode locally and in VideoSingle, then reloads the list.
     */
    fun changeMode(videoMode: Int) {
        this.videoMode = videoMode
        VideoSingle.instance.setVideoMode(this.videoMode)
        this.srGetList()
    }

    /**
     * 去改时间
     */
    override fun clickEditTime(bean: VideoServerListBean) {
        // Opens the time confirmation screen only after the calendar for this patient has loaded
        // and parsed.
        loadCalendar(bean.detail.patientId) {
            VideoConfirmTimeActivity.jumpFromOrderList(this.requireContext(), it, bean.detail.orderId)
        }
    }

    /**
     * When the patient has already picked times, the presenter's dialog shows them first; its
     * entry without a time loads the calendar, then VideoConfirmTimeActivity opens through a weak
     * callback. Otherwise the calendar goes straight to VideoConfirmTimeActivity.jump.
     */
    override fun clickEditTimeMode2UnSelect(bean: VideoServerListBean) {
        if (bean.patientSelectedTimeFlag) {
            orderPresenter.getPatientExceptTime(bean.detail.orderId) {
                loadCalendar(
                    bean.detail.patientId,
                    CalendarSelectedCallback(this@VideoOrderServerFragment, bean)
                )
            }
        } else {
            loadCalendar(bean.detail.patientId) {
                VideoConfirmTimeActivity.jump(this.requireContext(), it, bean.detail.orderId)
            }
        }
    }

    /**
     * 点击结束订单
     */

    override fun clickEndOrder(bean: VideoServerListBean) {
        // Blocked while VideoSingle reports an active call with this same patient, or while the
        // row is IN_CALLING; in that case only a toast is shown.
        if ((VideoSingle.instance.isOnThePhone(mContext)
                    && VideoSingle.instance.patientId == bean.detail.patientId)
            || bean.callStatus == EnumVideoPrompt.IN_CALLING.idx
        ) {
            ToastUtil.showCenter(context, mContext.resources.getString(com.zenmerix.amap.R.string.func_cant_use_video))
        } else {
            showDialogEndOrder(bean)
        }
    }

    /**
     * 点击退款
     */
    override fun clickRefund(bean: VideoServerListBean) {
        // Same guard as clickEndOrder, except that the row state checked is CALLING rather than
        // IN_CALLING.
        if ((VideoSingle.instance.isOnThePhone(mContext)
                    && VideoSingle.instance.patientId == bean.detail.patientId)
            || bean.callStatus == EnumVideoPrompt.CALLING.idx
        ) {
            ToastUtil.showCenter(context, mContext.resources.getString(com.zenmerix.amap.R.string.func_cant_use_video))
        } else {
            showDialogRefund(bean)
        }
    }

    private fun remindPatientForWaiting(bean: VideoServerListBean) {
        // Sends the reminder for this order, with a label for where it came from.
        orderPresenter.profileRemind(bean.detail.orderId, "待视频列表")
    }

    /**
     * 获取日历数据
     */
    private fun loadCalendar(patientId: String?, function: (VideoCalendarBean) -> Unit) {
        // The response is taken as Any, turned into a JSON tree and parsed again as
        // VideoCalendarBean. The callback runs only when parsing gives a non-null result.
        val map: HashMap<String, Any?> = hashMapOf("patientId" to patientId)
        BeforeApi.beforeRequest(
            application.applicationContext,
            "GET",
            "v4p0/video/getCalendarByMode2",
            map,
            Any::class.java, true, false, null
        ) {
            val calendar: VideoCalendarBean?
            val jo = gson.toJsonTree(it).asJsonObject
            calendar = gson.fromJson(jo.toString(), VideoCalendarBean::class.java)
            calendar?.let(function)
        }
    }

    /**
     * 发送视频操作
     */
    private fun sendVideoOperation(
        bean: VideoServerListBean,
        operationIndex: Int,
        refuseMsg: String = "",
        patientId: String = "",
        sessionId: String? = null,
        endCode: String? = null
    ) {
        // Stores the bean and operation before sending, because onSuccess only receives the URL
        // and JSON. The reply arrives through the inherited stringCallback, and a progress dialog
        // is shown meanwhile.
        XLLog.dwVideo(
            logTag,
            "请求videoOperation:$operationIndex - ${EnumVideoOperation.getContentByIndex(operationIndex)} - 操作id:${bean.detail.orderId} - 正在呼叫中id:$patientId")
        pendingBean = bean
        operationType = operationIndex
        DoctorAPI.videoOperation(
            bean.detail.orderId,
            operationIndex,
            refuseMsg,
            patientId,
            sessionId,
            endCode,
            stringCallback
        )
        this.showProgressDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only on RESULT_OK for request codes 5004 or 5007.
        if (resultCode == Activity.RESULT_OK && (requestCode == 5004 || requestCode == 5007)) {
            srGetList()
        }
    }

    /**
     *  访问网络接口异常返回信息
     */
    override fun onError(json: JSONObject?, url: String) {
        // Shows the server message only for a failed inquiry reminder that returned a JSON body.
        super.onError(json, url)
        XLLog.dwVideo(logTag, "接口请求失败: $url")
        if (url.contains("v2p7/doctor/inquiry/inquiryReminder")) {
            json ?: return
            ToastUtil.t(json.optString("message"))
        }
    }

    /**
     * Paired with onResume: the calling float window may show only while this fragment is not in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        FloatWindowCallingService.canShow = true
        FloatWindowCallingService.showWindow()
    }

    /**
     * Releases everything set up in onCreateView and cancels any videoDoOperation request still
     * running (by tag), all before super.onDestroyView.
     */
    override fun onDestroyView() {
        XLLog.d("ZZZZZZZ", "orderServer - onDestroyView")
        refreshTimer.cancel()
        active = false
        countDownTimer?.finish()
        EventBus.getDefault().unregister(this)
        MsgCenter.remove(msgListener)
        OkHttpUtils.getInstance().cancelTag("v4p0/video/videoDoOperation")
        super.onDestroyView()
    }

    /**
     * roomId and roomToken are sent only when both are non-empty. The answer is logged and
     * passed on to function.
     */
    fun postAction(
        action: Int,
        orderId: String?,
        roomId: String? = null,
        roomToken: String? = null,
        function: (VideoDoOperationBean) -> Unit
    ) {
        val hashMap = hashMapOf<String, Any?>(
            "orderId" to orderId,
            "actionIndex" to action
        )
        if (!roomId.isNullOrEmpty() && !roomToken.isNullOrEmpty()) {
            hashMap["roomId"] = roomId
            hashMap["roomToken"] = roomToken
        }
        BeforeApi.beforeRequest(
            application.applicationContext,
            "POST",
            "v4p0/video/videoDoOperation",
            hashMap,
            VideoDoOperationBean::class.java,
            true,
            true,
            null,
            { resultBean ->
                XLLog.dwVideo(
                    logTag,
                    "videoDoOperation接口成功接口room:${resultBean?.roomId},room:${resultBean?.roomToken},order:$orderId - ${
                        EnumVideoOperation.getContentByIndex(
                            action
                        )
                    } "
                )
                resultBean?.let(function)
            }
        )
    }

    /**
     *  成功返回网络接口信息
     */
    override fun onSuccess(json: JSONObject?, url: String) {
        // For videoDoOperation, endCallBean takes the recorded pendingBean. END_CALL removes the
        // row locally, END_ORDER and REFUND reload the list and update the tab, and any other
        // operation index changes nothing here.
        super.onSuccess(json, url)
        json ?: return
        if (url.contains("v4p0/video/videoDoOperation")) {
            XLLog.dwVideo(
                logTag,
                "接口成功回调videoDoOperation : ${EnumVideoOperation.getContentByIndex(operationType)}"
            )
            endCallBean = pendingBean
            when (operationType) {
                EnumVideoOperation.VIDEO_OPERATION_END_CALL.index -> {
                    successEndCall()
                }
                EnumVideoOperation.VIDEO_OPERATION_END_ORDER.index -> {
                    EventBus.getDefault().post(MessageEvent<Any>("videoUpdateTab"))
                    srGetList()
                }
                EnumVideoOperation.VIDEO_OPERATION_REFUND.index -> {
                    EventBus.getDefault().post(MessageEvent<Any>("videoUpdateTab"))
                    srGetList()
                }
            }
        } else if (url.contains("v2p7/doctor/inquiry/inquiryReminder")) {
            ToastUtil.t("提醒成功")
        }
    }

    /**
     * 结束通话成功
     */
    fun successEndCall() {
        // Matches the row by endCallBean's orderId; if no row matches, nothing changes. The
        // calling UI is cleared only when the removed row was the one calling.
        val endBean =
            orderList.firstOrNull { it.detail.orderId == endCallBean!!.detail.orderId } ?: return
        orderList.remove(endBean)
        refreshOrderList()
        if (endBean.callStatus == EnumVideoPrompt.CALLING.idx) {
            stopCallForOrder(null)
        }
    }

    /**
     *  停止叫号，关闭浮窗
     */
    private fun stopCallForOrder(orderId: String? = null) {
        // With an orderId, clears the calling UI only if that order is the current calling one.
        // With null, always clears it.
        if (orderId != null) {
            val bean = getCallingBean()
            if (bean != null && bean.detail.orderId == orderId) {
                stopCallingUi(orderId)
            }
        } else {
            stopCallingUi(orderId)
        }
    }

    /**
     * 停止呼叫
     */
    private fun stopCallingUi(orderId: String?) {
        // Resets the list-call flag and share button and stops the calling float. The video float
        // window stops only when TUICallKit reports no call, so an ongoing call keeps its window.
        XLLog.dwVideo(logTag, "停止叫号 : $orderId")
        XLLog.dwVideo(logTag, "停止叫号 : $orderId")
        VideoSingle.instance.setListCall(false)
        setListCallMode(false)
        FloatWindowCallingService.stopService(context)
        //判断当前是否已经是挂断状态
        val callStatus = TUICallingStatusManager.sharedInstance(application.applicationContext).callStatus
        if (callStatus == TUICallDefine.Status.None)
            FloatWindowService.stopService(context)
    }

    /**
     * 是否有其他患者在通话中
     */

    fun isCallingOther(bean: VideoServerListBean): Boolean {
        // True when a different patient's row is in CALLING state.
        val callIndex = orderList.indexOfFirst {
            it.callStatus == EnumVideoPrompt.CALLING.idx && bean.detail.patientId != it.detail.patientId
        }
        return callIndex != -1
    }

    /**
     * 是否过早叫号
     */
    private fun isTooEarlyToCall(bean: VideoServerListBean): Boolean {
        // Compares the seconds until the start time with the first row's callAheadMinutes × 60, so
        // the list must hold at least one row. For example, a start 1200 s away with
        // callAheadMinutes 15 (900 s) is too early.
        return ((bean.startTime - System.currentTimeMillis()) / 1000 > orderList[0].callAheadMinutes * 60)
    }

    /**
     * 重置加时动画
     */
    private fun resetPlusCard() {
        // Returns the card to its idle look: default tip, white background, countdown hidden.
        bindingPlus.tvPlusTip.text = emptyTip
        bindingPlus.layoutCard.background =
            ResKit.r(R.drawable.bg_8_white)
        bindingPlus.layoutTimeAnimate.gone()
    }

    /**
     * 刷新列表及空视图
     */
    internal fun refreshOrderList() {
        // Notifies the whole wrapper, so the header and every row redraw, then switches the empty
        // view on or off.
        adapterWrapper.notifyDataSetChanged()
        if (orderList.isEmpty()) {
            viewBinding.emptyView.show()
        } else {
            viewBinding.emptyView.gone()
        }
    }

    /**
     * 开始呼叫
     */
    private fun startCall(bean: VideoServerListBean) {
        // CallKit.doctorCall places the call: for isByAliPay it gets a signature, sets up the RTC
        // room and sends its id and token; otherwise the server calls the patient directly.
        CallKit.getInstance(ZhongYiBangApplication.getInstance())
            .doctorCall(bean.detail.patientId, bean.detail.orderId, bean.isByAliPay())
    }


    override fun onResume() {
        super.onResume()
        // Hides the calling float window while this list is in front; onPause lets it show again.
        FloatWindowCallingService.canShow = false
        FloatWindowCallingService.hideWindow()
    }

    /**
     * 获取日历数据自定义回调
     */
    private class CalendarSelectedCallback constructor(
        fragment: VideoOrderServerFragment,
        private val bean: VideoServerListBean
    ) : (VideoCalendarBean) -> Unit {
        /**
         * A weak reference, so a pending calendar request does not keep the fragment alive. If the
         * fragment is gone, nothing opens.
         */
        private val fragmentRef = WeakReference(fragment)

        override fun invoke(calendar: VideoCalendarBean) {
            fragmentRef.get()?.let {
                VideoConfirmTimeActivity.jump(it.requireContext(), calendar, bean.detail.orderId)
            }
        }
    }

    override fun clickCall(bean: VideoServerListBean) {

    }

    override fun clickEndCall(bean: VideoServerListBean) {

    }

    /**
     * Runs after the switch is enabled and only dismisses the stored dialog, if the fragment is
     * still alive.
     */
    private class PlusEnabledCallback constructor(
        fragment: VideoOrderServerFragment
    ) : (Any) -> Unit {
        private val fragmentRef = WeakReference(fragment)

        override fun invoke(p1: Any) {
            fragmentRef.get()?.dialog?.dismiss()
        }
    }

    /**
     * Runs after the switch is disabled: deselects it and returns the card to its idle look.
     */
    private class PlusDisabledCallback constructor(
        fragment: VideoOrderServerFragment
    ) : (Any) -> Unit {
        private val fragmentRef = WeakReference(fragment)

        override fun invoke(p1: Any) {
            val fragment = fragmentRef.get() ?: return
            //关闭加时开关
            fragment.bindingPlus.ivPlusSwitch.isSelected =
                false
            //加时提示变文案
            fragment.resetPlusCard()
        }
    }

    /**
     * Stores the fresh settings before opening the dialog, because bindPlusDialog reads
     * switchBean. The switch is marked selected as soon as the dialog opens, before any
     * confirmation.
     */
    private class VideoSwitchToggledCallback constructor(
        fragment: VideoOrderServerFragment
    ) : (VideoSwitchBean) -> Unit {
        private val fragmentRef = WeakReference(fragment)

        override fun invoke(videoSwitch: VideoSwitchBean) {
            val fragment = fragmentRef.get() ?: return
            fragment.switchBean = videoSwitch
            //点击打开,在前台弹窗
            fragment.showPlusDialog()
            fragment.bindingPlus.ivPlusSwitch.isSelected =
                true
        }
    }

    /**
     * Lets the adapter request a full redraw without holding a strong reference to the fragment.
     */
    private class AdapterChangeListener constructor(
        fragment: VideoOrderServerFragment,
    ) : () -> Unit {
        private val fragmentRef = WeakReference(fragment)

        override fun invoke() {
            fragmentRef.get()
                ?.adapterWrapper?.notifyDataSetChanged()
        }
    }
}
