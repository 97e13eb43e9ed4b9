/*
 * Callbacks the send presenter uses to report success, or an error code and message.
 */
package com.zenmerix.mvp.function.inquiry.sendInquiry;

public interface inquirySendView {
    void successSendInquiry();

    void errorSendInquiry(String errorCode, String message);
}
