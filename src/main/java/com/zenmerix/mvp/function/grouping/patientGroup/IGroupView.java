/*
 * Callbacks for a loaded group list, a failed load, and the id of a deleted group.
 */
package com.zenmerix.mvp.function.grouping.patientGroup;

import com.zenmerix.mvp.bean.group.GroupBean;

import java.util.List;

public interface IGroupView {
    void successGetGroupList(List<GroupBean> groupBeans);

    void errorGetGroupList();

    void successDelGroup(String groupId);
}
