/*
 * A chat message model that is Serializable and ordered by msgTime through compareTo. It carries
 * the payload in clientMeta and clientMetaNew, plus sender, recipient, order, topic and display
 * data, and a viewHolderType taken from the int table built up from TYPE_COUNT. Messages are built
 * either by the short constructors, which stamp the current time, or by the full constructor,
 * which convertFromMqtt fills from a parsed MessageMqtt. viewHolderType is the one field that
 * drives behaviour here: isMediaMessage and getFileExtension both branch on it.
 */
package com.zenmerix.doctor.models;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Message implements Comparable<Message>, Serializable {

    /**
     * Kept fixed because the class is Serializable, so every non-static field below is part of its
     * serialized form, and removing or retyping one affects instances read back from a stream.
     */
    private static final long serialVersionUID = 1L;
    private String msgId;
    private String msgDesc;
    private String localPath;
    private String clientMeta;
    private String clientMetaNew;
    private String topicId;
    private String msgType;
    /**
     * Milliseconds when set by the short constructors through System.currentTimeMillis();
     * convertFromMqtt copies msg_time from the payload unchanged.
     */
    private long msgTime;
    /**
     * The short constructors default this to 1, while convertFromMqtt always passes 0.
     */
    private int status;
    private String msgTitle;
    private String to;
    private String from;
    private String orderId;
    private String toType;
    private String displayType;
    private String bubbleUrl;
    /**
     * convertFromMqtt stores its displayType argument here, while the displayType field gets the
     * payload's display_type.
     */
    private String showText;
    private int dynamicType;
    private String dynamicUrl;
    private int deleted;
    private String headUrl;
    private String username;
    private String memberLabel;
    private String uid;

    public String getAssistantDoctorId() {
        return assistantDoctorId;
    }

    private String assistantDoctorId;

    public int getChannel() {
        return channel;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    private int channel;
    private int unReadNum;

    public int getMemberType() {
        return memberType;
    }

    private int memberType;

    /**
     * Holds one of the int constants declared below; until it is set it stays 0, which equals
     * LEFT_TEXT.
     */
    private int viewHolderType;

    /**
     * Static initializers run in text order, so each constant takes the current count and then
     * increments it: LEFT_TEXT is 0, RIGHT_TEXT 1, and so on to LEFT_COMMODITY_SHARE at 48,
     * leaving TYPE_COUNT at 49. Inserting a constant in the middle shifts every later value by
     * one, so new types belong at the end. The field is not final, but writing to it later does
     * not change constants that were already assigned.
     */
    public static int TYPE_COUNT = 0;
    public static final int LEFT_TEXT = TYPE_COUNT++;//0
    public static final int RIGHT_TEXT = TYPE_COUNT++;//1
    public static final int LEFT_AUDIO = TYPE_COUNT++;//2
    public static final int RIGHT_AUDIO = TYPE_COUNT++;//3
    public static final int LEFT_IMG = TYPE_COUNT++;//4
    public static final int RIGHT_IMG = TYPE_COUNT++;//5
    public static final int LEFT_INQUIRY = TYPE_COUNT++;//6
    public static final int RIGHT_DIAGNOSIS = TYPE_COUNT++;//7
    public static final int RIGHT_REFUND = TYPE_COUNT++;//8
    public static final int MSG_END_ORDER = TYPE_COUNT++;//9 结束问诊
    public static final int MSG_SYSTEM = TYPE_COUNT++;//10 系统消息
    public static final int LEFT_PHONE = TYPE_COUNT++; //11 患者电话咨询
    public static final int LEFT_VIDEO = TYPE_COUNT++;//12 患者视频咨询
    public static final int RIGHT_PHONE = TYPE_COUNT++; //13 医生电话咨询
    public static final int RIGHT_VIDEO = TYPE_COUNT++;//14 医生视频
    public static final int VIEW_UPDATE = TYPE_COUNT++;//15 view 数据刷新
    public static final int RIGHT_BOOKING = TYPE_COUNT++;//16 约诊卡片
    public static final int RIGHT_BOOKINGSUCCESS = TYPE_COUNT++;//17 约诊成功
    public static final int RIGHT_BOOKINGCANCELByPatient = TYPE_COUNT++;//18 约诊失败(用户取消)
    public static final int RIGHT_BOOKINGCANCELByDoctor = TYPE_COUNT++;//19 约诊失败（医生取消）
    public static final int CHANGE_DUTY_INFO = TYPE_COUNT++;//20 变更排班状态
    public static final int RESET_INQUIRY = TYPE_COUNT++;//21 重新问诊
    public static final int LEFT_PDF = TYPE_COUNT++;//22 左侧pdf展示
    public static final int RIGHT_PDF = TYPE_COUNT++;//23 右侧pdf展示
    public static final int LEFT_H5 = TYPE_COUNT++;//24 左侧h5消息，跳转到web
    public static final int RIGHT_H5 = TYPE_COUNT++;//25 右侧h5消息，跳转到web
    public static final int REVOKE = TYPE_COUNT++;//26 撤回消息
    public static final int INQUIRY_SNAPSHOT = TYPE_COUNT++;//27 快照
    public static final int INQUIRY_COMMON_NEW = TYPE_COUNT++;//28 新版富文本
    public static final int PHONE_FINISHED = TYPE_COUNT++;//29 电话问诊结束
    public static final int EMERGENCY_CALL_TEXT = TYPE_COUNT++;//30 请求通话文本
    public static final int FEED_BACK = TYPE_COUNT++;//31 推送用户评价
    public static final int SPECIAL_NOTIFICATION = TYPE_COUNT++;//32 特殊必读消息通知
    public static final int Prescription_Uploader = TYPE_COUNT++;//33 医生上传的处方
    public static final int COMMENT_STAR_CARD = TYPE_COUNT++;//34 患者评论卡片
    public static final int LEFT_VIDEO_IMG = TYPE_COUNT++;//35 回拨视频文字信息
    public static final int COMMON_CARD = TYPE_COUNT++;//36 通用卡片
    public static final int LEFT_VIDEO_END = TYPE_COUNT++;//37
    public static final int RIGHT_VIDEO_END = TYPE_COUNT++;//38
    public static final int FACE_PHOTO = TYPE_COUNT++;//39 登记面部照片
    public static final int GUIDANCE_CARD = TYPE_COUNT++;//40 用药指导卡片
    public static final int COMMON_CLICK_NEW = TYPE_COUNT++;//41 可配置弹框样式
    public static final int INQUIRY_BIG_NEW = TYPE_COUNT++;//42 大消息卡，点击后弹出 与INQUIRY_COMMON_NEW 相反
    public static final int RIGHT_COMMODITY_SHARE = TYPE_COUNT++;//43 商品分享卡片
    public static final int LEFT_INQUIRY_SUPPLEMENT = TYPE_COUNT++;//44 补充间取卡片
    public static final int RIGHT_INQUIRY_SUPPLEMENT = TYPE_COUNT++;//45 医生向患者推送补充间取
    public static final int DOCTOR_STATISTICS_CARD = TYPE_COUNT++;//46
    public static final int ANIMATE_CARD = TYPE_COUNT++;//47
    public static final int LEFT_COMMODITY_SHARE = TYPE_COUNT++;//48 商品卡片，接收

    /**
     * Only msgId is set; every other field keeps its default of null or 0.
     */
    public Message(String msgId) {
        this.msgId = msgId;
    }


    public Message() {

    }

    /**
     * Delegates with status 1.
     */
    public Message(String msgId, String msgDesc, String localPath, String msgType, String topicId, String clientMeta, String from, String headUrl) {
        this(msgId, msgDesc, localPath, msgType, topicId, clientMeta, 1, from, headUrl);
    }


    /**
     * Delegates with an empty localPath and status 1.
     */
    public Message(String msgId, String msgDesc, String msgType, String topicId, String clientMeta, String from, String headUrl) {
        this(msgId, msgDesc, "", msgType, topicId, clientMeta, 1, from, headUrl);
    }

    /**
     * msgTime is taken from the clock, not from the caller, so two messages built in the same
     * millisecond get the same time. viewHolderType is not set here and stays 0.
     */
    public Message(String msgId, String msgDesc, String localPath, String msgType, String topicId, String clientMeta, int status, String from, String headUrl) {
        this.msgId = msgId;
        this.msgDesc = msgDesc;
        this.localPath = localPath;
        this.msgType = msgType;
        this.topicId = topicId;
        this.clientMeta = clientMeta;
        this.status = status;
        this.msgTime = System.currentTimeMillis();
        this.from = from;
        this.headUrl = headUrl;
    }

    /**
     * Delegates with channel 0, unReadNum 0 and an empty assistantDoctorId.
     */
    public Message(String uid, String msgType, Integer viewHolderType, String to, String clientMeta, String msgTitle,
                   String msgDesc, String from, String orderId, String toType, String msgId, String topicId,
                   Long msgTime, String displayType, String bubbleUrl, String localPath, String showText, Integer status,
                   Integer deleted, String clientMetaNew, String headUrl, String username, String memberLabel, int memberType) {

        this(uid, msgType, viewHolderType, to, clientMeta, msgTitle, msgDesc, from, orderId, toType, msgId, topicId, msgTime,
                displayType, bubbleUrl, localPath, showText, status, deleted, clientMetaNew, headUrl, username, memberLabel, memberType
                , 0, 0,"");
    }

    /**
     * viewHolderType, msgTime, status and deleted arrive boxed and are unboxed on assignment, so
     * passing null for any of them throws NullPointerException.
     */
    public Message(String uid, String msgType, Integer viewHolderType, String to, String clientMeta, String msgTitle,
                   String msgDesc, String from, String orderId, String toType, String msgId, String topicId,
                   Long msgTime, String displayType, String bubbleUrl, String localPath, String showText, Integer status,
                   Integer deleted, String clientMetaNew, String headUrl, String username, String memberLabel, int memberType, int channel, int unReadNum,String assistantDoctorId) {

        this.uid = uid;
        this.msgType = msgType;
        this.viewHolderType = viewHolderType;
        this.to = to;
        this.clientMeta = clientMeta;
        this.msgTitle = msgTitle;
        this.msgDesc = msgDesc;
        this.from = from;
        this.orderId = orderId;
        this.toType = toType;
        this.msgId = msgId;
        this.topicId = topicId;
        this.msgTime = msgTime;
        this.displayType = displayType;
        this.bubbleUrl = bubbleUrl;
        this.localPath = localPath;
        this.showText = showText;
        this.status = status;
        this.deleted = deleted;
        this.clientMetaNew = clientMetaNew;
        this.channel = channel;
        this.unReadNum = unReadNum;
        this.assistantDoctorId = assistantDoctorId;
        this.headUrl = headUrl;
        this.username = username;
        this.memberLabel = memberLabel;
        this.memberType = memberType;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getClientMeta() {
        return clientMeta;
    }

    public void setClientMeta(String clientMeta) {
        this.clientMeta = clientMeta;
    }

    public String getClientMetaNew() {
        return clientMetaNew;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getMsgType() {
        return msgType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public int getStatus() {
        return status;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToType() {
        return toType;
    }

    public String getUid() {
        return uid;
    }

    public int getViewHolderType() {
        return viewHolderType;
    }

    public void setViewHolderType(int viewHolderType) {
        this.viewHolderType = viewHolderType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Maps the parsed MQTT fields onto the full constructor, using type as viewHolderType, an
     * empty localPath and status 0; msg must be non-null because its fields are read directly.
     */
    public static Message convertFromMqtt(String uid, int type, String displayType, MessageMqtt msg) {
        return new Message(uid, msg.msg_type, type, msg.to, msg.client_meta, msg.msg_title, msg.msg_desc,
                msg.from, msg.order_id, msg.to_type, msg.msg_id, msg.topic_id, msg.msg_time, msg.display_type, msg.bubbleUrl,
                "", displayType, 0, msg.deleted, msg.clientMetaNew, msg.headUrl, msg.username, msg.memberLabel, msg.memberType
        , msg.channel, msg.un_read_num, msg.assistantDoctorId);
    }

    /**
     * True for audio, phone and PDF messages on either side. Images and video are not counted
     * here, though images do get an extension from getFileExtension.
     */
    public boolean isMediaMessage() {
        return viewHolderType == RIGHT_AUDIO || (viewHolderType == LEFT_AUDIO || viewHolderType == LEFT_PHONE
                || viewHolderType == RIGHT_PHONE || viewHolderType == LEFT_PDF || viewHolderType == RIGHT_PDF);
    }

    @Override
    public int compareTo(@NonNull Message message) {
        // Times are compared directly, and equal times return 0. For example, times 1000 and 1000
        // give 0 whichever message is the receiver.
        if (msgTime > message.msgTime) {
            return 1;
        } else if (msgTime < message.msgTime) {
            return -1;
        } else {
            return 0;
        }
    }


    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    /**
     * Phone messages share ".m4a" with audio, images map to ".jpg" and PDFs to ".pdf". Every other
     * viewHolderType gets an empty string, so callers that build file names need to handle a
     * missing extension.
     */
    public String getFileExtension() {
        if (viewHolderType == RIGHT_IMG || viewHolderType == LEFT_IMG) {
            return ".jpg";
        } else if (viewHolderType == LEFT_AUDIO ||
                viewHolderType == RIGHT_AUDIO || viewHolderType == RIGHT_PHONE
                || viewHolderType == LEFT_PHONE) {
            return ".m4a";
        } else if (viewHolderType == LEFT_PDF || viewHolderType == RIGHT_PDF) {
            return ".pdf";
        }
        return "";
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getBubbleUrl() {
        return bubbleUrl;
    }

    public void setBubbleUrl(String bubbleUrl) {
        this.bubbleUrl = bubbleUrl;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setClientMetaNew(String clientMetaNew) {
        this.clientMetaNew = clientMetaNew;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    /**
     * This getter and the username and memberLabel getters turn null into an empty string; their
     * setters store null as given.
     */
    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMemberLabel() {
        return memberLabel == null ? "" : memberLabel;
    }

    public void setMemberLabel(String memberLabel) {
        this.memberLabel = memberLabel;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
