/*
 * The RTC client's signalling over WebSocket (SignalSender): every request goes out as one JSON
 * text {"op": name, "cbid": id, "body": {request fields}}; the server answers with the same op and
 * cbid plus "code", "msg" and a "body", and pushes room events as {"op": name, "body": {...}}
 * without a cbid. Replies and pushes are turned into the SignalReceiver's calls on the client's
 * handler thread. The connection is a WssVirtualChannel: a request made while it is not open is
 * queued and the channel (re)connects; the queue is flushed once it is open. When the QUIC channel
 * fails to connect, later connections fall back to plain WebSocket until cleanWssConfig.
 */
package com.alipay.mobile.artvc.websocket;

import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceHeartbeatReq;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceHeartbeatResp;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceRegisterReq;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceRegisterResp;
import com.alipay.mobile.artvc.dragonfly.transfer.EventReportResp;
import com.alipay.mobile.artvc.dragonfly.transfer.OnlineDevicesReq;
import com.alipay.mobile.artvc.dragonfly.transfer.OnlineDevicesResp;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomCodeReq;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomCodeResp;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomInfoReq;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomInfoResp;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.BaseResponseInfo;
import com.alipay.mobile.artvc.params.BaseStreamResponseInfo;
import com.alipay.mobile.artvc.params.CreateRoomReqInfo;
import com.alipay.mobile.artvc.params.CreateRoomRespInfo;
import com.alipay.mobile.artvc.params.EventReportReqInfo;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.HeartbeatReqInfo;
import com.alipay.mobile.artvc.params.InviteNotifyInfo;
import com.alipay.mobile.artvc.params.InviteReqInfo;
import com.alipay.mobile.artvc.params.JoinRoomReqInfo;
import com.alipay.mobile.artvc.params.JoinRoomRespInfo;
import com.alipay.mobile.artvc.params.LeaveRoomReqInfo;
import com.alipay.mobile.artvc.params.Msg4Receive;
import com.alipay.mobile.artvc.params.Msg4SendReqInfo;
import com.alipay.mobile.artvc.params.P2PInfo;
import com.alipay.mobile.artvc.params.ParticipantInfo;
import com.alipay.mobile.artvc.params.PublishReqInfo;
import com.alipay.mobile.artvc.params.PublishRespInfo;
import com.alipay.mobile.artvc.params.QualityReportReqInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteNotifyInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteReqInfo;
import com.alipay.mobile.artvc.params.SubscribeReqInfo;
import com.alipay.mobile.artvc.params.SubscribeRespInfo;
import com.alipay.mobile.artvc.params.TimeReportReqInfo;
import com.alipay.mobile.artvc.params.UnpublishReqInfo;
import com.alipay.mobile.artvc.params.UnsubscribeReqInfo;
import com.alipay.mobile.artvc.params.UserEventReportNotifyInfo;
import com.alipay.mobile.artvc.report.ReportManager;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalReceiver;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.websocket.virtual.WssCallbackInterface;
import com.alipay.mobile.artvc.websocket.virtual.WssCloseReasonType;
import com.alipay.mobile.artvc.websocket.virtual.WssVirtualChannel;

import android.os.Handler;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Requests may come from any thread; the connection work and the queue are handled in runnables
 * posted to one handler thread.
 */
public class WebSocketProcessor implements SignalSender {
    private static final String TAG = "WebSocketProcessor";
    /** Signalling lost while in a room or while connecting. */
    public static final int ERROR_SIGNAL_DISCONNECTED = -1002;

    /** Set once a QUIC connection failed; plain WebSocket is used until cleanWssConfig. */
    private static volatile boolean quicDegraded = false;

