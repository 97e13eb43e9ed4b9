/*
 * Routes events sent from DCUniMP mini-programs to native app actions. listen registers one SDK
 * callback that forwards every event to dispatchEvent. dispatchEvent branches on the event name
 * and, for most events, reads fields from a fastjson JSONObject payload. Results go back through
 * the JS callback (doctor info and buildSendParam), through MsgCenter or EventBus broadcasts, or
 * by starting activities. The object keeps state across calls: a lazily built Gson instance and
 * the timestamp used to throttle repeated againPrescription requests.
 */
package com.zenmerix.doctor.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.basemodule.utils.FileLog
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgID
import com.zenmerix.doctor.activities.MiniShareAct
import com.zenmerix.doctor.activities.PicsViewActivity
import com.zenmerix.mvp.bean.enumBean.EnumEntrance
import com.zenmerix.mvp.single.DiagInfoSingle
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvvm.datatrack.DiagnosisTrack
import com.zenmerix.tracker.Tracker
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

object UniEventListener {

    /**
     * Built on the first getGson call and reused for every later serialization.
     */
    private val gsonLazy = lazy {
        Gson()
    }

    /**
     * The registered lambda captures cnt, which dispatchEvent later uses to read doctor info and
     * open activities.
     */
    fun listen(cnt: Context) {
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack { appid, event, o, callback ->
            dispatchEvent(cnt, appid, event, o, callback)
        }
    }

