/*
 * Holds one doctor–patient chat topic as a list row: patient details, a summary of the latest
 * message, unread count, order display data and an optional other doctor for a doctor change.
 * Objects are built either field by field or from an ImTopicBean or PendingReplyBean. The bean
 * constructors derive the message summary through MessageManager and use empty or zero values when
 * the latest message or other-doctor info is null. List order comes from compareTo, which puts the
 * latest show time (the later of send and server time) first, while getSortTime also counts the
 * draft edit time.
 */
package com.zenmerix.mvp.db;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.im.PendingReplyBean;

import java.io.Serializable;

/**
 * Serializable, and every field is a primitive, String or Boolean, so an object can be handed on
 * through Java serialization as it stands.
 */
public class DBTopic implements Comparable<DBTopic>, Serializable {

    /**
     * 最新消息显示时间（未使用，显示时间由 getMsgShowTime 计算）
     */
    private long msgShowTime;
    /**
     * 用户 id
     */
    private String uid;
    /**
     * topicId
     */
    private String topicId;
    /**
     * 订单 id
     */
    private String orderId;
    /**
     * 未读数量
     */
    private int unReadNum;
    /**
     * 患者 id
     */
    private String patientId;
    private boolean defriend;
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * 用户头像
     */
    private String patientHeadPic;
    /**
     * 患者性别
     */
    private String patientSex;
    /**
     * 患者年龄
     */
    private String patientAge;
    /**
     * 标记名
     */
    private String patientRemark;
    /**
     * 最新消息：描述
     */
    private String msgDesc;
    /**
     * 最新消息：消息发送时间戳
     */
    private long msgSendTime;
    /**
     * 最新消息：消息SV时间戳
     */
    private long msgSuccessTime;
    /**
     * 消息删除状态
     */
    private int deleted;

    /**
     * 最新消息发送的客户端id
     */
    private String from;
    /**
     * 消息状态
     */
    private int msgStatus;
    /**
     * 上次拉取消息的时间
     */
    private long lastPullMsgTime;

    /**
     * 最新消息：副文案
     */
    private String remindText;
    /**
     * 会话类型
     */
    private int consultationTopic;
    /**
     * vip等级
     */
    private String vipLevel;

    /**
     * 换医生对方医生id
     */
    private String anotherDoctorId;
    /**
     * 换医生对方医生头像
     */
    private String anotherDoctorHeadPic;
    /**
     * 换医生对方医生姓名
     */
    private String anotherDoctorName;


    // region 增加接口返回的topic的原始数据
    public String getTopicMetaInfo() {
        // Builds a readable dump of the raw interface fields plus the patient fields, each wrapped
        // in single quotes. StringBuffer appends a null String as the text null, so unset fields
        // show as 'null'. Numbers and booleans are quoted too, e.g. countDown 30 gives ,
        // countDown='30'.
        StringBuffer sb = new StringBuffer();
        sb.append("TopicMetaInfo{");
        sb.append("topicAbstractColor='").append(topicAbstractColor).append('\'');
        sb.append(", topicAbstract='").append(topicAbstract).append('\'');
        sb.append(", orderTypeDisplayColor='").append(orderTypeDisplayColor).append('\'');
        sb.append(", orderTypeDisplay='").append(orderTypeDisplay).append('\'');
        sb.append(", orderTypeDisplayNewFontColorHex='").append(orderTypeDisplayNewFontColorHex).append('\'');
        sb.append(", consult='").append(consult).append('\'');
        sb.append(", patientId='").append(patientId).append('\'');
        sb.append(", patientName='").append(patientName).append('\'');
        sb.append(", patientHeadPic='").append(patientHeadPic).append('\'');
        sb.append(", patientSex='").append(patientSex).append('\'');
        sb.append(", patientAge='").append(patientAge).append('\'');
        sb.append(", patientRemark='").append(patientRemark).append('\'');
        sb.append(", withdraw='").append(withdraw).append('\'');
        sb.append(", countDown='").append(countDown).append('\'');
        sb.append(", price='").append(price).append('\'');


        sb.append('}');
        return sb.toString();
    }

    /**
     * Filled by the PendingReplyBean constructor or the all-field constructors. No constructor
     * sets withdraw, so it is false until setWithdraw is called.
     */
    private String topicAbstractColor;
    private String topicAbstract;
    private String orderTypeDisplayColor;
    private String orderTypeDisplay;
    private String orderTypeDisplayNewFontColorHex;
    private int consult;
    private boolean withdraw;
    /**
     * The PendingReplyBean constructor stores this after passing it through
     * ZhongYiBangUtil.getSolvedCountDown, while the widest constructor stores the value it is
     * given as it is.
     */
    private long countDown;
    private String price;

