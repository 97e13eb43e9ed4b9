package com.alipay.mobile.artvc.config;

/**
 * Build-level switches of the RTC client.
 */
public class MpaasConfig {
    private static final String BLOX_GRAPH_CLASS = "com.alipay.android.phone.blox.framework.Graph";

    /** The Blox renderer can be used only when the Blox graph library is part of the app. */
    public static boolean canUseBloxRenderer() {
        try {
            Class.forName(BLOX_GRAPH_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
