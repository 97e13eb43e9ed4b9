/*
 * Assistant main screen payload: doctor info and rights, optional titles and hints, plus video
 * consultation state.
 */
package com.zenmerix.doctor.models

data class AssisMain(
    val bianqueTitle: String?,
    val bianqueTitleList: List<String>?,
    val doctorInfoVO: DoctorInfoVO,
    val doctorRightInfo: DoctorRightInfo,
    val toolTips: List<ToolHint>?,
    val openVideo: Boolean,//视频问诊开通状态 true开通  false 未开通
    val doctorStatistics: DoctorStatisticsBean?,//视频问诊统计数据
)
