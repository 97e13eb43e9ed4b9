/*
 * Holds ten string fields about one item, such as patientId, prescId, topicId, status, text and
 * remark. Each has a plain getter and setter with no checks or logic.
 */
package com.zenmerix.doctor.models;

public class UndoneItem {
    private String editor;

    /**
     * headUrl is stored as given; nothing checks that it is non-null or a well-formed URL.
     */
    private String headUrl;

    private String name;

    private String patientId;

    private String prescId;

    private String prescType;

    private String remark;

    /**
     * status and prescType are free strings; no set of allowed values is checked here, so callers
     * compare them as text.
     */
    private String status;

    private String text;

    private String topicId;

    public String getEditor() {
        return this.editor;
    }

    public String getHeadUrl() {
        return this.headUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getPrescId() {
        return this.prescId;
    }

    public String getPrescType() {
        return this.prescType;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getStatus() {
        return this.status;
    }

    public String getText() {
        return this.text;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Setters accept null and empty strings without checks, so any field can be null after loading
     * or editing.
     */
    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPrescId(String prescId) {
        this.prescId = prescId;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
