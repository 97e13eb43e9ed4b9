/*
 * Connects an IPendingDiagView to PendingDiagModel. getPendingReplyList asks the model for the
 * Diag list and, when the callback's success fires, hands that list unchanged to
 * view.successGetDiagList. Only success is overridden here, so nothing in this class passes a
 * failure on to the view.
 */
package com.zenmerix.mvp.function.im.PendingDiag;

import android.content.Context;

import com.zenmerix.mvp.bean.im.PendingReplyBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.List;

public class PendingDiagPresenter extends BasePresenter {

    public PendingDiagModel model;
    public IPendingDiagView view;

    public PendingDiagPresenter(Context context, IPendingDiagView view) {
        super(context);
        this.view = view;
        model = new PendingDiagModel(context);
    }

    /**
     * 待处理会话
     */
    public void getPendingReplyList() {
        model.getDiagList(new ApiInterface<List<PendingReplyBean>>() {
            @Override
            public void success(List<PendingReplyBean> data) {
                view.successGetDiagList(data);
            }
        });
    }


}
