package com.zenmerix.doctor.models;

import java.io.Serializable;

/**
 * One step of an order's delivery: when, what happened, and an optional grey note.
 */
public class LogisticsBean implements Serializable {

    private String time;
    private String context;
    private String greyTip;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }

    public String getGreyTip() {
        return greyTip;
    }
}
