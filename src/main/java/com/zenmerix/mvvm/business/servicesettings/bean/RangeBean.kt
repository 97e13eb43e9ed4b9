/*
 * Immutable range data: an optional type, inquiry time options, and a tip title and message.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep
import com.zenmerix.doctor.models.DateTimeOption

@Keep
data class RangeBean(
    val type: Int?,
    val rangeList: List<DateTimeOption.InquiryTimeOptionsBean>,
    val tipMsg: String,
    val tipTitle: String
)
