/*
 * Describes a settings page: optional titles, tips and links around a required, mutable list of
 * grouped settings sections.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

@Keep
data class ServiceConfigListBean(
    val bgTitle: String? = null,
    val introduceUrl: String? = null,
    val serviceConfigList: ArrayList<ServiceConfigItemBean>,
    var redTitle: String? = null,
    var tip: String? = null,
    var tipUrl: String? = null,
    var title: String? = null,
    var content: String? = null
)
