package com.zenmerix.doctor.models

/**
 * 提醒按钮模型
 */
data class ButtonConfig(
  // 按钮名称
  val key: String,

  // 按钮级别
  val level: Int,

  // 是否显示红点
  val redRemind: Int,

  // 提醒文案
  val remindCount: String,
)
