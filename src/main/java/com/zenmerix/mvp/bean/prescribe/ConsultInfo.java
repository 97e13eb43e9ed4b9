/*
 * The consultation and prescription settings returned for one prescription. It covers the
 * pharmacy, cost breakdown, usage settings, decoction options and regions, and follow-up treatment
 * details. Subclasses add per-type herb lists on top of this shared base. Several fields have
 * getters but no setters, so they keep whatever was written into them on creation.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so the types of its non-transient fields must be Serializable for Java
 * serialization to succeed. CostDetailBean, DecoctionRegionBean and FollowupTreatDetailBean are.
 */
public class ConsultInfo implements Serializable {

    /**
     * Prices, weights and counts such as totalWeight, herbPrice and fixDailyNumStr are kept as
     * Strings, so no arithmetic is done on them here.
     */
    private String herbUnit;
    private String specialUsePrompt;
    private CostDetailBean costDetail;
    private String prescLabel;
    private String fixDailyNumStr;
    /**
     * pharmacySwitch, granule, decoctSupport, supportSpecialUse, specialUsePrompt, howUrl,
     * pharmacyLogo and mergeTemplateToast have getters only.
     */
    private boolean pharmacySwitch;
    private String totalWeight;
    private String prescType;
    private String toast;
    private String pharmacyName;
    private String prescPic;
    private UsageSetting usageSetting;
    private String howUrl;
    private String prescTip;
    private String herbTip;

    private boolean granule;// 是否是冲剂
    private boolean decoctionAgent;// 是否是代煎
    private String herbPrice;
    private boolean decoctSupport;
    private String decoctNonsupportTimesText;//不能代煎或煎法调整的剂数提示

    private String doctorAdvice;//医生建议
    private String pharmacyId;//药房ID
    private List<DecoctSpec> onlyDecoctSpec;   //优选煎法
    private String pharmacyLogo;//药房logo
    private String supplement;//服药补充说明
    private List<DecoctionRegionBean> onlyDecoctRegion;//代煎地区
    /**
     * Defaults to 0 when not provided.
     */
    private int canNotDecoctIdx;  //不能代煎生效区间开始idx，包含

    //附加类处方的信息
    private String mergeTemplateToast;  //附加项提示

    private boolean supportGram;    //是否需要按克开药
    private boolean supportSpecialUse;    //是否支持特殊用法
    private boolean specialUse;    //是否特殊用法


    private boolean canNotDecoct;//是否不能代煎
    private FollowupTreatDetailBean followupTreatDetail;//就诊选项
    private String followUpSettingTip;

    /**
     * Static nested and Serializable, so it can be created alone and serialized as part of
     * ConsultInfo. takeDays and levelId default to 0.
     */
    public static class FollowupTreatDetailBean implements Serializable{
        private String title;//标题
        private String name;//名称
        private String unitPrice;//单价
        private int takeDays;//服药天数
        private int levelId;//等级id

        public int getLevelId() {
            return levelId;
        }

        public String getName() {
            return name;
        }

        public int getTakeDays() {
            return takeDays;
        }

