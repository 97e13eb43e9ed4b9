/*
 * Read-only record of one history item: type, order id, status, date and ownership strings, plus
 * an optional patient autobiography, a feedback block with dated details, and a list of doctor
 * plans, each of which may carry a take-feedback block with its own detail. No class here declares
 * setters, so fields are filled only by reflection, as Gson does with the imported SerializedName
 * annotation, or keep their defaults of null and false. Getters hand back the stored lists and
 * objects directly.
 */
package com.zenmerix.doctor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryBean {

    private PatientAutobiographyBean patientAutobiography;
    private String type;
    private String orderId;
    private String status;
    private String date;
    /**
     * Ownership is held as a string, not a boolean, so callers compare text values rather than
     * test a flag.
     */
    private String isOwn;
    private FeedbackBean feedback;
    private List<DoctorPlanBean> doctorPlans;

    public PatientAutobiographyBean getPatientAutobiography() {
        return patientAutobiography;
    }

    public String getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getIsOwn() {
        return isOwn;
    }

    public FeedbackBean getFeedback() {
        return feedback;
    }

    public List<DoctorPlanBean> getDoctorPlans() {
        return doctorPlans;
    }

    /**
     * Serializable, so it can be passed where Java serialization is required; its three photo
     * fields are string lists and stay null when no value is supplied.
     */
    public static class PatientAutobiographyBean implements Serializable {

        private String communityDoctorName;
        private String consultationSheetId;
        private String consultationSheetUrl;//咨询单url
        private String inquiryId;
        private String inquirySymptom;
        private String linkText;
        private String preliminaryDiagnosis;
        private String snapshotId;
        private String symptom;
        private String title;
        private List<String> dialoguePhotos;
        private List<String> medicalPics;
        private List<String> tonguePhotos;

        public String getCommunityDoctorName() {
            return communityDoctorName;
        }

        public String getConsultationSheetId() {
            return consultationSheetId;
        }

        public String getConsultationSheetUrl() {
            return consultationSheetUrl;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public String getInquirySymptom() {
            return inquirySymptom;
        }

        public String getLinkText() {
            return linkText;
        }

        public String getPreliminaryDiagnosis() {
            return preliminaryDiagnosis;
        }

        public String getSnapshotId() {
            return snapshotId;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getDialoguePhotos() {
            return dialoguePhotos;
        }

        public List<String> getMedicalPics() {
            return medicalPics;
        }

        public List<String> getTonguePhotos() {
            return tonguePhotos;
        }
    }

    /**
     * Groups a title with a list of DetailsBean entries; each detail carries its own content, date
     * and descType string.
     */
    public static class FeedbackBean {

        private String title;
        private List<DetailsBean> details;

        public String getTitle() {
            return title;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public static class DetailsBean {

            private String content;
            private String date;
            private String descType;

            public String getContent() {
                return content;
            }

            public String getDate() {
                return date;
            }

            public String getDescType() {
                return descType;
            }
        }
    }

    /**
     * One doctor plan: text fields for diagnosis, prescription, history, complaint and reasoning,
     * a photo list, and booleans for deletion, purchase, H5 entry and take-feedback, all false by
     * default.
     */
    public static class DoctorPlanBean implements Serializable {

        private String diagnosisContent;
        private String diagnosisId;
        private boolean enterH5;
        private String herbStatus;
        private String prescsContent;
        private String sickHistory;
        private String title;
        private boolean buyMedicine;
        private List<String> photos;
        private String mainComplaint;
        private String thought;
        private boolean deleted;

        public boolean isDeleted() {
            return deleted;
        }

        public String getDiagnosisContent() {
            return diagnosisContent;
        }

        public String getDiagnosisId() {
            return diagnosisId;
        }

        public String getHerbStatus() {
            return herbStatus;
        }

        public String getPrescsContent() {
            return prescsContent;
        }

        public String getSickHistory() {
            return sickHistory;
        }

        public String getTitle() {
            return title;
        }

        public boolean isBuyMedicine() {
            return buyMedicine;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getMainComplaint() {
            return mainComplaint;
        }

        public String getThought() {
            return thought;
        }

        public boolean isEnterH5() {
            return enterH5;
        }

        /**
         * The flag and the object are separate fields, so a true hasTakeFeedback does not by
         * itself guarantee that takeFeedback is non-null.
         */
        private boolean hasTakeFeedback;
        private TakeFeedbackBean takeFeedback;

        public boolean isHasTakeFeedback() {
            return hasTakeFeedback;
        }

        public TakeFeedbackBean getTakeFeedback() {
            return takeFeedback;
        }

        public static class TakeFeedbackBean implements Serializable {

            private DetailBean detail;
            private String size;
            private String takeFeedbackURL;
            /**
             * SerializedName maps the JSON key title onto this field, so a payload {"title":"A"}
             * makes getTitleX() return A; the Java name differs while the key stays title.
             */
            @SerializedName("title")
            private String titleX;

            public DetailBean getDetail() {
                return detail;
            }

            public String getSize() {
                return size;
            }

            public String getTakeFeedbackURL() {
                return takeFeedbackURL;
            }

            public String getTitleX() {
                return titleX;
            }

            public static class DetailBean implements Serializable {

                private String basicSituation;
                private String date;
                /**
                 * Same key mapping as in TakeFeedbackBean: the key title inside the nested detail
                 * object fills this titleX field.
                 */
                @SerializedName("title")
                private String titleX;
                private boolean filled;

                public String getBasicSituation() {
                    return basicSituation;
                }

                public String getDate() {
                    return date;
                }

                public String getTitleX() {
                    return titleX;
                }
            }
        }
    }
}
