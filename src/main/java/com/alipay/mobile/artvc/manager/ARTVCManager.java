/*
 * Wraps one AlipayRtcClient in a facade that creates the client lazily, forwards calls to it, and
 * passes its callbacks on to an ARTVCEventListener and an optional ARTVCEventExtendListener,
 * reporting selected events to the server on the way. A successful room entry starts device
 * monitors and a foreground service through the main-thread handler, and onLeaveRoom and clean()
 * tear them down again. A UserLeaveHintMonitor drives background behaviour: muting camera or mic
 * sends according to business config, opening or closing a floating window, and deferring the
 * foreground-service start until the app is in front. Local mute state and video degradation
 * preferences are cached here so they can be restored or reapplied later.
 */
package com.alipay.mobile.artvc.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.alipayLog.AlipayLog;
import com.alipay.mobile.artvc.alipayReport.AlipayReporter;
import com.alipay.mobile.artvc.client.ARTVCView;
import com.alipay.mobile.artvc.client.AlipayRtcClient;
import com.alipay.mobile.artvc.client.AlipayRtcClientEventExtendListener;
import com.alipay.mobile.artvc.client.AlipayRtcClientEventListener;
import com.alipay.mobile.artvc.client.AppRTCAudioManager;
import com.alipay.mobile.artvc.client.AudioListener;
import com.alipay.mobile.artvc.client.RemoteUserEventListener;
import com.alipay.mobile.artvc.client.UnpublishFinishListener;
import com.alipay.mobile.artvc.client.UnsubscribeFinishListener;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.config.FgServiceConfig;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.ReportEventEnum;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;
import com.alipay.mobile.artvc.constants.VideoProfile;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceRegisterReq;
import com.alipay.mobile.artvc.engine.FloatingWindowEventListener;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.monitor.CpuMonitor;
import com.alipay.mobile.artvc.monitor.InterruptMonitor;
import com.alipay.mobile.artvc.monitor.NetMonitor;
import com.alipay.mobile.artvc.monitor.RunnableWithFgbg;
import com.alipay.mobile.artvc.monitor.UserLeaveConditionEnum;
import com.alipay.mobile.artvc.monitor.UserLeaveHintMonitor;
import com.alipay.mobile.artvc.params.AlipayRtcOptions;
import com.alipay.mobile.artvc.params.CreateRoomParams;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.FgServiceParams;
import com.alipay.mobile.artvc.params.InviteInfo;
import com.alipay.mobile.artvc.params.InviteParams;
import com.alipay.mobile.artvc.params.JoinRoomParams;
import com.alipay.mobile.artvc.params.LocalAudioInfo;
import com.alipay.mobile.artvc.params.LocalVideoInfo;
import com.alipay.mobile.artvc.params.Msg4Receive;
import com.alipay.mobile.artvc.params.Msg4Send;
import com.alipay.mobile.artvc.params.ParticipantInfo;
import com.alipay.mobile.artvc.params.ParticipantLeaveInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.RemoteAudioInfo;
import com.alipay.mobile.artvc.params.RemoteVideoInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteParam;
import com.alipay.mobile.artvc.params.ReportEventMsg;
import com.alipay.mobile.artvc.params.RoomInfo;
import com.alipay.mobile.artvc.params.ScreenCaptureServiceCfg;
import com.alipay.mobile.artvc.params.SubscribeConfig;
import com.alipay.mobile.artvc.params.UnpublishConfig;
import com.alipay.mobile.artvc.params.UnsubscribeConfig;
import com.alipay.mobile.artvc.report.ReportInterface;
import com.alipay.mobile.artvc.report.ReportManager;
import com.alipay.mobile.artvc.statistic.RealTimeStatisticReport;
import com.alipay.mobile.artvc.statistic.StatisticInfoForDebug;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.AppCommonUtility;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utilities.ListenerManager;
import com.alipay.mobile.artvc.utils.InfoManager;
import com.alipay.mobile.artvc.utils.ServiceForeground;
import com.alipay.mobile.artvc.utils.ToolSet;
import com.alipay.mobile.artvc.utils.floating.FloatingManager;
import com.alipay.mobile.artvc.websocket.WebSocketProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xwebrtc.RtpParameters;
import org.xwebrtc.audio.WebRtcAudioRecord;

/**
 * State is touched from calling threads and from runnables posted to the main looper. The lock on
 * mutexObject guards client creation. The instance monitor guards the updateMediaStatus overloads,
 * initFloatingManager, floatManagerLeaveRoom and the entry points that start and stop the service.
 */
public class ARTVCManager {

    private static final String TAG = "ARTVCManager";
    /**
     * Built at most once per instance by initRtcClient. Some public methods call initRtcClient
     * first so that a client exists; the rest do nothing while this is null. clean() leaves it in
     * place, so the same client is reused after a clean.
     */
    private AlipayRtcClient rtcClient = null;
    /**
     * Lock shared by initRtcClient and the updateMonitor call in initMonitor, so a client created
     * on one thread and monitors pushed from the main thread see one consistent reference.
     */
    private final Object mutexObject = new Object();
    /**
     * Started in the constructor and handed to every AlipayRtcClient built here. Nothing in this
     * class quits it.
     */
    private HandlerThread clientHandlerThread;
    /**
     * Written by createRoom, joinRoom and setAlipayRtcOptions together with currentSubBiz. Both
     * act as lookup keys for the background, floating-window and Blox configs, so they must be set
     * before those configs are read.
     */
    private String currentBizName = null;
    private String currentSubBiz = null;
    private ConfigManager configManager;
    /**
     * Bound to the main looper. Monitor setup and teardown, foreground-service start and stop, and
     * runOnFg without an explicit handler all post here, so these steps run in the order they were
     * posted.
     */
    private HandlerWrapper mainThreadHandler;
    /**
     * Created in initLogger, which the constructor runs before initRtcClient. The client and any
     * later signal sender therefore always receive a non-null manager.
     */
    private ReportManager reportManager = null;

    /**
     *
     * key:视频源 value:是否开启
     */
    private Map<PublishVideoSource, Boolean> publishVideoStatus = new HashMap<>();

    /**
     *
     * key:麦克风 value:是否开启
     */
    private Map<PublishAudioSource, Boolean> publishAudioStatus = new HashMap<>();
    /**
     *
     * key:feedId value:是否开启
     */
    private Map<String, Boolean> subscribeVideoStatus = new HashMap<>();
    /**
     * Keyed by feedId like subscribeVideoStatus. The three-argument updateMediaStatus picks
     * between the two maps by its isVideo flag.
     */
    private Map<String, Boolean> subscribeAudioStatus = new HashMap<>();
    /**
     * Built by initMonitor on Android 12 and later. It is run when onRequestPermissionsResult sees
     * request code 1028, so the audio manager starts only after that result arrives. clean() nulls
     * it, which makes a later 1028 result go to the client instead.
     */
    private Runnable startAudioManagerRunnable;
    /**
     * Created on the main thread in initMonitor and stopped and nulled in releaseMonitor.
     * initRtcClient passes whatever value it holds at that moment, often null, and initMonitor
     * later hands the real instance over through updateMonitor.
     */
    private AppRTCAudioManager audioManager;
    private ARTVCEventListener eventListener;
    private ARTVCEventExtendListener eventExtendListener;
    /**
     * Set true by onEnterRoom with code 0 or by any onRoomInfo, and set false only by leaveRoom().
     * Background muting runs only while it is true, and floating-window auto open and close are
     * forced on while it is false.
     */
    private boolean isInRoom = false;
    private UserLeaveHintMonitor userLeaveHintMonitor;
    /**
     * Holds the defaults from resetDegradationPreference until
     * setPublishVideoDegradationPreference overwrites them. Each PUBLISH_SUCCESS reapplies the
     * entry for its source, and the getter falls back to this map when the client reports
     * UNDEFINED.
     */
    private HashMap<PublishVideoSource, Integer> degradationPreferenceMap = new HashMap<>();
    private InterruptMonitor interruptMonitor;
    /**
     * Last selected device reported through audioManagerEvents.onAudioDeviceChanged.
     */
    private AppRTCAudioManager.AudioDevice currentAudioDevice;
    /**
     * Chooses SPEAKER_PHONE when true and EARPIECE when false as the expected device when the
     * audio manager starts. clean() and onLeaveRoom reset it to true.
     */
    private boolean isEnableSpeaker = true;
    private NetMonitor netMonitor;
    private CpuMonitor cpuMonitor;
    private RemoteUserEventListener remoteUserEventListener;
    private SignalSender signalSender;
    /**
     * Set true before a start attempt and false before a stop attempt, both on the main thread, so
     * repeated posted starts or stops are skipped. It stays true even if the start threw.
     */
    private boolean isServiceForegroundCreated = false;
    /**
     * Class used for the last start, remembered so the stop builds its Intent for the same service
     * class.
     */
    private Class serviceForegroundClaz = null;
    private MrtcWakeLock mrtcWakeLock;
    /**
     * Caller-supplied options for the foreground service, read when the service starts. A non-null
     * enable overrides FgServiceConfig.enable, and empty texts fall back to a fixed default label.
     * clean() replaces it with a fresh instance.
     */
    private FgServiceParams fgServiceParams = new FgServiceParams();
    private FloatingWindowEventListener floatingWindowEventListener = null;

    /**
     * The handler thread must be running before initRtcClient hands it to the client, and
     * initLogger must create reportManager before the client receives it. Both leave-hint
     * listeners are registered, so every leave or return triggers both the muting logic and the
     * floating-window logic. signalSender is still null here, so the first client gets null until
     * setSignalSender supplies one.
     */
    public ARTVCManager(ARTVCEventListener eventListener) {
        this.eventListener = eventListener;
        clientHandlerThread = new HandlerThread("alipay_rtc_client_thread");
        clientHandlerThread.start();
        this.mainThreadHandler = new HandlerWrapper(new Handler(Looper.getMainLooper()), null);
        initLogger();
        initConfig();
        userLeaveHintMonitor = new UserLeaveHintMonitor();
        userLeaveHintMonitor.setListener(userLeaveHintListener);
        userLeaveHintMonitor.setListener(userLeaveHintFloatingManagerListener);
        resetDegradationPreference();
        Log.I(TAG, "ARTVCManager");
        initRtcClient();
    }

    /**
     * Does nothing while no client exists; the focus mode is not stored for a client created
     * later.
     */
    public void changeFocusMode(String focusMode) {
        if (rtcClient != null) {
            rtcClient.changeFocusMode(focusMode);
        }
    }

