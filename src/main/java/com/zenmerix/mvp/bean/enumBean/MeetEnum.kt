/*
 * Meeting statuses that map numeric codes to display tags.
 */
package com.zenmerix.mvp.bean.enumBean

enum  class MeetEnum(val status:Int, val tag: String) {
    TO_USE(22, "待核销"),
    PAST_DUE(23, "逾期未见"),
    USED(30, "已完成"),
    REFUND(31, "已退款");


    companion object {
        /**
         * Checks the constants in declaration order, so 30 gives USED's tag and an unknown code
         * gives an empty string.
         */
        fun getName(type: Int): String {
            for (me in values()) {
                if (me.status == type) {
                    return me.tag
                }
            }
            return ""
        }


    }
}
