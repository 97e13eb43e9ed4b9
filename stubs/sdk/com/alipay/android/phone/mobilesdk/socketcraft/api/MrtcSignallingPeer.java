/*
 * Stand-in for the mPaaS RTC signalling server (wss://mrtc.<region>.aliyuncs.com/...), which can't
 * be reached here. A socketcraft client opened on that host is linked to this in-process peer
 * instead of the network. It speaks the JSON signalling of the app's RTC client
 * (com.alipay.mobile.artvc.websocket.WebSocketProcessor): requests {"op", "cbid", "body"}, replies
 * with the same op and cbid plus "code" and "msg", pushes {"op", "body"}. It keeps real rooms in
 * memory: create/join (room id and token checked), the member list pushed to a joiner and each
 * joiner announced to the others, publish (the stream gets an SDP answer to its offer and is then
 * announced to the room), subscribe (the subscriber gets an SDP offer carrying the publisher's
 * media sections), unpublish/unsubscribe/leave (announced), heartbeat, invitations and replies
 * between connected users, room messages, room codes and device registration. No media passes;
 * ICE servers are empty. Everything runs on the peer's own thread.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests run one at a time on the peer's thread. handle fills in the reply and queues the pushes
 * the request causes, and onRequest sends the reply before running those pushes. So a client sees
 * the answer to its request before the notifications that follow from it.
 */
