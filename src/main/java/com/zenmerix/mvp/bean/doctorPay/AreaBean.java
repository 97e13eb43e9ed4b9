package com.zenmerix.mvp.bean.doctorPay;

import java.io.Serializable;

/**
 * One area in the area picker: its name and whether it is the one picked.
 */
public class AreaBean implements Serializable {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
