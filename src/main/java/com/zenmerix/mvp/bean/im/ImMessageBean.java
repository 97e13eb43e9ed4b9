/*
 * Holds one chat message summary: sender, receiver and receiver type, topic and order ids, type,
 * display type, title, description, time, bubble image link, client metadata and an unread count.
 * Every field is readable and writable with no checks.
 */
package com.zenmerix.mvp.bean.im;

public class ImMessageBean {
    /**
     * clientMeta is kept as a single string, and this bean does not parse or check its contents.
     */
    private String clientMeta;

    private String msgType;
    private String topicId;
    private String bubbleUrl;
    private String msgDesc;
    private String displayType;
    /**
     * from, to and toType are independent strings; nothing here checks that toType fits the value
     * in to.
     */
    private String from;
    private String msgId;
    private String msgTitle;
    /**
     * msgTime is a string, so sorting messages by time needs parsing first. Comparing the raw
     * strings gives time order only if every value shares one fixed-width format.
     */
    private String msgTime;
    private String orderId;
    private String to;
    private String toType;
    /**
     * unReadNum is the only numeric field. It defaults to 0, and nothing clamps the value passed
     * to the setter, so negatives are kept.
     */
    private int unReadNum;

    public String getBubbleUrl() {
        return bubbleUrl;
    }

    public String getClientMeta() {
        return clientMeta;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getFrom() {
        return from;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTo() {
        return to;
    }

    public String getToType() {
        return toType;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setBubbleUrl(String bubbleUrl) {
        this.bubbleUrl = bubbleUrl;
    }

    public void setClientMeta(String clientMeta) {
        this.clientMeta = clientMeta;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
