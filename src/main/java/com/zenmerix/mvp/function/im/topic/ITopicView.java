package com.zenmerix.mvp.function.im.topic;

import com.zenmerix.mvp.bean.im.ImTopicBean;

public interface ITopicView {
    /**
     * isSend is the flag given to TopicPresenter.getTopicById, passed back unchanged.
     */
    void successGetTopicById(ImTopicBean bean, boolean isSend);
}
