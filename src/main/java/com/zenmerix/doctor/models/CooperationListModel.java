/*
 * Holds a list of cooperator entries plus a hasNext boolean read through isHasNext. Each
 * CooperatorsBean pairs a DoctorInfoBean with the doctor's profile strings and a
 * StatisticsInfoBean with counts, a grade and labels. All three nested classes are static, so each
 * can be created without an enclosing instance. None of the classes has logic beyond getters and
 * setters, so nothing is checked or defaulted: unset object fields are null, ints 0 and booleans
 * false.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class CooperationListModel {

    /**
     * Null until setCooperators is called. The getter hands back the same list instance it was
     * given.
     */
    private List<CooperatorsBean> cooperators;
    private boolean hasNext;

    public List<CooperatorsBean> getCooperators() {
        return cooperators;
    }

    public void setCooperators(List<CooperatorsBean> cooperators) {
        this.cooperators = cooperators;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * One entry of the list. Either half may be null if it was never set, so callers should check
     * both before use.
     */
    public static class CooperatorsBean {

        private DoctorInfoBean doctorInfo;
        private StatisticsInfoBean statisticsInfo;

        public DoctorInfoBean getDoctorInfo() {
            return doctorInfo;
        }

        public void setDoctorInfo(DoctorInfoBean doctorInfo) {
            this.doctorInfo = doctorInfo;
        }

        public StatisticsInfoBean getStatisticsInfo() {
            return statisticsInfo;
        }

        public void setStatisticsInfo(StatisticsInfoBean statisticsInfo) {
            this.statisticsInfo = statisticsInfo;
        }

        /**
         * Profile fields are all Strings, headUrl included, and none is trimmed or checked.
         */
        public static class DoctorInfoBean {

            private String department;
            private String doctorId;
            private String headUrl;
            private String name;
            private String organName;
            private String skill;
            private String title;

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrganName() {
                return organName;
            }

            public void setOrganName(String organName) {
                this.organName = organName;
            }

            public String getSkill() {
                return skill;
            }

            public void setSkill(String skill) {
                this.skill = skill;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * The counts are ints, while grade is a String, so a grade must be parsed before it can be
         * compared numerically.
         */
        public static class StatisticsInfoBean {

            private int consultationCount;
            private String grade;
            private int monthlyConsultCount;
            /**
             * Returned as the same list instance that was set, and null if never set.
             */
            private List<String> labels;

            public int getConsultationCount() {
                return consultationCount;
            }

            public void setConsultationCount(int consultationCount) {
                this.consultationCount = consultationCount;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public int getMonthlyConsultCount() {
                return monthlyConsultCount;
            }

            public void setMonthlyConsultCount(int monthlyConsultCount) {
                this.monthlyConsultCount = monthlyConsultCount;
            }

            public List<String> getLabels() {
                return labels;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }
        }
    }
}
