/*
 * Colours of the gallery screens. ZENMERIX is the app's: a white title bar with dark text and
 * the app's orange-red for the done button and the checked mark.
 */
package com.zenmerix.galleryfinal;

import android.graphics.Color;

import java.io.Serializable;

public class ThemeConfig implements Serializable {

    public static final ThemeConfig ZENMERIX = new ThemeConfig(Color.WHITE, Color.parseColor("#333333"),
            Color.parseColor("#F0493C"), Color.parseColor("#F0493C"));

    private final int titleBarBgColor;
    private final int titleBarTextColor;
    private final int fabNormalColor;
    private final int checkSelectedColor;

    public ThemeConfig(int titleBarBgColor, int titleBarTextColor, int fabNormalColor, int checkSelectedColor) {
        this.titleBarBgColor = titleBarBgColor;
        this.titleBarTextColor = titleBarTextColor;
        this.fabNormalColor = fabNormalColor;
        this.checkSelectedColor = checkSelectedColor;
    }

    public int getTitleBarBgColor() {
        return titleBarBgColor;
    }

    public int getTitleBarTextColor() {
        return titleBarTextColor;
    }

    public int getFabNormalColor() {
        return fabNormalColor;
    }

    public int getCheckSelectedColor() {
        return checkSelectedColor;
    }
}
