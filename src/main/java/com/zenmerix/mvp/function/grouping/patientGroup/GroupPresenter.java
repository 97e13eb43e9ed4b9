/*
 * Sends group-list loads and group deletions from an IGroupView to GroupModel and passes the
 * results back to that same view. A successful delete reports the id that was asked for, since
 * GroupModel echoes it instead of reading the response.
 */
package com.zenmerix.mvp.function.grouping.patientGroup;

import android.content.Context;

import com.zenmerix.mvp.bean.group.GroupBean;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.List;

public class GroupPresenter {
    private GroupModel model;
    private IGroupView view;

    public GroupPresenter(Context context, IGroupView view) {
        this.view = view;
        model = new GroupModel(context);
    }


    /**
     * The doctorId is passed through to the model unchanged; the list or the failure goes to the
     * view.
     */
    public void getGroupList(String doctorId) {
        model.getGroupList(doctorId, new ApiInterface<List<GroupBean>>() {
            @Override
            public void success(List<GroupBean> groupBeans) {
                view.successGetGroupList(groupBeans);
            }

            @Override
            public void error() {
                view.errorGetGroupList();
            }
        });
    }

    /**
     * The id comes back in successDelGroup, so the view can tell which of several deletions
     * finished.
     */
    public void delGroup(String id) {
        model.deleteGroup(id, new ApiInterface<String>() {
            @Override
            public void success(String groupId) {
                view.successDelGroup(groupId);
            }

            @Override
            public void error() {

            }
        });
    }
}
