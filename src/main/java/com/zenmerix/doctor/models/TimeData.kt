/*
 * Keeps a mutable MonthData list with a writable currentMonth starting at 0.
 */
package com.zenmerix.doctor.models

data class TimeData(
    val monthDataList: MutableList<MonthData>,
    var currentMonth: Int = 0
)
