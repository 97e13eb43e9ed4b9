/*
 * Appends a keypad string to a price field only if the result is at most 9999.9 with at most one
 * digit after the point.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.widget.EditText

internal class ShowBoardAppendAction(
    private val editText: EditText,
) : (String) -> Unit {
    override fun invoke(it: String) {
        editText.text.toString().plus(it).apply {
            if (toDouble() <= 9999.9) {
                if (this.contains(".")) {
                    // For example "12.3" plus "4" gives "12.34", which has two decimals, so the
                    // field is left unchanged.
                    if (split(".")[1].length <= 1) {
                        editText.setText(this)
                        editText.setSelection(this.length)
                    }
                } else {
                    editText.setText(this)
                    editText.setSelection(this.length)
                }
            }
        }
    }
}
