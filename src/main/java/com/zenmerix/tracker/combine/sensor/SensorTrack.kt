/*
 * Holds the Sensors Data side of tracking: a submit gate, an auto-track switch and the tiny-doctor
 * flag, all kept as process-wide state on one object. setUploadStrategy must run before init,
 * because both flags start false and init returns without starting the SDK while sensorsSubmit is
 * false. init configures and starts the SDK, then logs in with CommonParamsInfo.uniqueUid as it
 * reads at that moment. trackWith then sends events with the doctor fields attached, and it also
 * skips everything while sensorsSubmit is false.
 */
package com.zenmerix.tracker.combine.sensor

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zenmerix.tracker.combine.EventType
import com.zenmerix.tracker.combine.TrackerPlatform
import com.zenmerix.tracker.constants.CommonParamsInfo
import com.zenmerix.tracker.util.LogUtil
import org.json.JSONObject

object SensorTrack : TrackerPlatform {

    private var sensorsSwitch: Boolean = false //神策数据分析推数开关
    var sensorsSubmit: Boolean = false

    private var isTinyDoctor = false//是否是小微主刀医生
    /**
     * mIsTinyDoctor, getIsTinyDoctor and setIsTinyDoctor all read and write the same isTinyDoctor
     * field.
     */
    var mIsTinyDoctor: Boolean
        get() = isTinyDoctor
        set(value) {
            isTinyDoctor = value
        }

    fun getIsTinyDoctor(): Boolean {
        return isTinyDoctor
    }

    fun setIsTinyDoctor(isTinyDoctor: Boolean) {
        this.isTinyDoctor = isTinyDoctor
    }

    private fun addDoctorParams(properties: JSONObject) {
        //添加固定的doctorId和是否是微医主刀
        properties.put("doctor_id", CommonParamsInfo.user)
        properties.put("is_tiny", isTinyDoctor)
    }

    /**
     * 初始化神策数据分析
     *
     * @param debugServer 用于生成debug模式下的请求地址
     */
    fun init(context: Context, debugServer: Boolean) {
        if (!sensorsSubmit) {
            LogUtil.d("SensorTrack init sensorsSubmit is false. do not upload data to sensors.")
            return
        }
        val SA_SERVER_URL =
            "https://datasink.example/sa?project=" + (if (debugServer) "default" else "example_doctor") + "&token=YOUR_SENSORS_TOKEN"
        val saConfigOptions = SAConfigOptions(SA_SERVER_URL)
        LogUtil.d("SensorsTrack init [sensorsSwitch=$sensorsSwitch], uniqueUid= ${CommonParamsInfo.uniqueUid}")
        // sensorsSwitch matters only here: it picks the auto-track set passed to the SDK, and
        // trackWith never reads it.
        if (sensorsSwitch) {
            // 启动、退出、点击、浏览页面
            saConfigOptions.setAutoTrackEventType(15)
        } else {
            // 启动、退出
            saConfigOptions.setAutoTrackEventType(3)
        }
        saConfigOptions.enableLog(false)
            .enableHeatMap(true)
            .enableJavaScriptBridge(true)
        // the served SDK turns Android ID collection off through its options
        saConfigOptions.disableDeviceId()
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)
        SensorsDataAPI.sharedInstance().login(CommonParamsInfo.uniqueUid)
    }

    /**
     * 设置事件数据上传策略相关
     * @param sensorsSubmit 是否上传数据, 默认false
     * @param sensorsSwitch 数据上传开关, 默认false
     */
    fun setUploadStrategy(sensorsSubmit: Boolean, sensorsSwitch: Boolean) {
        LogUtil.d("setUploadStrategy [sensorsSubmit=$sensorsSubmit] [sensorsSwitch=$sensorsSwitch]")
        this.sensorsSubmit = sensorsSubmit
        this.sensorsSwitch = sensorsSwitch
    }

    override fun trackWith(
        eventId: String,
        params: Map<String, *>?,
        eventType: EventType,
        paramAB: String?
    ) {
        if (!sensorsSubmit) {
            LogUtil.d("SensorTrack trackWith sensorsSubmit is false.")
            return
        }
        val api = SensorsDataAPI.sharedInstance()
        val jsonObj = JSONObject()
        // Doctor fields go in first, so a caller param keyed doctor_id or is_tiny replaces them,
        // because JSONObject.put overwrites. Null or empty params leave only these two fields.
        // eventType and paramAB are not read.
        addDoctorParams(jsonObj)
        params?.takeIf { it.isNotEmpty() }?.forEach {
            jsonObj.put(it.key, it.value)
        }
        api.track(eventId, jsonObj)
    }

}
