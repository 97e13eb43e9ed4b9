/*
 * The view of a one-to-one video call: the background view (its first child, which the app binds
 * as TuicallingBackgroundSingleViewBinding) with the patient's name and video, the call controls
 * (microphone, speaker, camera, hang up, which the app hears as doctor_hang_up) and the float
 * button, which moves the call into the floating window. Each control goes through RtcEngine, and
 * TUICallingStatusManager keeps the result.
 */
package com.tencent.qcloud.tuikit.tuicallkit.view.root

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.TUIVideoView
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKitImpl
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoCallAction
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuicallkit.ui.R
import com.tencent.qcloud.tuikit.tuicallkit.ui.databinding.TuicallingBackgroundSingleViewBinding
import com.tencent.qcloud.tuikit.tuicallkit.ui.databinding.TuicallingFuncationViewVideoBinding
import com.tencent.qcloud.tuikit.tuicallkit.ui.databinding.TuicallingSingleVideoUserViewBinding
import com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow.FloatWindowService
import com.tencent.qcloud.tuikit.tuicallkit.wrapper.RtcEngine
import com.zenmerix.basemodule.bean.MsgVideoEvent
import org.greenrobot.eventbus.EventBus

class BaseCallView(context: Context) : FrameLayout(context) {
    private val background = TuicallingBackgroundSingleViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val functions = TuicallingFuncationViewVideoBinding.inflate(LayoutInflater.from(context),
        background.rlSingleFunction, true)
    private val remoteView = TUIVideoView(context)
    private val user = TuicallingSingleVideoUserViewBinding.inflate(LayoutInflater.from(context),
        background.rlSingleVideoUser, true)

    init {
        user.tvUserName.text = VideoSingle.getInstance().fakeModel?.patientName.orEmpty().ifEmpty { "患者" }
        background.rlVideoContainer.addView(remoteView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        background.tvHangup.setOnClickListener {
            RtcEngine.hangup(null)
            // The doctor hung up: the app reports it (CallKit's doctor_hang_up) before the kit resets.
            EventBus.getDefault().post(MsgVideoEvent<Any>(EnumVideoCallAction.doctor_hang_up.name))
            TUICallKitImpl.createInstance(context).resetCall()
        }
        functions.llMute.setOnClickListener {
            if (TUICallingStatusManager.sharedInstance(context).isMicMute) {
                RtcEngine.openMicrophone(null)
            } else {
                RtcEngine.closeMicrophone()
            }
        }
        functions.llHandsfree.setOnClickListener {
            val speaker = TUICallingStatusManager.sharedInstance(context).audioPlaybackDevice ==
                    TUICommonDefine.AudioPlaybackDevice.Speakerphone
            RtcEngine.selectAudioPlaybackDevice(if (speaker) TUICommonDefine.AudioPlaybackDevice.Earpiece
            else TUICommonDefine.AudioPlaybackDevice.Speakerphone)
        }
        functions.llOpenCamera.setOnClickListener {
            val status = TUICallingStatusManager.sharedInstance(context)
            if (status.isCameraOpen) {
                RtcEngine.closeCamera()
            } else {
                RtcEngine.openCamera(status.frontCamera, null, null)
            }
        }
        findViewById<View>(R.id.tui_float_btn)?.setOnClickListener {
            FloatWindowService.startFloatWindow(context)
            (context as? Activity)?.moveTaskToBack(true)
        }
    }

    /**
     * The patient's video goes into the video container.
     */
    fun showRemoteVideo(userId: String) {
        RtcEngine.startRemoteView(userId, remoteView, null)
    }
}
