/*
 * The figures of one room session that go to the server in the leave-room report (event 704) and
 * the signalling cost event: who joined which room, and the first time each signalling step was
 * reached. Times are wall-clock milliseconds; INVALID marks a step not reached yet.
 */
package com.alipay.mobile.artvc.statistic.global;

import com.alibaba.fastjson.JSONObject;

public class SGRoomReporter {
    public static final long INVALID = -1L;

    // Who and where; written before the room request goes out.
    public int isPreBuild;
    public String roomUid;
    public boolean isJoin;
    public String bizname;
    public String subbiz;
    public String roomId;
    public boolean isPhoneCall;
    public boolean autoPub;
    public boolean autoSub;
    public long inRoomB = INVALID;

    // The signalling channel.
    public Boolean isOverQuic;
    public Boolean isDegraded;
    public long wssConnTime = INVALID;

    // First time each step was reached in this session.
    public long inRoomE = INVALID;
    public long pubBeginT = INVALID;
    public long pubRecvT = INVALID;
    public long pubSucT = INVALID;
    public long subB = INVALID;
    public long subRecvT = INVALID;
    public long subSucT = INVALID;
    public long offerTime = INVALID;
    public long ansTime = INVALID;
    public long hearBeatB = INVALID;
    public long hearBeatE = INVALID;

    // Messages sent before the room, the first publish and the first subscribe succeeded.
    public int sendMsgBfRoom;
    public int sendMsgBfPub;
    public int sendMsgBfSub;
    // Signalling optimisations in force, as bits: 1 heartbeat delay, 2 candidate cut, 4 event delay.
    public int optimizeHCE;

    /**
     * A reporter for the next session: the room identity and channel figures are kept, the step
     * times and counters start over.
     */
    SGRoomReporter nextSession() {
        SGRoomReporter next = new SGRoomReporter();
        next.isPreBuild = isPreBuild;
        next.roomUid = roomUid;
        next.isJoin = isJoin;
        next.bizname = bizname;
        next.subbiz = subbiz;
        next.roomId = roomId;
        next.autoPub = autoPub;
        next.autoSub = autoSub;
        next.inRoomB = inRoomB;
        next.isOverQuic = isOverQuic;
        next.isDegraded = isDegraded;
        next.wssConnTime = wssConnTime;
        return next;
    }

    /**
     * The room identity of another reporter, written over this one's.
     */
    void takeIdentity(SGRoomReporter from) {
        isPreBuild = from.isPreBuild;
        roomUid = from.roomUid;
        isJoin = from.isJoin;
        bizname = from.bizname;
        subbiz = from.subbiz;
        roomId = from.roomId;
        autoPub = from.autoPub;
        autoSub = from.autoSub;
        inRoomB = from.inRoomB;
    }

    JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        json.put("isPreBuild", isPreBuild);
        json.put("uid", roomUid);
        json.put("isJoin", isJoin ? 1 : 0);
        json.put("bizName", bizname);
        json.put("subBiz", subbiz);
        json.put("roomId", roomId);
        json.put("isPhoneCall", isPhoneCall ? 1 : 0);
        json.put("autoPub", autoPub ? 1 : 0);
        json.put("autoSub", autoSub ? 1 : 0);
        if (isOverQuic != null) {
            json.put("isOverQuic", isOverQuic ? 1 : 0);
        }
        if (isDegraded != null) {
            json.put("isDegraded", isDegraded ? 1 : 0);
        }
        putTime(json, "wssConnTime", wssConnTime);
        putTime(json, "inRoomB", inRoomB);
        putTime(json, "inRoomE", inRoomE);
        putTime(json, "pubBeginT", pubBeginT);
        putTime(json, "pubRecvT", pubRecvT);
        putTime(json, "pubSucT", pubSucT);
        putTime(json, "subB", subB);
        putTime(json, "subRecvT", subRecvT);
        putTime(json, "subSucT", subSucT);
        putTime(json, "offerTime", offerTime);
        putTime(json, "ansTime", ansTime);
        putTime(json, "hearBeatB", hearBeatB);
        putTime(json, "hearBeatE", hearBeatE);
        json.put("sendMsgBfRoom", sendMsgBfRoom);
        json.put("sendMsgBfPub", sendMsgBfPub);
        json.put("sendMsgBfSub", sendMsgBfSub);
        json.put("optimizeHCE", optimizeHCE);
        return json;
    }

    private static void putTime(JSONObject json, String key, long value) {
        if (StatsGlobalReportManager.isValid(value)) {
            json.put(key, value);
        }
    }
}
