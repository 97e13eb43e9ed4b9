/*
 * Reads screen size in pixels from an activity's default display, kept in a lazily created static
 * instance. The plain getters use getMetrics, the usable app area; the real getters use
 * getRealMetrics from API 17 on, which includes system bars, and fall back to getMetrics on older
 * versions.
 */
package com.zenmerix.mvp.util;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * 屏幕信息
 */
public class WindowUtil {

    public static WindowUtil instance;
    public Display display;

    public WindowUtil(Activity activity) {
        display = activity.getWindowManager().getDefaultDisplay();
    }

    /**
     * Only the first activity passed is used; later calls return the same instance and that
     * activity's Display whatever activity they pass.
     */
    public static WindowUtil getInstance(Activity activity) {
        if (instance == null) {
            instance = new WindowUtil(activity);
        }
        return instance;
    }

    /**
     * 得到Display对象
     */
    public Display getDisplay() {
        return display;
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public int getScreenHeight() {
        // 获取屏幕高度
        DisplayMetrics dm = new DisplayMetrics();
        // The metrics are read afresh on each call, so a rotation between calls swaps the reported
        // width and height.
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取屏幕实际高度（包含statusBar和bottomNavBar等）
     */
    public int getScreenRealHeight() {
        // 获取屏幕高度
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * 获取屏幕实际宽度
     */
    public int getScreenRealWidth() {
        // 获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public int getScreenWidth() {
        // 获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

}
