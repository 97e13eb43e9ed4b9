/*
 * Shows a bottom dialog with the screenshot notice over the application's top activity. It keeps
 * at most one such dialog: showTip dismisses the previous one before creating the next, and shows
 * nothing when there is no top activity.
 */
package com.zenmerix.doctor.utils;

import com.zenmerix.basemodule.utils.ResKit;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.application.ZhongYiBangApplication;

public class ScreenShotTipKit {
    public static ScreenShotTipKit instance;
    public DialogUtil dialog;

    /**
     * The synchronized modifier and the inner block both lock the class, so only one instance is
     * created.
     */
    public static synchronized ScreenShotTipKit getInstance() {
        ScreenShotTipKit screenShotTipKit;
        synchronized (ScreenShotTipKit.class) {
            if (instance == null) {
                instance = new ScreenShotTipKit();
            }
            screenShotTipKit = instance;
        }
        return screenShotTipKit;
    }

    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public void showTip() {
        if (ZhongYiBangApplication.getInstance().topActivity != null) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            this.dialog = new DialogUtil(ZhongYiBangApplication.getInstance().topActivity, ResKit.s(R.string.screenshot_observer));
            this.dialog.showBottomDialog();
        }
    }
}
