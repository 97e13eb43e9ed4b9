/*
 * Same right-level fields as DoctorRightInfo, plus an integer rightLevelVideo; all read-only.
 */
package com.zenmerix.doctor.models

data class DoctorRightMineInfo(
        val doctorRightLevel: Int,
        val rightLevelVideo: Int,
        val rightLevelDesc: String,
        val rightLevelTitle: String,
        val rightLevelUrl: String
)
