/*
 * Serializes one tracking event's header into a JSONObject. It combines the page, timestamp and
 * optional event id held here with shared values read from CommonParamsInfo at call time. Failures
 * while filling the object are logged, and the partly filled object is still returned.
 */
package com.zenmerix.tracker.bean

import androidx.annotation.Keep
import com.zenmerix.tracker.constants.CommonParamsInfo
import com.zenmerix.tracker.util.LogUtil
import org.json.JSONObject

@Keep
data class BaseInfo(
        val pagePath: String,
        val timeStamp: Long,
        val eventId: String? = null,
        val paramAB: String? = CommonParamsInfo.ab,
        val net: String? = CommonParamsInfo.net
) {
    fun toJsonObj(): JSONObject {
        val baseInfoObj = JSONObject()
        try {
            with(baseInfoObj) {
                putOpt("device", CommonParamsInfo.device)
                putOpt("os", "Android")
                putOpt("appId", CommonParamsInfo.appId)
                putOpt("version", CommonParamsInfo.version)
                putOpt("ua", "")
                // The eventId key is left out entirely when eventId is null.
                eventId?.apply { putOpt("eventId", eventId) }
                putOpt("page", pagePath)
                putOpt("ts", timeStamp)
                putOpt("user", CommonParamsInfo.user)
                putOpt("nick", CommonParamsInfo.nick)
                putOpt("sessionId", CommonParamsInfo.sessionId)
                putOpt("env", CommonParamsInfo.env)
                val originAb = paramAB ?: ""
                val currentAb = CommonParamsInfo.ab
                // An empty stored value gives the current one; otherwise the current value is
                // appended unless the stored one already contains it. For example, stored "a=1"
                // with current "b=2" gives "a=1&b=2", and stored "a=1&b=2" stays as it is.
                val finalAb = if (originAb.isEmpty()) currentAb else if (originAb.contains(currentAb)) originAb else "$originAb&$currentAb"
                putOpt("ab", finalAb)
                putOpt("utdid", CommonParamsInfo.utdid)
                putOpt("userType", CommonParamsInfo.userType)
                putOpt("net", CommonParamsInfo.net)
            }
        } catch (e: Exception) {
            LogUtil.e("assemble baseInfo exception ${e.message}", e)
        }
        return baseInfoObj
    }
}
