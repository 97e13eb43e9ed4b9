/*
 * Holds the data for the in-clinic home screen: doctor info that reuses NewHomeDataModel's nested
 * type, two statistics counts, a summary of unfinished consultation sheets, and two URLs. The
 * holders only store values. Any decision based on them is made by the code that reads them.
 */
package com.zenmerix.doctor.models;

/**
 * @描述: 坐堂首页显示
 */
public class LocalDocHome {

    /**
     * statistics : {"consultationCount":10,"patientsCount":2}
     * consultationSheet : {"orderIdIfUnique":"","patientIdIfUnique":"","unfinishedNum":0}
     */


    private NewHomeDataModel.DoctorInfoBean doctorInfo;
    private StatisticsBean statistics;
    private ConsultationSheetBean consultationSheet;
    /**
     * ConstantUrlBean has getters only, so its two URLs can be filled only by code that writes the
     * private fields directly.
     */
    private ConstantUrlBean constantUrl;

    public ConstantUrlBean getConstantUrl() {
        return constantUrl;
    }

    public ConsultationSheetBean getConsultationSheet() {
        return consultationSheet;
    }

    public NewHomeDataModel.DoctorInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setConstantUrl(ConstantUrlBean constantUrl) {
        this.constantUrl = constantUrl;
    }

    public void setConsultationSheet(ConsultationSheetBean consultationSheet) {
        this.consultationSheet = consultationSheet;
    }

    public void setDoctorInfo(NewHomeDataModel.DoctorInfoBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    public static class ConstantUrlBean {

        private String famousDoctorUrl;
        private String doctorCollectUrl;

        public String getDoctorCollectUrl() {
            return doctorCollectUrl;
        }

        public String getFamousDoctorUrl() {
            return famousDoctorUrl;
        }
    }

    /**
     * Nothing here links the two id fields to unfinishedNum, so a reader must not assume that one
     * implies the other.
     */
    public static class ConsultationSheetBean {
        /**
         * orderIdIfUnique :
         * patientIdIfUnique :
         * unfinishedNum : 0
         */

        private String orderIdIfUnique;
        private String patientIdIfUnique;
        /**
         * This int defaults to 0 when unset, the same as the sample's case with nothing pending.
         */
        private int unfinishedNum;

        public String getOrderIdIfUnique() {
            return orderIdIfUnique;
        }

        public String getPatientIdIfUnique() {
            return patientIdIfUnique;
        }

        public int getUnfinishedNum() {
            return unfinishedNum;
        }

        public void setOrderIdIfUnique(String orderIdIfUnique) {
            this.orderIdIfUnique = orderIdIfUnique;
        }

        public void setPatientIdIfUnique(String patientIdIfUnique) {
            this.patientIdIfUnique = patientIdIfUnique;
        }

        public void setUnfinishedNum(int unfinishedNum) {
            this.unfinishedNum = unfinishedNum;
        }
    }


    /**
     * Both counts default to 0 when absent, and the setters do not reject negative values.
     */
    public static class StatisticsBean {
        /**
         * consultationCount : 10
         * patientsCount : 2
         */

        private int consultationCount;
        private int patientsCount;

        public int getConsultationCount() {
            return consultationCount;
        }

        public int getPatientsCount() {
            return patientsCount;
        }

        public void setConsultationCount(int consultationCount) {
            this.consultationCount = consultationCount;
        }

        public void setPatientsCount(int patientsCount) {
            this.patientsCount = patientsCount;
        }
    }
}
