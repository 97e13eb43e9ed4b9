/*
 * Offers two reporting paths. trackH5Event merges a JSON string from the H5 side with the current
 * page's base fields and queues the result through Tracker.addLog. trackInfo sends one event to
 * every platform registered in TrackFactory. The three constants name keys for input-related
 * parameters.
 */
package com.zenmerix.tracker.combine

import com.zenmerix.tracker.Tracker
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.page.PageTrack
import com.zenmerix.tracker.util.LogUtil
import com.zenmerix.tracker.util.execInCoroutine
import org.json.JSONObject

object Track {

    const val INPUT_PASTE_STR_KEY = "pasteString"

    const val INPUT_CHANGE_STR_KEY = "changeString"

    const val INPUT_RESULT_STR_KEY = "resultString"

    /**
     * 采集h5 上报事件
     */
    fun trackH5Event(extraParams: String?) {
        try {
            // A null string is ignored. Malformed JSON throws in the JSONObject constructor, where
            // it is caught and logged, so nothing is queued.
            if (extraParams == null) {
                return
            }
            val h5Json = JSONObject(extraParams)
            execInCoroutine {

                val baseInfo = BaseInfo(
                    pagePath = PageTrack.curPageName,
                    timeStamp = System.currentTimeMillis()
                )
                val baseJson = baseInfo.toJsonObj()
                JSONObject().apply {
                    // Base fields are copied first and H5 fields second. An H5 key with the same
                    // name therefore overwrites the base value, for example an H5 "status"
                    // replaces the page name.
                    baseJson.keys().forEach { key ->
                        putOpt(key, baseJson.opt(key))
                    }
                    h5Json.keys().forEach { ket ->
                        putOpt(ket, h5Json[ket])
                    }
                    LogUtil.d("trackH5Event  $this")
                    Tracker.addLog(this)
                }
            }
        } catch (e: Exception) {
            LogUtil.e("trackH5Event exception", e)
        }
    }

    fun trackInfo(
        eventId: String,
        paramsMap: Map<String, Any?>?,
        eventType: EventType,
        paramAB: String? = null
    ) {
        // This iterates the live map returned by getPlatforms, and every platform gets identical
        // arguments. With no platforms registered, the event goes nowhere.
        TrackFactory.getPlatforms().forEach { (platformTyp: String, method: TrackerPlatform) ->
            method.trackWith(eventId, paramsMap, eventType, paramAB)
        }
    }
}
