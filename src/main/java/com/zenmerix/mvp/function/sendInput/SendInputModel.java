/*
 * Posts a request for a conversation id through ISendInputApi, which is obtained once in the
 * constructor. The request goes with two fixed flags to the base model's requestApiConsumer, along
 * with the caller's callback.
 */
package com.zenmerix.mvp.function.sendInput;

import android.content.Context;

import com.zenmerix.mvp.api.ISendInputApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class SendInputModel extends BaseModel {
    public ISendInputApi api;
    public SendInputModel(Context context) {
        super(context);
        api = getApi(ISendInputApi.class);
    }

    public void sendInput(String conversationId, ApiInterface<Object> apiInterface){
        requestApiConsumer(api.inputIng(conversationId), apiInterface, false, true);
    }
}
