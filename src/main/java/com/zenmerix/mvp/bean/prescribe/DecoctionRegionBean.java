/*
 * One region in the decoction region tree, with id, name, level, support flags and an optional
 * list of child cities. Only the selected flag can be changed after loading.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;
import java.util.List;

public class DecoctionRegionBean implements Serializable {

    private String regionId;
    private String regionName;
    private String level;
    private boolean support;
    private boolean supportFlag;
    /**
     * Children use the same type, so the structure is a tree; it can be null for regions without
     * sub-regions.
     */
    private List<DecoctionRegionBean> cities; //包含二级地区的子集合

    /**
     * Starts false and is set only through setSelected.
     */
    private boolean selected; //是否为用户选中的地区

    public List<DecoctionRegionBean> getCities() {
        return cities;
    }

    public String getLevel() {
        return level;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSupport() {
        return support;
    }

    public boolean isSupportFlag() {
        return supportFlag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
