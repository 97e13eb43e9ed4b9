/*
 * Rejects typed or pasted text that contains listed ASCII or full-width punctuation, spaces or
 * line breaks.
 */
package com.zenmerix.doctor.widgets

import android.text.InputFilter
import android.text.Spanned

/**
 * 符号过滤器
 */
class SymbolFilter : InputFilter {

    val punctuationRegex = "[ _`~!@#$%^&*「」《》+=|{}～':;,\\[\\].<>/?！@#￥%……&*+|{}【】‘；：”“’。、？₤£€\\· ]|\n|\r|\t".toRegex()

    /***
     * 输入时
     * 将字符串的输入事件共派发如下回调函数：
     * beforeTextChanged，onTextChanged，afterTextChanged。
     * setFilters是在过滤器添加在这三个函数之前
     *
     * @param source CharSequence    输入的文字
     * @param start Int    输入文字的开始位置
     * @param end Int    输入文字的结束位置
     * @param dest Spanned    当前显示的内容
     * @param dstart Int    当前显示内容的开始位置
     * @param dend Int    当前显示内容的结束位置
     * @return CharSequence    返回数据
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // One match discards the whole inserted chunk, so pasting "ab,c" inserts nothing.
        // Deletions have an empty source, never match and are kept.
        return if (punctuationRegex.containsMatchIn(source)) {
            ""
        } else null
    }

}
