package com.alipay.mobile.artvc.statistic.global;
import com.alibaba.fastjson.JSONObject;

public class StatsGlobalReportManager {
    public static boolean isValid(int p0) { return false; }
    public static boolean isInvalid(int p0) { return false; }
    public boolean isReported;
    public static StatsGlobalReportManager getInstance() { return null; }
    public static StatsGlobalReportManager getFirstHistory() { return null; }
    public JSONObject toJSONObject(Object p0) { return null; }
    public static void rmFirstHistory() {}
    public SGRoomReporter roomReporter = new SGRoomReporter();
    public void onJoinOrCreateRoom() {}
}
