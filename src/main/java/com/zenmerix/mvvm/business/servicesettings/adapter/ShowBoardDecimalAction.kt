/*
 * Appends the given string to the price field only when the field has digits and no point yet.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.widget.EditText

internal class ShowBoardDecimalAction(
    private val editText: EditText,
) : (String) -> Unit {
    override fun invoke(it: String) {
        editText.text.toString().plus(it).apply {
            if (editText.text.contains(".").not()) {
                // The checks use the text before appending: "12" becomes "12.", while an empty
                // field or "10000" stays as it is.
                if (editText.text.isNotEmpty() && (editText.text.toString().toDouble()) <= 9999.0) {
                    editText.setText(this)
                    editText.setSelection(this.length)
                }
            }
        }
    }
}
