/*
 * Stand-in for mPaaS logging's LoggerFactory (com.alipay.mobile.common.logging.api), not served by
 * the registry. There is no mPaaS analytics service here: behaviour records go to the Android log.
 */
package com.alipay.mobile.common.logging.api;

import android.util.Log;

import com.alipay.mobile.common.logging.api.behavor.Behavor;

import java.util.Map;

public class LoggerFactory {
    private static final MpaasLogger LOGGER = new MpaasLogger();

    public static MpaasLogger getMpaasLogger() {
        return LOGGER;
    }

    public static class MpaasLogger {
        public void behavior(Behavor behavor, String bizType, Map<String, String> extParams) {
            Log.i("MpaasLogger", bizType + " " + behavor + (extParams == null ? "" : " " + extParams));
        }
    }
}
