package com.zenmerix.doctor.models

// 模块tabs
data class SubServiceQuickBean(
    val channel: String,
    val title: String,
    val helperText: String,
    val icon: String,
    val quickChargeSwitch: Boolean,
    val items: MutableList<ConfigQuickItem>
)
