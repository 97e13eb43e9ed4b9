/*
 * Builds an exposure event and hands it to Tracker. Inside the block given to execInCoroutine, it
 * pairs base info (current page name, current time, eventId, paramAB) with extra info tagged "exp"
 * and a track id from Tracker.generateTrackId. It then converts the pair to a JSON object, logs it
 * and adds it to Tracker.
 */
package com.zenmerix.tracker.exposure

import com.zenmerix.tracker.Tracker
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.bean.EventBean
import com.zenmerix.tracker.bean.ExtraInfo
import com.zenmerix.tracker.page.PageTrack
import com.zenmerix.tracker.util.LogUtil
import com.zenmerix.tracker.util.execInCoroutine

object ExposureTrack {

    fun trackExposureEvent(
        eventId: String, extraParams: Map<String, Any?>? = null, paramAB: String? = null
    ) {
        execInCoroutine {
            val baseInfo = BaseInfo(PageTrack.curPageName, System.currentTimeMillis(), eventId, paramAB)
            val extraJson = ExtraInfo(
                "bu",
                "bhv",
                "exp",
                Tracker.generateTrackId(eventId),
                extraParams,
                PageTrack.curPageName
            )
            val eventJsonBen = EventBean(baseInfo, extraJson)
            val jsonObj = eventJsonBen.toJsonObj()
            LogUtil.d("trackExposureEvent $jsonObj")
            Tracker.addLog(jsonObj)
        }
    }
}
