/*
 * One version record made of an appId, a url and a version string, all required and non-null.
 */
package com.zenmerix.basemodule.bean

import androidx.annotation.Keep

@Keep
data class MiniVersion(
    val appId: String,
    val url: String,
    val version: String
)
