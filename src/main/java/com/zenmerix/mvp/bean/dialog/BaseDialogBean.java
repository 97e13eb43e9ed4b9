package com.zenmerix.mvp.bean.dialog;

import java.io.Serializable;

/**
 * One row of a picker dialog: the payload t, whether the row is selected, and the text the row
 * shows, which each kind of row supplies.
 */
public abstract class BaseDialogBean<T> implements Serializable {

    private T t;
    private boolean selected;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public abstract String getShowContent();
}
