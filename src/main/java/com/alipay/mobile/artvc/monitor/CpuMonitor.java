package com.alipay.mobile.artvc.monitor;

public class CpuMonitor {
    public static boolean isSupported() { return false; }
}
