/*
 * Extends the list view with one callback the settings presenter calls after a delete succeeds.
 */
package com.zenmerix.mvp.function.inquiry.InquirySetting;

import com.zenmerix.mvp.bean.inquiry.InquiryListBean;
import com.zenmerix.mvp.function.inquiry.BaseInquiryList.InquiryListView;

public interface InquirySettingView extends InquiryListView{
    void successDeleteInquiry(InquiryListBean.Inquiry inquiry);
}
