/*
 * Callbacks through which the presenter hands back the follow-up list and the remind button's
 * state.
 */
package com.zenmerix.mvp.function.im.repeatConsult;

import com.zenmerix.mvp.bean.im.RepeatConsultBean;

public interface IRepeatConsultView {
    void successGetRepeatList(RepeatConsultBean data);

    void successRemind(String status, String text);
}
