/*
 * Upload result callbacks tied to a chat Message; success also receives a path.
 */
package com.zenmerix.mvp.function.chat;

import com.zenmerix.im.model.Message;

public interface ImFileOnlyView {
    void errorFileUpload(Message message);

    void successFileUpload(Message message, String path);
}
