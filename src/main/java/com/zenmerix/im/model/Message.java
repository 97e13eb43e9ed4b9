/*
 * Holds one chat message as a serializable value object, built either locally from a few fields or
 * from a parsed MessageMqtt through convertFromMqtt, and sortable by creation time. A long run of
 * static int ids names the view holder kinds. The viewHolderType field holds one of those ids and
 * decides the results of getFileExtension and isMediaMessage. Messages built locally stamp msgTime
 * with the device clock, while those built from MQTT keep the sender's time. Most fields have a
 * getter and a setter, but channel and unReadNum can only be set through the longest constructor.
 */
package com.zenmerix.im.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Message implements Comparable<Message>, Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible field
     * changes; fields added later come back with their default values.
     */
    private static final long serialVersionUID = 1;
    private String uid;
    private String msgType;

    /**
     *会话类型
     */
    private int viewHolderType;

    /***
     * 接收消息账号
     * 可取值：1、user_${userid}；
     * 2、doctor_${doctorid}；
     */
    private String to;


    /**
     * 客户端需要的额外数据, 有json格式, 提供给App不同版本之间进行处理
     */
    private String clientMeta;

    /**
     * 消息主标题
     */
    private String msgTitle;

    /***
     * 消息内容
     */
    private String msgDesc;

    /***
     * 发送人ID：系统消息默认填:System
     */
    private String from;

    /***
     * 关联的主单id：问诊单/处方单/处方物流单/享先问订单/随访
     */
    private String orderId;

    /**
     * 客户端接收人角色：账号类型，可取值：1、doctor
     2、user
     */
    private String toType;

    /***
     *消息ID：反向去重，可唯一定位一条消息
     */
    private String msgId;

    /***
     *会话ID：表示会话，方便聚合同一会话下消息
     */
    private String topicId;

    /**
     * 消息创建时间毫秒级Long类型(消息的发送者)
     */
    private long msgTime;


    /**
     ***排列方式(前端逻辑)：
     LEFT：消息居左
     RIGHT：消息居右
     */
    private String displayType;

    /**
     * 气泡URL地址
     */
    private String bubbleUrl;


    /**
     ***本地文件地址
     */
    private String localPath;

    /**
     *聊天界面展示的文字
     */
    private String showText;

    /**
     * 消息状态
     */
    private int status;

    /**
     * deleted, clientMetaNew, channel and unReadNum are copied straight from the payload in
     * convertFromMqtt; messages built by the short constructors leave them at null or 0.
     */
    private int deleted;
    private String clientMetaNew;

    /**
     * channel has a getter but no setter: only the 22-argument constructor assigns it, and the
     * 20-argument one passes 0.
     */
    private int channel;

    /**
     * Taken from the payload's un_read_num. Like channel, nothing in this class changes it after
     * construction.
     */
    private int unReadNum;

    public String getBubbleUrl() {
        return bubbleUrl;
    }

    public void setBubbleUrl(String bubbleUrl) {
        this.bubbleUrl = bubbleUrl;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    /**
     * Sent with the video consultation chat's messages (not kept in the message table): the
     * sender's avatar (null reads as ""), the member type and the animated card's type.
     */
    private String headUrl;
    private String username;
    private String memberLabel;
    private int memberType;
    private int dynamicType;

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    /**
     * username and memberLabel get the same null-to-empty mapping as headUrl; memberType and
     * dynamicType read 0 when never set.
     */
    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getMemberLabel() {
        return memberLabel == null ? "" : memberLabel;
    }

    public int getMemberType() {
        return memberType;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    /**
     * View holder type ids. Static initializers run in textual order, so each block below bumps
     * TYPE_COUNT before the next constant reads it. The ids run LEFT_TEXT = 0, RIGHT_TEXT = 1, ...
     * up to LEFT_VIDEO_IMG = 35 and the video chat's cards up to 48. Inserting a constant anywhere but the end shifts every later id.
     * Only LEFT_TEXT is a compile-time constant, so the others cannot be used as switch case
     * labels.
     */
    public static final int LEFT_TEXT = 0;
    public static int TYPE_COUNT = 0;

    static {
        // Each bump moves TYPE_COUNT from the id just assigned to the next free one: after this
        // block it is 1, which RIGHT_TEXT then takes.
        TYPE_COUNT++;
    }

    public static final int RIGHT_TEXT = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int LEFT_AUDIO = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_AUDIO = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int LEFT_IMG = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_IMG = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int LEFT_INQUIRY = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_DIAGNOSIS = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_REFUND = TYPE_COUNT;


    static {
        TYPE_COUNT++;
    }

    public static final int MSG_END_ORDER = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    /**
     * MSG_SYSTEM ends up as 10, after the eight directional text, audio, image and order types
     * plus MSG_END_ORDER at 9.
     */
    public static final int MSG_SYSTEM  = TYPE_COUNT;

    /**
     * 电话语音问诊的 type
     */


    static {
        TYPE_COUNT++;
    }

    /**
     * LEFT_PHONE is 11 and RIGHT_PHONE is 13. getFileExtension and isMediaMessage treat both phone
     * kinds like audio.
     */
    public static final int LEFT_PHONE = TYPE_COUNT;


    static {
        TYPE_COUNT++;
    }

    public static final int LEFT_VIDEO = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_PHONE = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_VIDEO = TYPE_COUNT;


    /***
     * 这是一类消息目前只有一种类型 ，类似 xxx 已进入线下处理的消息
     */
    static {
        TYPE_COUNT++;
    }

    public static final int VIEW_UPDATE = TYPE_COUNT;

    /**
     * 预约通知
     */
    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_BOOKING = TYPE_COUNT;


    /**
     * 预约成功
     */
    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_BOOKINGSUCCESS = TYPE_COUNT;

    /**
     * 患者取消预约
     */
    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_BOOKINGCANCELByPatient = TYPE_COUNT;

    /**
     * 医生取消预约
     */
    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_BOOKINGCANCELByDoctor = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int CHANGE_DUTY_INFO = TYPE_COUNT;


    static {
        TYPE_COUNT++;
    }

    public static final int RESET_INQUIRY = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    /**
     * LEFT_PDF is 22 and RIGHT_PDF is 23; these are the only ids that map to ".pdf".
     */
    public static final int LEFT_PDF = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_PDF = TYPE_COUNT;


    static {
        TYPE_COUNT++;
    }

    public static final int LEFT_H5 = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int RIGHT_H5 = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int REVOKE = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int INQUIRY_SNAPSHOT = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int INQUIRY_COMMON_NEW = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int PHONE_FINISHED = TYPE_COUNT;


    static {
        TYPE_COUNT++;
    }

    public static final int EMERGENCY_CALL_TEXT = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int COMMON_CARD = TYPE_COUNT;

    /***
     * 全员通知
     */
    static {
        TYPE_COUNT++;
    }

    public static final int SPECIAL_NOTIFICATION = TYPE_COUNT;

    /***
     * 处方上传
     */
    static {
        TYPE_COUNT++;
    }

    public static final int Prescription_Uploader = TYPE_COUNT;

    static {
        TYPE_COUNT++;
    }

    public static final int COMMENT_STAR_CARD = TYPE_COUNT;


    static {
        TYPE_COUNT++;
    }

    /**
     * LEFT_VIDEO_IMG takes 35, the last id assigned by the bump-then-read pattern; the constants
     * below switch to pre-increment.
     */
    public static final int LEFT_VIDEO_IMG = TYPE_COUNT;

    /**
     * Card types that the video consultation's chat (com.zenmerix.doctor.chat) also shows, after
     * LEFT_VIDEO_IMG: 36 up to 48.
     */
    public static final int LEFT_VIDEO_END = ++TYPE_COUNT;
    /**
     * Pre-increment bumps and reads in one step, so each line continues where the last left off:
     * LEFT_VIDEO_END is 36, RIGHT_VIDEO_END 37, FACE_PHOTO 38, and so on up to FEED_BACK at 48.
     */
    public static final int RIGHT_VIDEO_END = ++TYPE_COUNT;
    public static final int FACE_PHOTO = ++TYPE_COUNT;
    public static final int GUIDANCE_CARD = ++TYPE_COUNT;
    public static final int COMMON_CLICK_NEW = ++TYPE_COUNT;
    public static final int INQUIRY_BIG_NEW = ++TYPE_COUNT;
    public static final int RIGHT_COMMODITY_SHARE = ++TYPE_COUNT;
    public static final int LEFT_INQUIRY_SUPPLEMENT = ++TYPE_COUNT;
    public static final int RIGHT_INQUIRY_SUPPLEMENT = ++TYPE_COUNT;
    public static final int DOCTOR_STATISTICS_CARD = ++TYPE_COUNT;
    public static final int ANIMATE_CARD = ++TYPE_COUNT;
    public static final int LEFT_COMMODITY_SHARE = ++TYPE_COUNT;
    /**
     * A new view type appended here with ++TYPE_COUNT keeps every existing id in place, and the
     * closing bump still yields the total.
     */
    public static final int FEED_BACK = ++TYPE_COUNT;

    /**
     * 类型总数
     */
    static {
        // This last bump leaves TYPE_COUNT one past the highest id: 49, the total number of view
        // types.
        TYPE_COUNT++;
    }


    /**
     * Leaves every field null or 0, msgTime included, until setters fill them.
     */
    public Message() {
    }

    public Message(String msgId, String msgDesc, String msgType, String topicId, String clientMeta,
                   String from) {
        // Delegates with an empty local path and status 1, so the message takes its creation time
        // from the current clock.
        this(msgId, msgDesc, "", msgType, topicId, clientMeta, 1, from);
    }

    public Message(String msgId, String msgDesc, String localImagePath, String msgType,
                   String topicId, String clientMeta, String from) {
        // Same as the constructor above, but it keeps the caller's local file path; status is
        // still 1.
        this(msgId, msgDesc, localImagePath, msgType, topicId, clientMeta, 1, from);
    }

    /**
     * A message the doctor writes in the video consultation's chat, with the doctor's avatar;
     * status 1.
     */
    public Message(String msgId, String msgDesc, String localImagePath, String msgType,
                   String topicId, String clientMeta, String from, String headUrl) {
        this(msgId, msgDesc, localImagePath, msgType, topicId, clientMeta, 1, from);
        // Assigned after delegation because the eight-argument delegate takes no avatar parameter.
        this.headUrl = headUrl;
    }

    public Message(String msgId, String msgDesc, String localImagePath, String msgType,
                   String topicId, String clientMeta, int status, String from) {
        this.msgId = msgId;
        this.msgDesc = msgDesc;
        this.localPath = localImagePath;
        this.msgType = msgType;
        this.topicId = topicId;
        this.clientMeta = clientMeta;
        this.status = status;
        // Local messages use the device clock as their creation time. uid, viewHolderType, to and
        // the other routing fields are left null or 0 here.
        msgTime = System.currentTimeMillis();
        this.from = from;
    }





    /**
     * The caller supplies uid, viewHolderType and showText, which the payload does not carry.
     * localPath becomes "" and status becomes 0, unlike the status of 1 from the local
     * constructors. A null mqtt throws NullPointerException.
     */
    public static Message convertFromMqtt(String uid, int viewHolderType, String showText, MessageMqtt mqtt) {

        return new Message(uid, mqtt.msg_type, viewHolderType, mqtt.to, mqtt.client_meta,
                mqtt.msg_title, mqtt.msg_desc, mqtt.from, mqtt.order_id, mqtt.to_type,
                mqtt.msg_id, mqtt.topic_id, mqtt.msg_time, mqtt.display_type, mqtt.bubbleUrl,
                "", showText, 0, mqtt.deleted, mqtt.clientMetaNew, mqtt.channel, mqtt.un_read_num);
    }

    public Message(String uid, String msgType, Integer viewHolderType, String to, String clientMeta,
                   String msgTitle, String msgDesc, String from, String orderId,
                   String toType, String msgId, String topicId, Long msgTime, String displayType,
                   String bubbleUrl, String localPath, String showText, Integer status, Integer deleted, String clientMetaNew) {
        // Passes 0 for both channel and the unread count.
        this(uid, msgType, viewHolderType, to, clientMeta, msgTitle, msgDesc, from, orderId, toType, msgId, topicId,
                msgTime, displayType, bubbleUrl, localPath, showText, status, deleted, clientMetaNew, 0, 0);
    }

    public Message(String uid, String msgType, Integer viewHolderType, String to, String clientMeta,
                   String msgTitle, String msgDesc, String from, String orderId,
                   String toType, String msgId, String topicId, Long msgTime, String displayType,
                   String bubbleUrl, String localPath, String showText, Integer status, Integer deleted, String clientMetaNew, int channel, int num) {
        this.uid = uid;
        this.msgType = msgType;
        // viewHolderType, msgTime, status and deleted arrive boxed and are unboxed into primitive
        // fields, so null for any of them throws NullPointerException.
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
        this.unReadNum = num;
    }
    /**
     ***排列方式(前端逻辑)：
     LEFT：消息居左
     RIGHT：消息居右
     */
    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }


    public String getFileExtension() {
        // Picks the suffix from the view type: LEFT_AUDIO (2) or RIGHT_PHONE (13) gives ".m4a",
        // LEFT_PDF (22) gives ".pdf", and any other type, the video ones included, keeps this "".
        String fileExtension = "";
        if (viewHolderType == RIGHT_IMG || viewHolderType == LEFT_IMG) {

            fileExtension = ".jpg";
        } else if (viewHolderType == LEFT_AUDIO || viewHolderType == RIGHT_AUDIO || viewHolderType == RIGHT_PHONE || viewHolderType == LEFT_PHONE) {

            fileExtension = ".m4a";
        } else if (viewHolderType == LEFT_PDF || viewHolderType == RIGHT_PDF) {

            fileExtension = ".pdf";
        }

        return fileExtension;
    }

    public boolean isMediaMessage() {

        // Counts the audio, phone and PDF types as media. The image types are not counted here,
        // even though getFileExtension gives them ".jpg".
        if (viewHolderType == RIGHT_AUDIO || viewHolderType == LEFT_AUDIO || viewHolderType == LEFT_PHONE || viewHolderType == RIGHT_PHONE || viewHolderType == LEFT_PDF || viewHolderType == RIGHT_PDF) {
            return true;
        }
        return false;
    }

    /**
     * 接收消息账号
     * 可取值：1、user_${userid}；
     * 2、doctor_${doctorid}；
     */
    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }


    /**
     * 客户端接收人角色：账号类型，可取值：1、doctor
     * 2、user
     */
    public String getToType() {
        return toType;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getClientMeta() {
        return clientMeta;
    }

    public void setClientMeta(String clientMeta) {
        this.clientMeta = clientMeta;
    }

    /**
     * 消息主标题
     */
    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    /**
     * 消息内容
     */
    public String getMsgDesc() {
        return msgDesc;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    /**
     * 发送人ID：系统消息默认填:System
     */
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 关联的主单id：问诊单/处方单/处方物流单/享先问订单/随访
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 消息ID：反向去重，可唯一定位一条消息
     */
    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * 会话ID：表示会话，方便聚合同一会话下消息
     */
    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * 消息创建时间（消息的发送者）
     */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * 本地文件路径
     */
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getViewHolderType() {
        return viewHolderType;
    }

    public void setViewHolderType(int viewHolderType) {
        this.viewHolderType = viewHolderType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    /**
     * Sets only msgId. msgTime stays 0, so this message sorts before any message that has a time.
     */
    public Message(String msgId) {
        this.msgId = msgId;
    }

    /**
     * equals is not overridden to match this ordering, so a sorted set or map built on it keeps
     * only one of several messages created in the same millisecond. A null argument throws
     * NullPointerException.
     */
    @Override
    public int compareTo(@NonNull Message msg) {

        // Sorts ascending by msgTime. Equal times give 0.
        return Long.compare(msgTime, msg.msgTime);
    }

    public String getClientMetaNew() {
        return clientMetaNew;
    }

    public void setClientMetaNew(String clientMetaNew) {
        this.clientMetaNew = clientMetaNew;
    }

    public int getChannel() {
        return channel;
    }

    public int getUnReadNum() {
        return unReadNum;
    }
}
