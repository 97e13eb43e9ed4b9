/*
 * Serializable holder for a special use setting: a prompt, a flag for whether it is on and a flag
 * for whether it is supported, a UsageSetting, and daily number, times, total number and toast
 * text as strings.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;

/**
 * It is serialized together with usageSetting, which works because UsageSetting also implements
 * Serializable.
 */
public class SpecialUseMap implements Serializable{
    private String specialUsePrompt;
    /**
     * specialUse and supportSpecialUse are separate flags that both default to false. Nothing here
     * ties one to the other, so a caller may set specialUse without supportSpecialUse.
     */
    private boolean specialUse;
    private boolean supportSpecialUse;
    private UsageSetting usageSetting;

    /**
     * dailyNum, times and totalNum are stored as strings and are null until set, so callers must
     * parse them and handle null.
     */
    private String dailyNum;
    private String times;
    private String totalNum;
    private String toast;


    public String getDailyNum() {
        return dailyNum;
    }

    public String getSpecialUsePrompt() {
        return specialUsePrompt;
    }

    public String getTimes() {
        return times;
    }

    public String getToast() {
        return toast;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public UsageSetting getUsageSetting() {
        return usageSetting;
    }

    public boolean isSpecialUse() {
        return specialUse;
    }

    public boolean isSupportSpecialUse() {
        return supportSpecialUse;
    }

    public void setDailyNum(String dailyNum) {
        this.dailyNum = dailyNum;
    }

    public void setSpecialUse(boolean specialUse) {
        this.specialUse = specialUse;
    }

    public void setSupportSpecialUse(boolean supportSpecialUse) {
        this.supportSpecialUse = supportSpecialUse;
    }

    public void setTimes(String times) {
        this.times = times;
    }


    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }


    public void setUsageSetting(UsageSetting usageSetting) {
        this.usageSetting = usageSetting;
    }

}
