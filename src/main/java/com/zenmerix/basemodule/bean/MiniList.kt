/*
 * Wraps a nullable list of MiniVersion entries, so callers must handle a missing list.
 */
package com.zenmerix.basemodule.bean

import androidx.annotation.Keep

@Keep
data class MiniList(
    val miniVersionList: List<MiniVersion>?
)
