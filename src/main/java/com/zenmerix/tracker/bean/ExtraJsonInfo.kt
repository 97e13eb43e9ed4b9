/*
 * Builds a flat JSON object for an event's extra fields, with d2 kept as a plain string.
 * EventJsonBen copies these keys into the base event JSON.
 */
package com.zenmerix.tracker.bean

import androidx.annotation.Keep
import com.zenmerix.tracker.util.LogUtil
import org.json.JSONObject

@Keep
data class ExtraJsonInfo(
    val paramT1: String?, // param_1
    val paramT2: String?, // param_2
    val paramT3: String?, // param_3
    val paramD1: String?, // data_1
    val paramD2: String?, // data_2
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
            // putOpt skips null values, so a null t1–t3, d1 or d2 leaves that key absent.
            json.putOpt("t1", paramT1)
            json.putOpt("t2", paramT2)
            json.putOpt("t3", paramT3)
            json.putOpt("d1", paramD1)
            json.putOpt("d2", paramD2)
            // d3–d5 are non-null and default to empty strings, so these keys are always present.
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
