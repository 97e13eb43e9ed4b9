package com.zenmerix.mvp.function.im;

import com.zenmerix.mvp.bean.im.ImTopicListBean;
import com.zenmerix.mvp.bean.im.TopicMeta;
import com.zenmerix.mvp.bean.im.TopicRed;

public interface IImConsultListView {

    default void successGetTopicList(ImTopicListBean bean,String type) {
    }

    default void errorGetTopicList() {
    }

    /**
     * Called once paging ends, either because no pages remain or because the type is "old".
     */
    default void finishedGetTopicList() {
    }

    void successGetTopicMeta(TopicMeta bean);

    void errorGetTopicMeta();


    /**
     * The list screens built on BaseConsultFragment: each answer names its request (tag), the
     * error its code, and finishing passes back the flag the list was asked with.
     */
    default void successGetTopicList(String tag, ImTopicListBean bean, String direction) {
    }

    default void errorGetTopicList(String code, String message) {
    }

    default void finishedGetTopicList(boolean isFromCenter) {
    }

    default void successTeamTopicList(String tag, ImTopicListBean bean, String direction, int onlyLook) {
    }

    default void successGetTopicRed(TopicRed bean) {
    }
}
