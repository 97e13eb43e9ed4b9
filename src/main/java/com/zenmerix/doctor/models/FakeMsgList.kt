/*
 * Wraps a list of Message values, and equality compares the list element by element.
 */
package com.zenmerix.doctor.models

data class FakeMsgList(
    val msgList: List<Message>,
)
