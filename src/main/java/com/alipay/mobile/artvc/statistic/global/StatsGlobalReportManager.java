/*
 * Process-wide holder of the current room session's report (SGRoomReporter). A session starts at
 * onJoinOrCreateRoom; if the session before it was never reported (the leave found no usable
 * signalling channel), that session is kept in a history, which the client resends once it is in
 * the next room (getFirstHistory / rmFirstHistory).
 */
package com.alipay.mobile.artvc.statistic.global;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedList;

public class StatsGlobalReportManager {
    private static final int MAX_HISTORY = 10;
    private static StatsGlobalReportManager instance;
    private static final LinkedList<StatsGlobalReportManager> history = new LinkedList<>();

    public SGRoomReporter roomReporter = new SGRoomReporter();
    public boolean isReported;
    /** True once a session has started on this holder. */
    private boolean inSession;
    /** The room identity written for the running session, kept for its history entry. */
    private SGRoomReporter sessionIdentity;

    public static boolean isValid(long time) {
        return time > 0;
    }

    public static boolean isInvalid(long time) {
        return !isValid(time);
    }

    public static synchronized StatsGlobalReportManager getInstance() {
        if (instance == null) {
            instance = new StatsGlobalReportManager();
        }
        return instance;
    }

    public static StatsGlobalReportManager getFirstHistory() {
        synchronized (StatsGlobalReportManager.class) {
            return history.isEmpty() ? null : history.getFirst();
        }
    }

    public static void rmFirstHistory() {
        synchronized (StatsGlobalReportManager.class) {
            if (!history.isEmpty()) {
                history.removeFirst();
            }
        }
    }

    /**
     * The report of this session; extra, when given, adds its entries.
     */
    public JSONObject toJSONObject(JSONObject extra) {
        JSONObject json = roomReporter.toJSONObject();
        if (extra != null) {
            json.putAll(extra);
        }
        return json;
    }

    /**
     * Called when a create or join request is about to go out, after the new room's identity and
     * auto flags have been written into roomReporter.
     */
    public void onJoinOrCreateRoom() {
        synchronized (StatsGlobalReportManager.class) {
            SGRoomReporter current = roomReporter;
            // The new room's identity stands in current; the steps start over.
            SGRoomReporter next = current.nextSession();
            if (inSession && !isReported && sessionIdentity != null) {
                StatsGlobalReportManager unreported = new StatsGlobalReportManager();
                unreported.roomReporter = current;
                current.takeIdentity(sessionIdentity);
                history.addLast(unreported);
                while (history.size() > MAX_HISTORY) {
                    history.removeFirst();
                }
            }
            roomReporter = next;
            sessionIdentity = next.nextSession();
            inSession = true;
            isReported = false;
        }
    }
}
