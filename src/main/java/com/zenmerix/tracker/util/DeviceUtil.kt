/*
 * Reports the device brand and Android release from Build; getDeviceInfo returns just the brand.
 */
package com.zenmerix.tracker.util

import android.os.Build

object DeviceUtil {

    fun getBrand(): String {
        return Build.BRAND ?: ""
    }

    fun getDeviceInfo(): String = getBrand();

    fun getOSVersion(): String {
        return Build.VERSION.RELEASE
    }
}
