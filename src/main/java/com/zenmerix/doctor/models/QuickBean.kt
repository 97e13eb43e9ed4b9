package com.zenmerix.doctor.models

/**
 * 快速咨询配置
 * @param  helperImgUrl 工作时间助手图片地址
 * @param  workTimeHelperText  工作时间助手文案说明
 * @param weekWorkTimeList  每日工作时间列表
 * @param  serviceDescriptionLink   服务说明文档
 * @param howToDealOrderLink  如何处理用户订单文档
 * @param subServiceConfigList  快速咨询服务配置列表
 */
data class QuickBean(
    val helperImgUrl: String,
    val workTimeHelperText: String,
    val weekWorkTimeList: List<WeekWorkTime>?,
    val serviceDescriptionLink: String,
    val howToDealOrderLink: String,
    val subServiceConfigList: List<ConsultServiceConfig>
)
