package com.zenmerix.doctor.models

/**
 * 首页 - 线下预约日历
 */
data class MeetMonth(
        val days: List<MeetDay>,

        val timeGroup: Int,

        val timeGroupStr: String
)
