/*
 * Holds one reply; replyContent alone is reassignable, and three fields are nullable.
 */
package com.zenmerix.doctor.models

data class Reply(
    val category: String,
    val duration: String?,
    val replyId: String,
    var replyContent: String?,
    val url: String?
)