    /**
     * Returned by getInputServerAddr and handed to each new channel.
     */
    private final String serverAddr;
    /**
     * Only a QUIC address can go over QUIC; connectOnThread combines this with quicDegraded on
     * each attempt.
     */
    private final boolean isQuicAddr;
    /**
     * Wraps a Handler on the given thread's looper; connect, disconnect, close and send all post
     * their channel and queue work here.
     */
    private final HandlerWrapper handler;
    /**
     * Null until the first connect and again after lost or close; while non-null it is reused
     * through connect() rather than rebuilt.
     */
    private WssVirtualChannel channel;
    private SignalReceiver signalReceiver;
    private ReportManager reportManager;
    /**
     * Read only in lost, to decide whether a dropped connection is reported to the receiver.
     */
    private boolean inRoom;
    /**
     * Starts at 1 and only grows, so no request gets cbid 0, which is what a push without a cbid
     * reads as in onMessage.
     */
    private long nextCbid = 1;
    /**
     * Wall-clock time of the last connect attempt; onSocketConnected subtracts it to get
     * wssConnTime.
     */
    private long connectBeginT;
    /**
     * JSON texts of requests made while not connected, in call order; onSocketConnected sends
     * them, lost and close drop them.
     */
    private final List<String> pending = new ArrayList<>();

    /**
     * Opens no connection; the first connect() or request does.
     */
    public WebSocketProcessor(@NonNull String serverAddr, boolean isQuicAddr, @NonNull HandlerThread handlerThread) {
        this.serverAddr = serverAddr;
        this.isQuicAddr = isQuicAddr;
        this.handler = new HandlerWrapper(new Handler(handlerThread.getLooper()), null);
    }

    /**
     * Static, so it lifts the fallback for every instance; the next connect on a QUIC address
     * tries QUIC again.
     */
    public static void cleanWssConfig() {
        quicDegraded = false;
    }

    @Override
    public Object getInputServerAddr() {
        return serverAddr;
    }

    @Override
    public void setSignalReceiver(SignalReceiver receiver) {
        this.signalReceiver = receiver;
    }

    @Override
    public void setReportManager(ReportManager reportManager) {
        this.reportManager = reportManager;
    }

    @Override
    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    @Override
    public boolean canSendMessage() {
        // The field is read once into a local because lost and close may set it to null on the
        // handler thread between the null check and isConnected.
        WssVirtualChannel c = channel;
        return c != null && c.isConnected();
    }

