/*
 * Connects a WebRTC peer connection factory, signaling, mixed-audio processing, auto-subscription
 * and per-stream timeout bookkeeping in one client object. The constructor runs in a fixed order:
 * attach the signal receiver, register listeners and codec config, wrap the supplied HandlerThread
 * twice (one wrapper only posts, the other dispatches report and timeout messages), build the view
 * handler whose EGL context the codec factories need, initialise Av1Strategy, create the factory,
 * and only then install the AV1 listener. Subscription, AV1 and codec-change work is posted to
 * that shared thread. The four timer maps hold indexes taken from TimeoutEventIndex pools, which
 * must be handed back when cleared.
 */
package com.alipay.mobile.artvc.client;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import com.alipay.mobile.artvc.config.CodecExperiments;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.manager.ARTVCManagerFunctionCallback;
import com.alipay.mobile.artvc.manager.PeerConnectionHandlerOptions;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.P2PInfo;
import com.alipay.mobile.artvc.params.ParticipantInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.SubscribeConfig;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utilities.ListenerManager;
import com.alipay.mobile.artvc.utilities.PermissionFragment;
import com.alipay.mobile.artvc.utils.TimesCounter;
import com.alipay.mobile.artvc.utils.TimesLimiter;
import com.alipay.mobile.artvc.utils.ToolSet;
import com.alipay.mobile.artvcs.dynamic.api.MindAudioProcPluginProtocol;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xwebrtc.DefaultVideoDecoderFactory;
import org.xwebrtc.DefaultVideoEncoderFactory;
import org.xwebrtc.Loggable;
import org.xwebrtc.Logging;
import org.xwebrtc.PeerConnectionFactory;
import org.xwebrtc.audio.AudioDeviceModule;

public class AlipayRtcClient {

    private PeerConnectionFactory factory;
    private AppRTCAudioManager audioManager = null;
    private PeerConnectionFactory.AudioDataObserver audioDataObserver;
    /**
     * Gates forwarding in the observer that the factory registers; the audioDataObserver delegate
     * can also be null, and both must allow it for mixed audio to be processed.
     */
    private boolean enableAudioDataObserver = true;
    /**
     * Guarded by its own monitor in addToIceQueue; an insertToFirst entry goes ahead of everything
     * already queued.
     */
    private List<P2PInfo> mIceQueue = new ArrayList<>();
    private boolean autoSubscribe = true;
    /**
     * Template for auto-subscription. autoSubscribe copies it once per feed and sets info on the
     * copy, so the template itself is never changed there.
     */
    private SubscribeConfig autoSubscribeConfig = new SubscribeConfig();
    private SignalSender signalSender;
    /**
     * Also used as its own lock, so the codec-change listener can iterate it while other threads
     * add or remove entries.
     */
    private final List<StreamHandlerInfo> publishStreamHandlerInfos = new ArrayList<>();
    private final RoomManager roomManager = new RoomManager();
    private AlipayRtcClientEventListener eventListener = null;
    private boolean isFactoryError = false;
    private boolean videoCodecHwAcceleration = true;
    private boolean loopback = false;
    private boolean tracing = false;
    private String videoCodec = "H264 Baseline";
    /**
     * Assigned only in createPeerConnectionFactory, and only after
     * PeerConnectionFactory.initialize has returned true.
     */
    private @NonNull EncoderNegotiator encoderNegotiator;
    private Runnable disconnected = new Runnable() {
        @Override
        public void run() {

        }
    };
    /**
     * Handles codec-change requests in two ways. If isRoom is true, only the negotiator's
     * preferred codec is changed, on PeerConnectionClient's posting thread. Otherwise each
     * matching published stream re-offers with toInfo. For example, with published streams "a" and
     * "b", streamId "a" re-offers only "a", while a null streamId re-offers both.
     */
    private EncoderDecoderManagerListener encoderDecoderManagerListener = new EncoderDecoderManagerListener() {
        @Override
        public void onNeedCodecUpdate(String streamId, VideoCodecInfoExtend toInfo, boolean isRoom) {
            Log.I("debug", "更换编码：streamId:" + (streamId == null ? "ALL" : streamId) + " to:" + toInfo.name + " isRoom=" + isRoom);
            if (isRoom) {
                PeerConnectionClient.post(new Runnable() {
                    @Override
                    public void run() {
                        encoderNegotiator.setPrefCodec(toInfo);
                    }
                });
                return;
            }
            // The lock is held for the whole loop, so every reOffer call runs while the list is
            // locked.
            synchronized (publishStreamHandlerInfos) {
                for (StreamHandlerInfo info : publishStreamHandlerInfos) {
                    // A null streamId means every published stream
                    if (streamId != null && !streamId.equals(info.streamId)) {
                        continue;
                    }
                    info.handler.reOffer(toInfo);
                }
            }
        }
    };
    /**
     * Each value is an index taken from a TimeoutEventIndex pool (publish, subscribe, invite or
     * reply, one pool per map). clearAllTimeoutActions returns every index to its pool before it
     * clears the map.
     */
    private final Map<StreamHandlerInfo, Integer> publishTimer = new HashMap<>();
    private final HashMap<String, Integer> subscribeTimer = new HashMap<>();
    private final Map<InviteTimeoutParams, Integer> inviteTimer = new HashMap<>();
    private final Map<String, Integer> replyTimer = new HashMap<>();
    private AudioDeviceModule adm;
    private ARTVCManagerFunctionCallback managerFunctionCallback;
    private PermissionFragment fragment = null;
    private CodecExperiments codecExperiments = new CodecExperiments();
    private boolean mindalgoNoError = false;
    private HandlerThread handlerThread;
    private HandlerWrapper handler;
    private HandlerWrapper taskHandler;
    private ARTVCViewHandler artvcViewHandler;
    private HandlerThread handlerThreadCostly;
    private HandlerWrapper handlerCostly;

