/*
 * Reports a chat message's file upload result, with the server URL on success.
 */
package com.zenmerix.mvp.function.organIm.imSendMsg;

import com.zenmerix.im.model.Message;

public interface IOrganImFileView {

    void successOrganFileUpload(Message message, String url);

    void errorOrganFileUpload(Message message);
}
