package com.zenmerix.doctor.models

import java.io.Serializable

/**
 * 开屏页
 */
data class ConfigLaunch(
        //基础信息在此范围内，需要完善患者年龄
        val maxAgeForMonth: Int,
        val patientSpecialPhaseEnum: List<String>
) : Serializable
