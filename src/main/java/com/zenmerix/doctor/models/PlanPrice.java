package com.zenmerix.doctor.models;

/**
 * One price of a follow-up plan in the price list: the price, whether it is picked and whether it
 * may be picked.
 */
public class PlanPrice {

    private String originUnitPrice;
    private boolean selected;
    private boolean enabled;

    public PlanPrice(String originUnitPrice, boolean selected, boolean enabled) {
        this.originUnitPrice = originUnitPrice;
        this.selected = selected;
        this.enabled = enabled;
    }

    public String getOriginUnitPrice() {
        return originUnitPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