    public String getOrderTypeDisplayNewFontColorHex() {
        return orderTypeDisplayNewFontColorHex;
    }

    public void setOrderTypeDisplayNewFontColorHex(String orderTypeDisplayNewFontColorHex) {
        this.orderTypeDisplayNewFontColorHex = orderTypeDisplayNewFontColorHex;
    }

    public String getOrderTypeDisplay() {
        return orderTypeDisplay;
    }

    public void setOrderTypeDisplay(String orderTypeDisplay) {
        this.orderTypeDisplay = orderTypeDisplay;
    }

    public String getTopicAbstractColor() {
        return topicAbstractColor;
    }

    public void setTopicAbstractColor(String topicAbstractColor) {
        this.topicAbstractColor = topicAbstractColor;
    }

    public String getTopicAbstract() {
        return topicAbstract;
    }

    public void setTopicAbstract(String topicAbstract) {
        this.topicAbstract = topicAbstract;
    }

    public String getOrderTypeDisplayColor() {
        return orderTypeDisplayColor;
    }

    public void setOrderTypeDisplayColor(String orderTypeDisplayColor) {
        this.orderTypeDisplayColor = orderTypeDisplayColor;
    }

    public int getConsult() {
        return consult;
    }

    public void setConsult(int consult) {
        this.consult = consult;
    }

    public boolean isWithdraw() {
        return withdraw;
    }

