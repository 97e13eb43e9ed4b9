/*
 * Loads one of three session lists through PendingReplyModel and delivers each of them to the same
 * IPendingReplyView.successGetReply callback. The view therefore cannot tell from the callback
 * alone which request answered. The star list is fetched one page at a time. The secret list comes
 * back as an MFList, and only its getPatients() list reaches the view.
 */
package com.zenmerix.mvp.function.im.PendingReply;

import android.content.Context;

import com.zenmerix.mvp.bean.im.MFList;
import com.zenmerix.mvp.bean.im.PendingReplyBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.List;

public class PendingReplyPresenter extends BasePresenter {

    public PendingReplyModel model;
    public IPendingReplyView view;

    public PendingReplyPresenter(Context context, IPendingReplyView view) {
        super(context);
        this.view = view;
        model = new PendingReplyModel(context);
    }

    /**
     * 待处理会话
     */
    public void getPendingReplyList() {
        model.getReplyList(new ApiInterface<List<PendingReplyBean>>() {
            @Override
            public void success(List<PendingReplyBean> data) {
                view.successGetReply(data);
            }
        });
    }
    /**
     * 标记的会话, one page of them.
     */
    public void getStarList(int page) {
        model.getStarList(page, new ApiInterface<List<PendingReplyBean>>() {
            @Override
            public void success(List<PendingReplyBean> data) {
                view.successGetReply(data);
            }
        });
    }

    public void getSecretList() {
        model.getSecretList(new ApiInterface<MFList>() {
            @Override
            public void success(MFList data) {
                // Unwraps the MFList so the view receives the same List<PendingReplyBean> shape as
                // the other two requests.
                view.successGetReply(data.getPatients());
            }
        });
    }

}
