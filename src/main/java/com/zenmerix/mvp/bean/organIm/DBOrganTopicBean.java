/*
 * Builds the locally stored form of an organization chat topic from a server RecruitTopicBean. It
 * flattens the topic's latest Message and OrganInfoBean into single fields and stamps the topic
 * with the currently logged-in id. Its natural order puts the newest message first, so sorting a
 * list of these yields a newest-first topic list. lastPullMsgTime is never filled by conversion
 * and has to be set separately.
 */
package com.zenmerix.mvp.bean.organIm;

import android.text.TextUtils;

import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.db.MessageManager;

import com.zenmerix.basemodule.config.BaseConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so the whole bean can travel as one value. The compareTo ordering is not
 * consistent with equals, which is not overridden.
 */
public class DBOrganTopicBean implements Serializable, Comparable<DBOrganTopicBean> {

    private int consult;
    private boolean defriend;
    private String orderId;
    private String topicId;
    private int unReadNum;

    /**
     * deleted through msgTime are copied from the topic's latest message during conversion.
     */
    private int deleted;
    private String from;
    private String msgDesc;
    private int msgStatus;
    private long msgTime;

    /**
     * The organ fields have getters but no setters, so outside this class only convertTo fills
     * them.
     */
    private String organHeadUrl;
    private String organId;
    private String organName;
    private String organUrl;

    /**
     * Taken from BaseConfig.EUID at the moment of conversion, not from the server topic.
     */
    private String uid; //当前登录的Doctor Uid

    /**
     * Not touched by convertTo, so a freshly converted bean holds 0 until setLastPullMsgTime is
     * called.
     */
    private long lastPullMsgTime;   //最近拉取消息的时间

    /**
     * 转换
     */
    public static List<DBOrganTopicBean> convertTo(List<RecruitTopicBean> recruitTopicBeans) {
        // Builds a new list in the same order as the input. A null input list throws
        // NullPointerException; an empty one gives an empty list.
        List<DBOrganTopicBean> dbOrganTopicBeans = new ArrayList<>();
        for (RecruitTopicBean recruitTopicBean : recruitTopicBeans) {
            dbOrganTopicBeans.add(convertTo(recruitTopicBean));
        }
        return dbOrganTopicBeans;
    }

    public int getConsult() {
        return consult;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getFrom() {
        return from;
    }

    public long getLastPullMsgTime() {
        return lastPullMsgTime;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrganHeadUrl() {
        return organHeadUrl;
    }

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getOrganUrl() {
        return organUrl;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getUid() {
        return uid;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public boolean isDefriend() {
        return defriend;
    }

    public void setConsult(int consult) {
        this.consult = consult;
    }

    public void setDefriend(boolean defriend) {
        this.defriend = defriend;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLastPullMsgTime(long lastPullMsgTime) {
        this.lastPullMsgTime = lastPullMsgTime;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    //按消息时间倒序
    @Override
    public int compareTo(DBOrganTopicBean bean) {
        // Arguments are swapped so that larger msgTime sorts first. For example, a bean at 200
        // against one at 100 gives Long.compare(100, 200) = -1, so 200 comes first. Long.compare
        // avoids the overflow that subtracting two longs could cause.
        return Long.compare(bean.getMsgTime(), this.getMsgTime());
    }

    /**
     * Needs a non-null latest message and organ info on the topic; if either is null,
     * dereferencing it throws NullPointerException.
     */
    public static DBOrganTopicBean convertTo(RecruitTopicBean recruitTopicBean) {
        DBOrganTopicBean dbOrganTopicBean = new DBOrganTopicBean();
        Message message = recruitTopicBean.getLastestMsg();
        OrganInfoBean organInfoBean = recruitTopicBean.getOrganInfo();
        dbOrganTopicBean.consult = recruitTopicBean.getConsult();
        dbOrganTopicBean.defriend = recruitTopicBean.isDefriend();
        dbOrganTopicBean.orderId = recruitTopicBean.getOrderId();
        dbOrganTopicBean.topicId = recruitTopicBean.getTopicId();
        dbOrganTopicBean.unReadNum = recruitTopicBean.getUnReadNum();
        dbOrganTopicBean.deleted = message.getDeleted();
        dbOrganTopicBean.from = message.getFrom();
        // Runs on the same Message object before getShowText is read on the next line, so anything
        // processMsg sets on the message is visible to the msgDesc choice. Moving it below that
        // line would change what msgDesc holds.
        MessageManager.processMsg(recruitTopicBean.getLastestMsg());
        // Prefers showText and falls back to msgDesc when showText is null or empty, because
        // TextUtils.isEmpty treats both the same.
        dbOrganTopicBean.msgDesc = TextUtils.isEmpty(message.getShowText()) ? message.getMsgDesc() : message.getShowText();
        dbOrganTopicBean.msgStatus = message.getStatus();
        dbOrganTopicBean.msgTime = message.getMsgTime();
        dbOrganTopicBean.organHeadUrl = organInfoBean.getOrganHeadUrl();
        dbOrganTopicBean.organId = organInfoBean.getOrganId();
        dbOrganTopicBean.organName = organInfoBean.getOrganName();
        dbOrganTopicBean.organUrl = organInfoBean.getOrganUrl();
        dbOrganTopicBean.uid = BaseConfig.EUID;
        return dbOrganTopicBean;
    }
}
