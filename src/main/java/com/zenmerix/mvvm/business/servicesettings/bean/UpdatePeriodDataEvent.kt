/*
 * An event that pairs a `PeriodData` with its date string, day-of-week and month numbers, and
 * every field must be given.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep
import com.zenmerix.doctor.models.PeriodData

@Keep
data class UpdatePeriodDataEvent(
    val date: String,
    val dayOfWeek: Int,
    val currentMonth: Int,
    val periodData: PeriodData
)
