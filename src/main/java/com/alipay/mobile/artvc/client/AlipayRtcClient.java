/*
 * Holds the per-client state of an Alipay RTC client built on the org.xwebrtc WebRTC classes: the
 * room, session and account identifiers; publish and subscribe configurations; queued ICE
 * candidates; lists of stream handlers; and timer maps keyed by stream, uid, invite or reply.
 * Static flags and the media-projection result sit beside this state and are shared by every
 * client in the process. An embedded listener sends report events back into the client's own
 * reportEventToServer overloads, so collaborators can report without holding the client itself.
 */
package com.alipay.mobile.artvc.client;

import android.content.Intent;

import androidx.annotation.NonNull;
import com.alipay.mobile.artvc.config.CodecExperiments;
import com.alipay.mobile.artvc.config.DegradationPreferenceConfig;
import com.alipay.mobile.artvc.constants.ReportEventEnum;
import com.alipay.mobile.artvc.manager.ARTVCManagerFunctionCallback;
import com.alipay.mobile.artvc.monitor.CpuMonitor;
import com.alipay.mobile.artvc.params.EventReportReqInfo;
import com.alipay.mobile.artvc.params.P2PInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.SubscribeConfig;
import com.alipay.mobile.artvc.plugin.MindalgoPluginFactory;
import com.alipay.mobile.artvc.report.ReportManager;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utilities.InnerTest;
import com.alipay.mobile.artvc.utilities.PermissionFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.xwebrtc.PeerConnectionFactory;
import org.xwebrtc.audio.AudioDeviceModule;

public class AlipayRtcClient {
    private static final String TAG = "AlipayRtcClient";
    /**
     * Static and never assigned here, so it starts at 0 and one value is shared by every
     * AlipayRtcClient instance.
     */
    @InnerTest
    public static int FEC_ARRIVAL_RATE;

    /**
     * These static test switches all start false, and a change made through any client affects
     * every other client in the process.
     */
    @InnerTest
    public static boolean videoFlexfecEnabled = false;

    @InnerTest
    public static boolean disableARQ = false;

    @InnerTest
    public static boolean videoRSFecEnabled = false;

    @InnerTest
    public static boolean enableARQOptimization = false;

    /**
     * Permission and capture request codes must stay distinct so that each Android result callback
     * can be told apart from the others; the Bluetooth one is public.
     */
    private static final int REQUEST_CODE_PREVIEW = 1024;

    private static final int REQUEST_CODE_PUBLISH = 1025;
    private static final int REQUEST_CODE_PHONE_STATE = 1026;

    private static final int CAPTURE_PERMISSION_REQUEST_CODE = 1027;

    public static final int REQUEST_CODE_BLUETOOTH_CONNECT = 1028;

    /**
     * Each field-trial constant is a WebRTC "name/group/" string, ending in a slash so that
     * several can be joined into one field-trial string.
     */
    private static final String VIDEO_FLEXFEC_FIELDTRIAL =
            "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/";

    private static final String VIDEO_RSFEC_FIELDTRIAL = "WebRTC-RSFEC/Enabled/";

    private static final String VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL = "WebRTC-IntelVP8/Enabled/";

    private static final String VIDEO_H264_HIGH_PROFILE_FIELDTRIAL = "WebRTC-H264HighProfile/Enabled/";

    private static final String DISABLE_BLOCK_AUDIO = "WebRTC-Pacer-BlockAudio/Disabled/";

    private static final String DISABLE_WEBRTC_AGC_FIELDTRIAL =
            "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/";

    private boolean mindalgoNoError = false;

    private boolean enableAudioDataObserver = true;

    private boolean isCreateOrJoin = false;

    private boolean isOnTheWayRoom = false;

    private boolean autoPublish = true;

    private boolean autoSubscribe = true;

    private int heartbeatInterval;

    private HandlerWrapper.HandlerWrapperRunnable heartbeatRunnable;

    private int deviceHeartbeatInterval;

    private HandlerWrapper.HandlerWrapperRunnable deviceHeartbeatRunnable;

    private String bizName;

    private String subBiz;

    private String uid;

    private String sign;

    private String deviceToken;

    private ARTVCManagerFunctionCallback managerFunctionCallback;

    //for autopublish
    private PublishConfig autoPublishConfig = new PublishConfig();

    private SubscribeConfig autoSubscribeConfig = new SubscribeConfig();

    /**
     * Volatile, so a session id written on one thread is seen by reads on other threads without
     * locking.
     */
    private volatile String currentSessionId;

    // sdp arrive or not
    private boolean isSDPRecv = false;

    // ice candidates for each uid
    private final HashMap<String, Set<P2PInfo>> iceMsgQueue = new HashMap<>();

    // ice queue
    private List<P2PInfo> mIceQueue = new ArrayList<>();

    private AppRTCAudioManager audioManager = null;

    private PeerConnectionFactory factory;
    private PublishConfig currentPublishConfig;
    private PublishConfig screenSharedPublishConfig;
    private final List<StreamHandlerInfo> subscriberStreamHandlerInfos = new ArrayList<>();
    private final List<StreamHandlerInfo> unsubscribeStreamHandlerInfos = new ArrayList<>();
    private final List<StreamHandlerInfo> publishStreamHandlerInfos = new ArrayList<>();
    private final List<StreamHandlerInfo> unpublishStreamHandlerInfos = new ArrayList<>();
    /**
     * One task per key: a later put for the same participant replaces the earlier task.
     */
    private final HashMap<String, Runnable> participantOnEnterTasks = new HashMap<>();

