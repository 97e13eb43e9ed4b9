/*
 * Holds one schedule period's settings in a Java-serializable data class.
 */
package com.zenmerix.doctor.models

import java.io.Serializable

/**
 * Only date is nullable; all fields except period and windowTitle are mutable.
 */
data class PeriodData(var applyToAfter: Int,
                      val period: String,
                      val windowTitle: String,
                      var reservable: Int,
                      var startTime: String,
                      var onWork: Int,
                      var releasedNumber: String,
                      var date: String?,
                      var dayOfWeek: Int): Serializable
