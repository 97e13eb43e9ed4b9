/*
 * Holds three ImApi list requests: waitingReplyList, starList for a given page, and secretList.
 * Each one is passed to the inherited requestApi together with the caller's callback. The secret
 * list arrives wrapped in an MFList, while the other two arrive as plain PendingReplyBean lists.
 */
package com.zenmerix.mvp.function.im.PendingReply;

import android.content.Context;

import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.bean.im.MFList;
import com.zenmerix.mvp.bean.im.PendingReplyBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.List;

public class PendingReplyModel extends BaseModel {

    public PendingReplyModel(Context c) {
        super(c);
    }

    public final ImApi api = getApi(ImApi.class);

    public void getReplyList(ApiInterface<List<PendingReplyBean>> apiInterface) {
        requestApi(api.waitingReplyList(), apiInterface);
    }
    public void getStarList(int page, ApiInterface<List<PendingReplyBean>> apiInterface) {
        requestApi(api.starList(page), apiInterface);
    }

    public void getSecretList(ApiInterface<MFList> apiInterface) {
        requestApi(api.secretList(), apiInterface);
    }

}
