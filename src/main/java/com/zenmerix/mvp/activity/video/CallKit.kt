/*
 * Coordinates the doctor's side of video calls as one shared instance. It creates the call kit and
 * logs in to the IM service with a signature fetched through the presenter, then prefetches
 * background images. An outgoing call runs doctorCall, then a server call API, then gotoVideo,
 * which shows a floating waiting card. A later "realVideoCall" event goes through
 * delayedCallPatient to callPatient. EventBus events reach videoEventIM, which turns call actions
 * into submitStatus reports and room teardown. State is shared through VideoSingle (callId, room,
 * fakeModel, listCall) and through this class's timers; init must register the subscriber before
 * events arrive, and logout unregisters it.
 */
package com.zenmerix.mvp.activity.video

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.utils.BrandUtils
import com.tencent.qcloud.tuikit.tuicallkit.utils.PermissionUtils
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoCallAction
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoLogin
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoOperation
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuicallkit.ui.databinding.LayoutFakeCallBinding
import com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow.FloatWindowService
import com.tencent.qcloud.tuikit.tuicallkit.wrapper.RtcEngine
import com.zenmerix.basemodule.bean.FakeModel
import com.zenmerix.basemodule.bean.MsgVideoEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.solveMax
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.XLPermiss
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.anims.CountDownCallback
import com.zenmerix.doctor.anims.TimerPro
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.utils.PicDownloadKit
import com.zenmerix.doctor.utils.RxTimerUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.views.FloatCallService
import com.zenmerix.mvp.bean.video.VideoDoOperationBean
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.videoChat.VideoChatPresenter
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvp.single.SingletonHolder
import com.zenmerix.mvvm.utils.permission.PermissionRequestHelper
import com.faceunity.core.utils.ThreadHelper
import com.faceunity.nama.FURenderer
import com.tencent.trtc.TRTCCloud
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.util.HashMap
import java.util.Locale

/**
 * The constructor is private, and other code here obtains the instance with
 * getInstance(context.applicationContext). Constructing it registers listeners and, except for
 * students, builds the call kit.
 */
class CallKit private constructor(cnt: Context){
    /**
     * The companion receives the private constructor as its factory, so getInstance on CallKit is
     * the only way in.
     */
    companion object: SingletonHolder<CallKit, Context>(::CallKit)

    /**
     * appContext and context both hold the same constructor argument. The two names are used
     * interchangeably below.
     */
    private val appContext = cnt
    private val logTag: String = "CallKit"
    private val context: Context = cnt
    /**
     * Starts true and is flipped only by the login listener's connect callbacks. isLogin reads it.
     */
    private var connected: Boolean = true
    private var callKit: TUICallKit? = null
    private var signalingListener: V2TIMSignalingListener? = null
    /**
     * One TimerPro is created on the first fakeWaiting and reused afterwards. Its tagId records
     * which patient the current countdown belongs to.
     */
    private var fakeTimer: TimerPro? = null
    /**
     * Replaced on every startStopHeartbeat call; the previous timer is cancelled first so only one
     * interval runs.
     */
    private var heartbeatTimer: RxTimerUtil?= null
    /**
     * Stays empty until the background prefetch in login has downloaded every default image.
     */
    private var defaultBg = ""
    /**
     * Added to TUILogin in login. A kick-off or signature expiry is reported to the server through
     * the presenter; the connect callbacks only update connected.
     */
    private val loginListener = object : TUILoginListener() {
        override fun onConnectFailed(code: Int, error: String?) {
            super.onConnectFailed(code, error)
            Log.d(logTag, "onConnectFailed: $code $error")
            connected = false
        }
        override fun onConnectSuccess() {
            super.onConnectSuccess()
            Log.d(logTag, "onConnectSuccess: ")
            connected = true
        }

        override fun onKickedOffline() {
            super.onKickedOffline()
            presenter().loginTencentStatus(EnumVideoLogin.KICKED_OFF.actionIndex)
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            presenter().loginTencentStatus(EnumVideoLogin.USERSIG_EXPIRD.actionIndex)
        }
    }

    fun getListener(): TUILoginListener{
        return loginListener
    }