    /**
     * Resets per-session state but keeps rtcClient and the handler thread. The service stop and
     * most monitor teardown are posted to the main thread, while listeners, floating manager,
     * config, degradation defaults, InfoManager values, WebSocket config and reporter are cleared
     * at once.
     */
    public void clean() {
        this.startAudioManagerRunnable = null;
        stopServiceForeground();
        this.floatingWindowEventListener = null;
        Log.I(TAG, "cleanARtcManager");
        isEnableSpeaker = true;
        fgServiceParams = new FgServiceParams();
        ListenerManager.clear();
        if (rtcClient != null) {
            rtcClient.clean();
        }
        // Stopped synchronously here, so the runnable posted by releaseMonitor then finds it null
        // and skips it.
        if(interruptMonitor != null) {
            interruptMonitor.stopMonitor();
            interruptMonitor = null;
        }
        releaseMonitor();
        // With the manager dropped, the next createRoom or joinRoom builds a fresh one through
        // initFloatingManager if the floating-window config still allows it.
        floatingManager=null;
        configManager.clean();
        // Restores camera and custom to BALANCED and screen to MAINTAIN_RESOLUTION, discarding any
        // values the caller set during the session.
        resetDegradationPreference();
        InfoManager.getInstance().clean();
        WebSocketProcessor.cleanWssConfig();
        setReportInterface(null);
        userLeaveHintMonitor.resetForegroud(true);

    }

    /**
     * The field is copied to a local so that a concurrent clean() nulling it cannot swap the
     * reference between the check and the call. Exceptions from the manager are only logged.
     */
    public void closeFloatingWindow() {
        final FloatingManager fmp = floatingManager;
        try {
            if (fmp != null) {
                fmp.onAppResume();
            }
        } catch (Exception e) {
            Log.W(TAG, e.getMessage());
        }
    }

    /**
     * Writes to the process-wide InfoManager singleton, so the value is visible to every instance
     * and is wiped by clean().
     */
    public void config(String key, Object value) {
        InfoManager.getInstance().put(key, value);
    }

    /**
     * Passing null restores a fresh FgServiceParams. The values take effect at the next
     * foreground-service start, because doStartServiceForeground and configFgService read them
     * only then.
     */
    public void configFgService(FgServiceParams params) {
        fgServiceParams = params == null ? new FgServiceParams() : params;
    }

    /**
     * Only cfg.icon is stored, under the "ScreenIcon" key; no other field of the config is read
     * here.
     */
    public void configScreenCaptureService(@NonNull ScreenCaptureServiceCfg cfg){
        InfoManager.getInstance().put("ScreenIcon",cfg.icon);
    }

    /**
     * The pre-build flag is set even when no signal sender has been supplied, in which case
     * nothing connects.
     */
    public void connectToServerIfcould() {
        StatsGlobalReportManager.getInstance().roomReporter.isPreBuild = 1;
        if(signalSender != null) {
            signalSender.connect();
        }
    }

    /**
     * Biz names are stored before initFloatingManager because the floating-window config is looked
     * up by them. If a floating manager exists, the real create waits for its permission check to
     * call onCheckEnd; otherwise it runs at once. Both paths call beforeCreateJoinRoom first.
     */
    public void createRoom(CreateRoomParams params) {
        Log.I(TAG, "createRoom");
        if (rtcClient == null) {
            // createRoom之前没有初始化，临时初始化
            initRtcClient();
        }
        StatsGlobalReportManager.getInstance().roomReporter.roomUid = params.uid;
        StatsGlobalReportManager.getInstance().roomReporter.isJoin = false;
        StatsGlobalReportManager.getInstance().roomReporter.bizname = params.bizName;
        StatsGlobalReportManager.getInstance().roomReporter.subbiz = params.subBiz;
        // Start timestamp of room entry; onRoomInfo later records inRoomE as the end.
        StatsGlobalReportManager.getInstance().roomReporter.inRoomB = System.currentTimeMillis();
        currentBizName = params.bizName;
        currentSubBiz = params.subBiz;
        initFloatingManager();
        // The local copy pins the manager that receives the permission check even if the field
        // changes afterwards.
        final FloatingManager floatingManager = this.floatingManager;
        if (floatingManager != null) {
            floatingManager.createOrJoinRoom(new FloatingManager.OnFloatingPermissionCheckListener() {
                @Override
                public void onCheckEnd() {
                    beforeCreateJoinRoom();
                    // Runs inside the callback, so it uses whatever client the field holds when
                    // the check ends, not when createRoom was called.
                    rtcClient.createRoom(params);
                }
            }, ContextUtility.getContext());
        } else {
            beforeCreateJoinRoom();
            rtcClient.createRoom(params);
        }
    }

    /**
     * initRtcClient returns at once when a client exists, so calling it unconditionally only
     * guarantees there is one. The Long result comes straight from the client, and responses
     * arrive through artvcEventExtendListener.onCustomRawResp.
     */
    public Long customRawRequest(int op, JSONObject request) {
        Log.D(TAG, "customRawRequest op=" + op);
        initRtcClient();
        return rtcClient.customRawRequest(op, request);
    }

    public void doRegister(DeviceRegisterReq params) {
        Log.I(TAG, "doRegister");
        if (rtcClient == null) {
            // 没有初始化，临时初始化
            initRtcClient();
        }
        // A client is guaranteed to exist at this point because initRtcClient ran above if needed.
        rtcClient.doRegister(params);
    }

    /**
     * The flag is stored even without a client, so a later initMonitor starts the audio manager
     * with the matching expected device.
     */
    public void enableSpeaker(boolean enable) {
        Log.I(TAG, "enableSpeaker");
        this.isEnableSpeaker = enable;
        if (rtcClient != null) {
            rtcClient.enalbeSpeaker(enable);
        }
    }

    public HandlerThread getClientHandlerThread() {
        return this.clientHandlerThread;
    }

    /**
     * Returns null when no client exists.
     */
    public PublishConfig getCurrentAutoPublishConfig() {
        Log.I(TAG, "getCurrentAutoPublishConfig");
        if (rtcClient != null) {
            return rtcClient.getCurrentAutoPublishConfig();
        }
        else {
            return null;
        }
    }

    /**
     * Each known key reads one value. "useBloxRender" depends on the current biz names,
     * "ConfigInited" reads "no" as set in initConfig until something overwrites it, and any
     * unknown key yields an empty string.
     */
    public String getDebugInfo(String key) {
        switch (key) {
            case "useBloxRender":
                boolean useBloxRender = ConfigManager.getInstance().getBloxExperiment().getParams(currentBizName, currentSubBiz).enable;
                return useBloxRender+"";
            case "ConfigInited":
                return InfoManager.getInstance().getString("ConfigInited");
            case "grayV":
                return InfoManager.getInstance().getString("grayV");
            case "grayParse":
                return InfoManager.getInstance().getString("grayParse");
            case "isMute":
                boolean isMute = WebRtcAudioRecord.isMicrophoneMute();
                return isMute+"";
            default:
                return "";
        }
    }

    /**
     * The client's value wins unless it is UNDEFINED or there is no client, in which case the
     * cached entry is used. For example, with no client the camera returns the cached BALANCED
     * value, while a client reporting MAINTAIN_FRAMERATE overrides a different cache entry.
     */
    public int getPublishVideoDegradationPreference(PublishVideoSource videoSource) {
        int ret = RtpParameters.DegradationPreference.UNDEFINED.value;
        Integer cache  = this.degradationPreferenceMap.get(videoSource);
        if (this.rtcClient != null) {
            ret = this.rtcClient.getPublishVideoDegradationPreference(videoSource);
        }

        if(ret == RtpParameters.DegradationPreference.UNDEFINED.value && cache != null) {
            ret = cache;
        }
        Log.D(TAG, "getPVideoDegradationPreference:ret=" + ret + " cache=" + cache);
        return ret;
    }

    /**
     * Returns null rather than an empty list while no client exists.
     */
    public List<ParticipantInfo> getRemoteUsers() {
        Log.I(TAG, "getRemoteUsers");
        if(rtcClient != null)
            return rtcClient.getRemoteParticipants();
        return null;
    }

    /**
     * Creates the client if needed and returns whatever string the client's invite produces.
     */
    public String invite(InviteParams params) {
        Log.I(TAG, "invite");
        if (rtcClient == null) {
            initRtcClient();
        }
        return rtcClient.invite(params);
    }

    /**
     * Reports false whenever no client exists, regardless of any earlier setting.
     */
    public boolean isAutoPublish() {
        Log.I(TAG, "isAutoPublish");
        if (this.rtcClient != null) {
            return this.rtcClient.isAutoPublish();
        }
        return false;
    }

    public boolean isAutoSubscribe() {
        Log.I(TAG, "isAutoSubscribe");
        if (this.rtcClient != null) {
            return this.rtcClient.isAutoSubscribe();
        }
        return false;
    }

    /**
     * Reports false without a client, so a preview cannot be seen as started before the client
     * exists.
     */
    public boolean isPreviewStarted(PublishVideoSource source) {
        Log.I(TAG, "isPreviewStarted");
        if (rtcClient != null) {
            return rtcClient.isPreviewStarted(source);
        }
        return false;
    }

    /**
     * Reports false without a client, even on hardware that supports the feature.
     */
    public boolean isVirtualBackgroundSupported(FeedInfo feedinfo) {
        if (rtcClient != null) {
            return rtcClient.isVirtualBackgroundSupported(feedinfo);
        }
        return false;
    }

    /**
     * Unlike joinRoom, this does nothing while no client exists.
     */
    public void joinCode(String code) {
        Log.I(TAG, "joinCode");
        if (rtcClient != null) {
            rtcClient.joinCode(code);
        }
    }

    /**
     * Same flow as createRoom, but it also records roomId and marks the statistics as a join.
     */
    public void joinRoom(JoinRoomParams params) {
        Log.I(TAG, "joinRoom");
        if (rtcClient == null) {
            // joinRoom之前没有初始化，临时初始化
            initRtcClient();
        }
        StatsGlobalReportManager.getInstance().roomReporter.roomUid = params.uid;
        StatsGlobalReportManager.getInstance().roomReporter.roomId = params.roomId;
        StatsGlobalReportManager.getInstance().roomReporter.isJoin = true;
        StatsGlobalReportManager.getInstance().roomReporter.bizname = params.bizName;
        StatsGlobalReportManager.getInstance().roomReporter.subbiz = params.subBiz;
        StatsGlobalReportManager.getInstance().roomReporter.inRoomB = System.currentTimeMillis();
        currentBizName = params.bizName;
        currentSubBiz = params.subBiz;
        initFloatingManager();
        final FloatingManager floatingManager = this.floatingManager;
        if (floatingManager != null) {
            floatingManager.createOrJoinRoom(new FloatingManager.OnFloatingPermissionCheckListener() {
                @Override
                public void onCheckEnd() {
                    beforeCreateJoinRoom();
                    rtcClient.joinRoom(params);
                }
            }, ContextUtility.getContext());

        } else {
            beforeCreateJoinRoom();
            rtcClient.joinRoom(params);
        }
    }

