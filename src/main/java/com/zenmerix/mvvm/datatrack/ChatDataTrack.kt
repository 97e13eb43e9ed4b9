/*
 * Sends AI-assistant entry click and exposure events with null params. genParams returns a fresh
 * map holding only doctor_id, which those two events do not use.
 */
package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.tracker.click.ClickTrack
import com.zenmerix.tracker.exposure.ExposureTrack

object ChatDataTrack {
    /**
     * AI助手入口点击
     */
    fun aiAssistantClick() {
        ClickTrack.trackClickEvent("AI_assistant_click", null)
    }

    /**
     * AI助手入口展示
     */
    fun aiAssistantDisplay() {
        ExposureTrack.trackExposureEvent("AI_assistant_display", null)
    }

    fun genParams(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("doctor_id", BaseConfig.EUID)
        }
    }
}
