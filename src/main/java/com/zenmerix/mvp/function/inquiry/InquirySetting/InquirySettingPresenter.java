/*
 * Sends a delete request for one inquiry through the request object built in the constructor and,
 * on success, passes that same inquiry object to the settings view; the parent presenter receives
 * the same view for its list behaviour.
 */
package com.zenmerix.mvp.function.inquiry.InquirySetting;

import android.content.Context;

import com.zenmerix.mvp.bean.inquiry.InquiryListBean;
import com.zenmerix.mvp.function.inquiry.BaseInquiryList.InquiryListPresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import com.zenmerix.mvp.model.inquiry.request.InquiryDeleteRequest;

//删除问题逻辑
public class InquirySettingPresenter extends InquiryListPresenter {

    public InquirySettingView view2;

    public InquiryDeleteRequest inquiryRequest;

    public InquirySettingPresenter(Context context, InquirySettingView view) {
        super(context, view);
        // Kept as the narrower InquirySettingView type so the delete success callback can be
        // called on it.
        this.view2 = view;
        inquiryRequest = new InquiryDeleteRequest(context);
    }

    public void deleteInquiry(final InquiryListBean.Inquiry inquiry) {
        inquiryRequest.delete(inquiry.getInquiryId(), new ApiInterface<Object>() {
            @Override
            public void success(Object object) {
                view2.successDeleteInquiry(inquiry);
            }

            @Override
            public void error() {

            }
        });
    }
}
