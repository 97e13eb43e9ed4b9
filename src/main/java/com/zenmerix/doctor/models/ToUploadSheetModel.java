/*
 * Describes one order entry for a list: an order id, display texts with their colour strings, a
 * message time, and patient and other-doctor info as nested beans. It is a plain holder with no
 * logic. Getters return the nested beans themselves, so changing them changes this entry.
 */
package com.zenmerix.doctor.models;

public class ToUploadSheetModel {

    /**
     * orderId and msgTime have getters but no setters, so only reflective assignment of these
     * private fields can set them.
     */
    private String orderId;
    /**
     * Each display text has a matching Color string; the two are set independently, so keep them
     * in step when changing one.
     */
    private String orderTypeDisplayNew;
    private String orderTypeDisplayNewColor;
    private String topicAbstract;
    private String topicAbstractColor;
    /**
     * A boxed Long, so a missing time stays null; unboxing it into a long, for example to compare
     * or format it, then throws NullPointerException.
     */
    private Long msgTime;
    private UserInfoBean userInfo;
    /**
     * Both nested beans stay null when absent, so callers must null-check before reading their
     * fields.
     */
    private AnotherDoctorInfoBean anotherDoctorInfo;

    public AnotherDoctorInfoBean getAnotherDoctorInfo() {
        return anotherDoctorInfo;
    }

    public Long getMsgTime() {
        return msgTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTypeDisplayNew() {
        return orderTypeDisplayNew;
    }

    public String getOrderTypeDisplayNewColor() {
        return orderTypeDisplayNewColor;
    }

    public String getTopicAbstract() {
        return topicAbstract;
    }

    public String getTopicAbstractColor() {
        return topicAbstractColor;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setAnotherDoctorInfo(AnotherDoctorInfoBean anotherDoctorInfo) {
        this.anotherDoctorInfo = anotherDoctorInfo;
    }

    public void setOrderTypeDisplayNew(String orderTypeDisplayNew) {
        this.orderTypeDisplayNew = orderTypeDisplayNew;
    }

    public void setOrderTypeDisplayNewColor(String orderTypeDisplayNewColor) {
        this.orderTypeDisplayNewColor = orderTypeDisplayNewColor;
    }

    public void setTopicAbstract(String topicAbstract) {
        this.topicAbstract = topicAbstract;
    }

    public void setTopicAbstractColor(String topicAbstractColor) {
        this.topicAbstractColor = topicAbstractColor;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * All patient fields are strings, including age and sex, so no numeric parsing or range check
     * happens here.
     */
    public static class UserInfoBean {

        private String patientId;
        private String patientName;
        private String patientSex;
        private String patientAge;
        private String patientHeadPic;
        private String patientRemark;

        public String getPatientAge() {
            return patientAge;
        }

        public String getPatientHeadPic() {
            return patientHeadPic;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientRemark() {
            return patientRemark;
        }

        public String getPatientSex() {
            return patientSex;
        }

        public void setPatientAge(String patientAge) {
            this.patientAge = patientAge;
        }

        public void setPatientHeadPic(String patientHeadPic) {
            this.patientHeadPic = patientHeadPic;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientRemark(String patientRemark) {
            this.patientRemark = patientRemark;
        }

        public void setPatientSex(String patientSex) {
            this.patientSex = patientSex;
        }
    }

    /**
     * Holds another doctor's id, name and head picture string, separate from the patient info; the
     * parent's reference to it may be null.
     */
    public static class AnotherDoctorInfoBean {

        private String doctorId;
        private String doctorName;
        private String doctorHeadPic;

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
