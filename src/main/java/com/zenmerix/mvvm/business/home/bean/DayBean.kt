package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

/**
 * 待办日期
 */
@Keep
data class DayBean(
    val date: String = "", // 时间 yyyyMMdd
    val day: String = "",  // 号数 1 2 3
    val week: String = "", // 周一 周二 周三
    var selected:Boolean = false,
    var blue:Boolean = false, // 蓝点
)