        public String getTitle() {
            return title;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTakeDays(int takeDays) {
            this.takeDays = takeDays;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * Uses a get prefix instead of is, unlike the other boolean getters here.
     */
    public boolean getCanNotDecoct() {
        return canNotDecoct;
    }

    public int getCanNotDecoctIdx() {
        return canNotDecoctIdx;
    }

    public UsageSetting getUsageSetting() {
        return usageSetting;
    }

    public CostDetailBean getCostDetail() {
        return costDetail;
    }

    public String getDecoctNonsupportTimesText() {
        return decoctNonsupportTimesText;
    }

    public String getDoctorAdvice() {
        return doctorAdvice;
    }

    public String getFixDailyNumStr() {
        return fixDailyNumStr;
    }

    public FollowupTreatDetailBean getFollowupTreatDetail() {
        return followupTreatDetail;
    }

    public String getHerbPrice() {
        return herbPrice;
    }

    public String getHerbTip() {
        return herbTip;
    }

    public String getHerbUnit() {
        return herbUnit;
    }

    public String getHowUrl() {
        return howUrl;
    }

    public String getMergeTemplateToast() {
        return mergeTemplateToast;
    }

    /**
     * Can still return null if setOnlyDecoctRegion was never called, because the empty-list
     * default applies only inside that setter.
     */
    public List<DecoctionRegionBean> getOnlyDecoctRegion() {
        return onlyDecoctRegion;
    }

    public List<DecoctSpec> getOnlyDecoctSpec() {
        return onlyDecoctSpec;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public String getPharmacyLogo() {
        return pharmacyLogo;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPrescLabel() {
        return prescLabel;
    }

    public String getPrescPic() {
        return prescPic;
    }

    public String getPrescTip() {
        return prescTip;
    }

    public String getPrescType() {
        return prescType;
    }

    public String getSpecialUsePrompt() {
        return specialUsePrompt;
    }

    public String getSupplement() {
        return supplement;
    }

    public String getToast() {
        return toast;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public boolean isDecoctSupport() {
        return decoctSupport;
    }

    public boolean isDecoctionAgent() {
        return decoctionAgent;
    }

    public boolean isGranule() {
        return granule;
    }

    public boolean isPharmacySwitch() {
        return pharmacySwitch;
    }

    public boolean isSpecialUse() {
        return specialUse;
    }

    public boolean isSupportGram() {
        return supportGram;
    }

    public boolean isSupportSpecialUse() {
        return supportSpecialUse;
    }

    public void setCanNotDecoct(boolean canNotDecoct) {
        this.canNotDecoct = canNotDecoct;
    }

    public void setCanNotDecoctIdx(int canNotDecoctIdx) {
        this.canNotDecoctIdx = canNotDecoctIdx;
    }

    public void setCostDetail(CostDetailBean costDetail) {
        this.costDetail = costDetail;
    }

    public void setDecoctionAgent(boolean decoctionAgent) {
        this.decoctionAgent = decoctionAgent;
    }

    public void setDoctorAdvice(String doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
    }

    public void setFixDailyNumStr(String fixDailyNumStr) {
        this.fixDailyNumStr = fixDailyNumStr;
    }

    public void setFollowupTreatDetail(FollowupTreatDetailBean followupTreatDetail) {
        this.followupTreatDetail = followupTreatDetail;
    }

    public void setHerbPrice(String herbPrice) {
        this.herbPrice = herbPrice;
    }

    public void setHerbTip(String herbTip) {
        this.herbTip = herbTip;
    }

    public void setHerbUnit(String herbUnit) {
        this.herbUnit = herbUnit;
    }

    /**
     * Replaces null with a new empty list, so after this call the region list can be iterated
     * without a null check. setOnlyDecoctSpec below does not do the same.
     */
    public void setOnlyDecoctRegion(List<DecoctionRegionBean> onlyDecoctRegion) {
        if (onlyDecoctRegion == null) {
            this.onlyDecoctRegion = new ArrayList<>();
        } else {
            this.onlyDecoctRegion = onlyDecoctRegion;
        }
    }

    /**
     * Stores null as given.
     */
    public void setOnlyDecoctSpec(List<DecoctSpec> onlyDecoctSpec) {
        this.onlyDecoctSpec = onlyDecoctSpec;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setPrescLabel(String prescLabel) {
        this.prescLabel = prescLabel;
    }

    public void setPrescPic(String prescPic) {
        this.prescPic = prescPic;
    }

    public void setPrescTip(String prescTip) {
        this.prescTip = prescTip;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setSpecialUse(boolean specialUse) {
        this.specialUse = specialUse;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public void setSupportGram(boolean supportGram) {
        this.supportGram = supportGram;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public void setUsageSetting(UsageSetting usageSetting) {
        this.usageSetting = usageSetting;
    }

    public String getFollowUpSettingTip() {
        return followUpSettingTip;
    }

    public void setFollowUpSettingTip(String followUpSettingTip) {
        this.followUpSettingTip = followUpSettingTip;
    }
}
