/*
 * Receives the PendingReplyBean list that PendingDiagPresenter fetches.
 */
package com.zenmerix.mvp.function.im.PendingDiag;

import com.zenmerix.mvp.bean.im.PendingReplyBean;

import java.util.List;

public interface IPendingDiagView {

    void successGetDiagList(List<PendingReplyBean> sessionBeans);
}
