/*
 * A read-only model of the time-option answer: it has no setters or constructor, so only
 * reflection-based deserialization fills it. Any list the answer lacks stays null, so callers must
 * check before iterating. Every entry of all four lists is a desc and value pair.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

/**
 * The dates and times a free consultation's inquiry may be sent at
 * (v2/doctor/volunteer/inquiryDateTimeOptions); each option is a label and the value sent back.
 */
public class DateTimeOption implements Serializable {

    private List<InquiryDateOptionsBean> inquiryDateOptions;
    private List<InquiryTimeOptionsBean> inquiryTimeOptions;
    /**
     * The hour and minute lists use the same bean type as inquiryTimeOptions.
     */
    private List<InquiryTimeOptionsBean> inquiryTimeHHOptions;
    private List<InquiryTimeOptionsBean> inquiryTimeMinuteOptions;

    public List<InquiryDateOptionsBean> getInquiryDateOptions() {
        return inquiryDateOptions;
    }

    public List<InquiryTimeOptionsBean> getInquiryTimeOptions() {
        return inquiryTimeOptions;
    }

    public List<InquiryTimeOptionsBean> getInquiryTimeHHOptions() {
        return inquiryTimeHHOptions;
    }

    public List<InquiryTimeOptionsBean> getInquiryTimeMinuteOptions() {
        return inquiryTimeMinuteOptions;
    }

    /**
     * InquiryDateOptionsBean and InquiryTimeOptionsBean have the same two fields but are distinct
     * types, so neither can be passed where the other is expected.
     */
    public static class InquiryDateOptionsBean implements Serializable {
        private String desc;
        private String value;

        public String getDesc() {
            return desc;
        }

        public String getValue() {
            return value;
        }
    }

    public static class InquiryTimeOptionsBean implements Serializable {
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
