/*
 * Carries charge limit, price, switch, doctor message, message samples and a nullable weekly
 * work-time list as read-only values.
 */
package com.zenmerix.doctor.models

data class AliModel(
    val aliHospitalChargeLimit: String,
    val aliHospitalChargePrice: String,
    val aliHospitalChargeRemainLimit: String,
    val aliHospitalChargeSwitch: Boolean,
    val aliHospitalDoctorMessage: String,
    val aliHospitalWeekWorkTimeList: List<WeekWorkTime>?,
    val doctorMessageSampleList: List<String>,
    val serviceHelperV323: String
)
