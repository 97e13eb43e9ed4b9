/*
 * Carries what every kind of prescription shares: fees, a cost breakdown, pharmacy details, a
 * notice message, status and follow-up treatment data. CutHerbPresc, CutPill and CutTcmpp extend
 * it with their own herb lists and dosage fields. The nested CostDetailBean holds the itemised
 * fees and MsgBean a title with a list of lines. The class and both nested types are Serializable,
 * so every object reachable from a field must be as well, including the DiscountTipMapBean and
 * ConsultInfo.FollowupTreatDetailBean values whenever they are set. Fields that have a getter and
 * no setter can be assigned only inside the class or reflectively, for example by Gson, whose
 * annotation appears below.
 */
package com.zenmerix.doctor.models;

import com.google.gson.annotations.SerializedName;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;

import com.zenmerix.mvvm.business.order.bean.DiscountTipMapBean;

import java.io.Serializable;
import java.util.List;

public class CutParent  implements Serializable {
    /**
     * Whether a follow-up treatment fee may be added to this prescription.
     */
    private boolean followupTreatSwitch;

    /**
     * The field is a primitive, so it is false unless assigned, and the class offers no setter for
     * it.
     */
    public boolean isFollowupTreatSwitch() {
        return followupTreatSwitch;
    }



    /**
     * consultFee : 10
     * costDetail : {"clinicCost":"34.8","herbCost":"11.9","prescFee":"4.9","totalCost":"51.6"}
     * herbPrice : 104
     * herbUnit : 元/味
     * pharmacyName :
     * prescFee : 4.2
     * prescLabel : 补气补气补气
     * status : doctor_confirm
     * when : 2017-10-10 20:17
     * supplement
     */

    private String consultFee;
    /**
     * Null until set, and the getter returns it unchanged, so callers reading fees from it must
     * check for null.
     */
    private CostDetailBean costDetail;
    private String herbPrice;
    private String herbUnit;
    private MsgBean msg;
    private String pharmacyName;
    /**
     * This field is separate from costDetail's prescFee: in the example above the top-level
     * prescFee is 4.2 while costDetail's is 4.9, so the two need not match.
     */
    private String prescFee;
    private String prescLabel;
    private String status;
    /**
     * when is display text, not a parsed date, so sorting or comparing by it needs parsing first.
     */
    private String when;
    private String supplement;
    /**
     * Both flags are primitives, so absent values read as false.
     */
    private boolean consultFeeShow;
    private boolean canNotDecoct;

    private boolean specialUse;//   是否证明特病
    /**
     * "external" for a prescription used outside the body (a custom granule one may be either).
     */
    private String useMethod;
    /** The pharmacy's decocting setting, shown as 【代煎设置】; empty for none. */
    private String decocting;
    /** The pharmacy's note to the doctor; empty for none. */
    private String pharmacyMessage;
    /** Herbs the pharmacy decocts into solid form; null or empty for none. */
    private List<CutHerbPresc.HerbInfosBean> solidHerbInfo;

    public String getUseMethod() {
        return useMethod;
    }

    public String getDecocting() {
        return decocting;
    }

    public String getPharmacyMessage() {
        return pharmacyMessage;
    }

    /**
     * The element type is the nested bean of the subclass CutHerbPresc, so a CutTcmpp also carries
     * its solid herbs in that type rather than in its own HerbInfosBean. The list is returned as
     * stored and may be null or empty.
     */
    public List<CutHerbPresc.HerbInfosBean> getSolidHerbInfo() {
        return solidHerbInfo;
    }


    public String getConsultFee() {
        return consultFee;
    }

    public CostDetailBean getCostDetail() {
        return costDetail;
    }

    public String getHerbPrice() {
        return herbPrice;
    }

