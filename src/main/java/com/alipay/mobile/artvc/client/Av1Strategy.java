/*
 * Process-wide singleton that decides whether AV1 video decoding and encoding are allowed. init
 * applies CPU-core baselines from the Av1StrategyExperiment config. Afterwards, onPublishStats and
 * onSubscribeStats feed bitrate and encode/decode delays into three LimiteStrategyUtil instances,
 * whose onAver callbacks flip the bandwidth and cost flags and recompute both decisions. Decode is
 * always recomputed before encode because the encode result depends on enableAv1Decode, and each
 * recomputation not caused by INIT is reported to the Av1StrategyListener.
 */
package com.alipay.mobile.artvc.client;

import androidx.annotation.NonNull;

import com.alipay.mobile.artvc.config.Av1StrategyExperiment;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utils.LimiteStrategy.LimiteStrategyUtil;
import com.alipay.mobile.artvc.utils.LimiteStrategy.LimiteStrategyUtilListener;

public class Av1Strategy {

    private final String TAG = "Av1Strategy";
    /**
     * Built eagerly at class load, so the constructor reads ConfigManager's experiment and the
     * core count before any caller can run init.
     */
    private static volatile Av1Strategy av1Strategy = new Av1Strategy();
    private final int cpuCores;//全局的
    public final LimiteStrategyUtil bdwLimit;
    public final LimiteStrategyUtil encCostLimit;
    public final LimiteStrategyUtil decCostLimit;
    private final Av1StrategyExperiment experiment;

    private boolean disableUpdate = false;

    private boolean enableAv1Encode = true;
    private boolean enableAv1Decode = true;

    /**
     * Starts false, so encoding keeps its initial true value until a low-bandwidth average
     * arrives; this flag only gates switching encoding back on.
     */
    private boolean bdwTryEnable = false;
    /**
     * The two cost flags are only ever set to false in this class, so once an average exceeds its
     * threshold the matching path stays off.
     */
    private boolean encCostEnable = true;
    private boolean decCostEnable = true;
    private boolean encBaseLine = true;
    private boolean decBaseLine = true;
    private boolean isInited = false;

    private Av1StrategyListener listener;

    private Av1Strategy() {
        cpuCores = Runtime.getRuntime().availableProcessors();
        Log.I(TAG, "cpuCores = " + cpuCores);

        experiment = ConfigManager.getInstance().getAv1StrategyExperiment();
        bdwLimit = new LimiteStrategyUtil(experiment.maxArraySize, "bdwLimit", new LimiteStrategyUtilListener() {
            @Override
            public void onAver(double aver) {
                // A value at or below bandwidthThreshold allows encoding to be switched back on; a
                // higher value only clears the flag and triggers no recheck, so the current
                // decisions are kept.
                if (aver <= experiment.bandwidthThreshold) {
                    bdwTryEnable = true;
                    checkAv1DecodeEnabled(Av1StrategyChangeReason.BANDWIDTH_USAGE);
                    checkAv1EncodeEnabled(Av1StrategyChangeReason.BANDWIDTH_USAGE);
                } else {
                    bdwTryEnable = false;
                }
            }
        });

        encCostLimit = new LimiteStrategyUtil(experiment.maxArraySize, "encCostLimit", new LimiteStrategyUtilListener() {
            @Override
            public void onAver(double aver) {
                if (aver > experiment.encodeMsThreshold) {
                    encCostEnable = false;
                    checkAv1DecodeEnabled(Av1StrategyChangeReason.ENCODE_TIME_COAST);
                    checkAv1EncodeEnabled(Av1StrategyChangeReason.ENCODE_TIME_COAST);
                }
            }
        });

        decCostLimit = new LimiteStrategyUtil(experiment.maxArraySize, "decCostLimit", new LimiteStrategyUtilListener() {
            @Override
            public void onAver(double aver) {
                if (aver > experiment.decodeMsThreshold) {
                    decCostEnable = false;
                    checkAv1DecodeEnabled(Av1StrategyChangeReason.DECODE_TIME_COAST);
                    checkAv1EncodeEnabled(Av1StrategyChangeReason.DECODE_TIME_COAST);
                }
            }
        });
    }

    public void setListener(Av1StrategyListener listener) {
        this.listener = listener;
    }


