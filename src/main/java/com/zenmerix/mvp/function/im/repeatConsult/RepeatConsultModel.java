/*
 * Issues the two repeat-consultation requests, listing follow-ups and sending a paid follow-up
 * reminder, through one ImApi made once at construction. Each result goes to the caller's callback
 * without being parsed here.
 */
package com.zenmerix.mvp.function.im.repeatConsult;

import android.content.Context;

import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.bean.im.RepeatConsultBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class RepeatConsultModel extends BaseModel {
    public final ImApi imApi;

    public RepeatConsultModel(Context context) {
        super(context);
        imApi = getApi(ImApi.class);
    }

    public void getRepeatList(ApiInterface<RepeatConsultBean> callback) {
        requestApi(imApi.getRepeatList(), callback);
    }

    public void paidFollowUpRemind(String consultId, ApiInterface<Object> callback) {
        requestApi(imApi.paidFollowUpRemind(consultId), callback);
    }
}
