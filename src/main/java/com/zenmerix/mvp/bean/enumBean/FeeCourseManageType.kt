/*
 * Maps a stored integer code or a display label to one of three fee-course options; both lookups
 * scan values() in declaration order and return the first match.
 */
package com.zenmerix.mvp.bean.enumBean

/**
 * @描述 配置项的可选类型
 */
enum class FeeCourseManageType(val type: Int, val transName:String) {
    TYPE_KEEP(0, "保持不变"),//保持不变
    TYPE_AUTOMATIC(1, "自动变更"),//自动变更
    TYPE_ASK(2, "每次询问");//每次询问

    companion object {

        fun getName(type: Int): FeeCourseManageType {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            // An unmatched code such as 7 falls back to TYPE_ASK instead of throwing.
            return TYPE_ASK
        }

        fun getType(name: String): FeeCourseManageType {
            for (item in values()) {
                if (item.transName == name) {
                    return item
                }
            }
            // An unknown or empty label also resolves to TYPE_ASK.
            return TYPE_ASK
        }
    }

}
