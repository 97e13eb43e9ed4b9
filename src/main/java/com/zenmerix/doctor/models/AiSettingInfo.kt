package com.zenmerix.doctor.models

/**
 * AI 工具设置信息
 *
 * @param aiHeadUrl 头像
 * @param authorizationStatus 授权状态
 * @param introUrl 功能介绍
 * @param jumpUrl 跳转链接
 * @param switchStatus 开关状态
 */
data class AiSettingInfo(
        val aiHeadUrl: String,
        val authorizationStatus: Int,
        val introUrl: String,
        val jumpUrl: String,
        val switchStatus: Int
)
