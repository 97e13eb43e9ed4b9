/*
 * Callbacks for an inquiry-list request, with success also carrying the requested card type.
 */
package com.zenmerix.mvp.function.inquiry.BaseInquiryList;

import com.zenmerix.mvp.bean.inquiry.InquiryListBean;

/**
 * 问诊列表相关View视图
 */
public interface InquiryListView {
    void successGetInquiryList(InquiryListBean data, String cardType);

    void errorGetInquiryList();

}
