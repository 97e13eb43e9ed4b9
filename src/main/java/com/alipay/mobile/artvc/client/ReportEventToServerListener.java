/*
 * Callback for reporting events to a server, keyed either by a ReportEventEnum with an upload-now
 * flag or by an int code with text content, plus a content map.
 */
package com.alipay.mobile.artvc.client;
import java.util.HashMap;
import com.alibaba.fastjson.JSONObject;
import java.util.Map;
import com.alipay.mobile.artvc.constants.ReportEventEnum;

public interface ReportEventToServerListener {
    void reportEventToServer(ReportEventEnum reportEvent,boolean eventUploadNow, final Map contentData);
    void reportEventToServer(int reportEvent, String reportContent, final Map contentData);
}
