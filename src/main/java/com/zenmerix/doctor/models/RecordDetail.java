/*
 * Holds one record's details as plain data: patient and doctor fields at the top level, a nested
 * prescription description, and inside that a breakdown of charges. The outer and prescription
 * levels expose getters only. The charge breakdown alone has setters, so its amounts and one tip
 * can be replaced after loading. Unset fields read as null, false or zero.
 */
package com.zenmerix.doctor.models;

import com.zenmerix.mvp.bean.prescribe.ConsultInfo;

import java.util.List;

public class RecordDetail {

    /**
     * Stored and returned as an int, not a boolean, so callers test its numeric value.
     */
    private int hideDetailFee;
    private String status;
    private String headUrl;
    private String date;
    private String nickName;
    /**
     * Age is kept as text, not as a number.
     */
    private String age;
    private String sex;
    private String diagnosisContent;
    private String mainComplaint;
    private String recognizeResult;
    private String thought;
    private String sickHistory;
    private String prescDoctorName;
    /**
     * False unless set, as with every boolean field in this model.
     */
    private boolean externalPatient;
    /**
     * getPictures returns this same list object, so changes made through it show up in this
     * record. It may be null.
     */
    private List<String> pictures;

    /**
     * Stays null unless set, so check it before calling its getters.
     */
    private PrescContentBean prescContent;

    /**
     * A static nested class, so it can be created and read without an outer RecordDetail instance.
     */
    public static class PrescContentBean {

        private String time;
        private String hint;
        private String prescType;
        private String prescTypePid;
        /**
         * Held as one string, not as a list.
         */
        private String herbs;
        private String supplement;
        private String extSupplement;
        private String addition;
        private String medicationMethod;
        private String useMethod;
        private String decocting;
        private String taboo;
        /**
         * A String, unlike the boolean switches below, so callers compare its text.
         */
        private String hideWeight;
        private String packageIdLabel;
        private String makeMethodLabel;
        private String ownPrescContent;
        private String meshNumber;
        private String pharmacy;
        private boolean prescCanAddFee;
        private boolean followupTreatSwitch;
        /**
         * Typed by the prescribe beans package and returned as is by its getter.
         */
        private ConsultInfo.FollowupTreatDetailBean followupTreatDetail;

        /**
         * Holds the fee amounts and is the only part of this model with setters.
         */
        private ChargesDetailBean chargesDetail;

        public ConsultInfo.FollowupTreatDetailBean getFollowupTreatDetail() {
            return followupTreatDetail;
        }

        public String getMedicationMethod() {
            return medicationMethod;
        }

        public String getTime() {
            return time;
        }

        public String getHint() {
            return hint;
        }

        public String getPrescType() {
            return prescType;
        }

        public String getPrescTypePid() {
            return prescTypePid;
        }

        public String getHerbs() {
            return herbs;
        }

        public String getSupplement() {
            return supplement;
        }

        public String getExtSupplement() {
            return extSupplement;
        }

        public String getAddition() {
            return addition;
        }

        public String getUseMethod() {
            return useMethod;
        }

        public String getDecocting() {
            return decocting;
        }

        public String getTaboo() {
            return taboo;
        }

        public String getHideWeight() {
            return hideWeight;
        }

        public String getPackageIdLabel() {
            return packageIdLabel;
        }

        public String getMakeMethodLabel() {
            return makeMethodLabel;
        }

        public String getOwnPrescContent() {
            return ownPrescContent;
        }

        public String getMeshNumber() {
            return meshNumber;
        }

        public String getPharmacy() {
            return pharmacy;
        }

        public boolean isPrescCanAddFee() {
            return prescCanAddFee;
        }

        public boolean isFollowupTreatSwitch() {
            return followupTreatSwitch;
        }

        public ChargesDetailBean getChargesDetail() {
            return chargesDetail;
        }

        /**
         * Amounts stay as strings, so no arithmetic or rounding happens here. totalCost is stored
         * on its own rather than derived from the other fees.
         */
        public static class ChargesDetailBean {

            /**
             * prescFeeTip has a getter but no setter, unlike processingCostTip.
             */
            private String prescFeeTip;
            private String prescFee;
            private String processingCostTip;
            private String processingCost;
            private boolean hideProcessingCost;
            private String consultFee;
            private String herbCost;
            private String totalCost;

            public String getPrescFeeTip() {
                return prescFeeTip;
            }

            public String getPrescFee() {
                return prescFee;
            }

            public String getProcessingCostTip() {
                return processingCostTip;
            }

            public String getProcessingCost() {
                return processingCost;
            }

            public boolean isHideProcessingCost() {
                return hideProcessingCost;
            }

            public String getConsultFee() {
                return consultFee;
            }

            public String getHerbCost() {
                return herbCost;
            }

            public String getTotalCost() {
                return totalCost;
            }

            /**
             * Each setter replaces one field only; nothing here recomputes totalCost when a part
             * changes.
             */
            public void setPrescFee(String prescFee) {
                this.prescFee = prescFee;
            }

            public void setProcessingCost(String processingCost) {
                this.processingCost = processingCost;
            }

            public void setHideProcessingCost(boolean hideProcessingCost) {
                this.hideProcessingCost = hideProcessingCost;
            }

            public void setConsultFee(String consultFee) {
                this.consultFee = consultFee;
            }

            public void setHerbCost(String herbCost) {
                this.herbCost = herbCost;
            }

            public void setTotalCost(String totalCost) {
                this.totalCost = totalCost;
            }

            public void setProcessingCostTip(String processingCostTip) {
                this.processingCostTip = processingCostTip;
            }
        }
    }

    public boolean isExternalPatient() {
        return externalPatient;
    }

    public int getHideDetailFee() {
        return hideDetailFee;
    }

    public String getStatus() {
        return status;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getDate() {
        return date;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getDiagnosisContent() {
        return diagnosisContent;
    }

    public String getMainComplaint() {
        return mainComplaint;
    }

    public String getRecognizeResult() {
        return recognizeResult;
    }

    public String getThought() {
        return thought;
    }

    public String getSickHistory() {
        return sickHistory;
    }

    public String getPrescDoctorName() {
        return prescDoctorName;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public PrescContentBean getPrescContent() {
        return prescContent;
    }
}
