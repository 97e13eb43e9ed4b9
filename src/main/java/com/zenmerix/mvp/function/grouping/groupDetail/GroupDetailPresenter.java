/*
 * Forwards a group-detail request to GroupDetailModel and hands the loaded GroupDetailBean, or the
 * failure, to the IGroupDetailView given at construction.
 */
package com.zenmerix.mvp.function.grouping.groupDetail;

import android.content.Context;

import com.zenmerix.mvp.bean.group.GroupDetailBean;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class GroupDetailPresenter {
    private GroupDetailModel model;
    private IGroupDetailView view;

    public GroupDetailPresenter(Context context, IGroupDetailView view) {
        this.view = view;
        model = new GroupDetailModel(context);
    }

    /**
     * Each call starts a new request, so overlapping calls reach the view in the order their
     * responses arrive.
     */
    public void getGroupDetail(String groupId) {
        model.getGroupDetail(groupId, new ApiInterface<GroupDetailBean>() {
            @Override
            public void success(GroupDetailBean groupDetailBean) {
                view.successGetDetail(groupDetailBean);
            }

            @Override
            public void error() {
                view.errorGetDetail();
            }
        });
    }
}
