/*
 * Requests the inquiry list for a card type and doctor through one IInquiryApi made at
 * construction, handing the typed result to the caller's callback without parsing it.
 */
package com.zenmerix.mvp.function.inquiry.BaseInquiryList;

import android.content.Context;

import com.zenmerix.mvp.api.IInquiryApi;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class InquiryListModel extends BaseModel {
    /**
     * 接口
     */
    public IInquiryApi inquiryApi;

    public InquiryListModel(Context context) {
        super(context);
        inquiryApi = getApi(IInquiryApi.class);
    }


    public void getInquiryList(String cardType, String doctorId, ApiInterface<InquiryListBean> callback) {
        requestApi(inquiryApi.inquiryList(cardType, doctorId), callback, false, true);
    }
}
