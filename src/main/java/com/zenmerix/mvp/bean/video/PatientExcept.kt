package com.zenmerix.mvp.bean.video

/**
 *联系人期望预约时间
 */
data class PatientExcept(

    /**
     *可选时间标签
     */
    val label : String,
    /**
     * 患者年龄
     */
    val patientAge : String,
    /**
     * 患者期望问诊列表
     */
    val patientExpectTimeList : List<PatientExpectTime>,
    /**
     * 患者姓名
     */
    val patientName : String,
    /**
     * 患者性别
     */
    val patientSex : String,
    /**
     * 适合的视频时长
     */
    val videoDuration : String,
    /**
     * 适合的视频时长描述
     */
    val videoDurationDesc : String,
)
