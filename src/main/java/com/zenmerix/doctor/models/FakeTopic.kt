/*
 * Immutable patient summary with head URL, id, name, reminder text and a remaining count.
 */
package com.zenmerix.doctor.models

data class FakeTopic(
    val patientHeadUrl: String,
    val patientId: String,
    val patientName: String,
    val reminder: String,
    val patientRemainTimes: Int,
)
