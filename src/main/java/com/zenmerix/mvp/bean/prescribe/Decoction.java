/*
 * One decoction choice offered in a dialog, with an index, a display text and a flag for whether a
 * region picker goes with it.
 */
package com.zenmerix.mvp.bean.prescribe;

import com.zenmerix.mvp.bean.dialog.BaseDialogBean;

public class Decoction extends BaseDialogBean<Decoction> {

    //索引idx
    private int idx;
    //煎法文字
    private String text;
    //是否展示地区
    private boolean showArea;

    public int getIdx() {
        return idx;
    }

    /**
     * Gives the dialog base class the text to display, which is the same value getText returns.
     */
    @Override
    public String getShowContent() {
        return text;
    }

    public String getText() {
        return text;
    }

    public boolean isShowArea() {
        return showArea;
    }
}
