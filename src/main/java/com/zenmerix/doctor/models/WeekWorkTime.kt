/*
 * Pairs a read-only list of WorkTime entries with one text string.
 */
package com.zenmerix.doctor.models

data class WeekWorkTime(val workTimeList: List<WorkTime>, val workTimeText: String) {}