public final class MrtcSignallingPeer {
    private static final MrtcSignallingPeer INSTANCE = new MrtcSignallingPeer();

    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mrtc-signalling-peer");
        t.setDaemon(true);
        return t;
    });
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Link> links = new ArrayList<>();
    private final Map<String, String> roomCodes = new HashMap<>();
    private final Map<String, String> deviceTokens = new LinkedHashMap<>();
    private final Map<String, String> linkUids = new HashMap<>();

    /** Stream settings: no forced relay; quality samples every 2 s sent every 10 s, from 0 s on. */
    private static final String STREAM_CONFIG = "{\"forceRelay\":false,\"qualityReport\":{\"step1Ts\":0,"
            + "\"rpcInterval1\":10,\"sampleInterval1\":2,\"step2Ts\":0,\"rpcInterval2\":10,\"sampleInterval2\":2}}";

    static boolean serves(URI uri) {
        String host = uri.getHost();
        return host != null && host.startsWith("mrtc.") && host.endsWith(".aliyuncs.com");
    }

    static MrtcSignallingPeer get() {
        return INSTANCE;
    }

    /** One client connection. */
    final class Link {
        final WebSocketCallback callback;
        volatile boolean open;

        Link(WebSocketCallback callback) {
            this.callback = callback;
        }

        void send(final String text) {
            thread.execute(() -> {
                if (open) {
                    onRequest(this, text);
                }
            });
        }

        void close() {
            thread.execute(() -> {
                if (open) {
                    open = false;
                    dropLink(this);
                    callback.onSocketClose();
                }
            });
        }

        void push(JSONObject message) {
            if (open) {
                callback.onSocketMessage(message.toJSONString());
            }
        }
    }

    private static final class Session {
        final String sessionId;
        final String uid;
        final String roomId;
        final Link link;
        int userType;

        Session(String sessionId, String uid, String roomId, Link link) {
            this.sessionId = sessionId;
            this.uid = uid;
            this.roomId = roomId;
            this.link = link;
        }
    }

    private static final class Feed {
        String feedId;
        String uid;
        String mediaSource;
        String tag;
        int userType;
        String offer;
        boolean announced;

        JSONObject toJson() {
            JSONObject json = new JSONObject();
            json.put("uid", uid);
            json.put("feedId", feedId);
            json.put("mediaSource", mediaSource);
            json.put("tag", tag);
            json.put("userType", userType);
            return json;
        }
    }

    private static final class Subscription {
        String streamId;
        String feedId;
        String sessionId;
    }

    private static final class Room {
        String roomId;
        String rtoken;
        JSONArray codecs;
        final Map<String, Session> members = new LinkedHashMap<>();
        final Map<String, Feed> feeds = new LinkedHashMap<>();
        final Map<String, Subscription> subscriptions = new HashMap<>();
    }

    Link connect(WebSocketCallback callback) {
        final Link link = new Link(callback);
        thread.execute(() -> {
            link.open = true;
            links.add(link);
            callback.onSocketOpen();
        });
        return link;
    }

    private void onRequest(Link link, String text) {
        JSONObject request;
        try {
            request = JSON.parseObject(text);
        } catch (Exception e) {
            return;
        }
        String op = request.getString("op");
        JSONObject body = request.getJSONObject("body");
        if (op == null || body == null) {
            return;
        }
        JSONObject reply = new JSONObject();
        reply.put("op", op);
        reply.put("cbid", request.getLongValue("cbid"));
        reply.put("code", 0);
        reply.put("msg", "ok");
        JSONObject out = new JSONObject();
        reply.put("body", out);
        List<Runnable> after = new ArrayList<>();
        String error = handle(link, op, body, out, after);
        if (error != null) {
            reply.put("code", -1);
            reply.put("msg", error);
        }
        link.push(reply);
        for (Runnable r : after) {
            r.run();
        }
    }

    /**
     * Fills the reply body; returns an error text for a refused request. Pushes that must follow
     * the reply go into after.
     */
    private String handle(Link link, String op, JSONObject body, JSONObject out, List<Runnable> after) {
        switch (op) {
            case "createRoom": {
                String uid = body.getString("uid");
                if (isEmpty(uid) || isEmpty(body.getString("bizName"))) {
                    return "uid and bizName are required";
                }
                Room room = new Room();
                do {
                    room.roomId = digits(15);
                } while (rooms.containsKey(room.roomId));
                room.rtoken = hex(16);
                JSONObject extra = body.getJSONObject("extra");
                room.codecs = extra == null ? null : extra.getJSONArray("vCodecOffer");
                rooms.put(room.roomId, room);
                Session session = enter(room, uid, link);
                out.put("roomId", room.roomId);
                out.put("rtoken", room.rtoken);
                out.put("sessionId", session.sessionId);
                out.put("extraInfo", answerExtra(room, extra).toJSONString());
                out.put("config", "{}");
                return null;
            }
            case "joinRoom": {
                String uid = body.getString("uid");
                Room room = rooms.get(body.getString("roomId"));
                if (isEmpty(uid)) {
                    return "uid is required";
                }
                if (room == null) {
                    return "room not found";
                }
                if (!room.rtoken.equals(body.getString("rtoken"))) {
                    return "rtoken invalid";
                }
                JSONObject extra = body.getJSONObject("extraInfo");
                final List<Session> others = new ArrayList<>(room.members.values());
                final Session session = enter(room, uid, link);
                out.put("sessionId", session.sessionId);
                out.put("extraInfo", answerExtra(room, extra).toJSONString());
                out.put("config", "{}");
                final JSONArray participants = new JSONArray();
                for (Session other : others) {
                    JSONObject p = new JSONObject();
                    p.put("uid", other.uid);
                    p.put("userType", other.userType);
                    JSONArray feeds = new JSONArray();
                    for (Feed feed : room.feeds.values()) {
                        if (feed.announced && feed.uid.equals(other.uid)) {
                            feeds.add(feed.toJson());
                        }
                    }
                    p.put("feeds", feeds);
                    participants.add(p);
                }
                final JSONObject joined = new JSONObject();
                joined.put("uid", uid);
                joined.put("userType", 0);
                joined.put("extraInfo", answerExtra(room, extra).toJSONString());
                after.add(() -> {
                    JSONObject list = new JSONObject();
                    list.put("participants", participants);
                    session.link.push(push("participants", list));
                    for (Session other : others) {
                        other.link.push(push("newParticipant", joined));
                    }
                });
                return null;
            }
            case "leaveRoom": {
                Session session = sessions.get(body.getString("sessionId"));
                if (session == null) {
                    return "session not found";
                }
                after.add(() -> leave(session, 0));
                return null;
            }
            case "heartbeat":
                // A heartbeat only checks that the session exists. This stub never ends a session
                // for missed heartbeats; a session ends only through leaveRoom, a rejoin with the
                // same uid, or a closed link.
                return sessions.containsKey(body.getString("sessionId")) ? null : "session not found";
            case "publish": {
                Session session = sessions.get(body.getString("sessionId"));
                Room room = session == null ? null : rooms.get(session.roomId);
                if (room == null) {
                    return "not in a room";
                }
                Feed feed = new Feed();
                feed.feedId = hex(8);
                feed.uid = session.uid;
                feed.userType = session.userType;
                feed.mediaSource = body.getString("mediaSource");
                feed.tag = body.getString("StreamTag");
                room.feeds.put(feed.feedId, feed);
                out.put("streamId", feed.feedId);
                out.put("mediaSource", feed.mediaSource);
                out.put("tag", feed.tag);
                out.put("iceServers", "[]");
                out.put("config", STREAM_CONFIG);
                return null;
            }
            case "unpublish": {
                Session session = sessions.get(body.getString("sessionId"));
                Room room = session == null ? null : rooms.get(session.roomId);
                String streamId = body.getString("streamId");
                out.put("streamId", streamId);
                if (room == null || !room.feeds.containsKey(streamId)) {
                    return "stream not found";
                }
                Feed feed = room.feeds.get(streamId);
                after.add(() -> unpublish(room, feed));
                return null;
            }
            case "subscribe": {
                Session session = sessions.get(body.getString("sessionId"));
                Room room = session == null ? null : rooms.get(session.roomId);
                String feedId = body.getString("feedId");
                out.put("feedId", feedId);
                Feed feed = room == null ? null : room.feeds.get(feedId);
                if (feed == null || !feed.announced) {
                    return "feed not found";
                }
                Subscription subscription = new Subscription();
                subscription.streamId = hex(8);
                subscription.feedId = feedId;
                subscription.sessionId = session.sessionId;
                room.subscriptions.put(subscription.streamId, subscription);
                out.put("streamId", subscription.streamId);
                out.put("iceServers", "[]");
                out.put("config", STREAM_CONFIG);
                final String offer = sdp(feed.offer, "a=sendonly");
                after.add(() -> {
                    JSONObject p2p = new JSONObject();
                    p2p.put("streamId", subscription.streamId);
                    p2p.put("type", "offer");
                    p2p.put("sdp", offer);
                    p2p.put("sessionId", session.sessionId);
                    session.link.push(push("p2pNotify", p2p));
                });
                return null;
            }
            case "unsubscribe": {
                Session session = sessions.get(body.getString("sessionId"));
                Room room = session == null ? null : rooms.get(session.roomId);
                String streamId = body.getString("streamId");
                out.put("streamId", streamId);
                Subscription subscription = room == null ? null : room.subscriptions.remove(streamId);
                if (subscription == null) {
                    return "stream not found";
                }
                after.add(() -> notifySubscriber(room, subscription, session, "cancelSubscriber"));
                return null;
            }
            case "p2p": {
                Session session = sessions.get(body.getString("sessionId"));
                Room room = session == null ? null : rooms.get(session.roomId);
                String streamId = body.getString("streamId");
                out.put("streamId", streamId);
                if (room == null) {
                    return "not in a room";
                }
                String type = body.getString("type");
                Feed feed = room.feeds.get(streamId);
                Subscription subscription = room.subscriptions.get(streamId);
                if (feed == null && subscription == null) {
                    return "stream not found";
                }
                if ("offer".equals(type) && feed != null) {
                    feed.offer = body.getString("sdp");
                    final String answer = sdp(feed.offer, "a=recvonly");
                    after.add(() -> {
                        JSONObject p2p = new JSONObject();
                        p2p.put("streamId", streamId);
                        p2p.put("type", "answer");
                        p2p.put("sdp", answer);
                        p2p.put("sessionId", session.sessionId);
                        session.link.push(push("p2pNotify", p2p));
                        if (!feed.announced) {
                            feed.announced = true;
                            JSONObject published = new JSONObject();
                            published.put("feed", feed.toJson());
                            for (Session member : room.members.values()) {
                                if (member != session) {
                                    member.link.push(push("newPublisher", published));
                                }
                            }
                        }
                    });
                } else if ("answer".equals(type) && subscription != null) {
                    after.add(() -> notifySubscriber(room, subscription, session, "newSubscriber"));
                }
                return null;
            }
            case "invite": {
                Session session = sessions.get(body.getString("sessionId"));
                Room room = session == null ? null : rooms.get(session.roomId);
                out.put("inviteTaskId", body.getString("inviteTaskId"));
                if (room == null) {
                    return "not in a room";
                }
                Link invitee = linkOf(body.getString("inviteeUid"));
                if (invitee == null) {
                    return "invitee is offline";
                }
                JSONObject notify = new JSONObject();
                notify.put("roomId", room.roomId);
                notify.put("inviterUid", session.uid);
                JSONObject extra = body.getJSONObject("extraInfo");
                notify.put("extraInfo", extra == null ? null : extra.toJSONString());
                notify.put("rtoken", room.rtoken);
                after.add(() -> invitee.push(push("inviteNotify", notify)));
                return null;
            }
            case "replyOfInvite": {
                out.put("inviteTaskId", body.getString("inviteTaskId"));
                Link inviter = linkOf(body.getString("inviterUid"));
                if (inviter == null) {
                    return "inviter is offline";
                }
                JSONObject notify = new JSONObject();
                notify.put("inviteTaskId", body.getString("inviteTaskId"));
                notify.put("reply", body.getIntValue("reply"));
                notify.put("invitee", body.getString("uid"));
                notify.put("roomId", body.getString("roomId"));
                notify.put("audioEnable", body.getBooleanValue("audioEnable"));
                notify.put("videoEnable", body.getBooleanValue("videoEnable"));
                after.add(() -> inviter.push(push("replyOfInviteNotify", notify)));
                return null;
            }
            case "sendMessage": {
                Session session = sessions.get(body.getString("sessionId"));
                Room room = session == null ? null : rooms.get(session.roomId);
                if (room == null) {
                    return "not in a room";
                }
                JSONArray users = body.getJSONArray("users");
                JSONObject message = new JSONObject();
                message.put("uid", session.uid);
                message.put("msg", body.getString("msg"));
                message.put("msgId", body.getString("msgId"));
                after.add(() -> {
                    for (Session member : room.members.values()) {
                        if (member != session && (users == null || users.isEmpty() || users.contains(member.uid))) {
                            member.link.push(push("msgNotify", message));
                        }
                    }
                });
                return null;
            }
            case "eventReport":
            case "qualityStatistic":
            case "timeStatistic":
                out.put("streamId", body.getString("streamId"));
                return null;
            case "custom":
                out.put("opcode", body.getIntValue("opcode"));
                return "unsupported opcode " + body.getIntValue("opcode");
            case "roomCode": {
                Room room = rooms.get(body.getString("roomId"));
                if (room == null) {
                    return "room not found";
                }
                String code = digits(6);
                roomCodes.put(code, room.roomId);
                out.put("roomCode", code);
                // The reply states a 600-second expiry, but this stub never expires the code on a
                // timer.
                out.put("expired", 600);
                return null;
            }
            case "roomInfo": {
                String roomId = roomCodes.get(body.getString("roomCode"));
                Room room = roomId == null ? null : rooms.get(roomId);
                if (room == null) {
                    return "room code not found";
                }
                out.put("roomId", room.roomId);
                out.put("rtoken", room.rtoken);
                return null;
            }
            case "deviceRegister": {
                String uid = body.getString("uid");
                if (isEmpty(uid)) {
                    return "uid is required";
                }
                String token = hex(16);
                deviceTokens.put(uid, token);
                linkUids.put(uid, String.valueOf(System.identityHashCode(link)));
                out.put("token", token);
                // The interval is only advice here: a device is never dropped for missed
                // deviceHeartbeat calls, only when its link closes.
                out.put("heartbeatInterval", 30);
                return null;
            }
            case "deviceHeartbeat": {
                String token = deviceTokens.get(body.getString("uid"));
                return token != null && token.equals(body.getString("token")) ? null : "device not registered";
            }
            case "onlineDevices":
                out.put("devices", new ArrayList<>(deviceTokens.keySet()));
                return null;
            default:
                return "unknown op " + op;
        }
    }

    private Session enter(Room room, String uid, Link link) {
        Session old = room.members.get(uid);
        if (old != null) {
            sessions.remove(old.sessionId);
        }
        Session session = new Session(hex(12), uid, room.roomId, link);
        room.members.put(uid, session);
        sessions.put(session.sessionId, session);
        return session;
    }

    /** The create/join reply's extraInfo: the room's codecs and, when offered, the E2EE choice. */
    private static JSONObject answerExtra(Room room, JSONObject offer) {
        JSONObject extra = new JSONObject();
        if (room.codecs != null) {
            extra.put("vCodecAnswer", room.codecs);
        }
        JSONObject e2ee = offer == null ? null : offer.getJSONObject("e2eeOffer");
        JSONArray algorithms = e2ee == null ? null : e2ee.getJSONArray("algorithms");
        if (algorithms != null && !algorithms.isEmpty()) {
            extra.put("e2eeAnswer", algorithms.getString(0));
        }
        return extra;
    }

    private void notifySubscriber(Room room, Subscription subscription, Session subscriber, String op) {
        Feed feed = room.feeds.get(subscription.feedId);
        Session publisher = feed == null ? null : room.members.get(feed.uid);
        if (publisher != null) {
            JSONObject notify = new JSONObject();
            notify.put("uid", subscriber.uid);
            notify.put("userType", subscriber.userType);
            notify.put("feed", feed.toJson());
            publisher.link.push(push(op, notify));
        }
    }

    private void unpublish(Room room, Feed feed) {
        room.feeds.remove(feed.feedId);
        room.subscriptions.values().removeIf(s -> s.feedId.equals(feed.feedId));
        if (feed.announced) {
            JSONObject notify = new JSONObject();
            notify.put("feed", feed.toJson());
            for (Session member : room.members.values()) {
                if (!member.uid.equals(feed.uid)) {
                    member.link.push(push("cancelPublisher", notify));
                }
            }
        }
    }

    private void leave(Session session, int exitType) {
        sessions.remove(session.sessionId);
        Room room = rooms.get(session.roomId);
        if (room == null || room.members.get(session.uid) != session) {
            return;
        }
        room.members.remove(session.uid);
        room.subscriptions.values().removeIf(s -> s.sessionId.equals(session.sessionId));
        for (Feed feed : new ArrayList<>(room.feeds.values())) {
            if (feed.uid.equals(session.uid)) {
                unpublish(room, feed);
            }
        }
        JSONObject notify = new JSONObject();
        notify.put("uid", session.uid);
        notify.put("exitType", exitType);
        notify.put("userType", session.userType);
        for (Session member : room.members.values()) {
            member.link.push(push("participantLeave", notify));
        }
        if (room.members.isEmpty()) {
            rooms.remove(room.roomId);
            roomCodes.values().remove(room.roomId);
        }
    }

    /** A dropped connection leaves every room it was in (exit type 1: connection lost). */
    private void dropLink(Link link) {
        links.remove(link);
        for (Session session : new ArrayList<>(sessions.values())) {
            if (session.link == link) {
                leave(session, 1);
            }
        }
        String key = String.valueOf(System.identityHashCode(link));
        for (Iterator<Map.Entry<String, String>> it = linkUids.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue().equals(key)) {
                deviceTokens.remove(entry.getKey());
                it.remove();
            }
        }
    }

    /** The open connection of a user: in a room, or registered as a device. */
    private Link linkOf(String uid) {
        if (uid == null) {
            return null;
        }
        for (Session session : sessions.values()) {
            if (uid.equals(session.uid) && session.link.open) {
                return session.link;
            }
        }
        String key = linkUids.get(uid);
        for (Link link : links) {
            if (link.open && String.valueOf(System.identityHashCode(link)).equals(key)) {
                return link;
            }
        }
        return null;
    }

    private static JSONObject push(String op, JSONObject body) {
        JSONObject message = new JSONObject();
        message.put("op", op);
        message.put("body", body);
        return message;
    }

    /** The peer's side of an SDP: the same media sections and codecs, with the given direction. */
    private String sdp(String remote, String direction) {
        // The copy keeps every other line of the client's offer, including its ICE candidates,
        // credentials and fingerprint, where a media server would answer with its own. With no
        // stored offer, the result is only the four minimal session lines.
        StringBuilder out = new StringBuilder();
        for (String line : remote == null ? new String[0] : remote.split("\r\n")) {
            if (line.startsWith("o=")) {
                line = "o=- " + digits(10) + " 2 IN IP4 127.0.0.1";
            } else if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly")) {
                line = direction;
            }
            out.append(line).append("\r\n");
        }
        if (out.length() == 0) {
            out.append("v=0\r\no=- ").append(digits(10)).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        }
        return out.toString();
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        sb.append(1 + random.nextInt(9));
        while (sb.length() < n) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
