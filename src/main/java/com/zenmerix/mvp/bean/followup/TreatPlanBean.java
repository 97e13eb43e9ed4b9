/*
 * Describes one treatment plan option with a level, image link, name, prices and text. Prices are
 * kept as strings, so no arithmetic happens here.
 */
package com.zenmerix.mvp.bean.followup;

import java.io.Serializable;

public class TreatPlanBean implements Serializable {
    private int levelId;
    private String levelImgURL;
    private String name;
    private String unitPrice;
    private String originUnitPrice;
    private String content;
    /**
     * Only selected and unitPrice can be changed after creation. A caller can toggle the choice or
     * rewrite the shown price while every other field keeps the value it was first given.
     */
    private boolean selected;
    private String prescFeeContent;
    private String title;

    public String getContent() {
        return content;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLevelImgURL() {
        return levelImgURL;
    }

    public String getName() {
        return name;
    }

    public String getOriginUnitPrice() {
        return originUnitPrice;
    }

    public String getPrescFeeContent() {
        return prescFeeContent;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
