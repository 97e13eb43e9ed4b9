/*
 * Reports the outcome of loading a noise-suppression audio plugin and hands the plugin or a
 * failure to the caller. downloadMindalgo checks the audio-process config, starts a timer and
 * tries to build the plugin from classes on the local classpath. Every outcome goes through
 * finish, which marks the load as done, clears the bundle reference and sends one
 * BUNDLE_LOAD_EVENT unless the rate limiter refuses it. The isFinished flag decides whether a
 * later plugin error becomes the load failure or a separate MINDALGO_EVENT.
 */
package com.alipay.mobile.artvc.plugin;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.client.ReportEventToServerListener;
import com.alipay.mobile.artvc.config.AudioProcessConfig;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.constants.MindalgoCodes;
import com.alipay.mobile.artvc.constants.ReportEventEnum;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utils.MindalgoRequireBundle;
import com.alipay.mobile.artvc.utils.TimesLimiter;
import com.alipay.mobile.artvc.utils.ToolSet;
import com.alipay.mobile.artvcs.dynamic.api.MindAudioProcPluginProtocol;
import com.alipay.mobile.artvcs.dynamic.api.MindalgoEventListener;
import com.alipay.mobile.mindalgo.plugin.MindAudioProcPlugin;

import java.io.File;
import java.util.Map;

public class MindalgoPluginFactory {
    public static final String TAG = "MindalgoPluginFactory";
    /**
     * Marks that no end time has been recorded; finish then reports this value as the duration
     * instead of a difference.
     */
    private final long INVALID_TIME = -44444L;
    @NonNull
    private ReportEventToServerListener reportEventToServerListener;
    private HandlerWrapper handler;
    public long beginTime;
    public long endTime = -44444L;
    /**
     * Set false when a load starts and true in finish; leaveRoom and the plugin error callback
     * both branch on it.
     */
    public boolean isFinished;
    private boolean isPluginExist = false;
    public MindalgoRequireBundle mindalgoRequireBundle = null;

    /**
     * Shared by every finish call; when it refuses, the load event is dropped but the finished
     * state is still set.
     */
    public final TimesLimiter timesLimiter = new TimesLimiter(10000, 10);

    public MindalgoPluginFactory(@NonNull ReportEventToServerListener reportEventToServerListener, @NonNull HandlerWrapper handler) {
        this.reportEventToServerListener = reportEventToServerListener;
        this.handler = handler;
    }

    /**
     * Exactly one of the two callbacks is called for each finish in the load paths below.
     */
    public interface OnResultListener {
        void onSuccess(MindAudioProcPluginProtocol plugin);
        void onFail();
    }

    private void createAlipayMindalgoPlugin(final OnResultListener listener, MindalgoEventListener mindalgoEventListener) {
        mindalgoRequireBundle = new MindalgoRequireBundle(handler);
        this.isPluginExist = mindalgoRequireBundle.isBundleExist();
        mindalgoRequireBundle.createPlugin(new MindalgoRequireBundle.BundleEventListener() {
            @Override
            public void onLoadSuccess(MindAudioProcPluginProtocol plugin) {
                finish(MindalgoCodes.SUCCESS, "alipay");
                listener.onSuccess(plugin);
            }

            @Override
            public void onLoadFail(String fail) {
                finish(MindalgoCodes.LOAD_FAILED, fail);
                listener.onFail();
            }

            @Override
            public void onDownloadFinished(boolean success, String msg) {
                Log.D(TAG, "onDownloadFinished success=" + success + " msg=" + msg);
                endTime = System.currentTimeMillis();
                if (!success) {
                    finish(MindalgoCodes.DOWNLOAD_FAILED, msg);
                    listener.onFail();
                }
            }

            @Override
            public void onLeaveRoomBreak() {
                finish(MindalgoCodes.DOWNLOAD_UNFINISHED, "");
                listener.onFail();
            }
        }, mindalgoEventListener);
    }

    /**
     * Checks, in order, that the plugin class exists, that a context exists and that assets and
     * cache dir are available; each failing step reports its own code and stops.
     */
    private void createMpaasMindalgoPlugin(OnResultListener listener, MindalgoEventListener mindalgoEventListener) {
        Context context = ContextUtility.getContext();
        Log.D(TAG, "createMpaasMindalgoPlugin ctx=" + context);
        if (!ToolSet.isMindalgoClassExists()) {
            finish(MindalgoCodes.MPAAS_NO_PLUGIN, "");
            listener.onFail();
        } else {
            // Set before the context checks, so later load failures still report exist=1.
            isPluginExist = true;
            if (context == null) {
                finish(MindalgoCodes.LOAD_FAILED, "context == null");
                listener.onFail();
            } else {
                AssetManager assetManager = context.getAssets();
                File cacheFile = context.getCacheDir();

                // Both are passed into the plugin constructor, so either being null counts as a
                // load failure.
                if (assetManager != null && cacheFile != null) {
                    // finish runs before the listener so the report and isFinished are in place
                    // before the caller gets the plugin.
                    finish(MindalgoCodes.SUCCESS, "mpaas");
                    listener.onSuccess(new MindAudioProcPlugin(mindalgoEventListener, assetManager, cacheFile));
                } else {
                    finish(MindalgoCodes.LOAD_FAILED, "assetManager=" + assetManager + ",cacheFile=" + cacheFile);
                    listener.onFail();
                }
            }
        }
    }

