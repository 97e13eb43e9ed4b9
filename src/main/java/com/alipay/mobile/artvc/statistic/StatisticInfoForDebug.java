package com.alipay.mobile.artvc.statistic;

public class StatisticInfoForDebug {
}
