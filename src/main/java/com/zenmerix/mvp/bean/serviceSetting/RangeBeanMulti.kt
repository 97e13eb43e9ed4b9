/*
 * Same shape as RangeBean, but each option is a ChooseMode.
 */
package com.zenmerix.mvp.bean.serviceSetting

data class RangeBeanMulti(
    val rangeList: List<ChooseMode>,
    val tipMsg: String,
    val tipTitle: String
)
