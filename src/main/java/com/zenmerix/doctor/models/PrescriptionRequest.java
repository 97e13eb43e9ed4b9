/*
 * Gson binding target for the request object of a prescription response. Gson fills the seven
 * string fields by matching JSON keys to field names and leaves any field whose key is absent as
 * null.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;

public class PrescriptionRequest implements Serializable {

    /**
     * No field carries a SerializedName, so renaming a field changes the JSON key it is read from.
     */
    private String current;
    private String doctorId;
    private String doctorSignUrl;
    private String inquiryId;
    private String orderId;
    private String patientId;
    /**
     * A free string; no allowed values are checked here.
     */
    private String userType;

    public String getCurrent() {
        return current;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorSignUrl() {
        return doctorSignUrl;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getUserType() {
        return userType;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorSignUrl(String doctorSignUrl) {
        this.doctorSignUrl = doctorSignUrl;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
