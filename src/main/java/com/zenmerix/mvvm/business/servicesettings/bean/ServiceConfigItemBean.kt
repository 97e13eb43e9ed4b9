/*
 * Groups settings rows under an optional header that defaults to null.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

@Keep
data class ServiceConfigItemBean(val header: String? = null, val subList: List<ServiceSettingsItemBean>)
