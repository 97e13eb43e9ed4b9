package com.alipay.mobile.artvc.e2ee;

public class RTCE2EEManagerAdapter {
    public static Object getInstance() { return null; }
}
