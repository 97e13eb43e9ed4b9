/*
 * Stand-in for FastClickUtil of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. A click within 500 ms of the last one is a fast click.
 */
package com.aliyun.player.aliyunplayerbase.util;

import android.os.SystemClock;

public class FastClickUtil {
    private static long lastClick;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
