/*
 * Results of the two comparisons: a no-argument call when one passes, and the mismatch data when
 * it fails.
 */
package com.zenmerix.mvp.function.dbCompare;

import com.zenmerix.mvp.bean.im.ImTopicBean;

import java.util.List;

public interface IDBCompareView {
    void successCompareMsg();

    void errorCompareMsg(List<String> topicIds);

    void successCompareTopic();

    void errorCompareTopic(List<ImTopicBean> topics, boolean remaining);
}
