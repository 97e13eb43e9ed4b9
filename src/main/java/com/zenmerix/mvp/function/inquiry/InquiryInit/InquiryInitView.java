/*
 * Callbacks for loading an inquiry form's body and for saving it, with save failures carrying
 * parsed form data.
 */
package com.zenmerix.mvp.function.inquiry.InquiryInit;

import com.zenmerix.mvp.bean.inquiry.InquiryFatherBean;

public interface InquiryInitView {
    /**
     * 获取问诊单主体信息
     */
    void successInquiryInit(Object data);
    void errorInquiryInit();

    /**
     * 保存问诊单
     */
    void successInquirySave(String inquiryVersion);
    void errorInquirySave(String msg, InquiryFatherBean inquiryBean);
}
