package com.zenmerix.doctor.retrofit.upload;

import com.zenmerix.im.model.Message;

/**
 * Receives the outcome of uploading a chat message's file: the url it got, or the failure.
 */
public interface UploadGetMsgListener {

    void successFileUpload(Message message, String yunFileUrl);

    void errorFileUpload(Message message);
}
