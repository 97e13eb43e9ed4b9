/*
 * Small string checks: pull the first number out of a string, treat null, blank or "null" as
 * invalid, and test whether a string parses as a double.
 */
package extension

import java.util.regex.Pattern

fun String.getNum(): String {
    // Takes the first match, e.g. "fee 12.5 yuan" gives "12.5" and "v3." gives "3."; no digit at
    // all gives "".
    val pattern = ("\\d+" + "\\.?" + "\\d*").toRegex()
    val matcher = Pattern.compile(pattern.pattern).matcher(this)
    return if (matcher.find()) {
        matcher.group(0) ?: ""
    } else ""
}

fun String?.isBlackOrInvalid(): Boolean {
    return this == null || this.isBlank() || this == "null"
}

fun String.isNum(): Boolean {
    var flag = false
    try {
        this.toDouble()
        flag = true
    } catch (e: NumberFormatException) {
    }
    return flag
}
