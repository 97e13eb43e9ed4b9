/*
 * A callable that reports a poster save to PVUtil with the path and name, using an empty name when
 * it is null.
 */
package com.zenmerix.mvp.processor

import com.zenmerix.doctor.utils.PVUtil

class SaveResultTracker(private val name: String?) : (Boolean, String) -> Unit {
    override fun invoke(status: Boolean, path: String) {
        trackSaveResult(status, path)
    }

    fun trackSaveResult(status: Boolean, path: String) {
        // status is not used, so successful and failed saves are reported the same way.
        PVUtil.trackSavePoster(path, name?:"")
    }
}
