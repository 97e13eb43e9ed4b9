package com.alipay.mobile.artvc.log;

/**
 * Receives the RTC client's log lines, one method per level, in the shape of android.util.Log.
 * The host supplies one through AlipayRtcOptions.logger.
 */
public interface Logger {
    int v(String tag, String msg);

    int d(String tag, String msg);

    int i(String tag, String msg);

    int w(String tag, String msg);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);
}
