/*
 * A length cap that trims an insert to whatever room remains and shows a centred toast when the
 * field is already full.
 */
package com.zenmerix.basemodule.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned

/**
 * 限制输入字符的长度，超过长度后提示
 */
class InputFilterLength(
    var context: Context,
    private var mMax: Int,
    var showToast: Boolean = true,
    var toast: String = "输入已超过${mMax}字上限"
) : InputFilter.LengthFilter(mMax) {

    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        // dindex is the length kept from dest after the replaced range is removed; with mMax 10,
        // nine characters and no selection, availableLength is 1.
        val dindex: Int = dest!!.length - (dend - dstart)
        val availableLength = mMax - dindex
        return when {
            availableLength <= 0 -> {
                // The toast appears only when nothing fits, not when an insert is trimmed.
                if (showToast) ToastUtil.showCenter(context, toast)
                ""
            }
            availableLength >= end - start -> {
                null // keep original
            }
            else -> {
                // 截取插入内容
                var len = availableLength + start
                // Back off one character instead of splitting a surrogate pair; if that leaves
                // nothing, the insert is dropped.
                if (Character.isHighSurrogate(source!![len - 1])) {
                    --len
                    if (len == start) {
                        return ""
                    }
                }
                source.subSequence(start, len)
            }
        }
    }
}
