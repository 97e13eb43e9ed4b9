/*
 * Callbacks that receive a group's loaded detail or learn that loading it failed.
 */
package com.zenmerix.mvp.function.grouping.groupDetail;

import com.zenmerix.mvp.bean.group.GroupDetailBean;

public interface IGroupDetailView {
    void successGetDetail(GroupDetailBean groupDetailBean);

    void errorGetDetail();
}