    /**
     * Decode requires both the CPU baseline and an acceptable decode cost; with reason INIT the
     * result is stored but the listener is not told.
     */
    private void checkAv1DecodeEnabled(Av1StrategyChangeReason reason) {
        if (decBaseLine && decCostEnable) {
            enableAv1Decode = true;
        } else {
            enableAv1Decode = false;
        }
        Log.D(TAG, "onDecChangeTo " + this + " ,reason=" + reason);
        if (reason != Av1StrategyChangeReason.INIT) {
            if (listener != null) {
                listener.onDecChangeTo(enableAv1Decode, reason);
            } else {
                Log.E(TAG, "listener == null");
            }
        }
    }

    private void checkAv1EncodeEnabled(Av1StrategyChangeReason reason) {
        // Any failing condition turns encoding off, but all passing turns it on only when
        // bdwTryEnable is set; otherwise the previous value is kept. Disabling decode therefore
        // also disables encode.
        if (encBaseLine && enableAv1Decode && encCostEnable) {
            if (bdwTryEnable) {
                enableAv1Encode = true;
            }
        } else {
            enableAv1Encode = false;
        }
        Log.D(TAG, "onEncChangeTo " + this + " ,reason=" + reason);
        if (reason != Av1StrategyChangeReason.INIT) {
            if (listener != null) {
                listener.onEncChangeTo(enableAv1Encode, reason);
            } else {
                Log.E(TAG, "listener == null");
            }
        }
    }

    public static Av1Strategy getInstance() {
        return av1Strategy;
    }

    public synchronized void init() {
        isInited = true;
        // Example: 4 cores with minCpuCoresForDecode of 6 clears decBaseLine, so decode and,
        // through it, encode are both disabled.
        if (cpuCores < experiment.minCpuCoresForDecode) {
            decBaseLine = false;
        }
        if (cpuCores < experiment.minCpuCoresForEncode) {
            encBaseLine = false;
        }
        checkAv1DecodeEnabled(Av1StrategyChangeReason.INIT);
        checkAv1EncodeEnabled(Av1StrategyChangeReason.INIT);
        Log.D(TAG, "decBaseLine=" + decBaseLine + " encBaseLine=" + encBaseLine);
    }

    public synchronized boolean isAv1DecodeEnabled() {
        return enableAv1Decode;
    }

    public synchronized boolean isAv1EncodeEnabled() {
        return enableAv1Encode;
    }

    public synchronized boolean isInited() {
        return isInited;
    }

    public synchronized void onPublishStats(String trackid, Boolean is_video, String codec, int sendBitrate, int encodeDelay) {
        // Stats are ignored before init, while disableUpdate is set, and when is_video is false or
        // null.
        if (!isInited || disableUpdate) {
            return;
        }
        if (is_video == null || is_video == false) {
            return;
        }

        // Send bitrate feeds the bandwidth average for every codec, while encode delay counts only
        // for AV1 tracks; zero or negative samples are skipped.
        if (sendBitrate > 0) {
            bdwLimit.update(sendBitrate);
        }

        if (encodeDelay > 0) {
            if ("AV1".equals(codec)) {
                encCostLimit.update(encodeDelay);
            }
        }
    }

    public synchronized void onSubscribeStats(String trackid, Boolean is_video, String codec, int decodeDelay) {
        if (!isInited || disableUpdate) {
            return;
        }
        if (is_video == null || is_video == false) {
            return;
        }

        // Only positive decode delays from AV1 video tracks feed the decode-cost average.
        if (decodeDelay > 0) {
            if ("AV1".equals(codec)) {
                decCostLimit.update(decodeDelay);
            }
        }
    }

    /**
     * Lists all flags; the check methods log it on each recomputation.
     */
    @NonNull
    @Override
    public String toString() {
        return "Av1Strategy" + "{" +
                "enableAv1Encode=" + enableAv1Encode +
                ",enableAv1Decode=" + enableAv1Decode +
                ",bdwTryEnable=" + bdwTryEnable +
                ",encCostEnable=" + encCostEnable +
                ",decCostEnable=" + decCostEnable +
                ",encBaseLine=" + encBaseLine +
                ",decBaseLine=" + decBaseLine +
                "}";
    }

    public interface Av1StrategyListener {
        void onDecChangeTo(boolean enable, Av1StrategyChangeReason reason);

        void onEncChangeTo(boolean enable, Av1StrategyChangeReason reason);
    }
}
