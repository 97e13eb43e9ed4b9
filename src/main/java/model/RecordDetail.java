/*
 * Holds one record's detail as read-only data: patient fields, the diagnosis, pictures, and a
 * nested prescription with its charge breakdown. The outer class and PrescContentBean have getters
 * only and no constructors that take values. Their fields therefore stay at their defaults (null,
 * 0 or false) unless something sets them reflectively. ChargesDetailBean is the only nested type
 * with setters, so its amounts can be replaced after loading. All amounts are kept as Strings, and
 * nothing here parses, sums or formats them.
 */
package model;

import com.zenmerix.mvp.bean.prescribe.ConsultInfo;

import java.util.List;

public class RecordDetail {

    private String age;
    private String date;
    private String diagnosisContent;
    private String headUrl;
    /**
     * An int, not a boolean, so an unset value reads as 0; this class gives no meaning to
     * particular values.
     */
    private int hideDetailFee;
    private String mainComplaint;
    private String nickName;
    /**
     * May be null when unset. The getter returns this same list rather than a copy, so changes
     * made through it affect this object.
     */
    private List<String> pictures;

    public int getHideDetailFee() {
        return hideDetailFee;
    }

    /**
     * Stays null unless set, so callers that reach into the nested charges must null-check each
     * level in turn.
     */
    private PrescContentBean prescContent;
    private String prescDoctorName;
    private String recognizeResult;
    private String sex;
    private String sickHistory;
    private String status;
    private String thought;

    public String getAge() {
        return age;
    }

    public String getDate() {
        return date;
    }

    public String getDiagnosisContent() {
        return diagnosisContent;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getMainComplaint() {
        return mainComplaint;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public PrescContentBean getPrescContent() {
        return prescContent;
    }

    public String getPrescDoctorName() {
        return prescDoctorName;
    }

    public String getRecognizeResult() {
        return recognizeResult;
    }

    public String getSex() {
        return sex;
    }

    public String getSickHistory() {
        return sickHistory;
    }

    public String getStatus() {
        return status;
    }

    public String getThought() {
        return thought;
    }

    /**
     * Describes the prescription, mostly as plain text fields. The class does not interpret any of
     * them.
     */
    public static class PrescContentBean {

        private String addition;
        private ChargesDetailBean chargesDetail;
        private String decocting;
        private String extSupplement;
        /**
         * This type is defined in ConsultInfo, so changes there also change what this field can
         * hold.
         */
        private ConsultInfo.FollowupTreatDetailBean followupTreatDetail;

        public boolean isPrescCanAddFee() {
            return prescCanAddFee;
        }

        /**
         * Primitive, so it reads as false when no value was set.
         */
        private boolean prescCanAddFee;
        private String herbs;
        /**
         * Kept as text despite the boolean-like name; isHideProcessingCost in the charges is a
         * separate, real boolean.
         */
        private String hideWeight;
        private String hint;

        public String getHint() {
            return hint;
        }

        private String makeMethodLabel;
        private String medicationMethod;
        private String meshNumber;
        private String ownPrescContent;
        private String packageIdLabel;
        private String pharmacy;
        private String prescType;
        private String prescTypePid;
        private String supplement;
        private String taboo;
        private String time;
        private String useMethod;

        public String getHideWeight() {
            return hideWeight;
        }

        public String getPackageIdLabel() {
            return packageIdLabel;
        }

        public String getAddition() {
            return addition;
        }

        public ChargesDetailBean getChargesDetail() {
            return chargesDetail;
        }

        public String getDecocting() {
            return decocting;
        }

        public String getExtSupplement() {
            return extSupplement;
        }

        public ConsultInfo.FollowupTreatDetailBean getFollowupTreatDetail() {
            return followupTreatDetail;
        }

        public String getHerbs() {
            return herbs;
        }

        public String getMakeMethodLabel() {
            return makeMethodLabel;
        }

        public String getMedicationMethod() {
            return medicationMethod;
        }

        public String getMeshNumber() {
            return meshNumber;
        }

        public String getOwnPrescContent() {
            return ownPrescContent;
        }

        public String getPharmacy() {
            return pharmacy;
        }

        public String getPrescType() {
            return prescType;
        }

        public String getPrescTypePid() {
            return prescTypePid;
        }

        public String getSupplement() {
            return supplement;
        }

        public String getTaboo() {
            return taboo;
        }

        public String getTime() {
            return time;
        }

        public String getUseMethod() {
            return useMethod;
        }

        /**
         * Fee breakdown for a prescription. Unlike its enclosing types it has setters, so each
         * amount can be overwritten independently.
         */
        public static class ChargesDetailBean {

            private String consultFee;
            private String herbCost;
            /**
             * Defaults to false, and it is independent of processingCost, which stays stored and
             * readable even when this flag is true.
             */
            private boolean hideProcessingCost;
            private String prescFee;
            private String processingCost;
            private String processingCostTip;
            /**
             * Stored as given and never derived from the other amounts. For example, changing
             * herbCost from "10" to "12" through setHerbCost leaves totalCost at its old value.
             */
            private String totalCost;

            public String getConsultFee() {
                return consultFee;
            }

            public String getHerbCost() {
                return herbCost;
            }

            public String getPrescFee() {
                return prescFee;
            }

            public String getProcessingCost() {
                return processingCost;
            }

            public String getProcessingCostTip() {
                return processingCostTip;
            }

            public String getTotalCost() {
                return totalCost;
            }

            public boolean isHideProcessingCost() {
                return hideProcessingCost;
            }

            public void setConsultFee(String consultFee) {
                this.consultFee = consultFee;
            }

            public void setHerbCost(String herbCost) {
                this.herbCost = herbCost;
            }

            public void setHideProcessingCost(boolean hideProcessingCost) {
                this.hideProcessingCost = hideProcessingCost;
            }

            public void setPrescFee(String prescFee) {
                this.prescFee = prescFee;
            }

            public void setProcessingCost(String processingCost) {
                this.processingCost = processingCost;
            }

            public void setProcessingCostTip(String processingCostTip) {
                this.processingCostTip = processingCostTip;
            }

            public void setTotalCost(String totalCost) {
                this.totalCost = totalCost;
            }
        }
    }
}
