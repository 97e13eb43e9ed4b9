/*
 * Read-only record of one medical history entry: status, time, label, order id and type strings,
 * an existInquiry flag, one InquiryBean, one DoctorProgramBean, and two lists, medicals of
 * MedicalsBean and doctorPrograms of DoctorProgramsBean. Apart from ItemsBean, no class has
 * setters, so fields arrive only through reflection-based population or keep their defaults of
 * null and false. Each MedicalsBean holds its own list of ItemsBean name and times pairs.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class HistoryMedical {
    private String status;
    private String createTime;
    private String label;
    private String orderId;
    private String medicalType;
    /**
     * The flag and the inquiry object are independent; nothing here forces inquiry to be non-null
     * when existInquiry is true, or null when it is false.
     */
    private boolean existInquiry;
    private InquiryBean inquiry;
    /**
     * A single object, separate from the doctorPrograms list; the two types hold different field
     * sets and are not converted into each other here.
     */
    private DoctorProgramBean doctorProgram;
    private List<MedicalsBean> medicals;
    private List<DoctorProgramsBean> doctorPrograms;

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLabel() {
        return label;
    }

    public boolean isExistInquiry() {
        return existInquiry;
    }

    public InquiryBean getInquiry() {
        return inquiry;
    }

    public DoctorProgramBean getDoctorProgram() {
        return doctorProgram;
    }

    public List<MedicalsBean> getMedicals() {
        return medicals;
    }

    public List<DoctorProgramsBean> getDoctorPrograms() {
        return doctorPrograms;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMedicalType() {
        return medicalType;
    }

    /**
     * Both photo lists stay null when no value is supplied, so they need a null check before
     * iteration.
     */
    public static class InquiryBean {
        private List<String> dialoguePhotos;
        private String linkText;
        private String inquiryId;
        private String snapshotId;
        private String inquirySymptom;
        private List<String> tonguePhotos;

        public List<String> getDialoguePhotos() {
            return dialoguePhotos;
        }

        public String getLinkText() {
            return linkText;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public String getSnapshotId() {
            return snapshotId;
        }

        public String getInquirySymptom() {
            return inquirySymptom;
        }

        public List<String> getTonguePhotos() {
            return tonguePhotos;
        }
    }

    public static class DoctorProgramBean {
        private String title;
        private String anamnesis;
        private String presentIllness;
        private String sickHistory;
        private String allergicHistory;
        private String symptom;
        private String checkUp;
        private String diagnosis;

        public String getTitle() {
            return title;
        }

        public String getAnamnesis() {
            return anamnesis;
        }

        public String getPresentIllness() {
            return presentIllness;
        }

        public String getSickHistory() {
            return sickHistory;
        }

        public String getAllergicHistory() {
            return allergicHistory;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getCheckUp() {
            return checkUp;
        }

        public String getDiagnosis() {
            return diagnosis;
        }
    }

    public static class MedicalsBean {
        private String type;
        private String diagnosisId;
        private boolean canEdit;
        /**
         * canEdit and pay are plain booleans that default to false when no value is supplied.
         */
        private boolean pay;
        private String prescLabel;
        /**
         * Herbs are held as one string, while items holds structured name and times entries.
         */
        private String herbs;
        private String treatId;
        private List<ItemsBean> items;


        public String getType() {
            return type;
        }

        public String getDiagnosisId() {
            return diagnosisId;
        }

        public boolean isCanEdit() {
            return canEdit;
        }

        public boolean isPay() {
            return pay;
        }

        public String getPrescLabel() {
            return prescLabel;
        }

        public String getHerbs() {
            return herbs;
        }

        public List<ItemsBean> getItems() {
            return items;
        }


        public String getTreatId() {
            return treatId;
        }

        /**
         * The only nested class in this file with setters, so its instances can be built or
         * changed in code as well as read; times is a string, so no count is parsed.
         */
        public static class ItemsBean {
            private String name;
            private String times;

            public String getName() {
                return name;
            }

            public String getTimes() {
                return times;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTimes(String times) {
                this.times = times;
            }

        }

    }

    /**
     * Each entry carries its own diagnosisId and its own edit and pay flags, as MedicalsBean does,
     * plus text fields and a photo list.
     */
    public static class DoctorProgramsBean {
        private String title;
        private String diagnosis;
        private String diagnosisId;
        private boolean canEdit;
        private boolean pay;
        private String prescsContent;
        private String presentIllness;
        private String sickHistory;
        private String symptom;
        private List<String> photos;

        public String getTitle() {
            return title;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public String getDiagnosisId() {
            return diagnosisId;
        }

        public boolean isCanEdit() {
            return canEdit;
        }

        public boolean isPay() {
            return pay;
        }

        public String getPrescsContent() {
            return prescsContent;
        }

        public String getPresentIllness() {
            return presentIllness;
        }

        public String getSickHistory() {
            return sickHistory;
        }

        public String getSymptom() {
            return symptom;
        }

        public List<String> getPhotos() {
            return photos;
        }
    }
}
