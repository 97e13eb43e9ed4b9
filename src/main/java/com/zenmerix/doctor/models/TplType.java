/*
 * Pairs a tplType string with a selected flag that the constructor sets and setSelected can change
 * later.
 */
package com.zenmerix.doctor.models;

public class TplType {

    private String tplType;

    private boolean selected;

    /**
     * @param tplType
     * @param selected 默认选择
     */
    public TplType(String tplType, boolean selected) {
        // Nothing checks tplType for null or for duplicates across instances.
        this.tplType = tplType;
        this.selected = selected;
    }

    public String getTplType() {
        return tplType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTplType(String tplType) {
        this.tplType = tplType;
    }
}
