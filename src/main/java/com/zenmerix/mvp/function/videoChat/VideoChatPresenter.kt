/*
 * Wraps the video-call requests of VideoChatModel and turns each server answer into a plain Kotlin
 * callback for the call screen. Every method passes an anonymous ApiErrorCodeInterface to the
 * model, and its success, fail and error overrides decide what the caller hears. Untyped responses
 * are turned back into JSON text by the shared Gson and read with JSONObject optString or
 * optBoolean, so a missing key yields an empty string or false. Error paths either send an empty
 * result or stay silent, depending on the method. submitStatus also writes the current action into
 * the VideoSingle singleton before any request is made.
 */
package com.zenmerix.mvp.function.videoChat

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoCallAction
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.models.SegmentBgs
import com.zenmerix.mvp.activity.video.CallKit
import com.zenmerix.mvp.bean.video.VideoCallInfoBean
import com.zenmerix.mvp.bean.video.VideoDoOperationBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import org.json.JSONObject

class VideoChatPresenter(val context: Context) : BasePresenter(context) {
    /**
     * Tag that marks every XLLog.dwVideo entry written by these methods.
     */
    private val logTag = "VideoChatPresenter"

    /**
     * Every request below is delegated to this model, built with the same context.
     */
    private val model = VideoChatModel(context)
    /**
     * Shared Gson instance that reserializes response objects so they can be read as JSONObject or
     * passed on as text.
     */
    val gson = Gson()

