/*
 * Statistics of one published or subscribed stream. Each stats round (startReport, then the
 * parse calls for every report value, then recordCpuUsage) updates the bitrates, frame rates,
 * resolution, loss, RTT and available bandwidth; getRealTimeStatisticReport copies them out and
 * isBandwidthLow / isBandwidthEnough flag a change of the bandwidth state once each. Samples are
 * uploaded as a quality report (message 1025 on the client's task handler) at the intervals the
 * server configured and when the stream closes; the time to establish the connection is sent as a
 * time-cost report (message 1024). extraInfo identifies the stream (session and stream id).
 */
package com.alipay.mobile.artvc.statistic;

import android.os.Message;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.client.PeerConnectionClient;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.monitor.CpuMonitor;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;

import org.xwebrtc.StatsReport;

import java.util.ArrayList;
import java.util.List;

public class StatisticsManager<H, I> {
    private static final String TAG = "StatisticsManager";
    public static final int MSG_TIME_COST = 1024;
    public static final int MSG_QUALITY = 1025;
    /**
     * Hysteresis: the state turns low below 150 kbps and turns back only at 300 kbps or more, so
     * an estimate wavering around 200 kbps flips nothing.
     */
    private static final double LOW_BANDWIDTH_KBPS = 150;
    private static final double ENOUGH_BANDWIDTH_KBPS = 300;

    /** Id of the candidate pair in use, shared by all streams of the client. */
    public static String selectedCandidatePairId = "";
    /** Local candidate type of the pair in use (e.g. local, stun, relay). */
    public static String route = "";

    /**
     * Payload of each handler message: the JSON report text plus the manager's extraInfo, so the
     * receiver can tell which stream the report belongs to.
     */
    public static class ReportInfo<I> {
        public final String report;
        public final I extraInfo;

        public ReportInfo(String report, I extraInfo) {
            this.report = report;
            this.extraInfo = extraInfo;
        }
    }

    /**
     * When this is null, send returns before building a message, so no report of either kind
     * leaves.
     */
    private final HandlerWrapper taskHandler;
    private final PeerConnectionClient.PeerConnectionParameters params;
    private final I extraInfo;
    /**
     * May be null; then cpu stays 0 in samples and real-time reports.
     */
    private final CpuMonitor cpuMonitor;
    /**
     * Chooses the type label of both report kinds and which bandwidth value parseVideoBweInfo
     * reads.
     */
    private final boolean isPublish;

    public String streamId;
    public boolean enableVideo;
    /**
     * Sent frame size, taken from ssrc reports and copied into samples and real-time reports.
     */
    public int vHeight;
    public int vWidth;

    /**
     * Filled from outside; upload copies the two duration lists, while the timestamp lists and
     * last-frame times are not read in this class.
     */
    public long lastAudioRecordFrameMs;
    public final List<Long> audioRecordCatonTimestamp = new ArrayList<>();
    public final List<Long> audioRecordCatonDurationMs = new ArrayList<>();
    public long lastAudioTrackFrameMs;
    public final List<Long> audioTrackCatonTimestamp = new ArrayList<>();
    public final List<Long> audioTrackCatonDurationMs = new ArrayList<>();

    /**
     * While this is null, sample returns at once, so no periodic samples or uploads happen;
     * stopReport, the disconnect call and on-demand uploads still send.
     */
    private QualityReport config;
    /**
     * 0 means no connection time is being measured.
     */
    private long establishStart;
    /**
     * Step start times in the config are counted in seconds from this moment.
     */
    private long streamStart;
    /**
     * Both start at 0, so the first eligible round samples and uploads at once whenever
     * elapsedRealtime already exceeds the interval.
     */
    private long lastUpload;
    private long lastSample;
    /**
     * Set by startReport; stopReport uploads only while it is set.
     */
    private boolean reporting;

    /**
     * -1 means no byte counter has been seen yet, so the first counter sets a baseline and gives
     * no rate.
     */
    private long lastBytesSent = -1;
    private long lastBytesReceived = -1;
    /**
     * Stats timestamps, in milliseconds, of the previous bytesReceived and bytesSent values; 0
     * means none yet.
     */
    private double lastPairTimestamp;
    private double lastSentTimestamp;
    private double totalSendKbps;
    private double totalRecvKbps;
    private double rttMs;
    private double videoSendKbps;
    private double videoRecvKbps;
    private double audioSendKbps;
    private double audioRecvKbps;
    private String videoSendFps = "0";
    private String videoRecvFps = "0";
    private String videoLossRate = "0";
    private String audioLossRate = "0";
    private int cpu;
    /**
     * -1 until a bandwidth estimate arrives; getCurrentAvailableWidth returns it as it is.
     */
    private double availableKbps = -1;
    /**
     * Current hysteresis state; lowFlag and enoughFlag each hold one transition until they are
     * read.
     */
    private boolean bandwidthLow;
    private boolean lowFlag;
    private boolean enoughFlag;