    /**
     * Resets state before the limiter check, so a limited report still ends the load and makes
     * leaveRoom a no-op.
     */
    private void finish(MindalgoCodes code, String msg) {
        Log.D(TAG, "finish,code=" + code + " msg=" + msg);
        isFinished = true;
        mindalgoRequireBundle = null;

        if (!timesLimiter.updateAndCheck()) {
            Log.W(TAG, "timesLimit!");
            handler.onCatch(TAG + ":timesLimit");
            return;
        }

        JSONObject loadData = new JSONObject();
        // With endTime at the sentinel the duration is reported as the sentinel; otherwise, for
        // example begin 1000 and end 1350, it is 350.
        loadData.put("duration", endTime == INVALID_TIME ? INVALID_TIME : (endTime - beginTime));
        loadData.put("exist", isPluginExist ? 1 : 0);
        loadData.put("bdName", "mindalgo");
        loadData.put("code", code.code);
        loadData.put("msg", msg);

        reportEventToServer(ReportEventEnum.BUNDLE_LOAD_EVENT, code == MindalgoCodes.SUCCESS, loadData);
    }

    private void reportEventToServer(ReportEventEnum event, boolean isSuccess, Map params) {
        reportEventToServerListener.reportEventToServer(event, isSuccess, params);
    }

    /**
     * Resets the finished flag and end time first, so a repeated call starts a fresh load and its
     * errors route to finish again.
     */
    public void downloadMindalgo(final OnResultListener listener) {
        Log.I(TAG, "downloadMindalgo");
        isFinished = false;
        endTime = INVALID_TIME;
        AudioProcessConfig audioProcessConfig = new AudioProcessConfig();
        ConfigManager.getInstance().registerSubConfig(audioProcessConfig);
        // Disabled by config: reports a failed load with duration 0 and exist -1, calls onFail and
        // never creates a plugin or calls finish.
        if (!audioProcessConfig.enableAINoiseSuppression) {
            Log.I(TAG, "do not requireBundle");
            JSONObject loadData = new JSONObject();
            loadData.put("duration", 0);
            loadData.put("exist", -1);
            loadData.put("bdName", "mindalgo");
            loadData.put("code", MindalgoCodes.CONFIG_DISABLE.code);
            loadData.put("msg", "room");
            reportEventToServer(ReportEventEnum.BUNDLE_LOAD_EVENT, false, loadData);
            listener.onFail();
            return;
        }

        // Start time for the duration that finish computes.
        beginTime = System.currentTimeMillis();
        final OnResultListener mpaasListener = listener;

        createMpaasMindalgoPlugin(mpaasListener, new MindalgoEventListener() {
            @Override
            public void onError(String tag, String msg) {
                Log.E(tag, msg);
                Log.E("debug", tag + ":" + msg + " isFinished=" + isFinished);
                // After the load has finished, errors are reported as plugin events; during
                // loading the first error ends the load as LOAD_FAILED, and because finish sets
                // isFinished, any further error takes the first branch.
                if (isFinished) {
                    JSONObject data = new JSONObject();
                    data.put("msg", tag + ":" + msg);
                    reportEventToServer(ReportEventEnum.MINDALGO_EVENT, false, data);
                } else {
                    finish(MindalgoCodes.LOAD_FAILED, tag + ":" + msg);
                }
            }

            @Override
            public void onInfo(String tag, String msg) {
                Log.I(tag, msg);
            }

            @Override
            public void onWarn(String tag, String msg) {
                Log.W(tag, msg);
            }

            @Override
            public void onDebug(String tag, String msg) {
                Log.D(tag, msg);
                Log.W("debug", msg);
            }
        });

    }

    /**
     * Has no effect once the load is finished, because finish also clears the bundle reference.
     */
    public void leaveRoom() {
        if (isFinished) {
            return;
        }
        try {
            if (mindalgoRequireBundle != null) {
                mindalgoRequireBundle.leaveRoom();
            }
        } catch (NullPointerException ignore) {

        }
    }

}
