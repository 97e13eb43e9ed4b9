package com.zenmerix.doctor.models

/**
 * 线下预约 费用设置
 */
data class MeetCash(
        val chargeType: List<ChargeType>,
        val remarkHint: String,
        val defaultPrompt: String,
        val defaultChargeType: String,
        val alert: AlertData?
)
