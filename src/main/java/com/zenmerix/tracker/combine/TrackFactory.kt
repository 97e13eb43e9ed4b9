/*
 * Keeps a registry of tracking platforms keyed by the implementation's class simple name, so it
 * holds at most one instance per class. The first instance registered is kept, and later ones of
 * the same class are ignored. getPlatforms returns the mutable map itself.
 */
package com.zenmerix.tracker.combine

import com.zenmerix.tracker.util.LogUtil

object TrackFactory {

    /**
     * The map is created on first access through the delegated property below.
     */
    private val platformMapLazy: Lazy<HashMap<String, TrackerPlatform>> =
        lazy { hashMapOf() }

    private val platformMap: HashMap<String, TrackerPlatform> by platformMapLazy
    fun addTrackPlatform(platform: TrackerPlatform) {
        if (platformMap.containsKey(platform::class.java.simpleName)) {
            return
        }else {
            LogUtil.d("addTrackPlatform ${platform::class.java.simpleName}")
            platformMap[platform::class.java.simpleName] = platform
        }
    }

    /**
     * The key must be the class simple name that addTrackPlatform used when registering.
     */
    fun removeTrackPlatform(key: String) {
        if (platformMap.containsKey(key)) {
            platformMap.remove(key)
        }
    }

    fun getPlatforms() = platformMap

}
