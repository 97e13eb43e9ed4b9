package com.zenmerix.mvp.function.im.imSendMsg;

import com.zenmerix.im.model.Message;

/**
 * Default receiver of upload results when no UploadGetMsgListener is passed to the presenter.
 */
public interface IImFileView {

    /**
     * 云端文件上传成功
     *
     * @param message 上传文件的消息体
     * @param url     上传文件的地址
     */
    void successFileUpload(Message message, String url);

    /**
     * 云端文件上传失败
     */
    void errorFileUpload(Message message);

}
