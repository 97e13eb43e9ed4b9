package com.zenmerix.doctor.models

/**
 * 指导卡片
 *
 * @param commodities 商品列表
 * @param dt 时间
 * @param guidanceId 卡片id
 * @param patientAge String  病人年龄
 * @param patientName String 病人名字
 * @param patientSex String 病人性别
 * @param title 标题
 * @param directionDesc 饮食方向
 *
 */
data class GuidanceCard(
    val commodities: List<CardItem>?,
    val dt: String,
    val guidanceId: String,
    val patientAge: String,
    val patientName: String,
    val patientSex: String,
    val title: String,
    val directionDesc: String
)
