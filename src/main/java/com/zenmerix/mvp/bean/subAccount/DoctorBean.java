/*
 * Mutable holder for a doctor's id, display name, picture URL, organization and a login flag, each
 * set and read through a plain getter and setter pair with no validation.
 */
package com.zenmerix.mvp.bean.subAccount;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java computes one from the class shape, and
 * adding or removing a field changes it.
 */
public class DoctorBean implements Serializable {
    private String doctorId;
    private String doctorName;
    private String headUrl;
    /**
     * Starts false; its getter follows the boolean isX naming, which gives isCanLogin.
     */
    private boolean canLogin;
    private String organization;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public boolean isCanLogin() {
        return canLogin;
    }

    public void setCanLogin(boolean canLogin) {
        this.canLogin = canLogin;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }






}
