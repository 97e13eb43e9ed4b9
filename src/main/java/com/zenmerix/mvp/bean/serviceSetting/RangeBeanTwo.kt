/*
 * Groups TwoLinePicker options with tip text and an extra integer type.
 */
package com.zenmerix.mvp.bean.serviceSetting

data class RangeBeanTwo(
    val rangeList: List<TwoLinePicker>,
    val tipMsg: String,
    val tipTitle: String,
    val type: Int
)
