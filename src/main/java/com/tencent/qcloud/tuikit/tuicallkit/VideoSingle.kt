/*
 * The state of the doctor's current video call shared by the call kit and the app's screens: the
 * server's call id and call settings (jsonStr), whether the doctor may close the camera, the
 * waiting card's patient (fakeModel), whether the call was placed from the video order list, the
 * last status reported to the server, the list's video mode and the ids kept for diagnosis.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import android.content.Context
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuicallkit.wrapper.RtcEngine
import com.zenmerix.basemodule.bean.FakeModel

class VideoSingle private constructor() {
    companion object {
        val instance: VideoSingle by lazy { VideoSingle() }

        @JvmName("obtainInstance")
        fun getInstance(): VideoSingle = instance
    }

    var callId: String = ""
    var canCloseCam: Boolean = true
    var jsonStr: String? = null
    var fakeModel: FakeModel? = null
    /** While the floating waiting card is up. */
    var fakeCall: Boolean = false
    var currentStatus: Int = -1
    var orderId: String = ""
    var diagPatientId: String = ""
    var defaultBackground: String = ""

    /** The call was placed from the video order list. */
    @JvmField
    var listCall: Boolean = false

    /** The order list's video mode (2: the waiting list is called in turn). */
    @JvmField
    var videoMode: Int = 0

    fun setListCall(listCall: Boolean) {
        this.listCall = listCall
    }

    fun setVideoMode(videoMode: Int) {
        this.videoMode = videoMode
    }

    /** The RTC room of the call. */
    val room: String
        get() = RtcEngine.roomId ?: ""

    /** The patient the doctor is calling or talking with. */
    val patientId: String
        get() = fakeModel?.patientId ?: ""

    /** A call placed from a chat carries no order. */
    val isChat: Boolean
        get() = fakeModel?.orderId.isNullOrEmpty()

    /** A call is waiting or connected, or the waiting card is up. */
    fun isOnThePhone(context: Context): Boolean {
        return fakeCall || TUICallingStatusManager.sharedInstance(context).callStatus != TUICallDefine.Status.None
    }

    fun clear() {
        callId = ""
        canCloseCam = true
        jsonStr = null
        fakeModel = null
        fakeCall = false
        currentStatus = -1
        orderId = ""
        diagPatientId = ""
        listCall = false
    }
}