    public String getHerbUnit() {
        return herbUnit;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPrescFee() {
        return prescFee;
    }

    public String getPrescLabel() {
        return prescLabel;
    }

    public String getStatus() {
        return status;
    }

    public String getWhen() {
        return when;
    }

    public String getSupplement() {
        return supplement;
    }

    public void setConsultFee(String consultFee) {
        this.consultFee = consultFee;
    }

    public void setCostDetail(CostDetailBean costDetail) {
        this.costDetail = costDetail;
    }

    public void setHerbPrice(String herbPrice) {
        this.herbPrice = herbPrice;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setPrescFee(String prescFee) {
        this.prescFee = prescFee;
    }

    public void setPrescLabel(String prescLabel) {
        this.prescLabel = prescLabel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public boolean isConsultFeeShow() {
        return consultFeeShow;
    }

    public boolean isSpecialUse() {
        return specialUse;
    }

    public void setConsultFeeShow(boolean consultFeeShow) {
        this.consultFeeShow = consultFeeShow;
    }

    public boolean isCanNotDecoct() {
        return canNotDecoct;
    }

    public void setCanNotDecoct(boolean canNotDecoct) {
        this.canNotDecoct = canNotDecoct;
    }

    /**
     * Every amount is a string. In the example below totalCost 51.6 equals clinicCost 34.8 +
     * herbCost 11.9 + prescFee 4.9, but nothing here computes or checks that sum.
     */
    public static class CostDetailBean implements Serializable {
        private String prescFeeTip;

        public String getPrescFeeTip() {
            return prescFeeTip;
        }

        /**
         * clinicCost : 34.8
         * herbCost : 11.9
         * prescFee : 4.9
         * totalCost : 51.6
         */

        private String clinicCost;
        private String consultFee;
        private String herbCost;

        private String processingCost;
        private String processingCostTip;
        private boolean hideProcessingCost;

        /**
         * Gson reads and writes this field under the JSON key prescFee, so the Java name prescFeeX
         * and its accessors differ from the key; changing the annotation value breaks that
         * mapping.
         */
        @SerializedName("prescFee")
        private String prescFeeX;
        private String totalCost;
        /** The accessory processing fee of a lollipop paste. */
        private String accessoryProcessingCost;
        /** The fee for decocting herbs into solid form; empty for none. */
        private String solidCost;
        /** A further appointment's name and fee; an empty name means none. */
        private String consultAppointmentName;
        private String consultAppointmentFee;
        /** Struck-through tips beside a fee (the processing fee before a discount). */
        private DiscountTipMapBean discountTipMap;

        public String getAccessoryProcessingCost() {
            return accessoryProcessingCost;
        }

        public String getSolidCost() {
            return solidCost;
        }

        public String getConsultAppointmentName() {
            return consultAppointmentName;
        }

        public String getConsultAppointmentFee() {
            return consultAppointmentFee;
        }

        public DiscountTipMapBean getDiscountTipMap() {
            return discountTipMap;
        }

        /**
         * This is the only getter in the class that guards null: a missing clinicCost comes back
         * as "" rather than null. setClinicCost(null) still stores null, and getters such as
         * getHerbCost return null as is.
         */
        public String getClinicCost() {
            return clinicCost==null?"":clinicCost;
        }

        public String getConsultFee() {
            return consultFee;
        }

        public String getHerbCost() {
            return herbCost;
        }

        public String getPrescFeeX() {
            return prescFeeX;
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

        public void setClinicCost(String clinicCost) {
            this.clinicCost = clinicCost;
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

        public void setPrescFeeX(String prescFeeX) {
            this.prescFeeX = prescFeeX;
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

    /**
     * Holds a title and an ordered list of text lines. The example lists the same three lines
     * twice, and a List keeps such duplicates in order.
     */
    public static class MsgBean implements Serializable {
        /**
         * content : ["复诊开方使用","需支付患者《ＸＸＸＸＸＸ》的复诊诊金(￥10.00元)","患者需支付7.6元","复诊开方使用","需支付患者《ＸＸＸＸＸＸ》的复诊诊金(￥10.00元)","患者需支付7.6元"]
         * title : 复诊开方使用提示
         */

        private String title;
        private List<String> content;

        public List<String> getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    private ConsultInfo.FollowupTreatDetailBean followupTreatDetail;

    public ConsultInfo.FollowupTreatDetailBean getFollowupTreatDetail() {
        return followupTreatDetail;
    }

    public void setFollowupTreatDetail(ConsultInfo.FollowupTreatDetailBean followupTreatDetail) {
        this.followupTreatDetail = followupTreatDetail;
    }

    /**
     * This field has only a getter and is false unless assigned.
     */
    private boolean granulaPharmacy;

    public boolean isGranulaPharmacy() {
        return granulaPharmacy;
    }
}
