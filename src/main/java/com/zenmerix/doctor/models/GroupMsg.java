/*
 * Describes the targets of a group message: an all flag, three count or label strings, and two
 * lists. One list holds GroupsBean entries, each pairing a group id with its patients' id strings,
 * and the other holds PatientsBean entries with per-patient details. Getters return the stored
 * references directly, so a caller that changes a returned list changes the message itself.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

public class GroupMsg implements Serializable {

    /**
     * Defaults to false when never set; nothing here ties it to the contents of groups or
     * patients.
     */
    private boolean all;
    /**
     * Kept as a string, like sendToNum, so no arithmetic or range check applies to it.
     */
    private String sendNum;
    private String sendTo;
    private String sendToNum;
    private List<GroupsBean> groups;
    private List<PatientsBean> patients;

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public String getSendNum() {
        return sendNum;
    }

    public void setSendNum(String sendNum) {
        this.sendNum = sendNum;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public String getSendToNum() {
        return sendToNum;
    }

    public void setSendToNum(String sendToNum) {
        this.sendToNum = sendToNum;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public void setPatients(List<PatientsBean> patients) {
        this.patients = patients;
    }

    public static class GroupsBean {

        private String groupId;
        /**
         * Holds only patient id strings, unlike the outer patients list, which holds full
         * PatientsBean objects.
         */
        private List<String> patients;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public List<String> getPatients() {
            return patients;
        }

        public void setPatients(List<String> patients) {
            this.patients = patients;
        }
    }

    /**
     * Implements Serializable on its own, so a PatientsBean can be serialized apart from the
     * enclosing message.
     */
    public static class PatientsBean implements Serializable{

        private String patientAge;
        private String patientId;
        private String patientNickName;
        private String patientSex;

        public String getPatientAge() {
            return patientAge;
        }

        public void setPatientAge(String patientAge) {
            this.patientAge = patientAge;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getPatientNickName() {
            return patientNickName;
        }

        public void setPatientNickName(String patientNickName) {
            this.patientNickName = patientNickName;
        }

        public String getPatientSex() {
            return patientSex;
        }

        public void setPatientSex(String patientSex) {
            this.patientSex = patientSex;
        }
    }
}
