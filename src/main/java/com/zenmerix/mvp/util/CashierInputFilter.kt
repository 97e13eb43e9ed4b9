/*
 * Limits an amount field to digits and one decimal point. It allows at most two decimals, no digit
 * right after a lone leading zero, and a value of at most 9999.
 */
package com.zenmerix.mvp.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class CashierInputFilter : InputFilter {
    var mPattern = Pattern.compile("([0-9]|\\.)*")

    companion object {
        private val MAX_AMOUNT = 9999
        private val MAX_DECIMAL_PLACES = 2
        private val DECIMAL_POINT = "."
        private val ZERO = "0"
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceText = source.toString()
        val destText = dest.toString()
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return ""
        }

        val matcher = mPattern.matcher(source)

        // 保留两位小数
        if (destText.contains(DECIMAL_POINT)) {
            if (!matcher.matches())
                return ""
            else if (DECIMAL_POINT == source.toString())
                return ""
            // 判断小数点后只能输入两位
            else if (dend - destText.indexOf(DECIMAL_POINT) > MAX_DECIMAL_PLACES)
                return ""
        } else {
            if (!matcher.matches())
                return ""
            // 如果第一个是"."
            else if (DECIMAL_POINT == source.toString() && TextUtils.isEmpty(destText)) {
                return ""
            // 如果第一个是"0"则第二个不能输入除"."外的其他数字
            } else if (DECIMAL_POINT != source.toString() && ZERO == destText && dstart == 1) {
                return ""
            }
        }

        // 最大金额
        val sum = destText.substring(0, dstart) + sourceText + destText.substring(dend)
        val amount = sum.toDoubleOrNull()
        if (amount == null || amount > MAX_AMOUNT)
            // Returning the replaced span leaves the field unchanged. For example, typing 9 into
            // "9999" would give 99999, so it is refused.
            return dest.subSequence(dstart, dend)

        return sourceText
    }
}