    /**
     * Reacts only to the "appFront" key. When a call id exists and RtcEngine.isFromAlipay is
     * true, the server's call info is fetched. A callStatus of 3 is re-posted as a patient_refuse
     * VIDEO_CALL_ACTION event, so videoEventIM does the teardown.
     */
    private val msgListener: MsgListener = object : MsgListener {
        override fun onMsg(`object`: Any?, key: String?, vararg value: Any?) {
            if ("appFront" == key){//从后台回到前台
                if (VideoSingle.getInstance().callId.isNotEmpty() && RtcEngine.isFromAlipay){
                    presenter().getVideoCallInfo(VideoSingle.getInstance().callId){
                        if (it != null){
                            if (it.callStatus == 3){
                                EventBus.getDefault().post(
                                    MsgVideoEvent("VIDEO_CALL_ACTION", EnumVideoCallAction.patient_refuse.actionIndex.toString()))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters. The message and phone listeners are always registered, but init() returns
     * early for students, so in that case neither the call kit nor the EventBus subscription is
     * set up.
     */
    init {
        MsgCenter.addListener(msgListener)
        XLUtil.initPhoneListener(ZhongYiBangApplication.getInstance())
        XLLog.dwVideo(logTag, "CallKit: init ")
        init()
    }

    private var presenter : VideoChatPresenter? = null
    /**
     * Creates the presenter lazily and caches it. logout sets the field back to null, so the next
     * call after logging out builds a fresh presenter bound to context.
     */
    fun presenter(): VideoChatPresenter{
        var presenterTmp = presenter
        if (presenterTmp == null){
            presenterTmp = VideoChatPresenter(context)
            presenter = presenterTmp
        }
        return presenterTmp
    }

    /**
     * Wraps the callback-based download as a suspend call. The coroutine resumes with whatever the
     * download callback hands back, a File or null, and login's prefetch treats null as failure.
     */
    suspend fun downloadSegment(url: String): File? = suspendCoroutine { cont ->
        PicDownloadKit.dlInternalImgByUrl(url, appContext.applicationContext, false, false) {
            cont.resume(it)
        }
    }

    fun setDefaultBg(bg: String){
        defaultBg = bg
    }

    fun getDefaultBg(): String{
        return defaultBg
    }

    /**
     * Vivo model PD1616 is always treated as having overlay permission. Other vivo devices need
     * both overlay permission and permission to start screens from the background. All other
     * brands are checked by PermissionUtils.
     */
    fun checkFloat(): Boolean {
        if (isVivoPd1616()) {
            return  true
        }
        val ok =
            if (BrandUtils.isBrandVivo()) {
                (if (Build.VERSION.SDK_INT >= 23)
                    Settings.canDrawOverlays(context)
                else
                    XLPermiss.hasPermissionBelowMarshmallow(context)) &&
                        XLPermiss.isVivoBgStartPermissionAllowed(context)
            } else
                PermissionUtils.hasPermission(context)
        return ok
    }

    /**
     * Returns true only when getPermissionTip is empty, meaning everything is granted. Otherwise
     * it starts an asynchronous permission flow and returns false, so the caller must not start
     * the call. If the overlay is the only thing missing, a settings dialog is shown; otherwise
     * the missing runtime permissions are requested first.
     */
    fun checkCallPermission(activity: FragmentActivity, isAlipay: Boolean) : Boolean{
        val tip = getInstance(context.applicationContext).getPermissionTip(isAlipay)
        return if (!TextUtils.isEmpty(tip)){
            val floatOk = getInstance(context.applicationContext).checkFloat()
            val capture = EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)
            val camera = EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)
            val phone = EasyPermissions.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)
            // Phone state counts only for isAlipay calls. For a non-isAlipay call with camera and
            // microphone granted but no overlay, this is the branch taken.
            if (!floatOk && capture && camera && (if(isAlipay) phone else true)) {
                DialogBuilder(activity).setShowClosedBtn(true)
                    .setShowTitle(false)
                    .setContent(tip)
                    .setLeftStr("取消")
                    .setRightStr("去设置")
                    .setShowLeftBtn(true)
                    .setCloseClickLeft(true)
                    .setCloseClickRight(true)
                    .setRightClickListener {
                        getInstance(context.applicationContext).miniWindowOnly(isAlipay)
                    }.create().show()
            } else {
                // On reaching this branch at least one runtime permission is missing: either the
                // overlay is fine and the tip is non-empty, or the overlay is missing along with
                // something else. So the list is never empty here.
                val reqPer = mutableListOf<String>()
                if (!capture)
                    reqPer.add(Manifest.permission.RECORD_AUDIO)
                if (!camera)
                    reqPer.add(Manifest.permission.CAMERA)
                if (isAlipay && !phone)
                    reqPer.add(Manifest.permission.READ_PHONE_STATE)
                PermissionRequestHelper.with(activity)
                    .permissions(*reqPer.toTypedArray())
                    .permissionDesc(tip)
                    .showReminderWhenNotGranted(true)
                    .listener(object : PermissionRequestHelper.PermissionRequestListener {
                        override fun onGranted() {
                            // The overlay request is chained after the runtime grant, because the
                            // overlay needs a separate settings screen.
                            if (!floatOk) {
                                getInstance(context.applicationContext).miniWindowOnly(isAlipay)
                            }
                        }

                        override fun onNotGranted() {
                        }

                        override fun onCancelWhenReminderNotGranted() {
                        }

                        override fun onCancel() {
                        }
                    }).start()
            }
            // Both branches finish asynchronously, so the caller always gets false here and must
            // check again later.
            false
        } else {
            true
        }
    }

    /**
     * An empty patientId does nothing. Without isFromAlipay the server is asked to place the call
     * directly. With it, a signature is fetched, the RTC room is set up, and the room id and token
     * are sent to the server, which returns the callId.
     */
    fun doctorCall(patientId: String, reserveId: String = "", isFromAlipay: Boolean = false){
        if (TextUtils.isEmpty(patientId))
            return
        if (!isFromAlipay) {
            presenter().callPatientId(patientId, reserveId) { callId, canCloseCam, jsonStr ->
                var jump = false
                // Worked example: jsonStr {"jumpFlag":true,"orderId":"A1"} sets jump to true and
                // reports a call operation first. If orderId is empty, jump stays false even when
                // jumpFlag is true.
                if (jsonStr.isNotEmpty()) {
                    val json = JSONObject(jsonStr)
                    val orderId = json.optString("orderId", "")
                    jump = json.optBoolean("jumpFlag", false) && orderId.isNotEmpty()
                    if (jump) {
                        // No room info is passed here, so a failed postAction request never
                        // invokes this callback and gotoVideo is skipped. A successful request
                        // calls gotoVideo whatever the bean holds.
                        postAction(EnumVideoOperation.VIDEO_OPERATION_CALL.index, orderId) {
                            gotoVideo(patientId, callId, canCloseCam, jsonStr)
                        }
                    }
                }
                // Reached when there was no jump. It requires a non-empty callId before showing
                // the waiting card.
                if (!jump && !TextUtils.isEmpty(callId)) {
                    gotoVideo(patientId, callId, canCloseCam, jsonStr)
                }
            }
        } else {
            // The signature is stored on RtcEngine before RtcEngine.init runs. The room it
            // produces supplies the roomId and rtoken sent to the server.
            presenter().getSig(1) { sig ->
                RtcEngine.SIGNATURE = sig
                val topActivity = ZhongYiBangApplication.getInstance().topActivity
                RtcEngine.init(topActivity, true, true) { roomInfo ->
                    presenter().callAliPayPatient(patientId, reserveId, roomInfo.roomId, roomInfo.rtoken) { callId, canCloseCam, jsonStr ->
                        if (TextUtils.isEmpty(callId)) {
                            // The room was already joined in init, so an empty callId must leave
                            // it again rather than just return.
                            RtcEngine.leaveRoom("医生主叫接口，返回callId为空")
                        } else {
                            gotoVideo(patientId, callId, canCloseCam, jsonStr)
                        }
                    }
                }
            }
        }
    }

    /**
     * orderId and actionIndex are always sent. roomId and roomToken are added only when both are
     * non-empty. For example, a roomId with an empty token sends neither.
     */
    fun postAction(actionIndex: Int, orderId: String, roomId: String? = null, roomToken: String? = null,
                   callback: (VideoDoOperationBean?) -> Unit){
        val mapUpload = HashMap<String, Any>()
        mapUpload["orderId"] = orderId
        mapUpload["actionIndex"] = actionIndex
        if (!roomId.isNullOrEmpty() && !roomToken.isNullOrEmpty()) {
            mapUpload["roomId"] = roomId
            mapUpload["roomToken"] = roomToken
        }
        BeforeApi.beforeRequest(application.applicationContext, "POST", "v4p0/video/videoDoOperation", mapUpload,
            VideoDoOperationBean::class.java, true, true,
            { _, _, _ ->
                // a failed request only continues the flow when room info was given
                if (!roomId.isNullOrEmpty() && !roomToken.isNullOrEmpty()) {
                    callback(null)
                }
            },
            { bean ->
                callback(bean)
            })
    }

    /**
     * Stores the call data in VideoSingle, where heartbeat2, submitStatus and the realVideoCall
     * handler later read it. It then shows the waiting card as a floating view.
     */
    fun gotoVideo(patientId: String, callId: String, canCloseCam: Boolean, jsonStr: String){
        VideoSingle.getInstance().callId = callId
        VideoSingle.getInstance().canCloseCam = canCloseCam
        VideoSingle.getInstance().jsonStr = jsonStr
        XLLog.d("videoLog", "gotoVideo: ${VideoSingle.getInstance().callId}")
        val binding = LayoutFakeCallBinding.inflate(LayoutInflater.from(application.applicationContext))
        // The patient id is kept as the view tag. The "realVideoCall" handler reads it back from
        // FloatCallService.getLayout() to match the event's patient.
        binding.root.tag = patientId
        // When the patient's topic is not found, the card keeps its layout defaults and
        // VideoSingle.fakeModel is left unchanged.
        val topic = TopicManager.getInstance(application.applicationContext).getTopicByPatientId(patientId)
        if (topic != null) {
            ImgLoadUtil.loadDefaultCircle(application.applicationContext, topic.patientHeadPic, binding.img)
            val patientName: String? = topic.patientName
            if (!TextUtils.isEmpty(patientName)) {
                // The isEmpty check just above guarantees patientName is non-null at the !!.
                binding.tvName.text = patientName!!.solveMax(3)
            } else {
                binding.tvName.text = "患者"
            }
            VideoSingle.getInstance().fakeModel =
                FakeModel(patientId, patientName ?: "", topic.patientHeadPic, "", false)
        }
        // Cancelling posts "doctor_cancel", which videoEventIM reports through submitStatus, then
        // removes the card and leaves the room.
        binding.imgCancel.setOnClickListener {
            ToastUtil.showCenter(application.applicationContext, "通话已取消")
            EventBus.getDefault().post(MsgVideoEvent<Any>("doctor_cancel"))
            FloatCallService.stopVideoFloatService(application.applicationContext)
            RtcEngine.leaveRoom("医生取消拨打 realDoctorCall()")
        }
        val dimenX120 = ResKit.d(com.zenmerix.amap.R.dimen.x120)
        val dimenX8 = ResKit.d(com.zenmerix.amap.R.dimen.x8)
        FloatCallService.startVideoFloatService(application.applicationContext, binding.root, 120, dimenX8, dimenX120)
    }

    /**
     * A null orderId does nothing. An empty one tears down the video screen, the floating windows
     * and the ring locally but sends no request. A non-empty one also reports the cancel operation
     * together with the current callId.
     */
    fun cancelCall(orderId: String?){
        orderId?.let { ord->
            ZhongYiBangApplication.getInstance().finishVideo()
            FloatCallService.stopVideoFloatService(appContext)
            FloatWindowService.stopService(appContext)
            callKit?.stopRing()
            if (ord.isEmpty())
                return
            val uploadMapUpdate = HashMap<String, Any>()
            uploadMapUpdate["orderId"] = ord
            uploadMapUpdate["actionIndex"] = EnumVideoOperation.VIDEO_OPERATION_CANCEL_CALL.index
            uploadMapUpdate["callId"] = VideoSingle.getInstance().callId

            val apiUpdate = "v4p0/video/videoDoOperation"
            BeforeApi.beforeRequest(application.applicationContext, "POST", apiUpdate,
                uploadMapUpdate, Any::class.java, true, true, null
            ) {
            }
        }
    }

    /**
     * Students never get a call kit, so callKit stays null and its delegating getters return
     * defaults. The isRegistered check matters because EventBus throws if the same subscriber
     * registers twice, and init is also reached again through checkIfNull and syncSelfInfo.
     */
    fun init() {
        if (BaseConfig.isStudent()){
            return
        }
        callKit = TUICallKit.createInstance(application.applicationContext)
        callKit?.enableFloatWindow(true)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Returns 0 while no call kit exists.
     */
    fun getRealTimeCount(): Int{
        return callKit?.getRealTimeCount()?:0
    }

    fun getTimerCount(): Int{
        return callKit?.getSubmitTimeCount()?:0
    }

    /**
     * Builds the message in a fixed order: camera, microphone, overlay, then phone state. Example:
     * a non-vivo phone missing the camera and microphone gives "需要您开启系统相机、麦克风权限，开启后才可正常使用视频通话功能".
     * An empty string means everything needed is granted.
     */
    fun getPermissionTip(isAlipay: Boolean): String{
        val floatOk = checkFloat()
        val capture = EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)
        val camera = EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)
        val phone = EasyPermissions.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)
        return if (floatOk && capture && camera && (if(isAlipay) phone else true))
            ""
        else{
            val tip = StringBuilder("需要您开启")
            val tips = mutableListOf<String>()
            if (!camera)
                tips.add("系统相机")
            if (!capture)
                tips.add("麦克风")
            if (!floatOk) {
                // On vivo the overlay entry also names background pop-ups, matching the extra
                // check in checkFloat.
                if (BrandUtils.isBrandVivo())
                    tips.add("悬浮窗、后台弹出界面")
                else
                    tips.add("悬浮窗")
            }
            if (isAlipay && !phone)
                tips.add("通话状态")
            tip.append(tips.joinToString("、"))
            tip.append("权限，开启后才可正常使用视频通话功能")
            tip.toString()
        }
    }

    /**
     * Rebuilds the kit when it is null, or when checkNull reports true or returns null (the ?:
     * true default). init keeps its EventBus guard, so rebuilding does not double-register.
     */
    fun checkIfNull(){
        if (callKit != null) {
            val nullAboutUi = callKit?.checkNull()?:true
            if (nullAboutUi)
                init()
        } else {
            XLLog.dwVideo(logTag, "callingImpl空了")
            init()
        }
    }

    /**
     * After the kit's call completes, the doctor_call action is reported using the callId and room
     * stored in VideoSingle.
     */
    fun callPatient(uuid: String?){
        callKit?.call(uuid, TUICallDefine.MediaType.Video) {
            val presenter = presenter()
            presenter.submitStatus(VideoSingle.getInstance().callId, VideoSingle.getInstance().room, EnumVideoCallAction.doctor_call.actionIndex)
        }
    }

    /**
     * Does nothing for students. Otherwise it re-attaches the login listener, fetches a signature
     * and logs in. Success runs in this order: log directory, LOGINED report, renderer setup on a
     * worker thread, syncSelfInfo, checkIfNull, then b. The background prefetch at the end starts
     * regardless of the login result.
     */
    fun login(b: (()->Unit)? = null){
        if (BaseConfig.isStudent()){
            return
        }
        // Removing the listener before adding it keeps repeated logins from stacking duplicate
        // callbacks.
        loginListener?.let {
            TUILogin.removeLoginListener(it)
            TUILogin.addLoginListener(loginListener)
        }
        val presenter = presenter()
        presenter.getSig {
            // An empty signature skips the login entirely, and no error is shown in that case.
            if (!TextUtils.isEmpty(it)) {
                TUILogin.login(context, 1400755273, BaseConfig.UniqueUid, it, object :
                    TUICallback() {
                    override fun onError(errorCode: Int, errorMsg: String) {
                        val msg = "登录异常 errorCode: $errorCode errorMsg:$errorMsg"
                        ToastUtil.t(msg)
                        XLLog.dwVideo(logTag, msg)
                    }

                    override fun onSuccess() {
                        XLLog.dwVideo(logTag, "腾讯云 登录成功")
                        TRTCCloud.setLogDirPath(ZhongYiBangApplication.getInstance().cacheDir.absolutePath + "/liteAvLog/")
                        presenter().loginTencentStatus(EnumVideoLogin.LOGINED.actionIndex)
                        try {
                            //初始化
                            ThreadHelper.getInstance().execute(Runnable {
                                // Runs off the caller's thread through ThreadHelper. The try only
                                // covers scheduling the task, not exceptions thrown inside the
                                // Runnable.
                                FURenderer.getInstance().setup(context.applicationContext)
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // b runs only after setSelfInfo succeeds. If doctor info is missing or
                        // setSelfInfo errors, neither checkIfNull nor b is invoked.
                        syncSelfInfo{
                            checkIfNull()
                            b?.invoke()
                        }
                    }
                })
            }
        }
        // This signalling listener only logs invitations and does not affect call handling.
        signalingListener?.let { V2TIMManager.getSignalingManager().removeSignalingListener(it) }
        val listener = object : V2TIMSignalingListener(){
            override fun onReceiveNewInvitation(
                inviteID: String,
                inviter: String,
                groupID: String,
                inviteeList: List<String>,
                data: String
            ) {
                super.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data)
                Log.d(logTag, "onReceiveNewInvitation: $inviteID")
            }
        }
        signalingListener = listener
        V2TIMManager.getSignalingManager().addSignalingListener(listener)
        val p = presenter()
        // Example: with three default images where the second download returns null, the third is
        // skipped. The self-uploaded image is not fetched, and defaultBg and
        // VideoSingle.defaultBackground keep their old values.
        p.videoBgs {
            CoroutineScope(Dispatchers.Main).launch {
                // stop as soon as one default image fails to download
                it.defaultImages.forEach { defaults ->
                    if (downloadSegment(defaults.imageUrl) == null)
                        return@launch
                }
                it.selfUploadImage?.let { self ->
                    if (!TextUtils.isEmpty(self.imageUrl)){
                        downloadSegment(self.imageUrl)
                    }
                }
                // Set only after every default image downloaded. A null defaultBackground becomes
                // the empty string.
                defaultBg = it.defaultBackground?:""
                VideoSingle.getInstance().defaultBackground = defaultBg
            }

        }
    }

    /**
     * Does nothing when no user id is logged in. Otherwise the local state is reset, and the
     * EventBus subscription removed, before the asynchronous logout. The logout result is only
     * logged.
     */
    fun logout(){
        if (TUILogin.getUserId() == null){
            return
        }
        presenter = null
        VideoSingle.getInstance().clear()
        EventBus.getDefault().unregister(this)
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {
                Log.d(logTag, "登出")
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                Log.d(logTag, "登出error")
            }
        })
    }

    /**
     * Also returns true while the last connect callback was a failure, because connected is false
     * then.
     */
    fun isLogin(): Boolean{
        return TUILogin.isUserLogined() || !connected
    }

    /**
     * Asks for overlay access only when it is the single missing permission, so camera, microphone
     * and phone prompts are never mixed in. The return value reports whether the settings request
     * was made.
     */
    fun miniWindowOnly(isAlipay: Boolean): Boolean{
        val floatOk = checkFloat()
        val capture = EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)
        val camera = EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)
        val phone = EasyPermissions.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)
        if (!floatOk && capture && camera && (if(isAlipay) phone else true)) {
            if (BrandUtils.isBrandVivo())
                XLPermiss.requestVivoFloatPermission(context)
            else
                PermissionUtils.requestFloatPermission(context)
            return true
        }
        return false
    }

    /**
     * Removes the waiting card first, then places the call 100 ms later. Handler() binds to the
     * calling thread's Looper; here it is reached from the MAIN-thread subscriber.
     */
    fun delayedCallPatient(tag: String?){
        FloatCallService.stopVideoFloatService(appContext)
        Handler().postDelayed({
            callPatient(tag)
        }, 100)
    }

    /**
     * Always cancels the running timer first. When RtcEngine.isFromWeChat is true, no heartbeat
     * runs. Otherwise one beat fires immediately, then one every 30 * 1000 ms.
     */
    fun startStopHeartbeat(){
        heartbeatTimer?.cancel()
        heartbeatTimer = null
        if (RtcEngine.isFromWeChat){
            return
        }
        heartbeatTimer = RxTimerUtil()
        heartbeat2() //先启动一次先
        heartbeatTimer?.interval(30 * 1000) {
            // Cancels itself from inside the tick when isFromWeChat() holds and there is no
            // callId; every other tick sends a heartbeat.
            if (RtcEngine.isFromWeChat && VideoSingle.getInstance().callId.isEmpty()) {
                heartbeatTimer?.cancel()
                heartbeatTimer = null
            } else {
                heartbeat2()
            }
        }
    }

    /**
     * Only an explicit false result counts as the patient having hung up; true or null leave the
     * call running. The posted "exception_hang_up" comes back through videoEventIM, which reports
     * the status and clears callId.
     */
    fun heartbeat2(){
        presenter().heartbeat(VideoSingle.getInstance().callId){
            if (it == false) {
                ToastUtil.showCenter(
                    context.applicationContext,
                    "患者已挂断"
                )
                EventBus.getDefault()
                    .post(MsgVideoEvent<Any>("exception_hang_up"))
                RtcEngine.leaveRoom("心跳接口")
                callKit?.resetCall()
            }
        }
    }

    /**
     * Reports the status with the callId and room currently in VideoSingle, so it must run before
     * anything clears callId.
     */
    private fun submitStatus(status: Int){
        val p = presenter()
        p.submitStatus(VideoSingle.getInstance().callId, VideoSingle.getInstance().room, status, "", null)
    }

    /**
     * Upper-casing makes the model match case-insensitive; for example, a mobileInfo containing
     * "pd1616" counts. A missing or empty header returns false.
     */
    private fun isVivoPd1616(): Boolean{
        if  (BrandUtils.isBrandVivo()) {
            val mobileInfo = BaseConfig.headers["mobileInfo"]
            if (!mobileInfo.isNullOrEmpty() && mobileInfo.uppercase(Locale.getDefault()).contains("PD1616")) {
                return true
            }
        }
        return false
    }

    /**
     * Marks a list call and shows the waiting UI. It then starts or restarts a countdown of 120
     * passed to TimerPro, tagged with the patient. Calling it again for the same patient while the
     * countdown is unfinished returns early, so the countdown is not reset.
     */
    fun fakeWaiting(fakeModel: FakeModel){
        VideoSingle.getInstance().listCall = true
        VideoSingle.getInstance().fakeModel = fakeModel
        callKit?.fakeWaitingUI(fakeModel)
        val cd = 120
        fakeTimer?.takeIf {
            it.tagId == fakeModel.patientId && !it.isComplete()
        }?.apply {
            return //回调还在 且 是同一个patientId 就不需要执行倒计时了
        }
        // The TimerPro and its callback are created only once, then reused with countDown and
        // tagId updates. The callback reads fields and the call status when it ends, not values
        // captured at creation.
        fakeTimer = if (fakeTimer == null) {
            TimerPro(object : CountDownCallback {
                override fun callback(time: Int) {
                }

                // On expiry, teardown happens only if no call has been connected, that is, when
                // the status is still None. A call already in progress is left alone.
                override fun timerEnd() {
                    XLLog.dwVideo(logTag, "到时间结束叫号")
                    val currentStatus = TUICallingStatusManager.sharedInstance(application.applicationContext).callStatus
                    if (TUICallDefine.Status.None == currentStatus) {
                        ZhongYiBangApplication.getInstance().finishVideo()
                        FloatCallService.stopVideoFloatService(appContext)
                        FloatWindowService.stopService(appContext)
                        callKit?.stopRing()
                        RtcEngine.leaveRoom("到时间结束叫号")
                        VideoSingle.getInstance().listCall = false
                    }
                }
            }, cd)
        } else fakeTimer
        fakeTimer?.countDown(cd)
        fakeTimer?.tagId = fakeModel.patientId
    }

    /**
     * Blanking the tag makes the next fakeWaiting restart the countdown even for the same patient.
     */
    fun clearFakeTimer(){
        fakeTimer?.tagId = ""
    }
    /**
     * Receives events on the main thread, and only while registered through init. It handles the
     * state reports and teardown for every call action. Several branches post a second event that
     * comes back into this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoEventIM(event: MsgVideoEvent<Any>) {
        when (event.action){
            "VIDEO_CALL_ACTION" -> {
                // event.t is cast straight to String, so a non-String payload throws
                // ClassCastException here.
                val actionIndex  = event.t as String
                Log.d(logTag, "eventIM: ${event.action} --- $actionIndex")
                // Re-posts as "patient_refuse", which this subscriber then reports through
                // submitStatus. The room is left and the kit reset only for isFromAlipay calls.
                if (actionIndex == EnumVideoCallAction.patient_refuse.actionIndex.toString()) {
                    EventBus.getDefault().post(
                        MsgVideoEvent<Any>("patient_refuse"))
                    FloatCallService.stopVideoFloatService(appContext)
                    ToastUtil.t("患者已拒绝")
                    if (RtcEngine.isFromAlipay) {
                        RtcEngine.leaveRoom("患者拒绝接听")
                        callKit?.resetCall()
                    }
                }
            }
            "doctor_answer" -> {
                Log.d(logTag, "eventIM: doctor_answer ok")
                submitStatus(EnumVideoCallAction.doctor_answer.actionIndex)
            }
            "doctor_cancel" -> {
                Log.d(logTag, "eventIM: doctor_cancel ok")
                submitStatus(EnumVideoCallAction.doctor_cancel.actionIndex)
            }
            "exception_hang_up" -> {
                Log.d(logTag, "eventIM: exception_hang_up ok")
                submitStatus(EnumVideoCallAction.exception_hang_up.actionIndex)
                // callId is cleared after submitStatus, so the report still carries the ending
                // call's id.
                VideoSingle.getInstance().callId = ""
            }
            "doctor_hang_up" -> {
                Log.d(logTag, "eventIM: doctor_hang_up ok")
                submitStatus(EnumVideoCallAction.doctor_hang_up.actionIndex)
            }
            "patient_refuse" -> {
                Log.d(logTag, "eventIM: patient_refuse ok")
                submitStatus(EnumVideoCallAction.patient_refuse.actionIndex)
            }
            "patient_cancel" -> {
                Log.d(logTag, "eventIM: patient_cancel")
                submitStatus(EnumVideoCallAction.patient_cancel.actionIndex)
            }
            "patient_un_answer" -> {
                Log.d(logTag, "eventIM: patient un answer ok")
                ToastUtil.t("患者暂未接听")
                submitStatus(EnumVideoCallAction.patient_un_answer.actionIndex)
            }
            "change_audio" -> {
                Log.d(logTag, "eventIM: change_audio")
                RtcEngine.hangupNull()
                submitStatus(EnumVideoCallAction.change_audio.actionIndex)
            }
            "callOffHook" -> {
                // A phone going off-hook has three outcomes. During a call, the call is hung up.
                // For an isFromAlipay call with no call status, the room is left and the call is
                // cancelled. When the doctor is being called, the incoming call is rejected.
                Log.d(logTag, "eventIM: ACTION_CALL_OFFHOOK")
                if (VideoSingle.getInstance().isOnThePhone(appContext)){
                    RtcEngine.hangupNull()
                    EventBus.getDefault()
                        .post(MsgVideoEvent<Any>("exception_hang_up"))
                    XLLog.dwVideo(logTag, "因接听电话中断 ACTION_CALL_OFFHOOK")
                } else {
                    if (RtcEngine.isFromAlipay
                        && TUICallingStatusManager.sharedInstance(appContext).callStatus == TUICallDefine.Status.None){
                        RtcEngine.leaveRoom("接听电话，取消叫号")
                        // For a list call the cancel goes through VIDEO_OPERATION_CANCEL_CALL with
                        // the fakeModel's orderId. With no fakeModel the orderId is "", so
                        // cancelCall only tears down locally.
                        if (VideoSingle.getInstance().listCall) {
                            EventBus.getDefault().post(
                                MsgVideoEvent("VIDEO_OPERATION_CANCEL_CALL",
                                    VideoSingle.getInstance().fakeModel?.orderId ?: ""))
                        } else {
                            EventBus.getDefault().post(
                                MsgVideoEvent<Any>("doctor_cancel"))
                            FloatCallService.stopVideoFloatService(application.applicationContext)
                        }
                    } else {
                        if (VideoSingle.getInstance().currentStatus
                            == EnumVideoCallAction.doctor_is_being_called.actionIndex) {
                            RtcEngine.rejectNull()
                            EventBus.getDefault().post(
                                MsgVideoEvent<Any>("doctor_refuse"))
                            // The status is reset to None after rejecting, so later checks in
                            // timerEnd and this handler see no call in progress.
                            TUICallingStatusManager.sharedInstance(appContext)
                                .updateCallStatus(TUICallDefine.Status.None)
                        }
                    }
                }
            }
            "UPLOAD_ERROR" -> {//上传错误日志
                // A null payload becomes an empty camera id.
                val cameraIdU = event.t as String? ?: ""
                // Worked example: event.msg = [[5, "x"]] yields code 5. An empty msg, or a first
                // element that is not a non-empty array, leaves code at 0.
                var code = 0
                event.msg?.run {
                    if (isNotEmpty()){
                        val errorCode = this[0]
                        if (errorCode is Array<*> && errorCode.isNotEmpty()) {
                            code = errorCode[0] as Int
                        }
                    }
                }
                presenter().errorListener(VideoSingle.getInstance().callId, code, cameraIdU)
            }
            "RESUME_CODE_FAKE_CALL" -> {
                // Restores the waiting UI one second later, only if the stored fakeModel belongs
                // to the same patient. A null or mismatched payload does nothing.
                val pId = event.t as String? ?: ""
                VideoSingle.getInstance().fakeModel?.takeIf {
                    pId == it.patientId
                }?.apply {
                    Handler(Looper.getMainLooper()).postDelayed({
                        fakeWaiting(this)
                    }, 1000)

                }
            }
            "realVideoCall" -> {
                // Places the call only while a callId exists and the floating card's tag, set in
                // gotoVideo, equals the event's patient id.
                val pId = event.t as String
                if (!TextUtils.isEmpty(VideoSingle.getInstance().callId)) {
                    FloatCallService.getLayout()?.tag?.let {
                        if(pId == it as String) {
                            delayedCallPatient(it)
                        }
                    }
                }
            }
            "stopVideoFloatService" -> {
                FloatCallService.stopVideoFloatService(appContext)
            }
            "startStopMPaasHeartbeat" -> {
                startStopHeartbeat()
            }
            "VIDEO_OPERATION_CANCEL_CALL" -> {
                // Clears the list-call state before and after cancelCall: the fakeModel is dropped
                // and the countdown finished so that timerEnd cannot also tear down.
                XLLog.dwVideo(logTag, "医生取消叫号")
                VideoSingle.getInstance().fakeModel = null
                fakeTimer?.finish()
                cancelCall(event.t as String?)
                VideoSingle.getInstance().listCall = false
            }
            "networkRecoveryCheckVideoCallInfo" -> {//网络恢复检测通话状态
                // Only for an active isFromAlipay call. Server call statuses 7 through 10 (11
                // excluded) lead to the same hang-up handling used by heartbeat2.
                if (VideoSingle.getInstance().callId.isNotEmpty() && RtcEngine.isFromAlipay){
                    presenter().getVideoCallInfo(VideoSingle.getInstance().callId){
                        it?.let {videoCallInfo ->
                            val callStatus = videoCallInfo.callStatus
                            if (7 <= callStatus && callStatus < 11) {//挂断
                                ToastUtil.showCenter(
                                    context.applicationContext,
                                    "患者已挂断"
                                )
                                EventBus.getDefault()
                                    .post(MsgVideoEvent<Any>("exception_hang_up"))
                                RtcEngine.leaveRoom("断网恢复后，患者已挂断")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns silently, without invoking callback, when no doctor info is loaded. It builds the
     * kit first if needed. The callback runs only on success; on error a toast is shown and the
     * chain waiting on callback stops.
     */
    fun syncSelfInfo(callback: () -> Unit) {
        val doctorInfo = DoctorInfoSingle.getInstance(context).doctorInfo ?: return
        if (callKit == null){
            init()
        }
        callKit?.setSelfInfo(
            doctorInfo.name, doctorInfo.headUrl,
            object : TUICommonDefine.Callback {
                override fun onSuccess() {
                    XLLog.dwVideo(logTag, "onSuccess: setSelfInfo")
                    callback()
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    val msg = "onError: $errorCode $errorMessage"
                    XLLog.dwVideo(logTag, msg)
                    ToastUtil.t(errorMessage)
                }
            })
    }
}
