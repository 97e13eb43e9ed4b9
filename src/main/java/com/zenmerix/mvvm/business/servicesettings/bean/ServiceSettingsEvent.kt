/*
 * Pairs an identifier pid with a mutable string value and an optional extra payload.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

@Keep
data class ServiceSettingsEvent(
    val pid: String,
    var value: String,
    val ext: Any? = null
)
