/*
 * Caps input at mMax characters, optionally showing a toast when nothing more fits, and trims
 * longer input so a surrogate pair is never split.
 */
package utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.zenmerix.basemodule.utils.ToastUtil

class XLLengthFilter constructor(
    var context: Context,
    private val mMax: Int,
    var showToast: Boolean = true,
    var toast: String = "输入已超过${mMax}字上限"
) : InputFilter.LengthFilter(mMax) {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        //mMax就是我们能输入的最大值
        val filter = mMax - (dest!!.length - (dend - dstart))
        if (filter <= 0) {
            if (showToast) {
                ToastUtil.showCenter(context, toast)
            }
            //不接受更多字符
            return ""
        }
        if (filter >= end - start) {
            //全部接受
            return null
        }
        //截断部分接受
        var newEnd = start + filter
        // If the cut would keep only the high half of a surrogate pair, drop that half too.
        if (Character.isHighSurrogate(source!![newEnd - 1])) {
            //去除半个emoji字符
            newEnd -= 1
            if (newEnd == start) {
                return ""
            }
        }
        return source.subSequence(start, newEnd)
    }
}
