/*
 * An InputFilter that previews each edit by splicing the typed text into the current content. It
 * then rejects or trims the edit when the number would exceed maxValue or carry more than
 * decimalDigits digits after the point.
 */
package com.zenmerix.basemodule.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入框小数过滤器，限制小数位数和最大值
 */
class InputFilterDecimal(private val decimalDigits: Int, private val maxValue: Double) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        // sb holds the text the field would contain after the edit, so checks see the whole value.
        val sb = StringBuilder(dest)
        sb.replace(dstart, dend, source.subSequence(start, end).toString())
        val sourceStr = sb.toString()
        try {

            val index = sourceStr.indexOf(".")// 小数点的索引位置，-1表示没有小数点
            if (sourceStr.isNotEmpty()) { // 数值不能大于maxValue
                val value = sourceStr.toDouble()
                if (value > maxValue) {// 如果内容小于该长度则只截取控件剩余长度内容
                    // Room left is the digit count of maxValue's integer part minus the kept
                    // length; with maxValue 100.0 and "99" kept, that is 3 - 2 = 1 character.
                    val availableDigits =
                        maxValue.toString().split(".")[0].length - (dest.length - (dend - dstart))
                    return when {
                        availableDigits <= 0 -> "" // 无法输入
                        availableDigits >= end - start -> "" // 字符长度没超过，但数值超过maxValue
                        else -> {// 截取插入内容
                            var len = availableDigits + start
                            // Never split a surrogate pair; if only half of one would fit, nothing
                            // is inserted.
                            if (Character.isHighSurrogate(source[len - 1])) {
                                --len
                                if (len == start) {
                                    return ""
                                }
                            }
                            val trimmed = source.subSequence(start, len)
                            val trimmedValue = StringBuilder(dest)
                                .replace(dstart, dend, trimmed.toString()).toString().toDoubleOrNull()
                            if (trimmedValue != null && trimmedValue > maxValue) "" else trimmed
                        }
                    }
                }
            }
            // 无法输入（index==-1表示没有小数点）长度超过decimalDigits
            if (index != -1 && sourceStr.length - index - 1 > decimalDigits) {
                return ""
            }
        } catch (e: NumberFormatException) {
        }
        // Text that does not parse as a number, such as "." or "-", lands here and is accepted
        // unchanged.
        return null
    }
}
