/*
 * Wraps the quick-reply endpoints for a screen. Each method builds a call on the api proxy and
 * passes it, with the caller's ApiInterface callback, to the inherited requestApi, always with the
 * same two flag values. Results therefore arrive through the callback rather than a returned
 * Observable.
 */
package com.zenmerix.mvp.function.quickReply;

import android.content.Context;

import com.zenmerix.doctor.models.QuickReplies;
import com.zenmerix.mvp.api.IQuickReplyApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.HashMap;

public class QuickReplyModel extends BaseModel {

    public final IQuickReplyApi api;

    public QuickReplyModel(Context context) {
        super(context);
        api = getApi(IQuickReplyApi.class);
    }

    public void getQuickReplyList(String param, ApiInterface<QuickReplies> apiInterface) {
        requestApi(api.getQuickReplyList(param), apiInterface, false, true);
    }

    public void addCategory(String cateName, ApiInterface<Object> apiInterface) {
        requestApi(api.addCategory(cateName), apiInterface, false, true);
    }

    public void finishQuickReply(HashMap<String, Object> maps, ApiInterface<Object> apiInterface) {
        requestApi(api.finishQuickReply(maps), apiInterface, false, true);
    }
}