    /**
     * Public and null until a preview handler is assigned, so readers must check for null.
     */
    public StreamHandlerInfo cameraPreviewHandlerInfo = null;

    private final RoomManager roomManager = new RoomManager();
    private AlipayRtcClientEventListener eventListener = null;
    private AlipayRtcClientEventExtendListener eventExtendListener = null;
    private RemoteUserEventListener remoteUserEventListener = null;
    private AudioListener audioListener = null;
    private PeerConnectionClient.PeerConnectionParameters publishParams = null;
    private PeerConnectionClient.PeerConnectionParameters subscribeParams = null;
    private PeerConnectionFactory.AudioDataObserver audioDataObserver;

    /**
     * Starts as an empty holder rather than null, so its fields can be read before any room is
     * joined.
     */
    private RoomParameters roomParameters = new RoomParameters();
    private boolean isFactoryError = false;
    private boolean disableWebRtcAGCAndHPF = false;
    private boolean enableRtcEventLog = false;
    private boolean videoCodecHwAcceleration = true;
    private boolean loopback = false;
    private boolean tracing = false;
    private boolean useOpenSLES = false;
    private boolean disableBuiltInAEC = false;
    private boolean disableBuiltInAGC = false;
    private boolean disableBuiltInNS = false;
    /**
     * Default codec label, used until something overrides it.
     */
    private String videoCodec = "H264 Baseline";
    private boolean frontCamera = true;
    private ReportManager reportManager = null;
    private RoomReportInfo roomReportInfo = null;
    private CpuMonitor cpuMonitor;

    private boolean needRoomCode = false;
    private Runnable createOrJoinRoomRunnable;
    private HandlerWrapper.HandlerWrapperRunnable getRoomCodeRunnable;
    private boolean previewPermissionRequestSuspended = false;
    private boolean publishPermissionRequestSuspended = false;
    private boolean photoStatePermissionRequestSuspended = false;
    /**
     * These four maps hold an Integer per key; publishTimer and inviteTimer use object keys, so
     * lookups depend on the key's equals and hashCode.
     */
    private final Map<StreamHandlerInfo,Integer> publishTimer = new HashMap<>();
    private final HashMap<String,Integer> subscribeTimer = new HashMap<>();
    private final Map<InviteTimeoutParams,Integer> inviteTimer = new HashMap<>();
    private final Map<String, Integer> replyTimer = new HashMap<>();
    /**
     * Starts at -1, a value no real timestamp can take, so a check can tell that no time has been
     * recorded yet.
     */
    private long publishBeginTime = -1;
    /**
     * Static, so a single media-projection result and code are shared by all clients in the
     * process.
     */
    public static Intent mediaProjectionPermissionResultData = null;
    public static int mediaProjectionPermissionResultCode;
    private DegradationPreferenceConfig degradationPreferenceConfig = new DegradationPreferenceConfig();
    private PermissionFragment fragment = null;
    private CodecExperiments codecExperiments = new CodecExperiments();
    private AudioDeviceModule adm;

    @NonNull
    private EncoderNegotiator encoderNegotiator;

    public MindalgoPluginFactory mindalgoPluginFactory = null;
    private HandlerWrapper.HandlerWrapperRunnable getVolumeRunnable = null;

    /**
     * Static nested class, so it can be created without an outer client; it is a plain field
     * holder.
     */
    public static class RoomParameters {
        public String roomId;
        public String token;
        public String uid;
        public String bizName;
        public String subBiz;
    }

    /**
     * Non-static with a private constructor, so only AlipayRtcClient code can create it, and each
     * instance is bound to one client. It does not override equals or hashCode, so as an
     * inviteTimer key it matches only the same instance. hasResponse starts false.
     */
    public class InviteTimeoutParams {
        public String roomId;
        public String invitee;
        public String inviteTaskId;
        public boolean audioEnable;
        public boolean videoEnable;
        public boolean hasResponse = false;

        private InviteTimeoutParams() {}
    }

    /**
     * Each overload names AlipayRtcClient.this explicitly. An unqualified call inside this
     * anonymous class would resolve to the listener's own method of the same signature and
     * recurse.
     */
    public ReportEventToServerListener reportEventToServerListener = new ReportEventToServerListener() {

        public void reportEventToServer(int reportEvent,String reportContent){
            AlipayRtcClient.this.reportEventToServer(reportEvent, reportContent);
        }

        @Override
        public void reportEventToServer(int reportEvent, String reportContent, final Map contentData) {
            AlipayRtcClient.this.reportEventToServer(reportEvent, reportContent,contentData);
        }

        @Override
        public void reportEventToServer(ReportEventEnum reportEvent,boolean eventUploadNow, final Map contentData){
            AlipayRtcClient.this.reportEventToServer(reportEvent, eventUploadNow, contentData);
        }
    };

    private StatisticsManager fstPublishStatisticsManager = null;
    private StatisticsManager fstSubscribeStatisticsManager = null;

    /**
     * Capacity 16 is only the starting size; the list grows past it as events are added.
     */
    private final ArrayList<EventReportReqInfo> reportEventList = new ArrayList<EventReportReqInfo>(16);
    private boolean reportEventEnable = false;
    /**
     * Both flags start false for a fresh client.
     */
    private boolean hasBeenPub = false;
    private boolean hasBeenSub = false;

}
