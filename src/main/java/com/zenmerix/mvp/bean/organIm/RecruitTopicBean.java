/*
 * A server-side organization chat topic, carrying counters and ids, the latest Message and the
 * organization's info. DBOrganTopicBean.convertTo reads it, and its only writable field is the
 * defriend flag.
 */
package com.zenmerix.mvp.bean.organIm;

import com.zenmerix.im.model.Message;

public class RecruitTopicBean {
    private int consult;
    private boolean defriend;
    private String orderId;
    private String topicId;
    private int unReadNum;
    /**
     * The field is latestMsg, but its getter is spelled getLastestMsg.
     */
    private Message latestMsg;
    private OrganInfoBean organInfo;
    /**
     * Kept as raw text; nothing here parses it into a time.
     */
    private String topicCreateTime;

    public int getConsult() {
        return consult;
    }

    public Message getLastestMsg() {
        return latestMsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrganInfoBean getOrganInfo() {
        return organInfo;
    }

    public String getTopicCreateTime() {
        return topicCreateTime;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public boolean isDefriend() {
        return defriend;
    }

    /**
     * The only setter, so defriend is the one value that can change after the bean is filled.
     */
    public void setDefriend(boolean defriend) {
        this.defriend = defriend;
    }
}
