/*
 * Contract for a tracking backend. Track.trackInfo calls trackWith on each one registered in
 * TrackFactory.
 */
package com.zenmerix.tracker.combine

interface TrackerPlatform {
    /**
     * @param eventId 事件id
     * @param params 扩展参数
     * @param eventType 事件类型
     * @param paramAB AB返回实验码
     */
    fun trackWith(eventId: String, params: Map<String, Any?>?, eventType: EventType, paramAB: String? = null)
}
