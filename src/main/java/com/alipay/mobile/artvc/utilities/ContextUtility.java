package com.alipay.mobile.artvc.utilities;

import android.content.Context;

/**
 * Holds the application context for the RTC client's classes that have no context of their own.
 * The engine stores it once, when it is created.
 */
public class ContextUtility {
    private static volatile Context context;

    public static void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }
}
