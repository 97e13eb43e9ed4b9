/*
 * Holds the fee options and tips as two independent String lists; nothing here links an option to
 * a tip or checks that the two lists have the same length.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.util.List;

/**
 * 诊金的配置信息
 */

public class DiagnosisFeeBean {
    private List<String> optionList;
    private List<String> tipList;

    public List<String> getOptionList() {
        return optionList;
    }

    public List<String> getTipList() {
        return tipList;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }

    public void setTipList(List<String> tipList) {
        this.tipList = tipList;
    }
}
