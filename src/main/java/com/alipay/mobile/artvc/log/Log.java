package com.alipay.mobile.artvc.log;
import com.alipay.mobile.artvc.alipayLog.AlipayLog;

public class Log {
    public static void I(String p0, String p1) {}
    public static void E(String p0, String p1) {}
    public static void W(String p0, String p1) {}
    public static void D(String p0, String p1) {}
    public static void V(String p0, String p1) {}
    public static void setLogger(AlipayLog p0) {}
    public static void P(String p0, String p1) {}
}
