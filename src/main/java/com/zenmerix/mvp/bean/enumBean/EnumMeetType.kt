/*
 * Lists meeting statuses with display names, with ALL at -1, and maps a status code back to its
 * entry.
 */
package com.zenmerix.mvp.bean.enumBean

enum class EnumMeetType(val meetStatus: Int, val meetName: String) {

    ALL(-1,"全部"),
    doctorUnconfirmed(0,"待确认"),
    unmeet(1, "待见面"),
    unverified(2, "待诊疗"),
    overdued(3, "逾期未见"),
    finished(4, "已完成");

    companion object {
        fun getName(type: Int): EnumMeetType {
            for (type1 in values()) {
                if (type1.meetStatus == type) {
                    return type1
                }
            }
            // Unmatched codes fall back to unmeet, not ALL.
            return unmeet
        }
    }
}
