/*
 * One page of organization topics from a poll, with the time to poll next and a flag saying
 * whether more topics remain.
 */
package com.zenmerix.mvp.bean.organIm;

import java.util.List;

public class RecruitTopicListBean {
    /**
     * A long timestamp for the next poll, read-only here.
     */
    private long nextPollTime;
    private boolean remaining;
    private List<RecruitTopicBean> topics;

    public long getNextPollTime() {
        return nextPollTime;
    }

    public List<RecruitTopicBean> getTopics() {
        return topics;
    }

    public boolean isRemaining() {
        return remaining;
    }
}
