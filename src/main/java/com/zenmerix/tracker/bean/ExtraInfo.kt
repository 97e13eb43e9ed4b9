/*
 * Builds the JSON for an event's extra fields. t1–t3, d1 and d3–d5 are copied as they are, while
 * the d2 map becomes a nested object tagged with is_tiny.
 */
package com.zenmerix.tracker.bean

import androidx.annotation.Keep
import com.zenmerix.tracker.combine.sensor.SensorTrack
import com.zenmerix.tracker.util.LogUtil
import org.json.JSONObject

@Keep
data class ExtraInfo(
    val paramT1: String?, // param_1
    val paramT2: String?, // param_2
    val paramT3: String?, // param_3
    val paramD1: String?, // data_1
    val paramD2: Map<String, Any?>?, // data_2
    val paramD3: String = "", // data_3
    val paramD4: String = "", // data_4
    val paramD5: String = "" // data_5
) {
    /**
     * 解析成json
     */
    fun toJsonObj(): JSONObject {
        var json = JSONObject()
        try {
            // putOpt skips null values, so a null t1–t3 or d1 leaves its key out of the result.
            json.putOpt("t1", paramT1)
            json.putOpt("t2", paramT2)
            json.putOpt("t3", paramT3)
            json.putOpt("d1", paramD1)
            // d2 is always written. A null or empty map becomes an empty string instead of an
            // object.
            paramD2?.run {
                if (isEmpty()) {
                    json.putOpt("d2", "")
                } else {
                    val dataJson = JSONObject()
                    keys.forEach { key ->
                        dataJson.putOpt(key, this[key])
                    }
                    // is_tiny is added only to a non-empty map, after the map's own entries, so it
                    // replaces any is_tiny entry the map carried.
                    dataJson.putOpt("is_tiny", SensorTrack.getIsTinyDoctor())
                    json.putOpt("d2", dataJson)
                }
            } ?: json.putOpt("d2", "")
            json.putOpt("d3", paramD3)
            json.putOpt("d4", paramD4)
            json.putOpt("d5", paramD5)
        } catch (e: Exception) {
            // Keys written before the failure remain in the returned object.
            LogUtil.e("assemble ExtraInfo exception ${e.message}", e)
        }
        return json
    }
}
