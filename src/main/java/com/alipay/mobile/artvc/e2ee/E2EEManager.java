package com.alipay.mobile.artvc.e2ee;

public class E2EEManager {
    public static Object getInstance() { return null; }
}
