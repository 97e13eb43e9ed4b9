/*
 * Records text input and paste events as tracking logs. Both methods follow the same path inside
 * the block given to execInCoroutine: base info from the current page and time, then extra info
 * tagged "input" or "clipboard" with a track id from Tracker.generateTrackId. That pair becomes an
 * EventBean, which is turned into a JSON object, logged and passed to Tracker.addLog.
 */
package com.zenmerix.tracker.input

import com.zenmerix.tracker.Tracker
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.bean.EventBean
import com.zenmerix.tracker.bean.ExtraInfo
import com.zenmerix.tracker.page.PageTrack
import com.zenmerix.tracker.util.LogUtil
import com.zenmerix.tracker.util.execInCoroutine

object InputTrack {
    /**
     * 监听输入
     */
    fun trackInputEvent(
        eventId: String,
        changeStr: String?,
        afterInputStr: String?,
        extraParam: Map<String, Any?>? = null,
        paramAB: String? = null
    ) {
        execInCoroutine {
            val baseInfo = BaseInfo(PageTrack.curPageName, System.currentTimeMillis(), eventId, paramAB)
            val extraJson = ExtraInfo(
                "bu",
                "bhv",
                "input",
                Tracker.generateTrackId(eventId),
                extraParam,
                PageTrack.curPageName,
                afterInputStr?:"",
                changeStr?:""
            )
            val eventJsonBen = EventBean(baseInfo, extraJson)
            val jsonObj = eventJsonBen.toJsonObj()
            LogUtil.d("trackInputEvent $jsonObj")
            Tracker.addLog(jsonObj)
        }
    }

    /**
     * 监听粘贴事件
     */
    fun trackPastEvent(
        eventId: String,
        pasteStr: String?,
        extraParam: Map<String, Any?>? = null,
        paramAB: String? = null
    ) {
        execInCoroutine {
            // This one timestamp feeds both BaseInfo and, as a string, the ExtraInfo field before
            // the pasted text, so the two values always match.
            val time = System.currentTimeMillis()
            val baseInfo = BaseInfo(PageTrack.curPageName, time, eventId, paramAB)
            val extraJson = ExtraInfo(
                "bu",
                "bhv",
                "clipboard",
                Tracker.generateTrackId(eventId),
                extraParam,
                PageTrack.curPageName,
                time.toString(),
                pasteStr ?: "",
            )
            val eventJsonBen = EventBean(baseInfo, extraJson)
            val jsonObj = eventJsonBen.toJsonObj()
            LogUtil.d("trackPastEvent $jsonObj")
            Tracker.addLog(jsonObj)

        }
    }
}
