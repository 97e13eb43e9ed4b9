package com.alipay.mobile.artvc.statistic;

public class APStatsReport {
    public static class Value {
        public String name;
        public int value;
    }
}
