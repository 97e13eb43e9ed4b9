/*
 * Pairs a nullable Int count with a required Boolean flag; data class equality compares both.
 */
package com.zenmerix.doctor.models

data class ConsultationQuestions(
        val finishedInquiryNum:Int?,//已完成问诊个数
        val use: Boolean // 新人使用1开始
)
