/*
 * Holds the start and end colour strings of a background.
 */
package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

@Keep
data class BackgroundColor(
    val startColor: String,
    val endColor: String
)
