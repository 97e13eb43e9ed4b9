/*
 * Holds an error's code, exception text and message; code defaults to "-1".
 */
package com.zenmerix.tracker.bean

import androidx.annotation.Keep

@Keep
data class ErrorInfo(
        val code: String = "-1",
        val exception: String,
        val message: String = ""
)
