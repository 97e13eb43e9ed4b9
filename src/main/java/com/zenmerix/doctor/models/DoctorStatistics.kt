package com.zenmerix.doctor.models

/**
 * @param commentedCount 被评论数
 * @param diagnosisCount 问诊数
 *
 */
data class DoctorStatistics(
        val commentedCount: String,
        val diagnosisCount: String,
        val mallCount: String,
        val patientsCount: String,
        val redSplit: Int,
        val shown: Boolean?
)
