/*
 * Holds a doctor's right level number with its description, title and URL.
 */
package com.zenmerix.doctor.models

data class DoctorRightInfo(
        val doctorRightLevel: Int,
        val rightLevelDesc: String,
        val rightLevelTitle: String,
        val rightLevelUrl: String
)
