/*
 * Sends one chat message's JSON text to the recruit chat endpoint, passing the caller's callback
 * through BaseModel so server error codes can reach the presenter.
 */
package com.zenmerix.mvp.function.organIm.imSendMsg;

import android.content.Context;

import com.zenmerix.mvp.api.IOrganImApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class OrganImMsgModel extends BaseModel {

    public final IOrganImApi api;

    public OrganImMsgModel(Context context) {
        super(context);
        api = getApi(IOrganImApi.class);
    }

    public void sendChatMsg(String msg, final ApiInterface<Object> apiErrorCodeInterface) {
        requestApiConsumer(api.sendRecruitChat(msg), apiErrorCodeInterface, false, false);
    }
}
