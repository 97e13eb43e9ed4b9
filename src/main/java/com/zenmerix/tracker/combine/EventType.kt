/*
 * Closed set of event kinds that Track.trackInfo passes to every registered TrackerPlatform.
 */
package com.zenmerix.tracker.combine

sealed class EventType {
    /**
     *点击事件
     */
    data object ClickEvent : EventType()

    /**
     * 粘贴事件
     */
    data object PasteEvent : EventType()

    /**
     * 暴光事件
     */
    data object ExposureEvent : EventType()

    /**
     * 输入事件
     */
    data object InputEvent : EventType()
}
