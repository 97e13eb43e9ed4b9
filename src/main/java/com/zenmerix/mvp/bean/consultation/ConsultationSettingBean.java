/*
 * Holds the consultation settings data: the current limit and price, each with a nested list of
 * suggested values and a hint text, plus an on/off switch, a verify status, and the texts and
 * links for the intro and video buttons. The limit and price are strings while the switch and
 * status are ints, so any numeric check on the first two needs parsing. Both nested list beans
 * have the same shape, a description plus a list of string values, and their getters return the
 * stored list itself.
 */
package com.zenmerix.mvp.bean.consultation;

import java.util.List;

/**
 * @Description 接收问诊设置配置
 */

public class ConsultationSettingBean {
    /**
     * 问诊说明文字
     */
    private String consultationDesc;

    /**
     * 问诊次数
     */
    private String consultationLimit;

    /**
     * 问诊次数列表
     */
    private ConsultationLimitListBean consultationLimitList;

    /**
     * 问诊次数提示文字
     */
    private String consultationLimitTip;

    /**
     * 问诊金额
     */
    private String consultationPrice;

    /**
     * 推荐收费列表
     */
    private ConsultationPriceListBean consultationPriceList;

    /**
     * 推荐收费提示文字
     */
    private String consultationPriceTip;

    /**
     * 问诊开关
     */
    private int consultationSwitch;

    /**
     * 介绍文字
     */
    private String introduceText;

    /**
     * 介绍按钮文字
     */
    private String introduceToast;

    /**
     * 介绍跳转H5地址
     */
    private String introduceUrl;

    /**
     * 认证状态
     */
    private int verifyStatus;

    /**
     * 视频按钮文字
     */
    private String videoToast;

    /**
     * 视频按钮跳转H5地址
     */
    private String videoUrl;

    public String getConsultationDesc() {
        return consultationDesc;
    }

    /**
     * The limit is text; compare it with the list values as strings, or parse both before any
     * numeric use.
     */
    public String getConsultationLimit() {
        return consultationLimit;
    }

    /**
     * Null until set; check it before reading desc or values.
     */
    public ConsultationLimitListBean getConsultationLimitList() {
        return consultationLimitList;
    }

    public String getConsultationLimitTip() {
        return consultationLimitTip;
    }

    /**
     * The price is kept apart from its recommendation list, so nothing here ensures that the
     * chosen price is one of the listed values.
     */
    public String getConsultationPrice() {
        return consultationPrice;
    }

    public ConsultationPriceListBean getConsultationPriceList() {
        return consultationPriceList;
    }

    public String getConsultationPriceTip() {
        return consultationPriceTip;
    }

    /**
     * Stored as an int that reads 0 until set; this class defines no constants for its values.
     */
    public int getConsultationSwitch() {
        return consultationSwitch;
    }

    public String getIntroduceText() {
        return introduceText;
    }

    public String getIntroduceToast() {
        return introduceToast;
    }

    public String getIntroduceUrl() {
        return introduceUrl;
    }

    /**
     * Also an int that defaults to 0; any meaning of particular status codes lies outside this
     * class.
     */
    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getVideoToast() {
        return videoToast;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setConsultationDesc(String consultationDesc) {
        this.consultationDesc = consultationDesc;
    }

    public void setConsultationLimit(String consultationLimit) {
        this.consultationLimit = consultationLimit;
    }

    /**
     * Stores the given reference, so later changes to that object show up here.
     */
    public void setConsultationLimitList(ConsultationLimitListBean consultationLimitList) {
        this.consultationLimitList = consultationLimitList;
    }

    public void setConsultationLimitTip(String consultationLimitTip) {
        this.consultationLimitTip = consultationLimitTip;
    }

    public void setConsultationPrice(String consultationPrice) {
        this.consultationPrice = consultationPrice;
    }

    public void setConsultationPriceList(ConsultationPriceListBean consultationPriceList) {
        this.consultationPriceList = consultationPriceList;
    }

    public void setConsultationPriceTip(String consultationPriceTip) {
        this.consultationPriceTip = consultationPriceTip;
    }

    public void setConsultationSwitch(int consultationSwitch) {
        this.consultationSwitch = consultationSwitch;
    }

    public void setIntroduceText(String introduceText) {
        this.introduceText = introduceText;
    }

    public void setIntroduceToast(String introduceToast) {
        this.introduceToast = introduceToast;
    }

    public void setIntroduceUrl(String introduceUrl) {
        this.introduceUrl = introduceUrl;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setVideoToast(String videoToast) {
        this.videoToast = videoToast;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 问诊次数列表
     */
    public static class ConsultationLimitListBean {
        /**
         * 问诊次数说明文案
         */
        private String desc;

        /**
         * 问诊次数列表
         */
        private List<String> values;

        public String getDesc() {
            return desc;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing items through it changes this
         * bean; the result is null until set.
         */
        public List<String> getValues() {
            return values;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Keeps the caller's list reference; an empty list and null are both stored as given.
         */
        public void setValues(List<String> values) {
            this.values = values;
        }

    }

    /**
     * 推荐收费列表
     */
    public static class ConsultationPriceListBean {
        /**
         * 推荐收费说明文字
         */
        private String desc;

        /**
         * 推荐收费列表
         */
        private List<String> values;

        public String getDesc() {
            return desc;
        }

        /**
         * Same as the limit list: the stored reference is returned, and it may be null.
         */
        public List<String> getValues() {
            return values;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }
}
