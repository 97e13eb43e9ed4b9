/*
 * Flattens an event into one JSON object: the base fields come first, then every key of the extra
 * fields is copied over them, so an extra key replaces a base key with the same name.
 */
package com.zenmerix.tracker.bean

import androidx.annotation.Keep
import com.zenmerix.tracker.util.LogUtil
import org.json.JSONObject

@Keep
data class EventJsonBen(
    val baseInfo: BaseInfo,
    val extraInfo: ExtraJsonInfo
) {

    fun toJsonObj(): JSONObject {
        val json = baseInfo.toJsonObj()
        try {
            val extraJson = extraInfo.toJsonObj()
            val keys = extraJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // A null value would not be written here, but opt returns only values that are
                // present, so every extra key is copied.
                json.putOpt(key, extraJson.opt(key))
            }
        } catch (e: Exception) {
            // If copying fails, the base fields and any extra keys copied so far are still
            // returned.
            LogUtil.e("assemble eventBean exception ${e.message}", e)
        }
        return json
    }
}
