/*
 * Read-only data class of doctor profile fields; every property is a required non-null String.
 */
package com.zenmerix.doctor.models

data class DoctorInfoVO(
    val doctorId: String,
    val headUrl: String,
    val name: String,
    val office: String,
    val organName: String,
    val qrUrl: String,
    val roomAddr: String,
    val title: String
)
