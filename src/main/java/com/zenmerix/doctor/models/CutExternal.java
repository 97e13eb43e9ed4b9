/*
 * Extends CutParent with a type and decoction string, daily and total counts as ints, a times
 * string and a herb list. The herb list reuses CutHerbPresc.HerbInfosBean as its element type.
 * Only getters and setters are added.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class CutExternal extends CutParent {

    private String type;
    /**
     * dailyNum and totalNum are ints here, while ConsultListContent stores values under the same
     * names as Strings. Moving a value between them needs a conversion.
     */
    private int dailyNum;
    private String decoction;
    private int totalNum;
    private String times;
    /**
     * Elements are CutHerbPresc.HerbInfosBean, so a change to that bean changes this list's
     * elements too.
     */
    private List<CutHerbPresc.HerbInfosBean> herbInfos;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDailyNum() {
        return dailyNum;
    }

    public void setDailyNum(int dailyNum) {
        this.dailyNum = dailyNum;
    }

    public String getDecoction() {
        return decoction;
    }

    public void setDecoction(String decoction) {
        this.decoction = decoction;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public List<CutHerbPresc.HerbInfosBean> getHerbInfos() {
        return herbInfos;
    }

    public void setHerbInfos(List<CutHerbPresc.HerbInfosBean> herbInfos) {
        this.herbInfos = herbInfos;
    }

}
