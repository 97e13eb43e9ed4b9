/*
 * Builds a click record from the current page name, the time, the event id and an optional AB key,
 * then hands its JSON form to Tracker.addLog. All the work runs inside the block given to
 * execInCoroutine, so the caller only schedules it.
 */
package com.zenmerix.tracker.click

import com.zenmerix.tracker.Tracker
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.bean.EventBean
import com.zenmerix.tracker.bean.ExtraInfo
import com.zenmerix.tracker.page.PageTrack
import com.zenmerix.tracker.util.LogUtil
import com.zenmerix.tracker.util.execInCoroutine

object ClickTrack {

    fun trackClickEvent(
        eventId: String,
        extraParams: Map<String, Any?>?,
        paramAB: String? = null
    ) {
        execInCoroutine {
            // The page name and timestamp are read when the block runs, not when trackClickEvent
            // is called.
            val baseInfo = BaseInfo(
                pagePath = PageTrack.curPageName,
                timeStamp = System.currentTimeMillis(),
                eventId = eventId,
                paramAB = paramAB
            )
            // The fixed buid, ty and bhvType values mark this record as click behavior. The
            // trackId is derived from the event id by Tracker.generateTrackId.
            val extraInfo = ExtraInfo(
                paramT1 = "bu",
                paramT2 = "bhv",
                paramT3 = "click",
                paramD1 = Tracker.generateTrackId(eventId),
                paramD2 = extraParams,
                paramD3 = PageTrack.curPageName
            )
            val eventBean = EventBean(
                baseInfo,
                extraInfo
            )
            val logObj = eventBean.toJsonObj()
            LogUtil.d("trackClickEvent $logObj")
            Tracker.addLog(
                logObj
            )
        }
    }
}
