/*
 * Holds herbal prescriptions: totalNum and boughtNum counters and a list of PrescListBean entries
 * that setPrescList can replace as a whole. Each entry is read-only and keeps all its values,
 * including price, age and isAllBought, as strings.
 */
package com.zenmerix.doctor.models;

import java.util.List;

/**
 * 所有的草药方
 */
public class PatientPrescriptionModel {

  /**
   * Plain ints that stay 0 when not supplied. Nothing here checks that boughtNum is no greater
   * than totalNum, or that either one matches prescList.size().
   */
  private int totalNum;
  private int boughtNum;
  private List<PrescListBean> prescList;

  public int getBoughtNum() {
    return boughtNum;
  }

  public List<PrescListBean> getPrescList() {
    return prescList;
  }

  public int getTotalNum() {
    return totalNum;
  }

  public void setPrescList(List<PrescListBean> prescList) {
    this.prescList = prescList;
  }

  public static class PrescListBean {

    private String patientId;
    private String patientName;
    private String age;
    private String sex;
    private String diagnosisId;
    private String studentDiagnosisId;
    private String photoPrescId;
    private String prescType;
    private String prescTime;
    /**
     * A String rather than a boolean, so callers compare its text. price and age are likewise text
     * and need parsing before any arithmetic.
     */
    private String isAllBought;
    private String price;
    private String status;
    private String statusLabel;
    private String operationType;
    private String isDoctorPay;
    private String pharmacyName;
    private String symptom;

    public String getAge() {
      return age;
    }

    public String getDiagnosisId() {
      return diagnosisId;
    }

    public String getIsAllBought() {
      return isAllBought;
    }

    public String getIsDoctorPay() {
      return isDoctorPay;
    }

    public String getOperationType() {
      return operationType;
    }

    public String getPatientId() {
      return patientId;
    }

    public String getPatientName() {
      return patientName;
    }

    public String getPharmacyName() {
      return pharmacyName;
    }

    public String getPhotoPrescId() {
      return photoPrescId;
    }

    public String getPrescTime() {
      return prescTime;
    }

    public String getPrescType() {
      return prescType;
    }

    public String getPrice() {
      return price;
    }

    public String getSex() {
      return sex;
    }

    public String getStatus() {
      return status;
    }

    public String getStatusLabel() {
      return statusLabel;
    }

    public String getStudentDiagnosisId() {
      return studentDiagnosisId;
    }

    public String getSymptom() {
      return symptom;
    }
  }
}
