/*
 * Data for a prescription applied externally. It adds to ConsultInfo the usage times, daily and
 * total counts, a decoction warning and the herb list, keeping them all as Strings or lists with
 * no calculation.
 */
package com.zenmerix.mvp.bean.prescribe;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import java.io.Serializable;
import java.util.List;

/**
 * 外用处方的数据结构
 */

public class ConsultInfoHerbExternal extends ConsultInfo implements Serializable {

    //使用方法
    private String times;

    //每日涂抹
    private String dailyNum;
    //总数
    private String totalNum;
    // 煎药提示
    private String decoctWarning;

    /**
     * Inherits Serializable from ConsultInfo, so InputHerb needs to be Serializable for this list
     * to serialize.
     */
    private List<InputHerb> herbInfos;
    public String getDailyNum() {
        return dailyNum;
    }

    /**
     * decoctWarning has no setter, so code in this class never writes it.
     */
    public String getDecoctWarning() {
        return decoctWarning;
    }

    public List<InputHerb> getHerbInfos() {
        return herbInfos;
    }

    public String getTimes() {
        return times;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setDailyNum(String dailyNum) {
        this.dailyNum = dailyNum;
    }

    public void setHerbInfos(List<InputHerb> herbInfos) {
        this.herbInfos = herbInfos;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
