/*
 * Times network requests for reporting. setApiType records, for each request kind, the moment it
 * is called and a new request id. Later, reportData takes and removes that moment and, when one
 * exists, passes BaseModel.dataReport three durations built from it and from the given times. One
 * shared instance holds both maps, keyed by request kind.
 */
package com.zenmerix.mvp.single;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerix.im.util.UUIDUtil;
import com.zenmerix.mvp.function.base.BaseModel;

import java.util.HashMap;

/**
 * 上传数据时间类
 *
 */
public class ReportDataSingle {

    public static ReportDataSingle instance;
    public HashMap<String, Long> clickTimes;
    public HashMap<String, String> reqIds;
    public BaseModel baseModel;
    /** The request kind set last. */
    public String apiType;

    public ReportDataSingle() {
        clickTimes = new HashMap<>();
        reqIds = new HashMap<>();
    }

    public synchronized static ReportDataSingle getInstance() {
        if (instance == null) {
            instance = new ReportDataSingle();
        }
        return instance;
    }

    public BaseModel getBaseModel() {
        return baseModel;
    }

    /**
     * Removing the entry means each recorded time is reported at most once; a second call for the
     * same kind returns 0.
     */
    public long getClickTime(String apiType) {
        Long clickTime = clickTimes.get(apiType);
        clickTimes.remove(apiType);
        return (clickTime == null ? 0L : clickTime);
    }

    public String getReqId(String apiType) {
        String reqId = reqIds.get(apiType);
        // The id is not removed, unlike the click time, so it stays until setApiType replaces it.
        return TextUtils.isEmpty(reqId) ? "" : reqId;
    }

    /**
     * 上传时间点
     */
    public void reportData(Context context, long responseTime, long startTime, long endTime, String apiType) {
        // Built from the first reportData call's context and reused afterwards.
        if (baseModel == null) {
            baseModel = new BaseModel(context);
        }
        long clickTime = getClickTime(apiType);
        if (clickTime > 0) {
            // Example: click 1000, response 1300, start 1100 and end 1500 give 300, 400 and 500.
            baseModel.dataReport(responseTime - clickTime, endTime - startTime, endTime - clickTime, apiType);
        }
    }

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
        long currentTime = System.currentTimeMillis();
        String reqId = UUIDUtil.getUUID();
        // A repeated call for the same kind overwrites the earlier time and id.
        clickTimes.put(apiType, currentTime);
        reqIds.put(apiType, reqId);
    }

}
