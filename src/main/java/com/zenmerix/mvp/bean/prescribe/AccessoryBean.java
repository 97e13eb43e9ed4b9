/*
 * Describes one add-on item: id, title, weight, description and stock flag. It can be built empty
 * or with id and title, with or without weight, and it is Serializable so it can be passed along
 * with the prescription.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;

/**
 * 附加类处方的附加项
 */

public class AccessoryBean implements Serializable {
    /**
     * desc has a getter but no setter or constructor parameter, so code in this class never sets
     * it.
     */
    private String desc;

    public String getDesc() {
        return desc;
    }


    private String pid;
    private String title;
    private String weight;
    private boolean outOfStock;

    /**
     * Leaves every field null or false, to be filled through the setters.
     */
    public AccessoryBean() {
    }

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public AccessoryBean(String pid, String title, String weight) {
        this.pid = pid;
        this.title = title;
        this.weight = weight;
    }

    /**
     * Leaves weight null; outOfStock starts false in every constructor.
     */
    public AccessoryBean(String pid, String title) {
        this.pid = pid;
        this.title = title;
    }
}
