/*
 * An event that carries a show flag, a bottom height in `Int` and an optional service type.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

@Keep
data class ServiceSettingsShowBoardEvent(
    val isShow: Boolean,
    val bottomHeight: Int,
    val serviceType: String? = null
)
