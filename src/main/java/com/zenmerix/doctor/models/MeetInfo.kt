package com.zenmerix.doctor.models

/**
 * 线下预约 预约配置信息
 */
data class MeetInfo(
        val color: String,
        val hideSetting: Boolean,
        val meetId: String,
        val name: String,
        val roomId: String
)
