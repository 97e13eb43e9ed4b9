package com.alipay.mobile.artvc.statistic;
import org.xwebrtc.StatsReport;

public class StatisticInfo {
    public StatisticInfoForDebug updateEncoderStatistics(StatsReport[] p0) { return null; }
}
