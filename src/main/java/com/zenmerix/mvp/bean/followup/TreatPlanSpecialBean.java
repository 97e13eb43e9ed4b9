/*
 * Groups the texts for a special treatment plan into a prescription-fee part and a service part,
 * each with a title, tip and content. Every field is a string with a matching getter and setter
 * and no checks, so null or empty values pass through unchanged.
 */
package com.zenmerix.mvp.bean.followup;

import java.io.Serializable;

public class TreatPlanSpecialBean implements Serializable {
    private String prescFeeTitle;
    private String prescFeeTip;
    /**
     * The fee is a string and is neither parsed nor validated here; text given to setPrescFee
     * comes back as-is from getPrescFee.
     */
    private String prescFee;
    /**
     * The fee content is kept as two separate pieces, so a caller that shows it whole has to join
     * part 1 and part 2 itself, in that order.
     */
    private String prescFeeContentPart1;
    private String prescFeeContentPart2;
    private String serviceTitle;
    private String serviceTip;
    private String serviceContent;

    public String getPrescFee() {
        return prescFee;
    }

    public String getPrescFeeContentPart1() {
        return prescFeeContentPart1;
    }

    public String getPrescFeeContentPart2() {
        return prescFeeContentPart2;
    }

    public String getPrescFeeTip() {
        return prescFeeTip;
    }

    public String getPrescFeeTitle() {
        return prescFeeTitle;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceTip() {
        return serviceTip;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setPrescFee(String prescFee) {
        this.prescFee = prescFee;
    }

    public void setPrescFeeContentPart1(String prescFeeContentPart1) {
        this.prescFeeContentPart1 = prescFeeContentPart1;
    }

    public void setPrescFeeContentPart2(String prescFeeContentPart2) {
        this.prescFeeContentPart2 = prescFeeContentPart2;
    }

    public void setPrescFeeTip(String prescFeeTip) {
        this.prescFeeTip = prescFeeTip;
    }

    public void setPrescFeeTitle(String prescFeeTitle) {
        this.prescFeeTitle = prescFeeTitle;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setServiceTip(String serviceTip) {
        this.serviceTip = serviceTip;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }
}