    /**
     * The floating manager leaves first, then the client. isInRoom is cleared right away, while
     * service and monitor teardown wait for the onLeaveRoom callback.
     */
    public void leaveRoom() {
        Log.I(TAG, "leaveRoom");

        floatManagerLeaveRoom();
        if (rtcClient != null) {
            rtcClient.leaveRoom();
        }
        isInRoom = false;
    }

    /**
     * The cache stores !mute so that USER_RETURN restores the user's own choice. Nothing is
     * recorded when no client exists.
     */
    public void muteAllLocalAudio(boolean mute) {
        Log.I(TAG, "muteAllLocalAudio");
        if (rtcClient != null) {
            rtcClient.muteAllLocalAudio(mute);

            // 更新麦克风状态
            updateMediaStatus(PublishAudioSource.AUDIO_SOURCE_MIC, !mute);
        }
    }

    /**
     * Records the camera state as !mute for restoring on USER_RETURN, and only when a client
     * exists.
     */
    public void muteAllLocalVideo(boolean mute) {
        Log.I(TAG, "muteAllLocalVideo");
        if (rtcClient != null) {
            rtcClient.muteAllLocalVideo(mute);
            // 更新摄像头状态
            updateMediaStatus(PublishVideoSource.VIDEO_SOURCE_CAMERA, !mute);
        }
    }

    public void muteAllRemoteAudio(boolean isMute) {
        Log.I(TAG, "muteAllRemoteAudio");
        if (rtcClient != null) {
            rtcClient.muteAllRemoteAudio(isMute);
        }
    }

    public void muteAllRemoteVideo(boolean isMute) {
        Log.I(TAG, "muteAllRemoteVideo");
        if (rtcClient != null) {
            rtcClient.muteAllRemoteVideo(isMute);
        }
    }

    /**
     * Only the mic source updates the cached state, so muting any other audio source has no effect
     * on what USER_RETURN restores.
     */
    public void muteLocalAudio(LocalAudioInfo info, boolean mute) {
        Log.I(TAG, "muteLocalAudio");
        if (rtcClient != null) {
            rtcClient.muteLocalAudio(info, mute);

            // 更新麦克风状态
            PublishAudioSource source = info.audioSource;
            if (source == PublishAudioSource.AUDIO_SOURCE_MIC) {
                updateMediaStatus(source, !mute);
            }
        }
    }

    /**
     * Only the camera source updates the cached state that USER_RETURN reads; other video sources
     * are forwarded without caching.
     */
    public void muteLocalVideo(LocalVideoInfo info, boolean mute) {
        Log.I(TAG, "muteLocalVideo");
        if (rtcClient != null) {
            rtcClient.muteLocalVideo(info, mute);

            // 更新摄像头状态
            PublishVideoSource source = info.videoSource;
            if (source == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                updateMediaStatus(source, !mute);
            }

        }
    }

    public void muteRemoteAudio(RemoteAudioInfo info, boolean isMute) {
        Log.I(TAG, "muteRemoteAudio");
        if (rtcClient != null) {
            rtcClient.muteRemoteAudio(info, isMute);
        }
    }

    public void muteRemoteVideo(RemoteVideoInfo info, boolean isMute) {
        Log.I(TAG, "muteRemoteVideo");
        if (rtcClient != null) {
            rtcClient.muteRemoteVideo(info, isMute);
        }
    }

    /**
     * Forwarded to the client only when one exists; otherwise the result is lost.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.I(TAG, "onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);
        if (rtcClient != null) {
            rtcClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * grantResultStr shows the first grant value, or the array reference text when the array is
     * null or empty. A result with code 1028 is consumed here only while startAudioManagerRunnable
     * is set and is then not forwarded; every other result goes to the client if one exists.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String grantResultStr = "" + (grantResults != null && grantResults.length != 0 ? grantResults[0] : grantResults);
        Log.D(TAG,"onRequestPermissionsResult: " + requestCode + " grantResults=" + grantResultStr);
        // 1028: 蓝牙连接权限的请求结果，拿到后再启动audioManager
        if (requestCode == AlipayRtcClient.REQUEST_CODE_BLUETOOTH_CONNECT && startAudioManagerRunnable != null){
            Log.D(TAG, "bluetooth_connect = " + grantResultStr);
            startAudioManagerRunnable.run();
        }
        else if (rtcClient != null) {
            rtcClient.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The int is mapped through UserLeaveConditionEnum.valueOfInt, and an unknown value is logged
     * and ignored. Valid values reach the monitor, which holds both leave-hint listeners the
     * constructor registered.
     */
    public void onUserLeaveOrReturn(int condition) {
        if(userLeaveHintMonitor != null) {
            UserLeaveConditionEnum ule = UserLeaveConditionEnum.valueOfInt(condition);
            if(ule == null) {
                Log.W(TAG, "onUserLeaveOrReturn invalid argument:" + condition);
            }
            else {
                userLeaveHintMonitor.onUserLeaveOrRetrun(ule);
            }
        }

    }

    /**
     * initFloatingManager may leave the field null when config disallows the window. Any exception
     * from the call, including one caused by a null manager, is caught and logged.
     */
    public void openFloatingWindow() {
        initFloatingManager();
        final FloatingManager fmp = floatingManager;
        try {
            fmp.onAppPause(floatingWindowEventListener);
        } catch (Exception e) {
            Log.W(TAG, e.getMessage());
        }
    }

    public void publish(PublishConfig config) {
        Log.I(TAG, "publish");
        if (rtcClient != null) {
            rtcClient.publish(config);
        }
    }

    /**
     * The log shows the array reference and its length, or null for a null array; the frame is
     * forwarded only when a client exists.
     */
    public void pushCustomVideoData(byte[] bytes, int width, int height, int rotation) {
        Log.I(TAG, "pushCustomVideoData, bytes = " + bytes + " bytes.len=" + (bytes != null ? bytes.length: null) + ", width = " + width + ", height = " + height + ", rotation = " + rotation);
        if (rtcClient != null) {
            rtcClient.pushCustomVideoData(bytes, width, height, rotation);
        }
    }

    /**
     * The current listener is found by class name in the static ListenerManager registry. A
     * failing onRemove is logged and does not prevent unregistering.
     */
    public void removeAlipayRtcEngineAudioListener() {
        AudioListener audioListener = (AudioListener) ListenerManager.getListenerByName(AudioListener.class.getName());
        if (audioListener != null) {
            try {
                audioListener.onRemove();
            } catch (Exception e) {
                Log.E(TAG, "audioListener.onRemove:" + e.getMessage());
                e.printStackTrace();
            }
            // 恢复到默认的AudioListener
            setDefaultAudioListener();
            ListenerManager.unregistListenerByName(AudioListener.class.getName());
        }
    }

    /**
     * Ensures a client exists, so a reply can be sent before any room call.
     */
    public void replyInvite(ReplyOfInviteParam replyInfo) {
        Log.I(TAG, "replyInvite");
        if (rtcClient == null) {
            // 没有初始化，临时初始化
            initRtcClient();
        }
        rtcClient.replyInvite(replyInfo);
    }

    public void sendMessage(Msg4Send msg) {
        Log.I(TAG, "sendMessage, " + msg);
        if (rtcClient != null) {
            rtcClient.sendMessage(msg);
        }
    }

    /**
     * Without a client the options are dropped and the biz names stay unchanged. With a client,
     * non-null options also update currentBizName and currentSubBiz for later config lookups.
     */
    public void setAlipayRtcOptions(AlipayRtcOptions options) {
        if (rtcClient != null) {
            rtcClient.setAlipayRtcOptions(options);
            if (options != null) {
                currentBizName = options.bizName;
                currentSubBiz = options.subBiz;
            }
        }
    }

    /**
     * The existing listener is removed, with its onRemove called, before the new one is
     * registered, so only one stays registered under the class name.
     */
    public void setAudioListener(AudioListener listener) {
        removeAlipayRtcEngineAudioListener();
        ListenerManager.registListenerByName(AudioListener.class.getName(), listener);
    }

    /**
     * Creates the client if needed. The second null check only forwards when creation produced a
     * client.
     */
    public void setAutoPublishConfig(PublishConfig config) {
        Log.I(TAG, "setAutoPublishConfig");
        if(this.rtcClient == null) {
            initRtcClient();
        }
        if (this.rtcClient != null) {
            this.rtcClient.setAutoPublishConfig(config);
        }
    }

    /**
     * Flags set here are stored in the client, which the room calls use later; a client is created
     * first if needed.
     */
    public void setAutoPublishSubscribe(boolean publish, boolean subscribe) {
        Log.I(TAG, "setAutoPublishSubscribe");
        if(this.rtcClient == null) {
            initRtcClient();
        }
        if (this.rtcClient != null) {
            this.rtcClient.setAutoPubSub(publish, subscribe);
        }

    }

    /**
     * Creates the client if needed so the subscribe config can be set before joining.
     */
    public void setAutoSubscribeConfig(SubscribeConfig config) {
        Log.I(TAG, "setAutoSubscribeConfig");
        if(this.rtcClient == null) {
            initRtcClient();
        }
        if (this.rtcClient != null) {
            this.rtcClient.setAutoSubscribeConfig(config);
        }
    }

    /**
     * Creates the client if needed so the default camera can be chosen before preview or publish.
     */
    public void setBackCameraDefault(boolean useBack) {
        Log.I(TAG, "setBackCameraDefault");
        if(this.rtcClient == null) {
            initRtcClient();
        }
        if (this.rtcClient != null) {
            this.rtcClient.setBackCameraDefault(useBack);
        }
    }

    /**
     * Forwards a background image for one feed; nothing is stored when no client exists.
     */
    public void setBackgroundImage(FeedInfo feedInfo,Bitmap image) {
        if (rtcClient != null) {
            rtcClient.setBackgroundImage(feedInfo,image);
        }
    }

