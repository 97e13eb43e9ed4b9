/*
 * An immutable event that carries only a type string, which is empty when omitted.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

@Keep
data class ServiceSettingsRefreshEvent(
    val type: String = ""
)
