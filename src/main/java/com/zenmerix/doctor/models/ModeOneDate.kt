/*
 * Bundles lists of date and time choices into parcelable data classes, so the whole structure can
 * be passed through an Android Bundle or Intent.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModeOneDate(
    val dateList: List<Date>, val timeList: List<Time>
) : Parcelable {
    /**
     * The selected field is the only var, so selection can be flipped in place without rebuilding
     * the entry.
     */
    @Parcelize
    data class Date(
        val active: Boolean, val endDate: Boolean, val realDate: String,
        var selected: Boolean, val showDate: String, val showText: String
    ) : Parcelable

    /**
     * As in Date, only selected is mutable.
     */
    @Parcelize
    data class Time(
        val active: Boolean, val realTime: String,
        var selected: Boolean, val showText: String,
        val showTextColor: String, val showTime: String
    ) : Parcelable
}
