/*
 * Sends a page-stay event under an event name chosen by the caller, and adds any extra fields the
 * caller passes.
 */
package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.utils.PV

object WebDataTrack {

    fun trackPageStay(
        stayTime: Long,
        eventName: String,
        map: Map<String, Any>?
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["doc_stay_time"] = stayTime.toString() + "s"
        if (null != map) {
            // The caller's map is merged after the stay time, so a "doc_stay_time" key in that map
            // replaces the computed value.
            hashMap.putAll(map)
        }
        PV.trackWith(eventName, hashMap)
    }
}
