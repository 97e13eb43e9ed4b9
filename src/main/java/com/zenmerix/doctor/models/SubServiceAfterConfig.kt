package com.zenmerix.doctor.models

// 模块tabs
data class SubServiceAfterConfig(
    val channel: String,
    val title: String,
    val helperText: String,
    val icon: String,
    val settingSwitch: Boolean,
    val items: MutableList<ConfigItemNormal>
)
