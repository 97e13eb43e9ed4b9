/*
 * Groups a list of plain string options with a tip title and message.
 */
package com.zenmerix.mvp.bean.serviceSetting

data class RangeBean(
    val rangeList: List<String>,
    val tipMsg: String,
    val tipTitle: String
)
