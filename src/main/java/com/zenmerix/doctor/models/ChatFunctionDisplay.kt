/*
 * Holds eleven Int values, one for each chat action; no meaning or range for them is set here.
 */
package com.zenmerix.doctor.models

data class ChatFunctionDisplay(
    val applyComment: Int,
    val applyInquiry: Int,
    val appointmentInfo: Int,
    val article: Int,
    val endConsult: Int,
    val picture: Int,
    val prescribe: Int,
    val quickReply: Int,
    val refund: Int,
    val sendQuestion: Int,
    val startCall: Int
)
