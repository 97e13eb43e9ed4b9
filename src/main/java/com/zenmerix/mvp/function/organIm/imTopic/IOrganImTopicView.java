package com.zenmerix.mvp.function.organIm.imTopic;

import com.zenmerix.mvp.bean.organIm.RecruitTopicBean;
import com.zenmerix.mvp.bean.organIm.RecruitTopicListBean;

public interface IOrganImTopicView {

    void successGetTopicList(String flag, RecruitTopicListBean data);

    /**
     * Called when paging stops: nothing remaining, an "old" fetch, or a failed fetch.
     */
    void finishedGetTopicList();

    void successGetTopic(RecruitTopicBean data);
}
