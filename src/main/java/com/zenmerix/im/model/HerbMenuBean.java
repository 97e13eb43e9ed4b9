/*
 * A menu entry that adds two flags, show and gray, to the type and name kept by PopMenuBean.
 */
package com.zenmerix.im.model;

public class HerbMenuBean extends PopMenuBean {
    private boolean show = false;
    private boolean gray = false;

    public HerbMenuBean(String type, String name) {
        super(type, name);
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
     * The two-argument constructor leaves both flags false; this one sets them directly.
     */
    public HerbMenuBean(String type, String name, boolean show, boolean gray) {
        super(type, name);
        this.show = show;
        this.gray = gray;
    }
}