    public void setBackgroundReplaceColor(FeedInfo feedInfo,int color) {
        if (rtcClient != null) {
            rtcClient.setBackgroundReplaceColor(feedInfo,color);
        }
    }

    /**
     * Forwarded only when a client exists; the level is not cached for later clients.
     */
    public void setBeautyLevel(FeedInfo info, float level) {
        if (rtcClient != null) {
            rtcClient.setBeautyLevel(info, level);
        }
    }

    public void setEnableFrontMirror(boolean enable) {
        if (rtcClient != null) {
            rtcClient.setEnableFrontMirror(enable);
        }
    }

    /**
     * Read at callback time by artvcEventExtendListener; while it is null, extended events are
     * dropped.
     */
    public void setEventExtendListener(ARTVCEventExtendListener listener) {
        this.eventExtendListener = listener;
    }

    /**
     * Consulted by the floating-window leave-hint listener for auto open and close decisions and
     * passed to onAppPause.
     */
    public void setFloatingWindowOnclickListener(FloatingWindowEventListener listener){
        this.floatingWindowEventListener = listener;
    }

    public void setLocalBackgroundColor(PublishVideoSource videoSource,int color){
        if (rtcClient != null) {
            rtcClient.setLocalBackgroundColor(videoSource,color);
        }
    }

    public void setLocalBackgroundImage(PublishVideoSource videoSource,Bitmap image){
        if (rtcClient != null) {
            rtcClient.setLocalBackgroundImage(videoSource,image);
        }
    }

    public void setLocalSmoothing(PublishVideoSource videoSource,float smoothing){
        if (rtcClient != null) {
            rtcClient.setLocalSmoothing(videoSource,smoothing);
        }
    }

    public void setMicSdkVolume(int volume) {
        if (rtcClient != null) {
            rtcClient.setMicSdkVolume(volume);
        }
    }

    /**
     * The cache is updated even without a client. Because onPublishEvent reapplies the cache on
     * PUBLISH_SUCCESS, a value set before publishing still reaches the stream.
     */
    public void setPublishVideoDegradationPreference(PublishVideoSource videoSource, int degradationPreference) {
        this.degradationPreferenceMap.put(videoSource,degradationPreference);
        if(this.rtcClient != null) {
            rtcClient.setPublishVideoDegradationPreference(videoSource, degradationPreference);
        }
    }

    /**
     * Kept in a field so that a client created later by initRtcClient receives the same listener.
     */
    public void setRemoteUserEventListener(RemoteUserEventListener listener) {
        Log.I(TAG, "setRemoteUserEventListener");
        this.remoteUserEventListener = listener;
        if (rtcClient != null) {
            rtcClient.setRemoteUserEventListener(listener);
        }
    }

    /**
     * reportManager is created in the constructor, so the null check only matters if that
     * assignment ever changes.
     */
    public void setReportInterface(ReportInterface report) {
        Log.I(TAG, "setReportInterface");
        if(reportManager != null) {
            reportManager.setReporter(report);
        }
    }

    /**
     * If the old sender's input address equals the new one's, the old sender is kept and the
     * argument is discarded. Otherwise the old sender is disconnected and closed, and the new one
     * adopted. With no old sender, or one whose address is null, the argument is adopted directly.
     * For example, old "a" and new "a" keep the old instance.
     */
    public void setSignalSender(@NonNull SignalSender signalSender) {
        Log.I(TAG, "setSignalSender input=" + signalSender);
        if(this.signalSender != null && this.signalSender.getInputServerAddr() != null) {
            if(this.signalSender.getInputServerAddr().equals(signalSender.getInputServerAddr())){
                Log.I(TAG, "signalSender use old");
                initSignalSender();
            }
            else {
                Log.I(TAG, "signalSender use input ,clean old");
                this.signalSender.disconnect();
                this.signalSender.close();
                this.signalSender = signalSender;
                initSignalSender();
            }
        }
        else {
            Log.I(TAG, "signalSender use input");
            this.signalSender = signalSender;
            initSignalSender();
        }

    }

    public void setSmoothing(FeedInfo feedInfo,float smoothing){

        if (rtcClient != null) {
            rtcClient.setSmoothing(feedInfo,smoothing);
        }

    }

    /**
     * The bitmap arrives later through onSnapShotComplete.
     */
    public void snapshot(FeedInfo info) {
        Log.I(TAG, "snapshot");
        if (rtcClient != null) {
            rtcClient.snapshot(info);
        }
    }


    /**
     * Creates the client if needed; the first frame is reported through onCameraPreviewFirstFrame.
     */
    public void startCameraPreview() {
        Log.I(TAG, "startCameraPreview");
        if (rtcClient == null) {
            // 没有初始化，临时初始化
            initRtcClient();
        }
        rtcClient.startCameraPreview();

    }

    public void stopPreview() {
        Log.I(TAG, "stopPreview");
        if (rtcClient != null) {
            rtcClient.stopPreview();
        }
    }

    public void subscribe(SubscribeConfig config) {
        Log.I(TAG, "subscribe");
        if (rtcClient != null) {
            rtcClient.subscribe(config);
        }
    }

    public void switchCamera() {
        Log.I(TAG, "switchCamera");
        if (rtcClient != null) {
            rtcClient.switchCamera();
        }
    }

    public void unpublish(UnpublishConfig config) {
        Log.I(TAG, "unpublish");
        if (rtcClient != null) {
            rtcClient.unpublish(config);
        }
    }

    /**
     * Same as the single-argument overload, but the listener is handed to the client to call when
     * the unpublish finishes.
     */
    public void unpublish(UnpublishConfig config, UnpublishFinishListener listener) {
        Log.I(TAG, "unpublish");
        if (rtcClient != null) {
            rtcClient.unpublish(config, listener);
        }
    }

    public void unsubscribe(UnsubscribeConfig config) {
        Log.I(TAG, "unsubscribe");
        if (rtcClient != null) {
            rtcClient.unsubscribe(config);
        }
    }

    /**
     * Same as the single-argument overload, but the listener is handed to the client to call when
     * the unsubscribe finishes.
     */
    public void unsubscribe(UnsubscribeConfig config, UnsubscribeFinishListener listener) {
        Log.I(TAG, "unsubscribe with listener");
        if (rtcClient != null) {
            rtcClient.unsubscribe(config, listener);
        }
    }

    /**
     * Forwarded only when a client exists; the profile and bitrate are not cached.
     */
    public void updateVideoProfile(VideoProfile profile, int maxKbps, PublishVideoSource videoSource) {
        Log.I(TAG, "updateVideoProfile, videoProfile = " + profile + ", maxBitrate = " + maxKbps);
        if (rtcClient != null) {
            rtcClient.updateVideoProfile(profile, maxKbps, videoSource);
        }
    }

    /**
     * Synchronized on this, the same lock used by initFloatingManager and the service entry
     * points. The catch of Throwable keeps a failure here from reaching the mute call that
     * triggered it.
     */
    private synchronized void updateMediaStatus(PublishVideoSource videoSource, boolean status) {
        Log.I(TAG, "updateMediaStatus, videoSource = " + videoSource + ", status = " + status);
        try {
            publishVideoStatus.put(videoSource, status);
        } catch (Throwable e) {
            Log.E(TAG, "updateMediaStatus failed, " + e.getMessage());
        }
    }

    private synchronized void updateMediaStatus(PublishAudioSource audioSource, boolean status) {
        Log.I(TAG, "updateMediaStatus, audioSource = " + audioSource + ", status = " + status);
        try {
            publishAudioStatus.put(audioSource, status);
        } catch (Throwable e) {
            Log.E(TAG, "updateMediaStatus failed, " + e.getMessage());
        }
    }

    /**
     * isVideo chooses subscribeVideoStatus or subscribeAudioStatus, and the same feedId may appear
     * in both maps.
     */
    private synchronized void updateMediaStatus(String feedId, boolean isVideo, boolean status) {
        Log.I(TAG, "updateMediaStatus, feedId = " + feedId + ", isVideo = " + isVideo + ", status = " + status);
        try {
            if (isVideo) {
                subscribeVideoStatus.put(feedId, status);
            } else {
                subscribeAudioStatus.put(feedId, status);
            }
        } catch (Throwable e) {
            Log.E(TAG, "updateMediaStatus failed, " + e.getMessage());
        }
    }

    private void setDefaultAudioListener() {
    }


    /**
     * The null check inside the lock makes repeated or concurrent calls create exactly one client.
     * The signal sender and audio manager passed in may still be null and are replaced later
     * through updateSignalSender and updateMonitor. The internal listeners registered here mean
     * every client callback passes through this class.
     */
    private void initRtcClient() {
        Log.I(TAG, "initRtcClient");
        // 可能被多次调用，已初始化则直接返回
        synchronized (this.mutexObject) {
            if (rtcClient != null) {
                return;
            }

            rtcClient = new AlipayRtcClient(signalSender, audioManager, clientHandlerThread);
            rtcClient.setEventListener(clientEventListener);
            rtcClient.setEventExtendListener(artvcEventExtendListener);
            rtcClient.setCpuMonitor(cpuMonitor);
            rtcClient.setReportManager(reportManager);
            rtcClient.setRemoteUserEventListener(remoteUserEventListener);

            rtcClient.setManagerFunctionCallback(artvcManagerFunctionCallback);
        }
    }

    /**
     * Requires signalSender to be non-null. If no client exists yet, the next initRtcClient picks
     * the sender up from the field instead.
     */
    private void initSignalSender() {
        Log.D(TAG, "initSignalSender rtcClient=" +rtcClient +",signalSender="+this.signalSender);
        if (this.reportManager != null) {
            this.signalSender.setReportManager(this.reportManager);
        }
        if (this.rtcClient != null) {
            this.rtcClient.updateSignalSender(this.signalSender);
        }
    }

    /**
     * reportManager is created before anything else that needs it. AlipayLog is installed only
     * when the logger factory class is present; otherwise the default Log backend stays.
     */
    private void initLogger() {
        reportManager = new ReportManager();

        if(ToolSet.isLoggerFactoryClassExists()) {
            Log.setLogger(new AlipayLog());
        }
        Log.I(TAG, "initLogger, inAlipay =" + false + ", inDragonfly = " + false + ", inMpaas = " + true);

    }

    private void initConfig() {
        Log.I(TAG,"initConfig, inAlipay = " + false);
        this.configManager = ConfigManager.getInstance();

        // Seeds the value that getDebugInfo("ConfigInited") returns until other code overwrites
        // it.
        InfoManager.getInstance().put("ConfigInited","no");
    }

