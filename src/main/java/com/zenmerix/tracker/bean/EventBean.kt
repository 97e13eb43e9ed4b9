/*
 * Flattens an event into one JSONObject: the base fields go in first, then every extra field is
 * copied on top.
 */
package com.zenmerix.tracker.bean

import androidx.annotation.Keep
import com.zenmerix.tracker.util.LogUtil
import org.json.JSONObject

@Keep
data class EventBean(
        val baseInfo: BaseInfo,
        val extraInfo: ExtraInfo
) {
    fun toJsonObj(): JSONObject {
        val baseInfoObj = baseInfo.toJsonObj()
        try {
            val extraObj = extraInfo.toJsonObj()
            extraObj.keys().forEach {
                // putOpt replaces an existing key, so an extra field overrides a base field of the
                // same name.
                baseInfoObj.putOpt(it, extraObj.opt(it))
            }
        } catch (e: Exception) {
            LogUtil.e("assemble eventBean exception ${e.message}", e)
        }
        return baseInfoObj
    }
}
