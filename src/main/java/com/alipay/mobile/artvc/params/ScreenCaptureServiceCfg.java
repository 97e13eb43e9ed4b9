/*
 * Setting for the screen capture service that holds an icon as an int.
 */
package com.alipay.mobile.artvc.params;

public class ScreenCaptureServiceCfg {
    public int icon;
}
