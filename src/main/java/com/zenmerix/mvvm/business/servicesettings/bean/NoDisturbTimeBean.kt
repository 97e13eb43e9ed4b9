/*
 * Immutable no-disturb data: an Int on flag plus two lists of time strings.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

@Keep
data class NoDisturbTimeBean(
    val doctorUnWorkTimeOn: Int,
    val doctorUnWorkTimeList: List<String>,
    val unworkTimeList: List<String>
)
