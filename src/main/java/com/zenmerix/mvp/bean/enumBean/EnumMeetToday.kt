/*
 * Filters today's meetings by status code; excludeStatus pairs each filter with its opposite, and
 * ALL uses -1.
 */
package com.zenmerix.mvp.bean.enumBean

//(2已签到 1未签到，0全部)

enum class EnumMeetToday(val meetStatus: Int, val meetName: String, val excludeStatus: Int) {

    ALL(0, "全部", -1),
    meetSigned(2, "已签到", 1),
    meetUnSigned(1, "未签到", 2),
    meetDiagnosed(8, "已看诊", 4),
    meetUnDiagnosed(4, "未看诊", 8);
}
