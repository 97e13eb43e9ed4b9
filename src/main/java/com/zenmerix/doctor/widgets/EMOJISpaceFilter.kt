/*
 * Rejects spaces and characters in the surrogate, non-spacing mark or other-symbol categories.
 * Single typed characters are accepted or refused whole, while longer input is cleaned character
 * by character.
 */
package com.zenmerix.doctor.widgets

import android.text.InputFilter
import android.text.Spanned

class EMOJISpaceFilter : InputFilter{
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var filterStr = source.toString()
        if (filterStr.isEmpty()) {
            return ""
        }

        // A lone space is refused outright.
        if(filterStr == " "){
            return ""
        }

        // Emoji are surrogate pairs of length 2, so they land here rather than in the
        // single-character loop. For example, "a b😀" becomes "ab".
        if (filterStr.length > 1) { // 从软键盘粘贴的整个字符串的处理方式//粘贴字符串
            if (filterStr.contains(" ")) {
                filterStr = filterStr.replace(" ", "")
            }
            filterStr = hasEmoji(filterStr)
            if (filterStr.isEmpty()) {
                return ""
            }
            return filterStr
        } else {
            var index = start; val count = end
            while (index < count){
                var type = Character.getType(source[index])
                when (type.toByte()) {
                    Character.SURROGATE, Character.NON_SPACING_MARK, Character.OTHER_SYMBOL -> return ""    //拒绝输入emoji
                    else -> {}
                }
                index++
            }
        }
        // Returning null tells Android to keep the source unchanged.
        return null
    }

    fun hasEmoji(str: String): String {
        val resultTemp = StringBuilder()
        val codePoints = str.toCharArray()
        var type: Int

        // The loop walks UTF-16 chars, so both halves of a surrogate pair are dropped. The
        // DECIMAL_DIGIT_NUMBER branch appends just like else.
        for (index in codePoints.indices) {
            type = Character.getType(codePoints[index])
            when (type.toByte()) {
                Character.SURROGATE, Character.NON_SPACING_MARK, Character.OTHER_SYMBOL -> {}
                Character.DECIMAL_DIGIT_NUMBER -> resultTemp.append(codePoints[index])
                else -> resultTemp.append(codePoints[index])
            }
        }
        return resultTemp.toString()
    }
}