    public void setWithdraw(boolean withdraw) {
        this.withdraw = withdraw;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
    // endregion

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getConsultationTopic() {
        return consultationTopic;
    }

    public void setConsultationTopic(int consultationTopic) {
        this.consultationTopic = consultationTopic;
    }


    public String getRemindText() {
        return remindText;
    }

    public void setRemindText(String remindText) {
        this.remindText = remindText;
    }


    public boolean getDefriend() {
        return defriend;
    }

    public void setDefriend(boolean defriend) {
        this.defriend = defriend;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    /**
     * Changing either timestamp can move the topic in the list, because getMsgShowTime, and
     * through it compareTo and getSortTime, use the larger of the two.
     */
    public void setMsgSuccessTime(long msgSuccessTime) {
        this.msgSuccessTime = msgSuccessTime;
    }

    public void setMsgSendTime(long msgSendTime) {
        this.msgSendTime = msgSendTime;
    }

    /**
     * Only the topic id is set. The other strings stay null, the numbers stay zero and draft stays
     * the empty string from its initialiser.
     */
    public DBTopic(String topicId) {
        this.topicId = topicId;
    }

    public String getAnotherDoctorId() {
        return anotherDoctorId;
    }

    public void setAnotherDoctorId(String anotherDoctorId) {
        this.anotherDoctorId = anotherDoctorId;
    }

    public String getAnotherDoctorHeadPic() {
        return anotherDoctorHeadPic;
    }

    public void setAnotherDoctorHeadPic(String anotherDoctorHeadPic) {
        this.anotherDoctorHeadPic = anotherDoctorHeadPic;
    }

    public String getAnotherDoctorName() {
        return anotherDoctorName;
    }

    public void setAnotherDoctorName(String anotherDoctorName) {
        this.anotherDoctorName = anotherDoctorName;
    }


    /**
     * Arguments are reversed to sort newest first: this at 200 and o at 100 gives
     * Long.compare(100, 200) = -1, so this sorts first. Equal show times give 0, so ties keep
     * whatever order the sort gives them. Draft edit time is ignored here, unlike getSortTime.
     */
    @Override
    public int compareTo(@NonNull DBTopic o) {
        //按消息显示时间降序排列，时间较新的排在前面
        return Long.compare(o.getMsgShowTime(), getMsgShowTime());
    }

    public String getTopicId() {
        // Null and empty ids both come back as the empty string, so callers never get null here,
        // even after setTopicId(null).
        return TextUtils.isEmpty(topicId) ? "" : topicId;
    }

    /*
     * Kept with the topic while the app runs; the stored schema (GreenDaoGenerate) has no
     * columns for them.
     */
    private String draft = "";
    private long draftEditTime;
    private boolean marked;
    private int hide;
    private boolean selected;
    /**
     * Boxed, so besides true and false it can hold null, which is its starting value.
     */
    private Boolean patientOnline;
    private String assistantDoctorId;

    /** The message the doctor began and did not send. */
    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public long getDraftEditTime() {
        return draftEditTime;
    }

    public void setDraftEditTime(long draftEditTime) {
        this.draftEditTime = draftEditTime;
    }

    /**
     * Where the topic goes in the list: the later of its last message and its draft.
     */
    public long getSortTime() {
        // E.g. a show time of 1000 and a draft edited at 1500 give 1500, so the fresh draft lifts
        // the topic. A draft never edited leaves draftEditTime at 0, and the message time decides.
        return Math.max(getMsgShowTime(), draftEditTime);
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    /** 1 when the doctor hid the topic from the list. */
    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPatientOnline(Boolean patientOnline) {
        this.patientOnline = patientOnline;
    }

    /** The assistant that works this topic for the doctor, when one does. */
    public String getAssistantDoctorId() {
        return assistantDoctorId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Set only through the setter or the widest constructor. Topics built from beans start at 0.
     */
    public long getLastPullMsgTime() {
        return lastPullMsgTime;
    }

    public void setLastPullMsgTime(long lastPullMsgTime) {
        this.lastPullMsgTime = lastPullMsgTime;
    }

    /**
     * Leaves every field at its default, so getTopicId returns the empty string until an id is
     * set.
     */
    public DBTopic() {
    }

    /**
     * Unlike the bean constructors, this leaves the other-doctor fields and from as null and
     * consultationTopic as 0.
     */
    public DBTopic(String uid, String topicId, String orderId, int unReadNum, String patientId, String patientName, String patientAge, String patientSex, String patientHeadPic, String patientRemark, String msgDesc, long msgSendTime, long msgSuccessTime) {
        this.uid = uid;
        this.topicId = topicId;
        this.orderId = orderId;
        this.unReadNum = unReadNum;
        this.patientId = patientId;
        this.patientName = patientName;
        this.patientAge = patientAge;
        this.patientSex = patientSex;
        this.patientHeadPic = patientHeadPic;
        this.patientRemark = patientRemark;
        this.msgDesc = msgDesc;
        this.msgSendTime = msgSendTime;
        this.msgSuccessTime = msgSuccessTime;
    }

    public long getMsgShowTime() {
        // If the server time is still 0, the send time is shown: send 1700 and success 0 give
        // 1700. The bean constructors never set msgSendTime, so for them this equals
        // msgSuccessTime.
        return Math.max(msgSuccessTime, msgSendTime);
    }

    public DBTopic(String uid,ImTopicBean topic){
        // topic.getUserInfo() must not be null, since its getters are called straight away. A null
        // latest message is allowed and handled below.
        DBPatientInfo patientInfo = topic.getUserInfo();
        Message lastestMsg = topic.getLastestMsg();

        this.uid = uid;
        this.topicId = topic.getTopicId();
        this.orderId = topic.getOrderId();
        this.unReadNum = topic.getUnReadNum();
        this.patientId = patientInfo.getPatientId();
        this.patientAge = patientInfo.getPatientAge();
        this.patientHeadPic = patientInfo.getPatientHeadPic();
        this.patientSex = patientInfo.getPatientSex();
        this.patientName = patientInfo.getPatientName();
        this.patientRemark = patientInfo.getPatientRemark();
        this.consultationTopic = topic.getConsultationTopic();
        this.vipLevel = patientInfo.getVipLevel();
        ImTopicBean.AnotherDoctorInfoBean anotherDoctorInfo = topic.getAnotherDoctorInfo();
        // A missing other-doctor block becomes empty strings rather than null, so the getters and
        // getUpdateDesc below never see null here.
        if (null == anotherDoctorInfo){
            this.anotherDoctorId = "";
            this.anotherDoctorName = "";
            this.anotherDoctorHeadPic = "";
        } else {
            this.anotherDoctorId = anotherDoctorInfo.getDoctorId();
            this.anotherDoctorName = anotherDoctorInfo.getDoctorName();
            this.anotherDoctorHeadPic = anotherDoctorInfo.getDoctorHeadPic();
        }
        // With no latest message, both timestamps stay 0, so the topic sorts behind any topic with
        // a positive time.
        this.msgSuccessTime = lastestMsg == null ? 0 : lastestMsg.getMsgTime();
        this.deleted = lastestMsg == null ? 0 : lastestMsg.getDeleted();
        // The fallback reads patientId, which must be assigned above first. Moving this line
        // earlier would store null.
        this.from = lastestMsg == null ? patientId : lastestMsg.getFrom();

        // consultationTopic and anotherDoctorId must already be set, because they feed
        // getUpdateDesc. If processMsg returns null, the raw message is described instead. With no
        // latest message the summary is the empty string.
        Message msg = (lastestMsg==null)?null: MessageManager.processMsg(lastestMsg);
        this.msgDesc = (lastestMsg==null)?"": MessageManager.getUpdateDesc(consultationTopic,getAnotherDoctorId(), msg == null ? lastestMsg : msg);

    }

    /**
     * Follows the same steps as the ImTopicBean constructor, and also copies the order display
     * text and colours, the topic abstract, countdown and price. vipLevel is not copied here, so
     * it stays null.
     */
    public DBTopic(String uid, PendingReplyBean topic) {
        DBPatientInfo patientInfo = topic.getUserInfo();
        Message lastestMsg = topic.getLastestMsg();

        this.uid = uid;
        this.topicId = topic.getTopicId();
        this.orderId = topic.getOrderId();
        this.unReadNum = topic.getUnReadNum();
        this.patientId = patientInfo.getPatientId();
        this.patientAge = patientInfo.getPatientAge();
        this.patientHeadPic = patientInfo.getPatientHeadPic();
        this.patientSex = patientInfo.getPatientSex();
        this.patientName = patientInfo.getPatientName();
        this.patientRemark = patientInfo.getPatientRemark();
        this.orderTypeDisplay = topic.getOrderTypeDisplayNew();
        this.orderTypeDisplayColor = topic.getOrderTypeDisplayNewBaseColor();
        this.topicAbstract = topic.getTopicAbstract();
        this.topicAbstractColor = topic.getTopicAbstractFontColor();
        this.consultationTopic = topic.getConsultationTopic();
        this.orderTypeDisplayNewFontColorHex = topic.getOrderTypeDisplayNewFontColorHex();

        // Same rule as the ImTopicBean path: no other-doctor info gives empty strings, not null.
        ImTopicBean.AnotherDoctorInfoBean anotherDoctorInfo = topic.getAnotherDoctorInfo();
        if (null == anotherDoctorInfo){
            this.anotherDoctorId = "";
            this.anotherDoctorName = "";
            this.anotherDoctorHeadPic = "";
        } else {
            this.anotherDoctorId = anotherDoctorInfo.getDoctorId();
            this.anotherDoctorName = anotherDoctorInfo.getDoctorName();
            this.anotherDoctorHeadPic = anotherDoctorInfo.getDoctorHeadPic();
        }
        this.msgSuccessTime = lastestMsg == null ? 0 : lastestMsg.getMsgTime();
        this.deleted = lastestMsg == null ? 0 : lastestMsg.getDeleted();
        this.from = lastestMsg == null ? patientId : lastestMsg.getFrom();

        // Must come after the anotherDoctor fields and consultationTopic are assigned above, since
        // both are passed to getUpdateDesc.
        Message msg = (lastestMsg==null)?null: MessageManager.processMsg(lastestMsg);
        this.msgDesc = (lastestMsg==null)?"": MessageManager.getUpdateDesc(consultationTopic,getAnotherDoctorId(), msg == null ? lastestMsg : msg);
        // The raw bean countdown is not kept. Only the result of getSolvedCountDown is stored.
        this.countDown = ZhongYiBangUtil.getSolvedCountDown(topic.getCountDown());
        this.price = topic.getPrice();

    }

    /**
     * Takes the other-doctor data as a bean and applies the same null-to-empty rule. deleted,
     * from, lastPullMsgTime, countDown and price stay at their defaults.
     */
    public DBTopic(String uid, String topicId, String orderId, String topicAbstractColor, String topicAbstract, String orderTypeDisplayColor, String orderTypeDisplay, String orderTypeDisplayNewFontColorHex, int unReadNum, String patientId, boolean defriend, int consult, String patientName, String patientHeadPic, String patientSex, String patientAge, String patientRemark,String msgDesc, long msgSendTime, long msgSuccessTime, int msgStatus,String remindText,int consultationTopic,ImTopicBean.AnotherDoctorInfoBean anotherDoctorInfoBean) {
        this.uid = uid;
        this.topicId = topicId;
        this.orderId = orderId;
        this.topicAbstractColor = topicAbstractColor;
        this.topicAbstract = topicAbstract;
        this.orderTypeDisplayColor = orderTypeDisplayColor;
        this.orderTypeDisplay = orderTypeDisplay;
        this.orderTypeDisplayNewFontColorHex = orderTypeDisplayNewFontColorHex;
        this.unReadNum = unReadNum;
        this.patientId = patientId;
        this.defriend = defriend;
        this.consult = consult;
        this.patientName = patientName;
        this.patientHeadPic = patientHeadPic;
        this.patientSex = patientSex;
        this.patientAge = patientAge;
        this.patientRemark = patientRemark;
        this.msgDesc = msgDesc;
        this.msgSendTime = msgSendTime;
        this.msgSuccessTime = msgSuccessTime;
        this.msgStatus = msgStatus;
        this.remindText = remindText;
        this.consultationTopic = consultationTopic;
        if (null == anotherDoctorInfoBean){
            this.anotherDoctorId = "";
            this.anotherDoctorName = "";
            this.anotherDoctorHeadPic = "";
        } else {
            this.anotherDoctorId = anotherDoctorInfoBean.getDoctorId();
            this.anotherDoctorName = anotherDoctorInfoBean.getDoctorName();
            this.anotherDoctorHeadPic = anotherDoctorInfoBean.getDoctorHeadPic();
        }
    }

    /**
     * Sets every field that has a constructor argument, one to one. The other-doctor strings are
     * stored as given, so null stays null here, unlike the bean constructors. vipLevel, withdraw
     * and the draft fields are left alone.
     */
    public DBTopic(String uid, String topicId, String orderId, String topicAbstractColor, String topicAbstract, String orderTypeDisplayColor, String orderTypeDisplay, String orderTypeDisplayNewFontColorHex, int unReadNum, String patientId, Boolean defriend1, int consult1, String patientName, String patientHeadPic, String patientSex, String patientAge, String patientRemark, String msgDesc, long msgSendTime, long msgSuccessTime, int msgStatus, int deleted, String from, long lastPullMsgTime, int consultationTopic, String anotherDoctorId, String anotherDoctorName, String anotherDoctorHeadPic, long countDown, String price) {
        this.uid = uid;
        this.topicId = topicId;
        this.orderId = orderId;
        this.topicAbstractColor = topicAbstractColor;
        this.topicAbstract = topicAbstract;
        this.orderTypeDisplayColor = orderTypeDisplayColor;
        this.orderTypeDisplay = orderTypeDisplay;
        this.orderTypeDisplayNewFontColorHex = orderTypeDisplayNewFontColorHex;
        this.unReadNum = unReadNum;
        this.patientId = patientId;
        // defriend1 is a Boolean unboxed into a boolean, so passing null throws a
        // NullPointerException here.
        this.defriend = defriend1;
        this.consult = consult1;
        this.patientName = patientName;
        this.patientHeadPic = patientHeadPic;
        this.patientSex = patientSex;
        this.patientAge = patientAge;
        this.patientRemark = patientRemark;
        this.msgDesc = msgDesc;
        this.msgSendTime = msgSendTime;
        this.msgSuccessTime = msgSuccessTime;
        this.msgStatus = msgStatus;
        this.deleted = deleted;
        this.from = from;
        this.lastPullMsgTime = lastPullMsgTime;
        this.consultationTopic = consultationTopic;
        this.anotherDoctorId = anotherDoctorId;
        this.anotherDoctorName = anotherDoctorName;
        this.anotherDoctorHeadPic = anotherDoctorHeadPic;
        this.countDown = countDown;
        this.price = price;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientHeadPic() {
        return patientHeadPic;
    }

    public void setPatientHeadPic(String patientHeadPic) {
        this.patientHeadPic = patientHeadPic;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientRemark() {
        return patientRemark;
    }

    public void setPatientRemark(String patientRemark) {
        this.patientRemark = patientRemark;
    }

    /**
     * Empty string when a bean constructor found no latest message, and null after the
     * constructors that never set it.
     */
    public String getMsgDesc() {
        return msgDesc;
    }

    /**
     * Only the text changes. Timestamps and so list order stay as they are.
     */
    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    /**
     * Zero for topics built from beans unless setMsgSendTime is called later.
     */
    public long getMsgSendTime() {
        return msgSendTime;
    }

    public long getMsgSuccessTime() {
        return msgSuccessTime;
    }

    /**
     * Copied from the latest message's deleted flag by the bean constructors, and 0 when there was
     * no latest message.
     */
    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
