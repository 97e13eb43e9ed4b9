/*
 * Holds an order's id, type and pay time as plain strings.
 */
package com.zenmerix.doctor.models

data class TargetOrder(
    val orderId: String,
    val orderType: String,
    val payTime: String
)
