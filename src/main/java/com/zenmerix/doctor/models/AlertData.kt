package com.zenmerix.doctor.models

/**
 * alert 内容管理
 */
data class AlertData(
    val content: String,
    val leftBtnTitle: String,
    val rightBtnTitle: String,
)
