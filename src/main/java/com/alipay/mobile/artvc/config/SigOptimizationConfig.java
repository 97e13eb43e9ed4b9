package com.alipay.mobile.artvc.config;

public class SigOptimizationConfig implements SubConfigInterface {
    public boolean heartBeatDelay;
    public boolean candidateCut;
    public boolean eventDelay;
}
