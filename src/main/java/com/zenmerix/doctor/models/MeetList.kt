package com.zenmerix.doctor.models

/**
 * 首页 - 线下预约列表
 */
data class MeetList(
        val orders: List<MeetRecord>?
)
