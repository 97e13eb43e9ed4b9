/*
 * Extends the shared form content with a consultation form number and the address of its web page;
 * both are plain strings that are null until set.
 */
package com.zenmerix.mvp.bean.consultation;

/**
 * @Description 问诊单内容
 */

public class FormContentInquiryBean extends BaseFormContentBean {

    /**
     * 问诊单号
     */
    private String inquiryId;

    /**
     * 问诊单H5展示地址
     */
    private String inquiryUrl;

    public String getInquiryId() {
        return inquiryId;
    }

    public String getInquiryUrl() {
        return inquiryUrl;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setInquiryUrl(String inquiryUrl) {
        this.inquiryUrl = inquiryUrl;
    }
}
