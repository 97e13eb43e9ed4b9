package com.zenmerix.doctor.models

/**
 * 订单流程
 */
data class CheckOrders(
    val list: List<TargetOrder>,
    val title: String
)
