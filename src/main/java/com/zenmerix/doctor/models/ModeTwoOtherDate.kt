/*
 * Titled list of months, each holding selectable day options; @Parcelize generates the Parcelable
 * code so the whole tree can travel in a Bundle.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModeTwoOtherDate(
    val monthList: List<Month>,
    val title: String
) : Parcelable {

    @Parcelize
    data class Month(
        val dayList: List<DayOption>,
        val select: Boolean,
        val title: String
    ) : Parcelable {
        @Parcelize
        data class DayOption(
            val dayOfWeek: Int,
            val realDate: String,
            val select: Boolean,
            val showDate: String,
            val showText: String?,
            val showTextColor: String?,
            val status: Int
        ) : Parcelable
    }
}
