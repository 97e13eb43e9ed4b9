/*
 * One month label with its DayData entries; neither field is nullable.
 */
package com.zenmerix.doctor.models

data class MonthData(
    val dayDataList: List<DayData>,
    val month: String
)