    private long lastRenderTimestamp;
    /**
     * Pairs of stutter time and duration; the adder and upload both take this list's lock.
     */
    private final List<long[]> videoStutters = new ArrayList<>();
    /**
     * Samples gathered since the last upload; each upload empties it.
     */
    private final JSONArray samples = new JSONArray();

    public StatisticsManager(HandlerWrapper taskHandler, PeerConnectionClient.PeerConnectionParameters params,
            I extraInfo, CpuMonitor cpuMonitor, boolean isPublish) {
        this.taskHandler = taskHandler;
        this.params = params;
        this.extraInfo = extraInfo;
        this.cpuMonitor = cpuMonitor;
        this.isPublish = isPublish;
        this.streamStart = SystemClock.elapsedRealtime();
    }

    public void setConfig(QualityReport config) {
        Log.I(TAG, "setConfig " + config);
        this.config = config;
    }

    public void startEstablishConnecting() {
        establishStart = SystemClock.elapsedRealtime();
    }

    /**
     * Sends at most one time-cost report per startEstablishConnecting, because establishStart is
     * zeroed after sending; a repeated end call, or one without a start, sends nothing. Example: a
     * start at 10000 ms and an end at 10850 ms give establishMs 850.
     */
    public void EndEstablishConnecting(String result) {
        if (establishStart == 0) {
            return;
        }
        JSONObject report = new JSONObject();
        report.put("type", isPublish ? "publish" : "subscribe");
        report.put("establishMs", SystemClock.elapsedRealtime() - establishStart);
        report.put("result", result);
        establishStart = 0;
        send(MSG_TIME_COST, report.toJSONString());
    }

    public void startReport() {
        reporting = true;
    }

    /**
     * Uploads the pending data once; a second call while not reporting does nothing.
     */
    public void stopReport() {
        if (reporting) {
            reporting = false;
            upload();
        }
    }

    /**
     * Uploads whatever has gathered without checking reporting, so it can send again after
     * stopReport has already uploaded.
     */
    public void conferenceDisconnectiong(String reason) {
        Log.I(TAG, "conferenceDisconnectiong " + streamId + " reason=" + reason);
        upload();
    }

    /**
     * Uploads at once, ignoring reporting, config and intervals; it also restarts the upload
     * timer.
     */
    public void uploadStatisticOnDemand() {
        upload();
    }

