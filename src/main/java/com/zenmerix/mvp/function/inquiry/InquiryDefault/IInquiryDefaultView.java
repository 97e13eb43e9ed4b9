/*
 * Inquiry-list view that is also told when a default inquiry is changed.
 */
package com.zenmerix.mvp.function.inquiry.InquiryDefault;

import com.zenmerix.mvp.function.inquiry.BaseInquiryList.InquiryListView;

public interface IInquiryDefaultView extends InquiryListView {
    void successChangeDefault();
}
