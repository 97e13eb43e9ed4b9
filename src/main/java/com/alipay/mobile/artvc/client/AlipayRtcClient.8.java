/*
 * Acts as the client facade for a real-time audio and video session. Register, room-code lookup,
 * join and invite requests are built here and sent through signalSender, and the identity stored
 * by doRegister is reused by joinCode. Publish and subscribe streams are tracked as
 * StreamHandlerInfo lists, plus a separate camera-preview entry. Mute and query calls find the
 * matching entry and forward to its PeerConnectionHandler, then report a numbered event. The
 * publish list is locked on itself when iterated, but the subscriber list is not. invite needs a
 * prior successful join, and leaveRoom runs later on the handler thread.
 */
package com.alipay.mobile.artvc.client;
import android.os.Build;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.DegradationPreferenceConfig;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceRegisterReq;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomInfoReq;
import com.alipay.mobile.artvc.e2ee.RTCE2EEManagerAdapter;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.InviteParams;
import com.alipay.mobile.artvc.params.InviteReqInfo;
import com.alipay.mobile.artvc.params.JoinRoomParams;
import com.alipay.mobile.artvc.params.JoinRoomReqInfo;
import com.alipay.mobile.artvc.params.LocalAudioInfo;
import com.alipay.mobile.artvc.params.LocalVideoInfo;
import com.alipay.mobile.artvc.params.ParticipantInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.RemoteAudioInfo;
import com.alipay.mobile.artvc.params.RemoteVideoInfo;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.AppCommonUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xwebrtc.PeerConnectionFactory;
import org.xwebrtc.RtpParameters;
import org.xwebrtc.audio.WebRtcAudioRecord;

public class AlipayRtcClient {

  /**
   * Identity of the room being joined, copied from the join request. invite reads roomId from it
   * for the timeout parameters.
   */
  public static class RoomParameters  {
    public String bizName;
    public String subBiz;
    public String uid;
    public String roomId;
    public String token;
  }

  /**
   * Carries an invite's room, task id, invitee and media flags to the timeout scheduled by invite.
   * It is a non-static inner class with a private constructor, so only this client creates it, and
   * hasResponse starts false.
   */
  public class InviteTimeoutParams {
    public String roomId;
    public String inviteTaskId;
    public String invitee;
    public boolean videoEnable;
    public boolean audioEnable;
    public boolean hasResponse = false;

    private InviteTimeoutParams() {}
  };

  /**
   * Used by joinRoom to add the codec offer to the request's extraInfo, so it must be set before a
   * join with non-null params.
   */
  private @NonNull
  EncoderNegotiator encoderNegotiator;

  /**
   * Set by joinRoom as soon as both guards pass; while it is true, a further joinRoom is rejected
   * with error -115.
   */
  private boolean isOnTheWayRoom = false;

  /**
   * Both default to true. joinRoom copies them into the global room reporter and uses them to
   * initialise the event-reporting flags.
   */
  private boolean autoPublish = true;
  private boolean autoSubscribe = true;
  private PublishConfig autoPublishConfig = new PublishConfig();

  private AppRTCAudioManager audioManager = null;

  /**
   * The publish list is iterated inside synchronized blocks on itself, while the subscriber list
   * is iterated without a lock, so it must only change on the thread that reads it.
   */
  private final List<StreamHandlerInfo> subscriberStreamHandlerInfos = new ArrayList<>();
  private final List<StreamHandlerInfo> publishStreamHandlerInfos = new ArrayList<>();
  // special handler, used for pre preview
  public StreamHandlerInfo cameraPreviewHandlerInfo = null;

  /**
   * Source of the participant snapshot returned by getRemoteParticipants.
   */
  private final RoomManager roomManager = new RoomManager();

  private String bizName;
  private String subBiz;
  private String uid;
  private String sign;
  private String deviceToken;
  /**
   * Copied into each invite request as its sessionId; volatile so a write made on another thread
   * is seen by invite.
   */
  private volatile String currentSessionId;
  private AlipayRtcClientEventListener eventListener = null;
  private RoomParameters roomParameters = new RoomParameters();
  private RoomReportInfo roomReportInfo = null;

  /**
   * Set to true only by doRegister, and only when its params are non-null.
   */
  private boolean needRoomCode = false;

  /**
   * Reset to false at every joinRoom, before the phone-state permission check.
   */
  private boolean photoStatePermissionRequestSuspended = false;

  private DegradationPreferenceConfig degradationPreferenceConfig = new DegradationPreferenceConfig();

  /**
   * joinRoom sets these three together: reportEventEnable is true only when neither auto mode is
   * on, and hasBeenPub/hasBeenSub start true for any mode that is off.
   */
  private boolean reportEventEnable = false;
  private boolean hasBeenPub = false;
  private boolean hasBeenSub = false;

  /**
   * Every outgoing request goes through this sender: register, room info, join and invite.
   */
  private SignalSender signalSender;
  private HandlerThread handlerThread;
  /**
   * leaveRoom posts its work here instead of running it on the caller's thread.
   */
  private HandlerWrapper handler;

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
          audioDict.put(PublishAudioSource.AUDIO_SOURCE_MIC, info.handler.isLocalVideoEnabled());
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
          requesetPermission(new String[]{"android.permission.READ_PHONE_STATE"}, 1026);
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
    StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(params.videoSource);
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

}
