/*
 * Represents a patient row for group screens, with an id, name, avatar link, int sex and age, a
 * remark, a topic id, and grouped and selected flags.
 */
package com.zenmerix.mvp.bean.group;

import java.io.Serializable;

public class GroupPatientBean implements Serializable {
    private String patientId;
    private String patientName;
    private String patientHeadUrl;
    /**
     * Sex is an int; this bean gives no meaning to its values.
     */
    private int patientSex;
    private int patientAge;
    private String patientRemark;
    /**
     * grouped and selected are independent flags, so a patient can be marked selected whether or
     * not they are already grouped.
     */
    private boolean grouped;
    private boolean selected;
    private String topicId;

    /**
     * The remark is exposed under the name MarkedName. getMarkedName and setMarkedName read and
     * write patientRemark, and there is no getPatientRemark.
     */
    public String getMarkedName() {
        return patientRemark;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPatientHeadUrl() {
        return patientHeadUrl;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public String getTopicId() {
        return topicId;
    }

    public boolean isGrouped() {
        return grouped;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setGrouped(boolean grouped) {
        this.grouped = grouped;
    }

    public void setMarkedName(String patientRemark) {
        this.patientRemark = patientRemark;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientHeadUrl(String patientHeadUrl) {
        this.patientHeadUrl = patientHeadUrl;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
