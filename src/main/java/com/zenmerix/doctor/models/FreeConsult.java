/*
 * A model of the settings answer, read through getters. OptionBean is the only type here with
 * setters, so an option's label and value can be changed in place on an instance that is already
 * loaded. Fields the answer omits keep Java defaults: false, 0 or null.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

/**
 * The free consultation (volunteer) settings (v2/doctor/volunteer/volunteerSettingShow). Each
 * setting is an option: the label shown and the value sent back.
 */
public class FreeConsult implements Serializable {

    private boolean volunteerSwitch;
    /**
     * When the answer omits them, volunteerStatus and volunteerType read as 0, which cannot be
     * told apart from a sent 0.
     */
    private int volunteerStatus;
    private int volunteerType;
    /**
     * The current quota figures are plain strings, while quotaTotal below is a full option with a
     * label and a value.
     */
    private String quotaRemainingCur;
    private String quotaTotalCur;
    private OptionBean quotaTotal;
    private OptionBean cycle;
    private OptionBean expireTime;
    private OptionBean inquiryDate;
    private OptionBean inquiryTime;
    /**
     * Entries carry a String value, while volunteerType is an int, so matching the two needs a
     * conversion.
     */
    private List<VolunteerTypeListBean> volunteerTypeList;

    public boolean isVolunteerSwitch() {
        return volunteerSwitch;
    }

    public int getVolunteerStatus() {
        return volunteerStatus;
    }

    public int getVolunteerType() {
        return volunteerType;
    }

    public String getQuotaRemainingCur() {
        return quotaRemainingCur;
    }

    public String getQuotaTotalCur() {
        return quotaTotalCur;
    }

    public OptionBean getQuotaTotal() {
        return quotaTotal;
    }

    public OptionBean getCycle() {
        return cycle;
    }

    public OptionBean getExpireTime() {
        return expireTime;
    }

    public OptionBean getInquiryDate() {
        return inquiryDate;
    }

    public OptionBean getInquiryTime() {
        return inquiryTime;
    }

    public List<VolunteerTypeListBean> getVolunteerTypeList() {
        return volunteerTypeList;
    }

    public static class OptionBean implements Serializable {
        private String desc;
        private String value;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Has the same fields as OptionBean but no setters, so a type entry cannot be edited in place.
     */
    public static class VolunteerTypeListBean implements Serializable {
        private String desc;
        private String value;

        public String getDesc() {
            return desc;
        }

        public String getValue() {
            return value;
        }
    }
}
