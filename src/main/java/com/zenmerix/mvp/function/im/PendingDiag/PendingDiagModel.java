/*
 * Wraps the ImApi waitingDiagList call for PendingDiagPresenter. getDiagList builds that call and
 * hands it, with the caller's callback, to the inherited requestApi helper.
 */
package com.zenmerix.mvp.function.im.PendingDiag;

import android.content.Context;

import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.bean.im.PendingReplyBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.List;

public class PendingDiagModel extends BaseModel {

    public PendingDiagModel(Context c) {
        super(c);
    }

    public final ImApi api = getApi(ImApi.class);

    public void getDiagList(ApiInterface<List<PendingReplyBean>> apiInterface) {
        requestApi(api.waitingDiagList(), apiInterface);
    }
}
