package com.zenmerix.mvp.bean.video

/**
 * 患者期望问诊时间段
 */
data class PatientExpectTime(
    /**
     * 期望时间
     */
    val patientExpectTime : String?,
    /**
     *期望时间描述
     */
    val patientExpectTimeDesc : String,
    /**
     *患者是否选择此时间 0不能选患者主动取消 1能选患者未选择 2选择了患者
     */
    val selectType : Int
)
