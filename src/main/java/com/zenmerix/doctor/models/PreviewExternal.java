/*
 * Carries what the prescription preview shows: dosage and course text, decoction and taboo notes,
 * pharmacy and price strings, the herb list, a cost breakdown, extra items and a follow-up
 * treatment detail. Nearly every value is a String, including counts and prices, so callers parse
 * them before doing arithmetic. Unlike the other prescription models, this class does not
 * implement Serializable. getCourseNumCeiling is the only accessor that changes what it returns,
 * turning null into an empty string.
 */
package com.zenmerix.doctor.models;

import com.zenmerix.mvp.bean.prescribe.ConsultInfo;

import java.util.List;

/**
 * 用于处方预览页面的对象
 */

public class PreviewExternal {
    private boolean followupTreatSwitch;

    public boolean isFollowupTreatSwitch() {
        return followupTreatSwitch;
    }


    private boolean canNotDecoct;
    /**
     * A cost breakdown typed by CutParent's nested bean; null until set.
     */
    private CutParent.CostDetailBean costDetail;
    private String courseNum; // 疗程
    private String courseNumCeiling;
    private String dailyNum;
    private String decoction; // 煎药方法
    /**
     * A detail object typed by ConsultInfo's nested bean and held as-is; null until assigned.
     */
    private ConsultInfo.FollowupTreatDetailBean followupTreatDetail;
    private String gramNum;
    /**
     * Herb rows reuse the element type that CutHerbPresc declares, so the preview holds the same
     * herb objects as that prescription type.
     */
    private List<CutHerbPresc.HerbInfosBean> herbInfos;
    private String herbPrice;
    private String herbUnit;
    private String pharmacyName;
    private String prescFee;
    private String prescLabel;
    private String prescType;
    private String supplement;
    private String taboos;// 禁忌
    private String times; // 每日剂量
    private String totalNum;  // 处方总计
    private String when; // 服药方式
    /**
     * Defaults to false when never set, like the other booleans here.
     */
    private boolean specialUse; // 专人专方
    private String packageIdLabel; // 套餐
    private boolean consultFeeShow; // 咨询费
    /**
     * Extra items, each with pid, title and weight strings. The list is null until set, not an
     * empty list.
     */
    private List<AdditionBean> addition;

    public List<AdditionBean> getAddition() {
        return addition;
    }

    public CutParent.CostDetailBean getCostDetail() {
        return costDetail;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public String getCourseNumCeiling() {
        // Returns "" instead of null, so the ceiling can go straight into text without a null
        // check. Every other String getter here returns null for an unset field.
        return courseNumCeiling == null ? "" : courseNumCeiling;
    }

    public String getDailyNum() {
        return dailyNum;
    }

    public String getDecoction() {
        return decoction;
    }

    public ConsultInfo.FollowupTreatDetailBean getFollowupTreatDetail() {
        return followupTreatDetail;
    }

    public String getGramNum() {
        return gramNum;
    }

    public List<CutHerbPresc.HerbInfosBean> getHerbInfos() {
        return herbInfos;
    }

    public String getHerbPrice() {
        return herbPrice;
    }

    public String getHerbUnit() {
        return herbUnit;
    }

    public String getPackageIdLabel() {
        return packageIdLabel;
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

    public String getPrescType() {
        return prescType;
    }

    public String getSupplement() {
        return supplement;
    }

    public String getTaboos() {
        return taboos;
    }

    public String getTimes() {
        return times;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getWhen() {
        return when;
    }

    public boolean isCanNotDecoct() {
        return canNotDecoct;
    }

    public boolean isConsultFeeShow() {
        return consultFeeShow;
    }

    public boolean isSpecialUse() {
        return specialUse;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setAddition(List<AdditionBean> addition) {
        this.addition = addition;
    }

    public void setCanNotDecoct(boolean canNotDecoct) {
        this.canNotDecoct = canNotDecoct;
    }

    public void setConsultFeeShow(boolean consultFeeShow) {
        this.consultFeeShow = consultFeeShow;
    }

    public void setCostDetail(CutParent.CostDetailBean costDetail) {
        this.costDetail = costDetail;
    }

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public void setCourseNumCeiling(String courseNumCeiling) {
        this.courseNumCeiling = courseNumCeiling;
    }

    public void setDailyNum(String dailyNum) {
        this.dailyNum = dailyNum;
    }

    public void setDecoction(String decoction) {
        this.decoction = decoction;
    }

    public void setGramNum(String gramNum) {
        this.gramNum = gramNum;
    }

    public void setHerbInfos(List<CutHerbPresc.HerbInfosBean> herbInfos) {
        this.herbInfos = herbInfos;
    }

    public void setHerbPrice(String herbPrice) {
        this.herbPrice = herbPrice;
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

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public void setTaboos(String taboos) {
        this.taboos = taboos;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * One extra item in the preview. Weight is a string, so units and parsing are up to the
     * caller, and like the outer class this bean is not Serializable.
     */
    public static class AdditionBean {

        private String pid;
        private String title;
        private String weight;

        public String getPid() {
            return pid;
        }

        public String getTitle() {
            return title;
        }

        public String getWeight() {
            return weight;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
