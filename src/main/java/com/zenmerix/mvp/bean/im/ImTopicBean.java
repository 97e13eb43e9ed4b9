/*
 * Describes one chat topic: its ids, unread count, the latest Message, the patient record as a
 * DBPatientInfo and, optionally, another doctor's info. The nested AnotherDoctorInfoBean is also
 * reused by PendingReplyBean.
 */
package com.zenmerix.mvp.bean.im;

import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.db.DBPatientInfo;

public class ImTopicBean {

    /**
     * Stays null until setAnotherDoctorInfo is called, so readers must check for null.
     */
    private AnotherDoctorInfoBean anotherDoctorInfo;
    /**
     * consultationTopic and jumpToConsultationSheet have getters but no setters, so they stay 0
     * and false when the bean is built only through its setters.
     */
    private int consultationTopic;
    private boolean jumpToConsultationSheet;
    /**
     * The latest message and user info are kept by reference as set, so changes made to those
     * objects elsewhere show through this bean.
     */
    private Message lastestMsg;
    private String orderId;
    private String topicId;
    private int unReadNum;
    private DBPatientInfo userInfo;

    public AnotherDoctorInfoBean getAnotherDoctorInfo() {
        return anotherDoctorInfo;
    }

    public int getConsultationTopic() {
        return consultationTopic;
    }

    public Message getLastestMsg() {
        return lastestMsg;
    }

    public String getOrderId() {
        return orderId;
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

    public boolean isJumpToConsultationSheet() {
        return jumpToConsultationSheet;
    }

    public void setAnotherDoctorInfo(AnotherDoctorInfoBean anotherDoctorInfo) {
        this.anotherDoctorInfo = anotherDoctorInfo;
    }

    public void setLastestMsg(Message lastestMsg) {
        this.lastestMsg = lastestMsg;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setUserInfo(DBPatientInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * As a static nested class, doctor info can be built and shared without an ImTopicBean; its
     * three fields are strings with getters and setters.
     */
    public static class AnotherDoctorInfoBean {

        private String doctorHeadPic;
        private String doctorId;
        private String doctorName;

        public String getDoctorHeadPic() {
            return doctorHeadPic;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorHeadPic(String doctorHeadPic) {
            this.doctorHeadPic = doctorHeadPic;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }
    }

}
