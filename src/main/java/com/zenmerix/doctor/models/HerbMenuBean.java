/*
 * Pop-up menu entry that adds show and gray flags to PopMenuBean; the two-argument constructor
 * leaves both flags false.
 */
package com.zenmerix.doctor.models;

public class HerbMenuBean extends PopMenuBean{
    private boolean show;
    private boolean gray;

    public HerbMenuBean(String context, String message) {
        super(context, message);
    }

    public boolean isGray() {
        return gray;
    }

    public boolean isShow() {
        return show;
    }

    public void setGray(boolean gray) {
        this.gray = gray;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Sets both flags at construction, while the setters let them change later.
     */
    public HerbMenuBean(String context, String message, boolean show, boolean gray) {
        super(context, message);
        this.show = show;
        this.gray = gray;
    }
}
