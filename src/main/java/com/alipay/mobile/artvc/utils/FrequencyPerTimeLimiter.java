package com.alipay.mobile.artvc.utils;

public class FrequencyPerTimeLimiter {
    public boolean onEventHappen() { return false; }
}
