package com.alipay.mobile.artvc.websocket.virtual;

public interface WssLogcatInterface {
        void error(String p0, Throwable p1);
        void error(String p0, String p1);
        void error(String p0, String p1, Throwable p2);
        void warn(String p0, Throwable p1);
        void warn(String p0, String p1);
        void warn(String p0, String p1, Throwable p2);
        void info(String p0, String p1);
        void debug(String p0, String p1);
        void verbose(String p0, String p1);
        void printError(String p0, Throwable p1);
        void printInfo(String p0, String p1);
}
