/*
 * Holds one snapshot of call statistics as strings, plus the outgoing video resolution as ints.
 * copy gives an independent snapshot for handing to other code, and toString formats every field
 * for logging.
 */
package com.alipay.mobile.artvc.statistic;

public class RealTimeStatisticReport {
    public String totalSendBitrate;
    public String totalRecvBitrate;
    public String rtt;
    public String videoSendBitrate;
    public String videoSendFps;
    public String videoRecvBitrate;
    public String videoRecvFps;
    public String audioSendBitrate;
    public String audioRecvBitrate;
    public String videoLossRate;
    public String audioLossRate;
    public String cpu;
    public int videoSendResolutionHeight;
    public int videoSendResolutionWidth;

    public RealTimeStatisticReport() {
    }

    /**
     * Field-by-field copy; the Strings are shared but immutable in Java, so later changes to
     * either object's fields do not affect the other.
     */
    public RealTimeStatisticReport copy() {
        RealTimeStatisticReport newReport = new RealTimeStatisticReport();
        newReport.totalSendBitrate = this.totalSendBitrate;
        newReport.totalRecvBitrate = this.totalRecvBitrate;
        newReport.rtt = this.rtt;
        newReport.videoSendBitrate = this.videoSendBitrate;
        newReport.videoSendFps = this.videoSendFps;
        newReport.videoRecvBitrate = this.videoRecvBitrate;
        newReport.videoRecvFps = this.videoRecvFps;
        newReport.audioSendBitrate = this.audioSendBitrate;
        newReport.audioRecvBitrate = this.audioRecvBitrate;
        newReport.videoLossRate = this.videoLossRate;
        newReport.audioLossRate = this.audioLossRate;
        newReport.cpu = this.cpu;
        newReport.videoSendResolutionWidth = this.videoSendResolutionWidth;
        newReport.videoSendResolutionHeight = this.videoSendResolutionHeight;
        return newReport;
    }

    public String toString() {
        // The two int resolution fields are also shown in quotes, height before width.
        return "RealTimeStatisticReport{totalSendBitrate='" + this.totalSendBitrate + '\'' + ", totalRecvBitrate='" + this.totalRecvBitrate + '\'' + ", rtt='" + this.rtt + '\'' + ", videoSendBitrate='" + this.videoSendBitrate + '\'' + ", videoSendFps='" + this.videoSendFps + '\'' + ", videoRecvBitrate='" + this.videoRecvBitrate + '\'' + ", videoRecvFps='" + this.videoRecvFps + '\'' + ", audioSendBitrate='" + this.audioSendBitrate + '\'' + ", audioRecvBitrate='" + this.audioRecvBitrate + '\'' + ", videoLossRate='" + this.videoLossRate + '\'' + ", audioLossRate='" + this.audioLossRate + '\'' + ", cpu='" + this.cpu + '\'' + ", videoSendResolutionHeight='" + this.videoSendResolutionHeight + '\'' + ", videoSendResolutionWidth='" + this.videoSendResolutionWidth + '\'' + '}';
    }
}
