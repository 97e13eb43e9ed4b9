/*
 * Maps a patient source code to a constant carrying its display title.
 */
package com.zenmerix.doctor.models

enum class EnumUserType(val source: String, val title: String) {
    USER_APP("APP", "平台患者"),
    USER_WECHAT("WECHAT", "微信患者"),
    USER_ALIPAY("ALIPAY", "支付宝患者"),
    USER_BAIDU("BAIDU", "百度患者"),
    USER_PHONE("PHONE", "手机号患者"),
    USER_ALI_HEALTH("ALIHOSPITAL", "阿里医院患者"),
    USER_NONE("NONE", ""),
    USER_SNAIL("SNAIL_SLEEP", "蜗牛睡眠患者");

    companion object {
        /**
         * Case-sensitive match on source, so "wechat" finds nothing and, like any unmatched value,
         * yields USER_NONE rather than null.
         */
        fun getValue(type: String): EnumUserType {
            EnumUserType.values().forEach {
                if (it.source == type) {
                    return it
                }
            }
            return EnumUserType.USER_NONE
        }
    }
}
