/*
 * A plain data holder for a snapshot in three parts: an order type, a block of patient information
 * and request data naming the patient and snapshot ids. It has no parsing or logic of its own.
 * Every field starts null and changes only through its setter, and getters hand back the stored
 * object or list itself. The nested beans follow the same pattern, so the whole tree is filled
 * from outside and read back as stored.
 */
package com.zenmerix.im.model;

import java.util.List;

public class InquirySnapshot {


    /**
     * Wrapped in its own bean holding one string, so the order type is reached as
     * getOrderType().getOrderType(), with a null check on the outer call.
     */
    private OrderTypeBean orderType;
    /**
     * Holds the patient fields. It stays null until setPatientInfoSnapshot is called, so callers
     * must check it before reading through it.
     */
    private PatientInfoSnapshotBean patientInfoSnapshot;
    /**
     * Carries the patient and snapshot ids.
     */
    private RequestDataBean requestData;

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
     * A single-field wrapper; its value is free text and is not checked against any set of allowed
     * values.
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
     * Every scalar field here is a String, including age, height, weight and the fields named like
     * flags. Numbers and yes/no values therefore arrive as text, and any parsing or comparison is
     * left to the reader.
     */
    public static class PatientInfoSnapshotBean {
        private String bianBing;
        private String conditionReport;
        private String entityPicReminder;
        /**
         * existInquiry, existSickPhoto and hasSickPhoto are Strings, not booleans, so their values
         * must be compared as text with equals.
         */
        private String existInquiry;
        private String existSickPhoto;
        private String hasSickPhoto;
        private String inquiryReminder;
        /**
         * Age, height and weight are kept as text, with no unit, format or range check.
         */
        private String patientAge;
        private String patientAllergyHistory;
        private String patientArea;
        private String patientHeight;
        private String patientName;
        private String patientSex;
        private String patientSickHistory;
        /**
         * Picture lists grouped by kind in a nested bean, separate from entityOrganPrescPictures
         * below.
         */
        private PatientSickPhotoBean patientSickPhoto;
        private String patientWeight;
        private String sickPhotoReminder;
        private String specailPhase;
        /**
         * A list of OrganPhotoBean that stays null until set. The getter returns this same list,
         * so changes made through it show up here.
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

        public String getSpecailPhase() {
            return specailPhase;
        }

        public void setBianBing(String bianBing) {
            this.bianBing = bianBing;
        }

        public void setConditionReport(String conditionReport) {
            this.conditionReport = conditionReport;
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
         * Stores the given list reference itself, not a copy.
         */
        public void setEntityOrganPrescPictures(List<OrganPhotoBean> entityOrganPrescPictures) {
            this.entityOrganPrescPictures = entityOrganPrescPictures;
        }

        /**
         * Three lists of strings: facePicture, prescPicture and tonguePicture. Any of them may be
         * null when not set, and none is checked for being empty.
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

            /**
             * Setters store the list passed in, so later changes made by the caller are visible
             * through the getters.
             */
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
     * Holds the two ids as strings; neither is checked for null or for being empty.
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
