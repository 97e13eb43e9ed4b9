/*
 * Pairs each user source code with a display title; getValue maps a source string back to its
 * entry by an exact, case-sensitive match.
 */
package com.zenmerix.mvp.bean.enumBean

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
         * 获取EnumUserType
         */
        fun getValue(type: String): EnumUserType {
            values().forEach {
                if (it.source == type) {
                    return it
                }
            }
            // Unmatched sources, such as the lowercase "app", return USER_NONE instead of throwing
            // as valueOf would.
            return USER_NONE
        }
    }
}