    /** Per-stream (ssrc) values: resolution, frame rates, stream bitrates and loss. */
    public void parseValueWithSSRC(StatsReport report) {
        if (!"ssrc".equalsIgnoreCase(report.type)) {
            return;
        }
        // Direction comes from the report id, not from a value.
        boolean send = report.id.contains("send");
        boolean video = false;
        // A first pass finds mediaType, because packetsLost and bitrate may come before it in the
        // value list and need it to pick audio or video.
        for (StatsReport.Value value : report.values) {
            if ("mediaType".equals(value.name)) {
                video = "video".equals(value.value);
            }
        }
        for (StatsReport.Value value : report.values) {
            switch (value.name) {
                // Frame size and frame rates are stored without checking direction or media type.
                case "googFrameHeightSent":
                    vHeight = toInt(value.value);
                    break;
                case "googFrameWidthSent":
                    vWidth = toInt(value.value);
                    break;
                case "googFrameRateSent":
                    videoSendFps = value.value;
                    break;
                case "googFrameRateOutput":
                    videoRecvFps = value.value;
                    break;
                // Kept as the reported text, without conversion.
                case "packetsLost":
                    if (video) {
                        videoLossRate = value.value;
                    } else {
                        audioLossRate = value.value;
                    }
                    break;
                case "bitrate":
                    // Divided by 1000 into kbps, so a value of 512000 becomes 512.
                    double kbps = toDouble(value.value) / 1000;
                    if (video) {
                        if (send) {
                            videoSendKbps = kbps;
                        } else {
                            videoRecvKbps = kbps;
                        }
                    } else if (send) {
                        audioSendKbps = kbps;
                    } else {
                        audioRecvKbps = kbps;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /** Values of the audio channel's component report (only when isChannelAudio). */
    public void parseValueWithSelectCandidatePairId(boolean isChannelAudio, APStatsReport.Value value) {
        // Only the audio channel's value is kept, so the shared static pair id always comes from
        // that channel.
        if (!isChannelAudio) {
            return;
        }
        // A null value is skipped, so the static field keeps its last id.
        if ("selectedCandidatePairId".equals(value.name) && value.value != null) {
            selectedCandidatePairId = value.value;
        }
    }

    /** Values of the selected candidate pair: RTT and total bitrates from the byte counters. */
    public void parseSelectChannelValues(boolean isSelected, StatsReport.Value value, double timestamp) {
        if (!isSelected) {
            return;
        }
        // Seconds since the previous bytesReceived value; 0 before any, which keeps the receive
        // rate from being computed.
        double seconds = lastPairTimestamp > 0 ? (timestamp - lastPairTimestamp) / 1000 : 0;
        switch (value.name) {
            case "googRtt":
                rttMs = toDouble(value.value);
                break;
            case "bytesSent": {
                long bytes = (long) toDouble(value.value);
                // The send side keeps its own timestamp, so its rate uses the gap between two
                // bytesSent values. Example: 100000 bytes, then 162500 bytes 2000 ms later, gives
                // 62500*8/1000/2 = 250 kbps.
                double sentSeconds = lastSentTimestamp > 0 ? (timestamp - lastSentTimestamp) / 1000 : 0;
                if (lastBytesSent >= 0 && sentSeconds > 0) {
                    totalSendKbps = (bytes - lastBytesSent) * 8 / 1000.0 / sentSeconds;
                }
                lastBytesSent = bytes;
                lastSentTimestamp = timestamp;
                break;
            }
            case "bytesReceived": {
                long bytes = (long) toDouble(value.value);
                // Same rate formula for received bytes, using the pair timestamp.
                if (lastBytesReceived >= 0 && seconds > 0) {
                    totalRecvKbps = (bytes - lastBytesReceived) * 8 / 1000.0 / seconds;
                }
                lastBytesReceived = bytes;
                lastPairTimestamp = timestamp;
                break;
            }
            default:
                break;
        }
        // After the first call the timestamp is non-zero, so a later bytesReceived can produce a
        // rate even when the first call carried another value.
        if (lastPairTimestamp == 0) {
            lastPairTimestamp = timestamp;
        }
    }

    /** The bandwidth estimate: available send bandwidth in kbps, and the low/enough state. */
    public void parseVideoBweInfo(boolean isVideoBwe, StatsReport.Value value) {
        if (!isVideoBwe) {
            return;
        }
        // A publisher watches its send estimate and a subscriber its receive estimate; other
        // values are ignored.
        String name = isPublish ? "googAvailableSendBandwidth" : "googAvailableReceiveBandwidth";
        if (!name.equals(value.name)) {
            return;
        }
        availableKbps = toDouble(value.value) / 1000;
        // Example: 120 kbps in the normal state sets low; 200 afterwards changes nothing; 320
        // clears low and raises enoughFlag.
        if (!bandwidthLow && availableKbps < LOW_BANDWIDTH_KBPS) {
            bandwidthLow = true;
            lowFlag = true;
        } else if (bandwidthLow && availableKbps >= ENOUGH_BANDWIDTH_KBPS) {
            bandwidthLow = false;
            enoughFlag = true;
        }
    }

    /**
     * Ends a stats round: system CPU is read first, which also takes a new CpuMonitor sample, so
     * the sample below carries the fresh value.
     */
    public void recordCpuUsage() {
        if (cpuMonitor != null) {
            cpu = cpuMonitor.getSystemCpuUsage();
        }
        sample();
    }

    /**
     * True once per transition to low; reading clears the flag, so a second call returns false
     * until the next transition.
     */
    public boolean isBandwidthLow() {
        boolean flag = lowFlag;
        lowFlag = false;
        return flag;
    }

    public boolean isBandwidthEnough() {
        boolean flag = enoughFlag;
        enoughFlag = false;
        return flag;
    }

    public double getCurrentAvailableWidth() {
        return availableKbps;
    }

    /**
     * Fills the caller's report; bitrates and RTT are rounded to whole numbers as text, while fps
     * and loss are passed on as reported.
     */
    public void getRealTimeStatisticReport(RealTimeStatisticReport report) {
        report.totalSendBitrate = format(totalSendKbps);
        report.totalRecvBitrate = format(totalRecvKbps);
        report.rtt = format(rttMs);
        report.videoSendBitrate = format(videoSendKbps);
        report.videoSendFps = videoSendFps;
        report.videoRecvBitrate = format(videoRecvKbps);
        report.videoRecvFps = videoRecvFps;
        report.audioSendBitrate = format(audioSendKbps);
        report.audioRecvBitrate = format(audioRecvKbps);
        report.videoLossRate = videoLossRate;
        report.audioLossRate = audioLossRate;
        report.cpu = String.valueOf(cpu);
        report.videoSendResolutionHeight = vHeight;
        report.videoSendResolutionWidth = vWidth;
    }

    public void updateVideoRenderTimestamp(long renderTime) {
        lastRenderTimestamp = renderTime;
    }

    /**
     * Locked because upload drains the same list.
     */
    public void updateVideoStutterInfo(long stutterTimeS, long stutterDuration) {
        synchronized (videoStutters) {
            videoStutters.add(new long[] {stutterTimeS, stutterDuration});
        }
    }

    /**
     * Chooses the phase 2 intervals once a positive step2StartTime has passed, does nothing before
     * step1StartTime, adds a sample when the sample interval has elapsed and uploads when the
     * upload interval has elapsed. Example: step1 0, sampleInterval1 2 and interval1 10, with a
     * round every second, give a sample every 2 s and an upload about every 10 s.
     */
    private void sample() {
        if (config == null || !reporting) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long sinceStart = (now - streamStart) / 1000;
        boolean step2 = config.step2StartTime > 0 && sinceStart >= config.step2StartTime;
        if (sinceStart < config.step1StartTime) {
            return;
        }
        int sampleInterval = step2 ? config.sampleInterval2 : config.sampleInterval1;
        int uploadInterval = step2 ? config.interval2 : config.interval1;
        // An interval of 0 or less turns that action off.
        if (sampleInterval > 0 && now - lastSample >= sampleInterval * 1000L) {
            lastSample = now;
            JSONObject sample = new JSONObject();
            sample.put("ts", System.currentTimeMillis());
            sample.put("sendKbps", format(totalSendKbps));
            sample.put("recvKbps", format(totalRecvKbps));
            sample.put("rtt", format(rttMs));
            sample.put("cpu", cpu);
            sample.put("width", vWidth);
            sample.put("height", vHeight);
            synchronized (samples) {
                samples.add(sample);
            }
        }
        if (uploadInterval > 0 && now - lastUpload >= uploadInterval * 1000L) {
            upload();
        }
    }

    /**
     * Builds one quality report from the pending samples and stutters, clears both under their
     * locks, and sends it even when both are empty.
     */
    private void upload() {
        JSONObject report = new JSONObject();
        report.put("type", isPublish ? "publish" : "subscribe");
        report.put("route", route);
        synchronized (samples) {
            report.put("samples", new JSONArray(new ArrayList<Object>(samples)));
            samples.clear();
        }
        synchronized (videoStutters) {
            JSONArray stutters = new JSONArray();
            for (long[] stutter : videoStutters) {
                stutters.add(stutter[0] + ":" + stutter[1]);
            }
            report.put("videoStutters", stutters);
            videoStutters.clear();
        }
        // The audio duration lists are copied but left in place, so each upload carries their
        // whole contents.
        report.put("audioRecordCaton", new JSONArray(new ArrayList<Object>(audioRecordCatonDurationMs)));
        report.put("audioTrackCaton", new JSONArray(new ArrayList<Object>(audioTrackCatonDurationMs)));
        // Every upload path restarts the upload timer, including on-demand and stop uploads.
        lastUpload = SystemClock.elapsedRealtime();
        send(MSG_QUALITY, report.toJSONString());
    }

    private void send(int what, String report) {
        if (taskHandler == null) {
            return;
        }
        // Message.obtain takes a message from the platform's pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = what;
        message.obj = new ReportInfo<I>(report, extraInfo);
        taskHandler.sendMessage(message);
    }

    /**
     * Math.round rounds halves up, so 249.5 gives 250.
     */
    private static String format(double value) {
        return String.valueOf(Math.round(value));
    }

    /**
     * Parses as a double and then truncates toward zero, so 359.7 gives 359.
     */
    private static int toInt(String value) {
        return (int) toDouble(value);
    }

    /**
     * Any parse failure, including a null value, gives 0.
     */
    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
