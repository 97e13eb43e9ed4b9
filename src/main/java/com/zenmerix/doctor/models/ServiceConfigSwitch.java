/*
 * Switch-type service option with an example image list and an on flag that is false until set and
 * can be toggled.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class ServiceConfigSwitch extends ServiceConfigBase {

    private List<String> imgList;
    private boolean on;

    public List<String> getImgList() {
        return imgList;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
