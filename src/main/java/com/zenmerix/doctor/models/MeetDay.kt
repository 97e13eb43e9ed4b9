package com.zenmerix.doctor.models

/**
 * 首页 - 线下预约日历
 */
data class MeetDay(
        val alias: String = "",

        val color: String="",

        val day: Int=0,

        val orderId: String="",

        val week: Int=0,

        val x: String="",

        val y: String=""
)
