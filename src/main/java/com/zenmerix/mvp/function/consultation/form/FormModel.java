/*
 * Binds the consultation form endpoints of IConsultFormApi to BaseModel.requestApi with its
 * default flags; each method starts one request and reports to the given callback.
 */
package com.zenmerix.mvp.function.consultation.form;

import android.content.Context;

import com.zenmerix.mvp.api.IConsultFormApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.LinkedHashMap;

public class FormModel extends BaseModel {

    public IConsultFormApi api;

    public FormModel(Context context) {
        super(context);
        // Built after super, so the context and the disposables are set before any request.
        api = getApi(IConsultFormApi.class);
    }

    public void getFormArea(ApiInterface<Object> apiInterface) {
        requestApi(api.getFormArea(), apiInterface);
    }

    public void submitForm(LinkedHashMap<String,Object> map,ApiInterface<Object> apiInterface){
        requestApi(api.submitForm(map), apiInterface);
    }

    public void getFormContent(String orderId,String inquiryType,ApiErrorCodeInterface<Object> apiInterface){
        // Passes a fixed "0" as the first argument; the ApiErrorCodeInterface callback makes
        // BaseModel hand it the error code and message.
        requestApi(api.writeConsultForm("0",orderId,inquiryType), apiInterface);
    }

    public void replaceInquiry(String formId,String oldInquiryId,String newInquiryId,ApiInterface<Object> apiInterface){
        requestApi(api.replaceInquiry(formId,oldInquiryId,newInquiryId), apiInterface);
    }
}
