/*
 * Wraps a list of Message values, and equality compares the list element by element.
 */
package com.zenmerix.doctor.models

import com.zenmerix.im.model.Message

data class FakeMsgList(
    val msgList: List<Message>,
)
