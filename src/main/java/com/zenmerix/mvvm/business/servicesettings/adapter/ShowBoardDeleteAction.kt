/*
 * Deletes the last character of the price field, keeps the cursor at the end, and sets the "0.0"
 * hint once the field is empty.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.widget.EditText

internal class ShowBoardDeleteAction(
    private val editText: EditText,
) : () -> Unit {
    override fun invoke() {
        editText.text.toString().apply {
            if (isNotEmpty()) {
                editText.setText(substring(0, length - 1))
                editText.setSelection(editText.text.toString().length)
            }
        }
        if (editText.text.toString().isEmpty()) {
            editText.hint = "0.0"
        }
    }
}
