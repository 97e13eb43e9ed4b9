package com.alipay.mobile.artvc.statistic;
import org.xwebrtc.StatsReport;

public class StatisticsManager {
    public void startEstablishConnecting() {}
    public void EndEstablishConnecting(String p0) {}
    public void stopReport() {}
    public void conferenceDisconnectiong(Object p0) {}
    public void startReport() {}
    public void parseValueWithSSRC(StatsReport p0) {}
    public int vHeight;
    public int vWidth;
    public Object parseValueWithSelectCandidatePairId(boolean p0, StatsReport.Value p1) { return null; }
    public Object parseSelectChannelValues(boolean p0, StatsReport.Value p1, long p2) { return null; }
    public Object parseVideoBweInfo(boolean p0, StatsReport.Value p1) { return null; }
    public void recordCpuUsage() {}
    public void getRealTimeStatisticReport(RealTimeStatisticReport p0) {}
    public boolean isBandwidthLow() { return false; }
    public boolean getCurrentAvailableWidth() { return false; }
    public boolean isBandwidthEnough() { return false; }
    public static String selectedCandidatePairId;
    public void setConfig(QualityReport p0) {}
    public long lastAudioRecordFrameMs;
    public String audioRecordCatonTimestamp;
    public String audioRecordCatonDurationMs;
    public long lastAudioTrackFrameMs;
    public String audioTrackCatonTimestamp;
    public String audioTrackCatonDurationMs;
    public static CharSequence route;
    public static class ReportInfo {
    }
}
