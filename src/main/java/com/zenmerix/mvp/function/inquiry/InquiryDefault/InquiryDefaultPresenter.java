/*
 * Extends the inquiry-list presenter with changing the default inquiry, through a separate model.
 * The view is kept twice: once by the parent as a list view and once here with its full type, so
 * successChangeDefault can be called.
 */
package com.zenmerix.mvp.function.inquiry.InquiryDefault;

import android.content.Context;

import com.zenmerix.mvp.function.inquiry.BaseInquiryList.InquiryListPresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import app.inquiry.list.InquiryDefaultModel;

public class InquiryDefaultPresenter extends InquiryListPresenter {
    public InquiryDefaultModel defaultModel;
    public IInquiryDefaultView defaultView;

    public InquiryDefaultPresenter(Context context, IInquiryDefaultView view) {
        super(context, view);
        defaultView = view;
        defaultModel = new InquiryDefaultModel(context);
    }


    public void changeInquiryDefault(int defaultType, String inquiryId) {
        defaultModel.setDefaultInquiry(defaultType, inquiryId, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                defaultView.successChangeDefault();
            }

            // Empty override: a failed change makes no view call.
            @Override
            public void error() {

            }
        });
    }
}
