/*
 * An integer cap for a numeric field: the edit is applied to a copy of the text and refused, with
 * an optional toast, when the result parses above mMax.
 */
package com.zenmerix.basemodule.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class InputFilterValue(
    var context: Context,
    private var mMax: Int,
    var showToast: Boolean = true,
    var toast: String = "最大可输入${mMax}"
) : InputFilter {

    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        // 按插入位置拼出输入后的完整内容，为空直接返回
        val res = if (dest == null || source == null) {
            "" + dest + source
        } else {
            // Example: with mMax 100 and the field holding "10", typing "5" at the end gives
            // "105", which is refused.
            StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        }
        if (TextUtils.isEmpty(res)) {
            return null
        }
        try {
            // Results that are not an Int, such as a lone "-" or digits beyond Int range, throw
            // and are let through.
            val sourceInt = res.toInt()
            if (sourceInt > mMax) {
                if (showToast) ToastUtil.showCenter(context, toast)
                return ""
            }
        } catch (e: NumberFormatException) {
        }
        return null
    }
}
