/*
 * Describes a pill prescription: CutParent's shared fields plus course length, daily dose, gram
 * sizes, a type code, taboos, timing and a herb list, all kept as text except the list.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class CutPill extends CutParent {


    /**
     * courseNum : 3-4
     * courseNumCeiling : 8
     * dailyNum : 每次1丸每日3次
     * gramNum : 6g、9g
     * herbInfos : [{"bulkUnit":"","gramWeight":"","hasStock":true,"herbId":"30070","hint":null,"name":"半夏","title":"半夏","unit":"克","warning":null,"weight":"200"},{"bulkUnit":"","gramWeight":"","hasStock":true,"herbId":"30071","hint":null,"name":"陈皮","title":"陈皮","unit":"公斤","warning":null,"weight":"30.3"},{"bulkUnit":"","gramWeight":"","hasStock":true,"herbId":"30072","hint":null,"name":"茯苓","title":"茯苓","unit":"KG","warning":null,"weight":"40d"}]
     * prescType : tcmpillsquantity
     * taboos : 忌辛辣
     * times : 早晚各一次
     * useMethod : 开口服
     */

    private String courseNum;
    /**
     * courseNum and courseNumCeiling are both strings; the example gives a range "3-4" and a
     * ceiling "8", so comparing them needs parsing, and nothing here checks how the two relate.
     */
    private String courseNumCeiling;
    private String dailyNum;
    private String gramNum;
    private String prescType;
    private String taboos;
    private String times;
    /**
     * Reuses CutHerbPresc.HerbInfosBean, whose weight is text. A value such as "40d" and mixed
     * units (克, 公斤, KG) in the example therefore arrive unchanged, and code that totals weights
     * must parse each one and convert units itself.
     */
    private List<CutHerbPresc.HerbInfosBean> herbInfos;

    public String getCourseNum() {
        return courseNum;
    }

    public String getCourseNumCeiling() {
        return courseNumCeiling;
    }

    public String getDailyNum() {
        return dailyNum;
    }

    public String getGramNum() {
        return gramNum;
    }

    public List<CutHerbPresc.HerbInfosBean> getHerbInfos() {
        return herbInfos;
    }

    public String getPrescType() {
        return prescType;
    }

    public String getTaboos() {
        return taboos;
    }

    public String getTimes() {
        return times;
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

    public void setGramNum(String gramNum) {
        this.gramNum = gramNum;
    }

    public void setHerbInfos(List<CutHerbPresc.HerbInfosBean> herbInfos) {
        this.herbInfos = herbInfos;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setTaboos(String taboos) {
        this.taboos = taboos;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
