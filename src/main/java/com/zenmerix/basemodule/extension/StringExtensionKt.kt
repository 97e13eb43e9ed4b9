/*
 * String helpers: extracting the first number, testing for null, blank or "null", capping length
 * with an ellipsis, and checking whether a string parses as a number.
 */
@file:JvmName("StringExtensionKt")

package com.zenmerix.basemodule.extension

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * StringX
 */
/**
 * 取出字符串中的数字
 */
fun String.getNum(): String {
    val line = this
    // Matches digits with an optional decimal part, and find takes the first match: "ab12.5cd3"
    // gives "12.5", and "7.x" gives "7." with the dot kept. A minus sign is not included.
    val pattern: Pattern = Pattern.compile("\\d+\\.?\\d*")
    val matcher: Matcher = pattern.matcher(line)
    return if (matcher.find()) matcher.group(0) ?: "" else ""
}


fun String?.isBlackOrInvalid() = this == null || this.isBlank() || this == "null"

fun String.solveMax(num: Int): String {
    // The result can be num + 3 characters long because the ellipsis is added after cutting. A
    // negative num makes substring throw.
    return if (this.length > num) {
        "${this.substring(0, num)}..."
    } else this
}


fun String.isNum(): Boolean {
    return try {
        // Double parsing also accepts forms such as "NaN", "1e3" and values with surrounding
        // whitespace.
        java.lang.Double.parseDouble(this)
        true
    } catch (ex: NumberFormatException) {
        false
    }
}


fun String.isInt(): Boolean {
    return try {
        // parseInt rejects decimals and values outside the Int range, so "3000000000" returns
        // false.
        Integer.parseInt(this)
        true
    } catch (ex: NumberFormatException) {
        false
    }
}
