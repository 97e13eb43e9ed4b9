/*
 * Holds a chat patient's id, name, remark, avatar link, age and sex, all as strings with plain
 * getters and setters.
 */
package com.zenmerix.mvp.bean.im;

public class ImPatientInfoBean {

    /**
     * Age and sex are strings here, unlike the int fields in GroupPatientBean, so moving values
     * between the two beans needs parsing or formatting. A non-numeric age throws
     * NumberFormatException if parsed with Integer.parseInt.
     */
    private String patientAge;
    private String patientHeadPic;
    private String patientId;
    private String patientName;
    private String patientRemark;
    private String patientSex;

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
