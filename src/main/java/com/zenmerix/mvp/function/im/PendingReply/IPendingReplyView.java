/*
 * Receives every PendingReplyBean list that PendingReplyPresenter loads, from all three requests.
 */
package com.zenmerix.mvp.function.im.PendingReply;

import com.zenmerix.mvp.bean.im.PendingReplyBean;

import java.util.List;

public interface IPendingReplyView {

    void successGetReply(List<PendingReplyBean> sessionBeans);
}
