/*
 * Wraps IMultipartyCallApi for the call presenter: each method builds one request and hands it,
 * with the caller's callback, to BaseModel. Start, data and cancel requests go through requestApi,
 * while the status query goes through requestApiConsumer. The service is obtained once, in the
 * constructor.
 */
package com.zenmerix.mvp.function.multipartyCall;

import android.content.Context;

import com.zenmerix.mvp.api.IMultipartyCallApi;
import com.zenmerix.mvp.bean.multipatryCall.MultipatryCallBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class MultipartyModel extends BaseModel {
    public IMultipartyCallApi api;

    public MultipartyModel(Context mContext) {
        super(mContext);
        api = getApi(IMultipartyCallApi.class);
    }

    public void startCall(String doctorId, String patientId, ApiInterface<Object> apiInterface) {
        requestApi(api.startCall(doctorId, patientId), apiInterface);
    }

    public void getCallData(String callId, String patientId, ApiInterface<MultipatryCallBean> multipatryCallBeanApiInterface) {
        requestApi(api.getCallData(callId, patientId), multipatryCallBeanApiInterface);
    }

    public void cancelCall(String callId, ApiInterface<Object> apiInterface) {
        requestApi(api.cancelCall(callId), apiInterface);
    }

    public void getCallResult(String callId, ApiInterface<Object> apiInterface) {
        requestApiConsumer(api.getCallResult(callId), apiInterface);
    }
}
