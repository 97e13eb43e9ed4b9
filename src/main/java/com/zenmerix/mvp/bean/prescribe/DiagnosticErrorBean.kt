package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * 误诊提醒
 */
data class DiagnosticErrorBean(
        val conflictPart: String,
        val conflictType: String):
    Serializable
