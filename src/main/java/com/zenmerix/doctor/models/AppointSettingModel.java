/*
 * Describes appointment schedule settings as Gson binds them from JSON: days grouped under integer
 * keys, each day holding per-unit slot details, plus duty-type tags, a model duty location,
 * outpatient types and an explanation text. The top-level class has getters only, so its fields
 * are filled by Gson's reflection. Nested beans add setters for selection and slot fields. Several
 * nested beans implement Serializable, so they can go through Java serialization apart from the
 * parent, which does not.
 */
package com.zenmerix.doctor.models;

import com.google.gson.annotations.SerializedName;
import com.zenmerix.mvp.bean.dialog.BaseDialogBean;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

public class AppointSettingModel {


  /**
   * Each SerializedName string is the JSON key read for the field below it, so renaming the Java
   * field keeps binding intact while editing the string changes the key. TreeMap keeps keys sorted
   * ascending, so iterating days yields them in numeric key order whatever the JSON order was; a
   * key that does not parse as an integer fails to bind.
   */
  @SerializedName("days")
  private TreeMap<Integer, List<DaysBean>> days;
  @SerializedName("dutyExplainInfo")
  private String dutyExplainInfo;
  @SerializedName("dutyType")
  private List<DutyTypeBean> dutyType;
  @SerializedName("modelDuty")
  private ModelDutyBean modelDuty;
  @SerializedName("outPatientTypeList")
  private List<OutPatientTypeListBean> outPatientTypeList;
  /**
   * A primitive, so a missing key leaves it false rather than null.
   */
  @SerializedName("hasAppointment")
  private boolean hasAppointment;

  /**
   * Returns the live map, so a caller that changes it changes this model.
   */
  public TreeMap<Integer, List<DaysBean>> getDays() {
    return days;
  }

  public String getDutyExplainInfo() {
    return dutyExplainInfo;
  }

  public List<DutyTypeBean> getDutyType() {

    return dutyType;
  }

  public ModelDutyBean getModelDuty() {
    return modelDuty;
  }

  public List<OutPatientTypeListBean> getOutPatientTypeList() {
    return outPatientTypeList;
  }

  public boolean isHasAppointment() {
    return hasAppointment;
  }

  /**
   * One day entry; it is not Serializable, unlike its nested slot bean, so only the slot details
   * can be serialized on their own.
   */
  public static class DaysBean {
    @SerializedName("dayOfMonth")
    private String dayOfMonth;
    @SerializedName("unitDetails")
    private List<UnitDetailsBean> unitDetails;

    public String getDayOfMonth() {
      return dayOfMonth;
    }

    public List<UnitDetailsBean> getUnitDetails() {
      return unitDetails;
    }

    /**
     * One bookable unit of a day. Most values, price, reservable and reserved included, are
     * Strings, so any arithmetic needs parsing by the caller; only applyToAfter, dayOfWeek and
     * unreachedDate are primitives and read 0 or false when their keys are missing.
     */
    public static class UnitDetailsBean implements Serializable {
      @SerializedName("applyToAfter")
      private int applyToAfter;
      @SerializedName("dayOfMonth")
      private String dayOfMonth;
      @SerializedName("dayOfWeek")
      private int dayOfWeek;
      @SerializedName("displayColor")
      private String displayColor;
      @SerializedName("displayStatus")
      private String displayStatus;
      @SerializedName("dutyType")
      private String dutyType;
      @SerializedName("monthOfYear")
      private String monthOfYear;
      @SerializedName("outPatientType")
      private String outPatientType;
      @SerializedName("period")
      private String period;
      @SerializedName("price")
      private String price;
      @SerializedName("publicOrganPriceInfo")
      private String publicOrganPriceInfo;
      @SerializedName("reservable")
      private String reservable;
      @SerializedName("reserved")
      private String reserved;
      @SerializedName("windowTitle")
      private String windowTitle;
      @SerializedName("year")
      private String year;
      @SerializedName("unreachedDate")
      private boolean unreachedDate; //　判断日期能不能点击

      public int getApplyToAfter() {
        return applyToAfter;
      }

      public void setApplyToAfter(int applyToAfter) {
        this.applyToAfter = applyToAfter;
      }

      public String getDayOfMonth() {
        return dayOfMonth;
      }

      public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
      }

      public int getDayOfWeek() {
        return dayOfWeek;
      }

      public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
      }

      public String getDisplayColor() {
        return displayColor;
      }

      public void setDisplayColor(String displayColor) {
        this.displayColor = displayColor;
      }

      public String getDisplayStatus() {
        return displayStatus;
      }

