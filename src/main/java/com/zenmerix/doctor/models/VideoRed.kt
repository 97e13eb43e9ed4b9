/*
 * Holds one video reservation's order, reserve and snapshot ids, its times and two permission
 * flags.
 */
package com.zenmerix.doctor.models

data class VideoRed (
    val canModifyTime: Boolean,
    val canProfileRemind: Boolean,
    val nowTime: Long,
    val orderId: String,
    val reserveId: String,
    val reserveTime: Long,
    val reserveTimeFormat: String,
    val snapshotId: String
)
