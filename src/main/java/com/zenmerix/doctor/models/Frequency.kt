package com.zenmerix.doctor.models

/**
 * 开药频次
 *
 *  @param calculate Boolean  是否计算所需中药数量
 *  @param factor Int 煎几次
 *  @param idx Int 频次顺序
 *  @param needAdvice Boolean 是否需要给出建议
 *  @param value String 描述
 *
 */
data class Frequency(val calculate: Boolean, val factor: Int, val idx: Int, val needAdvice: Boolean, val value: String)
