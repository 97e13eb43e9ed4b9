/*
 * Serializable read-only counts for a doctor; with no setters or constructor, the values come only
 * from deserialization.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;

public class DoctorStatisticsBean implements Serializable {
    private String diagnosisCount;          // 接诊数
    private String patientsCount;           // 患者数
    private String commentedCount;          // 评价数
    /**
     * Unlike the other counts, which are strings, this one is an int.
     */
    private int mallCount;                  // 商城数

    public String getCommentedCount() {
        return commentedCount;
    }

    public String getDiagnosisCount() {
        return diagnosisCount;
    }

    public int getMallCount() {
        return mallCount;
    }

    public String getPatientsCount() {
        return patientsCount;
    }
}
