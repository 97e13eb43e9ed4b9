/*
 * Validation helpers for decimal text input: decimal-place length, more than one dot, and a
 * leading dot.
 */
package com.zenmerix.doctor.utils

class InputKit {
    companion object {
        /**
         * 获取控件输入的内容 最多允许指定数值 的小数位数
         * @param s CharSequence
         * @param num Int 指定数值
         * @return Boolean 是否超过指定小数位数
         */
        fun countDecimalMoreThan(s: CharSequence?, num: Int = 2): Boolean {
            // Null input becomes "null", which has no dot, so the result is false. Example:
            // "3.145" with num 2 splits to ["3","145"], and 3 > 2 returns true.
            val strings = s.toString().split(Regex("\\."))
            if (strings.size > 1) {
                return strings[1].length > num
            }
            return false
        }

        /**
         * 返回是否超过一个小数点
         */
        fun dotExceed(s: CharSequence?): Boolean {
            val str = s.toString()
            var num = 0
            // "1.2.3" counts 2 dots and returns true.
            str.indices.forEach {
                val bool = str[it] == '.'
                if (bool) num += 1
            }
            return num > 1
        }

        /**
         * 是否以小数点开头
         */
        fun dotStart(s: CharSequence?): Boolean {
            return s.toString().startsWith(".")
        }

    }
}
