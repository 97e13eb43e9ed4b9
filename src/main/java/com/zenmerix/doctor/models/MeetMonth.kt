package com.zenmerix.doctor.models

/**
 * 首页 - 线下预约日历
 */
data class MeetMonth(
        val days: MutableList<MeetDay>,

        val timeGroup: Int,

        val timeGroupStr: String
)
