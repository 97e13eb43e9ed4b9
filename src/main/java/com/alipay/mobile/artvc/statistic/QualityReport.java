package com.alipay.mobile.artvc.statistic;

public class QualityReport {
    public long step1StartTime;
    public Object interval1;
    public Object sampleInterval1;
    public long step2StartTime;
    public Object interval2;
    public Object sampleInterval2;
}
