package com.alipay.mobile.artvc.config;

public class MpaasConfig {
    public static boolean canUseBloxRenderer() { return false; }
}
