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
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.config.MpaasConfig;
import com.alipay.mobile.artvc.config.SigOptimizationConfig;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceHeartbeatResp;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceRegisterReq;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceRegisterResp;
import com.alipay.mobile.artvc.dragonfly.transfer.EventReportResp;
import com.alipay.mobile.artvc.dragonfly.transfer.OnlineDevicesResp;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomCodeReq;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomCodeResp;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomInfoResp;
import com.alipay.mobile.artvc.e2ee.RTCE2EEManagerAdapter;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.BaseResponseInfo;
import com.alipay.mobile.artvc.params.BaseStreamResponseInfo;
import com.alipay.mobile.artvc.params.CreateRoomParams;
import com.alipay.mobile.artvc.params.CreateRoomRespInfo;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.InviteInfo;
import com.alipay.mobile.artvc.params.InviteNotifyInfo;
import com.alipay.mobile.artvc.params.JoinRoomParams;
import com.alipay.mobile.artvc.params.JoinRoomRespInfo;
import com.alipay.mobile.artvc.params.Msg4Receive;
import com.alipay.mobile.artvc.params.ParticipantInfo;
import com.alipay.mobile.artvc.params.ParticipantLeaveInfo;
import com.alipay.mobile.artvc.params.PublishRespInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteNotifyInfo;
import com.alipay.mobile.artvc.params.RoomInfo;
import com.alipay.mobile.artvc.params.SubscribeRespInfo;
import com.alipay.mobile.artvc.params.UnpublishConfig;
import com.alipay.mobile.artvc.params.UnsubscribeConfig;
import com.alipay.mobile.artvc.params.UserEventReportNotifyInfo;
import com.alipay.mobile.artvc.report.params.PublishReportInfo;
import com.alipay.mobile.artvc.report.params.SubscribeReportInfo;
import com.alipay.mobile.artvc.statistic.global.SGRoomReporter;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalReceiver;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utils.InfoManager;
import com.alipay.mobile.artvc.utils.ToolSet;
import com.alipay.mobile.artvcs.dynamic.api.MindAudioProcPluginProtocol;
import java.util.HashSet;
import org.xwebrtc.PeerConnection;
import org.xwebrtc.RendererCommon;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.manager.PeerConnectionHandlerOptions;
import com.alipay.mobile.artvc.utilities.ListenerManager;
import com.alipay.mobile.artvc.utils.TimesCounter;
import com.alipay.mobile.artvc.utils.TimesLimiter;
import java.io.File;
import java.nio.ByteBuffer;
import org.xwebrtc.DefaultVideoDecoderFactory;
import org.xwebrtc.DefaultVideoEncoderFactory;
import org.xwebrtc.Loggable;
import org.xwebrtc.Logging;
import android.text.TextUtils;
import com.alipay.mobile.artvc.config.FieldTrialExperiments;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceHeartbeatReq;
import com.alipay.mobile.artvc.dragonfly.transfer.OnlineDevicesReq;
import com.alipay.mobile.artvc.e2ee.E2EEManager;
import com.alipay.mobile.artvc.params.HeartbeatReqInfo;
import com.alipay.mobile.artvc.params.LeaveRoomReqInfo;
import java.util.Iterator;
import org.xwebrtc.StatsReport;
import android.os.Build;
import com.alipay.mobile.artvc.constants.VideoProfile;
import com.alipay.mobile.artvc.monitor.InterruptMonitor;
import com.alipay.mobile.artvc.params.PublishReqInfo;
import com.alipay.mobile.artvc.params.VideoFormat;
import com.alipay.mobile.artvc.statistic.QualityReport;
import com.alipay.mobile.artvc.utilities.AppCommonUtility;
import org.xwebrtc.IceCandidate;
import org.xwebrtc.SessionDescription;
import com.alipay.mobile.artvc.params.CustomAudioOptions;
import com.alipay.mobile.artvc.params.QualityReportReqInfo;
import com.alipay.mobile.artvc.params.ReportEventMsg;
import com.alipay.mobile.artvc.params.TimeReportReqInfo;
import com.alipay.mobile.artvc.params.CreateRoomReqInfo;
import com.alipay.mobile.artvc.utilities.BooleanChangeable;
import org.xwebrtc.VideoCapturer;
import org.xwebrtc.audio.JavaAudioDeviceModule;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomInfoReq;
import com.alipay.mobile.artvc.params.InviteParams;
import com.alipay.mobile.artvc.params.InviteReqInfo;
import com.alipay.mobile.artvc.params.JoinRoomReqInfo;
import com.alipay.mobile.artvc.params.LocalAudioInfo;
import com.alipay.mobile.artvc.params.LocalVideoInfo;
import com.alipay.mobile.artvc.params.RemoteAudioInfo;
import com.alipay.mobile.artvc.params.RemoteVideoInfo;
import org.xwebrtc.RtpParameters;
import org.xwebrtc.audio.WebRtcAudioRecord;
import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import com.alipay.mobile.artvc.params.AlipayRtcOptions;
import com.alipay.mobile.artvc.params.Msg4Send;
import com.alipay.mobile.artvc.params.Msg4SendReqInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteParam;
import com.alipay.mobile.artvc.params.ReplyOfInviteReqInfo;
import com.alipay.mobile.artvc.params.SubscribeReqInfo;
import com.alipay.mobile.artvc.params.UnpublishReqInfo;
import com.alipay.mobile.artvc.params.UnsubscribeReqInfo;
import com.alipay.mobile.artvc.statistic.RealTimeStatisticReport;
import com.alipay.mobile.artvc.statistic.StatisticInfo;
import com.alipay.mobile.artvc.statistic.APStatsReport;
import com.alipay.mobile.artvc.statistic.StatisticInfoForDebug;
import org.xwebrtc.VideoCodecInfo;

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



    /**
     * Static, so it is shared by all client instances and takes effect only for parameters built
     * after it is set.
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
    /**
     * When true at leave time, one MINDALGO_EVENT report is sent and the flag is reset so it is
     * not sent again.
     */
    private boolean mindalgoNoError = false;

    /**
     * Reset to true, and audioDataObserver reset to null, every time a create or join reply
     * finishes.
     */

    /**
     * Gates forwarding in the observer that the factory registers; the audioDataObserver delegate
     * can also be null, and both must allow it for mixed audio to be processed.
     */
    private boolean enableAudioDataObserver = true;
    /**
     * The only value isInRoom() returns, so every room check in this class depends on it.
     */


    /**
     * setInRoom sets this together with the signal sender's own in-room flag;
     * reportEventToServerInner skips the server report while isInRoom() is false.
     */
    private boolean isCreateOrJoin = false;
    /**
     * Cleared on every leave, whether or not the client was in a room.
     */


    /**
     * Set once `createRoom` passes its in-room check; while it is true, another `createRoom` call
     * is rejected with -115.
     */


  /**
   * Set by joinRoom as soon as both guards pass; while it is true, a further joinRoom is rejected
   * with error -115.
   */
    private boolean isOnTheWayRoom = false; // 标志"正在加入的房间"，用于在加入过程中停止

    /**
     * Both default to true, and `clean` sets them back to true; `createRoom` uses
     * `isAutoPublish()` and `isAutoSubscribe()` to set the reporting flags and the room reporter.
     */


  /**
   * Both default to true. joinRoom copies them into the global room reporter and uses them to
   * initialise the event-reporting flags.
   */


    /**
     * Both default to true; setAutoPubSub overrides them, and setAutoSubscribeConfig can force
     * autoSubscribe off.
     */
    private boolean autoPublish = true;

    /**
     * On by default, so participants and publishers are subscribed as soon as they are announced.
     */
    private boolean autoSubscribe = true;
    /**
     * Units differ: heartbeatInterval is passed to postDelayed as-is, while
     * deviceHeartbeatInterval is multiplied by 1000 first, so a value of 30 gives 30000.
     */


    // 定时发送心跳包的runable

    /**
     * Delay in milliseconds that repostRunnable uses between heartbeat runs when the
     * heartBeatDelay option is on.
     */
    private int heartbeatInterval; // 心跳时间 //ms
    /**
     * Room heartbeat task. It is removed when a create or join reply arrives after the attempt was
     * stopped, and when a heartbeat reply carries a non-zero code.
     */

    /**
     * Passed to repostRunnable whenever parseConfig changes heartbeatInterval, so the next
     * heartbeat uses the new interval.
     */
    private HandlerWrapper.HandlerWrapperRunnable heartbeatRunnable;

    private int deviceHeartbeatInterval; // 心跳时间 //s

    /**
     * Reposted after each successful device registration, which also stores deviceToken and
     * deviceHeartbeatInterval.
     */
    private HandlerWrapper.HandlerWrapperRunnable deviceHeartbeatRunnable;

    private String bizName;

    private String subBiz;

    // 1.基本参数
    private String uid;

    /**
     * Identity values kept for the retry paths: the delayed createRoom after a refused create,
     * re-registration after a failed registration or device heartbeat, and joinRoom after
     * recvRoomInfo.
     */
    private String sign;
    /**
     * Token from the last successful device registration. It is sent as the token field of every
     * RoomCodeReq.
     */
    private String deviceToken;

    private ARTVCManagerFunctionCallback managerFunctionCallback;

    //for autopublish

    /**
     * The config that publishInner receives when isAutoPublish() is true after a successful room
     * reply.
     */


    /**
     * Both are replaced with fresh default objects in `clean`.
     */


    /**
     * setAutoPublishConfig only replaces this when the video source is camera or null.
     */
    private PublishConfig autoPublishConfig = new PublishConfig();
    /**
     * Template for auto-subscription. autoSubscribe copies it once per feed and sets info on the
     * copy, so the template itself is never changed there.
     */
    private SubscribeConfig autoSubscribeConfig = new SubscribeConfig();

    /**
     * Volatile, so a session id written on one thread is seen by reads on other threads without
     * locking.
     */


    /**
     * Marked volatile so the volume poll on handlerCostly sees the value stored by reply handling.
     * Each new stream copies it into its sessionId, and recvUserEventReportNotify drops notices
     * that carry a different session.
     */

    /**
     * Volatile because the heartbeat runnable reads it on the handler's thread while other methods
     * use it, for example in the leave request.
     */


    // 当前的session id


    /**
     * Copied into each event report when the report is built; volatile so that a report built on
     * another thread reads the latest session id.
     */

  /**
   * Copied into each invite request as its sessionId; volatile so a write made on another thread
   * is seen by invite.
   */


    /**
     * Volatile so sendMessage, which copies it into each outgoing request, sees a value written
     * from another thread.
     */

    /**
     * Volatile because it is written elsewhere and read into each outgoing SubscribeReqInfo.
     */
    private volatile String currentSessionId; // 创建房间、加入房间后返回的sessionId：用于标识当前用户属于哪个房间

    // sdp arrive or not


    // 是否已收到sdp消息
    private boolean isSDPRecv = false;

    // ice candidates for each uid

    /**
     * P2P messages that arrived before any stream with their streamId was known, grouped by
     * streamId. recvP2PInfoNotify fills it under its own lock, and processCacheIceMsg drains a
     * stream's set once a publish or subscribe reply has configured that stream's handler.
     */

    // 缓存没处理好的 IceCandidate
    private final HashMap<String, Set<P2PInfo>> iceMsgQueue = new HashMap<>();

    // ice queue

    /**
     * Guarded by its own monitor in addToIceQueue; an insertToFirst entry goes ahead of everything
     * already queued.
     */


    /**
     * Holds signaling messages until an SDP has been received; procIceMsgQueue drains it under its
     * own lock, applying every entry once and then clearing it.
     */
    private List<P2PInfo> mIceQueue = new ArrayList<>();

    /**
     * Both monitors are replaced together by updateMonitor; cpuMonitor is read when a
     * PeerConnectionEvents is constructed.
     */
    private AppRTCAudioManager audioManager = null;

    /**
     * Shared factory that is passed into every subscriber PeerConnectionHandler built in
     * recvSubscribeReply.
     */
    private PeerConnectionFactory factory;

    // 当前的连麦配置


    /**
     * Used by publishInner when a publish permission result (1025) or a retry of a suspended
     * publish request arrives, so it must hold the config waiting for permission.
     */
    private PublishConfig currentPublishConfig;

    /**
     * Holds the screen-share config across the permission round trip, between publish() and
     * onActivityResult with request code 1027.
     */
    private PublishConfig screenSharedPublishConfig;
    /**
     * Subscription entries found by feed id or stream id. recvSubscribeReply locks on this list
     * when it changes an entry's condition.
     */

    /**
     * Each of these four lists is guarded by its own monitor, and null entries are tolerated and
     * skipped by the lookups.
     */

    /**
     * The three record lists are each guarded by synchronizing on the list itself.
     */


  /**
   * The publish list is iterated inside synchronized blocks on itself, while the subscriber list
   * is iterated without a lock, so it must only change on the thread that reads it.
   */


    /**
     * Entries may be null or lack a feedInfo; every loop over these lists skips such entries
     * instead of failing.
     */


    /**
     * One record per feedId: subscribe checks for an existing feedId and adds a new record inside
     * the same synchronized block, so two racing calls cannot both register the feed.
     */

    /**
     * Besides holding subscriber entries, this list is the monitor that guards writes to a
     * stream's condition in onConnected.
     */
    private final List<StreamHandlerInfo> subscriberStreamHandlerInfos = new ArrayList<>();
    /**
     * Subscriptions waiting for an unsubscribe reply. recvUnsubscribeReply removes the entry whose
     * streamId matches.
     */

    /**
     * unsubscribe adds a matched record here as soon as it is found, before its condition is
     * checked.
     */
    private final List<StreamHandlerInfo> unsubscribeStreamHandlerInfos = new ArrayList<>();
    /**
     * Also used as its own lock, so the codec-change listener can iterate it while other threads
     * add or remove entries.
     */


  
    /**
     * Only `storePublishStreamHandlerInfo` adds to this list, and it holds the list's own monitor
     * while doing so; `changeFocusMode` walks it looking for camera streams.
     */

    /**
     * Searched by video source through findPublishStreamHandlerInfoFromVideoSource; unpublishAll
     * iterates a copy under this list's lock.
     */
    private final List<StreamHandlerInfo> publishStreamHandlerInfos = new ArrayList<>();
    /**
     * Only `storeUnpublishStreamHandlerInfo` adds to this list, under the list's own monitor.
     */
    private final List<StreamHandlerInfo> unpublishStreamHandlerInfos = new ArrayList<>();
    /**
     * One task per key: a later put for the same participant replaces the earlier task.
     */

    /**
     * Deferred work keyed by uid, for publisher notices that arrived before their participant.
     * recvNewParticipantNotify runs the task and removes it when that uid enters.
     */

    /**
     * Tasks keyed by string. `clean` empties the map by posting to `handler`, so the clear runs on
     * that handler's thread and not on the caller's.
     */
    private final HashMap<String, Runnable> participantOnEnterTasks = new HashMap<>();

    /**
     * Public and null until a preview handler is assigned, so readers must check for null.
     */

    /**
     * Released and set to null on every leave, separately from the four lists.
     */

    /**
     * publishInner takes this handler for a camera publish when no camera publish handler exists
     * yet, and sets this field to null, so one preview can back at most one publish.
     */

  // special handler, used for pre preview

    /**
     * The preview record is kept outside the publish list; switchCamera falls back to it when no
     * camera stream is published.
     */
    public StreamHandlerInfo cameraPreviewHandlerInfo = null; //当没有绑定机位View的时候，用该URI做为预览通道

    /**
     * 成员数据集合操作
     */


  /**
   * Source of the participant snapshot returned by getRemoteParticipants.
   */
    private final RoomManager roomManager = new RoomManager();
    // 事件回调



    /**
     * Every callback checks this for null before use, so no events are delivered while it is
     * unset.
     */


    /**
     * Either listener may be null. Every dispatch below checks for null first, so missing
     * listeners silently drop events.
     */
    private AlipayRtcClientEventListener eventListener = null; //Event事件
    private AlipayRtcClientEventExtendListener eventExtendListener = null;
    private RemoteUserEventListener remoteUserEventListener = null;
    private AudioListener audioListener = null;
    /**
     * subscribeParams is a single shared object. recvSubscribeReply overwrites its audioRecv and
     * videoRecv for each subscription just before building that subscription's handler.
     */

    /**
     * Built by initPeerconnectionParams and null until then: the publish template uses the
     * microphone and no audio receive, the subscribe template has no audio source and receives
     * audio.
     */

    /**
     * The base parameters for every publish handler; the audio-only path changes a copy, not this
     * object.
     */


    /**
     * setBackCameraDefault has no effect while this is null.
     */
    private PeerConnectionClient.PeerConnectionParameters publishParams = null;
    private PeerConnectionClient.PeerConnectionParameters subscribeParams = null;
    private PeerConnectionFactory.AudioDataObserver audioDataObserver;

    /**
     * Starts as an empty holder rather than null, so its fields can be read before any room is
     * joined.
     */


    /**
     * Its roomId is read by getRoomCodeRunnable at run time, not when the runnable is created.
     */


    /**
     * setAlipayRtcOptions overwrites only bizName and subBiz here.
     */

    /**
     * Its uid decides in snapshot whether a request targets the local published stream or a
     * subscribed remote stream.
     */


    // 房间参数
    private RoomParameters roomParameters = new RoomParameters();

    /**
     * Included in the playback error report sent by `onWebRtcAudioTrackError`.
     */

    /**
     * Only read by reportError, where it chooses whether to log and is appended to the error
     * message.
     */
    private boolean isFactoryError = false;
    // Control Parameters Settings
    private boolean disableWebRtcAGCAndHPF = false;
    /**
     * These flags are read only inside initPCParameters and passed as primitive values, so
     * changing one after initPeerconnectionParams has run leaves already built parameter objects
     * unchanged.
     */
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
    /**
     * Stays null until it is set outside this receiver, so every report call here checks it first.
     */

    /**
     * Reports are sent only when both this and roomReportInfo are non-null; type 0 is used for
     * publish and room results and type 1 for subscribe results.
     */


    /**
     * May be null. The close-time publish and subscribe reports are skipped in that case rather
     * than failing.
     */
    private ReportManager reportManager = null;
    /**
     * Seeds every new PublishReportInfo, and its beginTimestamp is the base for the publish delay
     * in milliseconds.
     */


    /**
     * Null until the `createRoom` runnable runs; the audio error callbacks check it before setting
     * `lastEventCode`.
     */

    /**
     * When null, subscribe attaches no SubscribeReportInfo to the new record.
     */


    /**
     * Its lastEventCode is copied into the stream report when a connected peer connection closes.
     * That path does not null-check it.
     */
    private RoomReportInfo roomReportInfo = null;
    private CpuMonitor cpuMonitor;
    /**
     * When true, a successful create reply requests a room code, and a refused create is retried
     * after 2000 ms.
     */


  /**
   * Set to true only by doRegister, and only when its params are non-null.
   */
    private boolean needRoomCode = false;

    /**
     * Run when the phone state permission result (1026) arrives, whether it was granted or not, so
     * the room step continues after the prompt.
     */
    private Runnable createOrJoinRoomRunnable;
    /**
     * recvRoomCode cancels this task and reposts it to handler so a new room code is fetched
     * before the current one expires.
     */
    private HandlerWrapper.HandlerWrapperRunnable getRoomCodeRunnable;

    /**
     * Set when a preview request (1024) comes back with an empty permissions array; any later
     * non-empty result then calls startCameraPreview again.
     */
    private boolean previewPermissionRequestSuspended = false;
    /**
     * publishInner resets this to false on every call, before any permission check runs.
     */


    /**
     * Set when a publish request (1025) comes back empty; any later non-empty result then calls
     * publishInner with currentPublishConfig.
     */
    private boolean publishPermissionRequestSuspended = false;
    /**
     * Reset to false at the start of each `createRoom`.
     */


  /**
   * Reset to false at every joinRoom, before the phone-state permission check.
   */


    /**
     * Set when a phone state request (1026) comes back empty; unlike the other two flags, it is
     * cleared as soon as a later result acts on it.
     */
    private boolean photoStatePermissionRequestSuspended = false;
    /**
     * These four maps hold an Integer per key; publishTimer and inviteTimer use object keys, so
     * lookups depend on the key's equals and hashCode.
     */

    /**
     * Each value is an index taken from a TimeoutEventIndex pool (publish, subscribe, invite or
     * reply, one pool per map). clearAllTimeoutActions returns every index to its pool before it
     * clears the map.
     */

    /**
     * Each timer map is guarded by synchronizing on the map. Publish timers are keyed by the
     * record and subscribe timers by feed id, so a second subscribe timeout for the same feed
     * replaces the stored id.
     */
    private final Map<StreamHandlerInfo,Integer> publishTimer = new HashMap<>();
    private final HashMap<String,Integer> subscribeTimer = new HashMap<>();
    /**
     * The Integer values are never read in these methods; only keys are searched, by task id or
     * invitee here and by string key in replyTimer.
     */

    /**
     * Every access shown here holds the map's own lock, because the timeout path scans it.
     */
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


    /**
     * Static, so every client instance shares it; onActivityResult sets it for request 1027
     * whether the user granted or denied screen capture.
     */
    public static Intent mediaProjectionPermissionResultData = null;

    /**
     * Set together with mediaProjectionPermissionResultData and holds the raw result code,
     * including denial codes.
     */
    public static int mediaProjectionPermissionResultCode;


    /**
     * Its isEnable() gates setPublishVideoDegradationPreference; when it is off, the call only
     * logs a warning.
     */
    private DegradationPreferenceConfig degradationPreferenceConfig = new DegradationPreferenceConfig();
    private PermissionFragment fragment = null;
    /**
     * If roomResponse is set, it replaces the vCodecAnswer array from the reply's extraInfo in
     * both the create and the join path.
     */
    private CodecExperiments codecExperiments = new CodecExperiments();
    private AudioDeviceModule adm;
    /**
     * Takes the codec answers from room replies and new-participant notices, picks each published
     * stream's video codec in recvPublishReply, and handles remote event 602. Every reply handler
     * uses it without a null check.
     */

    /**
     * Assigned only in createPeerConnectionFactory, and only after
     * PeerConnectionFactory.initialize has returned true.
     */


    /**
     * Adds the codec offer to the room-creation `extraInfo` in `createRoom`.
     */


  /**
   * Used by joinRoom to add the codec offer to the request's extraInfo, so it must be set before a
   * join with non-null params.
   */


    /**
     * Marked non-null because the posted runnables in onPeerConnectionClosed and onRemoteSdpCodec
     * dereference it without a check.
     */
    @NonNull
    private EncoderNegotiator encoderNegotiator;

    /**
     * Holds a new factory while a plugin download runs. Both the failure callback and the posted
     * success task set it back to null.
     */
    public MindalgoPluginFactory mindalgoPluginFactory = null;

    /**
     * At most one volume poll exists at a time, because onRecvCreateOrJoinRoomReply removes the
     * old task from handlerCostly before it builds a new one.
     */

    /**
     * May stay null; leave removes it only when it was created.
     */
    private HandlerWrapper.HandlerWrapperRunnable getVolumeRunnable = null;

    /**
     * Static nested class, so it can be created without an outer client; it is a plain field
     * holder.
     */



    /**
     * 固定参数类
     */


  /**
   * Identity of the room being joined, copied from the join request. invite reads roomId from it
   * for the timeout parameters.
   */


    /**
     * Plain holder for room identity; fields are public and may stay null until set.
     */


    /**
     * Static and without behaviour; the client keeps one instance whose uid snapshot compares with
     * request uids.
     */
    public static class RoomParameters {
        public String roomId;
        public String token;
        public String uid;
        /**
         * Identity and room fields shared by reference with each PeerConnectionHandler;
         * `createRoom` fills bizName, subBiz and uid.
         */
        public String bizName;
        public String subBiz;
    }

    /**
     * Non-static with a private constructor, so only AlipayRtcClient code can create it, and each
     * instance is bound to one client. It does not override equals or hashCode, so as an
     * inviteTimer key it matches only the same instance. hasResponse starts false.
     */


    /**
     * Key type of inviteTimer. The private constructor limits creation to AlipayRtcClient code.
     * recvReplyOfInviteNotify matches entries only by inviteTaskId.
     */


    /**
     * A non-static inner class with a private constructor, so only AlipayRtcClient can create one.
     * It defines no equals or hashCode, so as an inviteTimer key each instance matches only
     * itself.
     */


    /**
     * Used as keys of inviteTimer. It does not override equals or hashCode, so keys compare by
     * identity and lookups by task id or invitee scan all entries.
     */


    /**
     * Describes one pending invite; it does not override equals or hashCode, so inviteTimer keys
     * compare by identity, and onTimeout therefore finds entries by scanning for a matching
     * inviteTaskId.
     */


    /**
     * Key of inviteTimer. removeInviteTimeoutMsg matches on inviteTaskId, and the scheduled
     * message carries only that task id.
     */


  /**
   * Carries an invite's room, task id, invitee and media flags to the timeout scheduled by invite.
   * It is a non-static inner class with a private constructor, so only this client creates it, and
   * hasResponse starts false.
   */


    /**
     * An inner class with a private constructor, so instances are created only inside
     * AlipayRtcClient and each belongs to a client instance; hasResponse starts false.
     */
    public class InviteTimeoutParams {

        //invite roomId
        public String roomId;

        //invitee userId;
        public String invitee;

        //invite taskId;
        public String inviteTaskId;
        public boolean audioEnable;
        public boolean videoEnable;
        /**
         * Starts false for every new invite entry.
         */

        /**
         * Starts false for each new invite.
         */

        /**
         * Set to true by inviteTimerHasResponse when a reply arrives for this inviteTaskId.
         */

        /**
         * Decides how an invite timeout is reported: when true the listener gets
         * onReplyOfInviteNotiry with reply 4, otherwise onInviteResponse with code 5.
         */
        public boolean hasResponse = false;

        /**
         * Private, so only the enclosing AlipayRtcClient can create instances.
         */


        /**
         * Private and non-static, so instances can only be created inside this client with an
         * enclosing AlipayRtcClient instance.
         */


        /**
         * The private constructor means only the enclosing client creates these.
         */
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

    /**
     * The first statistics manager created for a publish and for a subscribe. Once set, later
     * streams leave them unchanged.
     */

  
    /**
     * Read by the audio callbacks through a local copy each time; a null value means frame times
     * and stutters are not recorded.
     */

    /**
     * Cleared by unpublish when the stream being removed owns this manager, so the field never
     * points at a released stream's statistics.
     */
    private StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> fstPublishStatisticsManager = null;
    private StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> fstSubscribeStatisticsManager = null;

    /**
     * Capacity 16 is only the starting size; the list grows past it as events are added.
     */


    // 待上报的事件，上报可用后统一发送

    /**
     * Holds event reports built while eventDelay is on and reportEventEnable is false.
     */
    private final ArrayList<EventReportReqInfo> reportEventList = new ArrayList<EventReportReqInfo>(16);
    /**
     * Set to true only by reReportEventToServer, after the buffered events have been sent and
     * while the list's lock is held.
     */


    /**
     * `createRoom` sets all three: reporting is off while an auto publish or subscribe is still
     * pending, and each `hasBeen` flag records whether that side counts as done.
     */


  /**
   * joinRoom sets these three together: reportEventEnable is true only when neither auto mode is
   * on, and hasBeenPub/hasBeenSub start true for any mode that is off.
   */


    /**
     * While false, the first connected publish schedules reReportEventToServer from onConnected.
     */
    private boolean reportEventEnable = false;
    /**
     * Both flags start false for a fresh client.
     */


    // 标识本地是否有流发布成功，用以判断是否需要重新上报 create 和 join
    private boolean hasBeenPub = false;
    // 标识远端是否有流订阅成功，用以判断是否需要重新上报 create 和 join
    private boolean hasBeenSub = false;

    /*
     * Turns signalling replies and notifications from the server into room setup, media connections
     * and listener callbacks for one RTC client. A create or join reply configures the room,
     * negotiates codecs, can start an auto-publish, and starts plugin download and volume polling.
     * Publish and subscribe replies then configure PeerConnectionHandler objects with ICE servers, a
     * relay choice, a codec and a StatisticsManager, and replay ICE messages that were cached for
     * their stream. Participant, publisher and invite notifications update the shared maps and lists
     * before reaching the listeners. Deferred work goes to handler, the volume poll to handlerCostly,
     * and statistics to taskHandler.
     */
    /**
     * Instance state below is shared by the public API and the signalReceiver callbacks. iceMsgQueue
     * and inviteTimer are locked on themselves where this code fills or scans them.
     */


    /**
     * Main queue for deferred work: the auto-publish, create-room and registration retries,
     * room-code refresh, and storing the plugin download result.
     */


    /**
     * Used to post delayed work, such as the one-second resend loop started in
     * reReportEventToServer.
     */

    /**
     * handler serializes outgoing signalling work; taskHandler receives the timeout Messages;
     * handlerCostly runs runnables that are reposted with a caller-given interval.
     */

    /**
     * `handler` runs the participant-task clear in `clean`; `taskHandler` runs the stutter-list
     * appends posted from the audio callbacks.
     */

  /**
   * leaveRoom posts its work here instead of running it on the caller's thread.
   */


    /**
     * Every encoderNegotiator change from the callbacks, and the delayed re-report of room events,
     * runs through this wrapper rather than on the callback's own thread.
     */
    private HandlerWrapper handler;
    /**
     * Passed to each StatisticsManager created for a publish or subscribe stream.
     */
    private HandlerWrapper taskHandler;
    /**
     * Runs only the repeating system-volume poll, so that loop stays off handler.
     */
    private HandlerWrapper handlerCostly;

    /**
     * Supplies the preview views and the root EGL context used by every publish handler.
     */
    private ARTVCViewHandler artvcViewHandler;

    /**
     * Sends publish requests and event reports to the server; publishInner and
     * reReportEventToServer both go through it.
     */


  /**
   * Every outgoing request goes through this sender: register, room info, join and invite.
   */
    private SignalSender signalSender;

    /**
     * Receiver for every server reply and notification. Each method logs the message and then
     * updates room state, stream entries or reports before calling the listeners.
     */
    private SignalReceiver signalReceiver = new SignalReceiver() {
        @Override
        public void onError(int code, String desc) {
            // Transport errors pass the code through unchanged and only add a prefix to the
            // description before reaching notifyError.
            Log.E("AlipayRtcClient", "signal error, code = " + code + ", msg = " + desc);
            notifyError(code, "network transfer error, " + desc);
        }

        @Override
        public void recvCreateRoomReply(CreateRoomRespInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvCreateRoomReply, " + responseInfo);
            // Report fields are filled before the isOnTheWayRoom check, so a reply that arrives
            // too late still records its result and its delay in ms since beginTimestamp. A null
            // roomId is stored as an empty string.
            roomReportInfo.roomId = responseInfo.roomId == null ? "" : responseInfo.roomId;
            roomReportInfo.roomResult = responseInfo.baseResponseInfo.code;
            roomReportInfo.createOrJoinResponse = (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp);

            // Now that the server has answered, the pending room timeout message is cancelled.
            removeRoomTimeoutMsg();

            // A false value means the attempt was stopped before this reply came. The heartbeat
            // task is dropped and nothing else runs, including onRecvCreateOrJoinRoomReply.
            if (!isOnTheWayRoom) {
                removeRunnable(heartbeatRunnable);
                Log.I("AlipayRtcClient", "create room Reply已经离开了房间，不开启摄像头");
                return;
            }

            // Room setup needs both code 0 and an accepted E2EE answer. When extraInfo is missing,
            // processE2EEAnswerParams receives null.
            if (responseInfo.baseResponseInfo.code == 0) {
                JSONObject jsonObject = null;
                if (responseInfo.extraInfo != null) {
                    jsonObject = JSON.parseObject(responseInfo.extraInfo);
                }
                boolean isE2EESuccess = RTCE2EEManagerAdapter.getInstance().processE2EEAnswerParams(jsonObject);
                if (!isE2EESuccess) {
                    if (eventListener != null) {
                        // On the create path an E2EE rejection raises -115 and skips room setup,
                        // but the reply still reaches onRecvCreateOrJoinRoomReply.
                        eventListener.onError(-115, "e2ee answer error", null);
                    }
                } else {
                    // The room's config is merged into ConfigManager before field trials are
                    // rebuilt from getFieldTrials, and the session id is stored before any publish
                    // can copy it into a stream.
                    ConfigManager.getInstance().updateConfigFromRoom(responseInfo.config, roomParameters.bizName, roomParameters.subBiz);
                    PeerConnectionFactory.initializeFieldTrials(getFieldTrials());
                    setInRoom(true);
                    currentSessionId = responseInfo.sessionId;
                    parseConfig(responseInfo.config);

                    beforeCreateOfJoinRoomReply();

                    // If codec negotiation throws, the message is logged and room setup continues.
                    try {
                        if (codecExperiments.roomResponse != null) {
                            encoderNegotiator.onCodecParam(codecExperiments.roomResponse, true);
                        } else if (jsonObject != null) {
                            encoderNegotiator.onCodecParam(jsonObject.getJSONArray("vCodecAnswer"), true);
                        }
                    } catch (Exception ex) {
                        Log.E("AlipayRtcClient", ex.getMessage());
                    }
                    // publishInner is posted instead of called directly, so the auto-publish runs
                    // as a later handler task after this reply has been handled.
                    if (isAutoPublish()) { // 如有autoPublish参数
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                publishInner(autoPublishConfig);
                            }
                        });
                    }

                    if (eventListener != null) {
                        RoomInfo roomInfo = new RoomInfo();
                        roomInfo.roomId = responseInfo.roomId;
                        roomInfo.rtoken = responseInfo.rtoken;
                        eventListener.onRoomInfo(roomInfo);
                    }

                    // recordId is optional in extraInfo. If it is missing or reading it fails,
                    // onRecordInfo is not called.
                    if (jsonObject != null) {
                        try {
                            String recordId = jsonObject.getString("recordId");
                            if (recordId != null && eventListener != null) {
                                eventListener.onRecordInfo(recordId);
                            }
                        } catch (Exception ex) {
                            Log.E("AlipayRtcClient", "get recordId failed, " + ex.getMessage());
                        }
                    }

                    // roomId and rtoken are kept in roomParameters for later requests. The room
                    // code request uses deviceToken from device registration, not the room token.
                    roomParameters.roomId = responseInfo.roomId;
                    roomParameters.token = responseInfo.rtoken;
                    if (needRoomCode) {
                        RoomCodeReq roomCodeReq = new RoomCodeReq();
                        roomCodeReq.roomId = responseInfo.roomId;
                        roomCodeReq.bizName = bizName;
                        roomCodeReq.subBiz = subBiz;
                        roomCodeReq.token = deviceToken;
                        roomCodeReq.uid = uid;
                        signalSender.getRoomCode(roomCodeReq);
                    }

                    // alipayid null
                    if (InfoManager.getInstance().getBool("alipayUidNull")) {
                        // When the InfoManager flag alipayUidNull is set, event 400 is reported
                        // with the new room id.
                        HashMap<String, String> data = new HashMap<>();
                        data.put("roomId", responseInfo.roomId);
                        reportEventToServer(400, "AlipayUid_Fail_Debug", data);
                    }
                }
            } else {
                // A refused create raises -115 and sends the room report, built from
                // roomReportInfo, with reportData type 0.
                if (eventListener != null) {
                    eventListener.onError(-115, "code = " + responseInfo.baseResponseInfo.code + ", msg = " + responseInfo.baseResponseInfo.msg, null);
                }
                PublishReportInfo publishReportInfo = new PublishReportInfo();
                publishReportInfo = roomReportInfo.setValuesToPublishReportInfo(publishReportInfo);
                if (reportManager != null) {
                    reportManager.reportData(0, publishReportInfo);
                }

                // 服务器拒绝了，只有是需要roomCode的时候才有效
                if (needRoomCode) {
                    // After 2000 ms the room is created again from fresh CreateRoomParams built
                    // from the stored sign, subBiz, bizName and uid. Every refused reply schedules
                    // one more attempt.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CreateRoomParams createRoomParams = new CreateRoomParams();
                            createRoomParams.signature = sign;
                            createRoomParams.subBiz = subBiz;
                            createRoomParams.bizName = bizName;
                            createRoomParams.uid = uid;
                            createRoom(createRoomParams);
                        }
                    }, 2000);
                }
            }

            // Runs after both success and failure, but not when the attempt was stopped.
            onRecvCreateOrJoinRoomReply();

        }

        @Override
        public void recvJoinRoomReply(JoinRoomRespInfo joinRoomRespInfo) {
            Log.I("AlipayRtcClient", "recvJoinRoomReply, " + joinRoomRespInfo);

            // Unlike the create reply, this one does not set roomId. The 400 report below uses
            // roomParameters.roomId as it already stands.
            roomReportInfo.roomResult = joinRoomRespInfo.baseResponseInfo.code;
            roomReportInfo.createOrJoinResponse = (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp);

            removeRoomTimeoutMsg();

            if (!isOnTheWayRoom) {
                removeRunnable(heartbeatRunnable);
                Log.I("AlipayRtcClient", "join room Reply已经离开了房间，不开启摄像头");
                return;
            }

            // On the join path an E2EE rejection is not raised at once; it is folded into the
            // entry code computed below.
            boolean isE2Eefailed = false;

            if (joinRoomRespInfo.baseResponseInfo.code == 0) {
                JSONObject jsonObject = null;
                if (joinRoomRespInfo.extraInfo != null) {
                    jsonObject = JSON.parseObject(joinRoomRespInfo.extraInfo);
                }
                boolean isE2EESuccess = RTCE2EEManagerAdapter.getInstance().processE2EEAnswerParams(jsonObject);
                if (!isE2EESuccess) {
                    isE2Eefailed = true;
                } else {
                    ConfigManager.getInstance().updateConfigFromRoom(joinRoomRespInfo.config, roomParameters.bizName, roomParameters.subBiz);
                    PeerConnectionFactory.initializeFieldTrials(getFieldTrials());
                    setInRoom(true);
                    currentSessionId = joinRoomRespInfo.sessionId;
                    parseConfig(joinRoomRespInfo.config);
                    beforeCreateOfJoinRoomReply();

                    try {
                        if (codecExperiments.roomResponse != null) {
                            encoderNegotiator.onCodecParam(codecExperiments.roomResponse, true);
                        } else if (jsonObject != null) {
                            encoderNegotiator.onCodecParam(jsonObject.getJSONArray("vCodecAnswer"), true);
                        }
                    } catch (Exception ex) {
                        Log.E("AlipayRtcClient", ex.getMessage());
                    }
                    if (isAutoPublish()) { // 如有autoPublish参数
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                publishInner(autoPublishConfig);
                            }
                        });
                    }

                    // recordId is read only when extraInfo was present, in the same way as in the
                    // create reply.
                    if (joinRoomRespInfo.extraInfo != null) {
                        try {
                            String recordId = jsonObject.getString("recordId");
                            if (recordId != null && eventListener != null) {
                                eventListener.onRecordInfo(recordId);
                            }
                        } catch (Exception ex) {
                            Log.E("AlipayRtcClient", "get recordId failed, " + ex.getMessage());
                        }
                    }

                    if (InfoManager.getInstance().getBool("alipayUidNull")) {
                        HashMap<String, String> data = new HashMap<>();
                        data.put("roomId", roomParameters.roomId);
                        reportEventToServer(400, "AlipayUid_Fail_Debug", data);
                    }
                }
            }

            // Worked cases: code 0 with a failed E2EE answer becomes -116 with the message "e2ee
            // answer error". A server code such as 3 passes through unchanged, and code 0 with an
            // accepted answer stays 0.
            int code = joinRoomRespInfo.baseResponseInfo.code;
            String desc = joinRoomRespInfo.baseResponseInfo.msg;
            if (code == 0 && isE2Eefailed) {
                code = -116;
                desc = "e2ee answer error";
            }

            // onEnterRoom receives the final code for every join reply that gets this far, so 0
            // means full success.
            if (eventListener != null) {
                eventListener.onEnterRoom(code);
            }

            // inRoomE is written here whatever the result. ENTER_ROOM_COSTTIME uses it in
            // onRecvCreateOrJoinRoomReply.
            StatsGlobalReportManager.getInstance().roomReporter.inRoomE = System.currentTimeMillis();

            // Any non-zero final code, including -116 for E2EE, raises notifyError -116 with that
            // code in the message and sends the type 0 report.
            if (code != 0) {
                notifyError(-116, "server error, code = " + code + ", msg = " + desc);
                PublishReportInfo publishReportInfo = new PublishReportInfo();
                publishReportInfo = roomReportInfo.setValuesToPublishReportInfo(publishReportInfo);
                if (reportManager != null) {
                    reportManager.reportData(0, publishReportInfo);
                }
            }

            onRecvCreateOrJoinRoomReply();

        }

        // Shared ending for create and join replies. It clears isOnTheWayRoom, reports the
        // signalling flags and the room-entry time, starts a new plugin download, and restarts the
        // volume poll on handlerCostly.
        private void onRecvCreateOrJoinRoomReply() {
            isOnTheWayRoom = false;
            SigOptimizationConfig sigOptimizationConfig = ConfigManager.getInstance().getSigOptimizationConfig();
            SGRoomReporter roomReporter = StatsGlobalReportManager.getInstance().roomReporter;
            // 按位记录信令优化开关：1 心跳延迟，2 candidate裁剪，4 事件延迟
            int optimizeFlags = (sigOptimizationConfig.heartBeatDelay ? 1 : 0) | (sigOptimizationConfig.candidateCut ? 2 : 0);
            // Worked example: with heartBeatDelay and eventDelay on and candidateCut off,
            // optimizeFlags is 1 and optimizeHCE is 4 | 1 = 5.
            roomReporter.optimizeHCE = (sigOptimizationConfig.eventDelay ? 4 : 0) | optimizeFlags;

            SGRoomReporter inRoomReporter = StatsGlobalReportManager.getInstance().roomReporter;
            JSONObject metric = new JSONObject();
            // The duration is inRoomE minus inRoomB, in ms, as held by the shared room reporter.
            metric.put("duration", inRoomReporter.inRoomE - inRoomReporter.inRoomB);
            reportEventToServer(ReportEventEnum.ENTER_ROOM_COSTTIME, true, metric);

            // Every reply starts a new MindalgoPluginFactory and clears any earlier observer, so
            // an observer built for an earlier room is not carried over.
            mindalgoNoError = false;
            mindalgoPluginFactory = new MindalgoPluginFactory(reportEventToServerListener, handler);
            audioDataObserver = null;
            enableAudioDataObserver = true;
            mindalgoPluginFactory.downloadMindalgo(new MindalgoPluginFactory.OnResultListener() {
                @Override
                public void onFail() {
                    // On failure the factory is dropped and audioDataObserver stays null.
                    mindalgoPluginFactory = null;
                    Log.I("AlipayRtcClient", "downloadMindalgo fail");
                }

                @Override
                public void onSuccess(MindAudioProcPluginProtocol plugin) {
                    // The success result is applied on handler, so audioDataObserver and the
                    // factory reference are written from that queue.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.I("AlipayRtcClient", "downloadMindalgo success plugin=" + plugin);
                            audioDataObserver = createAudioDataObserver(plugin);
                            mindalgoPluginFactory = null;
                        }
                    });
                }
            });

            // Any earlier poll is removed first, so two volume loops never run side by side.
            if (getVolumeRunnable != null) {
                removeRunnableCostly(getVolumeRunnable);
            }
            getVolumeRunnable = handlerCostly.createRunnableWrapper(new Runnable() {
                // Starts at -1, which no reading can equal, so the first reading is always
                // reported.
                public int lastVolumePercent = -1;

                @Override
                public void run() {
                    Context context = ContextUtility.getContext();
                    String sessionId = currentSessionId;
                    Log.D("AlipayRtcClient", "get sys volume ctx=" + context + " sessionId = " + sessionId);
                    // With no context or no session the loop ends, because nothing is reposted.
                    if (context == null || sessionId == null) {
                        Log.W("AlipayRtcClient", "cannot get volume");
                        return;
                    }
                    // audioManager is read once so the check and the use see the same object.
                    // While it is still null, the poll retries after 1000 ms.
                    AppRTCAudioManager appRTCAudioManager = audioManager;
                    if (appRTCAudioManager == null) {
                        Log.W("AlipayRtcClient", "appRTCAudioManager==null yet");
                        handlerCostly.postDelayed(this, 1000L);
                        return;
                    }
                    int volume = ToolSet.getVolume(appRTCAudioManager.getAudioManager());
                    Log.D("AlipayRtcClient", "volume=" + volume);
                    int maxVolume = ToolSet.getMaxVolume(appRTCAudioManager.getAudioManager());
                    Log.D("AlipayRtcClient", "maxVolume=" + maxVolume);
                    // 会话已切换，丢弃本次结果
                    if (!sessionId.equals(currentSessionId)) {
                        // The session changed while the volume was being read, so this reading is
                        // dropped and the loop stops for the old session.
                        Log.D("AlipayRtcClient", "get sys volume too late,sid=" + currentSessionId);
                        return;
                    }
                    // Integer math: a volume of 7 with a maximum of 15 gives 700 / 15 = 46
                    // percent.
                    int volumePercent = volume * 100 / maxVolume;
                    // Only changes are reported. An unchanged reading is skipped, but polling
                    // continues.
                    if (volumePercent != lastVolumePercent) {
                        JSONObject volumeMetric = new JSONObject();
                        volumeMetric.put("volume", volumePercent);
                        reportEventToServer(ReportEventEnum.AUDIO_PLAY_VOLUME, true, volumeMetric);
                        lastVolumePercent = volumePercent;
                    }
                    // Reposts itself every 6000 ms, so volume changes are picked up about every
                    // six seconds.
                    handlerCostly.postDelayed(this, 6000L);
                }
            });
            // A delay of 0 takes the first reading as soon as handlerCostly reaches it.
            repostRunnableCostly(getVolumeRunnable, 0);
        }

        // Returns true as soon as one ICE entry leaves a non-null host. An entry whose server does
        // not contain "turn" keeps its whole server string, so it counts. For a turn entry,
        // "turn:hostA:3478" becomes "hostA:3478" and then "hostA". "turn:hostA" has no second
        // colon, so the substring throws, host becomes null, and the next entry is tried. A parse
        // error, or an entry without "server", falls into the outer catch and returns false, as
        // does an empty list.
        private boolean isIceServerTurnValid(String param) {
            try {
                JSONArray jsonArray = JSON.parseArray(param);
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String host;
                    host = jsonObject.getString("server");
                    if (host.contains("turn")) {
                        try {
                            String server = host.substring(host.indexOf(":") + 1);
                            host = server.substring(0, server.indexOf(":"));
                        } catch (StringIndexOutOfBoundsException ex) {
                            Log.D("iceServer", "find turn server failed, " + ex.getMessage());
                            host = null;
                        }
                    }

                    if (host != null) {
                        return true;
                    }
                }
            } catch (Exception e) {
                return false;
            }
            return false;
        }

        // Handles the server's answer to a publish. It finds the waiting stream entry by video
        // source, then on success configures its handler with ICE servers, a relay choice and a
        // codec, creates the offer, replays cached ICE messages and starts statistics. Failures
        // end in PUBLISH_FAIL and a report.
        @Override
        public void recvPublishReply(PublishRespInfo respInfo) {
            if (respInfo != null) {
                Log.I("AlipayRtcClient", "recvPublishReply, " + respInfo);
            } else {
                // A null reply is replaced with code -1, so it follows the failure path if a
                // stream entry is found at all.
                Log.E("AlipayRtcClient", "recvPublishReply, info == null!");
                respInfo = new PublishRespInfo();
                respInfo.baseResponseInfo = new BaseResponseInfo();
                respInfo.baseResponseInfo.code = -1;
                respInfo.baseResponseInfo.msg = " recv publish reply with null";
            }

            // pubRecvT is written only for the first publish reply while the reporter still holds
            // an invalid value.
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.pubRecvT)) {
                StatsGlobalReportManager.getInstance().roomReporter.pubRecvT = System.currentTimeMillis();
            }
            PublishVideoSource videoSource = null;
            // mediaSource is used unless it is missing or the literal string "null". Otherwise the
            // tag is tried, and when it maps to a source it is copied into mediaSource.
            if(respInfo.mediaSource != null && !"null".equals(respInfo.mediaSource)) {
                videoSource = StringToVideoSource(respInfo.mediaSource);
            } else {
                videoSource =  StringToVideoSource(respInfo.getTag());
                if(videoSource != null) respInfo.mediaSource = respInfo.getTag();
            }

            StreamHandlerInfo publishStreamHandlerInfo = null;
            if (videoSource != null) {
                Log.D("AlipayRtcClient", "videoSource!=null");
                // The stream entry is found by its video source, because the stream id is only
                // learned from this reply.
                publishStreamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(videoSource);
                Log.D("AlipayRtcClient", "publishStreamHandlerInfo.hash=" + (publishStreamHandlerInfo == null ? null : publishStreamHandlerInfo.hashCode()));
                if (publishStreamHandlerInfo != null) {
                    // Publish signalling delay in ms since the request began, along with the
                    // server code and the new stream id as the feed id.
                    publishStreamHandlerInfo.publishReportInfo.publishResponse = (int) (System.currentTimeMillis() - publishStreamHandlerInfo.publishReportInfo.beginTimeStamp);
                    publishStreamHandlerInfo.publishReportInfo.signalResult = respInfo.baseResponseInfo.code;
                    publishStreamHandlerInfo.publishReportInfo.feedId = respInfo.streamId;

                    removePublishTimeoutMsg(publishStreamHandlerInfo);
                }
            }
            // With no matching entry the reply is dropped, and the listener is not told.
            if (publishStreamHandlerInfo == null) {
                Log.E("AlipayRtcClient", "recvPublishReply, publishStreamHandlerInfo not found ，tag=" + videoSource);
                return;
            }

            Log.I("stats|recvPubReply", respInfo.baseResponseInfo.code + "");
            JSONObject metric = new JSONObject();
            // Time from publishStartTime to this reply. It is reported as a success only when the
            // code is 0.
            metric.put("duration", System.currentTimeMillis() - publishStreamHandlerInfo.publishStartTime);
            reportEventToServer(ReportEventEnum.PUB_SIGNALING_COSTTIME, respInfo.baseResponseInfo.code == 0, metric);

            if (respInfo.baseResponseInfo.code == 0) {
                try {
                    // isOfferSdp is true because the publishing side creates the offer; subscriber
                    // entries set it to false.
                    publishStreamHandlerInfo.sessionId = currentSessionId;
                    publishStreamHandlerInfo.streamId = respInfo.streamId;
                    Log.D("AlipayRtcClient", "publishStreamHandlerInfo.streamId.set=" + publishStreamHandlerInfo.streamId);
                    publishStreamHandlerInfo.isOfferSdp = true;

                    // Each entry needs server, username and password. A parse failure jumps to the
                    // catch below, which raises PUBLISH_FAIL and reports signalResult -1.
                    JSONArray jsonArray = JSON.parseArray(respInfo.iceServers);
                    ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder(jsonObject.getString("server")).
                                setUsername(jsonObject.getString("username")).
                                setPassword(jsonObject.getString("password")).
                                createIceServer();
                        iceServers.add(iceServer);
                        Log.D("iceServer", jsonObject.getString("server") + ":" + jsonObject.getString("username"));

                        String host = jsonObject.getString("server");
                        if (host.contains("turn")) {
                            try {
                                String server = host.substring(host.indexOf(":") + 1);
                                host = server.substring(0, server.indexOf(":"));
                            } catch (StringIndexOutOfBoundsException ex) {
                                Log.D("iceServer", "find turn server failed, " + ex.getMessage());
                                host = null;
                            }
                        }
                    }
                    // forceRelay is applied only when the ICE list passes isIceServerTurnValid. A
                    // missing or unreadable config, including a null forceRelay, leaves relay off.
                    boolean isRelay = false;
                    try {
                        JSONObject configJSON = JSON.parseObject(respInfo.config);
                        isRelay = configJSON.getBoolean("forceRelay");
                        if (isRelay && isIceServerTurnValid(respInfo.iceServers)) {
                            isRelay = true;
                        } else {
                            isRelay = false;
                        }
                    } catch (Exception exception) {
                        Log.E("AlipayRtcClient", "pubResp forceRelay config exception:" + exception.getMessage());
                        isRelay = false;
                    }
                    // Relay mode and ICE servers are given to the handler before the offer is
                    // created.
                    publishStreamHandlerInfo.handler.setForceRelay(isRelay);
                    publishStreamHandlerInfo.handler.setICEServers(iceServers);

                    // Picks this stream's video codec from the codecs negotiated for the room.
                    VideoCodecInfoExtend prefVideoCodec = encoderNegotiator.requestVideoCodec(videoSource, respInfo.streamId);

                    // DEBUG
                    Log.W("debug", "分配编码器" + prefVideoCodec);
                    // The negotiator and the chosen codec are set before createOffer, so the offer
                    // is built after the codec choice is known.
                    publishStreamHandlerInfo.handler.setEncoderNegotiator(encoderNegotiator);

                    publishStreamHandlerInfo.handler.setPrefVideoCodec(prefVideoCodec);
                    publishStreamHandlerInfo.handler.createOffer();

                    // Cached ICE messages for this stream are replayed only now, after the handler
                    // has its ICE servers and has started its offer.
                    processCacheIceMsg(respInfo.streamId);

                    // The true flag marks this manager as the publish side; subscribe managers are
                    // created with false.
                    StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> statisticsManager = new StatisticsManager<>(taskHandler, publishParams, publishStreamHandlerInfo, cpuMonitor, true);
                    publishStreamHandlerInfo.statisticsManager = statisticsManager;

                    statisticsManager.streamId = respInfo.streamId;
                    statisticsManager.enableVideo = ToolSet.isVideo(videoSource);

                    if (fstPublishStatisticsManager == null)
                        fstPublishStatisticsManager = publishStreamHandlerInfo.statisticsManager;

                    // The reply's config is applied to the manager before connection timing
                    // starts.
                    parseStatisticConfig(publishStreamHandlerInfo.statisticsManager, respInfo.config);

                    publishStreamHandlerInfo.statisticsManager.startEstablishConnecting();


                    Log.D("AlipayRtcClient", "recvPublishReply.end find info=" + findPublishStreamHandlerInfoFromStreamId(respInfo.streamId));

                    // feedInfo gets the local uid and the new stream id, so listener events for
                    // this publish carry them.
                    publishStreamHandlerInfo.feedInfo.uid = roomParameters.uid;

                    Log.D("AlipayRtcClient", "recvPublishReply.end");

                    publishStreamHandlerInfo.feedInfo.feedId = respInfo.streamId;

                    Log.D("AlipayRtcClient", "recvPublishReply.end info.streamid=" + respInfo.streamId + " handlerinfo.streamid=" + publishStreamHandlerInfo.streamId);
                } catch (Exception e) {
                    // Any failure during setup raises PUBLISH_FAIL with the exception message,
                    // reports signalResult -1, and returns before PUBLISH_START could be sent.
                    e.printStackTrace();
                    Log.E("AlipayRtcClient", "recvPublishReply failed, " + e.getMessage());
                    if (eventListener != null) {
                        eventListener.onPublishEvent(publishStreamHandlerInfo.publishConfig, PublishEventCode.PUBLISH_FAIL, "error from parse params, msg = " + e.getMessage(), publishStreamHandlerInfo.feedInfo);
                    }
                    if (reportManager != null) {
                        publishStreamHandlerInfo.publishReportInfo.signalResult = -1;
                        reportManager.reportData(0, publishStreamHandlerInfo.publishReportInfo);
                    }
                    return;
                }

            }
            // A successful setup gives PUBLISH_START. A server error gives PUBLISH_FAIL with the
            // code and message.
            if (eventListener != null) {
                if (respInfo.baseResponseInfo.code == 0) {
                    eventListener.onPublishEvent(publishStreamHandlerInfo.publishConfig, PublishEventCode.PUBLISH_START, "publish start", publishStreamHandlerInfo.feedInfo);
                } else {
                    eventListener.onPublishEvent(publishStreamHandlerInfo.publishConfig, PublishEventCode.PUBLISH_FAIL, "error from server, code = " + respInfo.baseResponseInfo.code + ", msg = " + respInfo.baseResponseInfo.msg, publishStreamHandlerInfo.feedInfo);
                }
            }
            // Only failures are reported here.
            if (respInfo.baseResponseInfo.code != 0 && reportManager != null) {
                reportManager.reportData(0, publishStreamHandlerInfo.publishReportInfo);
            }
        }

        // Pairs an unpublish reply with its entry by streamId. It rebuilds an UnpublishConfig from
        // the entry's publish sources and sends the result to the listener, and the entry is
        // removed after either outcome.
        @Override
        public void recvUnpublishReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvUnpublishReply, " + responseInfo);
            if (eventListener != null) {

                StreamHandlerInfo publishStreamHandlerInfo = findUnpublishStreamHandlerInfoFromStreamId(responseInfo.streamId);
                if (publishStreamHandlerInfo != null) {
                    UnpublishConfig unpublishConfig = new UnpublishConfig();
                    unpublishConfig.videoSource = publishStreamHandlerInfo.publishConfig.videoSource;
                    unpublishConfig.audioSource = publishStreamHandlerInfo.publishConfig.audioSource;

                    if (responseInfo.info.code == 0) {
                        eventListener.onUnpublishEvent(unpublishConfig, PublishEventCode.UNPUBLISH_SUCCESS, "");
                    } else {
                        eventListener.onUnpublishEvent(unpublishConfig, PublishEventCode.UNPUBLISH_FAIL, "unpublish failed with server error, code = " + responseInfo.info.code + ", msg = " + responseInfo.info.msg);
                    }
                    removeUnpublishStreamHandlerInfo(publishStreamHandlerInfo);
                } else {
                    Log.E("AlipayRtcClient", "recvUnpublishReply, handlerInfo not found");
                }

            }
        }

        // Handles a subscribe answer. Stale, cancelled or already-unsubscribed requests are
        // filtered out first. A success then builds a new PeerConnectionHandler with an optional
        // remote view, relay choice, ICE servers and statistics. Failures notify the listener,
        // undo the subscription and report.
        @Override
        public void recvSubscribeReply(SubscribeRespInfo subscribeRespInfo) {
            if(subscribeRespInfo != null) {
                Log.I("AlipayRtcClient", "recvSubscribeReply, " + subscribeRespInfo);
            } else {
                Log.E("AlipayRtcClient", "recvSubscribeReply failed with info == null");
                return;
            }

            // subRecvT is set only by the first subscribe reply.
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.subRecvT)) {
                StatsGlobalReportManager.getInstance().roomReporter.subRecvT = System.currentTimeMillis();
            }

            StreamHandlerInfo streamHandlerInfo = findSubscribeStreamInfoForFeedId(subscribeRespInfo.feedId);
            if (streamHandlerInfo == null) {
                Log.E("AlipayRtcClient", "recvSubscribeReply failed, get streamHandlerInfo failed!");
                return;
            }

            // A reply to an older request for the same feed is ignored, so a newer subscription is
            // not set up with outdated data.
            if (streamHandlerInfo.subscribeRequestId != subscribeRespInfo.reqeustId) {
                Log.I("AlipayRtcClient", "request not match:" + streamHandlerInfo.subscribeRequestId + " and " + subscribeRespInfo.reqeustId);
                return;
            }

            // The timeout is cancelled only after the reply matches the current request.
            removeSubscribeTimeoutMsg(subscribeRespInfo.feedId);

            FeedInfo feedInfo = getFeedInfoFromFeedId(subscribeRespInfo.feedId);
            // The feed was cancelled between request and reply. The listener gets SUBSCRIBE_FAIL
            // and the entry is left in place.
            if (feedInfo == null) {
                Log.E("AlipayRtcClient", "recvSubscribeReply failed, get feedInfo failed!");
                if (eventListener != null)
                    eventListener.onSubscribeEvent(streamHandlerInfo.feedInfo, SubscribeEventCode.SUBSCRIBE_FAIL, "feed is canceled", null);
                return;
            }

            streamHandlerInfo.subscribeReportInfo.signalResult = subscribeRespInfo.baseResponseInfo.code;
            streamHandlerInfo.subscribeReportInfo.subscribeResponse = (int) (System.currentTimeMillis() - streamHandlerInfo.subscribeReportInfo.beginTimeStamp);

            // 用户已要求取消订阅，直接退订
            if (streamHandlerInfo.isUnsubscribe) {
                // The caller asked to unsubscribe while the request was in flight. The stream is
                // unsubscribed at once, UNSUBSCRIBE_SUCCESS and the finish listeners fire, and the
                // entry is removed before any connection is built.
                Log.I("AlipayRtcClient", "isUnsub");

                synchronized (subscriberStreamHandlerInfos) {
                    // condition is changed under the subscriberStreamHandlerInfos lock, the same
                    // lock that guards that list.
                    streamHandlerInfo.condition = 1;
                }
                UnsubscribeConfig unsubscribeConfig = new UnsubscribeConfig();
                unsubscribeConfig.feedInfo = streamHandlerInfo.feedInfo;
                unsubscribe(unsubscribeConfig);

                if (eventListener != null)
                    eventListener.onUnsubscribeEvent(feedInfo, SubscribeEventCode.UNSUBSCRIBE_SUCCESS, "canceled in reply");
                streamHandlerInfo.callAllUnsubscribeFinishListener(eventListener);
                removeSubscribeHandlerInfo(streamHandlerInfo);
                return;
            }

            if (subscribeRespInfo.baseResponseInfo.code == 0) {
                // Links the new stream id to the publisher's uid and feed id for E2EE.
                RTCE2EEManagerAdapter.getInstance().processE2EEStreamIdAndUid(subscribeRespInfo.streamId, feedInfo.uid, subscribeRespInfo.feedId);

                JSONObject metric = new JSONObject();
                metric.put("duration", System.currentTimeMillis() - streamHandlerInfo.subscribeStartTime);
                reportEventToServer(ReportEventEnum.SUB_SIGNALING_COSTTIME, true, metric);

                String feedId = subscribeRespInfo.feedId;

                ARTVCViewImpl artvcView = null;
                boolean isUseBloxRender = MpaasConfig.canUseBloxRenderer();
                // A feed published with VIDEO_SOURCE_NULL turns recvVideo off, so no view is
                // created and the subscription carries audio only.
                if(feedInfo.mediaSource == PublishVideoSource.VIDEO_SOURCE_NULL) {
                    streamHandlerInfo.subscribeConfig.options.recvVideo = false;
                } else {
                    if (streamHandlerInfo.subscribeConfig.options.recvVideo) {
                        // DEBUG
                        Log.W("debug", "创建远端画面");

                        // The remote view is created only when video is received. Its events
                        // report the first rendered frame and resolution changes for this feed.
                        artvcView = (ARTVCViewImpl) artvcViewHandler.getVideoView(new RendererCommon.RendererEvents() {
                            @Override
                            public void onFirstFrameRendered() {
                                Log.I("AlipayRtcClient", "onFirstFrameRendered, feedInfo = " + feedId);
                                if (eventListener != null) {
                                    // The listener event and the VIDEO_FIRST_FRAME and
                                    // FIRST_VIDEO_COSTTIME reports need both a listener and a
                                    // stored view. firstFrame timing is recorded either way.
                                    if (streamHandlerInfo.artvcView != null) {
                                        eventListener.onRemoteViewFirstFrame(feedInfo, streamHandlerInfo.artvcView);
                                        HashMap<String, String> extraData = new HashMap<>();
                                        extraData.put("streamId", streamHandlerInfo.streamId);
                                        extraData.put("feedId", streamHandlerInfo.feedInfo == null ? "null" : streamHandlerInfo.feedInfo.feedId);
                                        reportEventToServer(503, "VIDEO_FIRST_FRAME", extraData);

                                        JSONObject metric = new JSONObject();
                                        metric.put("streamId", streamHandlerInfo.streamId);
                                        metric.put("feedId", streamHandlerInfo.feedInfo == null ? "null" : streamHandlerInfo.feedInfo.feedId);
                                        // First-video time is measured from inRoomB, the start of
                                        // room entry, not from the subscribe request.
                                        metric.put("duration", System.currentTimeMillis() - StatsGlobalReportManager.getInstance().roomReporter.inRoomB);
                                        reportEventToServer(ReportEventEnum.FIRST_VIDEO_COSTTIME, true, metric);

                                        if (!streamHandlerInfo.viewIsRendered) {
                                            streamHandlerInfo.viewIsRendered = true;
                                        }
                                    }
                                }
                                streamHandlerInfo.subscribeReportInfo.firstFrame = (int) (System.currentTimeMillis() - streamHandlerInfo.subscribeReportInfo.beginTimeStamp);
                            }

                            @Override
                            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                                Log.I("AlipayRtcClient", "onFrameResolutionChanged, feedInfo = " + feedId + ", videoWidth = " + videoWidth + ", videoHeight = " + videoHeight + ", rotation = " + rotation);
                            }
                        }, false, isUseBloxRender);
                    }
                }


                View surfaceViewRenderer = artvcView == null ? null : artvcView.getViewRenderer();
                // The shared subscribeParams is overwritten with this subscription's choices just
                // before the handler that reads it is built.
                subscribeParams.audioRecv = streamHandlerInfo.subscribeConfig.options.recvAudio;
                subscribeParams.videoRecv = streamHandlerInfo.subscribeConfig.options.recvVideo;

                // The relay decision follows the same rule as for publishing.
                boolean isRelay = false;
                try {
                    JSONObject configJSON = JSON.parseObject(subscribeRespInfo.config);
                    isRelay = configJSON.getBoolean("forceRelay");
                    if (isRelay && isIceServerTurnValid(subscribeRespInfo.iceServers)) {
                        isRelay = true;
                    } else {
                        isRelay = false;
                    }
                } catch (Exception exception) {
                    Log.E("AlipayRtcClient", "subResp forceRelay config exception:" + exception.getMessage());
                    isRelay = false;
                }

                // Per-stream callbacks from the handler. Events and errors go to the client's
                // notify methods, while close, stutter and render timing go to this stream's
                // StatisticsManager.
                PeerConnectionHandler.EventNotifier publishEventNotifier = new PeerConnectionHandler.EventNotifier() {

                    // Filled by setStatisticManager a few steps below, once the stream's manager
                    // exists.
                    private StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> statisticsManager = null;

                    @Override
                    public void onEvent(int eventCode, String eventMsg, Bundle bundle) {
                        notifyEvent(eventCode, eventMsg, bundle);
                    }

                    @Override
                    public void onError(int errCode, String errMsg, Bundle bundle) {
                        notifyError(errCode, errMsg, bundle);
                    }

                    @Override
                    public void onFirstFrameArrived() {

                    }

                    @Override
                    public void onClose() {
                        // When the connection closes, statistics are uploaded on demand.
                        statisticsManager.uploadStatisticOnDemand();
                    }

                    @Override
                    public void setStatisticManager(StatisticsManager statisticsManager) {
                        this.statisticsManager = statisticsManager;
                    }

                    @Override
                    public void onRemoteVideoStutter(long stutterTimeS, long stutterTimeE) {
                        statisticsManager.updateVideoStutterInfo(stutterTimeS, stutterTimeE);
                    }

                    @Override
                    public void onRemoteVideoFrameRender(long renderTime) {
                        statisticsManager.updateVideoRenderTimestamp(renderTime);
                    }

                    @Override
                    public void onRemoteVideoCation(long captureTime) {

                    }

                    @Override
                    public void onViewFrameSizeChanged(int width, int height) {
                        if (eventExtendListener != null) {
                            // Size changes reach the extend listener with this stream's view and
                            // feed.
                            eventExtendListener.onVideoSizeChangedTo(width, height, streamHandlerInfo.artvcView, streamHandlerInfo.feedInfo);
                        }
                    }
                };

                // Subscriber handlers are built with VIDEO_SOURCE_NULL and the remote view's
                // renderer, which is null when video is not received.
                PeerConnectionHandler peerConnectionHandler = new PeerConnectionHandler(ContextUtility.getContext(), artvcViewHandler.getRootEglBase(), subscribeParams, null, null, surfaceViewRenderer, new PeerConnectionEvents(streamHandlerInfo), publishEventNotifier, factory, PublishVideoSource.VIDEO_SOURCE_NULL, roomParameters, createPeerConnectionHandlerOptions());
                peerConnectionHandler.setForceRelay(isRelay);
                // The entry gets its handler, stream id, feed and current session before
                // statistics start.
                streamHandlerInfo.handler = peerConnectionHandler;
                streamHandlerInfo.streamId = subscribeRespInfo.streamId;
                streamHandlerInfo.feedInfo = feedInfo;
                streamHandlerInfo.sessionId = currentSessionId;
                streamHandlerInfo.isOfferSdp = false;

                streamHandlerInfo.artvcView = artvcView;

                StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> statisticsManager = new StatisticsManager<>(taskHandler, subscribeParams, streamHandlerInfo, cpuMonitor, false);
                streamHandlerInfo.statisticsManager = statisticsManager;
                statisticsManager.streamId = streamHandlerInfo.streamId;
                // enableVideo follows the media source of the subscribed feed.
                statisticsManager.enableVideo = ToolSet.isVideo(streamHandlerInfo.subscribeConfig.info.mediaSource);

                if (fstSubscribeStatisticsManager == null)
                    fstSubscribeStatisticsManager = streamHandlerInfo.statisticsManager;

                // Wires the manager into the notifier created above.
                publishEventNotifier.setStatisticManager(streamHandlerInfo.statisticsManager);

                try {
                    JSONArray jsonArray = JSON.parseArray(subscribeRespInfo.iceServers);
                    ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
                    String host = null;
                    // A null ICE list leaves an empty server list instead of failing.
                    if (jsonArray != null) {

                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder(jsonObject.getString("server")).
                                    setUsername(jsonObject.getString("username")).
                                    setPassword(jsonObject.getString("password")).
                                    createIceServer();
                            iceServers.add(iceServer);
                            Log.D("iceServer", jsonObject.getString("server") + ":" + jsonObject.getString("username"));
                            host = jsonObject.getString("server");
                            if (host.contains("turn")) {
                                try {
                                    String server = host.substring(host.indexOf(":") + 1);
                                    host = server.substring(0, server.indexOf(":"));
                                } catch (StringIndexOutOfBoundsException ex) {
                                    Log.D("iceServer", "find turn server failed, " + ex.getMessage());
                                    host = null;
                                }
                            }
                        }
                    }
                    Log.I("AlipayRtcClient", "parseIceServer, " + subscribeRespInfo);

                    peerConnectionHandler.setICEServers(iceServers);
                    // Cached ICE messages for this stream are replayed only after the ICE servers
                    // are set.
                    processCacheIceMsg(subscribeRespInfo.streamId);

                    parseStatisticConfig(streamHandlerInfo.statisticsManager, subscribeRespInfo.config);

                    streamHandlerInfo.statisticsManager.startEstablishConnecting();

                    Log.I("AlipayRtcClient", "subscribe start");
                    // isNormalFeed decides whether the listener hears about this subscription at
                    // all.
                    if (isNormalFeed(subscribeRespInfo.feedId) && eventListener != null) {
                        eventListener.onSubscribeEvent(feedInfo, SubscribeEventCode.SUBSCRIBE_START, "subscribe start", null);
                    }

                } catch (Exception e) {
                    // A setup failure notifies the listener when the feed is normal, unsubscribes
                    // the feed, and reports signalResult -1 with reportData type 1.
                    e.printStackTrace();
                    Log.E("AlipayRtcClient", "recvSubscribeReply failed, " + e.getMessage());
                    if (isNormalFeed(subscribeRespInfo.feedId) && eventListener != null) {
                        eventListener.onSubscribeEvent(feedInfo, SubscribeEventCode.SUBSCRIBE_FAIL, "subscribe failed with params parse failed, " + e.getMessage(), null);
                    }
                    UnsubscribeConfig unsubscribeConfig = new UnsubscribeConfig();
                    unsubscribeConfig.feedInfo = feedInfo;
                    unsubscribe(unsubscribeConfig);

                    if (reportManager != null) {
                        streamHandlerInfo.subscribeReportInfo.signalResult = -1;
                        reportManager.reportData(1, streamHandlerInfo.subscribeReportInfo);
                    }
                }
            } else {
                // A server refusal notifies the listener, runs the finish listeners, removes the
                // entry and sends the subscribe report.
                if (isNormalFeed(subscribeRespInfo.feedId) && eventListener != null) {
                    eventListener.onSubscribeEvent(feedInfo, SubscribeEventCode.SUBSCRIBE_FAIL, "subscribe failed with server error, code = " + subscribeRespInfo.baseResponseInfo.code + ", msg = " + subscribeRespInfo.baseResponseInfo.msg, null);
                }
                streamHandlerInfo.callAllUnsubscribeFinishListener(eventListener);
                removeSubscribeHandlerInfo(streamHandlerInfo);
                if (reportManager != null) {
                    reportManager.reportData(1, streamHandlerInfo.subscribeReportInfo);
                }
            }
        }

        // Records every participant in the room snapshot. Only userType 0 users are
        // auto-subscribed with autoSubscribe and passed to onParticipantsEnter. Type 101 feeds go
        // to autoSubscribeForSpecialUsers, and other types are only recorded. subB is set by the
        // first non-empty list, and the listener is called even when the list is empty.
        @Override
        public void recvParticipantsInfoNotify(List<ParticipantInfo> participantInfoList) {
            Log.I("AlipayRtcClient", "recvParticipantsInfoNotify infos="+participantInfoList);
            List<ParticipantInfo> participantInfos = new ArrayList<>();
            if (participantInfoList.size() != 0) {
                if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.subB)) {
                    StatsGlobalReportManager.getInstance().roomReporter.subB = System.currentTimeMillis();
                }
            }
            for (ParticipantInfo participantInfo : participantInfoList) {
                addParticipantInfo(participantInfo);
                Log.I("AlipayRtcClient", "info.userType = " + participantInfo.userType);
                if (participantInfo.userType == 0) {
                    autoSubscribe(participantInfo.feedList);
                    participantInfos.add(participantInfo);
                } else if (participantInfo.userType == 101) {
                    autoSubscribeForSpecialUsers(participantInfo.feedList);
                }
                if (roomReportInfo != null) {
                    for (FeedInfo feedInfo : participantInfo.feedList) {
                        // Stores, per feed id, the ms between beginTimestamp and the time the feed
                        // was announced.
                        roomReportInfo.recvFeedsTimestamp.put(feedInfo.feedId, (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp));
                    }
                }
            }
            if (eventListener != null) {
                eventListener.onParticipantsEnter(participantInfos);
            }
        }

        // Records the newcomer, then applies any E2EE algorithm update and codec answer from
        // extraInfo. Finally it runs the publisher work that was waiting for this uid.
        @Override
        public void recvNewParticipantNotify(String uid, int userType, String extraInfo) {
            Log.I("AlipayRtcClient", "recvNewParticipantNotify, " + uid);
            ParticipantInfo participantInfo = new ParticipantInfo();
            participantInfo.uid = uid;
            participantInfo.userType = userType;
            addParticipantInfo(participantInfo);
            if (userType == 0) {
                if (eventListener != null) {
                    List<ParticipantInfo> participantInfos = new ArrayList<>();
                    participantInfos.add(participantInfo);
                    eventListener.onParticipantsEnter(participantInfos);
                }
            }

            if (extraInfo != null && !extraInfo.isEmpty()) {
                JSONObject jsonObject = JSON.parseObject(extraInfo);
                RTCE2EEManagerAdapter.getInstance().processUpdateE2EEAlgorithms(jsonObject);
            }

            // If extraInfo is missing or has no vCodecAnswer, this lands in the catch and is only
            // logged.
            try {
                JSONObject jsonObject = JSON.parseObject(extraInfo);
                encoderNegotiator.onCodecParam(jsonObject.getJSONArray("vCodecAnswer"), false);
            } catch (Exception ex) {
                Log.E("AlipayRtcClient", ex.getMessage());
            }

            Runnable participantOnEnterTask = participantOnEnterTasks.get(uid);

            if (participantOnEnterTask != null) {
                // The task is removed before it runs. If it queues a fresh task for this uid,
                // because the feed still cannot be added, that new task survives.
                participantOnEnterTasks.remove(uid);
                Log.D("AlipayRtcClient", "run participantOnEnterTask");
                participantOnEnterTask.run();
            }
        }

        // Only a userType 0 subscriber of a feed whose publisher is a normal user reaches
        // onSubscribeNotify.
        @Override
        public void recvNewSubscriberNotify(String userId, int userType, FeedInfo feedInfo) {
            Log.I("AlipayRtcClient", "recvNewSubscriberNotify, subscribe = " + userId + ", userType = " + userType + ", publisher = "+feedInfo);
            if (userType == 0) {
                if (feedInfo != null && feedInfo.uid != null) {
                    if (isNormalUser(feedInfo.uid) && eventListener != null) {
                        eventListener.onSubscribeNotify(feedInfo, userId);
                    }
                }
            }
        }

        // The participant is removed for every user type, but only userType 0 departures reach the
        // listener.
        @Override
        public void recvLeaveRoomParticipantNotify(String userId, int exitType, int userType) {
            Log.I("AlipayRtcClient", "recvLeaveRoomParticipantNotify, " + userId+", exitType = "+exitType+", userType = "+userType);
            removeParticipantInfo(userId);
            if (userType == 0) {
                if (eventListener != null) {
                    List<ParticipantLeaveInfo> participantInfos = new ArrayList<>();
                    ParticipantLeaveInfo participantInfo = new ParticipantLeaveInfo();
                    participantInfo.uid = userId;
                    participantInfo.exitType = exitType;
                    participantInfos.add(participantInfo);
                    eventListener.onParticipantsLeave(participantInfos);
                }
            }
        }

        @Override
        public void recvCancelSubscribeNotify(String userId, int userType, FeedInfo feedInfo) {
            Log.I("AlipayRtcClient", "recvCancelSubscribeNotify, subscriber = " + userId + ", userType = " + userType + ", publisher = "+feedInfo);
            if (userType == 0) {
                if (feedInfo != null && feedInfo.uid != null){
                    if (isNormalUser(feedInfo.uid) && eventListener != null) {
                        eventListener.onUnsubscribeNotify(feedInfo, userId);
                    }
                }
            }
        }

        // Records the feed. If its participant is not known yet, the notice is stored in
        // participantOnEnterTasks and replayed when that uid enters. Otherwise userType 0 feeds
        // are auto-subscribed and announced, and type 101 feeds are auto-subscribed without a
        // listener event.
        @Override
        public void recvNewPublisherNotify(FeedInfo feedInfo) {
            Log.I("AlipayRtcClient", "recvNewPublisherNotify, " + feedInfo);
            if (roomReportInfo != null)
                roomReportInfo.recvFeedsTimestamp.put(feedInfo.feedId, (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp));
            if (!addFeedInfo(feedInfo)) {
                Log.D("AlipayRtcClient", "recvNewPublisherNotify user not found，wait user join");
                Runnable oldRunnable = participantOnEnterTasks.get(feedInfo.uid);
                // Each new task runs the previous one first, so several feeds from one uid are all
                // replayed. Example: feeds A then B before the join give a task that replays A and
                // then B.
                participantOnEnterTasks.put(feedInfo.uid, new Runnable() {
                    @Override
                    public void run() {
                        if(oldRunnable != null) {
                            Log.I("AlipayRtcClient", "recvNewPublisherNotify run old runnable");
                            oldRunnable.run();
                        }

                        Log.I("AlipayRtcClient", "recvNewPublisherNotify runnable, " + feedInfo);
                        recvNewPublisherNotify(feedInfo);
                    }
                });
                return;
            }
            if (feedInfo.userType == 0) {
                List<FeedInfo> feedList = new ArrayList<>();
                feedList.add(feedInfo);
                autoSubscribe(feedList);
                if (eventListener != null) {
                    eventListener.onPublishNotify(feedInfo);
                }
            } else if (feedInfo.userType == 101) {
                List<FeedInfo> feedList = new ArrayList<>();
                feedList.add(feedInfo);
                autoSubscribeForSpecialUsers(feedList);
            }
        }

        // Ignores notices without a feed id. Otherwise it releases the subscription for that feed,
        // forgets the feed, and tells the listener when the publisher is userType 0.
        @Override
        public void recvCancelPublisherNotify(FeedInfo feedInfo) {
            Log.I("AlipayRtcClient", "recvCancelPublisherNotify, " + feedInfo);
            if (feedInfo == null || feedInfo.feedId == null) {
                return;
            }
            StreamHandlerInfo streamHandlerInfo = findSubscribeStreamInfoForFeedId(feedInfo.feedId);
            releaseResource(streamHandlerInfo);
            removeFeedInfo(feedInfo);
            if (feedInfo.userType == 0) {
                if (eventListener != null) {
                    eventListener.onUnpublishNotify(feedInfo);
                }
            }
        }

        // cbid is passed through so the caller can match the reply to its send request.
        @Override
        public void recvMsgSendReply(BaseResponseInfo baseResponseInfo, long cbid) {
            Log.I("AlipayRtcClient", "recvMsgSendReply, " + baseResponseInfo + ", msgid = " + cbid);
            if (eventListener != null) {
                eventListener.onMsgSend(baseResponseInfo.code, baseResponseInfo.msg, cbid);
            }
        }

        @Override
        public void recvMsgNotify(Msg4Receive msg4Receive) {
            Log.I("AlipayRtcClient", "recvMsgNotify, " + msg4Receive);
            if (eventListener != null) {
                eventListener.onMsgReceive(msg4Receive);
            }
        }

        @Override
        public void recvCustomRawResp(long cbid, int opcode, JSONObject jsonObject) {
            Log.I("AlipayRtcClient", "recvCustomRawResp requestId="+cbid + " opcmd="+opcode + " jsonObject="+jsonObject);
            if(eventExtendListener != null){
                eventExtendListener.onCustomRawResp(cbid, opcode, jsonObject);
            }
        }

        @Override
        public void recvRecordFinishNotify(String recordId) {
            Log.I("AlipayRtcClient", "recvRecordFinishNotify, " + recordId);
            if (eventListener != null) {
                eventListener.onRecordFinished(recordId);
            }
        }

        // Feeds the message to E2EE first, then routes it to the stream it belongs to: a
        // subscription is checked before a publish. The publish path also records answerTime. If
        // neither exists yet, the message is cached until that stream's reply arrives.
        @Override
        public void recvP2PInfoNotify(P2PInfo info) {
            Log.I("AlipayRtcClient", "recvP2PInfoNotify, " + info);

            RTCE2EEManagerAdapter.getInstance().processE2EEStreamIdAndSdpMessage(info);

            StreamHandlerInfo subStreamHandler = findSubscribeStreamInfoForStreamId(info.streamId);
            boolean isProcessed = false;

            if (subStreamHandler != null) {
                Log.D("AlipayRtcClient", "recvP2PInfoNotify:is sub");
                parseIceMsg(info);
                isProcessed = true;
            }

            StreamHandlerInfo pubStreamHandlerInfo = findPublishStreamHandlerInfoFromStreamId(info.streamId);
            if (!isProcessed && pubStreamHandlerInfo != null) {
                Log.D("AlipayRtcClient", "recvP2PInfoNotify:is pub");
                pubStreamHandlerInfo.answerTime = System.currentTimeMillis();
                parseIceMsg(info);
                isProcessed = true;
            }

            Log.D("AlipayRtcClient", "recvP2PInfoNotify:isProcessed = " + isProcessed);
            // 暂未找到对应的流，先缓存
            if (!isProcessed) {
                // Messages are grouped into one set per stream id, with the set created on first
                // use.
                synchronized (iceMsgQueue) {
                    if (!iceMsgQueue.containsKey(info.streamId)) {
                        iceMsgQueue.put(info.streamId, new HashSet<P2PInfo>());
                    }
                    iceMsgQueue.get(info.streamId).add(info);
                }
            }
        }

        @Override
        public void recvTransferP2PInfoReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvTransferP2PInfoReply, " + responseInfo);
        }

        // Copies the notice into an InviteInfo for the listener. A null notice or a missing
        // listener drops it.
        @Override
        public void recvInviteNotify(InviteNotifyInfo inviteNotifyInfo) {
            Log.I("AlipayRtcClient", "recvInviteNotify, " + inviteNotifyInfo);
            if (eventListener != null && inviteNotifyInfo != null) {
                InviteInfo inviteInfo = new InviteInfo();
                inviteInfo.roomId = inviteNotifyInfo.roomId;
                inviteInfo.inviterUid = inviteNotifyInfo.inviterUid;
                inviteInfo.extraInfo = inviteNotifyInfo.extraInfo;
                inviteInfo.rtoken = inviteNotifyInfo.rtoken;
                eventListener.onInviteNotify(inviteInfo);
            }
        }

        // Only task ids that pass isInviteTaskIdValid are handled. A server error gives status 4
        // and removes the invite timer. Success gives status 0 and marks that timer as answered.
        @Override
        public void recvInviteReply(BaseResponseInfo baseResponseInfo, String taskId) {
            Log.I("AlipayRtcClient", "recvInviteReply, " + baseResponseInfo + ", " + taskId);

            if (eventListener != null && isInviteTaskIdValid(taskId)) {

                if (baseResponseInfo.code != 0) {
                    eventListener.onInviteResponse(taskId, 4, "code = " + baseResponseInfo.code + ", msg = " + baseResponseInfo.msg);
                    removeInviteTimeoutMsg(taskId);
                } else {
                    eventListener.onInviteResponse(taskId, 0, null);
                    inviteTimerHasResponse(taskId);
                }
            }
        }

        // Replies are passed on only for invites still in inviteTimer. The same ReplyOfInviteInfo
        // goes to both listener methods, and the invite timer is then removed.
        @Override
        public void recvReplyOfInviteNotify(ReplyOfInviteNotifyInfo replyNotifyInfo) {
            Log.I("AlipayRtcClient", "recvReplyOfInviteNotify, " + replyNotifyInfo);
            if (replyNotifyInfo == null) {
                return;
            }

            boolean find = false;
            synchronized (inviteTimer) {
                for (Map.Entry<InviteTimeoutParams, Integer> entry : inviteTimer.entrySet()) {
                    if (entry != null && entry.getKey() != null && entry.getKey().inviteTaskId != null) {
                        if (entry.getKey().inviteTaskId.equals(replyNotifyInfo.inviteTaskId)) {
                            find = true;
                            break;
                        }
                    }
                }
            }

            if (!find) {
                return;
            }
            if (eventListener != null) {
                ReplyOfInviteInfo replyOfInviteInfo = new ReplyOfInviteInfo();
                replyOfInviteInfo.reply = replyNotifyInfo.reply;
                replyOfInviteInfo.inviteeUid = replyNotifyInfo.invitee;
                replyOfInviteInfo.roomId = replyNotifyInfo.roomId;
                replyOfInviteInfo.enableAudio = replyNotifyInfo.audioEnable;
                replyOfInviteInfo.enableVideo = replyNotifyInfo.videoEnable;
                replyOfInviteInfo.inviteId = replyNotifyInfo.inviteTaskId;
                eventListener.onInviteReply(replyOfInviteInfo);
                eventListener.onReplyOfInviteNotiry(replyOfInviteInfo);
            }
            removeInviteTimeoutMsg(replyNotifyInfo.inviteTaskId);
        }

        // The listener gets status 4 with the server message or 0 on success, and the reply
        // timeout is cleared either way.
        @Override
        public void recvReplyOfInviteReply(BaseResponseInfo baseResponseInfo, String inviteTaskId) {
            Log.I("AlipayRtcClient", "recvReplyOfInviteReply, " + baseResponseInfo);
            if (eventListener != null) {
                if (baseResponseInfo.code != 0) {
                    eventListener.onReplyResponse(inviteTaskId, 4, "code = " + baseResponseInfo.code + ", msg = " + baseResponseInfo.msg);
                } else {
                    eventListener.onReplyResponse(inviteTaskId, 0, null);
                }
            }
            removeReplyTimeoutMsg(inviteTaskId);
        }

        // A successful room lookup joins that room with the stored identity and the returned
        // roomId and rtoken. A failure raises -116.
        @Override
        public void recvRoomInfo(RoomInfoResp roomInfoResp) {
            Log.I("AlipayRtcClient", "recvRoomInfo, " + roomInfoResp);
            if (roomInfoResp.code == 0) {
                JoinRoomParams joinRoomParams = new JoinRoomParams();
                joinRoomParams.bizName = bizName;
                joinRoomParams.subBiz = subBiz;
                joinRoomParams.roomId = roomInfoResp.roomId;
                joinRoomParams.rtoken = roomInfoResp.rtoken;
                joinRoomParams.uid = uid;
                joinRoomParams.signature = sign;
                joinRoom(joinRoomParams);
            } else {
                notifyError(-116, "recvRoomInfo failed, code = " + roomInfoResp.code + ", msg = " + roomInfoResp.msg);
            }
        }

        @Override
        public void recvOnlineDevices(OnlineDevicesResp onlineDevicesResp) {
            Log.I("AlipayRtcClient", "recvOnlineDevices, " + onlineDevicesResp);
            if (eventListener != null) {
                eventListener.onCurrentOnlineUsers(onlineDevicesResp.devices);
            }
        }

        // On success the new code goes to the listener and the refresh task is rescheduled; on
        // failure the error is only logged.
        @Override
        public void recvRoomCode(RoomCodeResp onlineDevicesResp) {
            Log.I("AlipayRtcClient", "recvRoomCode, " + onlineDevicesResp);

            if (eventListener == null) return;

            if (onlineDevicesResp.code == 0) {
                eventListener.onRoomCode(onlineDevicesResp.roomCode);
                handler.removeCallbacks(getRoomCodeRunnable);
                // 在过期前5秒重新获取房间码
                if (onlineDevicesResp.expired > 5) {
                    // Worked example: expired = 60 schedules the next fetch after (60 - 5) * 1000
                    // = 55000 ms. With 5 or less, nothing is rescheduled, because the old task was
                    // already removed above.
                    handler.postDelayed(getRoomCodeRunnable, (onlineDevicesResp.expired - 5) * 1000);
                } else {
                    Log.E("AlipayRtcClient", "roomCode invalid time too short, < 5s");
                }
            } else {
                Log.E("AlipayRtcClient", "get roomCode failed, code " + onlineDevicesResp.code + ", msg = " + onlineDevicesResp.msg);
            }
        }

        // Successful registration stores the token and heartbeat interval, starts the device
        // heartbeat, then creates a room. Failure registers again from the stored identity after
        // 5000 ms.
        @Override
        public void recvDeviceRegisterReply(DeviceRegisterResp onlineDevicesResp) {

            Log.I("AlipayRtcClient", "recvDeviceRegisterReply, " + onlineDevicesResp);

            if (onlineDevicesResp.code == 0) {
                deviceToken = onlineDevicesResp.token;
                deviceHeartbeatInterval = onlineDevicesResp.heartbeatInterval;
                repostRunnable(deviceHeartbeatRunnable);

                CreateRoomParams createRoomParams = new CreateRoomParams();
                createRoomParams.signature = sign;
                createRoomParams.subBiz = subBiz;
                createRoomParams.bizName = bizName;
                createRoomParams.uid = uid;
                createRoom(createRoomParams);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DeviceRegisterReq deviceRegisterReq = new DeviceRegisterReq();
                        deviceRegisterReq.bizName = bizName;
                        deviceRegisterReq.subBiz = subBiz;
                        deviceRegisterReq.sign = sign;
                        deviceRegisterReq.uid = uid;
                        doRegister(deviceRegisterReq);
                    }
                }, 5000);
            }
        }

        // A failed device heartbeat re-registers at once, without the 5000 ms delay used after a
        // failed registration.
        @Override
        public void recvDeviceHeartbeatReply(DeviceHeartbeatResp onlineDevicesResp) {

            Log.I("AlipayRtcClient", "recvDeviceHeartbeatReply, " + onlineDevicesResp);

            if (onlineDevicesResp.code != 0) {
                DeviceRegisterReq deviceRegisterReq = new DeviceRegisterReq();
                deviceRegisterReq.bizName = bizName;
                deviceRegisterReq.subBiz = subBiz;
                deviceRegisterReq.sign = sign;
                deviceRegisterReq.uid = uid;
                doRegister(deviceRegisterReq);
            }
        }

        // The leave reply is only logged; no state changes here.
        @Override
        public void recvLeaveRoomReply(BaseResponseInfo baseResponseInfo) {
            Log.I("AlipayRtcClient", "recvLeaveRoomReply, " + baseResponseInfo);
            int code = baseResponseInfo.code;
        }

        // The first heartbeat reply records hearBeatE once and reports the round trip as hearBeatE
        // minus hearBeatB. A non-zero code stops the heartbeat, raises -114, leaves the room, and
        // records -114 as the room's last event code.
        @Override
        public void recvHeartbeatReply(BaseResponseInfo baseResponseInfo) {
            Log.I("AlipayRtcClient", "recvHeartbeatReply, " + baseResponseInfo);
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.hearBeatE)) {
                long currentE = System.currentTimeMillis();
                StatsGlobalReportManager.getInstance().roomReporter.hearBeatE = currentE;

                JSONObject metric = new JSONObject();
                metric.put("duration", currentE - StatsGlobalReportManager.getInstance().roomReporter.hearBeatB);

                reportEventToServer(ReportEventEnum.SIGNALING_RTT_COSTTIME, true, metric);
            }
            if (baseResponseInfo.code != 0) {
                removeRunnable(heartbeatRunnable);
                notifyError(-114, "Room is invalid, code = " + baseResponseInfo.code + ", msg = " + baseResponseInfo.msg);

                leaveRoomInner();
                if (roomReportInfo != null)
                    roomReportInfo.lastEventCode = -114;
            }
        }

        // Finds the waiting unsubscribe entry by streamId and removes it. If none matches, an
        // error is logged.
        @Override
        public void recvUnsubscribeReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvUnsubscribeReply, " + responseInfo);
            if (responseInfo == null) {
                return;
            }
            FeedInfo feedInfo = null;
            for (StreamHandlerInfo streamHandlerInfo : unsubscribeStreamHandlerInfos) {
                if (streamHandlerInfo == null) {
                    continue;
                }
                if (streamHandlerInfo.streamId != null && streamHandlerInfo.streamId.equals(responseInfo.streamId)) {
                    feedInfo = streamHandlerInfo.feedInfo;
                    // The loop breaks right after the removal, so the for-each iterator is not
                    // advanced after the list has changed.
                    unsubscribeStreamHandlerInfos.remove(streamHandlerInfo);
                    break;
                }
            }
            if (feedInfo == null) {
                Log.E("AlipayRtcClient", "recvUnsubscribeReply with error, feedInfo == null, streamId = " + responseInfo.streamId);
            }
        }

        // Statistic and event-report replies are only logged.
        @Override
        public void recvTimeStatisticReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvTimeStatisticReply, " + responseInfo);
        }

        @Override
        public void recvQualityStatisticReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvQualityStatisticReply, " + responseInfo);
        }

        @Override
        public void recvEventReoprtReply(EventReportResp responseInfo) {
            Log.I("AlipayRtcClient", "recvEventReoprtReply reply=" + responseInfo);
        }

        // Notices from another session are dropped. eventExtra is parsed into a JSON map, and a
        // parse error passes null instead. Event 602 goes to encoderNegotiator and is not
        // forwarded; every other event reaches remoteUserEventListener when one is set.
        @Override
        public void recvUserEventReportNotify(UserEventReportNotifyInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvUserEventReportNotify notifyInfo="+responseInfo);
            if(!responseInfo.sessionId.equals(currentSessionId)){
                Log.I("AlipayRtcClient", "!responseInfo.sessionId.equals(currentSessionId)");
                return;
            }
            JSONObject dataMap = null;
            try{
                if(responseInfo.eventExtra != null) {
                    dataMap = JSON.parseObject(responseInfo.eventExtra);
                }
            }catch (Exception ex){
                Log.E("AlipayRtcClient", "recvUserEventReportNotify:parseObject failed:"+ex.getMessage());
                dataMap = null;
            }

            if (responseInfo.eventType == 602) { //收到av1降级请求
                Log.W("debug", "收到av1降级请求");
                encoderNegotiator.onRecvRemoteDegradeAv1Request(null);
                return;
            }

            if(remoteUserEventListener != null){
                remoteUserEventListener.onEvent(responseInfo.eventType, responseInfo.eventDesc, dataMap);
            }
        }
    };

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
    private HandlerThread handlerThread;
    private HandlerThread handlerThreadCostly;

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
                    case StatisticsManager.MSG_TIME_COST:
                        sendCallTimeCostInfo((StatisticsManager.ReportInfo<StreamHandlerInfo>) msg.obj);
                        break;
                    case StatisticsManager.MSG_QUALITY:
                        sendCallQualityStatsticsInfo((StatisticsManager.ReportInfo<StreamHandlerInfo>) msg.obj);
                        break;
                    case 1026:
                        onTimeout(msg.what, msg.obj);
                        break;
                    default:

                        break;
                }
                // Timeout event indexes occupy 0..665 and 768..921
                if ((msg.what >= 0 && msg.what <= 665) || (msg.what >= 768 && msg.what <= 921)) {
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
                        AlipayRtcClient.this.onActivityResult(CAPTURE_PERMISSION_REQUEST_CODE, resultCode, data);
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

    /*
     * Holds the client-side state of one RTC room session: peer-connection parameter templates for
     * publishing and subscribing, lists of stream handler records, invite and reply timers, and
     * runnables that send heartbeats through a SignalSender. Each handler list is scanned while
     * holding that list's own monitor, so any other code that touches a list must lock the same list.
     * Periodic work is posted on a HandlerWrapper. The room heartbeat reposts itself only while
     * isInRoom() holds, and the device heartbeat always reposts itself. Leaving a room reports stats,
     * signals the leave when in a room, then releases and clears every handler list and resets
     * end-to-end encryption state.
     */
    /**
     * Room session client whose lookups and teardown combine RoomManager, the handler lists and the
     * timer maps below.
     */


    /**
     * Builds the field trial string by concatenation: the experiment config comes first, then the
     * AV1 strategy string, then fixed trials. Each call creates and registers a new
     * FieldTrialExperiments instance with ConfigManager.
     */
    private String getFieldTrials() {
        FieldTrialExperiments fieldTrial = new FieldTrialExperiments();
        ConfigManager.getInstance().registerSubConfig(fieldTrial);

        String fieldTrialStr = fieldTrial.getFieldTrials();

        fieldTrialStr += ConfigManager.getInstance().getAv1StrategyExperiment()
                .getFieldTrailStr();

        // Each fixed trial ends with a slash, keeping the usual WebRTC Name/Group/ format when the
        // entries are joined.
        fieldTrialStr += "WebRTC-Video-BBR-RTP-TRANSPORT-CC/Enabled-300,0.8,0.1/";

        fieldTrialStr += "WebRTC-RSFEC/Enabled/";

        fieldTrialStr += "WebRTC-NackOptimization2/Enabled/";

        fieldTrialStr += "WebRTC-Video-NackOptimization2/Enabled-20,1,50/";

        // One trial group built from three literals and appended last, so anything added after it
        // should start from this group's end.
        fieldTrialStr += "WebRTC-Audio-Red-For-Opus/Enabled:1,max_packet_loss_fraction:0.1"
                + ",max_redundancy:10"
                + ",min_bitrate:24000,max_bitrate:32000";
        Log.I("AlipayRtcClient", "getFieldTrials=" + fieldTrialStr);
        return fieldTrialStr;
    }

    /**
     * Builds a fixed profile: H264 Baseline, opus, 1280x720 at 30 fps (width and height passed
     * twice), maxBitrate 1000 and start audio bitrate 32, with only the role, audio source and
     * receive flag varying between calls.
     */
    private PeerConnectionClient.PeerConnectionParameters initPCParameters(boolean isPublisher,
            boolean isSubscriber,
            PublishAudioSource audioSource, boolean isAudioReceive) {
        final String videoCodec = "H264 Baseline";
        // needAudioProcessing always returns true, so noAudioProcessingEnabled is always false
        // here.
        final boolean useAec = needAudioProcessing();
        final boolean noAudioProcessingEnabled = !useAec;
        final boolean enableAgc = false;
        final boolean enableNoiseSuppression = false;
        final String audioCodec = "opus";
        final boolean enableH264HighProfile = true;
        final int maxBitrate = 1000;
        final int fps = 30;
        final int videoWidth = 1280;
        final int videoHeight = 720;
        final int startAudioBitrate = 32;
        final String localVideoSession = null;

        return new PeerConnectionClient.PeerConnectionParameters(
                isPublisher,
                isSubscriber,
                audioSource,
                isAudioReceive,
                loopback,
                tracing,
                videoWidth,
                videoHeight,
                videoWidth,
                videoHeight,
                fps,
                maxBitrate,
                videoCodec,
                videoCodecHwAcceleration,
                videoFlexfecEnabled,
                startAudioBitrate, // start audio bitrate
                audioCodec,
                noAudioProcessingEnabled,
                enableAgc,
                enableNoiseSuppression,
                useOpenSLES,
                disableBuiltInAEC,
                disableBuiltInAGC,
                disableBuiltInNS,
                disableWebRtcAGCAndHPF,
                enableRtcEventLog,
                localVideoSession, enableH264HighProfile);
    }

    /**
     * Must run before publishParams or subscribeParams are used, and it captures the control flags
     * as they are at that moment.
     */
    private void initPeerconnectionParams() {
        Log.I("AlipayRtcClient", "initPeerconnectionParams");
        publishParams = initPCParameters(true, false,
                PublishAudioSource.AUDIO_SOURCE_MIC, false);
        subscribeParams = initPCParameters(false, true,
                PublishAudioSource.AUDIO_SOURCE_NULL, true);
    }

    /**
     * Dereferences handler, so handler must be assigned before this is called. Only the two
     * heartbeats repost themselves; the room code request runs once per post.
     */
    private void initRunnables() {
        Log.D("AlipayRtcClient", "initRunnables");
        heartbeatRunnable = handler.createRunnableWrapper(new Runnable() {
            @Override public void run() {
                // Stamps hearBeatB with the current time only while isInvalid reports it as unset,
                // so later ticks keep the first value. This runs before the room check, so a tick
                // outside a room still stamps it.
                if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.hearBeatB)) {
                    StatsGlobalReportManager.getInstance().roomReporter.hearBeatB = System
                            .currentTimeMillis();
                }
                // Returning without posting ends the heartbeat loop, so it has to be posted again
                // after the next join.
                if (!isInRoom()) {
                    Log.W("AlipayRtcClient", "不在房间，不发送心跳");
                    return;
                }

                HeartbeatReqInfo heartbeatReqInfo = new HeartbeatReqInfo();
                heartbeatReqInfo.sessionId = currentSessionId;
                signalSender.heartbeat(heartbeatReqInfo);
                // Reposts the inner Runnable after heartbeatInterval ms, once per tick while in a
                // room.
                handler.postDelayed(this, heartbeatInterval);
            }
        });

        deviceHeartbeatRunnable = handler.createRunnableWrapper(new Runnable() {
            @Override public void run() {
                // Every tick sends two requests with the same identity fields: a device heartbeat
                // and an online-devices query.
                DeviceHeartbeatReq heartbeatReq = new DeviceHeartbeatReq();
                heartbeatReq.bizName = bizName;
                heartbeatReq.subBiz = subBiz;
                heartbeatReq.token = deviceToken;
                heartbeatReq.uid = uid;
                signalSender.deviceHeartbeat(heartbeatReq);

                OnlineDevicesReq onlineDevicesReq = new OnlineDevicesReq();
                onlineDevicesReq.bizName = bizName;
                onlineDevicesReq.subBiz = subBiz;
                onlineDevicesReq.token = deviceToken;
                onlineDevicesReq.uid = uid;
                signalSender.getOnlineDevices(onlineDevicesReq);

                // Reposts itself unconditionally, so the loop runs until it is removed from the
                // handler.
                handler.postDelayed(this, deviceHeartbeatInterval * 1000);
            }
        });

        getRoomCodeRunnable = handler.createRunnableWrapper(new Runnable() {
            @Override public void run() {
                // The roomId is read at run time, so a post made before roomParameters changes
                // sends the newer id.
                RoomCodeReq roomCodeReq = new RoomCodeReq();
                roomCodeReq.roomId = roomParameters.roomId;
                roomCodeReq.bizName = bizName;
                roomCodeReq.subBiz = subBiz;
                roomCodeReq.token = deviceToken;
                roomCodeReq.uid = uid;
                signalSender.getRoomCode(roomCodeReq);
            }
        });
    }

    /**
     * Performs the same check as isNormalUser but holds the instance lock while doing so.
     */
    private synchronized boolean isValidUser(String remoteUserId) {
        Log.I("AlipayRtcClient", "isValidUser");
        return roomManager.isNormalUser(remoteUserId);
    }

    private boolean isNormalFeed(String feedId) {
        Log.I("AlipayRtcClient", "isNormalFeed, " + feedId);
        return roomManager.isNormalFeed(feedId);
    }

    private boolean isNormalUser(String remoteUserId) {
        Log.I("AlipayRtcClient", "isNormalUser");
        return roomManager.isNormalUser(remoteUserId);
    }

    private FeedInfo getFeedInfoFromFeedId(String remoteFeedId) {
        return roomManager.getFeedInfoFromFeedId(remoteFeedId);
    }

    /**
     * Returns the first publish record whose config has the same video source by identity; a null
     * source or no match gives null.
     */
    private StreamHandlerInfo findPublishStreamHandlerInfoFromVideoSource(
            PublishVideoSource videoSource) {
        if (videoSource != null) {
            synchronized (publishStreamHandlerInfos) {
                for (StreamHandlerInfo info : publishStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    PublishConfig pushConfig = info.publishConfig;

                    if (pushConfig != null && pushConfig.videoSource == videoSource) {
                        return info;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Matches on streamId by equals; records with a null streamId are skipped.
     */
    private StreamHandlerInfo findPublishStreamHandlerInfoFromStreamId(String streamId) {
        if (streamId != null) {
            synchronized (publishStreamHandlerInfos) {

                for (StreamHandlerInfo info : publishStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    String remoteStreamId = info.streamId;

                    if (remoteStreamId != null && streamId.equals(remoteStreamId)) {
                        return info;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Skips records without feedInfo, so a subscription not yet tied to a feed is never returned
     * here.
     */
    private StreamHandlerInfo findSubscribeStreamInfoForFeedId(String feedId) {
        if (feedId != null) {
            synchronized (subscriberStreamHandlerInfos) {

                for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    if (info.feedInfo == null) {
                        continue;
                    }

                    String remoteFeedId = info.feedInfo.feedId;

                    if (remoteFeedId != null && remoteFeedId.equals(feedId)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same scan as the feed lookup but keyed on streamId, so it also finds records that have no
     * feedInfo.
     */
    private StreamHandlerInfo findSubscribeStreamInfoForStreamId(String streamId) {
        if (streamId != null) {
            synchronized (subscriberStreamHandlerInfos) {

                for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    String remoteStreamId = info.streamId;

                    if (remoteStreamId != null && remoteStreamId.equals(streamId)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Searches only the unpublish list, so a stream still being published is not found here.
     */
    private StreamHandlerInfo findUnpublishStreamHandlerInfoFromStreamId(String streamId) {
        if (streamId != null) {
            synchronized (unpublishStreamHandlerInfos) {

                for (StreamHandlerInfo info : unpublishStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    String localStreamId = info.streamId;

                    if (localStreamId != null && localStreamId.equals(streamId)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reports isCreateOrJoin alone; isOnTheWayRoom is not consulted.
     */
    private boolean isInRoom() {
        return isCreateOrJoin;
    }

    /**
     * Tears down the room in a fixed order: stats report, pending re-reports, leave signal and
     * timers, then resource release and E2EE reset. The cleanup after the in-room block runs even
     * when the client was not in a room.
     */
    private void leaveRoomInner() {
        Log.I("AlipayRtcClient", "leaveRoomInner");
        try {
            // Locks the StatsGlobalReportManager class so that building the JSON and setting
            // isReported happen together; the report goes out only when in a room and the sender
            // can send.
            synchronized (StatsGlobalReportManager.class) {
                if (isInRoom() && signalSender.canSendMessage()) {
                    Log.D("AlipayRtcClient", "StatsGlobalReportManager send json");
                    JSONObject json = StatsGlobalReportManager.getInstance().toJSONObject(null);
                    StatsGlobalReportManager.getInstance().isReported = true;
                    reportEventToServer(704, "LEAVEROOM_STATS", json);
                } else {
                    Log.D("AlipayRtcClient",
                            "StatsGlobalReportManager cannot send:inRoom=" + isInRoom() + ",net="
                                    + signalSender.canSendMessage());
                }
            }
        } catch (Exception ex) {
            // Exceptions are logged and swallowed so the leave and release steps below still run.
            Log.E("AlipayRtcClient", "ON_LEAVEROOM_STATS exception:" + ex.getMessage());
            ex.printStackTrace();
        }

        // Runs on every call, even outside a room.
        reReportEventToServer();

        // The plugin leave, mindalgo report, leave signal, timer removal and onLeaveRoom(0)
        // callback happen only while still in a room, so this check must come before
        // setInRoom(false).
        if (isInRoom()) {
            if (mindalgoPluginFactory != null) {
                mindalgoPluginFactory.leaveRoom();
            }
            if (mindalgoNoError) {
                mindalgoNoError = false;
                reportEventToServer(ReportEventEnum.MINDALGO_EVENT, true, new JSONObject());
            }
            LeaveRoomReqInfo leaveRoomReqInfo = new LeaveRoomReqInfo();
            leaveRoomReqInfo.sessionId = currentSessionId;
            signalSender.leaveRoom(leaveRoomReqInfo);
            removeRunnable(heartbeatRunnable);
            if (getVolumeRunnable != null) {
                removeRunnableCostly(getVolumeRunnable);
            }

            if (eventListener != null) {
                eventListener.onLeaveRoom(0);
            }
        }

        isOnTheWayRoom = false;
        setInRoom(false);

        // Marks each subscription's report with close code 0 before releasing it; releaseResource
        // is also called for null entries.
        synchronized (subscriberStreamHandlerInfos) {
            for (StreamHandlerInfo handlerInfo : subscriberStreamHandlerInfos) {
                if (handlerInfo != null) {
                    SubscribeReportInfo reportInfo = handlerInfo.subscribeReportInfo;
                    if (reportInfo != null) {
                        reportInfo.pcClosedCode = 0;
                    }
                }

                releaseResource(handlerInfo);
            }

            // Cleared only after every record has been released.
            subscriberStreamHandlerInfos.clear();
        }

        // The unsubscribe and unpublish lists are only cleared here; their records are not
        // released.
        synchronized (unsubscribeStreamHandlerInfos) {
            unsubscribeStreamHandlerInfos.clear();
        }

        synchronized (publishStreamHandlerInfos) {
            Log.D("AlipayRtcClient", "leaveroom publishStreamHandlerInfos start");
            for (StreamHandlerInfo handlerInfo : publishStreamHandlerInfos) {
                if (handlerInfo != null) {
                    PublishReportInfo reportInfo = handlerInfo.publishReportInfo;
                    if (reportInfo != null) {
                        reportInfo.pcClosedCode = 0;
                    }
                }

                releaseResource(handlerInfo);
                Log.D("AlipayRtcClient", "leaveroom publishStreamHandlerInfos releaseResource");
            }
            Log.D("AlipayRtcClient", "leaveroom publishStreamHandlerInfos.clear()");
            publishStreamHandlerInfos.clear();
        }

        synchronized (unpublishStreamHandlerInfos) {
            unpublishStreamHandlerInfos.clear();
        }

        // The preview handler is released even if it is already null, then dropped.
        releaseResource(cameraPreviewHandlerInfo);
        cameraPreviewHandlerInfo = null;

        // Pending invite and reply timeouts are cleared after the streams are released.
        clearAllTimeoutActions();

        // e2ee
        try {
            // E2EE is reset only when the biz enabled it. Throwable is caught so a failing reset
            // cannot escape the leave.
            if (E2EEManager.getInstance().isBizEnableE2EE()) {
                E2EEManager.getInstance().nativeReset();
                E2EEManager.getInstance().setBizEnableE2EE(false);
            }
        } catch (Throwable t) {
            Log.E("AlipayRtcClient", "e2ee " + t.toString());
        }
    }

    /**
     * Marks only the first entry whose inviteTaskId equals taskId. A null or unknown taskId
     * changes nothing, because a null key field never matches.
     */
    private void inviteTimerHasResponse(String taskId) {
        synchronized (inviteTimer) {
            Iterator<Map.Entry<InviteTimeoutParams, Integer>>
                    entries = inviteTimer.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<InviteTimeoutParams, Integer> entry = entries.next();
                if (entry != null && entry.getKey() != null && entry.getKey().inviteTaskId != null
                        && entry.getKey().inviteTaskId.equals(taskId)) {
                    entry.getKey().hasResponse = true;
                    break;
                }
            }
        }

    }

    /**
     * Returns false while an invite to remoteUserId is pending: with an entry for invitee u1,
     * isInviteValid(u1) is false and isInviteValid(u2) is true.
     */
    private boolean isInviteValid(String remoteUserId) {
        boolean inviteValid = true;
        boolean findUserId = false;
        synchronized (inviteTimer) {
            Iterator<Map.Entry<InviteTimeoutParams, Integer>>
                    entries = inviteTimer.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<InviteTimeoutParams, Integer> entry = entries.next();
                if (entry != null && entry.getKey() != null && entry.getKey().invitee != null
                        && entry.getKey().invitee.equals(remoteUserId)) {
                    findUserId = true;
                    break;
                }
            }
        }

        if (findUserId) {
            inviteValid = false;
        }

        return inviteValid;
    }

    /**
     * Opposite sense to isInviteValid: true only when a pending invite carries this task id, so
     * replies to unknown or expired tasks can be told apart.
     */
    private boolean isInviteTaskIdValid(String inviteTaskId) {
        boolean inviteValid = false;
        synchronized (inviteTimer) {
            Iterator<Map.Entry<InviteTimeoutParams, Integer>>
                    entries = inviteTimer.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<InviteTimeoutParams, Integer> entry = entries.next();
                if (entry != null && entry.getKey() != null && entry.getKey().inviteTaskId != null
                        && entry.getKey().inviteTaskId.equals(inviteTaskId)) {
                    inviteValid = true;
                    break;
                }
            }
        }

        return inviteValid;
    }

    /**
     * A null config counts as a duplicate. Otherwise two configs clash only when their videoSource
     * is the same, whatever their other settings.
     */
    private boolean isPublishConfigDuplicated(PublishConfig pushConfig) {
        if (pushConfig == null) {
            return true;
        }

        synchronized (publishStreamHandlerInfos) {

            for (StreamHandlerInfo info : publishStreamHandlerInfos) {
                if (info != null) {
                    PublishConfig config = info.publishConfig;
                    if (config != null && config.videoSource == pushConfig.videoSource) {
                        return true;
                    }
                }

            }

        }

        return false;
    }

    /**
     * Returns true when key is absent from replyTimer and false once a reply timer exists for it;
     * a null key always gives true.
     */
    private boolean isReplyValid(String key) {
        boolean inviteValid = true;
        synchronized (replyTimer) {
            Iterator<Map.Entry<String, Integer>> entries = replyTimer.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, Integer> entry = entries.next();
                if (entry != null && entry.getKey() != null && entry.getKey().equals(key)) { // 已经存在key
                    inviteValid = false;
                    break;
                }
            }
        }
        return inviteValid;
    }

    /**
     * Both conditions must hold: an id starting with Channel-audio- and a googComponent type.
     */
    private boolean isChannelAudio(StatsReport report) {
        return report.id.startsWith("Channel-audio-")
                && report.type.equalsIgnoreCase("googComponent");
    }

    /**
     * Caches the active pair's id in the static StatisticsManager.selectedCandidatePairId. With an
     * empty cache, a googCandidatePair report whose googActiveConnection is true stores its id and
     * returns true, and later reports then match by id. A false value stores an empty string and
     * returns false, so the next pair is still examined.
     */
    private boolean isSelectCanndidatePairId(StatsReport report) {
        if (report.id.equalsIgnoreCase(StatisticsManager.selectedCandidatePairId)) {
            return true;
        } else if (TextUtils.isEmpty(StatisticsManager.selectedCandidatePairId)
                && "googCandidatePair".equalsIgnoreCase(report.type)) {
            for (StatsReport.Value value : report.values) {
                if ("googActiveConnection".equalsIgnoreCase(value.name)) {
                    StatisticsManager.selectedCandidatePairId
                            = "true".equalsIgnoreCase(value.value) ? report.id : "";
                    Log.D("AlipayRtcClient", "isSelectCanndidatePairId val=" + value.value + ";id=" + report.id);
                    return "true".equalsIgnoreCase(value.value);
                }
            }
        }
        return false;
    }

    /**
     * The type is compared ignoring case.
     */
    private boolean isVideoBweType(StatsReport report) {
        if ("VideoBwe".equalsIgnoreCase(report.type)) {
            return true;
        } else {
            return false;
        }
    }

    // Log a message
    private void notifyEvent(int event, String description, Bundle extras) {
        Log.D("AlipayRtcClient", "notifyEvent, code = " + event + ", msg = " + description + ", extra = "
                + extras);
    }

    // Report an error description.
    private void notifyError(int error, String description) {
        Log.E("AlipayRtcClient", "notifyError, errorCode = " + error + ", errorMessage = " + description);
        if (eventListener != null) {
            eventListener.onError(error, description, null);
        }
    }

    /**
     * Always returns true, which keeps audio processing enabled in every parameter set built by
     * initPCParameters.
     */
    private boolean needAudioProcessing() {
        Log.I("AlipayRtcClient", "needAudioProcessing");
        return true;
    }

    /*
     * Drives one client's side of an RTC room session: it starts publishing, applies incoming
     * signaling to the per-stream peer connection handlers, handles timeouts and replays buffered
     * reports. Incoming ICE and SDP messages pass through parseIceMsg into mIceQueue. Nothing in that
     * queue is applied until an offer or answer has arrived; after that, procIceMsg routes each
     * message to the matching subscribe or publish StreamHandlerInfo. Messages cached per session in
     * iceMsgQueue are replayed by processCacheIceMsg. publishInner checks the phone-call state, the
     * config and permissions, then picks or creates a handler, arms a timeout and sends the publish
     * request through signalSender. onTimeout later tears down whatever did not finish in time. Events
     * raised before reporting is enabled wait in reportEventList until reReportEventToServer flushes
     * them.
     */
    /**
     * Holds the session, publish, queue and report state that the signaling, publish and timeout paths
     * below all read and change.
     */


    /**
     * Dispatches on ranges of timeout type: 1026 is the enter-room timeout, 0–153 publish, 256–409
     * subscribe, 512–665 invite and 768–921 reply; any other type does nothing. The publish and
     * subscribe cases expect a StreamHandlerInfo as the payload, and the invite and reply cases
     * expect the task id as a String.
     */
    private void onTimeout(int type, Object object){
        Log.I("AlipayRtcClient", "onTimeout, code = " + type + ", object = " + object);
        // Stays false when no inviteTimer entry matches, so an unknown task id falls through to
        // onInviteResponse with the timeout code.
        boolean hasResponse = false;
        if(type == 1026){
            // Leaves the room before the error is raised, so the listener sees -108 only after
            // teardown has started; the room result is then reported as -108 with type 0.
            leaveRoomInner();
            notifyError(-108, "Enter Room Timeout!");
            if (roomReportInfo != null && reportManager != null) {
                roomReportInfo.roomResult = -108;
                PublishReportInfo reportInfo = new PublishReportInfo();
                reportInfo = roomReportInfo.setValuesToPublishReportInfo(reportInfo);
                reportManager.reportData(0, reportInfo);
            }
        }else if(type >= 0 && type <= 153){
            // A null payload passes this cast and is then skipped by the null check; a payload of
            // any other type would throw ClassCastException.
            StreamHandlerInfo streamHandlerInfo = (StreamHandlerInfo)object;
            if (streamHandlerInfo != null && streamHandlerInfo.publishConfig != null) {
                releasePublishSource(streamHandlerInfo);
                Bundle bundle = new Bundle();
                // Source ordinals are put in the bundle so the listener can tell which publish
                // timed out, since several sources can publish at once.
                bundle.putInt("videoSource", streamHandlerInfo.publishConfig.videoSource.ordinal());
                bundle.putInt("audioSource", streamHandlerInfo.publishConfig.audioSource.ordinal());
                notifyError(-108, "Publish Timeout", bundle);
                if(streamHandlerInfo.publishReportInfo != null && reportManager != null){
                    // Blames the timeout on the signaling stage when signalResult is not positive,
                    // and otherwise on the peer connection stage; for example, signalResult 0
                    // becomes -108 while peerConnectionResult stays unchanged.
                    if(streamHandlerInfo.publishReportInfo.signalResult <= 0){
                        streamHandlerInfo.publishReportInfo.signalResult = -108;
                    }else{
                        streamHandlerInfo.publishReportInfo.peerConnectionResult = -108;
                    }
                    reportManager.reportData(0, streamHandlerInfo.publishReportInfo);
                }
                // Clears the pending publish timeout for this handler once the failure has been
                // reported.
                removePublishTimeoutMsg(streamHandlerInfo);
            }
        }else if(type >= 256 && type <= 409){
            StreamHandlerInfo streamHandlerInfo = (StreamHandlerInfo)object;
            Log.I("AlipayRtcClient", "subscribe timeout info=" + streamHandlerInfo);
            if(streamHandlerInfo != null){
                // Frees the stream and drops it from the subscribe list before the error is
                // raised, so the listener never sees a half-registered feed.
                releaseResource(streamHandlerInfo);
                removeSubscribeHandlerInfo(streamHandlerInfo);
                Bundle bundle = new Bundle();
                bundle.putString("feedId", streamHandlerInfo.feedInfo.feedId);
                notifyError(-108, "Subscribe Timeout", bundle);
                if(streamHandlerInfo.subscribeReportInfo != null && reportManager != null){
                    if(streamHandlerInfo.subscribeReportInfo.signalResult <= 0){
                        streamHandlerInfo.subscribeReportInfo.signalResult = -108;
                    }else{
                        streamHandlerInfo.subscribeReportInfo.peerConnectionResult = -108;
                    }
                    reportManager.reportData(1, streamHandlerInfo.subscribeReportInfo);
                }
            }
            if(streamHandlerInfo != null && streamHandlerInfo.feedInfo != null){
                removeSubscribeTimeoutMsg(streamHandlerInfo.feedInfo.feedId);
                if (eventListener != null) {
                    eventListener.onSubscribeEvent(streamHandlerInfo.feedInfo, SubscribeEventCode.SUBSCRIBE_FAIL, "timeout",null);
                }

                // When an unsubscribe was already under way, this finishes it with
                // UNSUBSCRIBE_SUCCESS and calls the finish listeners, so callers waiting on the
                // unsubscribe still get their answer.
                if (streamHandlerInfo.isUnsubscribe) {
                    // 流Feed订阅超时后，如果已经触发了取消订阅流程，则继续进行unsubscribe响应
                    if (eventListener != null) {
                        eventListener.onUnsubscribeEvent(streamHandlerInfo.feedInfo, SubscribeEventCode.UNSUBSCRIBE_SUCCESS,"");
                    }
                    streamHandlerInfo.callAllUnsubscribeFinishListener(eventListener);
                }
            }

        }else if(type >= 512 && type <= 665){
            Log.I("Timeout", "invite timeout, " + object);
            // Only a String payload is treated as a task id; other payloads are logged and
            // ignored.
            if(object instanceof String){
                String inviteTaskId = (String) object;
                // The listener is called only for ids that isInviteTaskIdValid accepts, but the
                // timeout message is removed either way.
                if(isInviteTaskIdValid(inviteTaskId)){
                    Log.I("Timeout", "invite timeout, inviteTaskId = " + inviteTaskId);
                    ReplyOfInviteInfo info = new ReplyOfInviteInfo();
                    synchronized (inviteTimer) {
                        // A linear scan that stops at the first entry with an equal non-null task
                        // id; the reply is filled as 4, and hasResponse is copied from that entry.
                        for (Map.Entry<InviteTimeoutParams, Integer> entry : inviteTimer.entrySet()) {
                            if (entry.getKey().inviteTaskId != null && entry.getKey().inviteTaskId.equals(inviteTaskId)) {
                                info.roomId = entry.getKey().roomId;
                                info.inviteeUid = entry.getKey().invitee;
                                info.reply = 4;
                                info.inviteId = inviteTaskId;

                                entry.getValue().intValue();
                                hasResponse = entry.getKey().hasResponse;
                                break;
                            }
                        }
                    }
                    if(eventListener != null ){
                        if(hasResponse){
                            eventListener.onReplyOfInviteNotiry(info);
                        }else{
                            eventListener.onInviteResponse(inviteTaskId, 5, "invite failed with timeout!");
                        }
                    }
                }
                removeInviteTimeoutMsg(inviteTaskId);
            }
        }else if(type >= 768 && type <= 921){
            Log.I("Timeout", "reply timeout");
            // A reply timeout always reaches the listener as onReplyResponse with code 5, followed
            // by removal of the reply timeout message.
            if(object instanceof String){
                String inviteTaskId = (String) object;
                if(eventListener != null){
                    eventListener.onReplyResponse(inviteTaskId, 5, "reply timeout");
                }
                removeReplyTimeoutMsg(inviteTaskId);
            }
        }
    }

    /**
     * Reads heartbeatInterval in seconds and stores it in milliseconds; for example, 15 becomes
     * 15000. Parsing happens outside the try, so a malformed string throws to the caller, while a
     * missing key gives 0 through getIntValue.
     */
    private void parseConfig(final String publishConfig) {
        JSONObject config = JSON.parseObject(publishConfig);
        try {
            int intervel = config.getIntValue("heartbeatInterval");
            heartbeatInterval = intervel * 1000;
            repostRunnable(heartbeatRunnable);
        }
        catch (Exception e) {
            Log.E("AlipayRtcClient", "parseConfig failed with " + e.getMessage());
        }
    }

    /**
     * Offers and answers set isSDPRecv and candidate messages are queued; any other type is not
     * queued. Once an SDP has been seen, every call flushes the whole queue, so candidates that
     * arrived earlier are applied when the first offer or answer comes in.
     */
    private void parseIceMsg(P2PInfo info) {
        Log.I("AlipayRtcClient", "parseIceMsg");
        if (info == null || info.type == null) {
            Log.D("AlipayRtcClient", "info == null || info.type == null");
            return;
        }

        if ("answer".equals(info.type) || "offer".equals(info.type)) {
            isSDPRecv = true;
            Log.I("stats|recvOffer/Ans", info.type);

            addToIceQueue(info, true);
        }
        else if ("candidate".equals(info.type) || "remove-candidates".equals(info.type)) {
            Log.I("stats|recvCandidate",info.type);

            addToIceQueue(info, false);
        }

        if (isSDPRecv) {
            procIceMsgQueue();
        }
    }

    //解析统计信令配置
    private void parseStatisticConfig(StatisticsManager statisticsManager, String publishConfig){

        Log.I("AlipayRtcClient", "parseStatisticConfig");
        try {
            JSONObject config = JSON.parseObject(publishConfig);
            JSONObject qualityObj = config.getJSONObject("qualityReport");
            QualityReport qualityReport = new QualityReport();
            qualityReport.step1StartTime = qualityObj.getIntValue("step1Ts");
            qualityReport.interval1 = qualityObj.getIntValue("rpcInterval1");
            qualityReport.sampleInterval1 = qualityObj.getIntValue("sampleInterval1");

            qualityReport.step2StartTime = qualityObj.getIntValue("step2Ts");
            qualityReport.interval2 = qualityObj.getIntValue("rpcInterval2");
            qualityReport.sampleInterval2 = qualityObj.getIntValue("sampleInterval2");

            if(statisticsManager!=null){
                statisticsManager.setConfig(qualityReport);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            Log.E("AlipayRtcClient","parseStatisticConfig failed, statisticsManager = " + statisticsManager + ",publishConfig = " + publishConfig + ", error = " + e.getMessage());
        }
    }

    /**
     * Looks the streamId up among subscribe streams first and then among publish streams; a
     * message with no matching stream is logged and dropped.
     */
    private void procIceMsg(P2PInfo info) {
        Log.I("AlipayRtcClient","procIceMsg");
        if (info == null) {
            return;
        }
        StreamHandlerInfo streamHandlerInfo = this.findSubscribeStreamInfoForStreamId(info.streamId);
        if(streamHandlerInfo == null){
            streamHandlerInfo = this.findPublishStreamHandlerInfoFromStreamId(info.streamId);
        }
        if(streamHandlerInfo == null){
            Log.E("AlipayRtcClient", "procIceMsg failed, could not find StreamHandlerInfo");
            return;
        }
        // Only the first entry of the candidates list is added for a "candidate" message.
        if (info.type.equals("candidate")) {

            if(streamHandlerInfo.handler != null){
                P2PInfo.Candidate c = info.candidates.get(0);
                streamHandlerInfo.handler.addRemoteCandidate
                        (new IceCandidate(c.id, c.label, c.candidate));
            }
            // isOfferSdp selects which report gets the delay: the publish report for an offering
            // stream, the subscribe report otherwise. For example, beginTimeStamp 1000 and now
            // 1350 give 350.
            if(streamHandlerInfo.isOfferSdp){
                streamHandlerInfo.publishReportInfo.recvCandidate = (int)(System.currentTimeMillis() - streamHandlerInfo.publishReportInfo.beginTimeStamp);
            }else{
                streamHandlerInfo.subscribeReportInfo.recvCandidate = (int)(System.currentTimeMillis() - streamHandlerInfo.subscribeReportInfo.beginTimeStamp);
            }
        } else if (info.type.equals("remove-candidates")) {

            // Builds one array from all listed candidates so that they are removed in a single
            // call.
            IceCandidate[] iceCandidateList = new IceCandidate[info.candidates.size()];
            for (int index = 0; index < info.candidates.size(); index++) {
                P2PInfo.Candidate c = info.candidates.get(index);
                iceCandidateList[index] = new IceCandidate(c.id, c.label, c.candidate);
            }
            if (streamHandlerInfo.handler != null) {
                streamHandlerInfo.handler.removeRemoteCandidates(iceCandidateList);
            }

        } else if (info.type.equals("answer")) {
            Log.I("debug", "收到answer");
            SessionDescription sdp = new SessionDescription(
                    SessionDescription.Type.fromCanonicalForm("answer"), info.sdp);

            // An answer is applied to the publish side; recvCandidate is set to the same delay as
            // recvAnswer, so a later candidate overwrites only recvCandidate.
            if(streamHandlerInfo.handler != null){
                streamHandlerInfo.handler.setRemoteDescription(sdp);
            }
            streamHandlerInfo.publishReportInfo.recvAnswer = (int)(System.currentTimeMillis() - streamHandlerInfo.publishReportInfo.beginTimeStamp);
            streamHandlerInfo.publishReportInfo.recvCandidate = streamHandlerInfo.publishReportInfo.recvAnswer;

            // The global answer time is recorded only once, the first time it is still invalid.
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.ansTime)) {
                StatsGlobalReportManager.getInstance().roomReporter.ansTime = System.currentTimeMillis();
            }

        } else if (info.type.equals("offer")) {

            SessionDescription sdp = new SessionDescription(
                    SessionDescription.Type.fromCanonicalForm("offer"), info.sdp);

            // The remote offer must be set before createAnswer, because WebRTC builds the answer
            // from the remote description.
            if(streamHandlerInfo.handler != null){
                streamHandlerInfo.handler.setRemoteDescription(sdp);

                streamHandlerInfo.handler.createAnswer();
            }

            streamHandlerInfo.subscribeReportInfo.recvOffer = (int)(System.currentTimeMillis() - streamHandlerInfo.subscribeReportInfo.beginTimeStamp);
            streamHandlerInfo.subscribeReportInfo.recvCandidate = streamHandlerInfo.subscribeReportInfo.recvOffer;
        }
    }

    /**
     * Holds mIceQueue's lock while applying each message, and clears the queue afterwards so no
     * message is applied twice.
     */
    private void procIceMsgQueue() {
        synchronized (mIceQueue) {

            for (P2PInfo info:mIceQueue) {
                procIceMsg(info);
            }

            mIceQueue.clear();
        }
    }

    /**
     * Replays the messages cached for sessionId through parseIceMsg, then removes that entry,
     * leaving the caches of other streams in place. The iceMsgQueue lock is held while parseIceMsg may
     * go on to take the mIceQueue lock.
     */
    private void processCacheIceMsg(final String sessionId){
        Log.I("AlipayRtcClient", "processCacheIceMsg");
        synchronized (iceMsgQueue){
            Log.I("AlipayRtcClient", "processCacheIceMsg inner");
            if(!iceMsgQueue.isEmpty()){
                Set<P2PInfo> p2PInfos = iceMsgQueue.get(sessionId);
                if(p2PInfos != null){
                    for(P2PInfo p2pInfo : p2PInfos){
                        parseIceMsg(p2pInfo);
                    }
                }
                //当前流的缓存已处理完毕，移除该流的缓存，其他流的缓存保留
                iceMsgQueue.remove(sessionId);
            }
        }
    }

    /**
     * Steps run in a fixed order: phone-call check, config check, video format, permissions,
     * handler selection, report setup, timeout, and finally the signaling request. Any early
     * return means no publish request is sent.
     */
    private void publishInner(final PublishConfig publishConfig) {
        Log.I("AlipayRtcClient", "publishInner, " + publishConfig);
        if(InterruptMonitor.isOnPhoneCall()){
            Log.I("AlipayRtcClient", "publishInner:phone call on , onError and return");
            // During a phone call, event 371 is reported and the listener gets -1014 before
            // anything else is set up.
            reportEventToServer(371, "PHONE_CALL_PUBLISH");
            if (eventListener != null) {
                eventListener.onError(-1014, "phone call", null);
            }
            return;
        }
        if (this.checkPublishConfig(publishConfig) == false) {
            return;
        }
        // Stored before the permission checks, so the config is kept even when publishInner
        // returns to wait for a permission.
        this.currentPublishConfig = publishConfig;

        PeerConnectionHandler.PcHandlerVideoFormat pcHandlerVideoFormat = new PeerConnectionHandler.PcHandlerVideoFormat();

        VideoFormat videoFormat;
        if(publishConfig.videoProfile == VideoProfile.PROFILE_CUSTOM){
            videoFormat = new VideoFormat(VideoProfile.PROFILE_CUSTOM);

            videoFormat.videoWidth = publishConfig.videoCustomWidth;
            videoFormat.videoHeight = publishConfig.videoCustomHeight;
            videoFormat.fps = publishConfig.videoCustomFps;

            // A custom profile uses videoCustomMaxBitrate when it is positive, and otherwise
            // derives the bitrate from width, height and fps through setMaxBitrateFromResolution.
            if(publishConfig.videoCustomMaxBitrate > 0){
                videoFormat.videoBitrate = publishConfig.videoCustomMaxBitrate;
            }else{
                videoFormat.setMaxBitrateFromResolution
                        (videoFormat.videoWidth, videoFormat.videoHeight, videoFormat.fps);
            }
        }
        else{
            videoFormat = new VideoFormat(publishConfig.videoProfile);
        }
        pcHandlerVideoFormat.videoWidth = videoFormat.videoWidth;
        pcHandlerVideoFormat.videoHeight = videoFormat.videoHeight;
        pcHandlerVideoFormat.videoFps = videoFormat.fps;
        pcHandlerVideoFormat.videoBitrate = videoFormat.videoBitrate;

        publishPermissionRequestSuspended = false;

        //RequestPermission
        if(publishConfig.audioSource == PublishAudioSource.AUDIO_SOURCE_MIC){
            // Audio is checked before the camera, so when both permissions are missing only the
            // audio request is made on this call. On API 23 and above a request with code 1025 is
            // issued; below 23, -105 is reported. Either way nothing is published.
            if (!AppCommonUtility.hasPermission("android.permission.RECORD_AUDIO")) {
                Log.D("AlipayRtcClient", "publishInner, request audio permission");
                //当targetSdkVersion >= 23的时候，要通过checkSelfPermission查询权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requesetPermission(new String[]{"android.permission.RECORD_AUDIO"}, REQUEST_CODE_PUBLISH);
                } else {
                    notifyError(-105, "no mic permission");
                }
                return;

            }
        }

        if(publishConfig.videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA){
            if (!AppCommonUtility.hasPermission("android.permission.CAMERA")) {
                Log.D("AlipayRtcClient", "publishInner, request camera permission");
                //当targetSdkVersion >= 23的时候，要通过checkSelfPermission查询权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requesetPermission(new String[]{"android.permission.CAMERA"}, REQUEST_CODE_PUBLISH);
                } else {
                    notifyError(-104, "no camera permission");
                }
                return;
            }
            else{
                Log.D("AlipayRtcClient", "publishInner, CAMERA permission true");
            }
        }
        else{
            Log.D("AlipayRtcClient", "publishInner, enableVideo=false");
        }

        // needStore is true only when no publish handler exists yet for this video source, so a
        // handler that is reused is not stored again.
        boolean needStore = false;
        StreamHandlerInfo streamHandlerInfo = this.findPublishStreamHandlerInfoFromVideoSource(publishConfig.videoSource);
        if(streamHandlerInfo == null){
            needStore = true;
        }
        // A camera publish reuses an existing handler, otherwise the preview handler, otherwise a
        // newly started preview. Screen and custom sources take whatever startCustomPublish
        // returns, and the null source publishes audio only.
        switch (publishConfig.videoSource){
            case VIDEO_SOURCE_CAMERA:{
                if(streamHandlerInfo == null) {
                    if (cameraPreviewHandlerInfo != null) {
                        streamHandlerInfo = cameraPreviewHandlerInfo;
                        cameraPreviewHandlerInfo = null;//由于publish走了，预览的流销毁
                    } else {//没有预览流时，重新打开摄像头
                        streamHandlerInfo = this.startCameraPreviewInner();
                    }
                }
                break;
            }
            case VIDEO_SOURCE_SCREEN:
            case VIDEO_SOURCE_CUSTOM:
            {
                //屏幕分享和VIDEO_SOURCE_CUSTOM相同处理
                streamHandlerInfo = this.startCustomPublish(publishConfig.videoSource);
                break;
            }
            case VIDEO_SOURCE_NULL:{//只处理纯音频直播
                streamHandlerInfo = this.startOnlyAudioPublish();
                break;
            }
            default:
                break;
        }

        // A null handler here is reported as -103 and no request is sent.
        if(streamHandlerInfo == null){
            reportError(-103, "publish invalid params:videoSource" +publishConfig.videoSource+","
                     , null);
        }
        else {

            streamHandlerInfo.feedInfo.setTag(publishConfig.getTag());
            // The audio source is passed to setAudioSource, and the video format is then applied
            // for the chosen video source.
            streamHandlerInfo.handler.setAudioSource(publishConfig.audioSource);
            streamHandlerInfo.handler.updateVideoFormat(pcHandlerVideoFormat, publishConfig.videoSource);

            streamHandlerInfo.publishConfig = publishConfig;

            streamHandlerInfo.publishStartTime = System.currentTimeMillis();
            Log.I("stats|publishBegin","");

            if (roomReportInfo != null) {
                PublishReportInfo reportInfo = new PublishReportInfo();
                reportInfo = roomReportInfo.setValuesToPublishReportInfo(reportInfo);
                reportInfo.videoEnable = ToolSet.isVideoEnabled(publishConfig.videoSource)?1:0;
                reportInfo.audioEnable = ToolSet.isAudioEnabled(publishConfig.audioSource)?1:0;
                reportInfo.fps = pcHandlerVideoFormat.videoFps;
                reportInfo.bitrate = pcHandlerVideoFormat.videoBitrate;
                // The resolution is formatted as width, "x" and height; for example, 1280 and 720
                // give "1280x720". The publish value is the number of milliseconds since the
                // room's beginTimestamp.
                reportInfo.resolution = pcHandlerVideoFormat.videoWidth + "x" + pcHandlerVideoFormat.videoHeight;
                reportInfo.publish = (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp);
                reportInfo.useBloxRender = MpaasConfig.canUseBloxRenderer() ? 1 : 0;
                streamHandlerInfo.publishReportInfo = reportInfo;
            }

            if(needStore){
                this.storePublishStreamHandlerInfo(streamHandlerInfo);
            }
            //发起结果监听
            sendPublishTimeoutMsg(publishConfig.timeout, streamHandlerInfo);
            // pubBeginT is recorded only for the first publish, while it is still invalid.
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.pubBeginT)) {
                StatsGlobalReportManager.getInstance().roomReporter.pubBeginT = System.currentTimeMillis();
            }

            //发起publish请求
            PublishReqInfo req = new PublishReqInfo();
            req.sessionId = currentSessionId;
            req.StreamTag = publishConfig.getTag();
            // mediaSource carries the string form of the video source enum.
            req.mediaSource = "" + publishConfig.videoSource;
            req.fps = pcHandlerVideoFormat.videoFps;
            req.maxBitrate = pcHandlerVideoFormat.videoBitrate;
            req.resolution = pcHandlerVideoFormat.videoWidth + "x" + pcHandlerVideoFormat.videoHeight;
            req.audioEnable = ToolSet.isAudioEnabled(publishConfig.audioSource);
            req.videoEnable = ToolSet.isVideoEnabled(publishConfig.videoSource);
            signalSender.publish(req);
        }
    }

    /**
     * Sends the buffered events in their original order, enables direct reporting and empties the
     * buffer, all while holding one lock. It then starts a resend loop for history entries and
     * finally calls createQuicEvent.
     */
    private void reReportEventToServer(){
        Log.D("AlipayRtcClient", "reReportEventToServer");
        synchronized (reportEventList) {
            Iterator<EventReportReqInfo> reportEventIterator = reportEventList.iterator();
            while (reportEventIterator.hasNext()) {
                signalSender.eventReport(reportEventIterator.next());
            }
            reportEventEnable = true;
            reportEventList.clear();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatsGlobalReportManager reportedJson = StatsGlobalReportManager.getFirstHistory();
                if (reportedJson != null) {
                    Log.D("AlipayRtcClient", "StatsGlobalReportManager resend json");
                    reportEventToServer(704, "LEAVEROOM_STATS", reportedJson.toJSONObject(null));
                    StatsGlobalReportManager.rmFirstHistory();
                    // Each pass sends one history entry as event 704 and removes it, then reposts
                    // itself after one second; the loop stops once getFirstHistory returns null.
                    handler.postDelayed(this, 1000L);
                }
            }
        }, 1000L);

        createQuicEvent();
    }

    /*
     * Tracks the publish, subscribe and unpublish stream records of a real-time call client and sends
     * their signalling. Timeouts are delayed Messages on taskHandler whose `what` is an id taken from
     * TimeoutEventIndex and stored in a per-kind map. The matching remove method must run to cancel
     * that message and return the id; otherwise the timeout still fires. SDP, ICE candidates and
     * statistics are built inside runnables posted to handler, so they go out in post order on one
     * thread, and each stamps elapsed time into the stream's report info. Event reports reach the
     * server only while in a room and may be queued until reporting is enabled.
     */


    /**
     * Releases the view, then closes the peer connection handler asynchronously, then sends
     * preview-stop callbacks. Any exception is logged and swallowed, so a failure at one step
     * skips all the steps after it.
     */
    private void releaseResource(final StreamHandlerInfo info) {
        Log.I("AlipayRtcClient", "releaseResource");
        try {
            if (info == null) {
                return;
            }
            if (info.artvcView != null) {
                ((ARTVCViewImpl) info.artvcView).release();
                info.artvcView = null;
            }
            // The listener is read into a local before close so the async callback uses the
            // listener present now, even if the field changes later.
            final UnpublishFinishAutoListener unpublishFinishAutoListener = info.unpublishFinishAutoListener;
            if (info.handler != null) {
                info.handler.close(new OnPcCloseFinishListener() {
                    @Override
                    public void onFinish() {
                        if (unpublishFinishAutoListener != null) {
                            unpublishFinishAutoListener.onReleaseFinish();
                        }
                    }
                });
            }
            if(info.publishConfig != null){
                PublishVideoSource videoSource = info.publishConfig.videoSource;
                // A stop callback is sent only when a video source exists and its view was
                // rendered. A camera source gets onCameraPreviewStop; any other source gets
                // onCustomPublishPreviewStop with that source.
                if(videoSource != PublishVideoSource.VIDEO_SOURCE_NULL && info.viewIsRendered && eventListener != null){
                    if(videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA){
                        eventListener.onCameraPreviewStop();
                    } else {
                        eventListener.onCustomPublishPreviewStop(videoSource);
                    }
                }
            }
        } catch (Exception e) {
            Log.E("AlipayRtcClient", "releaseResource failed, "+e.getMessage());
            e.printStackTrace();
        }
    }

    private void removeFeedInfo(FeedInfo feedInfo) {
        Log.I("AlipayRtcClient", "removeFeedInfo, "+feedInfo);
        roomManager.removeFeedInfo(feedInfo);
    }

    /**
     * The map is keyed by params objects, so this scans for the first entry whose task id matches.
     * A null id returns at once.
     */
    private void removeInviteTimeoutMsg(String inviteTaskId) {

        Log.I("Timeout", "removeInviteTimeoutMsg, "+inviteTaskId);
        if (null == inviteTaskId){
            return;
        }

        int timerId = -1;
        synchronized (inviteTimer) {
            for (Map.Entry<InviteTimeoutParams, Integer> entry : inviteTimer.entrySet()) {
                if (entry.getKey().inviteTaskId != null && entry.getKey().inviteTaskId.equals(inviteTaskId)) {
                    timerId = entry.getValue();
                    // Removing inside the loop is safe only because the loop breaks at once,
                    // before the iterator advances.
                    inviteTimer.remove(entry.getKey());
                    break;
                }
            }
        }
        // -1 means no matching timer, so there is nothing to cancel.
        if (timerId != -1) {
            taskHandler.removeMessages(timerId);
            TimeoutEventIndex.recycleInviteTimeoutIndex(timerId);
        }
    }

    private void removeParticipantInfo(String userId) {
        Log.I("AlipayRtcClient", "removeParticipantInfo, "+userId);
        roomManager.removeParticipantInfo(userId);
    }

    /**
     * Matches by reference (==), not equals, so only this exact record is removed.
     */
    private void removePublishStreamHandlerInfo(StreamHandlerInfo info) {
        Log.D("AlipayRtcClient", "removePublishStreamHandlerInfo info="+info+" hash="+(info == null ? null :info.hashCode()));
        if(info == null){
            return;
        }
        synchronized (publishStreamHandlerInfos) {
            for(StreamHandlerInfo _info : publishStreamHandlerInfos){
                Log.D("AlipayRtcClient", "removePublishStreamHandlerInfo _info="+info);
                // The break right after remove keeps the for-each iterator from advancing over the
                // changed list.
                if(_info == info){
                    Log.D("AlipayRtcClient", "removePublishStreamHandlerInfo inner _info="+info+" hash="+info.hashCode());
                    publishStreamHandlerInfos.remove(_info);
                    break;
                }
            }
        }
    }

    /**
     * Lookup uses the record's equals and hashCode. A null record or one with no pending timer
     * does nothing.
     */
    private void removePublishTimeoutMsg(StreamHandlerInfo info) {

        Log.I("Timeout", "removePublishTimeoutMsg.");
        if (null == info){
            return;
        }
        int timerId = -1;
        synchronized (publishTimer) {
            if (publishTimer.containsKey(info)) {
                timerId = publishTimer.get(info);
                publishTimer.remove(info);
            }
        }
        // The pending message is removed before its id goes back to the pool, so an id reused at
        // once for a new timer cannot be cancelled by this removeMessages.
        if (timerId != -1) {
            taskHandler.removeMessages(timerId);
            TimeoutEventIndex.recyclePublishTimeoutIndex(timerId);
        }
    }

    /**
     * Unlike the other timer removers, a missing match is logged as an error. A null task id never
     * matches, because equals(null) is false.
     */
    private void removeReplyTimeoutMsg(String inviteTaskId) {
        Log.I("Timeout", "removeReplyTimeoutMsg");
        int timerId = -1;
        synchronized (replyTimer) {
            for (Map.Entry<String, Integer> entry : replyTimer.entrySet()) {
                if (entry.getKey().equals(inviteTaskId)) {
                    timerId = entry.getValue();
                    replyTimer.remove(entry.getKey());
                    break;
                }
            }
        }
        if (timerId != -1) {
            taskHandler.removeMessages(timerId);
            TimeoutEventIndex.recycleReplyTimeoutIndex(timerId);
        } else {
            Log.E("AlipayRtcClient", "removeReplyTimeoutMsg failed");
        }
    }

    private void removeRoomTimeoutMsg() {
        Log.I("Timeout", "removeRoomTimeoutMsg.");
        // The room timeout uses one fixed message code instead of a pooled id, so this cancels
        // every pending room timeout at once.
        taskHandler.removeMessages(1026);
    }

    /**
     * The removal is posted, not done directly, so it runs on the handler thread after work
     * already queued there. A repost queued earlier is therefore removed too.
     */
    private void removeRunnable(final HandlerWrapper.HandlerWrapperRunnable runnable){
        handler.post(new Runnable(){
            @Override
            public void run() {
                handler.removeCallbacks(runnable);
            }
        });
    }

    /**
     * Same as removeRunnable, but on handlerCostly.
     */
    private void removeRunnableCostly(final HandlerWrapper.HandlerWrapperRunnable runnable){
        handlerCostly.post(new Runnable(){
            @Override
            public void run() {
                handlerCostly.removeCallbacks(runnable);
            }
        });
    }

    /**
     * There is no null check, so callers must pass a record. The request id is reset to -1 even
     * when the record is not in the list.
     */
    private void removeSubscribeHandlerInfo(StreamHandlerInfo streamHandlerInfo) {
        synchronized (subscriberStreamHandlerInfos){
            Log.I("AlipayRtcClient", "removeSubscribeHandlerInfo "+streamHandlerInfo);
            streamHandlerInfo.subscribeRequestId = -1L;
            subscriberStreamHandlerInfos.remove(streamHandlerInfo);
        }
    }

    private void removeSubscribeTimeoutMsg(String feedId) {
        Log.I("Timeout", "removeSubscribeTimeoutMsg.");
        if(feedId == null){
            return;
        }
        int timerId = -1;
        synchronized (subscribeTimer) {
            if (subscribeTimer.containsKey(feedId)) {
                Integer integer = subscribeTimer.get(feedId);
                // Guards against a null value stored under the key, treating it as no timer.
                timerId = integer != null ? integer : -1;
                subscribeTimer.remove(feedId);
            }
        }
        if (timerId != -1) {
            taskHandler.removeMessages(timerId);
            TimeoutEventIndex.recycleSubscribeTimeoutIndex(timerId);
        }
    }

    /**
     * Matches by reference, as removePublishStreamHandlerInfo does.
     */
    private void removeUnpublishStreamHandlerInfo(StreamHandlerInfo streamHandlerInfo) {

        if(streamHandlerInfo == null){
            return;
        }
        synchronized (unpublishStreamHandlerInfos) {
            for(StreamHandlerInfo _info : unpublishStreamHandlerInfos){
                if(streamHandlerInfo == _info){
                    unpublishStreamHandlerInfos.remove(_info);
                    break;
                }
            }
        }
    }

    /**
     * Errors go only to eventListener; without one they are only logged.
     */
    private void reportError(int code, String msg, Bundle bundle) {
        Log.E("AlipayRtcClient", "reportError code="+code+" msg="+msg);
        if (eventListener != null) {
            eventListener.onError(code, msg,bundle);
        }
    }

    /**
     * Every event reaches the extended listener, even out of a room, but the server report is sent
     * only in a room. For example, with eventDelay on and reportEventEnable false, the report is
     * appended to reportEventList and nothing is sent. With reportEventEnable true, it is sent at
     * once.
     */
    private void reportEventToServerInner(final int eventCode, final boolean success, String msg, String eventExtra) {
        Log.I("AlipayRtcClient", "reportEventToServer: eventType="+eventCode+" success="+success+" msg="+msg+" isCreateOrJoin="+isInRoom()+" extra="+eventExtra);

        // Null text becomes an empty string and null extra becomes an empty JSON object, so
        // listeners and the server never get null.
        if(msg == null) {
            msg = "";
        }
        if(eventExtra == null){
            eventExtra = "{}";
        }
        if(eventExtendListener != null){
            ReportEventMsg reportEventMsg = new ReportEventMsg();
            reportEventMsg.reportEventType = eventCode;
            reportEventMsg.msg = msg;
            reportEventMsg.extra = eventExtra;
            eventExtendListener.onLocalReportEvent(reportEventMsg);
        }

        if(!isInRoom()){
            return;
        }

        EventReportReqInfo reportReqInfo = new EventReportReqInfo();
        reportReqInfo.eventType = eventCode;
        // The server request carries success as 1 or 0.
        reportReqInfo.success = success ? 1 : 0;
        reportReqInfo.eventDesc = msg;
        reportReqInfo.eventExtra = eventExtra;
        reportReqInfo.sessionId = currentSessionId;
        reportReqInfo.clientTime = System.currentTimeMillis();

        Log.D("AlipayRtcClient","reportEventEnable = " + reportEventEnable );
        // While event reporting is held back, events are queued instead of sent
        if(ConfigManager.getInstance().getSigOptimizationConfig().eventDelay) {
            // The flag is read and the report appended under the list's lock, so the enable check
            // and the queueing are one atomic step.
            synchronized (reportEventList) {
                if (!reportEventEnable) {
                    reportEventList.add(reportReqInfo);
                    return;
                }
            }
        }
        signalSender.eventReport(reportReqInfo);
    }

    /**
     * removeCallbacks drops every pending copy of the runnable before one new post, so at most one
     * copy stays queued. For example, with heartBeatDelay on and heartbeatInterval 5000, the next
     * run comes 5 seconds later; with it off, the runnable runs as soon as the handler is free.
     */
    private void repostRunnable(final HandlerWrapper.HandlerWrapperRunnable runnable){
        handler.post(new Runnable(){

            @Override
            public void run() {
                handler.removeCallbacks(runnable);
                if(ConfigManager.getInstance().getSigOptimizationConfig().heartBeatDelay){
                    handler.postDelayed(runnable,heartbeatInterval);
                } else {
                    handler.post(runnable);
                }
            }
        });
    }

    /**
     * Same one-pending-copy rule as repostRunnable, but always delayed by the interval in
     * milliseconds the caller gives.
     */
    private void repostRunnableCostly(final HandlerWrapper.HandlerWrapperRunnable runnable, final int interval){
        handlerCostly.post(new Runnable(){

            @Override
            public void run() {
                handlerCostly.removeCallbacks(runnable);
                handlerCostly.postDelayed(runnable,interval);
            }
        });
    }

    /**
     * The request is built on the handler thread from the report and its stream's session and
     * stream ids. If the sender is missing, it is logged and dropped.
     */
    private void sendCallQualityStatsticsInfo(final StatisticsManager.ReportInfo<StreamHandlerInfo> reportInfo) {
        Log.I("AlipayRtcClient", "sendCallQualityStatsticsInfo");
        handler.post(new Runnable(){

            @Override
            public void run() {
                QualityReportReqInfo info = new QualityReportReqInfo();
                info.info.report = reportInfo.report;
                info.info.sessionId = reportInfo.extraInfo.sessionId;
                info.info.streamId= reportInfo.extraInfo.streamId;

                if(signalSender != null) {
                    signalSender.qualityStatistic(info);
                } else {
                    Log.E("AlipayRtcClient", "sendCallQualityStatsticsInfo runnable :signalSender == null");
                }
            }
        });
    }

    private void sendCallTimeCostInfo(final StatisticsManager.ReportInfo<StreamHandlerInfo> reportInfo) {
        Log.I("AlipayRtcClient", "sendCallTimeCostInfo");
        handler.post(new Runnable() {
            @Override
            public void run() {
                // If the report or its stream record is absent, nothing is sent and nothing is
                // logged; a missing sender is also skipped silently.
                if (reportInfo.report == null || reportInfo.extraInfo == null) {
                    return;
                }

                TimeReportReqInfo data = new TimeReportReqInfo();
                data.info.report = reportInfo.report;
                data.info.sessionId = reportInfo.extraInfo.sessionId;
                data.info.streamId = reportInfo.extraInfo.streamId;

                if(signalSender != null) {
                    signalSender.timeStatistic(data);
                }
            }
        });
    }

    /**
     * timeout is in seconds; for example, 30 is scheduled as 30000 ms. The message carries the
     * invite task id, and the params object is stored as the map key.
     */
    private void sendInviteTimeoutMsg(int timeout, AlipayRtcClient.InviteTimeoutParams inviteTimeoutParams) {
        Log.I("Timeout", "sendInviteTimeoutMsg, "+timeout);
        Message message = new Message();
        int timerId = TimeoutEventIndex.getInviteTimeoutIndex();
        message.what = timerId;
        message.obj = inviteTimeoutParams.inviteTaskId;
        taskHandler.sendMessageDelayed(message, timeout * 1000);
        synchronized (inviteTimer) {
            inviteTimer.put(inviteTimeoutParams, timerId);
        }
    }

    /**
     * Sends one candidate as a single-entry list with no SDP. It then records the time since the
     * stream began: in the publish report if this stream made the offer, otherwise in the
     * subscribe report. For example, begin 1000 and now 1250 store 250.
     */
    private void sendLocalIceCandidate(final IceCandidate candidate, final StreamHandlerInfo _info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                P2PInfo info = new P2PInfo();
                info.sessionId = _info.sessionId;
                info.streamId = _info.streamId;
                info.type = "candidate";
                info.sdp = null;
                P2PInfo.Candidate candidateInfo = new P2PInfo.Candidate();
                candidateInfo.label = candidate.sdpMLineIndex;
                candidateInfo.id = candidate.sdpMid;
                candidateInfo.candidate = candidate.sdp;

                info.candidates.add(candidateInfo);
                signalSender.transferP2PInfo(info);
                if (_info.isOfferSdp) {
                    _info.publishReportInfo.sendCandidate =
                            (int)(System.currentTimeMillis() - _info.publishReportInfo.beginTimeStamp);
                } else {
                    _info.subscribeReportInfo.sendCandidate=
                            (int)(System.currentTimeMillis()-_info.subscribeReportInfo.beginTimeStamp);
                }
            }
        });
    }

    /**
     * Sends all removed candidates in one message and stamps elapsed time by the same offer/answer
     * rule as sendLocalIceCandidate.
     */
    private void sendLocalIceCandidateRemovals(final IceCandidate[] candidates, final StreamHandlerInfo _info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                P2PInfo info = new P2PInfo();
                info.sessionId = _info.sessionId;
                info.streamId = _info.streamId;
                info.type = "remove-candidates";
                info.sdp = null;
                for (IceCandidate candidate : candidates) {
                    P2PInfo.Candidate candidateInfo = new P2PInfo.Candidate();
                    candidateInfo.label = candidate.sdpMLineIndex;
                    candidateInfo.id = candidate.sdpMid;
                    candidateInfo.candidate = candidate.sdp;
                    info.candidates.add(candidateInfo);
                }
                signalSender.transferP2PInfo(info);
                if (_info.isOfferSdp) {
                    _info.publishReportInfo.sendRemoveCandidate =
                            (int)(System.currentTimeMillis() - _info.publishReportInfo.beginTimeStamp);
                } else {
                    _info.subscribeReportInfo.sendRemoveCandidate =
                            (int)(System.currentTimeMillis()-_info.subscribeReportInfo.beginTimeStamp);
                }
            }
        });
    }

    /**
     * Sends the SDP typed as offer or answer, then passes the same P2PInfo to the E2EE adapter. An
     * offer stamps the publish report; an answer stamps the subscribe report.
     */
    private void sendOfferAnswerSdp(final SessionDescription sessionDescription, final boolean isOffer, final StreamHandlerInfo _info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                P2PInfo info = new P2PInfo();
                info.sessionId = _info.sessionId;
                info.streamId = _info.streamId;
                if (isOffer) {
                    info.type = "offer";
                    Log.I("debug","发送offer");
                } else {
                    info.type = "answer";
                }

                Log.D("AlipayRtcClient", "sendOfferAnswerSdp +"+info.type+" sdp="+sessionDescription);
                info.sdp = sessionDescription.description;

                JSONObject sdpJsonObj = new JSONObject();
                sdpJsonObj.put("sdp", info.sdp);
                sdpJsonObj.put("type", info.type);
                signalSender.transferP2PInfo(info);
                // 处理e2ee中streamid和sdp消息
                RTCE2EEManagerAdapter.getInstance().processE2EEStreamIdAndSdpMessage(info);
                if (isOffer) {
                    _info.publishReportInfo.sendOffer =
                            (int)(System.currentTimeMillis() - _info.publishReportInfo.beginTimeStamp);
                    // The room's offer time is set only while it is still invalid, so the first
                    // offer of the room is kept.
                    if(StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.offerTime)){
                        StatsGlobalReportManager.getInstance().roomReporter.offerTime= System.currentTimeMillis();
                    }

                } else {
                    _info.subscribeReportInfo.sendAnswer =
                            (int)(System.currentTimeMillis()-_info.subscribeReportInfo.beginTimeStamp);
                }
            }
        });
    }

    /**
     * The message carries the stream record itself; publishTimer maps the record to the timer id
     * so removePublishTimeoutMsg can cancel it.
     */
    private void sendPublishTimeoutMsg(int timeout, StreamHandlerInfo streamHandlerInfo) {
        Log.I("Timeout", "sendPublishTimeoutMsg, timeout = " + timeout);
        Message message = new Message();
        int timerId = TimeoutEventIndex.getPublishTimeoutIndex();
        message.what = timerId;
        message.obj = streamHandlerInfo;
        // The seconds-to-milliseconds conversion here is the same as in sendInviteTimeoutMsg.
        taskHandler.sendMessageDelayed(message, timeout * 1000);
        synchronized (publishTimer) {
            publishTimer.put(streamHandlerInfo, timerId);
        }
    }

    /**
     * The message carries the invite task id, which is also the replyTimer key.
     */
    private void sendReplyTimeoutMsg(int timeout, String inviteTaskId) {
        Log.I("Timeout", "sendReplyTimeoutMsg, "+timeout);
        Message message = new Message();
        int timerId = TimeoutEventIndex.getReplyTimeoutIndex();
        message.what = timerId;
        message.obj = inviteTaskId;
        taskHandler.sendMessageDelayed(message, timeout * 1000);
        synchronized (replyTimer) {
            replyTimer.put(inviteTaskId, timerId);
        }
    }

    /**
     * No map entry is kept, since the fixed code alone lets removeRoomTimeoutMsg find it.
     */
    private void sendRoomTimeoutMsg(int timeout) {
        Log.I("Timeout", "sendRoomTimeoutMsg, timeout = " + timeout);
        Message message = new Message();
        message.what = 1026;
        taskHandler.sendMessageDelayed(message, timeout * 1000);
    }

    /**
     * The record must have a feedInfo, because its feed id is the map key that
     * removeSubscribeTimeoutMsg looks up.
     */
    private void sendSubscribeTimeoutMsg(StreamHandlerInfo streamHandlerInfo, int timeout) {
        Log.I("Timeout", "sendSubscribeTimeoutMsg, timeout = " + timeout);
        Message message = new Message();
        int timerId = TimeoutEventIndex.getSubscribeTimeoutIndex();
        message.what = timerId;
        message.obj = streamHandlerInfo;
        taskHandler.sendMessageDelayed(message, timeout * 1000);
        synchronized (subscribeTimer) {
            subscribeTimer.put(streamHandlerInfo.feedInfo.feedId, timerId);
        }
    }

    /**
     * Needs custom audio options with a listener and a sample rate, and the record's audio source
     * must be custom. Otherwise it reports error -103 and leaves the handler unchanged. The
     * options come from the argument, while the source is checked on the record's own config.
     */
    private void setCustomAudioListener(StreamHandlerInfo _info, PublishConfig publishConfig){
        CustomAudioOptions customAudioOptions = publishConfig.customAudioOptions;
        if(customAudioOptions == null || customAudioOptions.customAudioListener == null || customAudioOptions.sampleRate == null){
            reportError(-103, "custom audio params invalid."+customAudioOptions, null);
            return;
        }

        if(_info.publishConfig.audioSource != PublishAudioSource.AUDIO_SOURCE_CUSTOM){
            Log.W("AlipayRtcClient", "audioSource invalid:"+_info.publishConfig.audioSource);
            reportError(-103, "audioSource of publish is not Custom:"+_info.publishConfig.audioSource, null);
            return;
        }
        _info.handler.setCustomAudioOptions(customAudioOptions);
    }

    /**
     * Keeps the local flag and the signal sender's flag in step; signalSender must already be set.
     */
    private void setInRoom(boolean b){
        isCreateOrJoin = b;
        signalSender.setInRoom(b);
    }

    /**
     * A camera preview is a custom publish with the camera as video source; the returned record is
     * the one that publish created.
     */
    private StreamHandlerInfo startCameraPreviewInner() {
        Log.I("AlipayRtcClient", "startCameraPreviewInner");
        return startCustomPublish(PublishVideoSource.VIDEO_SOURCE_CAMERA);
    }

    /*
     * Sets up the client side of a real-time audio/video session: it builds publish stream handlers,
     * keeps them in lists, starts room creation over signalling and builds the audio device module
     * whose callbacks report errors and statistics. Publishing takes one of two paths: a camera or
     * custom video source (a view, a capturer and a PeerConnectionHandler) or microphone-only audio (a
     * copied parameter set with video off). Both paths share `publishParams`, `roomParameters`,
     * `factory` and `artvcViewHandler`. `createRoom` must pass the in-room and in-progress guards
     * before it builds a deferred create runnable that records `roomReportInfo`; the audio callbacks
     * read that field along with the two statistics managers. `clean` puts the flags, configs and
     * pending work back to their starting values.
     */
    /**
     * One instance holds the room state, the publish and unpublish handler lists, and the audio
     * callbacks for a single client.
     */


    /**
     * Builds a publish StreamHandlerInfo for a video source. It gets a view from
     * `artvcViewHandler`, wraps a PeerConnectionHandler around the view's renderer and capturer,
     * and attaches a FeedInfo with an empty feedId. Then, under one lock, it sends the
     * preview-info callback before any first-frame callback. It returns the info without adding it
     * to `publishStreamHandlerInfos`.
     */
    private StreamHandlerInfo startCustomPublish(
            final PublishVideoSource videoSource) {
        Log.I("AlipayRtcClient", "startCustomPublish, " + videoSource);

        // The result is passed as the last argument to `getVideoView` and picks the renderer kind
        // for the preview view.
        boolean surfaceRender = MpaasConfig.canUseBloxRenderer();
        StreamHandlerInfo publishStreamHandlerInfo = new StreamHandlerInfo();
        // first frame
        final BooleanChangeable needFirstFrameRendered = new BooleanChangeable(true);
        // Both flags are mutable holders, so the anonymous renderer callback can share them with
        // this method. `hasBeenCameraPreviewInfo` is also the lock that orders the preview-info
        // and first-frame callbacks.
        final BooleanChangeable hasBeenCameraPreviewInfo = new BooleanChangeable(false);
        // Runs nothing unless a listener is set. Camera sources get `onCameraPreviewFirstFrame`;
        // every other source gets `onCustomPublishPreviewFirstFrame` with that source.
        final Runnable firstFrameRenderedRunnable = new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    // 相机采集预览第一帧
                    if (videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                        eventListener.onCameraPreviewFirstFrame();
                    } else {
                        eventListener.onCustomPublishPreviewFirstFrame(videoSource);
                    }
                    // `viewIsRendered` is set only inside the listener check, so it stays false
                    // while no listener is registered.
                    if (publishStreamHandlerInfo != null && !publishStreamHandlerInfo.viewIsRendered) {
                        publishStreamHandlerInfo.viewIsRendered = true;
                    }
                }
            }
        };
        // The renderer events can fire on a render thread at any point after this call returns, so
        // they may race with the preview-info block below.
        ARTVCView artvcVideoView = artvcViewHandler.getVideoView(new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
                // Uses the same lock as the preview-info block, so this check and that block never
                // run at the same time.
                synchronized (hasBeenCameraPreviewInfo) {
                    // The first frame may arrive before the preview info has been delivered;
                    // in that case the first frame callback is deferred until after the preview info
                    if (hasBeenCameraPreviewInfo.getBool()) {
                        // This branch is reached only after the preview info has been sent. Before
                        // that, the frame is left for the preview-info block to handle.
                        needFirstFrameRendered.setBool(false);
                        Log.D("AlipayRtcClient",  "needFirstFrameRendered no");
                        firstFrameRenderedRunnable.run();
                    }
                }
            }

            @Override
            public void onFrameResolutionChanged(int i, int i1, int i2) {

            }
        }, true,surfaceRender);

        // If `getVideoView` returns null, the view and capturer stay null and the handler is built
        // with no renderer and no capturer.
        ARTVCViewImpl artvcViewImpl = null;
        View view = null;
        VideoCapturer videoCapturer =null;
        if (artvcVideoView != null) {
            // The cast requires the view handler to hand back an ARTVCViewImpl; any other
            // ARTVCView type would throw ClassCastException here.
            artvcViewImpl = (ARTVCViewImpl)artvcVideoView;
            view = artvcViewImpl.getViewRenderer();
            videoCapturer = artvcViewImpl.getVideoCapturer();
        }
        
        // The handler shares the root EGL context, `publishParams`, `factory` and `roomParameters`
        // with other handlers. PeerConnectionEvents is bound to this info, so connection events
        // come back to this stream. Of the notifier hooks, only errors and events are forwarded,
        // through `notifyError` and `notifyEvent`; the rest are left empty.
        publishStreamHandlerInfo.handler = new PeerConnectionHandler(
                ContextUtility.getContext(),
                artvcViewHandler.getRootEglBase(),
                publishParams,
                videoCapturer,
                view,
                null,
                new PeerConnectionEvents(publishStreamHandlerInfo),
                new PeerConnectionHandler.EventNotifier() {
                    @Override
                    public void onViewFrameSizeChanged(int i, int i1) {

                    }

                    @Override
                    public void onRemoteVideoCation(long durationMs) {

                    }

                    @Override
                    public void onRemoteVideoFrameRender(long durationMs) {

                    }

                    @Override
                    public void onRemoteVideoStutter(long l, long l1) {

                    }

                    @Override
                    public void setStatisticManager(StatisticsManager statusManager) {

                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, Bundle params) {
                        notifyError(errorCode, errorMsg, params);
                    }

                    @Override
                    public void onFirstFrameArrived() {

                    }

                    @Override
                    public void onEvent(int eventCode, String eventMsg, Bundle eventBundle) {
                        notifyEvent(eventCode, eventMsg, eventBundle);
                    }
                },
                factory,
                videoSource,
                roomParameters,
                createPeerConnectionHandlerOptions()
        );

        // The view is stored so that `changeFocusMode` can reach it later.
        publishStreamHandlerInfo.artvcView = artvcVideoView;
        FeedInfo publishFeedInfo = new FeedInfo();
        // The feed's uid and feedId are not known when the stream is created, so uid is left null
        // and feedId empty. `mediaSource` records which source this stream carries.
        publishFeedInfo.uid = null;
        publishFeedInfo.feedId = "";
        publishFeedInfo.mediaSource = videoSource;
        publishStreamHandlerInfo.feedInfo = publishFeedInfo;

        // Sends the preview info under the shared lock and sets the flag inside the same critical
        // section, so `onFirstFrameRendered` sees either both done or neither.
        synchronized (hasBeenCameraPreviewInfo) {
            // Deliver the preview info first; a first frame that arrived earlier is handled right after
            if (eventListener != null) {
                // Camera sources get `onCameraPreviewInfo`; any other source gets
                // `onCustomPublishPreviewInfo` with its source, and both receive the same view.
                if (videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                    eventListener.onCameraPreviewInfo(artvcVideoView);
                } else {
                    eventListener.onCustomPublishPreviewInfo(videoSource, artvcVideoView);
                }
            }
            // From now on, `onFirstFrameRendered` takes its direct branch and runs the first-frame
            // runnable itself.
            hasBeenCameraPreviewInfo.setBool(true);

            // 如果onCameraPreviewFirstFrame()回调卡在这里之后，那么处理下回调
            if (needFirstFrameRendered.getBool()) {
                Log.D("AlipayRtcClient", "needFirstFrameRendered after info");
                firstFrameRenderedRunnable.run();
            }
        }
        return publishStreamHandlerInfo;
    }

    /**
     * Returns null if the app lacks microphone permission. On API 23 and later it requests the
     * permission with code 1025; below that it reports error -105. Otherwise it builds a handler
     * with no capturer and no view, and gives the feed a time-based id.
     */
    private StreamHandlerInfo startOnlyAudioPublish() {
        Log.I("AlipayRtcClient", "startOnlyAudioPublish");

        if (!AppCommonUtility.hasPermission("android.permission.RECORD_AUDIO")) {
            Log.D("AlipayRtcClient", "startOnlyAudioPublish, request permission");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requesetPermission(new String[]{"android.permission.RECORD_AUDIO"}, REQUEST_CODE_PUBLISH);
            } else {
                notifyError(-105, "no mic permission");
            }
            return null;
        }
        StreamHandlerInfo publishStreamHandlerInfo = new StreamHandlerInfo();
        // new handler
        PeerConnectionClient.PeerConnectionParameters tempParams = publishParams.copy();
        tempParams.videoSend = false;
        tempParams.audioSource = PublishAudioSource.AUDIO_SOURCE_MIC;
        // `VIDEO_SOURCE_NULL` is passed both to the handler and to the feed's `mediaSource`, and
        // marks this stream as audio-only.
        PublishVideoSource source = PublishVideoSource.VIDEO_SOURCE_NULL;
        // As with video publishing, only `onError` and `onEvent` are forwarded, to `notifyError`
        // and `notifyEvent`; the other notifier hooks are left empty.
        publishStreamHandlerInfo.handler = new PeerConnectionHandler(
                ContextUtility.getContext(),
                artvcViewHandler.getRootEglBase(),
                tempParams,
                null,
                null,
                null,
                new PeerConnectionEvents(publishStreamHandlerInfo),
                new PeerConnectionHandler.EventNotifier() {
                    @Override
                    public void onError(int errorCode, String errorMsg, Bundle params) {
                        notifyError(errorCode, errorMsg, params);
                    }

                    @Override
                    public void onEvent(int eventCode, String eventMsg, Bundle eventBundle) {
                        notifyEvent(eventCode, eventMsg, eventBundle);
                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFirstFrameArrived() {

                    }

                    @Override
                    public void onRemoteVideoCation(long durationMs) {

                    }

                    @Override
                    public void onRemoteVideoStutter(long stutterCount, long stutterDuration) {

                    }

                    @Override
                    public void onRemoteVideoFrameRender(long timestampMs) {

                    }

                    @Override
                    public void setStatisticManager(StatisticsManager statusManager) {

                    }

                    @Override
                    public void onViewFrameSizeChanged(int width, int height) {

                    }
                },
                factory,
                source,
                roomParameters,
                createPeerConnectionHandlerOptions()
        );
        
        // No view exists for an audio-only stream, so `changeFocusMode` will pass over it.
        publishStreamHandlerInfo.artvcView = null;
        FeedInfo publishFeedInfo = new FeedInfo();
        publishFeedInfo.uid = null;
        // The feedId is the decimal text of `System.currentTimeMillis()`, where
        // `startCustomPublish` leaves it empty.
        publishFeedInfo.feedId = "" + System.currentTimeMillis();
        publishFeedInfo.mediaSource = source;
        publishStreamHandlerInfo.feedInfo = publishFeedInfo;
        return publishStreamHandlerInfo;
    }

    /**
     * Ignores null. It logs the identity hash before and after taking the lock, so the log can
     * match a stored entry to the caller that produced it.
     */
    private void storePublishStreamHandlerInfo(final StreamHandlerInfo streamHandlerInfo) {
        Log.D("AlipayRtcClient", "storePublishStreamHandlerInfo info = " + streamHandlerInfo
                + " hash=" + (streamHandlerInfo == null ? null : streamHandlerInfo.hashCode()));
        if (streamHandlerInfo != null) {
            synchronized (publishStreamHandlerInfos) {
                Log.D("AlipayRtcClient", "storePublishStreamHandlerInfo inner info = " + streamHandlerInfo
                        + " hash=" + streamHandlerInfo.hashCode());
                publishStreamHandlerInfos.add(streamHandlerInfo);
            }
        }
    }

    /**
     * Adds a non-null info to the unpublish list under that list's monitor; null is ignored.
     */
    private void storeUnpublishStreamHandlerInfo(final StreamHandlerInfo streamHandlerInfo) {
        if (streamHandlerInfo != null) {
            synchronized (unpublishStreamHandlerInfos) {
                unpublishStreamHandlerInfos.add(streamHandlerInfo);
            }
        }
    }

    /**
     * Ignores a null mode. It forwards the mode only to stream infos whose `publishConfig` is set,
     * whose `videoSource` is the camera and which have a view; that view must be an ARTVCViewImpl.
     */
    public void changeFocusMode(String mode) {
        Log.I("AlipayRtcClient", "changeFocusMode, focusMode = " + mode);
        if (mode != null) {
            for (StreamHandlerInfo streamHandlerInfo : publishStreamHandlerInfos) {
                if (streamHandlerInfo != null && streamHandlerInfo.publishConfig != null
                        && streamHandlerInfo.publishConfig.videoSource
                        == PublishVideoSource.VIDEO_SOURCE_CAMERA && streamHandlerInfo.artvcView != null) {
                    ((ARTVCViewImpl)streamHandlerInfo.artvcView).changeFocusMode(mode);
                }
            }
        }
    }

    /**
     * 清理资源
     */
    public void clean() {
        // Closes signalling first, then cancels pending timeouts, clears the session id and
        // restores the auto flags and configs to new defaults.
        if (signalSender != null) {
            signalSender.close();
        }
        clearAllTimeoutActions();
        currentSessionId = null;
        autoPublish = true;
        autoSubscribe = true;
        autoPublishConfig = new PublishConfig();
        autoSubscribeConfig = new SubscribeConfig();
        // Room member data is cleared through RoomManager.
        roomManager.clean();
        // Drops any create runnable that was left waiting on the READ_PHONE_STATE permission
        // request in `createRoom`.
        createOrJoinRoomRunnable = null;
        // Clearing is posted to `handler` rather than done inline, so it happens on that handler's
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                participantOnEnterTasks.clear();
            }
        });
        audioDataObserver = null;
        // Registers `reportEventToServerListener` with ListenerManager under the
        // ReportEventToServerListener class name.
        ListenerManager.registListenerByName(ReportEventToServerListener.class.getName(), reportEventToServerListener);
        // With these set to null, the audio frame and stutter callbacks find a null manager and
        // stop recording until new managers are assigned.
        fstPublishStatisticsManager = null;
        fstSubscribeStatisticsManager = null;
    }

    /**
     * Builds the Java audio device module with two callbacks. Capture errors go to
     * `audioCaptureError` and set `lastEventCode` to 101. Playback errors go to `reportError` and
     * set it to 102. Frame-arrival timestamps and stutter durations go to the publish or subscribe
     * statistics manager.
     */
    public AudioDeviceModule createJavaAudioDevice() {
        // Set audio record error callbacks.
        if (!useOpenSLES) {
            Log.W("AlipayRtcClient", "External OpenSLES ADM not implemented yet.");
        }
        // Capture-side callbacks write to `fstPublishStatisticsManager`.
        JavaAudioDeviceModule.AudioRecordErrorCallback audioRecordErrorCallback = new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordInitError(String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioRecordInitError: " + errorMessage);
                audioCaptureError(errorMessage);
                // `roomReportInfo` stays null until the `createRoom` runnable has run, so the
                // error code is recorded only after room creation has started.
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 101;
                }
            }

            @Override
            public void onWebRtcAudioRecordStartError(
                    JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioRecordStartError: " + errorCode + ". " + errorMessage);
                audioCaptureError(errorMessage);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 101;
                }
            }

            @Override
            public void onWebRtcAudioRecordError(String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioRecordError: " + errorMessage);
                audioCaptureError(errorMessage);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 101;
                }
            }

            @Override
            public void onWebRtcAudioFrameArrived() {
                // The field is read once into a local, so the null check and the write both use
                // the same object even if `clean` clears the field in between.
                StatisticsManager localSsm = fstPublishStatisticsManager;
                if (localSsm != null) {
                    localSsm.lastAudioRecordFrameMs = System.currentTimeMillis();
                }
            }

            // Reports server event 391 with `durationS` and calls `onCommonEvent(105, ...)`. For
            // number 3, the listener receives the text "durationSecond=3".
            @Override
            public void onWebRtcAudioRecordUnexpectedMuteEvent(int number) {
                Log.W("AlipayRtcClient", "onWebRtcAudioRecordUnexpectedMuteEvent second=" + number);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("durationS", number);
                reportEventToServer(391, "AUDIO_ZERO_DATA_CAPUTRED", jsonObject);

                if (eventListener != null) {
                    eventListener.onCommonEvent(105, "durationSecond=" + number, null);
                }
            }

            // Posts to `taskHandler` so the timestamp and the duration are appended together on
            // one thread. Each index in the two lists then describes the same stutter.
            private void reportCation(final long durationMs) {
                taskHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        StatisticsManager localSsm = fstPublishStatisticsManager;
                        if (localSsm != null) {
                            Long timestamp = System.currentTimeMillis();
                            localSsm.audioRecordCatonTimestamp.add(timestamp);
                            localSsm.audioRecordCatonDurationMs.add(durationMs);
                        }
                    }
                });
            }


            @Override
            public void onWebRtcLocalAudioCation(long durationMs) {
                reportCation(durationMs);
            }
        };

        // Set audio playback error callbacks.
        JavaAudioDeviceModule.AudioTrackErrorCallback audioTrackErrorCallback = new JavaAudioDeviceModule.AudioTrackErrorCallback() {
            @Override
            public void onClose() {
            }

            // Sends `AUDIO_FIRST_FRAME`, then `FIRST_AUDIO_COSTTIME` with duration equal to now
            // minus the room reporter's `inRoomB`. For example, `inRoomB` 1000 and now 3500 gives
            // a duration of 2500.
            @Override
            public void onWebRtcAudioFirstFrameArrived() {
                long nowTime = System.currentTimeMillis();
                reportEventToServer(ReportEventEnum.AUDIO_FIRST_FRAME, true, new JSONObject());
                JSONObject extra = new JSONObject();
                extra.put("duration", (nowTime - StatsGlobalReportManager.getInstance().roomReporter.inRoomB));
                reportEventToServer(ReportEventEnum.FIRST_AUDIO_COSTTIME, true, extra);
            }

            @Override
            public void onWebRtcAudioFrameArrived() {
                StatisticsManager localSsm = fstSubscribeStatisticsManager;
                if (localSsm != null) {
                    localSsm.lastAudioTrackFrameMs = System.currentTimeMillis();
                }
            }

            @Override
            public void onWebRtcAudioTrackInitError(String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioTrackInitError: " + errorMessage);
                reportError(errorMessage);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 102;
                }
            }

            @Override
            public void onWebRtcAudioTrackStartError(
                    JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioTrackStartError: " + errorCode + ". " + errorMessage);
                reportError(errorMessage);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 102;
                }
            }

            // Besides `reportError`, sends a failed `AUDIO_PLAY_EVENT` whose `errMsg` joins the
            // message and the factory flag, for example "init failed,isFactoryError=false".
            @Override
            public void onWebRtcAudioTrackError(String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioTrackError: " + errorMessage);
                reportError(errorMessage);
                JSONObject extraJson = new JSONObject();
                extraJson.put("errMsg", errorMessage + ",isFactoryError=" + isFactoryError);
                reportEventToServer(ReportEventEnum.AUDIO_PLAY_EVENT, false, extraJson);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 102;
                }
            }

            // Same pairing as the capture-side `reportCation`, but it appends to the playback
            // stutter lists of the subscribe manager.
            private void reportCation(final long durationMs) {
                taskHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        StatisticsManager localSsm = fstSubscribeStatisticsManager;
                        if (localSsm != null) {
                            Long timestamp = System.currentTimeMillis();
                            localSsm.audioTrackCatonTimestamp.add(timestamp);
                            localSsm.audioTrackCatonDurationMs.add(durationMs);
                        }
                    }
                });
            }

            @Override
            public void onWebRtcRemoteAudioCation(long durationMs) {
                reportCation(durationMs);
            }
        };

        // No samples-ready callback is attached; the two callback objects above are the module's
        // only hooks into this client.
        return JavaAudioDeviceModule.builder(ContextUtility.getContext())
                .setSamplesReadyCallback(null)
                .setUseHardwareAcousticEchoCanceler(!disableBuiltInAEC)
                .setUseHardwareNoiseSuppressor(!disableBuiltInNS)
                .setAudioRecordErrorCallback(audioRecordErrorCallback)
                .setAudioTrackErrorCallback(audioTrackErrorCallback)
                .createAudioDeviceModule();
    }

    /**
     * Rejects the call if already in a room or if a create/join is in progress. It then prepares
     * reporting flags and statistics, checks the parameters, writes the E2EE and codec offers into
     * `extraInfo` and fills a CreateRoomReqInfo. The actual send is wrapped in a runnable that
     * runs now, or is held while READ_PHONE_STATE is requested.
     */
    public void createRoom(final CreateRoomParams params) {
        Log.I("AlipayRtcClient", "createRoom");
        if (isInRoom()) {
            notifyError(-115, "is in room now, please leave room and try again!");
            return;
        }
        if (AlipayRtcClient.this.isOnTheWayRoom) {
            notifyError(-115, "is creating/joining room, please wait or leaveroom");
            return;
        }
        AlipayRtcClient.this.isOnTheWayRoom = true;

        // Timeouts left from an earlier attempt are cleared before the new attempt arms its own.
        clearAllTimeoutActions();
        // The room reporter gets the auto flags before `onJoinOrCreateRoom` is called.
        StatsGlobalReportManager.getInstance().roomReporter.autoPub = isAutoPublish();
        StatsGlobalReportManager.getInstance().roomReporter.autoSub = isAutoSubscribe();
        StatsGlobalReportManager.getInstance().onJoinOrCreateRoom();

        // When either auto mode is on, event reporting starts disabled, and the mode that is not
        // automatic is counted as already done. For example, autoPublish true and autoSubscribe
        // false gives `hasBeenPub` false and `hasBeenSub` true. With both modes off, reporting is
        // enabled at once.
        if (isAutoPublish() || isAutoSubscribe()) {
            reportEventEnable = false;
            hasBeenPub = !isAutoPublish();
            hasBeenSub = !isAutoSubscribe();
        } else {
            reportEventEnable = true;
        }

        if (params == null) {
            notifyError(-115, "params invalid, params = null!");
            return;
        }
        // E2EE needs a non-null, non-empty key material string; otherwise the call reports -103
        // and stops.
        if (params.enableE2EE) {
            if (params.e2EEIkm == null || params.e2EEIkm.isEmpty()) {
                notifyError(-103, "enableE2EE mode, but E2EEIkm is empty!");
                return;
            }
        }

        if (null == params.extraInfo) { // extraInfo carries the e2ee and codec offers
            params.extraInfo = new JSONObject();
        }

        // 处理e2ee的offer信息
        RTCE2EEManagerAdapter.getInstance().processE2EEOfferParams(params.enableE2EE, params.e2EEIkm, params.uid, params.extraInfo);

        // 将codec的offer信息写入extraInfo
        params.extraInfo = encoderNegotiator.putCodecOffer(params.extraInfo);

        // start create room
        final CreateRoomReqInfo reqInfo = new CreateRoomReqInfo();
        reqInfo.uid = params.uid;
        reqInfo.bizName = params.bizName;
        reqInfo.subBiz = params.subBiz;
        reqInfo.signature = params.signature;
        reqInfo.extra = params.extraInfo;
        reqInfo.roomType = params.type;
        reqInfo.appId = params.appid;
        reqInfo.workspaceId = params.worksapceId;

        // `roomParameters` is the object passed to every PeerConnectionHandler built later, so it
        // carries these identity fields into publishing.
        roomParameters.bizName = reqInfo.bizName;
        roomParameters.subBiz = reqInfo.subBiz;
        roomParameters.uid = reqInfo.uid;

        // Field trials are set from `getFieldTrials()` before any signalling starts.
        PeerConnectionFactory.initializeFieldTrials(getFieldTrials());
        photoStatePermissionRequestSuspended = false;
        // When run, the runnable sends the create request, then replaces `roomReportInfo` with a
        // fresh one (role 0, engine 0, begin time now), and finally arms the room timeout with
        // `params.timeout`.
        createOrJoinRoomRunnable = new Runnable() {
            @Override
            public void run() {
                signalSender.createRoom(reqInfo);
                roomReportInfo = new RoomReportInfo();
                roomReportInfo.bizName = params.bizName;
                roomReportInfo.subBiz = params.subBiz;
                roomReportInfo.uid = params.uid;
                roomReportInfo.roomType = params.type;
                roomReportInfo.roomRole = 0;
                roomReportInfo.roomEngine = 0;
                roomReportInfo.beginTimestamp = System.currentTimeMillis();
                sendRoomTimeoutMsg(params.timeout);
            }
        };
        // On API 23 and later, a missing permission triggers a request with code 1026 and returns,
        // leaving `createOrJoinRoomRunnable` set so it can run later.
        if (!AppCommonUtility.hasPermission("android.permission.READ_PHONE_STATE")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requesetPermission(new String[]{"android.permission.READ_PHONE_STATE"}, REQUEST_CODE_PHONE_STATE);
                return;
            }
            // below M the room is still created without the permission
            notifyError(-106, "no READ_PHONE_STATE permission");
        }
        // After running once, the runnable is cleared so this path cannot send the request twice.
        createOrJoinRoomRunnable.run();
        createOrJoinRoomRunnable = null;
    }

    /**
     * Sends a raw command tagged with `currentSessionId`, which is null before a room is created
     * and again after `clean`.
     */
    public Long customRawRequest(int opcmd, JSONObject jsonObject) {
        Log.I("AlipayRtcClient", "customRawRequest opcmd=" + opcmd + " jsonObject=" + jsonObject);
        return signalSender.customRequest(opcmd, currentSessionId, jsonObject);
    }

    /*
     * Acts as the client facade for a real-time audio and video session. Register, room-code lookup,
     * join and invite requests are built here and sent through signalSender, and the identity stored
     * by doRegister is reused by joinCode. Publish and subscribe streams are tracked as
     * StreamHandlerInfo lists, plus a separate camera-preview entry. Mute and query calls find the
     * matching entry and forward to its PeerConnectionHandler, then report a numbered event. The
     * publish list is locked on itself when iterated, but the subscriber list is not. invite needs a
     * prior successful join, and leaveRoom runs later on the handler thread.
     */
