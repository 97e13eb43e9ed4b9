/*
 * Turns a round of WebRTC statistics into the encoder debug info of one stream (codec, sent
 * resolution and frame rate, bitrate, quality limitation) with the device's CPU load.
 */
package com.alipay.mobile.artvc.statistic;

import com.alipay.mobile.artvc.monitor.CpuMonitor;

import org.xwebrtc.StatsReport;

/**
 * Builds a new StatisticInfoForDebug for each stats round; its only state is the CpuMonitor, which
 * may be null.
 */
public class StatisticInfo {
    private final CpuMonitor cpuMonitor;

    public StatisticInfo(CpuMonitor cpuMonitor) {
        this.cpuMonitor = cpuMonitor;
    }

    /**
     * Reads only send-side ssrc reports and VideoBwe reports. Within them, each known value name
     * fills its field, a later occurrence overwrites an earlier one, and every value of those
     * reports, known or not, is appended to text as a name=value line.
     */
    public StatisticInfoForDebug updateEncoderStatistics(StatsReport[] reports) {
        StatisticInfoForDebug info = new StatisticInfoForDebug();
        StringBuilder text = new StringBuilder();
        String width = "";
        String height = "";
        for (StatsReport report : reports) {
            // The send direction is read from the report id, because the type alone is ssrc for
            // both directions.
            boolean sendSsrc = "ssrc".equalsIgnoreCase(report.type) && report.id.contains("send");
            boolean bwe = "VideoBwe".equalsIgnoreCase(report.type);
            if (!sendSsrc && !bwe) {
                continue;
            }
            for (StatsReport.Value value : report.values) {
                switch (value.name) {
                    case "googCodecName":
                        info.codec = value.value;
                        break;
                    case "googFrameWidthSent":
                        width = value.value;
                        break;
                    case "googFrameHeightSent":
                        height = value.value;
                        break;
                    case "googFrameRateSent":
                        info.fps = value.value;
                        break;
                    case "googActualEncBitrate":
                        info.bitrate = value.value;
                        break;
                    // Either limitation flag that is true records its own name; if both are true,
                    // the one seen later wins.
                    case "googCpuLimitedResolution":
                    case "googBandwidthLimitedResolution":
                        if ("true".equals(value.value)) {
                            info.limitation = value.name;
                        }
                        break;
                    default:
                        break;
                }
                text.append(value.name).append('=').append(value.value).append('\n');
            }
        }
        // With one dimension missing, the missing side stays empty, so width 640 alone gives 640x;
        // with neither, resolution keeps its empty default.
        if (!width.isEmpty() || !height.isEmpty()) {
            info.resolution = width + "x" + height;
        }
        if (cpuMonitor != null) {
            // Reads the process usage from the latest sample without taking a new one, unlike
            // getSystemCpuUsage.
            info.cpu = String.valueOf(cpuMonitor.getProcessCpuUsage());
        }
        info.text = text.toString();
        return info;
    }
}
