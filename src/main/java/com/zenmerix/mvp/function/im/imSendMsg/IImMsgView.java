package com.zenmerix.mvp.function.im.imSendMsg;

import com.zenmerix.im.model.Message;

/**
 * Default receiver of send results, used only when no SendMsgListener is passed. Revoke and
 * snapshot results always come here.
 */
public interface IImMsgView {

    /**
     * 发送消息成功
     */
    void successSendMsg(String msgId, long msgTime, String msgDesc);

    /**
     * 发送消息失败
     */
    void errorSendMsg(String msgId, long time);

    /**
     * 删除 待回复列表的会话
     */
    void deleteSendMsg(String patientId);

    /**
     * 撤回消息成功
     *
     * @param message 消息实体
     */
    void successRevokeMsg(Message message);

    /**
     * 编辑并删除会话
     *
     * @param message  消息实体
     * @param errorMsg 错误信息
     */
    void deleteAndEditMsg(Message message, String errorMsg);

    /**
     * 获取业务快照成功
     */
    void successGetSnapshot(Message message);

    /**
     * 获取业务快照失败
     */
    void errorGetSnapshot(Message message);

}
