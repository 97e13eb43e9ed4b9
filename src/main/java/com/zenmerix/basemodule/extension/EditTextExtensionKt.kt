/*
 * TextView and EditText helpers: a listener that reports only the finished text, a getter that
 * cleans the text, and a setter that moves the cursor to the end.
 */
@file:JvmName("EditTextExtensionKt")

package com.zenmerix.basemodule.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**检测TextView Text变化*/
inline fun TextView.afterTextChanged(crossinline onChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(e: Editable?) {
            onChanged(e.toString())

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
}


val EditText.validText
    get() = if (text.toString().isBlackOrInvalid()) "" else text.toString()

fun EditText.text(text: String) {
    this.setText(text)
    // Places the cursor after the new text so typing continues at the end.
    this.setSelection(text.length)

}
