/*
 * Gson binding target for a doctor's question-and-answer settings: a doctor id, a hint switch, the
 * moreQa and singleQa groups, a helper string and a list of sample strings. Every field carries a
 * SerializedName equal to its own name, which keeps the JSON keys fixed if a field is renamed.
 * Number-like values such as prices, days and limits are stored as strings, so callers parse them
 * before comparing or adding.
 */
package com.zenmerix.doctor.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QAModel {

    @SerializedName("doctorId")
    private String doctorId;

    /**
     * When the key is missing from the JSON, Gson leaves the field at its Java default, so the
     * switch reads false.
     */
    @SerializedName("hintPatientSwitch")
    private boolean hintPatientSwitch;

    @SerializedName("moreQaInfo")
    private MoreQaInfoBean moreQaInfo;

    @SerializedName("singleQaInfo")
    private SingleQaInfoBean singleQaInfo;

    /**
     * The annotation fixes the key exactly as serviceHelperV320, suffix included.
     */
    @SerializedName("serviceHelperV320")
    private String serviceHelperV320;

    /**
     * Null rather than an empty list when the key is absent.
     */
    @SerializedName("serviceSampleList")
    private List<String> serviceSampleList;

    public String getDoctorId() {
        return doctorId;
    }

    public MoreQaInfoBean getMoreQaInfo() {
        return moreQaInfo;
    }

    public String getServiceHelperV320() {
        return serviceHelperV320;
    }

    public List<String> getServiceSampleList() {
        return serviceSampleList;
    }

    public SingleQaInfoBean getSingleQaInfo() {
        return singleQaInfo;
    }

    public boolean isHintPatientSwitch() {
        return hintPatientSwitch;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setHintPatientSwitch(boolean hintPatientSwitch) {
        this.hintPatientSwitch = hintPatientSwitch;
    }

    public void setMoreQaInfo(MoreQaInfoBean moreQaInfo) {
        this.moreQaInfo = moreQaInfo;
    }

    public void setServiceHelperV320(String serviceHelperV320) {
        this.serviceHelperV320 = serviceHelperV320;
    }

    public void setServiceSampleList(List<String> serviceSampleList) {
        this.serviceSampleList = serviceSampleList;
    }

    public void setSingleQaInfo(SingleQaInfoBean singleQaInfo) {
        this.singleQaInfo = singleQaInfo;
    }

    /**
     * Settings of the moreQa group: an on/off switch plus price, days, limit, times and
     * remaining-limit values. Every value except the switch is a string.
     */
    public static class MoreQaInfoBean {

        @SerializedName("moreQaSwitch")
        private boolean moreQaSwitch;

        @SerializedName("moreQaPrice")
        private String moreQaPrice;

        @SerializedName("moreQaDays")
        private String moreQaDays;

        @SerializedName("moreQaLimit")
        private String moreQaLimit;

        @SerializedName("moreQaTimes")
        private String moreQaTimes;

        /**
         * A string like the other counts, so the caller must tell a value such as "0" apart from
         * an absent value, which reads null.
         */
        @SerializedName("moreQaRemainLimit")
        private String moreQaRemainLimit;

        public String getMoreQaDays() {
            return moreQaDays;
        }

        public String getMoreQaLimit() {
            return moreQaLimit;
        }

        public String getMoreQaPrice() {
            return moreQaPrice;
        }

        public String getMoreQaRemainLimit() {
            return moreQaRemainLimit;
        }

        public String getMoreQaTimes() {
            return moreQaTimes;
        }

        public boolean isMoreQaSwitch() {
            return moreQaSwitch;
        }

        public void setMoreQaDays(String moreQaDays) {
            this.moreQaDays = moreQaDays;
        }

        public void setMoreQaLimit(String moreQaLimit) {
            this.moreQaLimit = moreQaLimit;
        }

        public void setMoreQaPrice(String moreQaPrice) {
            this.moreQaPrice = moreQaPrice;
        }

        public void setMoreQaSwitch(boolean moreQaSwitch) {
            this.moreQaSwitch = moreQaSwitch;
        }

        public void setMoreQaTimes(String moreQaTimes) {
            this.moreQaTimes = moreQaTimes;
        }
    }

    /**
     * Same shape as MoreQaInfoBean but without the times field: a switch plus price, days, limit
     * and remaining-limit strings.
     */
    public static class SingleQaInfoBean {

        @SerializedName("singleQaSwitch")
        private boolean singleQaSwitch;

        @SerializedName("singleQaPrice")
        private String singleQaPrice;

        @SerializedName("singleQaDays")
        private String singleQaDays;

        @SerializedName("singleQaLimit")
        private String singleQaLimit;

        @SerializedName("singleQaRemainLimit")
        private String singleQaRemainLimit; // 今日回复剩余次数

        public String getSingleQaDays() {
            return singleQaDays;
        }

        public String getSingleQaLimit() {
            return singleQaLimit;
        }

        public String getSingleQaPrice() {
            return singleQaPrice;
        }

        public String getSingleQaRemainLimit() {
            return singleQaRemainLimit;
        }

        public boolean isSingleQaSwitch() {
            return singleQaSwitch;
        }

        public void setSingleQaDays(String singleQaDays) {
            this.singleQaDays = singleQaDays;
        }

        public void setSingleQaLimit(String singleQaLimit) {
            this.singleQaLimit = singleQaLimit;
        }

        public void setSingleQaPrice(String singleQaPrice) {
            this.singleQaPrice = singleQaPrice;
        }

        public void setSingleQaSwitch(boolean singleQaSwitch) {
            this.singleQaSwitch = singleQaSwitch;
        }
    }
}
