package com.zenmerix.doctor.models

import java.io.Serializable

/**
 * description: 日期数据实体类
 */
data class DayData(
    val year: Int,//年份
    val monthOfYear: Int,//月份
    val date: String?,//日期
    val dayOfMonth: String,//日期对应的天
    val dayOfWeek: Int,//星期，周一为1、周天为7
    val unreachedDate: Int,//距离当前日期的距离，大于今天表示晚于今天，小于今天表示早于今天
    val periodDataList: List<PeriodData>,
    var hideDate: Boolean = false,
    var hidePeriod: Boolean = false
) : Serializable
