/*
 * Serializable base type for the question objects that InquiryBean.parseJson stores in one
 * List<BaseQuestion>. There, type chooses the subclass: 1 or 2 gives QuestionMultipleBean, and 3
 * gives QuestionEssayBean.
 */
package com.zenmerix.mvp.bean.inquiry;

import java.io.Serializable;

public class BaseQuestion implements Serializable {
    private boolean isDemo;
    private String label;
    private int type;
    private int qusNum;


    public String getLabel() {
        return label;
    }

    public int getQusNum() {
        return qusNum;
    }

    public int getType() {
        return type;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setQusNum(int qusNum) {
        this.qusNum = qusNum;
    }

    public void setType(int type) {
        this.type = type;
    }

}