    /**
     * 呼叫
     */
    fun callAliPayPatient(patientId:String,reserveId: String,roomId:String,roomToken:String, callback: (callId: String, canCloseCamera: Boolean, currentCallInfo: String) -> Unit) {
        XLLog.dwVideo(logTag, "callPatientId")
        // The response here is typed, so fields are read directly rather than through JSON.
        model.callAliPayPatient(patientId,reserveId,roomId,roomToken, object : ApiErrorCodeInterface<VideoDoOperationBean>() {
            override fun success(t: VideoDoOperationBean?) {
                // A null response or one without currentCallInfoVO sends an empty callId, true and
                // empty info. The next block only runs when both are present, so the callback
                // fires exactly once per success.
                if (t?.currentCallInfoVO ==null){
                    callback.invoke("", true, "")
                }
                if (t != null && t.currentCallInfoVO!=null){
                    val callId = t.currentCallInfoVO?.callId?:""
                    // A missing canCloseCamera defaults to true here. In callPatientId and
                    // currentCallInfo, optBoolean makes a missing key false instead.
                    val canCloseCamera = t.currentCallInfoVO?.canCloseCamera?:true
                    // The whole info object is serialized and handed to the caller as text
                    // alongside the two extracted fields.
                    val currentCallInfo = gson.toJson(t.currentCallInfoVO)
                    callback.invoke(callId, canCloseCamera, currentCallInfo)
                }
            }

            override fun fail() {
                XLLog.dwVideo(logTag, "callPatientId fail")
                super.fail()
            }

            // Server errors give the caller the same empty triple as a response without call info.
            override fun error(t: VideoDoOperationBean?, code: String?, message: String?) {
                callback.invoke("", true, "")
            }
        })
    }
    /**
     * 呼叫
     */
    fun callPatientId(patientId:String, reserveId: String, callback: (callId: String, canCloseCamera: Boolean, currentCallInfo: String) -> Unit) {
        XLLog.dwVideo(logTag, "callPatientId")
        model.callPatientId(patientId, reserveId, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                // A null response returns without calling back, so the caller gets no answer on
                // this path.
                if (t == null) return
                val currentCallInfo = gson.toJson(t)
                if (TextUtils.isEmpty(currentCallInfo)) return
                XLLog.dwVideo(logTag, "callPatientId ok")
                // For example, the text {"callId":"c1"} gives callId "c1" and canCloseCamera
                // false, because optBoolean defaults to false. The full text is passed as
                // currentCallInfo.
                val json = JSONObject(currentCallInfo)
                val callId = json.optString("callId")
                val canCloseCamera = json.optBoolean("canCloseCamera")
                callback.invoke(callId, canCloseCamera, currentCallInfo)
            }
            override fun fail() {
                XLLog.dwVideo(logTag, "callPatientId fail")
                super.fail()
            }
            override fun error(t: Any?, code: String?, message: String?) {
                // The server message, when present, is shown as a toast before the empty result is
                // sent.
                message?.let {
                    toast(message)
                }
                callback.invoke("", true, "")
            }
        })
    }

    /**
     * 查询通话状态
     */
    fun currentCallInfo(patientId:String,callback: (callId: String, canCloseCamera: Boolean, currentCallInfo: String) -> Unit) {
        XLLog.dwVideo(logTag, "currentCallInfo")
        model.currentCallInfo(patientId,object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                XLLog.dwVideo(logTag, "currentCallInfo ok")
                // Parsed the same way as in callPatientId: a missing callId becomes "" and a
                // missing canCloseCamera becomes false.
                if (t == null) {
                    callback.invoke("", true, "")
                    return
                }
                val currentCallInfo = gson.toJson(t)
                val json = JSONObject(currentCallInfo)
                val callId = json.optString("callId")
                val canCloseCamera = json.optBoolean("canCloseCamera")
                XLLog.dwVideo(logTag, "是否可关闭摄像头：$canCloseCamera")
                callback.invoke(callId, canCloseCamera, currentCallInfo)
            }

            override fun fail() {
                XLLog.dwVideo(logTag, "currentCallInfo fail")
                super.fail()
            }

            override fun error(t: Any?, code: String?, message: String?) {
                callback.invoke("", true, "")
            }
        })
    }

    /**
     * 获取tencent sdk 的 sig
     */
    fun getSig(videoCallSdkType:Int =0, callback: (sig: String) -> Unit) {
        XLLog.dwVideo(logTag, "getSig")
        // In the assistant configuration the method returns before any request, and the callback
        // is never invoked.
        if (BaseConfig.isAssis()) return
        model.remoteUserSig(videoCallSdkType,object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                XLLog.dwVideo(logTag, "getSig ok")
                val data = gson.toJson(t)
                // A response without userSig yields an empty string.
                callback.invoke(JSONObject(data).optString("userSig"))
            }

            override fun fail() {
                XLLog.dwVideo(logTag, "getSig fail")
                super.fail()
            }

            override fun error(t: Any?, code: String?, message: String?) {
                // On error the caller receives an empty sig, the same value as a response lacking
                // userSig.
                callback.invoke("")
            }
        })
    }

    /**
     * Reports the given stat value. A successful reply is ignored, and the callback only runs on
     * error, with null.
     */
    fun loginTencentStatus(stat: Int, callback: ((bean: JSONObject?) -> Unit)? = null) {
        model.loginTencentStatus(stat, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {

            }

            override fun error(t: Any?, code: String?, message: String?) {
                callback?.invoke(null)
            }
        })
    }

    /**
     * The callback receives the server's Boolean, which may be null. Errors are ignored, so no
     * callback follows them.
     */
    fun heartbeat(callId: String, callback: ((b: Boolean?) -> Unit)? = null) {
        model.heartbeat(callId, object : ApiErrorCodeInterface<Boolean>() {
            override fun success(t: Boolean?) {
                callback?.invoke(t)
            }

            override fun error(t: Boolean?, code: String?, message: String?) {

            }
        })
    }

    /**
     * Sends the callId, code and message to the server. The callback only runs on error, with
     * null.
     */
    fun errorListener(callId: String, code: Int, message: String, callback: ((bean: JSONObject?) -> Unit)? = null) {
        model.errorListener(callId, code, message, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {

            }

            override fun error(t: Any?, code: String?, message: String?) {
                callback?.invoke(null)
            }
        })
    }

    /**
     * 提交状态
     */
    fun submitStatus(callId: String, roomId: String, actionEventType: Int, exceptionCode: String = "", callback: ((bean: JSONObject?) -> Unit)? = null) {
        // The action is recorded on VideoSingle before the callId check, so the local status
        // changes even when nothing is sent.
        VideoSingle.getInstance().currentStatus = actionEventType
        XLLog.dwVideo(logTag, "submitStatus ${VideoSingle.getInstance().currentStatus}")
        XLLog.dwVideo(logTag, "callId $callId")
        if (TextUtils.isEmpty(callId)) return
        var duration = ""
        // For any action type other than these five, the duration is sent as an empty string.
        if (actionEventType == EnumVideoCallAction.doctor_hang_up.actionIndex ||
                actionEventType == EnumVideoCallAction.patient_hang_up.actionIndex ||
                actionEventType == EnumVideoCallAction.exception_hang_up.actionIndex ||
                actionEventType == EnumVideoCallAction.change_audio.actionIndex ||
                actionEventType == EnumVideoCallAction.system_hang_up.actionIndex) {
            // 通话结束或切换语音时带上计时时长
            duration = CallKit.getInstance(context.applicationContext).getTimerCount().toString()
        }
        XLLog.dwVideo(logTag, "时长 $duration")
        // Success is only logged; the optional callback runs only on error, with null.
        model.submitStatus(duration, callId, roomId, actionEventType, exceptionCode, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                XLLog.dwVideo(logTag, "submitStatus ok")
            }

            override fun fail() {
                XLLog.dwVideo(logTag, "submitStatus fail")
                super.fail()
            }

            override fun error(t: Any?, code: String?, message: String?) {
                XLLog.dwVideo(logTag, "submitStatus error $code  $message")
                callback?.invoke(null)
            }
        })
    }

    //清除视频通话数据
    fun clearVideoCall() {
        // Clearing is fully delegated to the model, with no callback.
        model.clearVideoCall()
    }

    /**
     * 视背景图
     */
    fun videoBgs(callback: ((bean: SegmentBgs) -> Unit)? = null) {
        // Success hands the non-null SegmentBgs straight to the caller. Errors are ignored,
        // leaving the callback uncalled.
        model.videoBgs(object : ApiErrorCodeInterface<SegmentBgs>() {
            override fun success(t: SegmentBgs) {
                XLLog.dwVideo(logTag, "videoBgs ok")
                callback?.invoke(t)
            }

            override fun error(t: SegmentBgs?, code: String?, message: String?) {

            }
        })
    }

    /**
     * 医生 选择的背景图
     */
    fun saveVideoBg(imageUrl: String, isDelete: Boolean, callback: ((bean: JSONObject?) -> Unit)? = null) {
        XLLog.dwVideo(logTag, "saveVideoBg")
        // isDelete is passed through unchanged. The callback only runs on error, with null.
        model.saveVideoBg(imageUrl, isDelete,object : ApiErrorCodeInterface<Any>(){
            override fun success(t: Any?) {
                XLLog.dwVideo(logTag, "saveVideoBg ok")
            }

            override fun error(t: Any?, code: String?, message: String?) {
                callback?.invoke(null)
            }
        })
    }

    /**
     * 延时
     */
    fun delayTime(callId:String,callback: (canExtend: Boolean) -> Unit) {
        XLLog.dwVideo(logTag, "delayTime")
        model.delayTime(callId, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                XLLog.dwVideo(logTag, "delayTime ok")
                val data = gson.toJson(t)
                // A missing canExtend reads as false. Errors do nothing, so the caller hears
                // nothing on that path.
                val canExtend = JSONObject(data).optBoolean("canExtend")
                callback.invoke(canExtend)
            }

            override fun fail() {
                XLLog.dwVideo(logTag, "delayTime fail")
                super.fail()
            }

            override fun error(t: Any?, code: String?, message: String?) {

            }
        })
    }

    /**
     * 获取视频通话的信息
     */
    fun getVideoCallInfo(callId:String?, callback: ((bean: VideoCallInfoBean?) -> Unit)? = null) {
        // callId may be null and is passed to the model as is. The callback gets the bean on
        // success and is not called on error.
        model.getVideoCallInfo(callId, object : ApiErrorCodeInterface<VideoCallInfoBean>() {
            override fun success(t: VideoCallInfoBean?) {
                callback?.invoke(t)
            }
            override fun error(t: VideoCallInfoBean?, code: String?, message: String?) {

            }
        })
    }

    /**
     * 获取录音的地址
     */
    fun getAudioRecordUrl(callId:String, callback: (audioUrl: String) -> Unit) {
        XLLog.dwVideo(logTag, "getAudioRecordUrl")
        model.getAudioRecordUrl(callId, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                if (t == null) return
                val data = gson.toJson(t)
                // A non-empty text is parsed, and a missing audioUrl is passed on as an empty
                // string.
                if (TextUtils.isEmpty(data)) return
                val json = JSONObject(data)
                val audioUrl = json.optString("audioUrl")
                XLLog.dwVideo(logTag, "audioUrl  $audioUrl")
                callback.invoke(audioUrl)
            }

            override fun fail() {
                // Unlike the other fail overrides, the base handling runs here before the log
                // entry.
                super.fail()
                XLLog.dwVideo(logTag, "getAudioRecordUrl fail")
            }

            // Errors are only logged; the callback is not invoked.
            override fun error(t: Any?, code: String?, message: String?) {
                XLLog.dwVideo(logTag, "getAudioRecordUrl error $code $message")
            }
        })
    }
}
