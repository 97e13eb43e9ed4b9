/*
 * Stand-in for socketcraft's SCLogCatInterface (mPaaS, not served by the registry): the log sink a client may be given.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.platform.logcat;

public interface SCLogCatInterface {
    void printInfo(String tag, String msg);
    void printError(String tag, Throwable t);
    void verbose(String tag, String msg);
    void debug(String tag, String msg);
    void info(String tag, String msg);
    void warn(String tag, String msg, Throwable t);
    void warn(String tag, String msg);
    void warn(String tag, Throwable t);
    void error(String tag, String msg, Throwable t);
    void error(String tag, String msg);
    void error(String tag, Throwable t);
}