    /**
     * A fresh FgServiceConfig is registered on every call so its enable value is read then. A
     * non-null fgServiceParams.enable overrides it: with params null and config false the start is
     * skipped, and with params true it proceeds whatever the config says.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private void doStartServiceForeground() {
        FgServiceConfig config = new FgServiceConfig();
        ConfigManager.getInstance().registerSubConfig(config);
        if( (fgServiceParams.enable != null ? !fgServiceParams.enable : !config.enable) ) {
            Log.I(TAG, "startServiceForeground enable == false, params=" + fgServiceParams.enable + " config=" + config.enable);
            return;
        }
        this.mainThreadHandler.post( new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void run() {
                String errMsg = null;
                // onEnterRoom and onRoomInfo both call startServiceForeground, so this check turns
                // the second posted start into a no-op.
                if (isServiceForegroundCreated) {
                    Log.D(TAG, "Foreground service has already been stated.");
                } else {
                    Context context = ContextUtility.getContext();
                    Log.I(TAG, "startService context=" + context);
                    if (context == null) {
                        errMsg = "Foreground service start, context == null";
                    } else {
                        // The flag is set before the start attempt, so a later stop still runs
                        // even when starting failed.
                        isServiceForegroundCreated = true;
                        Class claz = ServiceForeground.class;
                        try {
                            // If the lookup throws, its message is kept and the default
                            // ServiceForeground class is still used.
                            claz = getForegroundServiceClaz(context);

                        } catch (Exception e) {
                            errMsg = e.getMessage();
                        }
                        serviceForegroundClaz = claz;
                        try {
                            Intent intent = new Intent(context, claz);
                            // The extras must be on the Intent before it is dispatched, because
                            // the service reads them only at start.
                            configFgService(intent);
                            //前台服务
                            startForegroundServiceInFg(context, intent);

                        } catch (Exception e) {
                            errMsg = (errMsg == null ? "" : errMsg + ",") + e.getMessage();
                            e.printStackTrace();
                        }
                    }
                }
                // Errors go through clientEventListener.onError with code -109. For example,
                // "start:" plus the message falls into the default branch there, which reports
                // event 369 with code -109 and then notifies the app.
                if(!ToolSet.isStrEmpty(errMsg)) {
                    if (clientEventListener != null) {
                        clientEventListener.onError(-109, "start:" + errMsg, null);
                    } else {
                        Log.E(TAG, "FOREGROUND_SERVICE_ERROR:start:" + errMsg);
                    }
                }
            }
        });

    }

    /**
     * Each text falls back to the same default label whenever ToolSet.isStrEmpty treats the
     * configured value as empty.
     */
    private void configFgService(Intent intent) {
        intent.putExtra("titleStr", ToolSet.isStrEmpty(fgServiceParams.title) ? "正在运行" : fgServiceParams.title);
        intent.putExtra("textStr", ToolSet.isStrEmpty(fgServiceParams.text) ? "正在运行" : fgServiceParams.text);
        String notificationChannelName = ToolSet.isStrEmpty(fgServiceParams.notificationChannelName) ? "正在运行" : fgServiceParams.notificationChannelName;
        intent.putExtra("notificationChannelName",notificationChannelName);
    }

    /**
     * Returns ServiceForeground.class for every context; the context is only logged.
     */
    private Class getForegroundServiceClaz(Context context) throws Exception {
            Log.D(TAG, "getFgService context=" + context);
            return  ServiceForeground.class;
    }

