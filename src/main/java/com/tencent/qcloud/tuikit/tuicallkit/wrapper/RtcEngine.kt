/*
 * Routes each call operation to one of two media backends. When isFromWeChat is true, calls go to
 * TUICallEngine; otherwise they go to the AlipayRtcEngine that init creates. That engine delivers
 * events on a background HandlerThread, and the listener reposts most of that work to the
 * main-thread handler, where it updates the singleton's session fields and notifies the one
 * TUICallObserver. A session runs from init, through onRoomInfo, call, onParticipantsEnter and
 * onRemoteViewFirstFrame, to leaveRoom, where recycler resets everything. Camera frames pass
 * through FURenderer, and TUICallingStatusManager tracks every device and status change.
 */
package com.tencent.qcloud.tuikit.tuicallkit.wrapper

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.alipay.mobile.artvc.client.ARTVCView
import com.alipay.mobile.artvc.constants.PublishAudioSource
import com.alipay.mobile.artvc.constants.PublishVideoSource
import com.alipay.mobile.artvc.constants.VideoProfile
import com.alipay.mobile.artvc.engine.AlipayRtcEngine
import com.alipay.mobile.artvc.params.AlipayRtcOptions
import com.alipay.mobile.artvc.params.CreateRoomParams
import com.alipay.mobile.artvc.params.FeedInfo
import com.alipay.mobile.artvc.params.JoinRoomParams
import com.alipay.mobile.artvc.params.ParticipantInfo
import com.alipay.mobile.artvc.params.ParticipantLeaveInfo
import com.alipay.mobile.artvc.params.PublishConfig
import com.alipay.mobile.artvc.params.RoomInfo
import com.alipay.mobile.artvccore.api.enums.APScalingType
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.nama.FURenderer
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.TUICommonDefine.AudioPlaybackDevice
import com.tencent.qcloud.tuikit.TUICommonDefine.Callback
import com.tencent.qcloud.tuikit.TUICommonDefine.Camera
import com.tencent.qcloud.tuikit.TUICommonDefine.PlayCallback
import com.tencent.qcloud.tuikit.TUICommonDefine.RoomId
import com.tencent.qcloud.tuikit.TUICommonDefine.ValueCallback
import com.tencent.qcloud.tuikit.TUIVideoView
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.TUILog
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKitImpl
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuicallkit.internal.ServiceInitializer
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.zenmerix.basemodule.bean.MsgVideoEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import org.greenrobot.eventbus.EventBus

/**
 * All session state lives in this singleton, so only one call is tracked at a time, and
 * leaveRoom/recycler must reset it before the next session starts.
 */
object RtcEngine {
    fun init(
        context: Context,
        isCreateRoom: Boolean = false,
        isUserJoinDoCall: Boolean = false,
        block: ((RoomInfo) -> Unit)? = null
    ) {
        // Switching to false sends every later routed method to the AlipayRtcEngine branch until
        // recycler sets it back to true.
        isFromWeChat = false
        // 初始化RtcEngine
        if (!eventHandlerThread.isAlive) {
            eventHandlerThread.start()
        }

        // 初始化ARTVC客户端
        var options = AlipayRtcOptions()
        options.bizName = BIZ_NAME
        options.subBiz = SUB_BIZ

        options.serverAddr = "wss://mrtc.mpaas.cn-hangzhou.aliyuncs.com/ws"

        options.logger = RtcEngineLogger();

        // The instance is kept in alipayRtcEngine for all the non-TUICallEngine branches; while it
        // is null, every `?.` call on it does nothing.
        alipayRtcEngine = AlipayRtcEngine.getInstance(context, options)
        // 设置listener
        alipayRtcEngine?.setRtcListenerAndHandler(alipayRtcEngineEventListener, eventHandler)
        // Publishing is done explicitly, in call() and in onRemoteViewFirstFrame().
        alipayRtcEngine?.setAutoPublishSubscribe(false, true)
        // Both values are stored before createRoom is sent, so onRoomInfo and onParticipantsEnter
        // see them when the asynchronous results come back.
        this.isUserJoinDoCall = isUserJoinDoCall
        this.createRoomBlack = block
        // Without isCreateRoom the engine is only prepared and no room request goes out.
        if (isCreateRoom) {
            callAlipay()
        }

        XLLog.dwVideo(
            TAG, "支付宝拨打入口 init() isCreateRoom:$isCreateRoom isUserJoinDoCall:$isUserJoinDoCall"
        )
    }