;

  /**
   * register device
   *
   * @param params
   */
  public void doRegister(DeviceRegisterReq params) {
    Log.I("AlipayRtcClient", "doRegister");
    // A null request is only logged: the stored identity stays unchanged and nothing is sent.
    if (params != null) {
      needRoomCode = true;

      // These fields are kept for joinCode, which sends bizName, subBiz and uid again. deviceToken
      // is not set here.
      bizName = params.bizName;
      subBiz = params.subBiz;
      uid = params.uid;
      sign = params.sign;

      signalSender.deviceRegister(params);
    } else {
      Log.E("AlipayRtcClient", "doRegister failed, with params == null!");
    }
  }

  /**
   * 扬声器/耳机模式切换
   *
   * @param enable - 是否启用扬声器，true：扬声器，false：听筒
   */
  public void enalbeSpeaker(boolean enable) {
    Log.I("AlipayRtcClient", "enalbeSpeaker");
    // Reads the field once into a local, so the null check and the later call see the same manager
    // even if the field is changed meanwhile.
    AppRTCAudioManager audioManager = this.audioManager;
    if (audioManager != null) {
      AppRTCAudioManager.AudioDevice audioDevice = (enable ? AppRTCAudioManager.AudioDevice.SPEAKER_PHONE : AppRTCAudioManager.AudioDevice.EARPIECE);
      audioManager.setDefaultAudioDevice(audioDevice);
      // The event is reported only when a manager exists, because the whole block is skipped on
      // null.
      if (enable) {
        reportEventToServer(330, "CHANGE_TO_SPEAKER_PHONE");
      } else {
        reportEventToServer(329, "CHANGE_TO_EARPIECE");
      }
    }
  }

  /**
   * 获取本地所有音频推流的启用状态
   *
   * @return key: 音频输入源, value: 是否启用
   */
  public Map<PublishAudioSource, Boolean> getAllPublishAudioStates() {
    Log.I("AlipayRtcClient", "getAllPublishAudioStates");
    // 当前只支持一路音频
    Map<PublishAudioSource, Boolean> audioDict = new HashMap<>();
    // Every qualifying entry writes the same MIC key, so the map holds at most one entry and the
    // last entry in the list decides its value. An empty list gives an empty map.
    synchronized (publishStreamHandlerInfos) {
      for (StreamHandlerInfo info : publishStreamHandlerInfos) {
        if (info != null && info.handler != null) {
          audioDict.put(PublishAudioSource.AUDIO_SOURCE_MIC, info.handler.isLocalAudioEnabled());
        }
      }
    }
    return audioDict;
  }

  /**
   * 获取本地所有视频推流的启用状态
   *
   * @return key: 视频输入源, value: 是否启用
   */
  public Map<PublishVideoSource, Boolean> getAllPublishVideoStates() {
    Log.I("AlipayRtcClient", "getAllPublishVideoStates");
    // 不支持一路对应多路推流
    Map<PublishVideoSource, Boolean> videoDict = new HashMap<>();
    synchronized (publishStreamHandlerInfos) {
      for (StreamHandlerInfo info : publishStreamHandlerInfos) {
        if (info != null && info.handler != null) {
          // An entry without a publishConfig is keyed as the camera. Two entries with the same
          // source collapse into one key, and the later one wins.
          videoDict.put(info.publishConfig == null ?
                  PublishVideoSource.VIDEO_SOURCE_CAMERA : info.publishConfig.videoSource,
                  info.handler.isLocalVideoEnabled());
        }
      }
    }
    return videoDict;
  }

  /**
   * 获取所有远端音频的启用状态
   *
   * @return key:feed元数据，value:是否启用
   */
  public Map<FeedInfo, Boolean> getAllSubscribeAudioStates() {
    Log.I("AlipayRtcClient", "getAllSubscribeAudioStates");
    Map<FeedInfo, Boolean> subDict = new HashMap<>();
    // Each entry's handler is used without a null check, so every subscriber entry must carry a
    // handler here. Equal FeedInfo keys collapse into one, and the last one wins.
    for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
      boolean isRemoteAudioEnable = info.handler.isRemoteAudioEnabled();
      FeedInfo feedInfo = info.feedInfo;
      subDict.put(feedInfo, isRemoteAudioEnable);
    }
    return subDict;
  }

  /**
   * 获取所有远端视频的启用状态
   *
   * @return key:feed元数据，value:是否启用
   */
  public Map<FeedInfo, Boolean> getAllSubscribeVideoStates() {
    Log.I("AlipayRtcClient", "getAllSubscribeVideoStates");
    Map<FeedInfo, Boolean> subDict = new HashMap<>();
    for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
      boolean isRemoteVideoEnable = info.handler.isRemoteVideoEnabled();
      FeedInfo feedInfo = info.feedInfo;
      subDict.put(feedInfo, isRemoteVideoEnable);
    }
    return subDict;
  }

  /**
   * 获取当前自动推流配置
   *
   * @return
   */
  public PublishConfig getCurrentAutoPublishConfig() {
    Log.I("AlipayRtcClient", "getCurrentAutoPublishConfig");
    // Returns the stored object itself, so changes the caller makes to it change the config this
    // client keeps.
    return autoPublishConfig;
  }

  public HandlerThread getHandlerThread() {
    return handlerThread;
  }

  public int getPublishVideoDegradationPreference(@NonNull PublishVideoSource videoSource) {
    // While degradation config is off, returns the MAINTAIN_FRAMERATE value without looking for
    // any stream.
    if (!degradationPreferenceConfig.isEnable()) {
      Log.W("AlipayRtcClient", "setPublishVideoDegradationPreference disable");
      return RtpParameters.DegradationPreference.MAINTAIN_FRAMERATE.value;
    }

    final StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(videoSource);
    final PeerConnectionHandler peerConnectionHandler;
    // The handler is assigned inside the condition, so it is only read when an entry exists. With
    // no entry or no handler, the UNDEFINED value is returned.
    if (streamHandlerInfo != null && (peerConnectionHandler = streamHandlerInfo.handler) != null) {
      return peerConnectionHandler.getVideoDegradationPreference();
    } else {
      Log.W("AlipayRtcClient", "setPublishVideoDegradationPreference: streamHandlerInfo = " + streamHandlerInfo + " handler = " + (streamHandlerInfo == null ? "N/A" : (Object) streamHandlerInfo.handler));
      return RtpParameters.DegradationPreference.UNDEFINED.value;
    }
  }


  /**
   * 获取房间内快照信息
   *
   * @return
   */
  public List<ParticipantInfo> getRemoteParticipants() {
    Log.I("AlipayRtcClient", "getRemoteParticipants");
    return roomManager.getCurrentRoomParticipants();
  }

  /**
   * 呼叫方发起互动
   *
   * @param invitee
   */
  public String invite(final InviteParams invitee) {
    Log.I("AlipayRtcClient", "invite");
    // The task id is taken from the new request before any check, so the early-return paths and
    // the success path all return and report the same id.
    final InviteReqInfo reqInfo = new InviteReqInfo();
    String taskId = reqInfo.inviteTaskId;
    if (invitee != null) {
      // The checks run in order: an invite already running for this invitee (code 3), then not in
      // a room (code 2). Each one sends a listener response and returns only when a listener is
      // set.
      if (!isInviteValid(invitee.inviteeUid) && eventListener != null) {
        eventListener.onInviteResponse(taskId, 3, "inviting is running, please wait");
        return taskId;
      }

      if (!isInRoom() && eventListener != null) {
        eventListener.onInviteResponse(taskId, 2, "please create room first!");
        return taskId;
      }

      reqInfo.inviteeUid = invitee.inviteeUid;
      reqInfo.extraInfo = invitee.extraInfo;
      reqInfo.sessionId = currentSessionId;
      reqInfo.channelType = invitee.channelType;
      reqInfo.audioEnable = invitee.audioEnable;
      reqInfo.videoEnable = invitee.videoEnable;

      // Mirrors the request so that whatever handles the timeout knows the room, invitee, task and
      // media flags of this invite.
      final InviteTimeoutParams timeoutParams = new InviteTimeoutParams();
      timeoutParams.roomId = roomParameters.roomId;
      timeoutParams.invitee = invitee.inviteeUid;
      timeoutParams.videoEnable = invitee.videoEnable;
      timeoutParams.audioEnable = invitee.audioEnable;
      timeoutParams.inviteTaskId = reqInfo.inviteTaskId;

      // The timeout is scheduled before the invite is sent, so it is pending by the time any
      // response can arrive.
      sendInviteTimeoutMsg(invitee.timeout, timeoutParams);
      signalSender.invite(reqInfo);
    } else {
      Log.E("AlipayRtcClient", "invite with param == null");
      if (eventListener != null) {
        eventListener.onInviteResponse(taskId, 1, "param == null");
      }
    }
    return taskId;
  }

  /**
   * 获取当前房间自动推流配置
   *
   * @return true：自动推流、false：手动推流
   */
  public boolean isAutoPublish() {
    Log.I("AlipayRtcClient", "isAutoPublish " + autoPublish);
    return autoPublish;
  }

  /**
   * 获取当前房间自动拉流配置
   *
   * @return true：自动拉流、false：手动拉流
   */
  public boolean isAutoSubscribe() {
    Log.I("AlipayRtcClient", "isAutoSubscribe " + autoSubscribe);
    return autoSubscribe;
  }

  /**
   * 本地视频是否启用
   *
   * @return
   */
  public boolean isLocalVideoEnable(@NonNull PublishVideoSource videoSource) {
    Log.I("AlipayRtcClient", "isLocalVideoEnable");
    // Only the camera source is looked up. Any other source is logged as an error, and the method
    // returns false, just as it does when no camera entry or handler exists.
    if (videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
      final StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(videoSource);
      if (streamHandlerInfo != null && streamHandlerInfo.handler != null) {
        return streamHandlerInfo.handler.isLocalVideoEnabled();
      }
    } else {
      Log.E("AlipayRtcClient", "isLocalVideoEnable, only support camera, error with videoSource = " + videoSource);
    }
    return false;
  }

  /**
   * 是否已开启预览
   *
   * @return true: 已开启
   */
  public boolean isPreviewStarted(@NonNull PublishVideoSource videoSource) {
    Log.I("AlipayRtcClient", "isPreviewStarted");
    // A preview entry with a view counts as started for any videoSource, before the publish list
    // is searched.
    if (cameraPreviewHandlerInfo != null && cameraPreviewHandlerInfo.artvcView != null) {
      return true;
    }
    final StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(videoSource);
    return streamHandlerInfo != null && streamHandlerInfo.artvcView != null;
  }

  /**
   * 当前指定的feed音频是否启用
   *
   * @param feed - feed元数据
   * @return {@code true} enabled {@code false} disabled.
   */
  public boolean isRemoteAudioEnable(@NonNull FeedInfo feed) {
    Log.I("AlipayRtcClient", "isRemoteAudioEnable");
    // Linear search. The first entry whose FeedInfo equals feed decides the result, and no match
    // gives false.
    for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
      if (info != null && info.feedInfo != null && info.handler != null) {
        FeedInfo feedInfo = info.feedInfo;
        if (feedInfo.equals(feed)) {
          return info.handler.isRemoteAudioEnabled();
        }
      }
    }
    return false;
  }

  /**
   * 当前指定的feed视频是否启用
   *
   * @param feed - feed元数据
   * @return {@code true} enabled {@code false} disabled.
   */
  public boolean isRemoteVideoEnable(@NonNull FeedInfo feed) {
    Log.I("AlipayRtcClient", "isRemoteVideoEnable");
    for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
      if (info != null && info.handler != null) {
        FeedInfo feedInfo = info.feedInfo;
        if (feedInfo != null && feedInfo.equals(feed)) {
          return info.handler.isRemoteVideoEnabled();
        }
      }
    }
    return false;
  }

  /**
   * isVirtualBackgroundSupported
   *
   * @param feed - feed元数据
   * @return true: 支持虚拟背景
   */
  public boolean isVirtualBackgroundSupported(@NonNull FeedInfo feed) {
    // Returns true as soon as any subscriber entry's FeedInfo equals feed; the handler's state is
    // never consulted, and a null feed gives false.
    if (feed != null) {
      for (StreamHandlerInfo handlerInfo : subscriberStreamHandlerInfos) {
        if (handlerInfo != null && handlerInfo.feedInfo != null && handlerInfo.feedInfo.equals(feed)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 使用房间code进房
   *
   * @param roomCode
   */
  public void joinCode(String roomCode) {
    Log.I("AlipayRtcClient", "joinCode");
    // A null code is ignored silently. The request reuses the identity stored by doRegister plus
    // deviceToken, so doRegister should run first.
    if (roomCode != null) {
      final RoomInfoReq roomInfoReq = new RoomInfoReq();
      roomInfoReq.bizName = bizName;
      roomInfoReq.subBiz = subBiz;
      roomInfoReq.roomCode = roomCode;
      roomInfoReq.token = deviceToken;
      roomInfoReq.uid = uid;

      signalSender.getRoomInfo(roomInfoReq);
    }
  }

  /**
   * 加入房间
   *
   * @param params 房间参数
   */
  public void joinRoom(JoinRoomParams params) {
    Log.I("AlipayRtcClient", "joinRoom");
    // Guard order matters: being in a room gives -116, and a join in progress gives -115. Both
    // return before any state changes.
    if (isInRoom()) {
      final String tips = "is in room now, please leave room and try again!";
      notifyError(-116, tips);
      return;
    }

    if (isOnTheWayRoom) {
      final String tips = "is creating/joining room, please wait or leaveroom";
      notifyError(-115, tips);
      return;
    }

    isOnTheWayRoom = true;

    // Reporter flags are set before onJoinOrCreateRoom, so the report sees this join's auto
    // settings.
    StatsGlobalReportManager statsGlobalReportManager = StatsGlobalReportManager.getInstance();
    statsGlobalReportManager.roomReporter.autoPub = isAutoPublish();
    statsGlobalReportManager.roomReporter.autoSub = isAutoSubscribe();
    statsGlobalReportManager.onJoinOrCreateRoom();

    // Example: with autoPublish true and autoSubscribe false, reportEventEnable=false,
    // hasBeenPub=false and hasBeenSub=true. With both false, only reportEventEnable=true is set.
    if (isAutoPublish() || isAutoSubscribe()) {
      reportEventEnable = false;
      hasBeenPub = !isAutoPublish();
      hasBeenSub = !isAutoSubscribe();
    } else {
      reportEventEnable = true;
    }

    // Clears any pending timeout actions before a new room timeout is scheduled at the end of this
    // join.
    clearAllTimeoutActions();

    if (params != null) {
      // E2EE needs a non-empty e2EEIkm. Without one, error -103 is raised and the join returns
      // before anything is sent.
      if (params.enableE2EE) {
        boolean ret = params.e2EEIkm != null && !params.e2EEIkm.isEmpty();
        if (!ret) {
          String tips = "enableE2EE mode, but E2EEIkm is empty!";
          notifyError(-103, tips);
          return ;
        }
      }
      // Makes sure extraInfo exists, because the E2EE adapter and the codec negotiator both write
      // into it.
      if (params.extraInfo == null) {
        params.extraInfo = new JSONObject();
      }

      RTCE2EEManagerAdapter.getInstance().processE2EEOfferParams(params.enableE2EE, params.e2EEIkm, params.uid, params.extraInfo);

      // The negotiator's return value replaces extraInfo, and that object is what the request
      // carries.
      params.extraInfo = encoderNegotiator.putCodecOffer(params.extraInfo);

      final JoinRoomReqInfo reqInfo = new JoinRoomReqInfo();

      reqInfo.uid = params.uid;
      reqInfo.bizName = params.bizName;
      reqInfo.subBiz = params.subBiz;
      reqInfo.roomId = params.roomId;
      reqInfo.rtoken = params.rtoken;
      reqInfo.signature = params.signature;
      reqInfo.extraInfo = params.extraInfo;
      reqInfo.envType = params.envType;

      // Stored from the request so that later calls, such as invite, can read the room id without
      // the original params.
      roomParameters.bizName = reqInfo.bizName;
      roomParameters.subBiz = reqInfo.subBiz;
      roomParameters.uid = reqInfo.uid;
      roomParameters.roomId = reqInfo.roomId;
      roomParameters.token = reqInfo.rtoken;

      // Field trials are set before the join is sent, ahead of any peer connection this join leads
      // to.
      final String fieldTrials = getFieldTrials();
      PeerConnectionFactory.initializeFieldTrials(fieldTrials);

      reqInfo.appId = params.appid;
      reqInfo.workspaceId = params.worksapceId;

      signalSender.joinRoom(reqInfo);


      // Starts the report record for this room, with beginTimestamp taken when the join is sent.
      roomReportInfo = new RoomReportInfo();
      roomReportInfo.bizName = params.bizName;
      roomReportInfo.subBiz = params.subBiz;
      roomReportInfo.uid = params.uid;
      roomReportInfo.roomId = params.roomId;
      roomReportInfo.roomType = 2;
      roomReportInfo.roomRole = 1;
      roomReportInfo.roomEngine = params.envType;
      roomReportInfo.beginTimestamp = System.currentTimeMillis();


      photoStatePermissionRequestSuspended = false;
      // Without READ_PHONE_STATE, API 23 and up gets a runtime request with code 1026. Older APIs
      // get error -106, but the join already sent continues either way.
      if (!AppCommonUtility.hasPermission("android.permission.READ_PHONE_STATE")) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          requesetPermission(new String[]{"android.permission.READ_PHONE_STATE"}, REQUEST_CODE_PHONE_STATE);
        } else {
          String tips = "no READ_PHONE_STATE permission";
          notifyError(-106, tips);
        }
      }

      // The room timeout is scheduled last, after the join has been sent.
      sendRoomTimeoutMsg(params.timeout);
    } else {
      final String tips = "params invalid, params = null!";
      // Null params raise error -116 and nothing is sent.
      notifyError(-116, tips);
    }
  }

  /**
   * 离开房间
   */
  public void leaveRoom() {
    Log.I("AlipayRtcClient", "leaveRoom");
    // The leave runs later on the handler's thread, after tasks already queued there; this method
    // returns before the room is left.
    handler.post(new Runnable() {
      @Override
      public void run() {
        leaveRoomInner();
      }
    });
  }

  /**
   * 静音所有本地音频
   *
   * @param mute
   */
  public void muteAllLocalAudio(boolean mute) {
    Log.I("AlipayRtcClient", "muteAllLocalAudio");
    // Holds the publish list's lock while toggling each handler. The global microphone mute is set
    // once per entry, always to the same value.
    synchronized (publishStreamHandlerInfos) {
      for (StreamHandlerInfo info : publishStreamHandlerInfos) {
        if (info != null && info.handler != null) {
          info.handler.setLocalAudioEnabled(!mute);
          WebRtcAudioRecord.setMicrophoneMute(mute);
        }
      }
    }
  }

  /**
   * 静音所有本地视频
   *
   * @param mute
   */
  public void muteAllLocalVideo(boolean mute) {
    Log.I("AlipayRtcClient", "muteAllLocalVideo");
    synchronized (publishStreamHandlerInfos) {
      for (StreamHandlerInfo info : publishStreamHandlerInfos) {
        if (info != null && info.handler != null) {
          // Muting a local video turns that handler's camera off, and unmuting turns it back on.
          info.handler.setCameraEnable(!mute);
        }
      }
    }
  }

  /**
   * 静音所有远端音频
   *
   * @param mute
   */
  public void muteAllRemoteAudio(boolean mute) {
    Log.I("AlipayRtcClient", "muteAllRemoteAudio");
    // Each subscriber with a handler reports its own event, and a missing feedInfo is sent as the
    // text "null".
    for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
      if (info != null && info.handler != null) {
        info.handler.setRemoteAudioEnabled(!mute);

        Map<String, String> params = new HashMap<>();
        params.put("feedId", info.feedInfo == null ? "null" : info.feedInfo.feedId);
        if (mute) {
          reportEventToServer(327, "DISABLE_OTHERS_AUDIO", params);
        } else {
          reportEventToServer(328, "ENABLE_OTHERS_AUDIO", params);
        }
      }
    }
  }

  /**
   * 静音所有远端视频
   *
   * @param mute
   */
  public void muteAllRemoteVideo(boolean mute) {
    Log.I("AlipayRtcClient", "muteAllRemoteVideo");
    for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
      if (info != null && info.handler != null) {
        info.handler.setVideoEnable(!mute);

        Map<String, String> params = new HashMap<>();
        params.put("feedId", info.feedInfo == null ? "null" : info.feedInfo.feedId);
        if (mute) {
          reportEventToServer(325, "DISABLE_OTHERS_VIDEO", params);
        } else {
          reportEventToServer(326, "ENABLE_OTHERS_VIDEO", params);
        }
      }
    }
  }

  /**
   * 静音指定本地音频
   *
   * @param params - 本地音频配置信息
   * @param mute   - 是否静音
   */
  public void muteLocalAudio(@NonNull LocalAudioInfo params, boolean mute) {
    Log.I("AlipayRtcClient", "muteLocalAudio muted=" + mute);
    // The params argument is not read: this always targets the camera entry. It has no preview
    // fallback, and it reports nothing when no entry or handler exists.
    final StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(PublishVideoSource.VIDEO_SOURCE_CAMERA);
    if (streamHandlerInfo != null) {
      if (streamHandlerInfo.handler != null) {
        streamHandlerInfo.handler.setLocalAudioEnabled(!mute);
        WebRtcAudioRecord.setMicrophoneMute(mute);

        if (mute) {
          reportEventToServer(323, "DISABLE_LOCAL_AUDIO");
        } else {
          reportEventToServer(324, "ENABLE_LOCAL_AUDIO");
        }
      }
    }
  }

  /**
   * 静音指定本地视频
   *
   * @param params - 本地视频配置信息
   * @param mute   - 是否静音
   */
  public void muteLocalVideo(@NonNull LocalVideoInfo params, boolean mute) {
    Log.I("AlipayRtcClient", "muteLocalVideo muted=" + mute);
    // Falls back to the preview entry when no publishing entry has a handler, so the camera can be
    // muted during preview before publishing. With neither, it returns without reporting.
    StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(params == null ? PublishVideoSource.VIDEO_SOURCE_CAMERA : params.videoSource);
    if (streamHandlerInfo == null || streamHandlerInfo.handler == null) {
      streamHandlerInfo = cameraPreviewHandlerInfo;
      if (streamHandlerInfo == null || streamHandlerInfo.handler == null) {
        Log.I("AlipayRtcClient", "muteLocalVideo null null");
        return;
      }
      Log.I("AlipayRtcClient", "muteLocalVideo preview");
    }

    streamHandlerInfo.handler.setCameraEnable(!mute);
    Log.I("AlipayRtcClient", "setCameraEnableEnd mute="+mute);

    if (mute) {
      reportEventToServer(321, "DISABLE_LOCAL_VIDEO");
    } else {
      reportEventToServer(322, "ENABLE_LOCAL_VIDEO");
    }
  }

  /**
   * 静音指定远端音频
   *
   * @param feed
   * @param mute
   */
  public void muteRemoteAudio(RemoteAudioInfo feed, boolean mute) {
    Log.I("AlipayRtcClient", "muteRemoteAudio");
    for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
      // Matches on feedId text and stops at the first match. The matched entry's handler is used
      // directly, so it must be non-null.
      if (info != null && info.feedInfo != null && feed != null && info.feedInfo.feedId != null && info.feedInfo.feedId.equals(feed.feedId)) {
        info.handler.setRemoteAudioEnabled(!mute);

        Map<String, String> params = new HashMap<>();
        params.put("feedId", feed.feedId);

        if (mute) {
          reportEventToServer(327, "DISABLE_OTHERS_AUDIO", params);
        } else {
          reportEventToServer(328, "ENABLE_OTHERS_AUDIO", params);
        }

        break;
      }
    }
  }

  /**
   * 静音指定远端视频
   *
   * @param feed
   * @param mute
   */
  public void muteRemoteVideo(RemoteVideoInfo feed, boolean mute) {
    Log.I("AlipayRtcClient", "muteRemoteVideo");
    for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
      // Same feedId match, but a null handler is tolerated: the event is still reported for the
      // matched feed, then the loop stops.
      if (info != null && info.feedInfo != null && info.feedInfo.feedId != null && feed != null && info.feedInfo.feedId.equals(feed.feedId)) {
        if (info.handler != null) {
          info.handler.setVideoEnable(!mute);
        }

        Map<String, String> params = new HashMap<>();
        params.put("feedId", info.feedInfo.feedId);
        if (mute) {
          reportEventToServer(325, "DISABLE_OTHERS_VIDEO", params);
        } else {
          reportEventToServer(326, "ENABLE_OTHERS_VIDEO", params);
        }
        break;
      }
    }
  }

    /*
     * Acts as the app-facing entry point for a real-time audio/video session on Android: it receives
     * Activity permission and activity results, starts publishing from camera, screen or custom
     * sources, sends invite replies and messages, and applies visual settings to local and remote
     * stream views. A publish request passes the checks in publish(); screen capture first waits for a
     * media projection permission, whose result comes back through onActivityResult before
     * publishInner runs. Permission results for preview, publish and phone state resume the deferred
     * action, using the configs and runnable stored beforehand. Published and subscribed streams live
     * in two StreamHandlerInfo lists, searched by video source or by FeedInfo. The host must forward
     * its Activity's onActivityResult and onRequestPermissionsResult calls here, or deferred publishes
     * and room joins never continue.
     */



    /**
     * Handles only the screen capture result (1027); a granted result publishes the stored screen
     * config, and anything else reports -1012 to the listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.I("AlipayRtcClient", "onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);

        // 1027: screen capture (media projection) permission request
        if (CAPTURE_PERMISSION_REQUEST_CODE == requestCode) {
            // Both values are stored before the result is checked, so a denial is kept too.
            mediaProjectionPermissionResultCode = resultCode;
            mediaProjectionPermissionResultData = data;
            if (resultCode == Activity.RESULT_OK) {
                // Uses the config that publish() stored just before it opened the permission
                // prompt.
                publishInner(screenSharedPublishConfig);
            } else {
                // Reads the listener once into a local so a concurrent setEventListener(null)
                // cannot null it between the check and the call.
                AlipayRtcClientEventListener eventListener = this.eventListener;
                if (eventListener != null) {
                    eventListener.onError(-1012, "Can not get Screen Capture Permission!", null);
                }
            }
        }


    }

    /**
     * Turns a permission result into the deferred action for its request code (1024 preview, 1025
     * publish, 1026 phone state), reports a denial as an error, and then retries any request that
     * earlier came back empty.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Log.D("AlipayRtcClient", "onRequestPermissionsResult: " + requestCode);


        // Request codes: 1024 camera preview, 1025 publish, 1026 phone state
        if (permissions != null && permissions.length == 0) {
            Log.W("AlipayRtcClient", "onRequestPermissionsResult suspended!");
            if (requestCode == REQUEST_CODE_PREVIEW) {
                previewPermissionRequestSuspended = true;
            } else if (requestCode == REQUEST_CODE_PUBLISH) {
                publishPermissionRequestSuspended = true;
            } else if (requestCode == REQUEST_CODE_PHONE_STATE) {
                photoStatePermissionRequestSuspended = true;
            }
            return;
        } else if (permissions != null && permissions.length > 0) {
            if (requestCode == REQUEST_CODE_PREVIEW) {
                // grantResults is indexed in step with permissions, so entry i gives the outcome
                // for permissions[i]; only CAMERA matters for preview.
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            notifyError(-104, "no camera permission");
                        } else {
                            startCameraPreview();
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_PUBLISH) {
                // CAMERA and RECORD_AUDIO are checked separately, and each granted entry calls
                // publishInner on its own; with both granted, publishInner runs once per entry,
                // and a denied one reports -104 or -105 regardless of the other.
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            notifyError(-104, "no camera permission");
                        } else {
                            publishInner(currentPublishConfig);
                        }
                    } else if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            notifyError(-105, "no mic permission");
                        } else {
                            publishInner(currentPublishConfig);
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_PHONE_STATE) {
                // Only the first result is read, and a denial is reported as -106 but does not
                // stop the room runnable below from running.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    notifyError(-106, "no READ_PHONE_STATE permission");
                }
                // A NullPointerException thrown inside the runnable is logged and swallowed so it
                // does not escape the permission callback.
                try {
                    if (createOrJoinRoomRunnable != null) {
                        createOrJoinRoomRunnable.run();
                    }
                } catch (NullPointerException e) {
                    Log.W("AlipayRtcClient", e.getMessage());
                    e.printStackTrace();
                }
            }


            // Runs after every non-empty result of any code, so a preview or publish that was
            // interrupted earlier is retried here.
            if (previewPermissionRequestSuspended) {
                startCameraPreview();
            }

            if (publishPermissionRequestSuspended) {
                publishInner(currentPublishConfig);
            }

            // The flag is cleared first, so the phone state request is repeated at most once per
            // suspension.
            if (photoStatePermissionRequestSuspended) {
                photoStatePermissionRequestSuspended = false;

                if (!AppCommonUtility.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                    // Runtime permission requests need API 23 (M); below that the permission
                    // cannot be requested, so -106 is reported directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requesetPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE_PHONE_STATE);
                    } else {
                        notifyError(-106, "no READ_PHONE_STATE permission");
                    }
                }
            }




        } else {
            Log.E("AlipayRtcClient", "onRequestPermissionsResult error with permissions == null");
        }

    }


    /**
     * Forwards the resume only to the camera publish stream's handler; with no camera publish or
     * no handler, it returns without doing anything.
     */
    public void onResume() {
        Log.I("AlipayRtcClient", "onResume");

        StreamHandlerInfo publishStreamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(PublishVideoSource.VIDEO_SOURCE_CAMERA);
        PeerConnectionHandler peerConnectionHandler = null;
        if (publishStreamHandlerInfo != null) {
            peerConnectionHandler = publishStreamHandlerInfo.handler;
        }

        if (peerConnectionHandler == null) {
            return;
        }
        peerConnectionHandler.onResume();
    }



    /**
     * Validates the request and sends it down one of three paths: reject (null config or phone
     * call), screen capture through a permission prompt, or publishInner directly for camera,
     * custom and null sources.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void publish(final PublishConfig publishConfig) {
        Log.I("AlipayRtcClient", "publish, " + publishConfig);

        // A null config is reported through onPublishEvent with PUBLISH_FAIL, passing the null
        // config back to the listener.
        if (publishConfig == null) {
            AlipayRtcClientEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.onPublishEvent(publishConfig,
                        PublishEventCode.PUBLISH_FAIL,
                        "config is null", null);
            }
            return;
        }

        // Publishing during a phone call is refused: event 371 is reported to the server and -1014
        // goes to the listener.
        if (InterruptMonitor.isOnPhoneCall()) {
            Log.I("AlipayRtcClient", "publish:phone call on , onError and return");
            reportEventToServer(371, "PHONE_CALL_PUBLISH");
            AlipayRtcClientEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                eventListener.onError(-1014, "phone call", null);
            }
            return;
        }

        // The config is stored before the duplicate check so that onActivityResult can publish it
        // once permission is granted.
        if (publishConfig.videoSource == PublishVideoSource.VIDEO_SOURCE_SCREEN) {
            screenSharedPublishConfig = publishConfig;
            // If a matching screen publish is already active, error -1011 is reported and no
            // second permission prompt opens.
            if (isPublishConfigDuplicated(screenSharedPublishConfig)) {
                AlipayRtcClientEventListener eventListener = this.eventListener;
                if (eventListener != null) {
                    eventListener.onError(-1011, "Screen Capture is running, please stop and retry!", null);
                }
            } else {
                // The permission result returns through onActivityResult with request code 1027,
                // which then calls publishInner.
                activeScreenCapturePermissionFragment();
            }
            return;
        }

        publishInner(publishConfig);
    }

    /**
     * Frames reach the custom-source publish handler only; with no custom publish stream or
     * handler, the frame is dropped silently.
     */
    public void pushCustomVideoData(byte[] data, int width, int height, int rotation) {
        Log.I("AlipayRtcClient", "pushCustomVideoData, bytes = " + data + ", width = " + width + ", height = " + height + ", rotation = " + rotation);

        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(PublishVideoSource.VIDEO_SOURCE_CUSTOM);
        if (streamHandlerInfo == null) {
            return;
        }

        PeerConnectionHandler pcHandler = streamHandlerInfo.handler;
        if (pcHandler == null) {
            return;
        }
        pcHandler.onFrame(data, width, height, rotation);
    }

    /**
     * Tears down one publish stream in this order: release its resources, remove it from the
     * publish list, then record it as unpublished with pcClosedCode 0. Null input is ignored.
     */
    public void releasePublishSource(StreamHandlerInfo streamHandlerInfo) {
        Log.I("AlipayRtcClient", "releasePublishSource, " + streamHandlerInfo);

        if (streamHandlerInfo == null) {
            return;
        }

        releaseResource(streamHandlerInfo);
        removePublishStreamHandlerInfo(streamHandlerInfo);

        // Creates the report info if it is missing, so setting pcClosedCode cannot fail on a
        // stream that never had one.
        if (streamHandlerInfo.publishReportInfo == null) {
            streamHandlerInfo.publishReportInfo = new PublishReportInfo();
        }

        streamHandlerInfo.publishReportInfo.pcClosedCode = 0;
        storeUnpublishStreamHandlerInfo(streamHandlerInfo);
    }


    /**
     * Sends an accept or decline for an invite through the signal sender and arms a timeout for
     * it; a null param reports code 1, and a task id already being handled reports code 3.
     */
    public void replyInvite(ReplyOfInviteParam replyOfInviteParam) {
        Log.I("AlipayRtcClient", "replyInvite");
        if (replyOfInviteParam != null) {

            // isReplyValid rejects an inviteTaskId that is still in progress, so repeated replies
            // for the same task are refused until it ends.
            if (!isReplyValid(replyOfInviteParam.inviteTaskId)) {
                Log.E("AlipayRtcClient", "replyInvite repetition\uff01");

                AlipayRtcClientEventListener eventListener = this.eventListener;
                if (eventListener != null) {
                    eventListener.onReplyResponse(replyOfInviteParam.inviteTaskId, 3, "this inviteTaskId is still running, please try later!");
                }
                return;
            }

            // Copies the reply fields one by one into the request object; bizExtendInfo becomes
            // extra, and enableAudio/enableVideo become audioEnable/videoEnable.
            ReplyOfInviteReqInfo reqInfo = new ReplyOfInviteReqInfo();
            reqInfo.inviterUid = replyOfInviteParam.inviterUid;
            reqInfo.reply = replyOfInviteParam.reply;
            reqInfo.roomId = replyOfInviteParam.roomId;
            reqInfo.bizName = replyOfInviteParam.bizName;
            reqInfo.subBiz = replyOfInviteParam.subBiz;
            reqInfo.uid = replyOfInviteParam.uid;
            reqInfo.extra = replyOfInviteParam.bizExtendInfo;
            reqInfo.appId = replyOfInviteParam.appid;
            reqInfo.workspaceId = replyOfInviteParam.workspaceId;
            reqInfo.inviteTaskId = replyOfInviteParam.inviteTaskId;
            reqInfo.audioEnable = replyOfInviteParam.enableAudio;
            reqInfo.videoEnable = replyOfInviteParam.enableVideo;

            signalSender.replayOfInvite(reqInfo);

            // The timeout is armed after the request has been handed to the sender, keyed by the
            // same inviteTaskId.
            sendReplyTimeoutMsg(replyOfInviteParam.timeout, replyOfInviteParam.inviteTaskId);

        } else {
            Log.E("AlipayRtcClient", "replyInvite failed, params = null");
            AlipayRtcClientEventListener eventListener = this.eventListener;
            if (eventListener != null) {
                // No task id is available here, so the listener gets null as the id.
                eventListener.onReplyResponse(null, 1, "params invalid, params = null!");
            }
        }
    }


    /**
     * Serializes eventMsgMap to a JSON string (an empty string when null) and reports it under the
     * event's eventType, using the enum's string form as its name; for example, a null map reports
     * extra as an empty string.
     */
    public void reportEventToServer(ReportEventEnum event, boolean isSuccess, Map eventMsgMap) {
        String extra = "";
        if (eventMsgMap != null) {
            extra = JSON.toJSONString(eventMsgMap);
        }

        reportEventToServerInner(event.eventType, isSuccess, event + "", extra);
    }

    /**
     * Android's Activity.requestPermissions exists from API 23, and the result comes back through
     * onRequestPermissionsResult; without an Activity context, error -1009 is reported and nothing
     * is requested.
     */
    @TargetApi(23)
    public void requesetPermission(String[] strings, int requestCode) {
        for(String s : strings) {
            Log.I("AlipayRtcClient", "requesetPermission, " + s + ", code = " + requestCode);
        }

        Context context = ContextUtility.getContext();
        if (context instanceof Activity) {
            ((Activity)context).requestPermissions(strings, requestCode);
        } else {
            Log.E("AlipayRtcClient", "Request permission failed, with context is not activity, context = " + context);
            notifyError(-1009, "Request permission failed, with context is not activity, context = " + context);
        }

    }

    /**
     * Updates the room reporter's counters and then sends the message through the signal sender,
     * tagged with the current session id and the send time.
     */
    public void sendMessage(Msg4Send msg4Send) {
        Log.I("AlipayRtcClient", "sendMessage, " + msg4Send);

        // If inRoomE is invalid, only sendMsgBfRoom grows; otherwise sendMsgBfPub and sendMsgBfSub
        // each grow on their own when pubSucT or subSucT is invalid.
        if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.inRoomE)) {
            StatsGlobalReportManager.getInstance().roomReporter.sendMsgBfRoom++;
        } else {
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.pubSucT)) {
                StatsGlobalReportManager.getInstance().roomReporter.sendMsgBfPub++;
            }
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.subSucT)) {
                StatsGlobalReportManager.getInstance().roomReporter.sendMsgBfSub++;
            }
        }

        // Counters are updated even when signalSender is null, in which case the message is
        // dropped without an error.
        if (signalSender != null) {
            Msg4SendReqInfo msg4SendReqInfo = new Msg4SendReqInfo();
            msg4SendReqInfo.users = msg4Send.users;
            msg4SendReqInfo.msg = msg4Send.msg;
            msg4SendReqInfo.msgId = msg4Send.msgId;
            msg4SendReqInfo.sessionId = currentSessionId;
            msg4SendReqInfo.timestamp = System.currentTimeMillis();


            signalSender.sendMessage(msg4SendReqInfo);
        }
    }

    /**
     *
     * 设置AlipayRtcOptions
     *
     * @param options
     *               bizName
     *               subBiz
     */
    public void setAlipayRtcOptions(AlipayRtcOptions options) {
        Log.I("AlipayRtcClient", "setAlipayRtcOptions, options = " + options);
        // A null options object clears both fields rather than leaving the earlier values in
        // place.
        if (options != null) {
            roomParameters.bizName = options.bizName;
            roomParameters.subBiz = options.subBiz;
        } else {
            roomParameters.bizName = null;
            roomParameters.subBiz = null;
        }
    }

    /**
     * Overwrites both flags directly, so calling it after setAutoSubscribeConfig can turn
     * auto-subscribe back on even when that config receives neither audio nor video.
     */
    public void setAutoPubSub(boolean autoPublish, boolean autoSubscribe) {
        Log.I("AlipayRtcClient", "setAutoPubSub");
        this.autoPublish = autoPublish;
        this.autoSubscribe = autoSubscribe;

    }

    public void setAutoPublishConfig(PublishConfig publishConfig) {
        Log.I("AlipayRtcClient", "setAutoPublishConfig");

        // Screen and custom sources are rejected with only a log entry, and the previous
        // auto-publish config stays in use.
        if (publishConfig.videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA
            || publishConfig.videoSource == PublishVideoSource.VIDEO_SOURCE_NULL) {
            autoPublishConfig = publishConfig;
        } else {
            Log.E("AlipayRtcClient", "setAutoPublishConfig with invalid video source, " + publishConfig.videoSource);
        }

    }

    public void setAutoSubscribeConfig(SubscribeConfig subscribeConfig) {
        Log.I("AlipayRtcClient", "setAutoSubscribeConfig");
        // The config is stored even when it receives nothing; autoSubscribe is then forced false
        // so no empty subscription is started.
        this.autoSubscribeConfig = subscribeConfig;
        if (subscribeConfig.options.recvVideo == false && subscribeConfig.options.recvAudio == false) {
            Log.W("AlipayRtcClient", "recvVideo == false && recvAudio == false , set autoSubscribe = false");
            autoSubscribe = false;
        }
    }

    public void setBackCameraDefault(boolean backCameraDefault) {
        Log.I("AlipayRtcClient", "setBackCameraDefault " + backCameraDefault);
        if (publishParams != null) {
            // Stores the inverse, since the parameter object keeps a front-camera flag: passing
            // true sets frontCamera to false.
            publishParams.frontCamera = !backCameraDefault;
        }
    }

    /**
     * Applies the image to every subscribed stream whose FeedInfo equals the given one; publish
     * streams are not searched.
     */
    public void setBackgroundImage(FeedInfo feedInfo, Bitmap bitmap) {
        Log.I("AlipayRtcClient", "setBackgroundImage, bitmap=" + bitmap);
        if (feedInfo == null) {
            return;
        }
        for(StreamHandlerInfo streamHandlerInfo : subscriberStreamHandlerInfos) {
            if (streamHandlerInfo == null || streamHandlerInfo.feedInfo == null) {
                continue;
            }
            if (streamHandlerInfo.feedInfo.equals(feedInfo)) {
                ARTVCView artvcView = streamHandlerInfo.artvcView;
                if (artvcView != null) {
                    ((ARTVCViewImpl) artvcView).setBackgroundImage(bitmap);
                }
            }
        }
    }

    public void setBackgroundReplaceColor(FeedInfo feedInfo, int backgroundColor) {
        Log.I("AlipayRtcClient", "setBackgroundReplaceColor, backgroundColor=" + backgroundColor + " info=" + feedInfo);
        if (feedInfo == null) {
            return;
        }
        for(StreamHandlerInfo streamHandlerInfo : subscriberStreamHandlerInfos) {
            if (streamHandlerInfo == null || streamHandlerInfo.feedInfo == null) {
                continue;
            }
            if (streamHandlerInfo.feedInfo.equals(feedInfo)) {
                ARTVCView artvcView = streamHandlerInfo.artvcView;
                if (artvcView != null) {
                    ((ARTVCViewImpl) artvcView).setBackgroundReplaceColor(backgroundColor);
                }
            }
        }
    }

    /**
     * With a FeedInfo, every matching stream in both the publish and subscribe lists is updated;
     * with null, every camera-source publish stream is updated instead.
     */
    public void setBeautyLevel(FeedInfo feedInfo, float level) {
        Log.I("AlipayRtcClient", "setBeautyLevel, info=" + feedInfo + ", level=" + level);
        if (feedInfo != null) {
            for (StreamHandlerInfo streamHandlerInfo : publishStreamHandlerInfos) {

                if (streamHandlerInfo == null || streamHandlerInfo.feedInfo == null) {
                    continue;
                }

                if (streamHandlerInfo.feedInfo.equals(feedInfo)) {
                    ARTVCView artvcView = streamHandlerInfo.artvcView;
                    if (artvcView != null) {
                        ((ARTVCViewImpl) artvcView).setBeautyLevel(level);
                    }
                }
            }

            for(StreamHandlerInfo streamHandlerInfo : subscriberStreamHandlerInfos) {

                if (streamHandlerInfo == null || streamHandlerInfo.feedInfo == null) {
                    continue;
                }

                if (streamHandlerInfo.feedInfo.equals(feedInfo)) {
                    ARTVCView artvcView = streamHandlerInfo.artvcView;
                    if (artvcView != null) {
                        ((ARTVCViewImpl) artvcView).setBeautyLevel(level);
                    }
                }
            }
        } else {
            // The null-FeedInfo path matches on publishConfig.videoSource, so entries without a
            // publishConfig are skipped.
            for (StreamHandlerInfo streamHandlerInfo : publishStreamHandlerInfos) {
                if (streamHandlerInfo == null || streamHandlerInfo.publishConfig == null) {
                    continue;
                }

                if (streamHandlerInfo.publishConfig.videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                    ARTVCView artvcView = streamHandlerInfo.artvcView;
                    if (artvcView != null) {
                        ((ARTVCViewImpl) artvcView).setBeautyLevel(level);
                    }
                }


            }
        }

    }

    public void setCpuMonitor(CpuMonitor cpuMonitor) {
        Log.I("AlipayRtcClient", "setCpuMonitor");
        this.cpuMonitor = cpuMonitor;
    }

    /**
     * Applies only to the camera publish stream; it returns when there is none, but expects that
     * stream's handler to be set.
     */
    public void setEnableFrontMirror(boolean enableFrontMirror) {
        StreamHandlerInfo publishStreamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(PublishVideoSource.VIDEO_SOURCE_CAMERA);
        Log.I("AlipayRtcClient", "setEnableFrontMirror publishStreamHandlerInfo=" + publishStreamHandlerInfo);

        if (publishStreamHandlerInfo == null) {
            return;
        }
        publishStreamHandlerInfo.handler.setEnableFrontMirror(enableFrontMirror);

    }

    public void setEventExtendListener(AlipayRtcClientEventExtendListener eventExtendListener) {
        Log.I("AlipayRtcClient", "setEventExtendListener");
        this.eventExtendListener = eventExtendListener;
    }

    public void setEventListener(AlipayRtcClientEventListener eventListener) {
        Log.I("AlipayRtcClient", "setEventListener");
        this.eventListener = eventListener;
    }

    /**
     * The local setters below find the publish stream by video source and update its view; they do
     * nothing when there is no such stream or view.
     */
    public void setLocalBackgroundColor(PublishVideoSource source, int backgroundColor) {
        Log.I("AlipayRtcClient", "setLocalBackgroundColor, backgroundColor=" + backgroundColor);

        StreamHandlerInfo publishStreamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(source);
        if (publishStreamHandlerInfo != null) {
            ARTVCView artvcView = publishStreamHandlerInfo.artvcView;
            if (artvcView != null) {
                ((ARTVCViewImpl) artvcView).setLocalBackgroundColor(backgroundColor);
            }
        }
    }

    public void setLocalBackgroundImage(PublishVideoSource source, Bitmap bitmap) {
        Log.I("AlipayRtcClient", "setLocalBackgroundImage, bitmap=" + bitmap + " source=" + source);
        StreamHandlerInfo publishStreamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(source);
        if (publishStreamHandlerInfo != null) {
            ARTVCView artvcView = publishStreamHandlerInfo.artvcView;
            if (artvcView != null) {
                ((ARTVCViewImpl) artvcView).setLocalBackgroundImage(bitmap);
            }
        }
    }

    public void setLocalSmoothing(PublishVideoSource source, float smoothing) {
        Log.I("AlipayRtcClient", "setLocalSmoothing, smoothing=" + smoothing);

        StreamHandlerInfo publishStreamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(source);
        if (publishStreamHandlerInfo != null) {
            ARTVCView artvcView = publishStreamHandlerInfo.artvcView;
            if (artvcView != null) {
                ((ARTVCViewImpl) artvcView).setLocalSmoothing(smoothing);
            }
        }
    }

    /**
     * Stored without logging or validation; null is accepted.
     */
    public void setManagerFunctionCallback(ARTVCManagerFunctionCallback managerFunctionCallback) {
        this.managerFunctionCallback = managerFunctionCallback;
    }

    /**
     * Passes the volume straight to the audio device module with no range check, so adm must
     * already be set.
     */
    public void setMicSdkVolume(int volume) {
        adm.setMicrophoneVolume(volume);
    }


    /**
     * Does nothing but log when the degradation config is disabled; otherwise it applies the
     * preference to the publish stream of the given source, if that stream has a handler.
     */
    public void setPublishVideoDegradationPreference(PublishVideoSource source, int degradationPreference) {
        if (!degradationPreferenceConfig.isEnable()) {
            Log.W("AlipayRtcClient", "setPublishVideoDegradationPreference disable");
            return;
        }

        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(source);
        if (streamHandlerInfo != null && streamHandlerInfo.handler != null) {
            streamHandlerInfo.handler.setVideoDegradationPreference(degradationPreference);
        } else {
            Log.W("AlipayRtcClient", "setPublishVideoDegradationPreference: streamHandlerInfo = " + streamHandlerInfo
                    + " handler = " + (streamHandlerInfo == null ? "N/A" : streamHandlerInfo.handler));
        }
    }

    public void setRemoteUserEventListener(RemoteUserEventListener remoteUserEventListener) {
        Log.I("AlipayRtcClient", "setRemoteUserEventListener listener=" + remoteUserEventListener);
        this.remoteUserEventListener = remoteUserEventListener;
    }

    public void setReportManager(ReportManager reportManager) {
        Log.I("AlipayRtcClient", "setReportManager");
        this.reportManager = reportManager;
    }

    /**
     * Applies smoothing to the views of the subscribed streams matching the feed.
     * @param feedInfo the feed to match; if null, nothing is changed
     * @param smoothing the smoothing level
     */
    public void setSmoothing(FeedInfo feedInfo, float smoothing) {
        Log.I("AlipayRtcClient", "setSmoothing, smoothing=" + smoothing + " info=" + feedInfo);
        if (feedInfo == null) {
            return;
        }
        // Every entry with an equal FeedInfo is updated, so if duplicates exist each of their
        // views gets the same smoothing.
        for(StreamHandlerInfo streamHandlerInfo : subscriberStreamHandlerInfos) {
            if (streamHandlerInfo == null || streamHandlerInfo.feedInfo == null) {
                continue;
            }
            if (streamHandlerInfo.feedInfo.equals(feedInfo)) {
                ARTVCView artvcView = streamHandlerInfo.artvcView;
                if (artvcView != null) {
                    ((ARTVCViewImpl) artvcView).setSmoothing(smoothing);
                }
            }
        }
    }

    /*
     * Coordinates one RTC client's media streams: it registers subscribed, unsubscribing and published
     * streams as StreamHandlerInfo records in three lists, drives camera preview and camera switching,
     * and takes bitmap snapshots of local or remote views. Requests go out through the SignalSender
     * given to updateSignalSender, so that call must come before subscribe, unpublish or unsubscribe,
     * which dereference it directly. Outcomes and failures are reported to eventListener, and every
     * callback is skipped while it is null. Snapshot captures are posted to the handler, while
     * subscribe and unsubscribe guard the subscriber list with its own monitor. Room-level report data
     * from roomReportInfo is copied into per-stream report objects as streams are subscribed.
     */
    /**
     * 
     * client 代理类
     *
     */


    /**
     * Exactly one onSnapShotComplete reaches the listener per call: either the posted task
     * delivers it later with a bitmap or null, or the trailing check below delivers null right
     * away. A null, empty or own uid targets the local published stream; any other uid targets a
     * subscribed stream.
     */
    public void snapshot(final FeedInfo info) {
        Log.I(TAG, "snapshot");
        boolean isSucess = false;
        if (info != null && isInRoom()) {
            if (info.uid == null || info.uid.length() == 0 || info.uid.equals(roomParameters.uid)) {
                // isSucess is set right after posting, which hands the callback over to the posted
                // task and suppresses the immediate failure callback below.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A snapshot request without a media source defaults to the camera stream.
                        PublishVideoSource videoSource = info.mediaSource == null ? PublishVideoSource.VIDEO_SOURCE_CAMERA : info.mediaSource;
                        StreamHandlerInfo streamHandlerInfo = null;
                        Bitmap bitmap = null;
                        // The published stream must exist for that source and carry the same
                        // feedId as the request; otherwise the task still calls back, with a null
                        // bitmap.
                        if ((streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(videoSource)) != null
                                && streamHandlerInfo.feedInfo != null && streamHandlerInfo.feedInfo.feedId != null
                                && (streamHandlerInfo.feedInfo.feedId.equals(info.feedId))) {
                            if (streamHandlerInfo.artvcView != null) {
                                bitmap = streamHandlerInfo.artvcView.getBitmap();
                            } else {
                                Log.E(TAG, "snapshot error with artvcView == null");
                            }
                        } else {
                            Log.E(TAG, "snapshot error with invalid feedInfo");
                        }

                        if (eventListener != null) {
                            eventListener.onSnapShotComplete(bitmap, info);
                        }
                    }
                });
                isSucess = true;
            } else {
                for (final StreamHandlerInfo streamHandlerInfo : subscriberStreamHandlerInfos) {
                    // Remote streams match on FeedInfo.equals against the whole request, not only
                    // the feedId.
                    if (streamHandlerInfo != null && streamHandlerInfo.feedInfo != null && streamHandlerInfo.feedInfo.equals(info)) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = null;
                                if (streamHandlerInfo.artvcView != null) {
                                    bitmap = streamHandlerInfo.artvcView.getBitmap();
                                } else {
                                    Log.E(TAG, "snapshot error with artvcView == null!");
                                }

                                if (eventListener != null) {
                                    eventListener.onSnapShotComplete(bitmap, info);
                                }
                            }
                        });
                        isSucess = true;
                        // Stops at the first match so only one snapshot task and one callback are
                        // produced.
                        break;
                    }
                }
            }
        } else {
            Log.E(TAG, "snapshot error , invalid argument info=" + info + " isInRoom=" + isInRoom());
        }
        // 失败的情况下返回失败闭文
        if (!isSucess && eventListener != null) {
            // Runs on the caller's thread, unlike the posted callbacks above.
            eventListener.onSnapShotComplete(null, info);
        }

    }

    /**
     * Without camera permission on Android M and later it only requests permission with request
     * code 1024 and starts no preview in this call; below M it reports error -104 and returns.
     */
    public void startCameraPreview() {
        Log.I(TAG, "startCameraPreview");
        previewPermissionRequestSuspended = false;
        if (!AppCommonUtility.hasPermission(Manifest.permission.CAMERA)) {
            Log.D(TAG, "startCameraPreview, request permission");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requesetPermission(new String[]{
                        Manifest.permission.CAMERA
                }, REQUEST_CODE_PREVIEW);
            } else {
                notifyError(-104, "no camera permission");
                return;
            }

        } else {
            // The previous preview record is released before a new one is created, so repeated
            // calls never leave two previews holding the camera.
            releaseResource(cameraPreviewHandlerInfo);
            cameraPreviewHandlerInfo = startCameraPreviewInner();
        }

    }

    /**
     * Stops a published camera stream if there is one, then drops the preview record so
     * switchCamera no longer falls back to it.
     */
    public void stopPreview() {
        Log.I(TAG, "stopPreview");
        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(PublishVideoSource.VIDEO_SOURCE_CAMERA);
        if (streamHandlerInfo != null) {
            UnpublishConfig config = new UnpublishConfig();
            unpublish(config);
        }
        if (cameraPreviewHandlerInfo != null) {
            releaseResource(cameraPreviewHandlerInfo);
            cameraPreviewHandlerInfo = null;
        }
    }


    /**
     * Fails early, with no request sent, when the config or info is null, a phone call is active
     * (reported as event 372 and error -1014), or the feed is unknown. Listener callbacks on these
     * paths fire only when isNormalUser accepts the uid.
     */
    public void subscribe(final SubscribeConfig subscribeConfig) {
        Log.I(TAG, "subscribe client config=" + subscribeConfig);

        if (subscribeConfig == null || subscribeConfig.info == null) {
            Log.E(TAG, "subscribe config invalid");
            return;
        }

        if (InterruptMonitor.isOnPhoneCall()) {
            Log.I(TAG, "subscribe:phone call on , onError and return");
            reportEventToServer(372, "PHONE_CALL_SUBSCRIBE");
            if (isNormalUser(subscribeConfig.info.uid) && eventListener != null) {
                eventListener.onError(-1014, "phone call", null);
            }
            return;
        }

        FeedInfo feedInfo;
        // The looked-up FeedInfo only proves the feed exists; the request and the record use
        // subscribeConfig.info.
        feedInfo = getFeedInfoFromFeedId(subscribeConfig.info.feedId);
        if (feedInfo == null) {
            Log.I(TAG, "subscribe:feed not exist");
            if (isNormalUser(subscribeConfig.info.uid) && eventListener != null) {
                eventListener.onSubscribeEvent(subscribeConfig.info,
                        SubscribeEventCode.SUBSCRIBE_FAIL, "invalid arguement:" + "feed is not exist", null);
            }
            return;
        }


        if (subscribeConfig.info.feedId != null) {
            // 检查流是否在订阅列表中, 如果存在,那么回调订阅失败
            boolean isAlreadySubscribe = false;
            StreamHandlerInfo streamHandlerInfo = null;
            synchronized (subscriberStreamHandlerInfos) {
                for (StreamHandlerInfo obj : subscriberStreamHandlerInfos) {
                    if (obj == null) {
                        continue;
                    }
                    if (obj.feedInfo != null
                            && obj.feedInfo.feedId != null
                            && obj.feedInfo.feedId.equals(subscribeConfig.info.feedId)) {
                        isAlreadySubscribe = true;
                        streamHandlerInfo = obj;
                        break;
                    }
                }
                // The record is registered before the request is sent, so a second subscribe for
                // the same feed arriving meanwhile is rejected as a duplicate.
                if (!isAlreadySubscribe) {
                    streamHandlerInfo = new StreamHandlerInfo();
                    streamHandlerInfo.feedInfo = subscribeConfig.info;
                    streamHandlerInfo.subscribeConfig = subscribeConfig;
                    subscriberStreamHandlerInfos.add(streamHandlerInfo);
                }
            }
            if (isAlreadySubscribe) {
                if (isNormalUser(subscribeConfig.info.uid) && eventListener != null) {
                    eventListener.onSubscribeEvent(subscribeConfig.info,
                            SubscribeEventCode.SUBSCRIBE_FAIL, "subscribe failed current feed is in subscribed status, please unsubscribe it and try again", null);
                }
                return;
            }

            Log.I("stats|subscribeBegin", "");
            // 设置订阅定时器
            if (roomReportInfo != null) {
                SubscribeReportInfo subscribeReportInfo = new SubscribeReportInfo();
                subscribeReportInfo.feedId = subscribeConfig.info.feedId;
                // feedId is set before this call because setValuesToSubscribeReportInfo uses it to
                // look up the feed's receive timestamp.
                roomReportInfo.setValuesToSubscribeReportInfo(subscribeReportInfo);
                if (subscribeConfig.options != null) {
                    subscribeReportInfo.recvVideo = subscribeConfig.options.recvVideo ? 1 : 0;
                    subscribeReportInfo.recvAudio = subscribeConfig.options.recvAudio ? 1 : 0;
                }

                subscribeReportInfo.feedId = subscribeConfig.info.feedId;
                // Offset in ms from the room's begin time, cast to int; for example beginTimestamp
                // 1000 and a current time of 4500 give 3500.
                subscribeReportInfo.subscribe = (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp);
                subscribeReportInfo.useBloxRender = MpaasConfig.canUseBloxRenderer() ? 1 : 0;
                streamHandlerInfo.subscribeReportInfo = subscribeReportInfo;
            }
            // The timeout timer is armed for this record before the request goes out.
            sendSubscribeTimeoutMsg(streamHandlerInfo, subscribeConfig.options.timeout);

            // 发起订阅请求
            SubscribeReqInfo subscribeReqInfo = new SubscribeReqInfo();
            subscribeReqInfo.feedId = subscribeConfig.info.feedId;
            subscribeReqInfo.sessionId = currentSessionId;
            subscribeReqInfo.audioEnable = subscribeConfig.options.recvAudio;
            subscribeReqInfo.videoEnable = subscribeConfig.options.recvVideo;
            // Kept on the record so unsubscribe can compute the call duration reported to the
            // server.
            streamHandlerInfo.subscribeStartTime = System.currentTimeMillis();
            // The request id returned by the sender is stored on the record.
            streamHandlerInfo.subscribeRequestId = signalSender.subscribe(subscribeReqInfo);
            Log.D(TAG, "subscribe end");
        } else {
            Log.W(TAG, "subscribe:invalid arguement:feedId is null");
            if (isNormalUser(subscribeConfig.info.uid) && eventListener != null) {
                eventListener.onSubscribeEvent(subscribeConfig.info,
                        SubscribeEventCode.SUBSCRIBE_FAIL, "invalid arguement:feedId is null", null);
            }
        }
    }

    /**
     * Prefers the published camera stream and falls back to the preview record; it does nothing
     * when neither has a handler.
     */
    public void switchCamera() {
        Log.I(TAG, "switchCamera");
        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(PublishVideoSource.VIDEO_SOURCE_CAMERA);

        // 如果没有找到对应的streamHandlerInfo信息,那么算试下是否在预览界面调用
        if (streamHandlerInfo == null && cameraPreviewHandlerInfo != null) {
            Log.D(TAG, "is preview");
            streamHandlerInfo = cameraPreviewHandlerInfo;
        }

        if (streamHandlerInfo != null && streamHandlerInfo.handler != null) {
            streamHandlerInfo.handler.switchCamera();
        }
    }

    /**
     * 结束推流
     *
     * @param config 推流参数
     */
    public void unpublish(UnpublishConfig config) {
        // Delegates with no finish listener.
        unpublish(config, null);
    }

    /**
     * Walks a copy of the list so that changes the unpublish calls make to the list do not disturb
     * the loop; entries without a publishConfig are skipped.
     */
    public void unpublishAll() {
        Log.I(TAG, "unpublishAll");
        synchronized (publishStreamHandlerInfos) {
            List<StreamHandlerInfo> streamHandlerInfoList = new ArrayList<>(publishStreamHandlerInfos);
            for (StreamHandlerInfo streamHandlerInfo : streamHandlerInfoList) {
                if (streamHandlerInfo != null && streamHandlerInfo.publishConfig != null) {
                    UnpublishConfig unpublishConfig = new UnpublishConfig();
                    unpublishConfig.videoSource = streamHandlerInfo.publishConfig.videoSource;
                    unpublishConfig.audioSource = streamHandlerInfo.publishConfig.audioSource;
                    // Each call looks the stream up again by the copied video source.
                    unpublish(unpublishConfig, null);
                }
            }
        }
    }

    /**
     * Delegates with no finish listener.
     */
    public void unsubscribe(UnsubscribeConfig config) {
        unsubscribe(config, null);
    }

    public void unsubscribeAll() {
        Log.I(TAG, "unsubscribeAll");
        // The same monitor is taken again inside unsubscribe; Java intrinsic locks are reentrant,
        // so this nesting does not deadlock.
        synchronized (subscriberStreamHandlerInfos) {
            List<StreamHandlerInfo> streamHandlerInfoList = new ArrayList<>(subscriberStreamHandlerInfos);
            for (StreamHandlerInfo streamHandlerInfo : streamHandlerInfoList) {
                if (streamHandlerInfo != null && streamHandlerInfo.feedInfo != null) {
                    UnsubscribeConfig unsubscribeConfig = new UnsubscribeConfig();
                    unsubscribeConfig.feedInfo = streamHandlerInfo.feedInfo;
                    unsubscribe(unsubscribeConfig, null);
                }
            }
        }
    }

    /**
     * Instances of PeerConnectionEvents built before this call keep the CpuMonitor they were
     * given.
     */
    public void updateMonitor(AppRTCAudioManager audioManager, CpuMonitor cpuMonitor) {
        Log.I(TAG, "updateMonitor");
        this.audioManager = audioManager;
        this.cpuMonitor = cpuMonitor;
    }

    /**
     * Registers signalReceiver on the new sender so responses are routed back; a null sender only
     * clears the field.
     */
    public void updateSignalSender(SignalSender signalSender) {
        Log.I(TAG, "updateSignalSender");
        this.signalSender = signalSender;
        if (signalSender != null) {
            signalSender.setSignalReceiver(signalReceiver);
        }
    }

    /**
     * Does nothing when no stream is published for the source. Width, height and fps always come
     * from the profile, and the bitrate does too unless overridden.
     */
    public void updateVideoProfile(VideoProfile videoProfile, int maxBitrate, PublishVideoSource source) {
        Log.I(TAG, "updateVideoProfile, videoProfile = " + videoProfile + ", maxBitrate = " + maxBitrate + ", source = " + source);
        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(source);
        if (streamHandlerInfo != null && streamHandlerInfo.handler != null) {
            PeerConnectionHandler.PcHandlerVideoFormat videoFormat = new PeerConnectionHandler.PcHandlerVideoFormat();

            VideoFormat localVideoFormat = new VideoFormat(videoProfile);
            videoFormat.videoWidth = localVideoFormat.videoWidth;
            videoFormat.videoHeight = localVideoFormat.videoHeight;
            videoFormat.videoFps = localVideoFormat.fps;
            // A positive maxBitrate overrides the profile: 800 gives 800, while 0 or a negative
            // value falls back to the profile's bitrate.
            if (maxBitrate > 0) {
                videoFormat.videoBitrate = maxBitrate;
            } else {
                videoFormat.videoBitrate = localVideoFormat.videoBitrate;
            }

            streamHandlerInfo.handler.updateVideoFormat(videoFormat, source);
        }
    }

    /**
     * 结束推流
     *
     * @param config   推流参数
     * @param listener 结束推流回调
     */
    public void unpublish(final UnpublishConfig config, final UnpublishFinishListener listener) {
        Log.I(TAG, "unpublish,config=" + config + " listener=" + listener);
        Log.W("debug", "unpublish,config=" + config + " listener=" + listener);

        UnpublishConfig localConfig = config;
        if (config == null) {
            localConfig = new UnpublishConfig();
        }
        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(localConfig.videoSource);

        UnpublishReqInfo unpublishReqInfo;
        if (streamHandlerInfo != null) {
            if (listener != null) {
                // The caller's listener is wrapped and stored on the record instead of being
                // called here.
                streamHandlerInfo.unpublishFinishAutoListener = new UnpublishFinishAutoListener(listener);
            }
            unpublishReqInfo = new UnpublishReqInfo();
            // The request fields are read before releasePublishSource runs, so the request is
            // built from the record as it was before release.
            unpublishReqInfo.sessionId = streamHandlerInfo.sessionId;
            unpublishReqInfo.streamId = streamHandlerInfo.streamId;
            if (streamHandlerInfo.statisticsManager == fstPublishStatisticsManager) {
                fstPublishStatisticsManager = null;
            }
            releasePublishSource(streamHandlerInfo);

            signalSender.unpublish(unpublishReqInfo);
        } else {
            if (eventListener != null) {
                eventListener.onUnpublishEvent(localConfig,
                        PublishEventCode.UNPUBLISH_FAIL, "unpublish config is invalid!");
            }
            if (listener != null) {
                // With no matching stream the listener finishes immediately so the caller is not
                // left waiting, after the failure event.
                listener.onFinish();
            }
        }
    }

    /**
     * 停止订阅
     *
     * @param config 订阅参数
     * @param listener 停止订阅监听
     */
    public void unsubscribe(UnsubscribeConfig config, final UnsubscribeFinishListener listener) {
        Log.I(TAG, "unsubscribe,client");

        if (config == null || config.feedInfo == null) {
            return;
        }

        StreamHandlerInfo streamHandlerInfo = null;
        synchronized (subscriberStreamHandlerInfos) {
            for (StreamHandlerInfo obj : subscriberStreamHandlerInfos) {
                if (obj == null) {
                    continue;
                }
                if (obj.feedInfo != null
                        && config.feedInfo != null
                        && config.feedInfo.equals(obj.feedInfo)) {
                    streamHandlerInfo = obj;
                    // The record enters the unsubscribe list even when its condition later blocks
                    // the request.
                    unsubscribeStreamHandlerInfos.add(streamHandlerInfo);
                    break;
                }
            }
        }
        if (streamHandlerInfo != null) {
            UnsubscribeReqInfo unsubscribeReqInfo = new UnsubscribeReqInfo();
            unsubscribeReqInfo.sessionId = streamHandlerInfo.sessionId;
            unsubscribeReqInfo.streamId = streamHandlerInfo.streamId;
            synchronized (subscriberStreamHandlerInfos) {
                // The flag and the finish listener are set under the lock, before the condition
                // check decides whether a request is sent.
                streamHandlerInfo.isUnsubscribe = true;
                if (listener != null) {
                    streamHandlerInfo.addUnsubscribeFinishListener(listener);
                }
                // only streams in state 1 or 2 move to the closing state 3
                if (streamHandlerInfo.condition == 1
                        || streamHandlerInfo.condition == 2) {
                    streamHandlerInfo.condition = 3;
                    removeSubscribeHandlerInfo(streamHandlerInfo);
                } else {
                    // For any other condition the listener stays registered on the record, but no
                    // request, duration report or release happens here.
                    return;
                }
            }

            // The request is sent after the lock is released.
            signalSender.unsubscribe(unsubscribeReqInfo);
            JSONObject durationParam = new JSONObject();
            // Milliseconds since subscribe sent its request; a start of 1000 and a current time of
            // 61000 report 60000.
            long duration = System.currentTimeMillis()-(streamHandlerInfo.subscribeStartTime);
            durationParam.put("duration",duration);
            reportEventToServer(ReportEventEnum.CALL_DURATION, true,durationParam);

            if (streamHandlerInfo.statisticsManager == fstSubscribeStatisticsManager) {
                fstSubscribeStatisticsManager = null;
            }
            // Resources are released after the request and report; the report's close code is then
            // set to 0.
            releaseResource(streamHandlerInfo);
            if (streamHandlerInfo.subscribeReportInfo != null) {
                streamHandlerInfo.subscribeReportInfo.pcClosedCode = 0;
            }
        } else {
            // The failure event is gated by isNormalUser, but the listener is handed back only
            // when eventListener exists.
            if (isNormalUser(config.feedInfo.uid) && eventListener != null) {
                eventListener.onUnsubscribeEvent(config.feedInfo,
                        SubscribeEventCode.UNSUBSCRIBE_FAIL, "unsubscribe config is invalid");
            }
            if (listener != null) {
                if (eventListener != null) {
                    ArrayList<UnsubscribeFinishListener> unsubscribeFinishListeners = new ArrayList<>();
                    unsubscribeFinishListeners.add(listener);
                    // The single listener is passed as a one-element list through the event
                    // listener instead of being called directly.
                    eventListener.onUnsubscribeWithHandlerEvent(unsubscribeFinishListeners);
                }
            }
        }
    }

    /**
     * Sends the event with "{}" as the extra info.
     */
    @Deprecated
    public void reportEventToServer(int eventCode, String message) {
        reportEventToServerInner(eventCode, true, message, "{}");
    }

    /**
     * A non-null map is serialized with fastjson; a null map sends an empty string, not "{}".
     */
    @Deprecated
    public void reportEventToServer(int eventCode, String message, Map extInfo) {
        reportEventToServerInner(eventCode, true, message, extInfo != null ? JSON.toJSONString(extInfo) : "");
    }

    /**
     * Logs the error with its extras and forwards it unchanged to the listener.
     */
    private void notifyError(int errorCode, String errorMessage, Bundle extras) {
        Log.E(TAG, "notifyError, errorCode = " + errorCode + ", errorMessage = " + errorMessage + ", extra = " + extras);
        if (eventListener != null) {
            eventListener.onError(errorCode, errorMessage, extras);
        }
    }

    /**
     * Always reports code -1015 with the factory flag appended, so "x" becomes "x FE=false"; the
     * factory-error line is logged only while the flag is false.
     */
    private void reportError(String errorMessage) {
        Log.I(TAG, "reportError, " + errorMessage);
        if (!isFactoryError) {
            Log.E(TAG, "create peer connection factory error! msg = " + errorMessage);
        }
        if (eventListener != null) {
            eventListener.onError(-1015, errorMessage + " FE=" + isFactoryError, null);
        }
    }

    /**
     * Inner class with a private constructor holding room-wide report values that are copied into
     * per-stream publish and subscribe reports.
     */
    public class RoomReportInfo {
        public String roomId;
        public String uid;
        public String bizName;
        public String subBiz;
        public int roomType;
        public int roomRole;
        public int roomEngine;
        public long beginTimestamp;
        public int roomResult;
        public int createOrJoinResponse;
        public int lastEventCode = 0;
        /**
         * Keyed by feedId; the Integer values become a subscribe report's recvFeed.
         */
        public Map<String, Integer> recvFeedsTimestamp = new HashMap<>();

        private RoomReportInfo() {

        }

        /**
         * Copies the room fields into the given object and returns that same object, so a call can
         * be chained.
         */
        public PublishReportInfo setValuesToPublishReportInfo(PublishReportInfo publishReportInfo) {
            publishReportInfo.uid = this.uid;
            publishReportInfo.roomId = this.roomId;
            publishReportInfo.bizName = this.bizName;
            publishReportInfo.subBiz = this.subBiz;
            publishReportInfo.roomType = this.roomType;
            publishReportInfo.roomRole = this.roomRole;
            publishReportInfo.roomEngine = this.roomEngine;
            publishReportInfo.roomResult = this.roomResult;
            publishReportInfo.beginTimeStamp = this.beginTimestamp;
            publishReportInfo.createOrJoinResponse = this.createOrJoinResponse;
            return publishReportInfo;
        }

        /**
         * Copies the same room fields; recvFeed is filled only when the report already has a
         * feedId present in recvFeedsTimestamp, and is otherwise left unchanged.
         */
        public SubscribeReportInfo setValuesToSubscribeReportInfo(SubscribeReportInfo subscribeReportInfo) {
            subscribeReportInfo.uid = this.uid;
            subscribeReportInfo.roomId = this.roomId;
            subscribeReportInfo.bizName = this.bizName;
            subscribeReportInfo.subBiz = this.subBiz;
            subscribeReportInfo.roomType = this.roomType;
            subscribeReportInfo.roomRole = this.roomRole;
            subscribeReportInfo.roomEngine = this.roomEngine;
            subscribeReportInfo.roomResult = this.roomResult;
            subscribeReportInfo.beginTimeStamp = this.beginTimestamp;
            subscribeReportInfo.createOrJoinResponse = this.createOrJoinResponse;
            if (subscribeReportInfo.feedId != null) {
                Integer recvFeedTimeStamp = recvFeedsTimestamp.get(subscribeReportInfo.feedId);
                if (recvFeedTimeStamp != null) {
                    subscribeReportInfo.recvFeed = recvFeedTimeStamp;
                }
            }
            return subscribeReportInfo;
        }
    }

    /*
     * Turns peer-connection callbacks for each published or subscribed stream into listener events,
     * server reports and follow-up unpublish or unsubscribe calls. Each PeerConnectionEvents instance
     * is tied to one StreamHandlerInfo. It reads and updates the client's shared room state: the
     * hasBeenPub and hasBeenSub flags, reportEventEnable, roomParameters.roomId and roomReportInfo.
     * Work that touches encoderNegotiator, and the delayed re-report, is posted through the client's
     * HandlerWrapper instead of running in the callback. Changes to a stream's condition are made
     * while holding subscriberStreamHandlerInfos as a lock. The info field must be assigned before any
     * callback except onPeerConnectionClosed, which is the only one that returns early when info is
     * null.
     */

    /**
     * Per-stream peer connection callback holder: each instance is bound to one StreamHandlerInfo
     * and owns its own RealTimeStatisticReport. isFirstConnect starts true and the video size
     * starts at 0 by 0.
     */


    /**
     * Receives every callback for one stream. The same instance serves a stream across reconnects,
     * so its per-instance flags and last-seen video size persist between connections.
     */
    public class PeerConnectionEvents implements PeerConnectionClient.PeerConnectionEvents {

        /**
         * Stays true until the first connect of a custom-audio publish. A later onConnected on
         * this instance therefore does not register the custom audio listener a second time.
         */
        private boolean isFirstConnect = true;
        /**
         * Holds the last send resolution passed to onVideoSizeChangedTo. Both start at 0, so the
         * first positive size seen is always reported.
         */
        private int vHeight = 0;
        private int vWidth = 0;
        private StreamHandlerInfo info;
        /**
         * When null, onPeerConnectionStatsReady skips building and sending the per-report debug
         * encoder statistics.
         */
        private StatisticInfo statisticInfo;

        /**
         * Created once and refilled by getRealTimeStatisticReport on every stats round, so
         * listeners receive the same object each time.
         */
        private RealTimeStatisticReport report = new RealTimeStatisticReport();

        public PeerConnectionEvents(StreamHandlerInfo info) {
            this.info = info;
            // The StatisticInfo captures the cpuMonitor current at construction; a later
            // updateMonitor does not reach existing instances.
            this.statisticInfo = new StatisticInfo(cpuMonitor);

        }

        /**
         * Builds the suffix added to every log line, for example "
         * ::feedId=f1,streamId=s1,pub-PCEs". A publish config wins over a subscribe config. With
         * neither config the tag is empty, giving ",-PCEs". Missing feed data shows as a marker
         * text instead of throwing.
         */
        private String handlerInfoStr(){
            if(info == null){
                return "null";
            }

            String pubstr = "";
            if(null != info.publishConfig){
                pubstr = "pub";
            }else if(null != info.subscribeConfig){
                pubstr = "sub";
            }
            FeedInfo feedInfo = info.feedInfo;
            String feedId;
            if(feedInfo == null){
                feedId = "feedInfo == null";
            }else{
                feedId = feedInfo.feedId;
                if(feedId == null){
                    feedId = "feedId == null";
                }
            }
            return " ::feedId=" + feedId + ",streamId=" + info.streamId + "," + pubstr + "-PCEs";
        }


        public PeerConnectionEvents(){
            report = new RealTimeStatisticReport();
        }

        /**
         * Splits into publish and subscribe bookkeeping, may schedule the room re-report, and
         * marks the stream connected. It then either tears the stream down, when an unsubscribe
         * was requested during setup, or enables stats and bitrate, notifies success and records
         * the connect time.
         */
        @Override
        public void onConnected() {
            Log.I("AlipayRtcClient", "PeerConnectionEvents onConnected"+handlerInfoStr());
            if (info.publishConfig != null) {
                long currentTs = System.currentTimeMillis();

                // The room-level publish success time is written only while it is still invalid,
                // so only the first successful publish in the room is recorded.
                if(StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.pubSucT)){
                    StatsGlobalReportManager.getInstance().roomReporter.pubSucT = currentTs;
                }

                hasBeenPub = true;

                // fstConnected makes the ICE/DTLS cost report fire once per stream. Its duration
                // is connect time minus answer time; for example, an answer at 1000 ms and a
                // connect at 1350 ms give 350.
                if(!info.fstConnected) {
                    info.fstConnected = true;
                    ToolSet.assertTrue(info.answerTime > 0, "info.answerTime > 0");
                    JSONObject duration = new JSONObject();
                    duration.put("duration", currentTs - info.answerTime);
                    reportEventToServer(ReportEventEnum.ICE_DTLS_COSTTIME, true, duration);
                }

                //注册自定义音频
                if (info.publishConfig.audioSource == PublishAudioSource.AUDIO_SOURCE_CUSTOM
                        && isFirstConnect) {
                    isFirstConnect = false;
                    setCustomAudioListener(this.info, this.info.publishConfig);
                }
            } else {
                if(StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.subSucT)){
                    StatsGlobalReportManager.getInstance().roomReporter.subSucT = System.currentTimeMillis();
                }

                hasBeenSub = true;
            }

            // Re-reporting waits 50 ms if a subscription has already connected, otherwise 5000 ms.
            // The room id is captured now and compared when the task runs, so a task queued for an
            // earlier room does nothing.
            if(hasBeenPub && !reportEventEnable) {
                final String roomId = roomParameters.roomId;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(roomId != null && roomId.equals(roomParameters.roomId)) {
                            reReportEventToServer();
                        }else {
                            Log.D("AlipayRtcClient", "reReportEventToServer roomId not match,roomId=" + roomId);
                        }
                    }
                }, hasBeenSub ? 50L : 5000L);
            }

            // 2 is the value this path writes once the connection is up. It is written under the
            // list lock shared with the other code that reads or changes condition.
            synchronized (subscriberStreamHandlerInfos) {
                this.info.condition = 2;
            }

            // An unsubscribe that was requested while the connection was still forming is carried
            // out now. No success event, stats or timing is produced in that case.
            if (this.info.isUnsubscribe) {
                UnsubscribeConfig unsubscribeParameters = new UnsubscribeConfig();
                unsubscribeParameters.feedInfo = this.info.feedInfo;
                unsubscribe(unsubscribeParameters);
            } else {
                this.info.isConnected = true;

                //开启统计信息
                this.info.handler.setStatsReportEnable();
                //设置最大码率
                this.info.handler.setVideoMaxBitrate();
                // Screen sharing uses WebRTC's MAINTAIN_RESOLUTION preference, which keeps
                // resolution when degrading video quality, unlike camera publishes.
                if (this.info.publishConfig != null
                        && PublishVideoSource.VIDEO_SOURCE_SCREEN.equals(
                        this.info.publishConfig.videoSource)) {
                    Log.D("AlipayRtcClient", "VIDEO_SOURCE_SCREEN for MAINTAIN_RESOLUTION");
                    this.info.handler.setVideoDegradationPreference(
                            RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION.value);
                }
                if (eventListener != null) {
                    if (this.info.publishConfig != null) {
                        eventListener.onPublishEvent(this.info.publishConfig,
                                PublishEventCode.PUBLISH_SUCCESS, "", this.info.feedInfo);
                    } else {
                        //不对特殊流通知
                        if (isNormalFeed(this.info.feedInfo.feedId)) {
                            eventListener.onSubscribeEvent(
                                    this.info.feedInfo, SubscribeEventCode.SUBSCRIBE_SUCCESS, "", null);
                        }
                    }
                }

                if (null != this.info.statisticsManager) {
                    this.info.statisticsManager.EndEstablishConnecting("connected");
                }

                // isOfferSdp chooses which report gets the timing. pcConnectComplete is
                // milliseconds since that report's beginTimeStamp, narrowed to int.
                if(this.info.isOfferSdp) {
                    this.info.publishReportInfo.peerConnectionResult = 0;
                    this.info.publishReportInfo.pcConnectComplete = (int)(System.currentTimeMillis() - this.info.publishReportInfo.beginTimeStamp);
                } else {
                    this.info.subscribeReportInfo.peerConnectionResult = 0;
                    this.info.subscribeReportInfo.pcConnectComplete = (int)(System.currentTimeMillis() - this.info.subscribeReportInfo.beginTimeStamp);
                }
            }


        }

        /**
         * Only logs. onPeerConnectionError also routes here, so an error causes no teardown in
         * this class.
         */
        @Override
        public void onDisconnected() {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onPeerConnectionClosed"+handlerInfoStr());

        }

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onIceCandidate candidate=" + candidate+handlerInfoStr());
            // Passes this stream's info along so the candidate is signalled for the right stream.
            sendLocalIceCandidate(candidate, info);
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onIceCandidatesRemoved"+handlerInfoStr());
            // Removals are forwarded with the same stream info as the candidates they cancel.
            sendLocalIceCandidateRemovals(candidates, info);
        }

        @Override
        public void onIceConnected() {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onIceConnected"+handlerInfoStr());
            Log.I("stats|iceConnected", "");
        }

        @Override
        public void onIceDisconnected() {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onIceDisconnected"+handlerInfoStr());
        }

        @Override
        public void onLocalDescription(final SessionDescription sdp) {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onLocalDescription sdp=" + sdp+handlerInfoStr());
            // The SDP is sent as an offer or an answer according to the stream's isOfferSdp flag.
            sendOfferAnswerSdp(sdp, info.isOfferSdp, info);
        }

        /**
         * A stream that never connected only runs its finish listeners and the unsubscribe success
         * event. A connected stream emits disconnect events, may trigger an unpublish or
         * unsubscribe, and sends the close report.
         */
        @Override
        public void onPeerConnectionClosed() {
            Log.I("AlipayRtcClient", "PeerConnectionEvents onPeerConnectionClosed" + ", isConnected === " + ((info!=null)?info.isConnected:null) +  handlerInfoStr());
            if (info == null) {
                return;
            }
            // For publishes, the stream is removed from encoder negotiation on the handler thread,
            // whether or not the stream ever connected.
            if (info.publishConfig != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        encoderNegotiator.removeStream(info.streamId);
                    }
                });
            }

            // A stream that was never connected produces no disconnect event and no close report.
            if (!info.isConnected) {
                if (info.publishConfig != null) {
                    Log.I("AlipayRtcClient", "is publish");
                    if(null != info.unpublishFinishAutoListener){
                        info.unpublishFinishAutoListener.onReplyFinish();
                    }
                } else {
                    Log.I("AlipayRtcClient", "is subscribe");
                    info.callAllUnsubscribeFinishListener(eventListener);
                    if (eventListener != null) {
                        if (info.isUnsubscribe) {
                            if (isNormalFeed(info.feedInfo.feedId)) {
                                eventListener.onUnsubscribeEvent(
                                        info.feedInfo,
                                        SubscribeEventCode.UNSUBSCRIBE_SUCCESS,
                                        "");
                            }
                        }
                    }

                }
                return;
            }
            // Cleared before any listener runs, so a later close callback for this stream takes
            // the not-connected branch above.
            info.isConnected = false;

            //统计上报
            if (info.statisticsManager != null) {
                info.statisticsManager.stopReport();
                info.statisticsManager.conferenceDisconnectiong(null);
            }

            if (eventListener != null) {
                if (info.publishConfig != null) {
                    Log.I("AlipayRtcClient", "is publish");
                    //仅上报非特殊流
                    //不对特殊流通知
                    if (eventListener != null && isNormalFeed(info.feedInfo.feedId)) {
                        eventListener.onPublishEvent(info.publishConfig,
                                PublishEventCode.PUBLISH_DISCONNECT,
                                "pub peer connection close", info.feedInfo);
                    }
                    if (null != info.unpublishFinishAutoListener) {
                        info.unpublishFinishAutoListener.onReplyFinish();
                    }

                    // 连接未关闭时主动 unpublish
                    if (null != info.handler &&
                            !info.handler.isClosed()) {
                        Log.I("AlipayRtcClient", "disconnect：call unpublish");
                        UnpublishConfig unpublishParameters = new UnpublishConfig();
                        unpublishParameters.videoSource = info.publishConfig.videoSource;
                        unpublishParameters.audioSource = info.publishConfig.audioSource;
                        unpublish(unpublishParameters);
                    }
                } else {
                    Log.I("AlipayRtcClient", "is subscribe");

                    // onRemoteViewStop is sent only when video was requested and the view had
                    // actually been rendered.
                    if (null != info.subscribeConfig
                            && null != info.subscribeConfig.options
                            && info.subscribeConfig.options.recvVideo
                            && info.viewIsRendered) {
                        if (isNormalFeed(info.feedInfo.feedId)) {
                            eventListener.onRemoteViewStop(info.feedInfo, info.artvcView);
                        }
                    }

                    if (null != info.feedInfo) {
                        if (isNormalFeed(info.feedInfo.feedId)) {
                            eventListener.onSubscribeEvent(
                                    info.feedInfo,
                                    SubscribeEventCode.SUBSCRIBE_DISCONNECT,"sub peer connection close", null);
                        }
                    }

                    // UNSUBSCRIBE_SUCCESS follows SUBSCRIBE_DISCONNECT only when the close came
                    // from a requested unsubscribe.
                    if (info.isUnsubscribe
                            && eventListener != null) {
                        if (null != info.feedInfo) {
                            if (isNormalFeed(info.feedInfo.feedId)) {
                                eventListener.onUnsubscribeEvent(info.feedInfo, SubscribeEventCode.UNSUBSCRIBE_SUCCESS,"");
                            }
                        }
                    }

                    // Finish listeners run after the disconnect and unsubscribe events have been
                    // dispatched.
                    info.callAllUnsubscribeFinishListener(eventListener);

                    // 连接未关闭时主动 unsubscribe
                    if (null != info.subscribeConfig) {
                        if (null != info.handler &&
                                !info.handler.isClosed()) {
                            Log.I("AlipayRtcClient", "disconnect：call unsubscribe");
                            UnsubscribeConfig unsubscribeParameters = new UnsubscribeConfig();
                            unsubscribeParameters.feedInfo = info.subscribeConfig.info;
                            unsubscribe(unsubscribeParameters);
                        }
                    }
                }
            }

            // pcClosed is milliseconds since beginTimeStamp, tagged with the room's last event
            // code. The report type is 0 for publish and 1 for subscribe.
            if(info.isOfferSdp) {
                info.publishReportInfo.pcClosed = (int)(System.currentTimeMillis() - info.publishReportInfo.beginTimeStamp);
                info.publishReportInfo.pcClosedCode = roomReportInfo.lastEventCode;
                if (reportManager != null) {
                    reportManager.reportData(0, info.publishReportInfo);
                }
            } else {
                info.subscribeReportInfo.pcClosed = (int)(System.currentTimeMillis() - info.subscribeReportInfo.beginTimeStamp);
                info.subscribeReportInfo.pcClosedCode = roomReportInfo.lastEventCode;
                if (reportManager != null) {
                    reportManager.reportData(1, info.subscribeReportInfo);
                }
            }
        }

        /**
         * Reports error code 204 with the description to the listener, then calls onDisconnected,
         * which only logs.
         */
        @Override
        public void onPeerConnectionError(final String description) {
            Log.E("AlipayRtcClient", "PeerConnectionEvents onPeerConnectionError msg=" + description+handlerInfoStr());
            if (eventListener != null) {
                eventListener.onError(204,
                        "onPeerConnectionError msg=" + description, null);
            }
            onDisconnected();
        }

        @Override
        public void onPeerConnectionStatsReady(final StatsReport[] reports) {
            Log.D("AlipayRtcClient", "onPeerConnectionStatsReady" + handlerInfoStr());
            // Stats are processed only while the stream is connected and the batch is not empty.
            if (info.isConnected && reports != null && reports.length > 0) {
                // Any Throwable raised while parsing or dispatching is caught and logged at debug
                // level, so a bad batch is dropped without reaching the caller.
                try {
                    int reportNum = reports.length;
                    if (this.statisticInfo != null && eventListener != null){
                       StatisticInfoForDebug statisticInfoForDebug = statisticInfo.updateEncoderStatistics(reports);
                       eventListener.onStatisticDebugInfo(statisticInfoForDebug,info.feedInfo);
                    }

                    // Debug statistics are still delivered before this return. Only manager-based
                    // parsing and reporting are skipped.
                    if (info.statisticsManager == null) {
                        return;
                    }
                    info.statisticsManager.startReport();
                    //上报统计信息
                    for (int i = 0; i < reportNum; i++) {
                        StatsReport stats = reports[i];
                        boolean isChannnelAudio = isChannelAudio(stats);
                        boolean isSelectCandidate = isSelectCanndidatePairId(stats);
                        boolean isVideoBwe = isVideoBweType(stats);
                        info.statisticsManager.parseValueWithSSRC(stats);

                        // 监听通话过程中视频分辨率的变化
                        if (eventExtendListener != null && stats.id.contains("send")) {
                            if ((vHeight != info.statisticsManager.vHeight
                                        || vWidth != info.statisticsManager.vWidth)
                                    && info.statisticsManager.vHeight > 0
                                    && info.statisticsManager.vWidth > 0) {
                                vHeight = info.statisticsManager.vHeight;
                                vWidth = info.statisticsManager.vWidth;
                                eventExtendListener.onVideoSizeChangedTo(
                                        vWidth, vHeight, info.artvcView, info.feedInfo);
                            }
                        }

                        // The flags are computed once per report, and each of its values is then
                        // fed to all three parsers.
                        for (StatsReport.Value value : stats.values) {
                            APStatsReport.Value allValues = new APStatsReport.Value(
                                    value.name, value.value);
                            info.statisticsManager.parseValueWithSelectCandidatePairId(
                                    isChannnelAudio, allValues);
                            info.statisticsManager.parseSelectChannelValues(
                                    isSelectCandidate, value, stats.timestamp);
                            info.statisticsManager.parseVideoBweInfo(
                                    isVideoBwe, value);
                            // route is a static field, filled from the first selected candidate
                            // pair's local candidate type while it is empty, and then kept for all
                            // streams.
                            if (isSelectCandidate) {
                                if ("googLocalCandidateType".equals(value.name)) {
                                    if (TextUtils.isEmpty(StatisticsManager.route)) {
                                        Log.D("AlipayRtcClient", "onPeerConnectionStatsReady route=" + value.value);
                                        StatisticsManager.route = value.value;
                                    }
                                }
                            }
                        }
                    }
                    info.statisticsManager.recordCpuUsage();
                    if(eventListener != null) {
                        info.statisticsManager.getRealTimeStatisticReport(report);
                        eventListener.onRealTimeStatisticInfo(report, info.feedInfo);

                        // A low-bandwidth notice sends true, an enough-bandwidth notice sends
                        // false, and when neither check holds nothing is sent, so the listener
                        // sees only state changes the manager flags.
                        if (info.statisticsManager.isBandwidthLow()) {
                            eventListener.onBandwidthImportanceChangeNotify(
                                    true, info.statisticsManager.getCurrentAvailableWidth(), info.feedInfo);
                        } else if (info.statisticsManager.isBandwidthEnough()) {
                            eventListener.onBandwidthImportanceChangeNotify(
                                    false, info.statisticsManager.getCurrentAvailableWidth(), info.feedInfo);
                        }
                    }

                    // For a feed without a uid, when lowBandwidthStopVideo is on, local video is
                    // muted while available bandwidth is below the configured threshold and
                    // unmuted otherwise. This is re-evaluated on every stats round.
                    if (null != info.feedInfo && null == info.feedInfo.uid) {
                        if (ConfigManager.getInstance().getCommonConfig().lowBandwidthStopVideo) {
                            if (ConfigManager.getInstance().getCommonConfig().lowBandwidthThreshold > info.statisticsManager.getCurrentAvailableWidth()) {
                                muteLocalVideo(null, true);
                            } else {
                                muteLocalVideo(null, false);
                            }
                        }
                    }

                }catch (Throwable e){
                    Log.D("AlipayRtcClient", "onPeerConnectionStatsReady exp=" + e.toString());
                }
            }
        }

        @Override
        public void onRemoteSdpCodec(VideoCodecInfo codec) {
            Log.E("AlipayRtcClient", "PeerConnectionEvents onRemoteSdpCodec codec=" + codec+handlerInfoStr());
            // A null codec means the remote SDP carries no video, so negotiation is left
            // unchanged.
            if (codec == null) {
                Log.D("AlipayRtcClient", "no video,no need to updateStreamCodec");
                return;
            }
            // Only publishes update encoder negotiation. The work is posted so it runs on the
            // handler thread, as removeStream does.
            if(info.publishConfig != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        encoderNegotiator.updateStreamCodec(
                            info.streamId, codec, info.publishConfig.videoSource);

                        // The factor passed on is 1.0 unless the negotiated codec is AV1, in which
                        // case the AV1 experiment's bitrate_factor is used.
                        float mv = 1.0f;
                        if ("AV1".equals(codec.name)) {
                            mv = ConfigManager.getInstance()
                                    .getAv1StrategyExperiment().bitrate_factor;
                        }
                        // Checked again inside the runnable, since the publish config is read when
                        // the task runs rather than when it was posted.
                        if(info.publishConfig != null) {
                            info.handler.setVideoMaxBitrateFactor(mv);
                        }
                    }
                });
            }
        }
    }

}
