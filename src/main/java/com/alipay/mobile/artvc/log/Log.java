package com.alipay.mobile.artvc.log;

/**
 * Logging front of the RTC client. Each level goes to the Logger set with setLogger; until one is
 * set, lines go to android.util.Log. P marks performance lines and is written at info level.
 */
public class Log {
    private static volatile Logger logger;

    public static void setLogger(Logger newLogger) {
        logger = newLogger;
    }

    public static void V(String tag, String msg) {
        Logger l = logger;
        if (l != null) l.v(tag, msg); else android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void D(String tag, String msg) {
        Logger l = logger;
        if (l != null) l.d(tag, msg); else android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void I(String tag, String msg) {
        Logger l = logger;
        if (l != null) l.i(tag, msg); else android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void P(String tag, String msg) {
        I(tag, "[P]" + msg);
    }

    public static void W(String tag, String msg) {
        Logger l = logger;
        if (l != null) l.w(tag, msg); else android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void E(String tag, String msg) {
        Logger l = logger;
        if (l != null) l.e(tag, msg); else android.util.Log.e(tag, String.valueOf(msg));
    }
}
