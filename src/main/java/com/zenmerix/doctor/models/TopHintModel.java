/*
 * Holds a title, a content text and three int flags for a hint; the two-argument constructor sets
 * only the two confirm flags.
 */
package com.zenmerix.doctor.models;

/**
 * 讨论区顶部提示
 */
public class TopHintModel {
    public String title;//标题
    public String content;//内容
    public int option;//保留字段
    public int confirm;//是否显示未确认状态
    public int prescConfirm;//处方是否显示未确认状态

    public TopHintModel(int confirm, int prescConfirm) {
        this.confirm = confirm;
        this.prescConfirm = prescConfirm;
    }

    /**
     * Leaves every field at its default: null texts and zero flags.
     */
    public TopHintModel() {
    }

    public int getConfirm() {
        return confirm;
    }

    public int getPrescConfirm() {
        return prescConfirm;
    }
}
