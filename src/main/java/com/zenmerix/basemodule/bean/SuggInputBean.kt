/*
 * Mutable, serializable set of herbId, query, pharmacyId and type strings plus pos and cnt
 * counters, all defaulting to empty or zero.
 */
package com.zenmerix.basemodule.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SuggInputBean(
    var herbId: String = "",
    var query: String = "",
    var pharmacyId: String = "",
    var type: String = "",
    var pos: Int = 0,
    var cnt: Int = 0
) : Serializable
