/*
 * Exposes the system display's width, height and density, reading each on first use and caching
 * it.
 */
package com.zenmerix.tracker.util

import android.content.res.Resources

object ScreenUtil {
    fun getDensityDpi() = dpi.value
    fun getScreenHeight() = screenHeight.value
    fun getScreenWidth() = screenWidth.value

    fun getDpi(): String {
        val densityDpi = getDensityDpi()
        return densityDpi.toString()
    }

    private val screenWidth: Lazy<Int> = lazy {
        // Uses system resources, so no Context is needed.
        Resources.getSystem().displayMetrics.widthPixels
    }

    private val screenHeight: Lazy<Int> = lazy {
        Resources.getSystem().displayMetrics.heightPixels
    }
    private val dpi: Lazy<Int> = lazy {
        Resources.getSystem().displayMetrics.densityDpi
    }

    /**
     * Height comes first, e.g. 2400x1080.
     */
    fun getScreenSizeStr(): String = "${getScreenHeight()}x${getScreenWidth()}"
}
