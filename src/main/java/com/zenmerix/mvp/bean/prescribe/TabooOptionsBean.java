/*
 * Serializable option item with an index, a label and two independent flags, selected and
 * showSelected, each read and written through its own getter and setter.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;

/**
 * 说明：禁忌 禁忌原因，选项卡实体类
 */

public class TabooOptionsBean implements Serializable{
    /**
     * index is a String, not an int, so sorting or looking items up by it is left to the caller.
     */
    private String index;
    private String label;
    /**
     * selected and showSelected are set separately and both start false. Nothing here keeps them
     * in step.
     */
    private boolean selected;
    private boolean showSelected;

    public String getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowSelected() {
        return showSelected;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
    }
}
