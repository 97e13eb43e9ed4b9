/*
 * Holds a batch of ImTopicBean entries together with a next poll time, a remaining flag and a
 * version string.
 */
package com.zenmerix.mvp.bean.im;

import java.util.List;

public class ImTopicListBean {

    private String nextPollTime;
    private boolean remaining;
    private String dbVersion;
    private List<ImTopicBean> topics;

    public String getNextPollTime() {
        return nextPollTime;
    }

    public List<ImTopicBean> getTopics() {
        return topics;
    }

    /**
     * getVersion and setVersion read and write the dbVersion field, so the property name callers
     * see differs from the field name.
     */
    public String getVersion() {
        return dbVersion;
    }

    public boolean isRemaining() {
        return remaining;
    }

    public void setNextPollTime(String nextPollTime) {
        this.nextPollTime = nextPollTime;
    }

    public void setRemaining(boolean remaining) {
        this.remaining = remaining;
    }

    public void setTopics(List<ImTopicBean> topics) {
        this.topics = topics;
    }

    public void setVersion(String dbVersion) {
        this.dbVersion = dbVersion;
    }
}
