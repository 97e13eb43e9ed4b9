/*
 * Log sink handed to the socketcraft channels; by default every line goes to the RTC client's Log.
 */
package com.alipay.mobile.artvc.websocket.virtual;

import com.alipay.mobile.artvc.log.Log;

public interface WssLogcatInterface {
    /**
     * Every method has a default, so an implementation overrides only the levels it wants to
     * redirect; String.valueOf turns a null throwable into the text "null" instead of failing.
     */
    default void error(String tag, Throwable t) {
        Log.E(tag, String.valueOf(t));
    }

    default void error(String tag, String msg) {
        Log.E(tag, msg);
    }

    default void error(String tag, String msg, Throwable t) {
        // The throwable is appended after one space through its toString, so only its class and
        // message are logged, not its stack trace.
        Log.E(tag, msg + " " + t);
    }

    default void warn(String tag, Throwable t) {
        Log.W(tag, String.valueOf(t));
    }

    default void warn(String tag, String msg) {
        Log.W(tag, msg);
    }

    default void warn(String tag, String msg, Throwable t) {
        Log.W(tag, msg + " " + t);
    }

    default void info(String tag, String msg) {
        Log.I(tag, msg);
    }

    default void debug(String tag, String msg) {
        Log.D(tag, msg);
    }

    default void verbose(String tag, String msg) {
        Log.V(tag, msg);
    }

    /**
     * Gives the same output as error(tag, t); printInfo likewise matches info.
     */
    default void printError(String tag, Throwable t) {
        Log.E(tag, String.valueOf(t));
    }

    default void printInfo(String tag, String msg) {
        Log.I(tag, msg);
    }
}
