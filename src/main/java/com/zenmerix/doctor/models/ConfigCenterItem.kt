package com.zenmerix.doctor.models

/**
 * 配置中心表项目
 */
data class ConfigCenterItem(
    val configValue: String,
    val dataType: String,
    val locationId: String,
    val version: Int
)
