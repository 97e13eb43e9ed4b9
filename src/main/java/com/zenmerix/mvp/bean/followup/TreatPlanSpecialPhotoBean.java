/*
 * Extends TreatPlanSpecialBean with a fee limit string and an int option value, and is
 * serializable through its parent. The two new fields default to null and 0 until set.
 */
package com.zenmerix.mvp.bean.followup;

public class TreatPlanSpecialPhotoBean extends TreatPlanSpecialBean {
    private String prescFeeLimit;
    private int treatDetailOptional;

    public String getPrescFeeLimit() {
        return prescFeeLimit;
    }

    public int getTreatDetailOptional() {
        return treatDetailOptional;
    }

    public void setPrescFeeLimit(String prescFeeLimit) {
        this.prescFeeLimit = prescFeeLimit;
    }

    public void setTreatDetailOptional(int treatDetailOptional) {
        this.treatDetailOptional = treatDetailOptional;
    }
}
