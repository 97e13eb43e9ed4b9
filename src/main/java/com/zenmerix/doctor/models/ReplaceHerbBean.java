/*
 * Describes one herb that can be offered as a replacement, carried as a BaseDialogBean item whose
 * getShowContent returns the herb name.
 */
package com.zenmerix.doctor.models;

import com.zenmerix.mvp.bean.dialog.BaseDialogBean;

import java.io.Serializable;

public class ReplaceHerbBean extends BaseDialogBean<ReplaceHerbBean> implements Serializable {

    private String herbId;//药材id
    private String herbName;//药材名称
    private String criterion;//用量标准 (e.g. 国标)
    private String subTitle;//右侧说明 (the price)

    public String getCriterion() {
        return criterion;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getHerbId() {
        return herbId;
    }

    public String getHerbName() {
        return herbName;
    }

    /**
     * Returns herbName unchanged, so an item with no name set yields null here.
     */
    @Override
    public String getShowContent() {
        return herbName;
    }

    public void setHerbId(String herbId) {
        this.herbId = herbId;
    }

    public void setHerbName(String herbName) {
        this.herbName = herbName;
    }

}