    fun onRequestPermissionsResult(
        context: Context,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // If the engine is missing, it is created with default arguments. Because init also sets
        // isFromWeChat to false, a permission result can switch routing to the AlipayRtcEngine
        // branch.
        if(alipayRtcEngine == null) init(context)
        alipayRtcEngine?.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
    }

    private val BIZ_NAME: String
        private get() {
            return "YOUR_BIZ_NAME"
        }

    /**
     * Builds the room request from the current user id, BIZ_NAME, SUB_BIZ, SIGNATURE and APP_ID.
     * SIGNATURE is a public var read here, so callers set it before init(isCreateRoom = true). The
     * reply arrives asynchronously in onRoomInfo.
     */
    private fun callAlipay() {
        val createRoomParams = CreateRoomParams()
        createRoomParams.uid = BaseConfig.UniqueUid
        createRoomParams.bizName = BIZ_NAME
        createRoomParams.subBiz = SUB_BIZ
        createRoomParams.type = 2
        createRoomParams.signature = SIGNATURE
        createRoomParams.appid = APP_ID
        // 发起创建房间请求，结果在 onRoomInfo() 中返回

        alipayRtcEngine?.createRoom(createRoomParams)
    }

    /**
     * Stays null until init runs; recycler does not clear it, so a later
     * onRequestPermissionsResult does not re-create it.
     */
    private var alipayRtcEngine: AlipayRtcEngine? = null
    /**
     * Lazy, so one listener is built on the first init and then reused. It reads the singleton's
     * fields at event time, so it always sees the current session.
     */
    private val alipayRtcEngineEventListener by lazy {
        object : RtcEngineEventHandlerListener() {

            /**
             * Runs on the event thread. Only infos[0] is used as the peer. The posted block first
             * completes the callback that call() stored, then records peerInfo, then notifies the
             * observer, and only afterwards triggers the TUICallKitImpl join step.
             */
            override fun onParticipantsEnter(infos: List<ParticipantInfo>) {
                super.onParticipantsEnter(infos)
                handler.post {
                    createRoomCallback?.onSuccess()
                    // A non-null peerInfo also enables network-recovery tracking in
                    // onCurrentNetworkType and supplies the peer uid in bandwidth reports.
                    peerInfo = infos[0]
                    tRtcObserver?.onUserJoin(infos[0].uid)
                    if (isUserJoinDoCall) {
                        TUICallKitImpl.createInstance(mApplication)
                            .onUserJoinDoCallByAlipayRtcEngine(infos[0].uid)
                    }
                    // recycler posts the same event again when the session ends.
                    EventBus.getDefault().post(MsgVideoEvent<Any>("startStopMPaasHeartbeat"))
                    XLLog.dwVideo(
                        TAG, "2.用户进入房间 onParticipantsEnter() $peerInfo "
                    )
                }
                toast("${infos[0].uid}  进入房间")
            }

            /**
             * Any leave notice ends the whole session. leaveRoom runs before the observer calls,
             * so peerInfo and remoteView are already cleared when onUserLeave and onCallEnd
             * arrive. onCallEnd is always reported as Video, Caller, with a duration of 0.
             */
            override fun onParticipantsLeave(uidList: List<ParticipantLeaveInfo>) {
                super.onParticipantsLeave(uidList)
                handler.post {
                    leaveRoom("用户退出房间 onParticipantsLeave()")
                    tRtcObserver?.onUserLeave(uidList[0].uid)
                    tRtcObserver?.onCallEnd(
                        null, TUICallDefine.MediaType.Video, TUICallDefine.Role.Caller, 0
                    )
                    XLLog.dwVideo(
                        TAG, "5.用户退出房间 onParticipantsLeave() ParticipantLeaveInfo{uid=${uidList[0].uid}, exitType=${uidList[0].exitType}}"
                    )
                }
            }

            /**
             * Fires when a subscribed remote feed renders its first frame. Only at that point does
             * the local side publish microphone audio at 720x1280, 30 fps, and move the engine's
             * ARTVCView into the TUIVideoView given earlier to startRemoteView.
             */
            override fun onRemoteViewFirstFrame(info: FeedInfo, view: ARTVCView) {
                super.onRemoteViewFirstFrame(info, view)
                XLLog.dwVideo(TAG, "3.订阅的视频流开始渲染 onRemoteViewFirstFrame() $info ")
                handler.post {
                    TUICallKitImpl.createInstance(mApplication).updateUserByAlipayRtcEngine(info.uid)
                    alipayRtcEngine?.publish(PublishConfig().apply {
                        this.audioSource = PublishAudioSource.AUDIO_SOURCE_MIC
                        this.videoProfile = VideoProfile.PROFILE_720_1280P_30
                    })
                    // If startRemoteView has not stored a view yet, the remote ARTVCView is never
                    // attached and onCallBegin is not fired for this frame.
                    remoteView?.let {
                        // Clearing first ensures the container holds only this one remote view,
                        // even if first-frame events repeat.
                        it.removeAllViews()
                        view.setZOrderMediaOverlay(false)
                        (it.addView(view))
                        view.setAPScalingType(APScalingType.SCALE_ASPECT_FILL)
                        view.requestLayout()
                        // A fresh empty RoomId is passed here, not the stored roomId string.
                        tRtcObserver?.onCallBegin(
                            TUICommonDefine.RoomId(), TUICallDefine.MediaType.Video, TUICallDefine.Role.Caller
                        )
                        XLLog.dwVideo(
                            TAG, "4.展示对方视频流 onRemoteViewFirstFrame() $roomId "
                        )
                    }
                }
                toast("${info.uid}  展示")
            }

            override fun onRoomInfo(info: RoomInfo?) {
                super.onRoomInfo(info)
                // A null info is dropped, so roomId, rToken and createRoomBlack stay unchanged and
                // the block is never invoked.
                if (info == null)
                    return
                handler.post {
                    // roomId and rToken are written on the main thread, and the caller's block
                    // then receives the full RoomInfo.
                    roomId = info.roomId
                    rToken = info.rtoken
                    createRoomBlack?.invoke(info)
                    XLLog.dwVideo(
                        TAG, "1.创建房间成功 onRoomInfo() $info "
                    )
                }
            }

            override fun onBandwidthImportanceChangeNotify(
                isLow: Boolean, currentBandwidth: Double, feedInfo: FeedInfo
            ) {
                super.onBandwidthImportanceChangeNotify(isLow, currentBandwidth, feedInfo)
                // Only low-bandwidth notices are forwarded; recoveries are ignored. The report
                // always has two entries, the local user first and the peer second. Unlike other
                // events, it is sent from the event thread without posting.
                if (isLow) {
                    // Example: if feedInfo.uid equals the local uid, the local user is Down and
                    // peerInfo?.uid is Good (that uid is null if nobody has joined). For any other
                    // uid, the local user is Good and feedInfo.uid is Down.
                    val isSelfNetWorkDown = BaseConfig.UniqueUid == feedInfo.uid
                    tRtcObserver?.onUserNetworkQualityChanged(
                        arrayListOf(
                            TUICommonDefine.NetworkQualityInfo().run {
                                userId = BaseConfig.UniqueUid
                                quality = if (isSelfNetWorkDown) {
                                    TUICommonDefine.NetworkQuality.Down
                                } else {
                                    TUICommonDefine.NetworkQuality.Good
                                }
                                this
                            },
                            TUICommonDefine.NetworkQualityInfo().run {
                                userId = if (isSelfNetWorkDown)
                                    peerInfo?.uid
                                else
                                    feedInfo.uid
                                quality = if (isSelfNetWorkDown) {
                                    TUICommonDefine.NetworkQuality.Good
                                } else {
                                    TUICommonDefine.NetworkQuality.Down
                                }
                                this
                            },
                        )
                    )
                    XLLog.dwVideo(
                        TAG, "x.带宽变化 isSelf = ${isSelfNetWorkDown} ${feedInfo.uid} onBandwidthImportanceChangeNotify() $currentBandwidth 当前通话网络连接质量不佳"
                    )
                }
            }

            // 网络状态 0：无网络 1：wifi 2:移动网络
            override fun onCurrentNetworkType(type: Int) {
                super.onCurrentNetworkType(type)
                // The mobile-data toast is shown on every type-2 report, not only on a change.
                if (type == 2) {
                    ToastUtil.showCenter(mApplication, "移动网络下将产生手机流量")
                }
                // The recovery event fires only on a transition from 0 to 1 or 2 seen while a peer
                // is present. Example: last 0 and new 1 posts the event. Starting from the reset
                // value of -1, nothing is posted.
                if (peerInfo != null && lastNetworkType == 0 && (type == 1 || type == 2)) {
                    EventBus.getDefault().post(MsgVideoEvent<Any>("networkRecoveryCheckVideoCallInfo"))
                }
                // The last type is recorded only during a session, so reports before anyone joins
                // leave it at -1.
                if (peerInfo != null) {
                    lastNetworkType = type
                }
                XLLog.dwVideo(
                    TAG, "x.网络状态 onCurrentNetworkType() $type = ${
                        if (type == 0) "无网络"
                        else if (type == 1) "WiFi"
                        else if (type == 2) "移动网络"
                        else ""
                    }"
                )
            }

            override fun onError(errorCode: Int, errorMessage: String, extra: Bundle?) {
                super.onError(errorCode, errorMessage, extra)
                // Every error reaches the observer, but only the codes listed below end the
                // session through leaveRoom.
                tRtcObserver?.onError(errorCode, errorMessage)
                if (errorCode == -1002 || errorCode == -117 || errorCode == -115 || errorCode == -114) {
                    handler.post {
                        leaveRoom("全局错误事件 onError()")
                    }
                }
            }
        }
    }

    internal fun toast(msg: String) {
    }

    /**
     * Starts true, so before init every routed method goes to TUICallEngine. init sets it false
     * and recycler sets it back to true.
     */
    var isFromWeChat = true
    private var peerInfo: ParticipantInfo? = null
    var roomId: String? = null
    private var rToken: String? = null
    /**
     * Set by call() and completed in onParticipantsEnter, once the peer arrives.
     */
    private var createRoomCallback: Callback? = null
    private var createRoomBlack: ((RoomInfo) -> Unit)? = null
    /**
     * The singleton holds a View reference, hence the lint suppression. recycler nulls it when the
     * session ends.
     */
    @SuppressLint("StaticFieldLeak")
    private var remoteView: TUIVideoView? = null
    private var tRtcObserver: TUICallObserver? = null
    var isUserJoinDoCall = false
    /**
     * -1 means no type has been recorded for this session; recycler restores it.
     */
    internal var lastNetworkType = -1

    /**
     * Keeps only the latest observer for the AlipayRtcEngine events, and also registers it with
     * TUICallEngine, so both backends report to the same observer.
     */
    fun addObserver(observer: TUICallObserver) {
        tRtcObserver = observer
        TUICallEngine.createInstance(mApplication).addObserver(observer)
    }

    /**
     * Restores every session field to its starting value. Because isFromWeChat becomes true again,
     * later calls route to TUICallEngine until the next init. It also closes the camera through
     * TUICallEngine and releases FURenderer. alipayRtcEngine itself is kept.
     */
    private fun recycler() {
        isFromWeChat = true
        peerInfo = null
        roomId = null
        rToken = null
        createRoomCallback = null
        createRoomBlack = null
        remoteView = null
        isUserJoinDoCall = false
        lastNetworkType = -1
        EventBus.getDefault().post(MsgVideoEvent<Any>("startStopMPaasHeartbeat"))
        TUICallEngine.createInstance(mApplication).closeCamera()
        FURenderer.getInstance().release()
    }

    fun leaveRoom(source: String? = "") {
        XLLog.dwVideo(TAG, "isFromAlipay=${isFromAlipay} leaveRoom() source:$source")
        // Because recycler flips isFromWeChat, only the first leaveRoom in a session does
        // anything. A later one, such as onParticipantsLeave after hangup, only logs.
        if (isFromAlipay) {
            XLLog.dwVideo(TAG, "开始离开房间 leaveRoom() source:$source")
            // The engine leaves the room before recycler clears the session state and the status
            // is set to None.
            alipayRtcEngine?.leaveRoom()
            recycler()
            TUICallingStatusManager.sharedInstance(mApplication)
                .updateCallStatus(TUICallDefine.Status.None)
            XLLog.dwVideo(TAG, "成功离开房间 leaveRoom() source:$source")
        }
    }

    fun call(
        roomId: RoomId, userId: String, mediaType: TUICallDefine.MediaType, callback: Callback?
    ) {
        // On the AlipayRtcEngine branch, roomId, userId and mediaType are not used. The room
        // already exists from init, and this only publishes local media and stores the callback.
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication).call(roomId, userId, mediaType, callback)
        } else {
            // Publishes custom video with no audio. The frames come from the byte-array listener
            // in openCamera, which pushes them with pushCustomVideoData.
            alipayRtcEngine?.publish(PublishConfig().apply {
                this.videoSource = PublishVideoSource.VIDEO_SOURCE_CUSTOM
                this.audioSource = PublishAudioSource.AUDIO_SOURCE_NULL
                this.videoProfile = VideoProfile.PROFILE_720_1280P_30
            })
            createRoomCallback = callback
            // When isUserJoinDoCall is set, success is reported immediately instead of waiting for
            // a participant to enter.
            if (isUserJoinDoCall) {
                callback?.onSuccess()
            }
        }
    }

    fun groupCall(
        roomId: RoomId,
        mGroupId: String,
        list: MutableList<String>,
        mediaType: TUICallDefine.MediaType,
        callback: Callback?
    ) {
        // Group calls exist only on the TUICallEngine branch; otherwise this returns without using
        // the callback.
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication)
                .groupCall(roomId, mGroupId, list, mediaType, callback)
        }
    }

    fun joinInGroupCall(
        roomId: RoomId,
        mGroupId: String,
        mediaType: TUICallDefine.MediaType,
        callback: Callback?
    ) {
        // Same as groupCall: only the TUICallEngine branch acts.
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication)
                .joinInGroupCall(roomId, mGroupId, mediaType, callback)
        }
    }

    fun accept(callback: Callback?) {
        if (isFromWeChat) {
            // The callback is wrapped so TUICallingStatusManager is updated first: Accept on
            // success, None on error.
            TUICallEngine.createInstance(mApplication).accept(object : Callback {
                override fun onSuccess() {
                    TUILog.i(TAG, "accept")
                    TUICallingStatusManager.sharedInstance(mApplication)
                        .updateCallStatus(TUICallDefine.Status.Accept)
                    callback?.onSuccess()
                }

                override fun onError(errCode: Int, errMsg: String) {
                    TUICallingStatusManager.sharedInstance(mApplication)
                        .updateCallStatus(TUICallDefine.Status.None)
                    callback?.onError(errCode, errMsg)
                }
            })
        }
    }

    fun reject(callback: Callback?) {
        if (isFromWeChat) {
            // On success, "doctor_refuse" goes out on EventBus before the status resets and the
            // caller is told. On error, only the status resets.
            TUICallEngine.createInstance(mApplication).reject(object : Callback {
                override fun onSuccess() {
                    TUILog.i(TAG, "reject")
                    EventBus.getDefault().post(MsgVideoEvent<Any>("doctor_refuse"))
                    TUICallingStatusManager.sharedInstance(mApplication)
                        .updateCallStatus(TUICallDefine.Status.None)
                    callback?.onSuccess()
                }

                override fun onError(errCode: Int, errMsg: String) {
                    TUICallingStatusManager.sharedInstance(mApplication)
                        .updateCallStatus(TUICallDefine.Status.None)
                    callback?.onError(errCode, errMsg)
                }
            })
        }
    }

    fun rejectNull() {
        if (isFromWeChat) {
            // Rejects with no callback, so TUICallingStatusManager is not updated here.
            TUICallEngine.createInstance(mApplication).reject(null)
        }
    }

    fun hangup(callback: Callback?) {
        if (isFromWeChat) {
            // Status returns to None whether hangup succeeds or fails, then the caller's callback
            // runs.
            TUICallEngine.createInstance(mApplication).hangup(object : Callback {
                override fun onSuccess() {
                    TUILog.i(TAG, "hangup")
                    TUICallingStatusManager.sharedInstance(mApplication)
                        .updateCallStatus(TUICallDefine.Status.None)
                    callback?.onSuccess()
                }

                override fun onError(errCode: Int, errMsg: String) {
                    TUICallingStatusManager.sharedInstance(mApplication)
                        .updateCallStatus(TUICallDefine.Status.None)
                    callback?.onError(errCode, errMsg)
                }
            })
        } else {
            // The AlipayRtcEngine branch never invokes the callback. leaveRoom does the teardown
            // and also resets the status.
            XLLog.dwVideo(TAG, "结束通话 hangup() roomId:$roomId")
            leaveRoom("结束通话 hangup()")
            TUICallingStatusManager.sharedInstance(mApplication)
                .updateCallStatus(TUICallDefine.Status.None)
        }
    }

    fun hangupNull() {
        if (isFromWeChat) {
            // Same routing as hangup, but TUICallEngine gets no callback, so its branch does not
            // update the status here.
            TUICallEngine.createInstance(mApplication).hangup(null)
        } else {
            XLLog.dwVideo(TAG, "结束通话 hangupNull() roomId:$roomId")
            leaveRoom("结束通话 hangupNull()")
            TUICallingStatusManager.sharedInstance(mApplication)
                .updateCallStatus(TUICallDefine.Status.None)
        }
    }

    /**
     * The camera is always opened through TUICallEngine, on either branch. Frame handling is
     * attached only after the open succeeds, and isFromWeChat is read at that moment, not at call
     * time.
     */
    fun openCamera(camera: Camera, videoView: TUIVideoView?, callback: Callback?) {
        val mFURenderer = FURenderer.getInstance()
        TUICallEngine.createInstance(mApplication)
            .openCamera(camera, videoView, object : Callback {
                override fun onError(errCode: Int, errMsg: String) {
                    callback?.onError(errCode, errMsg)
                    XLLog.dwVideo(TAG, "开启摄像头失败 openCamera() errCode:$errCode  errMsg:$errMsg")
                }

                override fun onSuccess() {
                    TUICallingStatusManager.sharedInstance(mApplication)
                        .run {
                            val frontCamera = camera
                            // The opened camera is recorded, so the open state and
                            // facing are written together.
                            updateCameraOpenStatus(true, frontCamera)
                            updateFrontCameraStatus(frontCamera)
                        }
                    callback?.onSuccess()
                    XLLog.dwVideo(TAG, "开启摄像头成功 openCamera()")
                    val beautyManager =
                        TRTCCloud.sharedInstance(mApplication).beautyManager
                    // TRTC's own beauty uses the natural style with both levels set to 0, so
                    // FURenderer in the listener applies the only effect.
                    beautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleNature) // 美颜类型：自然
                    beautyManager.setBeautyLevel(0f)
                    beautyManager.setFaceBeautyLevel(0f)

                    if (isFromWeChat) {
                        // Texture path: FURenderer draws from the source GL texture and its output
                        // texture id replaces dest's, so frames stay on the GPU.
                        TRTCCloud.sharedInstance(mApplication).setLocalVideoProcessListener(
                            TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
                            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
                            object : TRTCCloudListener.TRTCVideoFrameListener {
                                // FURenderer is prepared when TRTC's GL context is created, before
                                // any frame reaches onProcessVideoFrame.
                                override fun onGLContextCreated() {
                                    mFURenderer.prepareRenderer(null);
                                }

                                override fun onProcessVideoFrame(
                                    src: TRTCCloudDef.TRTCVideoFrame,
                                    dest: TRTCCloudDef.TRTCVideoFrame
                                ): Int {
                                    // Facing is forced to front on every frame, whatever
                                    // switchCamera selected.
                                    mFURenderer.setCameraFacing(CameraFacingEnum.CAMERA_FRONT);
                                    dest.texture.textureId = mFURenderer.onDrawFrameSingleInput(
                                        src.texture.textureId,
                                        src.width,
                                        src.height
                                    );
                                    // Returns 0 after writing dest; this path pushes nothing to
                                    // AlipayRtcEngine.
                                    return 0;
                                }

                                override fun onGLContextDestory() {
                                    FURenderer.getInstance()
                                    mFURenderer.release();
                                }
                            })
                    } else {
                        // Byte-array path: each processed frame also feeds the AlipayRtcEngine
                        // custom video source that call() publishes.
                        TRTCCloud.sharedInstance(mApplication).setLocalVideoProcessListener(
                            4,
                            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_ARRAY,
                            object : TRTCCloudListener.TRTCVideoFrameListener {
                                override fun onGLContextCreated() {
                                    mFURenderer.prepareRenderer(null);
                                }

                                override fun onProcessVideoFrame(
                                    src: TRTCCloudDef.TRTCVideoFrame,
                                    dest: TRTCCloudDef.TRTCVideoFrame
                                ): Int {
                                    mFURenderer.setCameraFacing(CameraFacingEnum.CAMERA_FRONT);
                                    // dest.data is replaced with FURenderer output, so the local
                                    // preview and the pushed frame are the same processed bytes at
                                    // the source width and height.
                                    dest.data = mFURenderer.onDrawFrameDualInput(
                                        src.data,
                                        src.width,
                                        src.height
                                    );
                                    alipayRtcEngine?.pushCustomVideoData(
                                        dest.data, src.width, src.height, 0
                                    )
                                    return 0;
                                }

                                override fun onGLContextDestory() {
                                    mFURenderer.release();
                                }
                            })

                    }
                }
            })
    }

    fun closeCamera() {
        // Closing goes only through TUICallEngine. The recorded open state becomes false while the
        // stored front-camera value is kept.
        TUICallEngine.createInstance(mApplication).closeCamera()
        TUICallingStatusManager.sharedInstance(mApplication).run {
            val frontCamera = getFrontCamera()
            updateCameraOpenStatus(false, frontCamera)
        }
    }

    fun switchCamera(camera: Camera) {
        // Both branches switch cameras through TUICallEngine, then record the new facing.
        TUICallEngine.createInstance(mApplication).switchCamera(camera)
        TUICallingStatusManager.sharedInstance(mApplication).updateFrontCameraStatus(camera)
    }

    fun openMicrophone(callback: Callback?) {
        // On the AlipayRtcEngine branch, this unmutes local audio and ignores the callback. The
        // mute status is recorded as false on both branches, whatever the result.
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication).openMicrophone(callback)
        } else {
            alipayRtcEngine?.muteAllLocalAudio(false)
        }
        TUICallingStatusManager.sharedInstance(mApplication).updateMicMuteStatus(false)
    }

    fun closeMicrophone() {
        // Mirrors openMicrophone: mutes on the active branch, then records the mute status as
        // true.
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication).closeMicrophone()
        } else {
            alipayRtcEngine?.muteAllLocalAudio(true)
        }
        TUICallingStatusManager.sharedInstance(mApplication).updateMicMuteStatus(true)
    }

    fun selectAudioPlaybackDevice(device: AudioPlaybackDevice) {
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication).selectAudioPlaybackDevice(device)
        } else {
            // Only Speakerphone turns the speaker on; any other device value turns it off.
            alipayRtcEngine?.enableSpeaker(AudioPlaybackDevice.Speakerphone == device)
        }
        TUICallingStatusManager.sharedInstance(mApplication).updateAudioPlaybackDevice(device)
    }

    fun inviteUser(userIdList: MutableList<String>?, callback: ValueCallback<*>?) {
        // Invitations exist only on the TUICallEngine branch.
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication).inviteUser(userIdList, callback)
        }
    }

    fun startRemoteView(
        userId: String?, videoView: TUIVideoView?, callback: PlayCallback?
    ) {
        // On the AlipayRtcEngine branch, userId and callback are unused. The view is only stored
        // and filled later in onRemoteViewFirstFrame, so it must be given before the first remote
        // frame.
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication).startRemoteView(userId, videoView, callback)
        } else {
            remoteView = videoView
        }
    }

    fun stopRemoteView(userId: String?) {
        // Acts only on the TUICallEngine branch. The stored remoteView is cleared only by
        // recycler.
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication).stopRemoteView(userId)
        }
    }

    fun switchCallMediaType(callMediaType: TUICallDefine.MediaType?) {
        // Switching media type has no AlipayRtcEngine counterpart.
        if (isFromWeChat) {
            TUICallEngine.createInstance(mApplication).switchCallMediaType(callMediaType)
        }
    }

    /**
     * Read on first use, so ServiceInitializer.appContext must be set before any method here runs.
     */
    internal val mApplication: Context by lazy {
        ServiceInitializer.appContext
    }
    /**
     * One thread for the object's lifetime. It is started only in init and never stopped here.
     */
    internal val eventHandlerThread: HandlerThread by lazy {
        HandlerThread("rtc_engine_event_handler_thread")
    }
    /**
     * Created on first access. The HandlerThread must be running by then so its looper exists.
     */
    private val eventHandler: Handler by lazy {
        Handler(eventHandlerThread.looper)
    }
    /**
     * Main-looper handler; listener callbacks post here to update state and notify the observer
     * outside the event thread.
     */
    internal val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Derived from isFromWeChat with no state of its own, so it flips whenever init or recycler
     * runs.
     */
    val isFromAlipay: Boolean
        get() = !RtcEngine.isFromWeChat

    const val TAG = "videoLog"
    private const val APP_ID = "YOUR_APP_ID"
    private const val SUB_BIZ = "YOUR_APP_ID"
    /**
     * Must be assigned from outside before init(isCreateRoom = true) or testJoinRoom, which both
     * read it.
     */
    var SIGNATURE: String? = null

    /**
     * Joins using literal roomId and rtoken values instead of the stored roomId and rToken; it is
     * called nowhere in this object.
     */
    private fun testJoinRoom() {
        alipayRtcEngine?.joinRoom(JoinRoomParams().apply {
            this.roomId = "696909081740209"
            this.rtoken = "YOUR_RTOKEN"
            this.uid = BaseConfig.UniqueUid
            this.bizName = BIZ_NAME
            this.subBiz = RtcEngine.SUB_BIZ
            this.signature = SIGNATURE
            this.appid = RtcEngine.APP_ID
        })
    }

}
