/*
 * Callbacks FakeImMsgPresenter uses to report sent, failed, rejected-for-edit and recalled message
 * outcomes to its implementer.
 */
package com.zenmerix.mvp.function.chat

import com.zenmerix.im.model.Message

interface IFakeChatView {
    fun deleteAndEditMsg(message: Message, msg: String)
    fun errorSendMsg(msgId: String, msgTime: Long, msgDesc: String, message: Message)
    fun successRevokeMsg(msgId: String)
    fun successSendMsg(msgId: String, msgTime: Long, msgDesc: String, message: Message)
}
