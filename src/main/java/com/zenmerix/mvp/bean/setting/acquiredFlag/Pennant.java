/*
 * One pennant entry with an image URL, the sending patient's name, a remark, the send time and the
 * pennant's name, all plain strings with a getter and a setter each.
 */
package com.zenmerix.mvp.bean.setting.acquiredFlag;

public class Pennant {

    /**
     * Every field starts null, and nothing here checks or defaults the values.
     */
    private String pennantUrl;
    private String patientName;
    private String remark;
    /**
     * sendTime is a plain string, not a date type, so any parsing or formatting of it is left to
     * the caller.
     */
    private String sendTime;
    private String pennantName;

    public String getPatientName() {
        return patientName;
    }

    public String getPennantName() {
        return pennantName;
    }

    public String getPennantUrl() {
        return pennantUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPennantName(String pennantName) {
        this.pennantName = pennantName;
    }

    public void setPennantUrl(String pennantUrl) {
        this.pennantUrl = pennantUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
