/*
 * Holds one conversation row with its ids, counts, price, abstract text, display label and color
 * strings, the latest Message, patient info and optional second-doctor info. The second-doctor
 * info reuses ImTopicBean.AnotherDoctorInfoBean.
 */
package com.zenmerix.mvp.bean.im;

import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.db.DBPatientInfo;

/**
 * 待回复的会话列表数据
 */
public class PendingReplyBean {

    private ImTopicBean.AnotherDoctorInfoBean anotherDoctorInfo;
    private int consult;
    private int consultationTopic;
    /**
     * countDown is stored as a plain int and never changes inside the bean; any ticking happens in
     * the code that reads it.
     */
    private int countDown;
    private Message lastestMsg;
    private String orderId;
    private String orderTypeDisplayNew;
    /**
     * The color fields are read through getOrderTypeDisplayNewBaseColor and
     * getTopicAbstractFontColor, whose names drop the Hex suffix.
     * getOrderTypeDisplayNewFontColorHex keeps it.
     */
    private String orderTypeDisplayNewBaseColorHex;
    private String orderTypeDisplayNewFontColorHex;
    private String price;
    private String topicAbstract;
    private String topicAbstractFontColorHex;
    private String topicId;
    private int unReadNum;
    private DBPatientInfo userInfo;

    public ImTopicBean.AnotherDoctorInfoBean getAnotherDoctorInfo() {
        return anotherDoctorInfo;
    }

    public int getConsult() {
        return consult;
    }

    public int getConsultationTopic() {
        return consultationTopic;
    }

    public int getCountDown() {
        return countDown;
    }

    public Message getLastestMsg() {
        return lastestMsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTypeDisplayNew() {
        return orderTypeDisplayNew;
    }

    public String getOrderTypeDisplayNewBaseColor() {
        return orderTypeDisplayNewBaseColorHex;
    }

    public String getOrderTypeDisplayNewFontColorHex() {
        return orderTypeDisplayNewFontColorHex;
    }

    public String getPrice() {
        return price;
    }

    public String getTopicAbstract() {
        return topicAbstract;
    }

    public String getTopicAbstractFontColor() {
        return topicAbstractFontColorHex;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public DBPatientInfo getUserInfo() {
        return userInfo;
    }

    /**
     * This is the only setter, so the latest message can be replaced after creation while every
     * other field keeps the value it was first given.
     */
    public void setLastestMsg(Message lastestMsg) {
        this.lastestMsg = lastestMsg;
    }
}
