/*
 * Removes every newline from incoming text so the field stays on one line.
 */
package com.zenmerix.basemodule.utils

import android.text.InputFilter
import android.text.Spanned

class InputNoBreak : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Pasting "a\nb" inserts "ab"; returning null accepts the source unchanged.
        return if (source.toString().contains("\n")) {
            source.toString().replace("\n", "")
        } else {
            null
        }
    }
}
