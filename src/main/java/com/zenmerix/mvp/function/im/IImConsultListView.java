package com.zenmerix.mvp.function.im;

import com.zenmerix.mvp.bean.im.ImTopicListBean;
import com.zenmerix.mvp.bean.im.TopicMeta;

public interface IImConsultListView {

    void successGetTopicList(ImTopicListBean bean,String type);

    void errorGetTopicList();

    /**
     * Called once paging ends, either because no pages remain or because the type is "old".
     */
    void finishedGetTopicList();

    void successGetTopicMeta(TopicMeta bean);

    void errorGetTopicMeta();

}
