/*
 * Returns the field's text, or "" when blank or literally "null".
 */
package extension

import android.widget.EditText

val EditText.validText: String
    get() {
        return if (text.toString().isBlackOrInvalid()) {
            ""
        } else {
            text.toString()
        }
    }
