/*
 * One configurable service entry: an id, a title and a description, an on flag, an int num, a list
 * of option strings and a list of image strings.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class ServiceConfig {

    private String configId;
    private String title;
    private String desc;
    /**
     * Defaults to false, so an entry whose flag was never set reads as off through isOn.
     */
    private boolean on;
    /**
     * Defaults to 0, and nothing here bounds its range.
     */
    private int num;
    /**
     * Null until set, not an empty list; setOption stores the caller's list reference without
     * copying.
     */
    private List<String> option;
    private List<String> imgList;

    public String getConfigId() {
        return configId;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getNum() {
        return num;
    }

    public List<String> getOption() {
        return option;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOn() {
        return on;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
