/*
 * Immutable patient and order fields plus a fromList flag; none has a default, so every value must
 * be given.
 */
package com.zenmerix.basemodule.bean

import androidx.annotation.Keep

@Keep
data class FakeModel(
    val patientId: String, val patientName: String, val patientHead: String,
    val orderId: String, val fromList: Boolean
)
