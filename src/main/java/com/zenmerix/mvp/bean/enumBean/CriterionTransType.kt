/*
 * Names the three conversion modes by integer type and display name; lookups by either field fall
 * back to CONVERSION_NO.
 */
package com.zenmerix.mvp.bean.enumBean

enum class CriterionTransType(val type: Int, val transName: String) {
    CONVERSION_NO(0, "不换算"),
    CONVERSION_MANUAL(1, "手动批量换算"),
    CONVERSION_AUTOMATIC(2, "自动智能换算");

    companion object {
        /**
         * Returns the entry itself; e.g. type 2 gives CONVERSION_AUTOMATIC, while an unmatched 5
         * gives CONVERSION_NO.
         */
        fun getName(type: Int): CriterionTransType {
            for (type1 in values()) {
                if (type1.type == type) {
                    return type1
                }
            }
            return CONVERSION_NO
        }

        fun getType(name: String):CriterionTransType{
            for (type in values()) {
                if (type.transName == name) {
                    return type
                }
            }
            return CONVERSION_NO
        }
    }
}
