/*
 * Holds a read-only record of one period on a calendar date, split into year, month and day
 * fields.
 */
package com.zenmerix.doctor.models

/**
 * Unlike PeriodData, it is not Serializable.
 */
data class PeriodTimeItem(val year: Int,
                          val dayOfMonth: String,
                          val monthOfYear: Int,
                          val period: String,
                          val applyToAfter: Int,
                          val reservable: Int,
                          val startTime: String,
                          val releasedNumber: String)