      public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
      }

      public String getDutyType() {
        return dutyType;
      }

      public void setDutyType(String dutyType) {
        this.dutyType = dutyType;
      }

      public String getMonthOfYear() {
        return monthOfYear;
      }

      public void setMonthOfYear(String monthOfYear) {
        this.monthOfYear = monthOfYear;
      }

      /**
       * outPatientType has no setter, and neither does publicOrganPriceInfo, so both come only
       * from deserialization.
       */
      public String getOutPatientType() {
        return outPatientType;
      }


      public String getPeriod() {
        return period;
      }

      public void setPeriod(String period) {
        this.period = period;
      }

      public String getPrice() {
        return price;
      }

      public void setPrice(String price) {
        this.price = price;
      }

      public String getPublicOrganPriceInfo() {
        return publicOrganPriceInfo;
      }


      public String getReservable() {
        return reservable;
      }

      public void setReservable(String reservable) {
        this.reservable = reservable;
      }

      public String getReserved() {
        return reserved;
      }

      public void setReserved(String reserved) {
        this.reserved = reserved;
      }

      public String getWindowTitle() {
        return windowTitle;
      }

      public void setWindowTitle(String windowTitle) {
        this.windowTitle = windowTitle;
      }

      public String getYear() {
        return year;
      }

      public void setYear(String year) {
        this.year = year;
      }

      public boolean isUnreachedDate() {
        return unreachedDate;
      }

      public void setUnreachedDate(boolean unreachedDate) {
        this.unreachedDate = unreachedDate;
      }
    }
  }

  /**
   * A duty-type tag; every field has a setter, and selected is a primitive that reads false when
   * its key is absent.
   */
  public static class DutyTypeBean implements Serializable {
    //    预约类型标签数据
    @SerializedName("appointmentDesc")
    private String appointmentDesc;
    @SerializedName("appointmentLabel")
    private String appointmentLabel;
    @SerializedName("appointmentType")
    private String appointmentType;
    @SerializedName("selected")
    private boolean selected;

    public String getAppointmentDesc() {
      return appointmentDesc;
    }

    public String getAppointmentLabel() {
      return appointmentLabel;
    }

    public void setAppointmentLabel(String appointmentLabel) {
      this.appointmentLabel = appointmentLabel;
    }

    public String getAppointmentType() {
      return appointmentType;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }

    public void setAppointmentDesc(String appointmentDesc) {
      this.appointmentDesc = appointmentDesc;
    }

    public void setAppointmentType(String appointmentType) {
      this.appointmentType = appointmentType;
    }

  }

  /**
   * Getters only, so area, organ details and both flags come solely from the JSON; primary and
   * publicOrgan read false when their keys are missing.
   */
  public static class ModelDutyBean implements Serializable {
    @SerializedName("area")
    private String area;
    @SerializedName("areaId")
    private String areaId;
    @SerializedName("dutyId")
    private String dutyId;
    @SerializedName("organAddress")
    private String organAddress;
    @SerializedName("organName")
    private String organName;
    @SerializedName("primary")
    private boolean primary;
    @SerializedName("publicOrgan")
    private boolean publicOrgan;
    public String getArea() {
      return area;
    }

    public String getAreaId() {
      return areaId;
    }

    public String getDutyId() {
      return dutyId;
    }

    public String getOrganAddress() {
      return organAddress;
    }

    public String getOrganName() {
      return organName;
    }

    public boolean isPrimary() {
      return primary;
    }

    public boolean isPublicOrgan() {
      return publicOrgan;
    }

  }

  /**
   * Extends BaseDialogBean parameterized with its own type, and overrides getShowContent to return
   * outPatientLabel, so a null label yields null content.
   */
  public static class OutPatientTypeListBean extends BaseDialogBean<OutPatientTypeListBean> implements Serializable {
    @SerializedName("outPatientLabel")
    private String outPatientLabel;
    @SerializedName("outPatientType")
    private String outPatientType;
    /**
     * The only field here with a setter, so callers can turn an option's selectability on or off
     * after binding; it reads false when the key is absent.
     */
    @SerializedName("ifCanSelect")
    private boolean ifCanSelect;

    public String getOutPatientLabel() {
      return outPatientLabel;
    }

    public String getOutPatientType() {
      return outPatientType;
    }

    @Override
    public String getShowContent() {
      return outPatientLabel;
    }

    public boolean isIfCanSelect() {
      return ifCanSelect;
    }

    public void setIfCanSelect(boolean ifCanSelect) {
      this.ifCanSelect = ifCanSelect;
    }
  }

}
