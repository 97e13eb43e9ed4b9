/*
 * Holds foreground service notification text and an enable flag. enable is a boxed Boolean left
 * null by default, so an unset value stays distinct from false.
 */
package com.alipay.mobile.artvc.params;

import androidx.annotation.NonNull;

/**
 * 前台服务配置信息
 */
public class FgServiceParams {
    public String title = null;
    public  String text = null;
    public  String notificationChannelName = null;
    /**
     * 是否开启前台服务
     */
    public Boolean enable =null;

    @Override
    @NonNull
    public String toString() {
        return "{" +
                "title=" + title +
                ",text=" + text +
                ",notificationChannelName=" + notificationChannelName +
                ",enable=" + enable +
                '}';
    }
}
