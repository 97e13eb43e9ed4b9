/*
 * Deletes one inquiry by id: the constructor builds the IInquiryApi service through
 * BaseModel.getApi, and delete passes that service's call together with the caller's callback to
 * requestApi.
 */
package com.zenmerix.mvp.model.inquiry.request;

import android.content.Context;

import com.zenmerix.mvp.api.IInquiryApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

/**
 * 删除问诊单
 */
public class InquiryDeleteRequest extends BaseModel {

    public IInquiryApi inquiryApi;

    public InquiryDeleteRequest(Context context) {
        super(context);
        inquiryApi = getApi(IInquiryApi.class);
    }

    public void delete(String inquiryId, ApiInterface<Object> callback) {
        requestApi(inquiryApi.deleteInquiry(inquiryId), callback);
    }
}
