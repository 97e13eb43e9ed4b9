/*
 * Holds a snapshot of a patient's inquiry in three parts: an order type, the patient's details and
 * pictures, and the ids of the request that produced it. Every class is a plain holder with
 * getters and setters and no logic, so nothing is checked, converted or defaulted. The outer
 * object points to one instance of each nested part, and the patient part in turn holds a photo
 * part and a list of organ photos. Reading a deep value therefore means walking that chain with a
 * null check at each step.
 */
package com.zenmerix.doctor.models;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with all three parts
 * null until a setter fills them.
 */
public class InquirySnapshot {

    /**
     * The order type sits inside its own bean rather than as a plain string, so reading it takes
     * getOrderType().getOrderType(), with the outer value checked for null first.
     */
    private OrderTypeBean orderType;
    private PatientInfoSnapshotBean patientInfoSnapshot;
    private RequestDataBean requestData;


    /**
     * Getters return the stored instance itself, so changes made through the returned bean alter
     * this snapshot.
     */
    public OrderTypeBean getOrderType() {
        return orderType;
    }

    public PatientInfoSnapshotBean getPatientInfoSnapshot() {
        return patientInfoSnapshot;
    }

    public RequestDataBean getRequestData() {
        return requestData;
    }

    public void setOrderType(OrderTypeBean orderType) {
        this.orderType = orderType;
    }

    public void setPatientInfoSnapshot(PatientInfoSnapshotBean patientInfoSnapshot) {
        this.patientInfoSnapshot = patientInfoSnapshot;
    }

    public void setRequestData(RequestDataBean requestData) {
        this.requestData = requestData;
    }

    /**
     * Declared static, so this bean and the other nested beans can be created without an outer
     * InquirySnapshot.
     */
    public static class OrderTypeBean {

        private String orderType;

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }

    /**
     * Every scalar field is a String, including age, height and weight, so no numeric range or
     * unit is enforced here, and any arithmetic needs parsing that can fail on empty or
     * non-numeric text.
     */
    public static class PatientInfoSnapshotBean {

        private String bianBing;
        private String conditionReport;
        private String entityPicReminder;
        /**
         * existInquiry and existSickPhoto are text rather than booleans, so callers have to
         * compare the string value.
         */
        private String existInquiry;
        private String existSickPhoto;
        private String inquiryReminder;
        private String patientAge;
        private String patientAllergyHistory;
        private String patientArea;
        private String patientHeight;
        private String patientName;
        private String patientSex;
        private String patientSickHistory;
        /**
         * patientSickPhoto is a single nested bean, while entityOrganPrescPictures below is a
         * list, so the two kinds of picture are reached in different ways.
         */
        private PatientSickPhotoBean patientSickPhoto;
        private String patientWeight;
        private String sickPhotoReminder;
        private String specailPhase;
        private String hasSickPhoto;
        /**
         * The list and photo fields keep whatever reference is passed in, and the setters copy
         * nothing, so later changes to the caller's list show up here.
         */
        private List<OrganPhotoBean> entityOrganPrescPictures;

        public String getBianBing() {
            return bianBing;
        }

        public String getConditionReport() {
            return conditionReport;
        }

        public List<OrganPhotoBean> getEntityOrganPrescPictures() {
            return entityOrganPrescPictures;
        }

        public String getEntityPicReminder() {
            return entityPicReminder;
        }

        public String getExistInquiry() {
            return existInquiry;
        }

        public String getExistSickPhoto() {
            return existSickPhoto;
        }

        public String getInquiryReminder() {
            return inquiryReminder;
        }

        public String getPatientAge() {
            return patientAge;
        }

        public String getPatientAllergyHistory() {
            return patientAllergyHistory;
        }

        public String getPatientArea() {
            return patientArea;
        }

        public String getPatientHeight() {
            return patientHeight;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientSex() {
            return patientSex;
        }

        public String getPatientSickHistory() {
            return patientSickHistory;
        }

        public PatientSickPhotoBean getPatientSickPhoto() {
            return patientSickPhoto;
        }

        public String getPatientWeight() {
            return patientWeight;
        }

        public String getSickPhotoReminder() {
            return sickPhotoReminder;
        }

        /**
         * The accessor pair keeps the field's spelling, specailPhase, so renaming the field
         * changes the public method names too.
         */
        public String getSpecailPhase() {
            return specailPhase;
        }


        public void setBianBing(String bianBing) {
            this.bianBing = bianBing;
        }

        public void setConditionReport(String conditionReport) {
            this.conditionReport = conditionReport;
        }

        public void setEntityOrganPrescPictures(List<OrganPhotoBean> entityOrganPrescPictures) {
            this.entityOrganPrescPictures = entityOrganPrescPictures;
        }

        public void setEntityPicReminder(String entityPicReminder) {
            this.entityPicReminder = entityPicReminder;
        }

        public void setExistInquiry(String existInquiry) {
            this.existInquiry = existInquiry;
        }

        public void setExistSickPhoto(String existSickPhoto) {
            this.existSickPhoto = existSickPhoto;
        }

        public void setInquiryReminder(String inquiryReminder) {
            this.inquiryReminder = inquiryReminder;
        }

        public void setPatientAge(String patientAge) {
            this.patientAge = patientAge;
        }

        public void setPatientAllergyHistory(String patientAllergyHistory) {
            this.patientAllergyHistory = patientAllergyHistory;
        }

        public void setPatientArea(String patientArea) {
            this.patientArea = patientArea;
        }

        public void setPatientHeight(String patientHeight) {
            this.patientHeight = patientHeight;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientSex(String patientSex) {
            this.patientSex = patientSex;
        }

        public void setPatientSickHistory(String patientSickHistory) {
            this.patientSickHistory = patientSickHistory;
        }

        public void setPatientSickPhoto(PatientSickPhotoBean patientSickPhoto) {
            this.patientSickPhoto = patientSickPhoto;
        }

        public void setPatientWeight(String patientWeight) {
            this.patientWeight = patientWeight;
        }

        public void setSickPhotoReminder(String sickPhotoReminder) {
            this.sickPhotoReminder = sickPhotoReminder;
        }

        public void setSpecailPhase(String specailPhase) {
            this.specailPhase = specailPhase;
        }


        /**
         * Keeps face, prescription and tongue pictures in three separate string lists, each null
         * until set, so a reader must treat null and empty as distinct cases.
         */
        public static class PatientSickPhotoBean {

            private List<String> facePicture;
            private List<String> prescPicture;
            private List<String> tonguePicture;

            public List<String> getFacePicture() {
                return facePicture;
            }

            public List<String> getPrescPicture() {
                return prescPicture;
            }

            public List<String> getTonguePicture() {
                return tonguePicture;
            }

            public void setFacePicture(List<String> facePicture) {
                this.facePicture = facePicture;
            }

            public void setPrescPicture(List<String> prescPicture) {
                this.prescPicture = prescPicture;
            }

            public void setTonguePicture(List<String> tonguePicture) {
                this.tonguePicture = tonguePicture;
            }
        }
    }

    /**
     * Carries the patientId and snapshotId as strings, and both stay null until set.
     */
    public static class RequestDataBean {

        private String patientId;
        private String snapshotId;

        public String getPatientId() {
            return patientId;
        }

        public String getSnapshotId() {
            return snapshotId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setSnapshotId(String snapshotId) {
            this.snapshotId = snapshotId;
        }
    }
}
