/*
 * Callbacks telling the chat screen how a sent message ended: confirmed with server id and time,
 * failed, or removed.
 */
package com.zenmerix.mvp.function.organIm.imSendMsg;

import com.zenmerix.im.model.Message;

public interface IOrganImMsgView {
    void deleteAndEditOrganMsg(Message message);
    void errorSendOrganMsg(String msgId, long msgTime, String message, Message o);
    void deleteSendOrganMsg(Message message);
    void successSendOrganMsg(String msgId, long msgTime, String message, Message o);
}
