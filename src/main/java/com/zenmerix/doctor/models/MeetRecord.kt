/*
 * Holds one meeting record with patient details as immutable values.
 */
package com.zenmerix.doctor.models

/**
 * All fields but meetStatus, an Int, are Strings.
 */
data class MeetRecord(
    val topicId: String,
    val address: String,
    val charge: String,
    val city: String,
    val desc: String,
    val meetStatus: Int,
    val meetTime: String,
    val timeStamp: String,
    val meetType: String,
    val patientAge: String,
    val patientName: String,
    val patientSex: String
)