    /**
     * Precondition: handlerThread must already be started, because its looper is used right away.
     * A null signalSender is allowed; then no receiver is attached and the field stays null.
     */
    public AlipayRtcClient(SignalSender signalSender, AppRTCAudioManager appRTCAudioManager, HandlerThread handlerThread) {
        Log.I("AlipayRtcClient", "AlipayRtcClient");
        if(signalSender != null) {
            this.signalSender = signalSender;
            signalSender.setSignalReceiver(signalReceiver);
        }

        audioManager = appRTCAudioManager;
        ListenerManager.registListenerByName(ReportEventToServerListener.class.getName(), reportEventToServerListener);
        ConfigManager.getInstance().registerSubConfig(codecExperiments);

        this.handlerThread = handlerThread;
        // No handleMessage override here, so this wrapper is only useful for posting Runnables.
        this.handler = new HandlerWrapper(new Handler(handlerThread.getLooper()), null);
        this.handler.setHandlerName(handlerThread.getName());
        // Message codes 1024 and 1025 carry a StatisticsManager.ReportInfo in obj and are sent to
        // the report methods through an unchecked cast. Code 1026 goes to onTimeout directly.
        this.taskHandler = new HandlerWrapper(new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Log.I("AlipayRtcClient", "handleMessage msg=" + msg.what);
                switch (msg.what) {
                    case 1024:
                        sendCallTimeCostInfo((StatisticsManager.ReportInfo<StreamHandlerInfo>) msg.obj);
                        break;
                    case 1025:
                        sendCallQualityStatsticsInfo((StatisticsManager.ReportInfo<StreamHandlerInfo>) msg.obj);
                        break;
                    case 1026:
                        onTimeout(msg.what, msg.obj);
                        break;
                    default:

                        break;
                }
                // Timeout event indexes occupy 0..665
                if (msg.what >= 0 && msg.what <= 665) {
                    onTimeout(msg.what, msg.obj);
                }
            }
        },
        null);
        this.taskHandler.setHandlerName(handlerThread.getName() + "_task");

        initRunnables();

        // Must come before createPeerConnectionFactory, which reads the root EGL context from this
        // view handler to build the encoder and decoder factories.
        artvcViewHandler = new ARTVCViewHandler();

        initPeerconnectionParams();

        // The AV1 strategy is initialised before the factory and its listener is attached
        // afterwards, so the listener is not installed while the factory is being built.
        Av1Strategy.getInstance().init();
        createPeerConnectionFactory();

        Av1Strategy.getInstance().setListener(createAv1StrategyListener());

        // A separate thread is started and wrapped here. It is independent of the thread passed
        // into the constructor.
        handlerThreadCostly = new HandlerThread("alipay_rtc_client_thread_costly");
        handlerThreadCostly.start();
        handlerCostly = new HandlerWrapper(new Handler(handlerThreadCostly.getLooper()), null);
    }

    private PublishVideoSource StringToVideoSource(String source) {
        return ToolSet.StringToVideoSource(source);
    }

    /**
     * Works only when the current context is an Activity. It adds a headless PermissionFragment
     * tagged "TAG_PERMISSION". When a result comes back, it is forwarded with request code 1027
     * whatever requestCode arrived, and the fragment removes itself. executePendingTransactions
     * makes both the add and the remove happen at once. Any Throwable along the way is reported to
     * the listener as error -1012.
     */
    private void activeScreenCapturePermissionFragment() {
        try {
            if(ContextUtility.getContext() != null && ContextUtility.getContext() instanceof Activity) {
                fragment = PermissionFragment.newInstance();
                fragment.setResultCallback(new PermissionFragment.IResult() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        AlipayRtcClient.this.onActivityResult(1027, resultCode, data);
                        FragmentManager fragmentManager = ((Activity) ContextUtility.getContext()).getFragmentManager();
                        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        fragmentManager.executePendingTransactions();
                    }

                    @Override
                    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

                    }
                });
                FragmentManager fragmentManager = ((Activity) ContextUtility.getContext()).getFragmentManager();
                fragmentManager.beginTransaction().add(fragment, "TAG_PERMISSION").commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        } catch (Throwable throwable) {
            Log.E("AlipayRtcClient", "activeScreenCapturePermissionFragment failed, " + throwable.getMessage());
            // Reads the listener field into a local once, so the null check and the call use the
            // same object even if the field is changed in between. The other error paths follow
            // the same pattern.
            AlipayRtcClientEventListener listener = eventListener;
            if (listener != null) {
                listener.onError(-1012, "Can not get Screen Capture Permission!", null);
            }
        }
    }

    /**
     * Returns whatever roomManager reports for the add. The log line shows the participant count
     * before the add.
     */
    private boolean addFeedInfo(FeedInfo feedInfo) {
        Log.I("AlipayRtcClient", "addFeedInfo, " + feedInfo + " currentRoomParticipants.size=" + roomManager.getNumOfParticipants());
        return roomManager.addFeedInfo(feedInfo);
    }

    private void addParticipantInfo(ParticipantInfo participantInfo) {
        Log.I("AlipayRtcClient", "addParticipantInfo, " + participantInfo);
        roomManager.addParticipantInfo(participantInfo);
    }

    private void addToIceQueue(P2PInfo p2PInfo, boolean insertToFirst) {
        synchronized (mIceQueue) {
            if (insertToFirst) {
                mIceQueue.add(0, p2PInfo);
            } else {
                mIceQueue.add(p2PInfo);
            }
        }
    }

    /**
     * Reports capture failures to the listener as error -1008 along with the given message.
     */
    private void audioCaptureError(String errorMsg) {
        Log.E("AlipayRtcClient", "audioCaptureError, " + errorMsg);

        AlipayRtcClientEventListener listener = eventListener;
        if (listener != null) {
            listener.onError(-1008, errorMsg, null);
        }
    }

    /**
     * Records the subscribe start time only when it is still invalid, so repeated calls keep the
     * first timestamp. The feeds are copied before posting, so later changes to the caller's list
     * or its FeedInfo objects do not affect the queued work. isAutoSubscribe is checked when the
     * Runnable runs, not when it is posted, so turning auto-subscribe off before then cancels the
     * whole batch. A null or empty list does nothing.
     */
    private synchronized void autoSubscribe(List<FeedInfo> feedIdList) {
        Log.I("AlipayRtcClient", "autoSubscribe. feedIdList = " + feedIdList);
        if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.subB)) {
            StatsGlobalReportManager.getInstance().roomReporter.subB = System.currentTimeMillis();
        }
        if (feedIdList != null && feedIdList.size() > 0) {
            Log.I("AlipayRtcClient", "autoSubscribe. feedIdList!=null size>=1");
            final List<FeedInfo> _feedIdList = new ArrayList<>();
            for (FeedInfo feedInfo: feedIdList) {
                _feedIdList.add(feedInfo.copy());
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.I("AlipayRtcClient", "autoSubscribe. inner");
                    if (isAutoSubscribe() && _feedIdList.size() > 0) {
                        for (FeedInfo feedInfo : _feedIdList) {
                            SubscribeConfig config = autoSubscribeConfig.copy();
                            config.info = feedInfo;
                            Log.I("AlipayRtcClient", "autoSubscribe config = " + config);
                            subscribe(config);
                        }
                    }
                }
            });
        }
    }

    /**
     * Unlike autoSubscribe, this ignores the auto-subscribe flag and the template config. Each
     * feed is subscribed with a fresh default SubscribeConfig.
     */
    private synchronized void autoSubscribeForSpecialUsers(List<FeedInfo> feedList) {
        Log.I("AlipayRtcClient", "autoSubscribeForSpecialUsers.");

        if (feedList != null && feedList.size() > 0) {
            List<FeedInfo> _feedIdList = new ArrayList<>();
            for (FeedInfo feedInfo: feedList) {
                _feedIdList.add(feedInfo.copy());
            }
            handler.post( ()-> {
                Log.I("AlipayRtcClient", "autoSubscribeForSpecialUsers. inner");
                if (_feedIdList.size() > 0) {
                    for (FeedInfo feedInfo : _feedIdList) {
                        SubscribeConfig config = new SubscribeConfig();
                        config.info = feedInfo;
                        subscribe(config);
                    }
                }
            });
        }
    }

    /**
     * Re-initialises the AV1 strategy and refreshes the negotiator's config, so a new room starts
     * from current settings.
     */
    private void beforeCreateOfJoinRoomReply() {
        Av1Strategy.getInstance().init();
        encoderNegotiator.updateConfig();
    }

    /**
     * Checks run in order: null, already published, no source. Each failure sends PUBLISH_FAIL
     * with its own reason and returns false. A null config is passed through as the config
     * argument of that event.
     */
    private boolean checkPublishConfig(PublishConfig config) {
        if(config == null) {
            Log.E("AlipayRtcClient", "such config is null!");
            AlipayRtcClientEventListener listener = eventListener;
            if (listener != null) {
                listener.onPublishEvent(config, PublishEventCode.PUBLISH_FAIL, "config is null", null);
            }
            return false;
        }
        if(isPublishConfigDuplicated(config)) {
            Log.E("AlipayRtcClient", "such config has been published!");
            AlipayRtcClientEventListener listener = eventListener;
            if (listener != null) {
                listener.onPublishEvent(config, PublishEventCode.PUBLISH_FAIL, "config duplicated", null);
            }
            return false;
        }
        // A config is rejected only when both sources are NULL. An audio-only config, with video
        // VIDEO_SOURCE_NULL and a real audio source, passes.
        if(config.videoSource == PublishVideoSource.VIDEO_SOURCE_NULL && config.audioSource == PublishAudioSource.AUDIO_SOURCE_NULL) {
            Log.E("AlipayRtcClient", "such config is invalid without any video source and audio source");
            AlipayRtcClientEventListener listener = eventListener;
            if (listener != null) {
                listener.onPublishEvent(config, PublishEventCode.PUBLISH_FAIL, "config invalid", null);
            }
            return false;
        }
        return true;
    }

    /**
     * Each map is locked on its own while its indexes go back to the matching pool. The final
     * removeCallbacksAndMessages(null) drops every queued message and Runnable on taskHandler, so
     * timeouts still pending cannot fire after this.
     */
    private void clearAllTimeoutActions() {
        Log.I("Timeout", "clearAllTimeoutActions");
        removeRoomTimeoutMsg();

        synchronized (publishTimer) {
            for (Map.Entry<StreamHandlerInfo, Integer> entry : publishTimer.entrySet()) {
                TimeoutEventIndex.recyclePublishTimeoutIndex(entry.getValue());
            }
            publishTimer.clear();
        }
        synchronized (subscribeTimer) {
            for (Map.Entry<String, Integer> entry : subscribeTimer.entrySet()) {
                TimeoutEventIndex.recycleSubscribeTimeoutIndex(entry.getValue());
            }
            subscribeTimer.clear();
        }
        synchronized (inviteTimer) {
            for (Map.Entry<InviteTimeoutParams, Integer> entry : inviteTimer.entrySet()) {
                TimeoutEventIndex.recycleInviteTimeoutIndex(entry.getValue());
            }
            inviteTimer.clear();
        }
        synchronized (replyTimer) {
            for (Map.Entry<String, Integer> entry : replyTimer.entrySet()) {
                TimeoutEventIndex.recycleReplyTimeoutIndex(entry.getValue());
            }
            replyTimer.clear();
        }
        taskHandler.removeCallbacksAndMessages(null);
    }

    // 创建AudioDataObserver
    private PeerConnectionFactory.AudioDataObserver createAudioDataObserver(MindAudioProcPluginProtocol mindalgo) {
        Log.D("AlipayRtcClient", "createAudioDataObserver mindalgo=" + mindalgo);
        mindalgoNoError = true;
        return new PeerConnectionFactory.AudioDataObserver() {

            public final @NonNull TimesCounter timesCounter = new TimesCounter(300);
            public final @NonNull TimesLimiter timesLimiter = new TimesLimiter(3000, 3);
            @Override
            public void OnMixedData(ByteBuffer mixedData) {
                timesCounter.update();
                if(mindalgo.isEncounterError()) {
                    Log.W("AlipayRtcClient", "mindalgo error,");
                    audioDataObserver = null;
                    mindalgoNoError = false;
                    return;
                }
                // timesCounter is updated on every callback, and this log is written only when
                // check() passes, not on every buffer.
                if (timesCounter.check()) {
                    Log.W("debug", "降噪正在运行");
                }
                if(mindalgo.setByteBuffer(mixedData)) {
                    mindalgo.processAudioData();
                }
            }
        };
    }

    /**
     * Disabling AV1 decoding reports event 602 asking to fall back to H264. Enabling it reports
     * nothing. Encoder changes are posted to the shared handler, so the negotiator is only touched
     * on that thread.
     */
    private Av1Strategy.Av1StrategyListener createAv1StrategyListener() {
        return new Av1Strategy.Av1StrategyListener() {
            @Override
            public void onDecChangeTo(boolean enableAv1, Av1StrategyChangeReason reason) {
                if (!enableAv1) {
                    HashMap<String, Object> serverData = new HashMap<>();
                    serverData.put("vCodec", "H264");
                    reportEventToServer(602, "REQ_VCODEC_DEGRADE", serverData);
                }
            }

            @Override
            public void onEncChangeTo(boolean enableAv1, Av1StrategyChangeReason reason) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        encoderNegotiator.onAv1StrategyChangedTo();
                    }
                });
            }
        };
    }

    /**
     * Clears isFactoryError, then initialises WebRTC with a logger that maps each native severity
     * onto the matching Log level; LS_NONE goes to Log.P. If initialize returns false, it reports
     * error -1009 and returns, so factory, adm and encoderNegotiator are not assigned in that
     * call.
     */
    private void createPeerConnectionFactory() {
        Log.I("AlipayRtcClient", "createPeerConnectionFactory");
        isFactoryError = false;
        boolean result = PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(ContextUtility.getContext())
                .setFieldTrials(null)
                .setEnableInternalTracer(true)
                .setInjectableLogger(new Loggable() {
                    @Override
                    public void onLogMessage(String msg, Logging.Severity sev, String tag) {
                        switch (sev) {
                            case LS_INFO:
                                Log.I(tag, msg);
                                break;
                            case LS_WARNING:
                                Log.W(tag, msg);
                                break;
                            case LS_ERROR:
                                Log.E(tag, msg);
                                break;
                            case LS_VERBOSE:
                                Log.V(tag, msg);
                                break;
                            case LS_NONE:
                                Log.P(tag, msg);
                                break;
                            default:
                                break;
                        }
                    }
                }, Logging.Severity.LS_VERBOSE).createInitializationOptions());
        if (tracing) {
            PeerConnectionFactory.startInternalTracingCapture(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "webrtc-trace.txt");
        }

        if(!result) {
            notifyError(-1009, "PeerConnectionFactory initialize failed.");
            return;
        }

        adm = createJavaAudioDevice();

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // In loopback mode, a mask of 0 keeps every network adapter, including loopback, available
        // to the factory.
        if (loopback) {
            // Ignore no network adapter, so loopback stays usable
            options.networkIgnoreMask = 0;
        }
        Log.D("AlipayRtcClient", "Factory networkIgnoreMask option: " + options.networkIgnoreMask);

        // High profile is on only for the exact string "H264 High". The default, "H264 Baseline",
        // gives false.
        boolean enableH264HighProfile =
                "H264 High".equals(videoCodec);
        ToolSet.assertTrue(videoCodecHwAcceleration, "videoCodecHwAcceleration");
        final DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(
                artvcViewHandler.getRootEglBase().getEglBaseContext(), true, enableH264HighProfile);
        final DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(
                artvcViewHandler.getRootEglBase().getEglBaseContext());

        factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
        if(factory == null) {
            Log.E("AlipayRtcClient", "PC factory is null");
        }
        Log.D("AlipayRtcClient", "Peer connection factory created.");
        adm.release();

        // The negotiator shares the encoder factory that the PeerConnectionFactory was built with,
        // and the same handler, so its codec view matches what the factory can encode.
        encoderNegotiator = new EncoderNegotiator(encoderFactory, encoderDecoderManagerListener, handler);
        if(!videoCodecHwAcceleration) {
            throw new RuntimeException("EncoderNegotiator init fail");
        }

        // 注册observer
        factory.registerDataObserver(new PeerConnectionFactory.AudioDataObserver() {
            @Override
            public void OnMixedData(ByteBuffer mixedData) {
                PeerConnectionFactory.AudioDataObserver observer = audioDataObserver;
                if(observer!=null && enableAudioDataObserver) {
                    observer.OnMixedData(mixedData);
                }
            }
        });
    }

    /**
     * Errors raised inside a peer connection handler are sent to reportError with no extra data.
     * The manager callback is copied as it is now, so a later change to managerFunctionCallback
     * does not reach options already built.
     */
    private PeerConnectionHandlerOptions createPeerConnectionHandlerOptions() {
        PeerConnectionHandlerOptions peerConnectionHandlerOptions = new PeerConnectionHandlerOptions();
        peerConnectionHandlerOptions.functionCallback = managerFunctionCallback;
        peerConnectionHandlerOptions.eventListener = new ErrorEventListener() {
            @Override
            public void onError(int code, String desc) {
                reportError(code, desc, null);
            }
        };
        return peerConnectionHandlerOptions;
    }

    /**
     * Builds signaling timing event 703. Each duration is added only when both of its endpoints
     * are valid; for example inRoomB=1000 and inRoomE=1350 give createOrJoinRoomTime=350.
     * isOverQuic is left out when null, while isDegraded defaults to false.
     */
    private void createQuicEvent() {
        Map<String, Object> qwWsInfo = new HashMap<>();
        if (StatsGlobalReportManager.getInstance().roomReporter.isOverQuic != null) {
            qwWsInfo.put("isOverQuic", StatsGlobalReportManager.getInstance().roomReporter.isOverQuic);
        }
        if (StatsGlobalReportManager.getInstance().roomReporter.isDegraded != null) {
            qwWsInfo.put("isDegraded", StatsGlobalReportManager.getInstance().roomReporter.isDegraded);
        } else {
            qwWsInfo.put("isDegraded", false);
        }
        if (StatsGlobalReportManager.isValid(StatsGlobalReportManager.getInstance().roomReporter.wssConnTime)) {
            qwWsInfo.put("wssConnTime", StatsGlobalReportManager.getInstance().roomReporter.wssConnTime);
        }
        if (StatsGlobalReportManager.isValid(StatsGlobalReportManager.getInstance().roomReporter.inRoomB) && StatsGlobalReportManager.isValid(StatsGlobalReportManager.getInstance().roomReporter.inRoomE)) {
            qwWsInfo.put("createOrJoinRoomTime", StatsGlobalReportManager.getInstance().roomReporter.inRoomE - StatsGlobalReportManager.getInstance().roomReporter.inRoomB);
        }
        if (StatsGlobalReportManager.isValid(StatsGlobalReportManager.getInstance().roomReporter.pubBeginT) && StatsGlobalReportManager.isValid(StatsGlobalReportManager.getInstance().roomReporter.pubRecvT)) {
            qwWsInfo.put("publishTime", StatsGlobalReportManager.getInstance().roomReporter.pubRecvT - StatsGlobalReportManager.getInstance().roomReporter.pubBeginT);
        }
        if (StatsGlobalReportManager.isValid(StatsGlobalReportManager.getInstance().roomReporter.ansTime) && StatsGlobalReportManager.isValid(StatsGlobalReportManager.getInstance().roomReporter.offerTime)) {
            qwWsInfo.put("offerAnswerTime", StatsGlobalReportManager.getInstance().roomReporter.ansTime - StatsGlobalReportManager.getInstance().roomReporter.offerTime);
        }
        reportEventToServer(703, "SignalingCostTime", qwWsInfo);
    }

    /**
     * A non-static inner class with a private constructor, so only AlipayRtcClient can create one.
     * It defines no equals or hashCode, so as an inviteTimer key each instance matches only
     * itself.
     */
    public class InviteTimeoutParams {
        /**
         * Starts false for each new invite.
         */
        public boolean hasResponse = false;
        public String invitee;
        public String inviteTaskId;
        public String roomId;
        public boolean videoEnable;
        public boolean audioEnable;

        private InviteTimeoutParams() {}
    }

}
