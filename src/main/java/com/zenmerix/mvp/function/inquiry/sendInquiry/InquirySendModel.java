package com.zenmerix.mvp.function.inquiry.sendInquiry;

import android.content.Context;

import com.zenmerix.mvp.api.IInquiryApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

/**
 * 发送问诊单给患者
 */
public class InquirySendModel extends BaseModel {
    public IInquiryApi inquiryApi;

    public InquirySendModel(Context context) {
        super(context);
        inquiryApi = getApi(IInquiryApi.class);
    }

    /**
     * Sends inquiry inquiryId to patient patientId; an error answer goes to the callback's error
     * with the server's code and message.
     */
    public void sendInquiry(String inquiryId, String patientId, ApiErrorCodeInterface<Object> callback) {
        requestApi(inquiryApi.inquirySend(inquiryId, patientId), callback, false, true);
    }
}
