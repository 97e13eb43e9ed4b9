/*
 * Carries the part of an order's answer that all order screens read: flat prescription fields plus
 * two nested blocks, the patient and the audit. Gson fills fields by name, so a missing key leaves
 * strings and blocks null, ints 0 and booleans false. Nothing here has a setter, so after parsing
 * the object only reports what the server sent.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;

/**
 * What every order screen shares: the patient, the prescription's state and how much of it the
 * patient may see. Read with Gson from an order's "datas".
 */
public class OrderCommon implements Serializable {

    private String diagnosisId;
    /**
     * Held as text, so states are told apart by string comparison. No value is checked here.
     */
    private String prescStatus;
    private String payNotice;
    private String medicalInsuranceSource;
    /**
     * These three are ints read straight from the answer. An absent key gives 0, the same as a
     * sent 0.
     */
    private int hideDetailFee;
    private int hideWeight;
    private int followupServiceDoctorType;
    private boolean prescCanAddFee;
    private boolean robot;
    /**
     * Null when the answer has no patientInfo, so screens must check it before reading any patient
     * field.
     */
    private PatientInfoBean patientInfo;
    private AuditInfoBean auditInfo;

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public String getPrescStatus() {
        return prescStatus;
    }

    public String getPayNotice() {
        return payNotice;
    }

    public String getMedicalInsuranceSource() {
        return medicalInsuranceSource;
    }

    public int getHideDetailFee() {
        return hideDetailFee;
    }

    public int getHideWeight() {
        return hideWeight;
    }

    public int getFollowupServiceDoctorType() {
        return followupServiceDoctorType;
    }

    public boolean isPrescCanAddFee() {
        return prescCanAddFee;
    }

    public boolean isRobot() {
        return robot;
    }

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public AuditInfoBean getAuditInfo() {
        return auditInfo;
    }

    public static class PatientInfoBean implements Serializable {
        private String patientId;
        private String patientName;
        private String patientSex;
        /**
         * Age is text, not a number, so it holds whatever wording the server sends and must be
         * parsed before any arithmetic.
         */
        private String patientAge;
        private String patientPhoneNumber;
        private String patientSource;
        private String chiefComplaint;
        private String symptom;
        private String thought;
        /** The syndrome differentiation, shown before the symptom. */
        private String bianBing;
        /**
         * forbidToast and forbidBit come from their own keys, and nothing here ties the text to
         * the number.
         */
        private String forbidToast;
        private int forbidBit;

        public String getBianBing() {
            return bianBing;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientSex() {
            return patientSex;
        }

        public String getPatientAge() {
            return patientAge;
        }

        public String getPatientPhoneNumber() {
            return patientPhoneNumber;
        }

        public String getPatientSource() {
            return patientSource;
        }

        public String getChiefComplaint() {
            return chiefComplaint;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getThought() {
            return thought;
        }

        public String getForbidToast() {
            return forbidToast;
        }

        public int getForbidBit() {
            return forbidBit;
        }
    }

    /**
     * Who checked the prescription and when.
     */
    public static class AuditInfoBean implements Serializable {
        /**
         * The three name fields auditDoctor, auditor and doctorName are filled independently, and
         * none is derived from another.
         */
        private String auditDoctor;
        private String auditor;
        private String doctorName;
        /**
         * Kept as the server's text and never parsed into a date here.
         */
        private String auditTime;
        private String auditSignImg;

        public String getAuditDoctor() {
            return auditDoctor;
        }

        public String getAuditor() {
            return auditor;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getAuditSignImg() {
            return auditSignImg;
        }
    }
}
