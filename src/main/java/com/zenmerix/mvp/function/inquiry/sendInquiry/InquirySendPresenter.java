/*
 * Sends an inquiry through InquirySendModel, which the constructor creates with the same context.
 * The outcome goes to the view: a plain success call, or the error code and message.
 */
package com.zenmerix.mvp.function.inquiry.sendInquiry;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

public class InquirySendPresenter extends BasePresenter {
    public inquirySendView view;
    public InquirySendModel model;

    public InquirySendPresenter(Context mContext, inquirySendView view) {
        super(mContext);
        this.view = view;
        this.model = new InquirySendModel(mContext);
    }

    public void sendInquiry(String url, String inquiryInfo) {
        // The response body is ignored; the view is only told that the send succeeded.
        model.sendInquiry(url, inquiryInfo, new ApiErrorCodeInterface<Object>() {
            @Override
            public void success(Object response) {
                view.successSendInquiry();
            }

            @Override
            public void error(Object response, String errorCode, String message) {
                view.errorSendInquiry(errorCode, message);
            }
        });
    }
}
