/*
 * Wraps the video-call endpoints: background images, user signatures, calling patients,
 * heartbeats, error and status reports, and call info. Each method passes its arguments to one
 * IVideoChatApi call and routes it through BaseModel's requestApi with the caller's callback. The
 * methods keep no state of their own beyond the shared API proxy, so the code imposes no order of
 * calls.
 */
package com.zenmerix.mvp.function.videoChat

import android.content.Context
import com.zenmerix.doctor.models.SegmentBgs
import com.zenmerix.mvp.api.IVideoChatApi
import com.zenmerix.mvp.bean.video.VideoCallInfoBean
import com.zenmerix.mvp.bean.video.VideoDoOperationBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class VideoChatModel(context: Context?) : BaseModel(context) {
    /**
     * This is created once when the model is built, so every request below reuses the same API
     * proxy.
     */
    private val videoChatApi: IVideoChatApi = getApi(IVideoChatApi::class.java)

    /**
     * 保存自定义的背景
     */
    fun saveVideoBg(imageUrl: String, isDelete: Boolean, callback: ApiInterface<Any?>) {
        requestApi(
            videoChatApi.saveVideoBg(imageUrl, isDelete), callback, false
        )
    }

    /**
     * 分割背景
     */
    fun videoBgs(callback: ApiInterface<SegmentBgs?>) {
        requestApi(
            videoChatApi.videoBgs(), callback, false
        )
    }


    /**
     * 开始调用患者
     */
    fun callPatientId(patientId: String, reserveId: String, callback: ApiInterface<Any?>) {
        // This passes a fourth positional flag as true, as callAliPayPatient and getAudioRecordUrl
        // also do. submitStatus passes it false, and the other positional calls omit it.
        requestApi(
            videoChatApi.callPatientId(patientId, reserveId), callback, false, true
        )
    }

    /**
     * 获取UserSig
     *
     * @param videoCallSdkType 视频通话类型
     */
    fun remoteUserSig(videoCallSdkType: Int, callback: ApiInterface<Any?>) {
        requestApi(
            videoChatApi.remoteUserSig(videoCallSdkType), callback, false
        )
    }


    /**
     * 心跳
     */
    fun heartbeat(callId: String, callback: ApiInterface<Boolean>) {
        // The callback is typed Boolean, unlike the Any? results of most methods here, so the
        // heartbeat reply arrives already typed.
        requestApi(
            videoChatApi.heartbeat(callId), callback, false
        )
    }


    /**
     * 获取当前通话的信息
     */
    fun currentCallInfo(patientId: String, callback: ApiInterface<Any?>) {
        requestApi(
            videoChatApi.currentCallInfo(patientId), callback, false
        )
    }

    /**
     * 结束通话
     */
    fun clearVideoCall() {
        // Only the request is passed, with no callback, so callers never learn the outcome of
        // ending the call.
        requestApi(
            videoChatApi.clearVideoCall()
        )
    }


    /**
     * 报错上传
     *
     * @param code    错误码
     * @param message 错误信息
     */
    fun errorListener(
        callId: String,
        code: Int,
        message: String,
        callback: ApiInterface<Any?>
    ) {
        // Sends callId, code and message to the API unchanged and in that order.
        requestApi(
            videoChatApi.errorListener(
                callId, code, message
            ), callback, false
        )
    }

    /**
     * 跨诊所叫号
     */
    fun callAliPayPatient(
        patientId: String,
        reserveId: String,
        roomId: String,
        roomToken: String,
        callback: ApiInterface<VideoDoOperationBean>
    ) {
        // Both room identifiers travel with the patient and reservation ids, and the reply is
        // typed as VideoDoOperationBean.
        requestApi(
            videoChatApi.callAliPayPatient(
                patientId, reserveId, roomId, roomToken
            ), callback, false, true
        )
    }

    /***
     * 获取视频录制地址
     */
    fun getAudioRecordUrl(callId: String, callback: ApiInterface<Any?>) {
        requestApi(
            videoChatApi.getAudioRecordUrl(callId), callback, false, true
        )
    }

    /**
     * SDK登录状态上报
     */
    fun loginTencentStatus(stat: Int, callback: ApiInterface<Any?>) {
        // stat is sent as text rather than as an Int, so for example 2 is sent as "2".
        requestApi(
            videoChatApi.loginStatus(stat.toString() + ""), callback, false
        )
    }

    /**
     * 提交状态
     *
     * @param callId          视频通话ID
     * @param roomId          房间号
     * @param actionEventType 动作
     * @param exceptionCode   异常码
     */
    fun submitStatus(
        totalTime: String,
        callId: String,
        roomId: String,
        actionEventType: Int,
        exceptionCode: String,
        callback: ApiInterface<Any>
    ) {
        // The API receives totalTime first, then callId, roomId, actionEventType and
        // exceptionCode, matching the parameter order. Both flags are explicitly false.
        requestApi(
            videoChatApi.submitStatus(
                totalTime,
                callId,
                roomId,
                actionEventType,
                exceptionCode
            ), callback, false, false
        )
    }

    /**
     * 获取视频基本信息
     */
    fun getVideoCallInfo(callId: String?, callback: ApiInterface<VideoCallInfoBean>) {
        // callId may be null and is passed through as is.
        requestApi(
            videoChatApi.getVideoCallInfo(callId),
            callback,
            false
        )
    }

    /**
     * 获取通话延时时间
     */
    fun delayTime(callId: String, callback: ApiInterface<Any>) {
        // Follows the same pattern as getVideoCallInfo.
        requestApi(
            videoChatApi.delayTime(callId),
            callback,
            false
        )
    }
}
