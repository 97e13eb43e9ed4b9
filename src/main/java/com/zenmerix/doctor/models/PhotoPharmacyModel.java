/*
 * Carries the data for uploading a prescription: an inquiry ID, the patient's province and city,
 * and a list of herb types, each with its own list of pharmacies. Selection is kept as a selected
 * flag on each herb type and on each of its pharmacies. Every class here is Serializable and has a
 * getter and setter for each field, so the whole tree can be passed along and edited in place.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

/**
 * 上传处方的时候 传过去的实体类
 */

public class PhotoPharmacyModel implements Serializable {


  private String inquiryId;
  /**
   * Province and city, each stored as a plain String with no checks.
   */
  private PatientAreaBean patientArea;
  private List<HerbTypesBean> herbTypes;


  public List<HerbTypesBean> getHerbTypes() {
    return herbTypes;
  }

  public String getInquiryId() {
    return inquiryId;
  }

  public PatientAreaBean getPatientArea() {
    return patientArea;
  }

  public void setHerbTypes(List<HerbTypesBean> herbTypes) {
    this.herbTypes = herbTypes;
  }

  public void setInquiryId(String inquiryId) {
    this.inquiryId = inquiryId;
  }

  public void setPatientArea(PatientAreaBean patientArea) {
    this.patientArea = patientArea;
  }

  public static class PatientAreaBean implements Serializable {

    private String city;
    private String province;

    public String getCity() {
      return city;
    }

    public String getProvince() {
      return province;
    }

    public void setCity(String city) {
      this.city = city;
    }

    public void setProvince(String province) {
      this.province = province;
    }
  }

  /**
   * Nothing here limits how many herb types are selected at once. Setting one type's selected flag
   * leaves the other types and its pharmacies' flags unchanged.
   */
  public static class HerbTypesBean implements Serializable {

    private String herbType;
    private String herbTypeLabel;
    private boolean selected;
    private List<PharmaciesBean> pharmacies;

    public String getHerbType() {
      return herbType;
    }

    public String getHerbTypeLabel() {
      return herbTypeLabel;
    }

    public List<PharmaciesBean> getPharmacies() {
      return pharmacies;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setHerbType(String herbType) {
      this.herbType = herbType;
    }

    public void setHerbTypeLabel(String herbTypeLabel) {
      this.herbTypeLabel = herbTypeLabel;
    }

    public void setPharmacies(List<PharmaciesBean> pharmacies) {
      this.pharmacies = pharmacies;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }

    public static class PharmaciesBean implements Serializable {

      /**
       * A pharmacy repeats herbType; no code keeps it equal to the herbType of the HerbTypesBean
       * whose list holds it.
       */
      private String herbType;
      private String pharmacyLabel;
      private boolean selected;
      private String pharmacyName;
      private String pid;

      public String getHerbType() {
        return herbType;
      }

      public String getPharmacyLabel() {
        return pharmacyLabel;
      }

      public String getPharmacyName() {
        return pharmacyName;
      }

      public String getPid() {
        return pid;
      }

      public boolean isSelected() {
        return selected;
      }

      public void setHerbType(String herbType) {
        this.herbType = herbType;
      }

      public void setPharmacyLabel(String pharmacyLabel) {
        this.pharmacyLabel = pharmacyLabel;
      }

      public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
      }

      public void setPid(String pid) {
        this.pid = pid;
      }

      public void setSelected(boolean selected) {
        this.selected = selected;
      }
    }
  }
}