    /**
     * All work is posted to the main thread and needs a non-null context; without one nothing is
     * created. It runs after onEnterRoom with code 0 and after onRoomInfo.
     */
    private void initMonitor() {
        Log.I(TAG, "initMonitor");
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.I(TAG, "initMonitor inner");
                Context context = ContextUtility.getContext();
                if (context != null && audioManager == null) {
                    Log.D(TAG, "Initializing the audio manager...");
                    // The audio manager is built with the main-thread handler, so its events are
                    // delivered through that handler.
                    audioManager = AppRTCAudioManager.create(context, mainThreadHandler);
                    // 如果其它地方没有init，提前进行rtcClient的init
                    if (rtcClient == null) {
                        initRtcClient();
                    }
                    // On Android 12 and later the start is wrapped in a runnable that waits for
                    // the permission result with code 1028. Below that it starts directly with the
                    // expected device chosen from isEnableSpeaker.
                    if (ToolSet.isAndroidGE12()) {
                        //申请蓝牙权限，授权结果回来后再启动audioManager
                        int sdkInt = Build.VERSION.SDK_INT;
                        Log.I(TAG, "Build.VERSION.SDK_INT = "+sdkInt + " ,request permission BLUETOOTH_CONNECT");
                        startAudioManagerRunnable = new Runnable() {
                            @Override
                            public void run() {
                                Log.D(TAG,"audioManager.start in runnable");
                                audioManager.setExpectedAudioDevice(isEnableSpeaker ? AppRTCAudioManager.AudioDevice.SPEAKER_PHONE : AppRTCAudioManager.AudioDevice.EARPIECE);
                                audioManager.start(audioManagerEvents);
                            }
                        };
                        // The permission is requested only when SDK_INT is at least 31. Otherwise
                        // the runnable stays stored and starts nothing until a matching result
                        // arrives.
                        if(sdkInt >= 31){
                            ToolSet.requestBtConnectPermission();
                        }

                    } else {
                        Log.D(TAG,"audioManager.start directly");
                        audioManager.setExpectedAudioDevice(isEnableSpeaker ? AppRTCAudioManager.AudioDevice.SPEAKER_PHONE : AppRTCAudioManager.AudioDevice.EARPIECE);
                        audioManager.start(audioManagerEvents);
                    }
                    // The interrupt monitor reports through interruptListener and the net monitor
                    // through netChangeListener.
                    interruptMonitor = new InterruptMonitor();
                    interruptMonitor.setListener(interruptListener);
                    interruptMonitor.startMonitor();
                    netMonitor = new NetMonitor(context, netChangeListener);
                    netMonitor.startMonitor();
                    // cpuMonitor stays null when CPU monitoring is unsupported, and the client
                    // then receives null.
                    if (CpuMonitor.isSupported()) {
                        cpuMonitor = new CpuMonitor(context);
                    }
                    // Taken under mutexObject so it cannot race initRtcClient on another thread.
                    // It hands the now-created audioManager and cpuMonitor to a client that may
                    // have been built with nulls.
                    synchronized (mutexObject) {
                        if(rtcClient != null) {
                            rtcClient.updateMonitor(audioManager, cpuMonitor);
                        }
                    }
                }
            }
        });

    }

    /**
     * The work is posted to the same main handler as initMonitor, so it runs after any
     * already-queued initMonitor runnable and sees the objects that runnable created.
     */
    private void releaseMonitor() {
        Log.I(TAG, "releaseMonitor");
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.I(TAG, "releaseMonitor inner");
                if(mrtcWakeLock != null) {
                    mrtcWakeLock.release();
                    mrtcWakeLock = null;
                }
                startAudioManagerRunnable = null;
                if (audioManager != null) {
                    audioManager.stop();
                    audioManager = null;
                }
                if(interruptMonitor != null) {
                    interruptMonitor.stopMonitor();
                    interruptMonitor = null;
                }
                if(netMonitor != null) {
                    netMonitor.stopMonitor();
                    netMonitor = null;
                }
            }
        });


    }

    /**
     * These defaults are what onPublishEvent applies on PUBLISH_SUCCESS unless the caller
     * overrides them.
     */
    private void resetDegradationPreference() {
        degradationPreferenceMap.clear();
        degradationPreferenceMap.put(PublishVideoSource.VIDEO_SOURCE_CAMERA,RtpParameters.DegradationPreference.BALANCED.value);
        degradationPreferenceMap.put(PublishVideoSource.VIDEO_SOURCE_CUSTOM,RtpParameters.DegradationPreference.BALANCED.value);
        degradationPreferenceMap.put(PublishVideoSource.VIDEO_SOURCE_SCREEN,RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION.value);
    }

    /**
     * If the app is already in the background at room entry, only the floating-window listener
     * gets USER_LEAVE, so the window can open without muting anything. An AlipayReporter is
     * installed when no reporter is set.
     */
    private void beforeCreateJoinRoom() {
        Log.D(TAG,"beforeCreateJoinRoom"  );
        if(userLeaveHintMonitor != null) {
            boolean isForeground = this.userLeaveHintMonitor.isForeground();
            if (!isForeground) {
                userLeaveHintFloatingManagerListener.onUserLeaveOrReturn(UserLeaveConditionEnum.USER_LEAVE);
            }
        }
        if(reportManager.getReport() == null){
            reportManager.setReporter(new AlipayReporter());
        }
    }


    /**
     * The selected device's enum ordinal is passed to the app and reported as "mode" with code
     * 331, so reordering AppRTCAudioManager.AudioDevice changes those values.
     */
    private AppRTCAudioManager.AudioManagerEvents audioManagerEvents = new AppRTCAudioManager.AudioManagerEvents() {
        // This method will be called each time the number of available audio
        // devices has changed.
        @Override
        public void onAudioDeviceChanged(
                AppRTCAudioManager.AudioDevice selectedAudioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
            Log.I(TAG, "onAudioDeviceChanged, selected = " + selectedAudioDevice);
            currentAudioDevice = selectedAudioDevice;
            if (eventListener != null) {
                int selected = selectedAudioDevice.ordinal();
                eventListener.onCurrentAudioPlayoutMode(selected);
                HashMap params = new HashMap<>();
                params.put("mode", selected);
                rtcClient.reportEventToServer(331,"onCurrentAudioPlayoutMode", params);

            }
        }
    };

    /**
     * Hint 0 goes through clientEventListener.onError(-1014), which reports PHONE_CALL_ON and sets
     * isPhoneCall, and then all subscriptions and publications are dropped. Hint 1 reports 374 and
     * sends common event 103 to the app. Any other hint is ignored.
     */
    private InterruptMonitor.APInterruptListener interruptListener = new InterruptMonitor.APInterruptListener() {

        @Override
        public void onInterrupt(int hint) {
            Log.I(TAG, "onInterrupt, type = " + hint);
            // 0: 来电
            if(hint == InterruptMonitor.ITRP_TYPE_PHONE_ON) {
                clientEventListener.onError(-1014, "phone call", null);
                if(rtcClient != null) {
                    Log.I(TAG, "unsubscribeAll and unpublishAll");

                    rtcClient.unsubscribeAll();
                    rtcClient.unpublishAll();

                }
            }
            // 1: 通话结束
            else if(hint == InterruptMonitor.ITRP_TYPE_PHONE_OFF) {
                if(rtcClient != null) {
                    rtcClient.reportEventToServer(374,"PHONE_CALL_OFF");
                }
                eventListener.onCommonEvent(103, "phone call", null);

            }

        }
    };

    /**
     * The adapted type goes to the app unchanged, but the server value swaps 1 and 2: 1 is
     * reported as 2, 2 as 1, and 0 or any other value as 0. Nothing happens without an
     * eventListener.
     */
    private NetMonitor.APNetChangeListener netChangeListener = new NetMonitor.APNetChangeListener() {

        @Override
        public void onNetWorkChanged(int networkType) {
            Log.I(TAG, "onNetWorkChanged, networkMode = " + networkType);
            if(eventListener != null) {
                int netType = AppCommonUtility.adapteNetwork(networkType);
                eventListener.onCurrentNetworkType(netType);
                if(rtcClient != null) {
                    int transformNetType = 0;
                    switch (netType) {
                        case 0:
                            transformNetType = 0;
                            break;
                        case 1:
                            transformNetType = 2;
                            break;
                        case 2:
                            transformNetType = 1;
                            break;
                    }
                    HashMap params = new HashMap<>();
                    params.put("networkType", transformNetType);
                    rtcClient.reportEventToServer(383,"Network_Changed", params);
                }
            }
        }
    };

    /**
     * Acts only while a client exists and isInRoom is true. USER_LEAVE reports 301 and mutes
     * camera or mic per the business config by calling the client directly, which leaves the
     * cached user state untouched. USER_RETURN reports 302 and restores from that cache.
     */
    private UserLeaveHintMonitor.APUserLeaveHintListener userLeaveHintListener = new UserLeaveHintMonitor.APUserLeaveHintListener() {
        @Override
        public void onUserLeaveOrReturn(UserLeaveConditionEnum condition) {
            Log.I(TAG, "onUserLeaveOrReturn, "+ condition +", isInRoom = " + isInRoom);
            if(rtcClient!= null && isInRoom) {
                // The config is looked up by the current biz names, so its stop flags follow
                // whichever business last set them.
                ConfigManager.BackgroundConfig backgroundConfig = configManager.getConfig(currentBizName, currentSubBiz);
                if(condition == UserLeaveConditionEnum.USER_LEAVE) {
                    if(rtcClient != null) {
                        rtcClient.reportEventToServer(301,"ACTIVITY_PAUSE");
                        if(backgroundConfig.stopCameraSendInBackground) {
                            LocalVideoInfo info = new LocalVideoInfo();
                            rtcClient.muteLocalVideo(info, true);
                        }
                        if(backgroundConfig.stopAudioSendInBackground) {
                            LocalAudioInfo info = new LocalAudioInfo();
                            rtcClient.muteLocalAudio(info, true);
                        }
                    }
                }
                else if (condition == UserLeaveConditionEnum.USER_RETURN) {
                    if(rtcClient != null) {
                        rtcClient.reportEventToServer(302,"ACTIVITY_RESUME");
                    }
                    if (backgroundConfig.stopCameraSendInBackground) {
                        // With no cached camera entry the default true unmutes. For example, after
                        // muteAllLocalVideo(true) the entry is false, so the camera stays muted on
                        // return.
                        boolean unmute = true;
                        for (Map.Entry<PublishVideoSource, Boolean> entry : publishVideoStatus.entrySet()) {
                            if (entry.getKey() == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                                unmute = entry.getValue();
                                break;
                            }
                        }
                        if (rtcClient != null) {
                            LocalVideoInfo info = new LocalVideoInfo();
                            rtcClient.muteLocalVideo(info, !unmute);
                        }
                    }
                    if (backgroundConfig.stopAudioSendInBackground) {
                        // Same restore rule for the mic: an absent entry unmutes, and a cached
                        // false keeps the mic muted.
                        boolean unmute = true;
                        for (Map.Entry<PublishAudioSource, Boolean> entry : publishAudioStatus.entrySet()) {
                            if (entry.getKey() == PublishAudioSource.AUDIO_SOURCE_MIC) {
                                unmute = entry.getValue();
                                break;
                            }
                        }
                        if (rtcClient != null) {
                            LocalAudioInfo info = new LocalAudioInfo();
                            rtcClient.muteLocalAudio(info, !unmute);
                        }
                    }
                }
            }
        }
    };

    /**
     * Does nothing without a floating manager. Open and close default to true. With an app
     * listener its auto flags decide, but both are forced true while not in a room. If a listener
     * call throws, the flags not yet assigned keep their defaults.
     */
    private UserLeaveHintMonitor.APUserLeaveHintListener userLeaveHintFloatingManagerListener = new UserLeaveHintMonitor.APUserLeaveHintListener() {
        @Override
        public void onUserLeaveOrReturn(UserLeaveConditionEnum condition) {
            Log.I("APMFloatingManager", "onUserLeaveOrReturn");
            if (floatingManager == null) {
                return;
            }
            boolean openFloat = true;
            boolean closeFloat = true;
            try {
                if(floatingWindowEventListener != null){
                    Log.D(TAG,"isInRoom = "+ isInRoom);
                    openFloat = floatingWindowEventListener.willOpenAutomaticly() || !isInRoom;
                    closeFloat = floatingWindowEventListener.willCloseAutomaticly() || !isInRoom;
                }
            }catch (Exception e){
                Log.E(TAG,e.getMessage());
            }
            // For example, in a room whose listener reports willOpenAutomaticly false, USER_LEAVE
            // does not open the window, while USER_RETURN still closes it if willCloseAutomaticly
            // is true.
            if (condition == UserLeaveConditionEnum.USER_RETURN && closeFloat) {
                floatingManager.onAppResume();
            } else if (condition == UserLeaveConditionEnum.USER_LEAVE && openFloat) {
                floatingManager.onAppPause(floatingWindowEventListener);
            }
        }
    };

    /**
     * Created lazily by initFloatingManager and nulled by clean(). Readers copy it to a local or
     * check it for null first.
     */
    private FloatingManager floatingManager;

    /**
     * The config is looked up by the current biz names. The manager is created only once, and only
     * when FloatingManager.isOpen allows it; an existing manager is kept as is.
     */
    private void initFloatingManager() {
        synchronized (this) {
            Log.I(TAG, "initFloatingWindowManager.");
            boolean isFloatingWindowOpen = ConfigManager.getInstance().getFloatingWindowConfig()
                    .getParams(currentBizName, currentSubBiz).floatingWindow;
            if (floatingManager == null && FloatingManager.isOpen(isFloatingWindowOpen)) {// 满足条件才去初始化悬浮窗
                Log.I(TAG, "init floating window");
                floatingManager = new FloatingManager(ContextUtility.getContext(), false);
            }
            else {
                Log.I(TAG, "FloatingManager do not init");
            }
        }
    }

    private void floatManagerLeaveRoom() {
        synchronized (this) {
            if (floatingManager != null) {
                floatingManager.leaveRoom();
            }
        }
    }

    /**
     * All client callbacks arrive here. Most log and forward to eventListener when it is set, and
     * a few also report to the server or change this manager's state first.
     */
    private AlipayRtcClientEventListener clientEventListener = new AlipayRtcClientEventListener() {

        @Override
        public void onBandwidthImportanceChangeNotify(boolean isLow, double targetBitrate, FeedInfo info) {
            Log.I(TAG, "onBandwidthImportanceChangeNotify");
            if(eventListener != null){
                if(rtcClient != null){
                    String feedId = (info == null) ? "null" : info.feedId;
                    JSONObject eventDetail = new JSONObject();
                    eventDetail.put("feedId", "" +feedId);
                    eventDetail.put("bandWidth", targetBitrate);
                    if(isLow)
                        rtcClient.reportEventToServer(381,"LowBand_Begin", eventDetail);
                    else
                        rtcClient.reportEventToServer(382, "LowBand_End", eventDetail);
                }
                eventListener.onBandwidthImportanceChangeNotify(isLow,targetBitrate,info);
            }
        }

        @Override
        public void onCameraPreviewFirstFrame() {
            Log.I(TAG, "onCameraPreviewFirstFrame");
            if(eventListener != null) {
                eventListener.onCameraPreviewFirstFrame();

            }
        }

        @Override
        public void onCameraPreviewInfo(ARTVCView previewView) {
            Log.I(TAG, "onCameraPreviewInfo");
            if(eventListener != null) {
                eventListener.onCameraPreviewInfo(previewView);

            }
        }

        @Override
        public void onCameraPreviewStop() {
            Log.I(TAG, "onCameraPreviewStop");
            if(eventListener != null) {
                eventListener.onCameraPreviewStop();

            }
        }

        @Override
        public void onCommonEvent(int eventCode, String eventDetail, Bundle paramams) {
            Log.I(TAG, "onCommonEvent");
            if(eventListener != null) {
                eventListener.onCommonEvent(eventCode,eventDetail, paramams);

            }
        }

        @Override
        public void onCurrentOnlineUsers(List<String> onlineUsers) {
            Log.I(TAG, "onCurrentOnlineUsers");
            if(eventListener != null) {
                eventListener.onCurrentOnlineUsers(onlineUsers);
            }
        }


        @Override
        public void onCustomPublishPreviewFirstFrame(PublishVideoSource videoSource) {
            Log.I(TAG, "onCustomPublishPreviewInfo");
            if(eventListener != null) {
                eventListener.onCustomPublishPreviewFirstFrame(videoSource);
            }
        }

        @Override
        public void onCustomPublishPreviewInfo(PublishVideoSource videoSource, ARTVCView previewView) {
            Log.I(TAG, "onCustomPublishPreviewInfo");
            if(eventListener != null) {
                eventListener.onCustomPublishPreviewInfo(videoSource,previewView);
            }
        }


        @Override
        public void onCustomPublishPreviewStop(PublishVideoSource videoSource) {
            Log.I(TAG, "onCustomPublishPreviewInfo");
            if(eventListener != null) {
                eventListener.onCustomPublishPreviewStop(videoSource);
            }
        }

        // The service start is requested before the app is notified whatever the code. Only code 0
        // marks the room as entered and starts the monitors.
        @Override
        public void onEnterRoom(int code) {
            Log.I(TAG, "onEnterRoom");
            startServiceForeground();
            setDefaultAudioListener();
            if(eventListener != null) {
                eventListener.onEnterRoom(code);
            }
            if(code == 0) {
                isInRoom = true;
                initMonitor();
            }
        }

        // Each error is first mapped to a server report: permission and device codes get their own
        // events, -1004 and -1005 are not reported, and anything else goes to 369 with its code.
        // Then the app is notified, and -115 or -116 also make the floating manager leave the
        // room.
        @Override
        public void onError(int errorCode, String errorInfo, Bundle params) {
            Log.I(TAG, "onError");
            if(rtcClient != null) {
                JSONObject eventDetail = new JSONObject();
                eventDetail.put("errMsg", errorInfo);
                switch (errorCode) {
                    case -105:
                        rtcClient.reportEventToServer(364,"ERROR_MIC_PERMISSION", eventDetail);
                        break;
                    case -104:
                        rtcClient.reportEventToServer(363,"ERROR_CAMERA_PERMISSION", eventDetail);
                        break;
                    case -106:
                        rtcClient.reportEventToServer(365,"ERROR_READ_PHONE_STATE_PERMISSION", eventDetail);
                        break;
                    case -1014:
                        rtcClient.reportEventToServer(373,"PHONE_CALL_ON");
                        StatsGlobalReportManager.getInstance().roomReporter.isPhoneCall = true;
                        break;
                    case -1008:
                        rtcClient.reportEventToServer(ReportEventEnum.ERROR_OPEN_MIC,false, eventDetail);
                        break;
                    case -1007:
                        rtcClient.reportEventToServer(366,"ERROR_OPEN_CAMERA", eventDetail);
                        break;
                    case -1015:
                        rtcClient.reportEventToServer(368,"ERROR_OPEN_TRACK", eventDetail);
                        break;
                    case -1005:
                    case -1004:
                        // 不上报
                        break;
                    default:
                        eventDetail.put("code",errorCode);
                        rtcClient.reportEventToServer(369,"ON_ERROR_DEFAULT", eventDetail);
                }

            }
            if(eventListener != null) {
                eventListener.onError(errorCode,errorInfo, params);
            }
            if(floatingManager != null) {
                if (errorCode == -115 || errorCode == -116) {
                    floatingManager.leaveRoom();
                }
            }
        }

        @Override
        public void onInviteNotify(InviteInfo inviteInfo) {
            Log.I(TAG, "onInviteNotify");
            if(eventListener != null) {
                eventListener.onInviteNotify(inviteInfo);
            }
        }

        @Override
        public void onInviteReply(ReplyOfInviteInfo replyInfo) {
            Log.I(TAG, "onInviteReply");
            if(eventListener != null) {
                eventListener.onInviteReply(replyInfo);
            }
        }

        @Override
        public void onInviteResponse(String aliasid, int result, String str) {
            Log.I(TAG, "onInviteResponse");
            if(eventListener != null) {
                eventListener.onInviteResponse(aliasid,result,str);
            }
        }

        // Listeners still waiting to start the foreground service are removed so a later return to
        // the foreground starts nothing for the room that was left. isInRoom is not touched here;
        // only leaveRoom() clears it.
        @Override
        public void onLeaveRoom(int code) {
            isEnableSpeaker = true;
            Log.I(TAG, "onLeaveRoom");
            stopServiceForeground();
            // leave room后，不再等待回到前台去启动前台服务
            for (Map.Entry<Intent, ServiceUtil> entry : fgServiceMap.entrySet()) {
                if(entry.getValue().leaveHintListener != null) {
                    userLeaveHintMonitor.removeListener(entry.getValue().leaveHintListener);
                }
            }
            fgServiceMap.clear();
            if(eventListener != null) {
                eventListener.onLeaveRoom(code);
            }
            releaseMonitor();
        }

        @Override
        public void onMsgReceive(Msg4Receive msg) {
            Log.I(TAG, "onMsgReceive");
            if(eventListener != null) {
                eventListener.onMsgReceive(msg);
            }
        }

        @Override
        public void onMsgSend(int code, String msgId, long time) {
            Log.I(TAG, "onMsgSend");
            if(eventListener != null) {
                eventListener.onMsgSend(code, msgId, time);
            }
        }

        @Override
        public void onParticipantsEnter(List<ParticipantInfo> participantInfos) {
            Log.I(TAG, "onParticipantsEnter");
            if(eventListener != null) {
                eventListener.onParticipantsEnter(participantInfos);
            }
        }

        @Override
        public void onParticipantsLeave(List<ParticipantLeaveInfo> participantLeaveInfos) {
            Log.I(TAG, "onParticipantsLeave");
            if(eventListener != null) {
                eventListener.onParticipantsLeave(participantLeaveInfos);
            }
        }

        // On PUBLISH_SUCCESS the cached preference for that video source is reapplied; the label
        // string is only for the log. For example, a camera publish reapplies BALANCED through
        // setPublishVideoDegradationPreference, which re-caches it and sends it to the client.
        @Override
        public void onPublishEvent(PublishConfig publishConfig, PublishEventCode eventCode, String eventDetail, FeedInfo feedInfo) {
            Log.I(TAG, "onPublishEvent");
            if(eventCode == PublishEventCode.PUBLISH_SUCCESS) {

                Log.I(TAG, "auto set pub videoDegradationPreference:" + degradationPreferenceMap.size());
                Integer videoDegradationPreference = degradationPreferenceMap.get(publishConfig.videoSource);
                Log.I(TAG, "auto set pub videoDegradationPreference:" + videoDegradationPreference + " videoSource=" +publishConfig.videoSource);
                if(videoDegradationPreference != null) {
                    String str;
                    int mode = videoDegradationPreference.intValue();

                    if(mode == RtpParameters.DegradationPreference.UNDEFINED.value) {
                        str = RtpParameters.DegradationPreference.UNDEFINED.name;
                    }
                    else if(mode == RtpParameters.DegradationPreference.MAINTAIN_FRAMERATE.value) {
                        str = RtpParameters.DegradationPreference.MAINTAIN_FRAMERATE.name;
                    }
                    else if(mode == RtpParameters.DegradationPreference.BALANCED.value) {
                        str = RtpParameters.DegradationPreference.BALANCED.name;
                    }
                    else if(mode == RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION.value) {
                        str = RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION.name;
                    }
                    else {
                        str = "null";
                    }

                    Log.W("debug","设置模式："+str);
                    // Going through the public setter keeps the cache and the client aligned.
                    setPublishVideoDegradationPreference(publishConfig.videoSource, videoDegradationPreference);
                }
            }
            // Any negative publish code is reported to the server as 369 together with its detail
            // text.
            if(eventCode.getVal() < 0) {
                if(rtcClient != null) {
                    JSONObject eventJson = new JSONObject();
                    eventJson.put("code", eventCode.getVal());
                    eventJson.put("errMsg", eventDetail);
                    rtcClient.reportEventToServer(369, "ON_ERROR_DEFAULT", eventJson);
                }
            }
            if(eventListener != null) {
                eventListener.onPublishEvent(publishConfig, eventCode, eventDetail, feedInfo);

            }
        }

        @Override
        public void onPublishNotify(FeedInfo feedInfo) {
            Log.I(TAG, "onPublishNotify");
            if(eventListener != null) {
                eventListener.onPublishNotify(feedInfo);
            }
        }

        @Override
        public void onRealTimeStatisticInfo(RealTimeStatisticReport realTimeStatisticReport, FeedInfo feedInfo) {
            Log.I(TAG, "onRealTimeStatisticInfo report="+ realTimeStatisticReport +"\n" + feedInfo);
            if(eventListener != null) {
                eventListener.onRealTimeStatisticInfo(realTimeStatisticReport, feedInfo);
            }
        }

        @Override
        public void onRecordFinished(String path) {
            Log.I(TAG, "onRecordFinished");
            if(eventListener != null) {
                eventListener.onRecordFinished(path);
            }
        }

        @Override
        public void onRecordInfo(String path) {
            Log.I(TAG, "onRecordInfo");
            if(eventListener != null) {
                eventListener.onRecordInfo(path);
            }
        }

        @Override
        public void onRemoteViewFirstFrame(FeedInfo feedInfo, ARTVCView remoteView) {
            Log.I(TAG, "onRemoteViewFirstFrame");
            if(eventListener != null) {
                eventListener.onRemoteViewFirstFrame(feedInfo, remoteView);

            }
        }

        @Override
        public void onRemoteViewStop(FeedInfo feedInfo, ARTVCView remoteView) {
            Log.I(TAG, "onRemoteViewStop");
            if(eventListener != null) {
                eventListener.onRemoteViewStop(feedInfo, remoteView);

            }
        }

        @Override
        public void onReplyOfInviteNotiry(ReplyOfInviteInfo replyInfo) {
            Log.I(TAG, "onReplyOfInviteNotify");
            if(eventListener != null) {
                eventListener.onReplyOfInviteNotiry(replyInfo);
            }
        }

        @Override
        public void onReplyResponse(String aliasId, int result, String str) {
            Log.I(TAG, "onReplyResponse");
            if(eventListener != null) {
                eventListener.onReplyResponse(aliasId, result, str);

            }
        }

        @Override
        public void onRoomCode(String str) {
            Log.I(TAG, "onRoomCode");
            if(eventListener != null) {
                eventListener.onRoomCode(str);

            }
        }

        // Follows the successful onEnterRoom path, but sets isInRoom and starts the monitors
        // unconditionally. It also records the server's roomId and the inRoomE end time.
        @Override
        public void onRoomInfo(RoomInfo roomInfo) {
            Log.I(TAG, "onRoomInfo");
            startServiceForeground();
            setDefaultAudioListener();
            if(eventListener != null) {
                eventListener.onRoomInfo(roomInfo);

            }
            StatsGlobalReportManager.getInstance().roomReporter.roomId = roomInfo.roomId;
            StatsGlobalReportManager.getInstance().roomReporter.inRoomE = System.currentTimeMillis();
            isInRoom = true;
            initMonitor();
        }

        @Override
        public void onSnapShotComplete(Bitmap bitmap, FeedInfo feedInfo) {
            Log.I(TAG, "onSnapShotComplete");
            if(eventListener != null) {
                eventListener.onSnapShotComplete(bitmap, feedInfo);

            }
        }

        @Override
        public void onStatisticDebugInfo(StatisticInfoForDebug debugInfo, FeedInfo feedInfo) {
            Log.I(TAG, "onStatisticDebugInfo");
            if(eventListener != null) {
                eventListener.onStatisticDebugInfo(debugInfo, feedInfo);

            }
        }

        @Override
        public void onSubscribeEvent(FeedInfo feedInfo, SubscribeEventCode eventCode, String eventDetail, ARTVCView remoteView) {
            Log.D(TAG, "onSubscribeEvent, feedInfo " + feedInfo + ", eventCode = " + eventCode + ", eventDetail = " + eventDetail + ", view = " +remoteView);
            // Negative codes and SUBSCRIBE_DISCONNECT are both reported as 369 before the app is
            // notified.
            if(eventCode.getVal() < 0 || eventCode == SubscribeEventCode.SUBSCRIBE_DISCONNECT) {
                if(rtcClient != null) {
                    JSONObject eventJson = new JSONObject();
                    eventJson.put("code", eventCode.getVal());
                    eventJson.put("errMsg", eventDetail);
                    rtcClient.reportEventToServer(369, "ON_ERROR_DEFAULT", eventJson);
                }
            }

            if (eventListener != null) {
                eventListener.onSubscribeEvent(feedInfo, eventCode, eventDetail, remoteView);
            }
        }

        @Override
        public void onSubscribeNotify(FeedInfo feedInfo, String userId) {
            Log.I(TAG, "onSubscribeNotify");
            if(eventListener != null) {
                eventListener.onSubscribeNotify(feedInfo, userId);

            }
        }

        @Override
        public void onUnpublishEvent(UnpublishConfig unpublishConfig, PublishEventCode eventCode, String eventDetail) {
            Log.I(TAG, "onUnpublishEvent");
            if(eventListener != null) {
                eventListener.onUnpublishEvent(unpublishConfig, eventCode, eventDetail);

            }
        }

        @Override
        public void onUnpublishNotify(FeedInfo feedInfo) {
            Log.I(TAG, "onUnpublishNotify");
            if(eventListener != null) {
                eventListener.onUnpublishNotify(feedInfo);

            }
        };

        @Override
        public void onUnsubscribeEvent(FeedInfo feedInfo,SubscribeEventCode eventCode, String eventDetail) {
            Log.I(TAG, "onUnsubscribeEvent");
            if(eventListener != null) {
                eventListener.onUnsubscribeEvent(feedInfo, eventCode, eventDetail);

            }
        }

        @Override
        public void onUnsubscribeNotify(FeedInfo feedInfo, String userId) {
            Log.I(TAG, "onUnsubscribeNotify");
            if(eventListener != null) {
                eventListener.onUnsubscribeNotify(feedInfo, userId);

            }
        }

        @Override
        public void onUnsubscribeWithHandlerEvent(ArrayList<UnsubscribeFinishListener> unsubscribeFinishListener) {
            Log.I(TAG, "onUnsubscribeWithHandlerEvent");
            if(eventListener != null) {
                eventListener.onUnsubscribeWithHandlerEvent(unsubscribeFinishListener);
            }
        }
    };

    /**
     * Each event is forwarded only when eventExtendListener is set and is otherwise dropped.
     */
    private AlipayRtcClientEventExtendListener artvcEventExtendListener = new AlipayRtcClientEventExtendListener() {
        @Override
        public void onCustomRawResp(long reqid, int code, JSONObject object) {
            if (eventExtendListener != null) {
                eventExtendListener.onCustomRawResp(reqid, code, object);
            }
        }

        @Override
        public void onLocalReportEvent(ReportEventMsg msg) {
            if (eventExtendListener != null) {
                eventExtendListener.onLocalReportEvent(msg);
            }
        }

        @Override
        public void onVideoSizeChangedTo(int width, int height, ARTVCView view, FeedInfo info) {
            Log.I(TAG, "onVideoSizeChangedTo");
            if(eventExtendListener != null) {
                eventExtendListener.onVideoSizeChangedTo(width, height, view, info);
            }
        }

    };

    /**
     * Does nothing below Android P; the actual start runs in the runnable that
     * doStartServiceForeground posts.
     */
    private synchronized void startServiceForeground() {
        Log.I(TAG, "startServiceForeground is=" + isServiceForegroundCreated + " sdk_int=" + Build.VERSION.SDK_INT);
        int sdkInt = Build.VERSION.SDK_INT;
        //启用前台服务
        if(sdkInt < Build.VERSION_CODES.P)
            return;
        doStartServiceForeground();
    }

    /**
     * The context is captured on the calling thread before posting. Errors are reported as -109
     * with a "stop:" prefix, just as starts are.
     */
    private synchronized void stopServiceForeground() {
        Log.I(TAG, "stopServiceForeground is=" + isServiceForegroundCreated + " sdk_int=" + Build.VERSION.SDK_INT);
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt < Build.VERSION_CODES.P)
            return;
        final Context context = ContextUtility.getContext();
        this.mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isServiceForegroundCreated == false) {
                    Log.D(TAG, "Foreground service has already been stopped");
                } else {
                    Log.I(TAG, "stopService context=" + context);
                    String errMsg = null;
                    if (context == null) {
                        errMsg = "Foreground service stop failed, context == null";
                    } else {
                        // The flag is cleared before the stop attempt, so a failed stop is not
                        // retried by a later call.
                        isServiceForegroundCreated = false;
                        try {
                            Intent intent = new Intent(context, serviceForegroundClaz);
                            stopForegroundService(context, intent);
                        } catch (Exception e) {
                            errMsg = "" + e.getMessage();
                            e.printStackTrace();
                        }
                    }
                    if(!ToolSet.isStrEmpty(errMsg)) {
                        if (clientEventListener != null) {
                            clientEventListener.onError(-109, "stop:" + errMsg, null);
                        } else {
                            Log.E(TAG, "FOREGROUND_SERVICE_ERROR:stop:" + errMsg);
                        }
                    }
                }
            }
        });

    }

    /**
     * On Android S and later, if the map holds an Intent matching this one by filterEquals the
     * start is still waiting, so the waiting listener and entry are removed instead of stopping a
     * service. Otherwise stopService is called.
     */
    private void stopForegroundService(Context context, Intent intent) {
        Intent pending = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            for (Intent key : fgServiceMap.keySet()) {
                if (key.filterEquals(intent)) {
                    pending = key;
                    break;
                }
            }
        }
        if(pending != null) {
            // 服务仍在等待回到前台才启动，只需移除等待中的listener
            userLeaveHintMonitor.removeListener(fgServiceMap.get(pending).leaveHintListener);
            fgServiceMap.remove(pending);
        } else {
            context.stopService(intent);
        }
    }

    /**
     * Pairs the listener returned by runOnFg, null when the runnable ran at once, with the
     * runnable it guards. The private constructor limits creation to the enclosing class.
     */
    public static class ServiceUtil {
        public UserLeaveHintMonitor.APUserLeaveHintListener leaveHintListener;
        public RunnableWithFgbg runnableWithFgbg;

        private ServiceUtil() {
        }
    }

    /**
     * Holds one entry per Intent whose start waits for the foreground. The runnable removes its
     * entry just before starting, and stopForegroundService or onLeaveRoom remove it to cancel.
     */
    private HashMap<Intent, ServiceUtil> fgServiceMap = new HashMap<>();

    /**
     * Between Android O and S the service starts at once. Otherwise the start goes through
     * runOnFg, and the runnable re-checks the foreground state when it runs; if the app is in the
     * background again, it schedules itself once more.
     */
    private void startForegroundServiceInFg(final Context context,final Intent service) {
        Log.D(TAG,"startForegroundServiceInFg");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.S && sdkInt >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
            return;
        }
        // Android 12起，只能在前台时启动前台服务
        RunnableWithFgbg runnable = new RunnableWithFgbg() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void run(UserLeaveHintMonitor monitor) {
                if (monitor.isForeground()) {
                    // A missing entry means a stop or a room exit cancelled the start, so nothing
                    // is started.
                    if(!fgServiceMap.containsKey(service)) {
                        Log.W(TAG, "service isRemoved");
                        return;
                    }
                    fgServiceMap.remove(service);
                    try{
                        Log.D(TAG,"startForegroundServiceInFg do it");
                        context.startForegroundService(service);
                    } catch (Throwable th) {
                        Log.E(TAG, "startForegroundServiceInFg failed:" + th.getMessage());
                    }
                } else {
                    Log.D(TAG, "startForegroundServiceInFg retry");
                    artvcManagerFunctionCallback.runOnFg(this, mainThreadHandler);
                }
            }
        };

        // Callers run this inside a main-thread runnable, and runOnFg posts to the same handler,
        // so the map entry below is stored before the posted start can check for it.
        ServiceUtil serviceUtil = new ServiceUtil();
        serviceUtil.leaveHintListener = artvcManagerFunctionCallback.runOnFg(runnable, mainThreadHandler);
        serviceUtil.runnableWithFgbg = runnable;
        fgServiceMap.put(service,serviceUtil);
    }

    /**
     * Also handed to the client in initRtcClient. In the foreground the runnable is posted at once
     * and null is returned. Otherwise a one-shot listener posts it on the next USER_RETURN,
     * removes itself, and is returned so the caller can cancel it.
     */
    private ARTVCManagerFunctionCallback artvcManagerFunctionCallback = new ARTVCManagerFunctionCallback() {
        @Override
        public UserLeaveHintMonitor.APUserLeaveHintListener runOnFg(final RunnableWithFgbg runnable,@Nullable HandlerWrapper handlerWrapper) {
            Log.D(TAG,"runOnFg");
            // A null handler falls back to the main-thread handler.
            final HandlerWrapper userHandlerWrapper = handlerWrapper == null ? mainThreadHandler : handlerWrapper;
            final Runnable wrappedRunnable = new Runnable() {
                @Override
                public void run() {
                    // The monitor is passed in so the runnable can re-check the foreground state
                    // when it actually runs.
                    runnable.run(userLeaveHintMonitor);
                }
            };
            boolean isForeground = userLeaveHintMonitor.isForeground();
            if(isForeground) {
                Log.D(TAG,"isForeground");
                userHandlerWrapper.post(wrappedRunnable);
                return null;
            } else {
                UserLeaveHintMonitor.APUserLeaveHintListener listener = new UserLeaveHintMonitor.APUserLeaveHintListener() {
                    @Override
                    public void onUserLeaveOrReturn(UserLeaveConditionEnum condition) {
                        if (condition == UserLeaveConditionEnum.USER_RETURN) {
                            Log.D(TAG, "runOnFg USER_RETURN");
                            userLeaveHintMonitor.removeListener(this);
                            userHandlerWrapper.post(wrappedRunnable);
                        }
                    }
                };
                userLeaveHintMonitor.setListener(listener);
                return listener;
            }
        }
    };

}
