package com.zenmerix.doctor.retrofit.upload;

import com.zenmerix.im.model.Message;

/**
 * Receives the outcome of sending one chat message, in place of the chat screen.
 */
public interface SendMsgListener {

    void successSendMsg(String msgId, long msgTime, String msgDesc);

    void errorSendMsg(String msgId, long msgTime);

    void deleteSendMsg(String msgId);

    void successRevokeMsg(Message message);

    void deleteAndEditMsg(Message message, String errorMsg);

    void successGetSnapshot(Message message);

    void errorGetSnapshot(Message message);
}
