/*
 * Plain holder for a patient as seen in a chat topic: ids for user, topic and patient plus name,
 * picture, sex, age, remark and VIP level, all kept as strings. It has no persistence code of its
 * own; values arrive through the constructors or the setters.
 */
package com.zenmerix.mvp.db;

public class DBPatientInfo {
    /**
     * Whether the patient is in the app right now (not stored).
     */
    private boolean patientOnline;

    public boolean isPatientOnline() {
        return patientOnline;
    }

    /**
     * 用户ID
     */
    private String uid;
    /**
     * 会话id
     */
    private String topicId; //id
    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 姓名
     */

    private String patientName;

    private String patientHeadPic;
    /**
     * 性别
     */

    private String patientSex;
    /**
     * 年龄
     */
    private String patientAge;
    /**
     *患者备注
     */
    private String patientRemark;
    /**
     * No constructor takes this value, so it starts as null.
     */
    private String vipLevel; //	患者vip等级


    /**
     * Fills every field except vipLevel and patientOnline; all eight arguments are strings, so
     * swapping two of them is not caught at compile time and argument order must match the
     * parameter list.
     */
    public DBPatientInfo(String uid, String topicId, String patientId, String patientName, String patientHeadPic, String patientSex, String patientAge, String patientRemark) {
        this.uid = uid;
        this.topicId = topicId;
        this.patientId = patientId;
        this.patientName = patientName;
        this.patientHeadPic = patientHeadPic;
        this.patientSex = patientSex;
        this.patientAge = patientAge;
        this.patientRemark = patientRemark;

    }

    public DBPatientInfo() {
    }

    /**
     * Sets only topicId, leaving the other string fields null and patientOnline false.
     */
    public DBPatientInfo(String topicId) {
        this.topicId = topicId;
    }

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

    public String getTopicId() {
        return topicId;
    }


    public String getUid() {
        return uid;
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

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVipLevel() {
        return vipLevel;
    }


}
