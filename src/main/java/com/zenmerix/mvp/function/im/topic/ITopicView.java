package com.zenmerix.mvp.function.im.topic;

import com.zenmerix.mvp.bean.im.ImTopicBean;

public interface ITopicView {
    /**
     * isSend is the flag given to TopicPresenter.getTopicById, passed back unchanged.
     */
    default void successGetTopicById(ImTopicBean bean, boolean isSend) {
    }

    /**
     * The two flags given to TopicPresenter.getTopicById(topicId, isOpenIM, isOpenInput).
     */
    default void successGetTopicById(ImTopicBean bean, boolean isOpenIM, boolean isOpenInput) {
    }
}
