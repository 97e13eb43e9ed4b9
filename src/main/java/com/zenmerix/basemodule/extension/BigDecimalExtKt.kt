/*
 * Renders a BigDecimal without trailing zeros or an exponent, so 2.500 becomes "2.5" and 1E+2
 * becomes "100".
 */
@file:JvmName("BigDecimalExtKt")

package com.zenmerix.basemodule.extension

import java.math.BigDecimal

fun BigDecimal.sub0Str(): String {
 return this.stripTrailingZeros().toPlainString()
}
