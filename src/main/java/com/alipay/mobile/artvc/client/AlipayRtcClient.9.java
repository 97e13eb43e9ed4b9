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
package com.alipay.mobile.artvc.client;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.artvc.config.DegradationPreferenceConfig;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.ReportEventEnum;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.manager.ARTVCManagerFunctionCallback;
import com.alipay.mobile.artvc.monitor.CpuMonitor;
import com.alipay.mobile.artvc.monitor.InterruptMonitor;
import com.alipay.mobile.artvc.params.AlipayRtcOptions;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.Msg4Send;
import com.alipay.mobile.artvc.params.Msg4SendReqInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.ReplyOfInviteParam;
import com.alipay.mobile.artvc.params.ReplyOfInviteReqInfo;
import com.alipay.mobile.artvc.params.SubscribeConfig;
import com.alipay.mobile.artvc.report.ReportManager;
import com.alipay.mobile.artvc.report.params.PublishReportInfo;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.AppCommonUtility;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.xwebrtc.audio.AudioDeviceModule;

public class AlipayRtcClient {

    /**
     * Static, so every client instance shares it; onActivityResult sets it for request 1027
     * whether the user granted or denied screen capture.
     */
    public static Intent mediaProjectionPermissionResultData;

    /**
     * Set together with mediaProjectionPermissionResultData and holds the raw result code,
     * including denial codes.
     */
    public static int mediaProjectionPermissionResultCode;

    /**
     * Set when a preview request (1024) comes back with an empty permissions array; any later
     * non-empty result then calls startCameraPreview again.
     */
    private boolean previewPermissionRequestSuspended = false;

    /**
     * Set when a publish request (1025) comes back empty; any later non-empty result then calls
     * publishInner with currentPublishConfig.
     */
    private boolean publishPermissionRequestSuspended = false;

    /**
     * Set when a phone state request (1026) comes back empty; unlike the other two flags, it is
     * cleared as soon as a later result acts on it.
     */
    private boolean photoStatePermissionRequestSuspended = false;

    private HandlerWrapper handler;

    private SignalSender signalSender;

    private AudioDeviceModule adm;

    /**
     * Run when the phone state permission result (1026) arrives, whether it was granted or not, so
     * the room step continues after the prompt.
     */
    private Runnable createOrJoinRoomRunnable;

    /**
     * Used by publishInner when a publish permission result (1025) or a retry of a suspended
     * publish request arrives, so it must hold the config waiting for permission.
     */
    private PublishConfig currentPublishConfig;

    /**
     * Volatile so sendMessage, which copies it into each outgoing request, sees a value written
     * from another thread.
     */
    private volatile String currentSessionId;

    private ARTVCManagerFunctionCallback managerFunctionCallback;

    /**
     * Holds the screen-share config across the permission round trip, between publish() and
     * onActivityResult with request code 1027.
     */
    private PublishConfig screenSharedPublishConfig;

    /**
     * Both default to true; setAutoPubSub overrides them, and setAutoSubscribeConfig can force
     * autoSubscribe off.
     */
    private boolean autoPublish = true;
    private boolean autoSubscribe = true;

    /**
     * setAutoPublishConfig only replaces this when the video source is camera or null.
     */
    private PublishConfig autoPublishConfig = new PublishConfig();
    private SubscribeConfig autoSubscribeConfig = new SubscribeConfig();

    /**
     * Entries may be null or lack a feedInfo; every loop over these lists skips such entries
     * instead of failing.
     */
    private final List<StreamHandlerInfo> subscriberStreamHandlerInfos = new ArrayList<>();
    private final List<StreamHandlerInfo> publishStreamHandlerInfos = new ArrayList<>();

    private AlipayRtcClientEventListener eventListener = null;

    private AlipayRtcClientEventExtendListener eventExtendListener = null;

    private RemoteUserEventListener remoteUserEventListener = null;

    /**
     * setBackCameraDefault has no effect while this is null.
     */
    private PeerConnectionClient.PeerConnectionParameters publishParams = null;

    /**
     * setAlipayRtcOptions overwrites only bizName and subBiz here.
     */
    private RoomParameters roomParameters = new RoomParameters();

    private CpuMonitor cpuMonitor;

    private ReportManager reportManager = null;


    /**
     * Its isEnable() gates setPublishVideoDegradationPreference; when it is off, the call only
     * logs a warning.
     */
    private DegradationPreferenceConfig degradationPreferenceConfig = new DegradationPreferenceConfig();

    /**
     * Plain holder for room identity; fields are public and may stay null until set.
     */
    public static class RoomParameters {
        public String roomId;
        public String uid;
        public String token;

        public String bizName;
        public String subBiz;
    }


    /**
     * Handles only the screen capture result (1027); a granted result publishes the stored screen
     * config, and anything else reports -1012 to the listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.I("AlipayRtcClient", "onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);

        // 1027: screen capture (media projection) permission request
        if (1027 == requestCode) {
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
            if (requestCode == 1024) {
                previewPermissionRequestSuspended = true;
            } else if (requestCode == 1025) {
                publishPermissionRequestSuspended = true;
            } else if (requestCode == 1026) {
                photoStatePermissionRequestSuspended = true;
            }
            return;
        } else if (permissions != null && permissions.length > 0) {
            if (requestCode == 1024) {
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
            } else if (requestCode == 1025) {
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
            } else if (requestCode == 1026) {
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
                        requesetPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, 1026);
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


}