    @Override
    public void connect() {
        // Posted, so a call while already connected or connecting ends at the guard in
        // connectOnThread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                connectOnThread();
            }
        });
    }

    @Override
    public void disconnect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The channel and the queue are kept, so a later request reconnects through the
                // same channel object.
                if (channel != null) {
                    channel.disconnect();
                }
            }
        });
    }

    @Override
    public void close() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Queued requests are dropped and inRoom reset; the next request builds a new
                // channel from scratch.
                pending.clear();
                if (channel != null) {
                    channel.clear();
                    channel.disconnect();
                    channel = null;
                }
                inRoom = false;
            }
        });
    }

    private void connectOnThread() {
        // Avoids a second connection while one is open or opening; requests queued meanwhile are
        // sent when the attempt in progress succeeds.
        if (channel != null && (channel.isConnected() || channel.isConnecting())) {
            return;
        }
        // Example: QUIC address and no failure yet gives overQuic true and isDegraded false; after
        // a failed QUIC connect, overQuic false and isDegraded true; a plain address gives false
        // for both.
        boolean overQuic = isQuicAddr && !quicDegraded;
        // Written into the process-wide reporter so the current room session's report carries the
        // channel figure.
        StatsGlobalReportManager.getInstance().roomReporter.isDegraded = isQuicAddr && quicDegraded;
        connectBeginT = System.currentTimeMillis();
        Log.I(TAG, "connect " + serverAddr + " overQuic=" + overQuic);
        // A channel keeps the overQuic it was built with; since lost always nulls the channel, the
        // first attempt after a QUIC failure builds a new one over plain WebSocket.
        if (channel == null) {
            channel = new WssVirtualChannel(serverAddr, handler, channelCallback(overQuic), overQuic, true);
        } else {
            channel.connect();
        }
    }

    /**
     * Each callback captures the overQuic of its own connection, so lost can tell whether a failed
     * attempt was a QUIC one.
     */
    private WssCallbackInterface channelCallback(final boolean overQuic) {
        return new WssCallbackInterface() {
            @Override
            public void onSocketConnected() {
                // A duration, not a time of day: begun at 1000 and connected at 1250 gives 250 ms.
                StatsGlobalReportManager.getInstance().roomReporter.wssConnTime =
                        System.currentTimeMillis() - connectBeginT;
                Log.I(TAG, "connected, pending=" + pending.size());
                // A snapshot is sent so the queue is already empty while its texts go out in the
                // order they were queued.
                List<String> queued = new ArrayList<>(pending);
                pending.clear();
                for (String message : queued) {
                    channel.sendMessage(message);
                }
            }

            @Override
            public void onSocketMessage(String message) {
                onMessage(message);
            }

            @Override
            public void onSocketMessage(ByteBuffer byteBuffer) {
                // Binary frames are read from the buffer's position to its limit and handled as
                // UTF-8 text, like text frames.
                byte[] bytes = new byte[byteBuffer.remaining()];
                byteBuffer.get(bytes);
                onMessage(new String(bytes, StandardCharsets.UTF_8));
            }

            @Override
            public void onSocketError(String message) {
                lost(overQuic, "socket error, " + message);
            }

            @Override
            public void onSocketClose(WssCloseReasonType code, String message) {
                lost(overQuic, "socket closed, " + code + " " + message);
            }

            @Override
            public void onError(int errorCode, String errMsg, WssCondition condition) {
                Log.E(TAG, "channel error " + errorCode + " " + errMsg + " " + condition);
                // Only ERROR_NO_RETRY is treated as a lost connection; other conditions are logged
                // here and nothing else.
                if (condition == WssCondition.ERROR_NO_RETRY) {
                    lost(overQuic, errMsg);
                }
            }
        };
    }

    /**
     * The connection is gone: the channel is dropped so the next request reconnects, and the
     * client hears of it when it was in a room or had requests waiting.
     */
    private void lost(boolean overQuic, String reason) {
        Log.E(TAG, "lost: " + reason);
        // Read before the channel is dropped below; only a QUIC attempt that fails while still
        // connecting turns on the fallback, not a QUIC link that drops after opening.
        boolean wasConnecting = channel != null && channel.isConnecting();
        if (overQuic && wasConnecting) {
            quicDegraded = true;
        }
        // Read before the queue is cleared; queued requests are dropped, not resent on the next
        // connection.
        boolean waiting = !pending.isEmpty();
        pending.clear();
        if (channel != null) {
            channel.clear();
        }
        channel = null;
        // A drop while idle and out of a room is not reported; the next request just reconnects.
        if ((inRoom || waiting) && signalReceiver != null) {
            signalReceiver.onError(ERROR_SIGNAL_DISCONNECTED, reason);
        }
    }

    private long send(final String op, final Object body) {
        // The cbid is taken on the caller's thread under a lock, so ids stay unique across threads
        // and can be returned before the message is sent.
        final long cbid;
        synchronized (this) {
            cbid = nextCbid++;
        }
        final JSONObject message = new JSONObject();
        message.put("op", op);
        message.put("cbid", cbid);
        // A null body still goes out as an empty object, so the server always gets a body key.
        message.put("body", body == null ? new JSONObject() : JSON.toJSON(body));
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Example: the seventh request, a heartbeat, goes out as
                // {"op":"heartbeat","cbid":7,"body":{...}}.
                String text = message.toJSONString();
                if (channel != null && channel.isConnected()) {
                    channel.sendMessage(text);
                } else {
                    // Queued first, then connectOnThread starts a connection unless one is already
                    // opening; onSocketConnected sends it.
                    pending.add(text);
                    connectOnThread();
                }
            }
        });
        return cbid;
    }

    @Override
    public void createRoom(CreateRoomReqInfo req) {
        send("createRoom", req);
    }

    @Override
    public void joinRoom(JoinRoomReqInfo req) {
        send("joinRoom", req);
    }

    @Override
    public void leaveRoom(LeaveRoomReqInfo req) {
        send("leaveRoom", req);
    }

    @Override
    public void heartbeat(HeartbeatReqInfo req) {
        send("heartbeat", req);
    }

    @Override
    public void publish(PublishReqInfo req) {
        send("publish", req);
    }

    @Override
    public void unpublish(UnpublishReqInfo req) {
        send("unpublish", req);
    }

    /**
     * The request id is the cbid; the reply carries it back as reqeustId.
     */
    @Override
    public int subscribe(SubscribeReqInfo req) {
        // The long cbid is narrowed to int; the subscribe reply hands the same cbid back as
        // reqeustId, which is how the two are paired.
        return (int) send("subscribe", req);
    }

    @Override
    public void unsubscribe(UnsubscribeReqInfo req) {
        send("unsubscribe", req);
    }

    @Override
    public void transferP2PInfo(P2PInfo info) {
        send("p2p", info);
    }

    @Override
    public void invite(InviteReqInfo req) {
        send("invite", req);
    }

    @Override
    public void replayOfInvite(ReplyOfInviteReqInfo req) {
        send("replyOfInvite", req);
    }

    @Override
    public void sendMessage(Msg4SendReqInfo req) {
        send("sendMessage", req);
    }

    @Override
    public void eventReport(EventReportReqInfo req) {
        send("eventReport", req);
    }

    @Override
    public void qualityStatistic(QualityReportReqInfo req) {
        send("qualityStatistic", req);
    }

    @Override
    public void timeStatistic(TimeReportReqInfo req) {
        send("timeStatistic", req);
    }

    @Override
    public Long customRequest(int opcode, String sessionId, JSONObject request) {
        // The caller's request is nested under "request" next to opcode and sessionId; the
        // returned cbid comes back with the reply in recvCustomRawResp.
        JSONObject body = new JSONObject();
        body.put("opcode", opcode);
        body.put("sessionId", sessionId);
        body.put("request", request);
        return send("custom", body);
    }

    @Override
    public void getRoomCode(RoomCodeReq req) {
        send("roomCode", req);
    }

    @Override
    public void getRoomInfo(RoomInfoReq req) {
        send("roomInfo", req);
    }

    @Override
    public void deviceRegister(DeviceRegisterReq req) {
        send("deviceRegister", req);
    }

    @Override
    public void deviceHeartbeat(DeviceHeartbeatReq req) {
        send("deviceHeartbeat", req);
    }

    @Override
    public void getOnlineDevices(OnlineDevicesReq req) {
        send("onlineDevices", req);
    }

    private void onMessage(String text) {
        // Read once so the whole message is delivered to one receiver even if setSignalReceiver
        // runs meanwhile; with none set, the message is logged and dropped.
        SignalReceiver receiver = signalReceiver;
        if (receiver == null) {
            Log.W(TAG, "no receiver for " + text);
            return;
        }
        JSONObject message;
        try {
            message = JSON.parseObject(text);
        } catch (Exception e) {
            Log.E(TAG, "bad message " + text);
            return;
        }
        String op = message.getString("op");
        // A push has no cbid and reads as 0 here; no request is ever given 0.
        long cbid = message.getLongValue("cbid");
        JSONObject body = message.getJSONObject("body");
        if (body == null) {
            // With no body, fields below read as null or 0 instead of throwing.
            body = new JSONObject();
        }
        BaseResponseInfo base = new BaseResponseInfo();
        // A reply without code reads as 0.
        base.code = message.getIntValue("code");
        base.msg = message.getString("msg");
        // Messages without op are dropped silently.
        if (op == null) {
            return;
        }
        switch (op) {
            case "createRoom": {
                CreateRoomRespInfo info = new CreateRoomRespInfo();
                info.baseResponseInfo = base;
                info.roomId = body.getString("roomId");
                info.rtoken = body.getString("rtoken");
                info.sessionId = body.getString("sessionId");
                info.extraInfo = body.getString("extraInfo");
                info.config = body.getString("config");
                receiver.recvCreateRoomReply(info);
                break;
            }
            case "joinRoom": {
                JoinRoomRespInfo info = new JoinRoomRespInfo();
                info.baseResponseInfo = base;
                info.sessionId = body.getString("sessionId");
                info.extraInfo = body.getString("extraInfo");
                info.config = body.getString("config");
                receiver.recvJoinRoomReply(info);
                break;
            }
            case "leaveRoom":
                receiver.recvLeaveRoomReply(base);
                break;
            case "heartbeat":
                receiver.recvHeartbeatReply(base);
                break;
            case "publish": {
                PublishRespInfo info = new PublishRespInfo();
                info.baseResponseInfo = base;
                info.streamId = body.getString("streamId");
                info.mediaSource = body.getString("mediaSource");
                info.tag = body.getString("tag");
                info.iceServers = body.getString("iceServers");
                info.config = body.getString("config");
                receiver.recvPublishReply(info);
                break;
            }
            case "unpublish":
                receiver.recvUnpublishReply(streamResponse(body, base));
                break;
            case "subscribe": {
                SubscribeRespInfo info = new SubscribeRespInfo();
                info.baseResponseInfo = base;
                // Pairs this reply with the id the subscribe call returned.
                info.reqeustId = cbid;
                info.feedId = body.getString("feedId");
                info.streamId = body.getString("streamId");
                info.iceServers = body.getString("iceServers");
                info.config = body.getString("config");
                receiver.recvSubscribeReply(info);
                break;
            }
            case "unsubscribe":
                receiver.recvUnsubscribeReply(streamResponse(body, base));
                break;
            case "p2p":
                receiver.recvTransferP2PInfoReply(streamResponse(body, base));
                break;
            case "qualityStatistic":
                receiver.recvQualityStatisticReply(streamResponse(body, base));
                break;
            case "timeStatistic":
                receiver.recvTimeStatisticReply(streamResponse(body, base));
                break;
            case "invite":
                receiver.recvInviteReply(base, body.getString("inviteTaskId"));
                break;
            case "replyOfInvite":
                receiver.recvReplyOfInviteReply(base, body.getString("inviteTaskId"));
                break;
            case "sendMessage":
                // The cbid tells the receiver which sent message this reply answers.
                receiver.recvMsgSendReply(base, cbid);
                break;
            case "eventReport":
                // Neither the reply's code nor its body is passed on; the receiver gets an empty
                // response.
                receiver.recvEventReoprtReply(new EventReportResp());
                break;
            case "custom":
                receiver.recvCustomRawResp(cbid, body.getIntValue("opcode"), body.getJSONObject("result"));
                break;
            case "roomCode": {
                // Fields map from the body by name; the envelope's code and msg are set
                // afterwards, so they win over same-named body fields.
                RoomCodeResp resp = body.toJavaObject(RoomCodeResp.class);
                resp.code = base.code;
                resp.msg = base.msg;
                receiver.recvRoomCode(resp);
                break;
            }
            case "roomInfo": {
                RoomInfoResp resp = body.toJavaObject(RoomInfoResp.class);
                resp.code = base.code;
                resp.msg = base.msg;
                receiver.recvRoomInfo(resp);
                break;
            }
            case "deviceRegister": {
                DeviceRegisterResp resp = body.toJavaObject(DeviceRegisterResp.class);
                resp.code = base.code;
                // Only the envelope's code is copied; msg is not.
                receiver.recvDeviceRegisterReply(resp);
                break;
            }
            case "deviceHeartbeat": {
                DeviceHeartbeatResp resp = new DeviceHeartbeatResp();
                resp.code = base.code;
                receiver.recvDeviceHeartbeatReply(resp);
                break;
            }
            case "onlineDevices":
                // The body is mapped as is; the envelope's code and msg are not copied into it.
                receiver.recvOnlineDevices(body.toJavaObject(OnlineDevicesResp.class));
                break;
            // Pushed by the server.
            case "participants": {
                // A missing participants array gives an empty list, and a participant without
                // feeds gets none added, but the notification is still delivered.
                List<ParticipantInfo> participants = new ArrayList<>();
                JSONArray array = body.getJSONArray("participants");
                for (int i = 0; array != null && i < array.size(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    ParticipantInfo participantInfo = new ParticipantInfo();
                    participantInfo.uid = item.getString("uid");
                    participantInfo.userType = item.getIntValue("userType");
                    JSONArray feeds = item.getJSONArray("feeds");
                    for (int j = 0; feeds != null && j < feeds.size(); j++) {
                        participantInfo.feedList.add(new FeedInfo(feeds.getJSONObject(j)));
                    }
                    participants.add(participantInfo);
                }
                receiver.recvParticipantsInfoNotify(participants);
                break;
            }
            case "newParticipant":
                receiver.recvNewParticipantNotify(body.getString("uid"), body.getIntValue("userType"),
                        body.getString("extraInfo"));
                break;
            case "participantLeave":
                receiver.recvLeaveRoomParticipantNotify(body.getString("uid"), body.getIntValue("exitType"),
                        body.getIntValue("userType"));
                break;
            case "newPublisher":
                receiver.recvNewPublisherNotify(new FeedInfo(body.getJSONObject("feed")));
                break;
            case "cancelPublisher":
                receiver.recvCancelPublisherNotify(new FeedInfo(body.getJSONObject("feed")));
                break;
            case "newSubscriber":
                receiver.recvNewSubscriberNotify(body.getString("uid"), body.getIntValue("userType"),
                        new FeedInfo(body.getJSONObject("feed")));
                break;
            case "cancelSubscriber":
                receiver.recvCancelSubscribeNotify(body.getString("uid"), body.getIntValue("userType"),
                        new FeedInfo(body.getJSONObject("feed")));
                break;
            case "p2pNotify":
                receiver.recvP2PInfoNotify(body.toJavaObject(P2PInfo.class));
                break;
            case "inviteNotify":
                receiver.recvInviteNotify(body.toJavaObject(InviteNotifyInfo.class));
                break;
            case "replyOfInviteNotify":
                receiver.recvReplyOfInviteNotify(body.toJavaObject(ReplyOfInviteNotifyInfo.class));
                break;
            case "msgNotify":
                receiver.recvMsgNotify(body.toJavaObject(Msg4Receive.class));
                break;
            case "recordFinish":
                receiver.recvRecordFinishNotify(body.getString("recordId"));
                break;
            case "userEvent":
                receiver.recvUserEventReportNotify(body.toJavaObject(UserEventReportNotifyInfo.class));
                break;
            default:
                // Every op this class sends has a case above, so only unknown pushes and replies
                // land here; they are logged and ignored.
                Log.W(TAG, "unknown op " + op);
                break;
        }
    }

    /**
     * Shared shape of the unpublish, unsubscribe, p2p, qualityStatistic and timeStatistic replies:
     * the body's streamId plus the envelope's code and msg.
     */
    private static BaseStreamResponseInfo streamResponse(JSONObject body, BaseResponseInfo base) {
        BaseStreamResponseInfo info = new BaseStreamResponseInfo();
        info.streamId = body.getString("streamId");
        info.info = base;
        return info;
    }
}
