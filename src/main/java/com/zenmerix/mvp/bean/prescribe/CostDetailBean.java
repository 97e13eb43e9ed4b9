/*
 * The cost breakdown of a prescription: herb, processing, prescription and total cost as display
 * Strings, plus tips and a flag to hide the processing cost.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so that it can be held inside the Serializable ConsultInfo.
 */
public class CostDetailBean implements Serializable {

    /**
     * Amounts are Strings, so totalCost is not calculated from the other three here.
     */
    private String herbCost;  //药费
    private String processingCost;   //加工费
    private String prescFee; //处方费
    private String totalCost;   //开药费

    private List<String> tips; //提示集合
    private String prescFeeTip; //处方费提示

    /**
     * Has a getter but no setter, so it stays false unless filled from outside.
     */
    private boolean hideProcessingCost; //是否隐藏加工费
    private String processingCostTip; //加工费提示

    public String getHerbCost() {
        return herbCost;
    }

    public String getPrescFee() {
        return prescFee;
    }

    public String getPrescFeeTip() {
        return prescFeeTip;
    }

    public String getProcessingCost() {
        return processingCost;
    }

    public String getProcessingCostTip() {
        return processingCostTip;
    }

    public List<String> getTips() {
        return tips;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public boolean isHideProcessingCost() {
        return hideProcessingCost;
    }

    public void setHerbCost(String herbCost) {
        this.herbCost = herbCost;
    }

    public void setPrescFee(String prescFee) {
        this.prescFee = prescFee;
    }

    public void setPrescFeeTip(String prescFeeTip) {
        this.prescFeeTip = prescFeeTip;
    }

    public void setProcessingCost(String processingCost) {
        this.processingCost = processingCost;
    }

    public void setProcessingCostTip(String processingCostTip) {
        this.processingCostTip = processingCostTip;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }
}
