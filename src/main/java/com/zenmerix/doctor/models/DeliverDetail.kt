/*
 * Serializable delivery detail with a title, label URL, introduction lines and records, all
 * nullable.
 */
package com.zenmerix.doctor.models

import java.io.Serializable

data class DeliverDetail(
    val deliverRecords: List<DeliverRecord>?,
    val labelUrl: String?,
    val title: String?,
    val transparentIntroduction: List<String>?
) : Serializable