    private fun dispatchEvent(
        cnt: Context,
        appid: String,
        event: String,
        o: Any?,
        callback: DCUniMPJSCallback?
    ) {
        XLLog.dw("DCUniMPSDK 收到事件 $event")
        // Event names not matched below fall through without any action, and the callback is never
        // invoked for them.
        when (event) {
            "getDoctorInfo" -> {
                // Sent back to the mini-program as a JSON object of strings; an empty UID or
                // missing doctor info gives "" rather than null.
                val map = mutableMapOf<String, String>()
                map["uid"] = if (TextUtils.isEmpty(BaseConfig.UID)) "" else BaseConfig.UID
                map["os"] = "Android"
                // vkey is the MD5 of MID, a fixed string and UID joined in that order, so changing
                // the order or any part changes the value.
                map["vkey"] = DoctorUtil.getMD5(
                    BaseConfig.MID +
                            "VKEY_SALT_PLACEHOLDER" +
                            BaseConfig.UID
                )
                val d = DoctorInfoSingle.getInstance(cnt).getDoctorInfo()
                map["doctorId"] = d?.doctorId ?: ""
                map["version"] = BaseConfig.VERSION
                map["env"] = "product"
                callback?.invoke(getGson().toJson(map))
            }
            "againPrescription" -> {
                // Calls less than 1000 ms after the last accepted one are dropped, so calls at
                // t=5000 and t=5600 run only the first. Because lastCallTime starts at -1, the
                // first call always passes. The timestamp is updated even when the payload is not
                // a JSONObject.
                if (System.currentTimeMillis() - lastCallTime < 1000L) {
                    XLLog.dd("too frequently.")
                    return
                } else {
                    lastCallTime = System.currentTimeMillis()
                    if (o is JSONObject) {
                        val patientId = o.getString("patientId")
                        val diagnosisId = o.getString("diagnosisId")
                        DiagnosisTrack.makePrescription("查看病例页-再次开方", patientId)
                        // The diagnosis load is passed as a lambda to againCallback, so whether
                        // and when it runs depends on that call.
                        DiagRouter.againCallback(application, patientId) {
                            DiagRouter.getDiagnosisInfo(application,
                                DiagRouter.paramsDiagnosis(
                                    patientId,
                                    "",
                                    "",
                                    true,
                                    diagnosisId,
                                    ""
                                ),
                                "",
                                -1,
                                EnumEntrance.ENTRANCE_AGAIN.value, "查看病例页-再次开方"
                            )
                        }
                    }
                }
            }
            "multiPrescription" -> {
                if (o is JSONObject) {
                    // A missing diagnosisId becomes "", so the sub-events below never pass null.
                    val diagnosisId = o.getString("diagnosisId") ?: ""
                    val type = o.getString("type")
                    XLLog.dw("DCUniMPSDK 子事件 $type")
                    when (type) {
                        "sendSuccess" -> {
                            // The 50 ms delayed post runs fireSendSuccess on the main thread,
                            // whichever thread delivered the event.
                            Handler(Looper.getMainLooper())
                                .postDelayed({ fireSendSuccess(diagnosisId)}, 50)
                        }
                        "addPresc" -> {
                            MsgCenter.fireNull("EDITMULTIDIAG","ADD")
                        }
                        "editPresc" -> {
                            MsgCenter.fireNull("EDITMULTIDIAG", "SWITCH", diagnosisId)
                            // Error details sit in a nested "datas" object. code defaults to ""
                            // when absent, while message and data are stored as read and may be
                            // null.
                            o.getJSONObject("datas")?.apply {
                                var code: String = ""
                                getString("code")?.let { code = it }
                                val message = getString("message")
                                val data = getJSONObject("datas")
                                DiagInfoSingle.getInstance().setErrorCode(code)
                                DiagInfoSingle.getInstance().setErrorMsg(message)
                                DiagInfoSingle.getInstance().setErrorData(data)
                            }
                        }
                        "deletePresc" -> {
                            // Deletion and needReload share the same 300 ms delayed main-thread
                            // RELOAD_DIAG broadcast.
                            Handler(Looper.getMainLooper())
                                .postDelayed({reloadDiag()}, 300)
                        }
                        "needReload" -> {
                            Handler(Looper.getMainLooper())
                                .postDelayed({reloadDiag()}, 300)
                        }
                        "buildSendParam" -> {
                            //传递buildSendParam callback
                            MsgCenter.fireNull("buildSendParam", callback)
                        }
                    }
                }

            }
            "jumpPage" -> {
                if (o is JSONObject) {
                    val type = o.getString("type")
                    XLLog.dw("DCUniMPSDK 子事件 $type")
                    when (type) {
                        "editHerb" -> {
                            EventBus.getDefault().post(MessageEvent<Any>("event_presc_go_edit_herb"))
                        }
                    }
                }
            }
            "preview" -> {
                if (o is JSONObject) {
                    val jsonArray = o.getJSONArray("images")
                    // position arrives as a string and is parsed to an Int. Only String entries of
                    // images are kept, and a missing array yields an empty list.
                    val position = Integer.valueOf(o.getString("position"))
                    val list = arrayListOf<String>()
                    if (jsonArray != null) {
                        for (first in jsonArray) {
                            if (first is String) {
                                list.add(first)
                            }
                        }
                    }
                    PicsViewActivity.jumpIntent(cnt, list, position, "")
                }
            }
            "miniShareDialog" -> {
                if (o is JSONObject) {
                    val type = o.getString("content")
                    showMiniShareDialog(cnt, type)
                }
            }
            "xlSensorsEvent" -> {
                if (o is JSONObject) {
                    val msg = o.getString("msg")
                    // content is a JSON string parsed into a HashMap and handed to PV.trackWith
                    // together with msg.
                    val map = JSON.parseObject( o.get("content") as String?, HashMap::class.java) as HashMap<String, Any>
                    PV.trackWith(msg, map)
                }
            }
            "miniErrorCode" -> {
                if (o is JSONObject) {
                    var msg = ""
                    o.getString("msg")?.let { msg = it }
                    if (TextUtils.isEmpty(msg)) return
                    // An empty msg has already returned. Codes 1010 and 4001 fix the header log
                    // and reset login, 5001 and 5002 go to their own handlers, and any other code
                    // is ignored.
                    if (msg == MsgID.LOGIN_EXPIRED || msg == MsgID.TOKEN_WRONG) {
                        XLLog.dw("MiniError  $msg")
                        FileLog.fixHeaderLog()
                        ZhongYiBangUtil.resetLogin(cnt)
                    } else if (msg == "5001") {
                        XLUtil.assis5001()
                    } else if (msg == "5002") {
                        XLUtil.assis5002()
                    }
                }
            }
            "log" -> {
                if (o is Map<*, *>) {
                    try {
                        // Only Map payloads reach here, and any exception from Tracker is
                        // swallowed so it does not propagate out of the SDK callback.
                        @Suppress("UNCHECKED_CAST")
                        Tracker.trackExtraLog(o.entries.associate { it.key.toString() to (it.value ?: "") })
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Run after a 300 ms delay by the deletePresc and needReload sub-events.
     */
    private fun reloadDiag() {
        //重载诊断
        MsgCenter.fireNull("RELOAD_DIAG")
    }

    private fun fireSendSuccess(diagnosisId: String) {
        MsgCenter.fireNull("sendSuccess", diagnosisId)
    }

    private fun getGson(): Gson {
        return gsonLazy.value
    }

    private fun showMiniShareDialog(context: Context, content: String) {
        MiniShareAct.jumpIntent(context, content)
    }

    /**
     * Time in ms of the last accepted againPrescription call, where -1 means none yet; it is
     * shared by every callback invocation.
     */
    private var lastCallTime: Long = -1L
}
