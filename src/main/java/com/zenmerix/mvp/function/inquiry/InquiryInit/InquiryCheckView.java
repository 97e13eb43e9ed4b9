/*
 * Callbacks for a send-conflict check: success, or the server's message with the parsed body.
 */
package com.zenmerix.mvp.function.inquiry.InquiryInit;

import com.zenmerix.mvp.bean.inquiry.InquiryFatherBean;

public interface InquiryCheckView {
    void successCheckInquiry();

    void errorCheckInquiry(String msg, InquiryFatherBean inquiryBean);
}
