/*
 * Serializable holder of five type strings for course number, daily number, gram number, times and
 * total number. It declares no setters or constructor, so the fields stay null unless they are
 * filled by other means, such as deserialization.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;

/**
 * 描述：服药方式设置
 */

public class UsageSetting implements Serializable {
    private String courseNumType;

    private String dailyNumType;

    private String gramNumType;

    private String timesType;

    private String totalNumType;

    public String getCourseNumType() {
        return courseNumType;
    }

    public String getDailyNumType() {
        return dailyNumType;
    }

    public String getGramNumType() {
        return gramNumType;
    }

    public String getTimesType() {
        return timesType;
    }

    public String getTotalNumType() {
        return totalNumType;
    }
}
