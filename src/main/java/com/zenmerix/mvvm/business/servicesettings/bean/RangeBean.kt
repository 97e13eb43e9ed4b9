/*
 * Immutable range data: an optional type, the choices as display strings, and a tip title and
 * message.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

@Keep
data class RangeBean(
    val type: Int?,
    val rangeList: List<String>,
    val tipMsg: String,
    val tipTitle: String
)
