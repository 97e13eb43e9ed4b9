/*
 * Holds a follow-up list: a top-level int flag and a tip title, plus a list of InfosBean entries,
 * each of which nests one PatientInfoBean. Every class is a plain mutable holder whose getters
 * return exactly what the matching setters last stored, with no validation or copying, so the list
 * returned by getInfos is the same instance passed to setInfos and changes to it show through.
 * Unset fields keep Java defaults: 0 for hasDataFlag and unReadNum, false for hasSend, and null
 * for the strings, the list and patientInfo, so callers must check for null before iterating or
 * dereferencing.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class FilterFollowUp {

    /**
     * Kept as an int rather than a boolean, and nothing here limits it to 0 or 1, so callers
     * comparing it must decide how to treat values they do not expect.
     */
    private int hasDataFlag;
    private String tipTitle;
    /**
     * May be null or empty; each element is an independent InfosBean, and duplicates are neither
     * filtered nor merged.
     */
    private List<InfosBean> infos;

    public int getHasDataFlag() {
        return hasDataFlag;
    }

    public void setHasDataFlag(int hasDataFlag) {
        this.hasDataFlag = hasDataFlag;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    /**
     * One entry of the list: string identifiers and texts, an unread count and a sent flag, with
     * patient details kept in a separate nested object rather than flattened into this one.
     */
    public static class InfosBean {

        private String historyText;
        private String orderId;
        private PatientInfoBean patientInfo;
        private String recordId;
        private String remindText;
        private String topicId;
        /**
         * Plain int with no bound enforced, so a negative value passed to the setter is stored as
         * is.
         */
        private int unReadNum;
        private boolean hasSend;

        public String getHistoryText() {
            return historyText;
        }

        public void setHistoryText(String historyText) {
            this.historyText = historyText;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public PatientInfoBean getPatientInfo() {
            return patientInfo;
        }

        public void setPatientInfo(PatientInfoBean patientInfo) {
            this.patientInfo = patientInfo;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRemindText() {
            return remindText;
        }

        public void setRemindText(String remindText) {
            this.remindText = remindText;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getUnReadNum() {
            return unReadNum;
        }

        public void setUnReadNum(int unReadNum) {
            this.unReadNum = unReadNum;
        }

        /**
         * The boolean getter uses the is-prefix, so bean tools see the property as hasSend.
         */
        public boolean isHasSend() {
            return hasSend;
        }

        public void setHasSend(boolean hasSend) {
            this.hasSend = hasSend;
        }

        /**
         * Every patient attribute, including age and sex, is a string, so no numeric parsing or
         * range check happens here.
         */
        public static class PatientInfoBean {

            private String patientAge;
            private String patientHeadPic;
            private String patientId;
            private String patientName;
            private String patientRemark;
            private String patientSex;

            public String getPatientAge() {
                return patientAge;
            }

            public void setPatientAge(String patientAge) {
                this.patientAge = patientAge;
            }

            public String getPatientHeadPic() {
                return patientHeadPic;
            }

            public void setPatientHeadPic(String patientHeadPic) {
                this.patientHeadPic = patientHeadPic;
            }

            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public String getPatientName() {
                return patientName;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public String getPatientRemark() {
                return patientRemark;
            }

            public void setPatientRemark(String patientRemark) {
                this.patientRemark = patientRemark;
            }

            public String getPatientSex() {
                return patientSex;
            }

            public void setPatientSex(String patientSex) {
                this.patientSex = patientSex;
            }
        }
    }
}
