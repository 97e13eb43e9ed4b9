/*
 * Routes an event to the in-house tracker that matches its EventType, passing params and the AB
 * flag through unchanged. Types other than click, exposure, input and paste are dropped.
 */
package com.zenmerix.tracker.combine.sls

import com.zenmerix.tracker.click.ClickTrack
import com.zenmerix.tracker.combine.EventType
import com.zenmerix.tracker.combine.TrackerPlatform
import com.zenmerix.tracker.exposure.ExposureTrack
import com.zenmerix.tracker.input.InputTrack

object SLSTrack : TrackerPlatform {

    /**
     * 添加事件
     * @param eventId   事件唯一id
     * @param params    事件属性集合
     * @param eventType 事件类型
     * @param paramAB   ab实验标识
     */
    override fun trackWith(
        eventId: String,
        params: Map<String, *>?,
        eventType: EventType,
        paramAB: String?
    ) {
        when (eventType) {
            EventType.ClickEvent -> ClickTrack.trackClickEvent(eventId, params, paramAB)
            EventType.ExposureEvent -> ExposureTrack.trackExposureEvent(eventId, params, paramAB)
            EventType.InputEvent -> {
                // The input and paste branches lift their text fields out of params by fixed key,
                // giving null when params or the key is absent, and still pass the whole map on.
                val changeString = params?.get("changeString")?.toString()
                val resultString = params?.get("resultString")?.toString()
                InputTrack.trackInputEvent(eventId, changeString, resultString, params, paramAB)
            }
            EventType.PasteEvent -> {
                val pasteString = params?.get("pasteString")?.toString()
                InputTrack.trackPastEvent(eventId, pasteString, params, paramAB)
            }
            else -> {}
        }
    }
}
