/*
 * Pairs a hint string with a selection flag; the constructor sets only the text, so every new
 * instance starts unselected (false) until setSelected is called.
 */
package com.zenmerix.doctor.models;

public class HintBean {
    private boolean selected;
    private String hint;

    public HintBean(String hint) {
        this.hint = hint;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
