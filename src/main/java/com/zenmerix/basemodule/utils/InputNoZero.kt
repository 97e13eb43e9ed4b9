/*
 * Rejects an edit that would leave the field holding just "0", and can show a centered toast when
 * it does; deletions always pass.
 */
package com.zenmerix.basemodule.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class InputNoZero:
    InputFilter{
    var context: Context
    var showToast: Boolean
    var toast: String

    /**
     * The context is used only to show the toast, which appears only when showToast is true.
     */
    constructor(context: Context, showToast: Boolean = true, toast: String = "") {
        this.context = context
        this.showToast = showToast
        this.toast = toast
    }


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        //source 为空时是删除字符
        if (source.isEmpty()) {
            dest.toString().removeRange(dstart, dend).toString() == "0"
            return null
        }
        //不是空
        val ss = dest.toString().replaceRange(dstart, dend, source.subSequence(start, end))
        if (TextUtils.isEmpty(ss)) {
            return null
        } else if ((ss == "0")
        ) {
            if (showToast) {
                ToastUtil.showCenter(context, toast)
            }
            // An empty string drops the typed text, while null keeps it.
            return ""
        }
        return null
    }
}
