/*
 * Bridges legacy Sensors Data calls into both analytics paths. Each trackWith call first forwards
 * the event to SensorTrack, then routes the same id and map to the in-house pipeline. Routing
 * singles out one id, doc_view_core_page, and turns it into a leave event, built from the page
 * name held by PageTrack and a stay time parsed from the map; every other id becomes a click
 * event. registerProperties and updateTinyParam push shared state into the Sensors SDK and
 * SensorTrack, and later events carry that state.
 */
package com.zenmerix.tracker.combine.sensor

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zenmerix.tracker.Tracker
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.bean.EventBean
import com.zenmerix.tracker.bean.ExtraInfo
import com.zenmerix.tracker.click.ClickTrack
import com.zenmerix.tracker.combine.EventType
import com.zenmerix.tracker.page.PageTrack
import com.zenmerix.tracker.util.LogUtil
import org.json.JSONObject

/**
 * 神策数据分析接入
 */
@Deprecated("此类用于兼容业务层神策旧埋点，" +
        " 新增埋点请调用 Track 中的 trackInfo 方法1")


object SensorPVAdapter {

    /**
     * When put throws, the stack trace is printed and null is returned, so the property callback
     * hands back nothing instead of failing.
     */
    private fun buildSuperProperty(propertyName: String, propertyValue: String): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject().put(propertyName, propertyValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /*发送事件*/
    @JvmStatic
    fun track(projectId: String) {
        trackWith(projectId, null)
    }

    /**
     * 神策数据分析接入
     *
     * @param projectId 事件标识
     * @param map  其他自带参数
     */

    @JvmStatic
    fun trackWith(projectId: String, map: HashMap<String, Any>?) {
        LogUtil.d("SensorPVAdapter trackWith [projectId=$projectId] [map=$map]")
        //神策数据分析添加单埋点
        SensorTrack.trackWith(projectId, map, EventType.ClickEvent, null)
        //融合数据分析云端单埋点
        routeEvent(projectId, map)
    }

    /**
     * The match is an exact string comparison, so only doc_view_core_page is diverted and any
     * other spelling falls to the click branch.
     */
    private fun routeEvent(id: String, map: HashMap<String, Any>?) {
        when (id) {
            "doc_view_core_page" -> {
                trackLeaveEvent(map)
            }
            else -> {
                ClickTrack.trackClickEvent(id, map)
            }
        }
    }


    /**
     * 离开事件
     * @param map 停留时间
     */
    private fun trackLeaveEvent(map: HashMap<String, Any>?) {
        val str = map?.get("doc_stay_time")?.toString() ?: "0"
        var stayTimNumber: Int
        try {
            // Drops the last character before parsing. A value of "12s" becomes "12", then 12 *
            // 1000 = 12000. The "0" default becomes an empty string and so 0. A non-numeric body
            // such as "ab" throws and is caught as 0.
            val stayTimeStr = str.dropLast(1)
            stayTimNumber = if (stayTimeStr.isNotEmpty()) stayTimeStr.toInt() else 0
            stayTimNumber *= 1000
        } catch (e: NumberFormatException) {
            stayTimNumber = 0
        }
        LogUtil.d("SensorPVAdapter convertLeaveEvent [stayTime=$str]")
        val baseInfo = BaseInfo(
            PageTrack.curPageName,
            System.currentTimeMillis()
        )
        val extraInfo =
            ExtraInfo("bu", "bhv", "leave", stayTimNumber.toString(), map, "doc_view_core_page", "", "")
        val jsonObject = EventBean(baseInfo, extraInfo).toJsonObj()
        LogUtil.d("SensorPVAdapter trackViewCorePage: $jsonObject")
        Tracker.addLog(jsonObject)
    }

    /**
     * 为所有主副埋点设置属性
     * @param propertyName  属性名
     * @param propertyValue 属性值
     */
    fun registerProperties(propertyName: String, propertyValue: String) {
        LogUtil.d("SensorPVAdapter, registerProperties [propertyName=$propertyName], [propertyValue=$propertyValue]")
        val api = SensorsDataAPI.sharedInstance()
        // The lambda captures this name and value and builds a new JSONObject each time the SDK
        // asks for dynamic properties.
        api.registerDynamicSuperProperties {
            buildSuperProperty(propertyName, propertyValue)
        }
    }

    fun updateTinyParam(isTinyDoctor: Boolean) {
        LogUtil.d("SensorPVAdapter updateTinyParam [isTinyDoctor=$isTinyDoctor]")
        SensorTrack.setIsTinyDoctor(isTinyDoctor)
    }
}
