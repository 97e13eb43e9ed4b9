/*
 * Runs the doctor's side of a one-to-one video call on top of BaseCallActivity. It reads the
 * call's settings from the JSON held in VideoSingle, runs a countdown that hangs up by itself, and
 * reacts to call events posted on EventBus. It also lets the doctor choose a portrait-segmentation
 * background. The chooser and the countdown are built only once the call view exists, either on
 * VIDEO_START or on return from the float window. Every background choice passes through
 * changeSegment and applySegment into the face-effects factory, and that factory's listener plays
 * video backgrounds. The chosen file path and a custom-set flag are kept in SharedPreferences, so
 * showDefaultBg can restore them when the camera opens.
 */
package com.zenmerix.mvp.activity.video

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.bumptech.glide.Glide
import com.faceunity.core.model.prop.bgSegCustom.BgSegCustom
import com.faceunity.nama.data.FaceUnityDataFactory
import com.faceunity.nama.data.PortraitSegmentDataFactory
import com.faceunity.nama.data.source.PortraitSegmentSource
import com.faceunity.nama.entity.PropCustomBean
import com.faceunity.nama.utils.VideoPlayHelper
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.tencent.qcloud.tuikit.tuicallkit.base.BaseCallActivity
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoCallAction
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuicallkit.ui.databinding.TuicallingBackgroundSingleViewBinding
import com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow.FloatWindowService
import com.tencent.qcloud.tuikit.tuicallkit.view.root.BaseCallView
import com.tencent.qcloud.tuikit.tuicallkit.widget.ChooseBgView
import com.tencent.qcloud.tuikit.tuicallkit.wrapper.RtcEngine
import com.zenmerix.basemodule.bean.MsgVideoEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.utils.ActivityTaskUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.anims.CountDownCallback
import com.zenmerix.doctor.anims.TimerPro
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.im.model.Message
import com.zenmerix.doctor.utils.CalKit
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.doctor.utils.NetUtil
import com.zenmerix.doctor.utils.NoNetworkUtil
import com.zenmerix.doctor.utils.PicDownloadKit
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.views.FloatWindowCallingService
import com.zenmerix.galleryfinal.GalleryFinal
import com.zenmerix.galleryfinal.model.PhotoInfo
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil
import com.zenmerix.mvp.bean.enumBean.EnumEntrance
import com.zenmerix.mvp.function.uploadImg.IUploadImgView
import com.zenmerix.mvp.function.uploadImg.UploadImgPresenter
import com.zenmerix.mvp.function.videoChat.VideoChatPresenter
import com.zenmerix.mvvm.datatrack.DiagnosisTrack

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class VideoAct : BaseCallActivity(),
    GalleryFinal.OnHandlerResultCallback, IUploadImgView {

    companion object {
        const val TAG = "videoLog"

        /**
         * Accepts the pending call through RtcEngine and only logs the outcome; checkCallStatus
         * calls it three seconds after a callee's call is found waiting.
         */
        fun autoConnectVideo() {
            RtcEngine.accept(object : TUICommonDefine.Callback {
                override fun onSuccess() {
                    XLLog.dwVideo(TAG, "自动接通")
                }

                override fun onError(errCode: Int, errMsg: String) {
                    XLLog.dwVideo(TAG, "自动接通失败")
                }
            })
        }

        @SuppressLint("SetTextI18n")
        private fun onDelayClick(context: VideoAct, canExtendNum: Int, o: Any?) {
            context.videoPresenter.delayTime(context.callId) {
                it.apply {
                    // Time is appended before the branch, so even the last allowed extension
                    // lengthens the call; canExtendNum is the JSON extendStep in seconds, so 300
                    // adds five minutes.
                    context.timerPro.appendTime(canExtendNum)
                    if (this) {
                        XLLog.dwVideo(TAG, "timerStart: 延长时间")
                    } else {
                        // When no more extensions are allowed, canExtend is cleared and the JSON
                        // is written back to VideoSingle. handleIntent reads canExtend from that
                        // JSON, so the delay button stays hidden after the activity is re-created.
                        context.canExtend = false
                        context.JsonStr?.let {
                            it.put("canExtend", context.canExtend)
                            VideoSingle.getInstance().jsonStr = it.toString()
                        }
                        XLLog.dwVideo(TAG, "timerStart: 不可延长了")
                    }
                }
            }
        }

        /**
         * Opens the inquiry form page; ivInfo is enabled only when initCallViews found a non-empty
         * inquiryUrl.
         */
        private fun onInfoClick(ivInfo: ImageView?, llInfo: LinearLayout?, context: VideoAct, o: Any?) {
            if (ivInfo == null || !ivInfo.isEnabled) return
            // The row is disabled while the jump is made and re-enabled afterwards, on top of the
            // five-second click throttle set up in initCallViews.
            llInfo?.isEnabled = false
            // The URL is HOST, a slash, the inquiry path, then whatever query string XLUtil builds
            // for that path.
            val url = BaseConfig.HOST + "/" + context.inquiryUrl + XLUtil.getParams(context.inquiryUrl)
            // Chat calls open the plain page; video inquiries also pass the patient, topic and
            // order ids, and the order id is kept on the activity for later jumps.
            if (VideoSingle.getInstance().isChat) {
                BaseWebViewActivity.jumpIntent(context, url)
            } else {
                val topicId = context.JsonStr?.optString("topicId").orEmpty()
                context.orderId = context.JsonStr?.optString("orderId").orEmpty()
                BaseWebViewActivity.jumpIntentOpenVideoInquiry(context, url, context.patientId, topicId, context.orderId)
            }
            // Presses the call view's float button after the jump, as jumpPrescription and
            // goDiagnosis also do when leaving the call screen.
            context.clickFloatButton()
            llInfo?.isEnabled = true
        }

        @SensorsDataInstrumented
        private fun onChooseNoneClick(context: VideoAct, v: View) {
            // An empty path is stored as a real "none" choice with customSet -1, and applySegment
            // then selects the first custom prop bean; unselectAllBgs("") clears every tile except
            // the none tile.
            context.changeSegment("")
            context.unselectAllBgs("")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onChooseUploadDelClick(
            context: VideoAct,
            it: ChooseBgView,
            chooseNoneBg: ChooseBgView,
            v: View
        ) {
            // Deleting the uploaded background saves its remote url with the flag true, whereas
            // successFileUpload saves with false. If the deleted image was the active background,
            // clicking the none tile resets to no background, and the tile then turns back into an
            // upload button.
            context.videoPresenter.saveVideoBg(it.picUrl ?: "", true)
            if (context.selectedBgPath.isNotEmpty() && context.selectedBgPath == it.picPath) {
                chooseNoneBg.performClick()
            }
            it.hideDel()
            it.genUpload()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onChooseUploadClick(it: ChooseBgView, context: VideoAct, v: View) {
            // A tile without a local file has nothing uploaded yet, so the factory's add flow is
            // started, which ends in onCustomPropAdd. Otherwise the file is applied with customSet
            // 1, which selectUploadedBg and initBgChooser read as "uploaded image chosen".
            if (it.picPath.isNullOrEmpty()) {
                context.faceUnityDataFactory.factory.onAddPropCustomBeanClick()
            } else {
                context.changeSegment(it.picPath, 1)
                context.unselectAllBgs("")
                it.select()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onDefaultBgClick(context: VideoAct, it: ChooseBgView, v: View) {
            // Default tiles keep customSet at its default of -1, and unselectAllBgs reselects the
            // tile whose url matches.
            context.changeSegment(it.picPath)
            context.unselectAllBgs(it.picUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun initBgChooser(mBaseCallView: BaseCallView) {
        // Returns quietly when the call layout has no background strip.
        val llViews = mBaseCallView.findViewById<LinearLayout>(R.id.layout_views) ?: return
        // Clears and rebuilds the strip, so calling initCallViews again does not duplicate the
        // fixed tiles or the tiles downloaded earlier.
        addChooseViews(llViews)
        val chooseNoneBg = mBaseCallView.findViewById<ChooseBgView>(R.id.choose_none)
        val chooseUploadBg = mBaseCallView.findViewById<ChooseBgView>(R.id.choose_upload)
        val context = this
        chooseNoneBg?.let {
            it.setOnClickListener { v ->
                onChooseNoneClick(
                    context,
                    v
                )
            }
            chooseUploadBg?.getDelImg()?.setOnClickListener { v ->
                onChooseUploadDelClick(
                    context,
                    chooseUploadBg,
                    it,
                    v
                )
            }
            chooseUploadBg?.setOnClickListener { v -> onChooseUploadClick(chooseUploadBg, context, v) }
            videoPresenter.videoBgs {
                if (!isFinishing && !isDestroyed) {
                    // Downloads run one after another on the main dispatcher, because
                    // downloadSegment suspends until each file is ready.
                    CoroutineScope(Dispatchers.Main).launch {
                        it.defaultImages?.forEach {
                            val imageFile =
                                downloadSegment(it.imageUrl ?: return@launch) ?: return@launch
                            // The activity may have finished during any suspension, so it is
                            // checked again before views are touched.
                            if (isFinishing || isDestroyed) return@launch
                            val chooseBgView = ChooseBgView(context)
                            chooseBgView.setData(
                                it.imageUrl,
                                it.thumbnailUrl,
                                imageFile.absolutePath
                            )
                            chooseBgView.setOnClickListener { v -> onDefaultBgClick(context, chooseBgView, v) }
                            llViews.addView(chooseBgView)
                        }
                        if (isFinishing || isDestroyed) return@launch
                        // chooseUpload becomes true when a saved upload downloaded, or when the
                        // server sends an upload record with an empty url.
                        var chooseUpload = false
                        it.selfUploadImage?.let { selfUpload ->
                            if (!TextUtils.isEmpty(selfUpload.imageUrl)) {
                                val imageFile = downloadSegment(selfUpload.imageUrl ?: "")
                                if (imageFile != null) {
                                    if (isFinishing || isDestroyed) return@launch
                                    chooseUpload = true
                                    chooseUploadBg?.setData(
                                        selfUpload.imageUrl,
                                        selfUpload.thumbnailUrl,
                                        imageFile.absolutePath,
                                        ""
                                    )
                                    chooseUploadBg?.showDel()
                                }
                            } else {
                                chooseUploadBg?.genUpload()
                                chooseUpload = true
                            }
                        }
                        // With no upload to show, a saved choice of an uploaded image (segmentType
                        // 1 with a path) is dropped by clicking the none tile.
                        if (!chooseUpload) {
                            chooseUploadBg?.genUpload()
                            if (segmentType == 1 && selectedBgPath.isNotEmpty()) {
                                chooseNoneBg.performClick()
                            }
                        }
                        // The default background is matched first, then the previously selected
                        // upload.
                        selectDefaultBg(it.defaultBackground ?: "", llViews)
                        selectUploadedBg(llViews)
                    }
                }
            }
        }
    }

    /**
     * An empty path selects the first custom prop bean in the factory. Otherwise a bean is built
     * from the file, and if that build returns null nothing is selected.
     */
    private fun applySegment(path: String?) {
        if (path.isNullOrEmpty()) {
            faceUnityDataFactory.factory.onItemSelected(faceUnityDataFactory.factory.getPropCustomBeans()[0])
        } else {
            faceUnityDataFactory.factory.onItemSelected(
                PortraitSegmentSource.buildPropCustomBean(
                    path ?: return
                ) ?: return
            )
        }
    }

    /**
     * Resets the strip to a spacer sized by the x16 and x40 dimensions, followed by the none tile
     * and the upload tile. Their fixed ids are what the other methods use to look them up.
     */
    private fun addChooseViews(llViews: LinearLayout) {
        llViews.removeAllViews()
        val spView = View(this)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.width = resources.getDimension(com.zenmerix.amap.R.dimen.x16).toInt()
        layoutParams.height = resources.getDimension(com.zenmerix.amap.R.dimen.x40).toInt()
        spView.layoutParams = layoutParams
        llViews.addView(spView)

        val chooseNoneBg = ChooseBgView(this)
        chooseNoneBg.genNone()
        chooseNoneBg.id = R.id.choose_none
        llViews.addView(chooseNoneBg)
        val chooseUploadBg = ChooseBgView(this)
        chooseUploadBg.genUpload()
        chooseUploadBg.id = R.id.choose_upload
        llViews.addView(chooseUploadBg)
    }

    /**
     * Shrinks the call through the float button, then routes to the prescription screen for this
     * patient, with the given entrance and a tracking label.
     */
    private fun jumpPrescription(entrance: Int) {
        clickFloatButton()
        DiagRouter.jumpIntent(
            "",
            false,
            patientId,
            "",
            "",
            "",
            this,
            -1,
            entrance,
            "视频中-辨证开方"
        )
    }

    /**
     * The specialNone tile is never changed. A null or empty url leaves every other tile
     * unselected; otherwise only the tile with an equal picUrl is selected.
     */
    private fun unselectAllBgs(picUrl: String?) {
        if (mBaseCallView == null) return
        val llViews = mBaseCallView?.findViewById<LinearLayout>(R.id.layout_views) ?: return
        llViews.children.forEach {
            if (it is ChooseBgView) {
                if (!it.specialNone) {
                    it.unselect()
                    if (!picUrl.isNullOrEmpty() && picUrl == it.picUrl) {
                        it.select()
                    }
                }
            }
        }
    }

    /**
     * Server url of the default background. initSegmentBg seeds it from CallKit, and
     * selectDefaultBg replaces it.
     */
    private var defaultBgPath = ""

    /**
     * Local file path of the current background, where "" means none; it is persisted under
     * VIDEO_SEGMENT_BG.
     */
    private var selectedBgPath: String = ""

    private fun stopTimer() {
        // timerPro is lateinit and set only in startCountDown, while hang-up events can arrive
        // before the countdown exists.
        if (::timerPro.isInitialized) {
            timerPro.finish()
        }
    }

    /**
     * Re-applies the background, for example on CAM_OPEN. segmentType 0 means no choice was ever
     * stored, since changeSegment writes only -1 or 1. In that case the default url is downloaded
     * and applied 800 ms later on the main looper. A doctor who picked none has -1 stored, so the
     * saved "" is applied and the default stays off.
     */
    private fun showDefaultBg() {
        segmentType = segmentCustomSet
        if (segmentType == 0 && defaultBgPath.isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                val imageFile = downloadSegment(defaultBgPath) ?: return@launch
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    applySegment(imageFile.absolutePath)
                }, 800)
            }
        } else {
            applySegment(selectedBgPath)
        }
    }

    /**
     * Marks the tile whose file equals the saved selection. When the stored set is 1, an upload
     * tile that has a file becomes the selection instead, and selectedBgPath is updated in the
     * middle of the loop.
     */
    private fun selectUploadedBg(llViews: LinearLayout) {
        if (selectedBgPath.isEmpty()) return
        llViews.children.forEach {
            if (it is ChooseBgView) {
                if (!it.specialNone) {
                    if (it.picPath == selectedBgPath) {
                        it.select()
                    } else {
                        segmentType = segmentCustomSet
                        if (segmentType == 1 && it.specialUpload && !it.picPath.isNullOrEmpty()) {
                            selectedBgPath = it.picPath ?: return@forEach
                            it.select()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only when no choice was ever stored (set 0) is the tile whose picUrl equals the server
     * default selected and applied.
     */
    private fun selectDefaultBg(path: String, llViews: LinearLayout) {
        defaultBgPath = path
        segmentType = segmentCustomSet
        if (segmentType == 0 && path.isNotEmpty()) {
            llViews.children.forEach {
                if (it is ChooseBgView) {
                    if (!it.specialNone && it.picUrl == path) {
                        it.select()
                        applySegment(it.picPath)
                    }
                }
            }
        }
    }

    /**
     * Needs both the call view and the call JSON. Chat calls with countdown 0 hide the timer
     * entirely.
     */
    private fun startCountDown() {
        if (mBaseCallView == null) return
        if (JsonStr == null) return
        if (VideoSingle.getInstance().isChat && JsonStr?.optInt("countdown") == 0) {
            binding.layoutTime.gone()
            return
        }
        JsonStr?.let {
            // Read from the JSON, presumably in seconds: duration is the countdown length,
            // extendStep the size of one extension, lower the remaining time at which the timer
            // appears, and calledTime the time already spent before this screen.
            val duration = it.optInt("duration")
            val canExtendNum = it.optInt("extendStep")
            val timerTip = it.optInt("lower")
            val calledTime = it.optInt("calledTime")
            timerPro = TimerPro(object : CountDownCallback {
                @SuppressLint("SetTextI18n")
                override fun callback(time: Int) {
                    // Stops the countdown once there is no callId or XLUtil reports no real call
                    // in progress.
                    if (TextUtils.isEmpty(VideoSingle.getInstance().callId) || XLUtil.notRealCalling(
                            this@VideoAct
                        )
                    ) {
                        stopTimer()
                        return
                    }
                    // At exactly 60 seconds left, a toast names the extension length in minutes,
                    // for example 300 / 60 = 5.
                    if (time == 60) {
                        ToastUtil.t("1分钟之后视频将自动挂断，若您未与患者完成沟通，请点击「延长${canExtendNum / 60}分钟」按钮")
                    }
                    // With lower = 180 the timer row appears at 180 left and stays visible. The
                    // delay button shows only while canExtend is true and is hidden above the
                    // threshold.
                    if (time <= timerTip) {
                        binding.layoutTime.show()
                        if (canExtend) binding.tvDelay.show()
                        else binding.tvDelay.gone()
                    } else {
                        binding.tvDelay.gone()
                    }
                    binding.tvLeftTime.text = "${CalKit.secToStr(time)}后将自动挂断"
                    // totalTime adds calledTime to CallKit's realTimeCount. The hint GIF is loaded
                    // only when the sum is exactly 420 and is hidden from 450 on.
                    val totalTime =
                        calledTime + CallKit.getInstance(applicationContext).getRealTimeCount()
                    if (totalTime == 420) {
                        Glide.with(applicationContext)
                            .asGif()
                            .load("file:///android_asset/point_diag.gif")
                            .into(binding.imgPoint)
                        binding.imgPoint.show()
                    }
                    if (totalTime >= 450) {
                        binding.imgPoint.gone()
                    }
                }

                // When time runs out, the call is hung up, system_hang_up is posted on EventBus,
                // and the server is told the status for callId and the room.
                override fun timerEnd() {
                    XLLog.dwVideo(TAG, "timerEnd: 倒计时自动挂断")
                    actionHangup()
                    EventBus.getDefault()
                        .post(MsgVideoEvent<Any>("system_hang_up"))
                    videoPresenter.submitStatus(
                        callId,
                        VideoSingle.getInstance().room,
                        EnumVideoCallAction.system_hang_up.actionIndex
                    )
                }
            }, duration)
            XLLog.dwVideo(TAG, "timerStart: 创建timer")
            timerPro.countDown()
            binding.tvDelay.text = "延长${canExtendNum / 60}分钟"

            val context = this
            // throttleFirst keeps only the first tap in each two-second window, so one press
            // cannot request two extensions.
            RxView.clicks(binding.tvDelay)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { o -> onDelayClick(context, canExtendNum, o) }
        }
    }

    /**
     * Stops the countdown before hanging up, so no later tick acts on the ended call.
     */
    fun actionHangup() {
        stopTimer()
        RtcEngine.hangup(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventIM(value: MsgVideoEvent<Any>) {
        value.action?.let {
            when (it) {
                "doctor_refuse" -> {
                    XLLog.dwVideo(TAG, "eventIM: doctor refuse ok")
                    videoPresenter.submitStatus(
                        callId,
                        VideoSingle.getInstance().room,
                        EnumVideoCallAction.doctor_refuse.actionIndex
                    )
                }
                "exception_hang_up" -> {
                    XLLog.dwVideo(TAG, "eventIM: hang_up s resetStatus")
                    stopTimer()
                }

                "EXCEPTION_HANG_UP" -> {
                    // The payload is cast to String; if it is empty, a default exception message
                    // is shown before hanging up.
                    toast((value.t as String).ifEmpty {
                        resources.getString(com.zenmerix.amap.R.string.video_exception)
                    })
                    actionHangup()
                }

                "patient_hang_up" -> {
                    XLLog.dwVideo(TAG, "eventIM: hang_up s resetStatus")
                    stopTimer()
                }

                "patientId_answer" -> {
                    XLLog.dwVideo(TAG, "eventIM: patient answer ok")
                    videoPresenter.submitStatus(
                        callId,
                        VideoSingle.getInstance().room,
                        EnumVideoCallAction.patientId_answer.actionIndex
                    )
                }

                "CAM_OPEN" -> {
                    XLLog.dwVideo(TAG, "eventIM: CAM_OPEN")
                    // Camera-open re-applies the saved or default background through
                    // showDefaultBg.
                    showDefaultBg()
                }

                "doctor_hang_up" -> {
                    XLLog.dwVideo(TAG, "eventIM: hang_up s resetStatus")
                    stopTimer()
                }

                "VIDEO_START" -> {
                    if (mBaseCallView == null) return
                    mBaseCallView?.apply {
                        XLLog.dwVideo(TAG, "eventIM: VIDEO_START ")
                        // binding is lateinit and bound here to the call view's first child. This
                        // must happen before initCallViews and startCountDown, which use it.
                        binding = TuicallingBackgroundSingleViewBinding.bind(
                            getChildAt(0)
                        )
                        initCallViews()
                        startCountDown()
                        checkMobileNetwork()
                    }
                }

                "change_audio" -> {
                    XLLog.dwVideo(TAG, "eventIM: hang_up s resetStatus")
                    stopTimer()
                }
            }
        }
    }

    /**
     * Unregisters from EventBus and shows the floating calling window before the activity closes.
     */
    override fun finish() {
        XLLog.dwVideo(TAG, "finish: 传输结束状态")
        EventBus.getDefault().unregister(this)
        FloatWindowCallingService.showWindow()
        super.finish()
    }

    /**
     * Read from VideoSingle on every access, so it reflects the current call.
     */
    val callId: String
        get() = VideoSingle.getInstance().callId
    /**
     * Starts at -1, so the first network broadcast can never show the Wi-Fi-to-mobile toast.
     */
    private var lastNetworkType = -1

    private val patientId: String by lazy {
        VideoSingle.getInstance().patientId
    }

    private var llInfo: LinearLayout? = null
    private var llDiag: LinearLayout? = null
    private var canExtend = true
    private var orderId = ""
    private var segmentType = 0
    private var inquiryUrl = ""

    private fun clickFloatButton() {
        mBaseCallView?.findViewById<View>(R.id.tui_float_btn)?.performClick()
    }

    /**
     * Only a callee (meCaller false) whose call is still Waiting gets a "connecting" toast and an
     * automatic accept three seconds later.
     */
    private fun checkCallStatus() {
        val callStatus = TUICallingStatusManager.sharedInstance(this).callStatus
        if (callStatus == TUICallDefine.Status.Waiting && !meCaller) {
            ToastUtil.t("正在接通...")
            Handler(Looper.getMainLooper()).postDelayed({
                autoConnectVideo()
            }, 3 * 1000)
        }
        XLLog.dwVideo(TAG, callStatus.name)
    }

    /**
     * A null path aborts without touching preferences, while "" is stored as a valid none choice.
     * customSet is stored alongside; it is -1 unless the caller passes 1 for an uploaded image.
     */
    private fun changeSegment(nowBgPath: String?, customSet: Int = -1) {
        XLLog.dwVideo(TAG, "changeSegment: ")
        selectedBgPath = (nowBgPath ?: return)
        SharedPreferencesUtil.editSharedPreference(this, "VIDEO_SEGMENT_BG", selectedBgPath)
        SharedPreferencesUtil.editSharedPreference(this, "VIDEO_SEGMENT_CUSTOM_SET", customSet)
        applySegment(selectedBgPath)
    }

    private lateinit var timerPro: TimerPro

    private var fromFloat = false
    private var meCaller = false

    private lateinit var binding: TuicallingBackgroundSingleViewBinding

    private var JsonStr: JSONObject? = null

    private lateinit var faceUnityDataFactory: FaceUnityDataFactory

    private lateinit var videoPlayHelper: VideoPlayHelper

    private val videoPresenter by lazy { VideoChatPresenter(this) }

    private val uploadPresenter by lazy { UploadImgPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        XLLog.dwVideo(TAG, "onCreate: VideoAct")
        // The play helper and the factory are created before initSegmentBg, because applying a
        // segment at that point reaches both.
        videoPlayHelper = VideoPlayHelper(videoDecoderListener, false)
        faceUnityDataFactory = FaceUnityDataFactory(mPortraitSegmentListener)
        registerReceiver(networkReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        FloatWindowCallingService.hideWindow()
        FloatWindowService.stopService(this)
        // The saved background is applied first, then the call JSON and intent flags are read,
        // then the call status is checked.
        initSegmentBg()
        handleIntent(intent)
        checkCallStatus()
    }

    /**
     * Feeds decoded video or image frames into the current prop when it is a BgSegCustom; frames
     * are dropped when no prop is set or the prop is of another type.
     */
    private val videoDecoderListener = object : VideoPlayHelper.VideoDecoderListener {
        override fun onReadVideoPixel(pixel: ByteArray, width: Int, height: Int) {
            faceUnityDataFactory.factory.currentProp ?: return
            if (faceUnityDataFactory.factory.currentProp is BgSegCustom) {
                val bgSegCustom =
                    faceUnityDataFactory.factory.currentProp as BgSegCustom
                bgSegCustom.createBgSegment(pixel, width, height)
            }
        }

        override fun onReadImagePixel(pixel: ByteArray, width: Int, height: Int) {
            faceUnityDataFactory.factory.currentProp ?: return
            if (faceUnityDataFactory.factory.currentProp is BgSegCustom) {
                val bgSegCustom =
                    faceUnityDataFactory.factory.currentProp as BgSegCustom
                bgSegCustom.createBgSegment(pixel, width, height)
            }
        }
    }

    @SuppressLint("CheckResult")
    var mPortraitSegmentListener: PortraitSegmentDataFactory.PortraitSegmentListener =
        object : PortraitSegmentDataFactory.PortraitSegmentListener {
            override fun onProcessTrackChanged(isDisplay: Boolean) {}

            // Type 20 props are video backgrounds whose iconPath is played into the decoder; any
            // other type pauses playback.
            override fun onItemSelected(propCustomBean: PropCustomBean) {
                Log.d(TAG, "onItemSelected: ")
                when (propCustomBean.type) {
                    // video background
                    20 -> {
                        XLLog.dwVideo(
                            TAG,
                            "onItemSelected: ${propCustomBean.iconPath}  \n ${propCustomBean.path}"
                        )
                        videoPlayHelper.playVideo(this@VideoAct, propCustomBean.iconPath)
                    }
                    else -> {
                        videoPlayHelper.pausePlay()
                    }
                }
            }

            // Starts the photo flow with request code 1001; the result arrives in onHandlerSuccess
            // or onHandlerFailure.
            override fun onCustomPropAdd() {
                GalleryFinalUtil.cameraPhoto(
                    "photo",
                    1001,
                    this@VideoAct
                )
            }
        }

    override fun onHandlerFailure(requestCode: Int, errorMsg: String?) {
        XLLog.dwVideo(TAG, "onHandlerFailure: ")
    }

    /**
     * Uses only the first returned photo and brings the call task to the front if another activity
     * is on top.
     */
    override fun onHandlerSuccess(requestCode: Int, resultList: MutableList<PhotoInfo>?) {
        resultList ?: return
        val picPath = resultList[0].photoPath
        XLLog.dwVideo(TAG, "onHandlerSuccess: $picPath")
        val simpleName = VideoAct::class.java.simpleName
        if (!ZhongYiBangApplication.isActivityOnTop(simpleName)) {
            XLLog.dwVideo(TAG, "onHandlerSuccess: 任务栈提前")
            ActivityTaskUtil.moveTaskToFront(this, ActivityTaskUtil.findTaskId(this, simpleName))
        }
        BaseCallActivity.mBaseCallView?.let {
            if (isFinishing || isDestroyed) return
            val uploadBg = it.findViewById<ChooseBgView>(R.id.choose_upload) ?: return
            // The upload tile gets the local path and a label but no url yet. performClick applies
            // it through onChooseUploadClick with customSet 1, and successFileUpload fills in the
            // url once the upload finishes.
            uploadBg.setData("", "", picPath, "自定义")
            uploadBg.showDel()
            uploadBg.performClick()
            uploadPresenter.yunFileUpload("doctorinfo", picPath, null)
        }
    }

    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Shows the no-network dialog and returns when there is no active network, leaving
        // lastNetworkType unchanged. Otherwise it dismisses the dialog and warns when the type
        // changes from Wi-Fi to mobile.
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val manager =
                context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = manager.activeNetworkInfo

            if (networkInfo != null) {
                NoNetworkUtil.getInstance().dismissDialog()
            } else {
                NoNetworkUtil.getInstance().showNoNetDialog()
                return
            }
            if (lastNetworkType == ConnectivityManager.TYPE_WIFI && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                ToastUtil.showCenterLong(
                    getApplicationContext(),
                    "Wi-Fi已断开，正在使用数据网络进行连接"
                )
            }
            lastNetworkType = networkInfo.type
        }
    }

    /**
     * A re-delivered intent re-reads the call JSON and flags, then may auto-accept again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        XLLog.dwVideo(TAG, "onNewIntent 检查是否需自动接通")
        handleIntent(intent)
        checkCallStatus()
    }

    private fun checkMobileNetwork() {
        if (NetUtil.useMobile(getApplicationContext())) {
            ToastUtil.t(getResources().getString(R.string.use_mobile))
        }
    }

    /**
     * optBoolean yields false when the key is missing, so canExtend keeps true only when the JSON
     * string is empty.
     */
    private fun handleIntent(intent: Intent?) {
        val jsonStr = VideoSingle.getInstance().jsonStr
        if (!TextUtils.isEmpty(jsonStr)) {
            XLLog.dwVideo(TAG, "oncreate $jsonStr")
            JsonStr = JSONObject(jsonStr)
            canExtend = JsonStr?.optBoolean("canExtend") ?: true
        }

        fromFloat = intent?.getBooleanExtra("fromFloat", false) ?: false
        meCaller = intent?.getBooleanExtra("meCaller", false) ?: false

        // Coming back from the float window, the call view already exists, so the controls are set
        // up at once instead of waiting for VIDEO_START.
        if (fromFloat)
            initCallViews()
    }

    /**
     * Turns the callback download into a suspending call that resumes with the local file, or null
     * as the callback delivers it.
     */
    private suspend fun downloadSegment(url: String): File? =
        suspendCoroutine { continuation ->
            PicDownloadKit.dlInternalImgByUrl(url, this, false, false) {
                continuation.resume(it)
            }
        }

    @SuppressLint("CheckResult")
    override fun successFileUpload(message: Message?, yunFileUrl: String?, path: String?) {
        if (!TextUtils.isEmpty(yunFileUrl)) {
            mBaseCallView?.let {
                val uploadBg = it.findViewById<ChooseBgView>(R.id.choose_upload)
                XLLog.dwVideo(TAG, "successFileUpload: $yunFileUrl")
                uploadBg ?: return
                uploadBg.picUrl = yunFileUrl ?: ""
                if (!isFinishing && !isDestroyed) {
                    videoPresenter.saveVideoBg(uploadBg.picUrl, false)
                }
            }
        }
    }

    override fun errorFileUpload(message: Message?, path: String?) {

    }

    /**
     * Read from preferences on every access. It returns 0 when nothing was stored, and
     * changeSegment writes -1 or 1.
     */
    private val segmentCustomSet: Int
        get() = SharedPreferencesUtil.get(this, "VIDEO_SEGMENT_CUSTOM_SET", 0) as Int

    /**
     * The empty override swallows the back key, so the call screen is left only through its own
     * controls.
     */
    override fun onBackPressed() {
    }

    /**
     * Chat calls use the chat entrance. Video calls use the video entrance and also copy the order
     * id into VideoSingle before routing to diagnosis.
     */
    private fun goDiagnosis() {
        val entrance = if (VideoSingle.getInstance().isChat) {
            EnumEntrance.ENTRANCE_WECHAT.value
        } else {
            orderId = JsonStr?.optString("orderId").orEmpty()
            VideoSingle.getInstance().orderId = orderId
            EnumEntrance.ENTRANCE_VIDEO.value
        }
        VideoSingle.getInstance().diagPatientId = patientId
        // jumpCallBack receives two actions: pressing the float button, and opening the
        // prescription screen with the chosen entrance.
        DiagRouter.jumpCallBack(
            this@VideoAct,
            patientId,
            { clickFloatButton() },
            { jumpPrescription(entrance) })
    }

    /**
     * Restores the saved background path and the server default before showDefaultBg applies one
     * of them.
     */
    private fun initSegmentBg() {
        this.selectedBgPath = SharedPreferencesUtil.getOneSharedElement(this, "VIDEO_SEGMENT_BG")
        defaultBgPath = CallKit.getInstance(getApplicationContext()).getDefaultBg()
        showDefaultBg()
    }

    /**
     * Sets up the in-call controls: the inquiry button is enabled only when the JSON has an
     * inquiryUrl, its clicks are throttled to one per five seconds, and the diagnosis row logs a
     * tracking event before routing. The background chooser is built last.
     */
    private fun initCallViews() {
        if (mBaseCallView == null) return
        mBaseCallView?.let {
            /**
             * 问诊单
             */
            inquiryUrl = JsonStr?.optString("inquiryUrl").orEmpty()
            XLLog.dwVideo(TAG, "inquiryUrl: $inquiryUrl")
            val isEnabled = !TextUtils.isEmpty(inquiryUrl)
            val ivInfo = it.findViewById<ImageView?>(R.id.iv_info)
            ivInfo?.isEnabled = isEnabled
            llInfo = it.findViewById<LinearLayout?>(R.id.ll_info)?.apply {
                RxView.clicks(this)
                    .throttleFirst(5, TimeUnit.SECONDS)
                    .subscribe { o -> onInfoClick(ivInfo, this, this@VideoAct, o) }
            }

            it.findViewById<TextView?>(R.id.tv_info)?.isEnabled = isEnabled

            llDiag = it.findViewById<LinearLayout?>(R.id.ll_diag)?.apply {
                onClick {
                    DiagnosisTrack.makePrescription("视频中-辨证开方", patientId)
                    goDiagnosis()
                }
            }

            initBgChooser(it)
        }
    }
}
