/*
 * Implements Logger on top of android.util.Log. Each level method passes the tag through unchanged
 * and returns Log's own result. String.valueOf turns a null msg into the text "null" before it
 * reaches Log, and the three-argument e also hands over the Throwable.
 */
package com.alipay.mobile.artvc.alipayLog;

import com.alipay.mobile.artvc.log.Logger;

/**
 * The default Logger: writes every line to android.util.Log under its own tag.
 */
public class AlipayLog implements Logger {
    @Override
    public int v(String tag, String msg) {
        return android.util.Log.v(tag, String.valueOf(msg));
    }

    @Override
    public int d(String tag, String msg) {
        return android.util.Log.d(tag, String.valueOf(msg));
    }

    @Override
    public int i(String tag, String msg) {
        return android.util.Log.i(tag, String.valueOf(msg));
    }

    @Override
    public int w(String tag, String msg) {
        return android.util.Log.w(tag, String.valueOf(msg));
    }

    @Override
    public int e(String tag, String msg) {
        return android.util.Log.e(tag, String.valueOf(msg));
    }

    @Override
    public int e(String tag, String msg, Throwable tr) {
        return android.util.Log.e(tag, String.valueOf(msg), tr);
    }
}
