/*
 * Data class grouping doctor profile fields with value-based equality.
 */
package com.zenmerix.doctor.models

data class DoctorInfoMineVO(
    val doctorId: String,
    val headUrl: String,
    val headUrlWithVerifying: String,
    val verifyStatus: String,
    val verifyDescription: String,
    val name: String,
    var elitePartner: Int = 0,
    val honorDirector: Boolean,
    val reservist: Boolean
)
