/*
 * Callback interface for extended client events: local report messages, raw custom responses keyed
 * by request id, and video size changes.
 */
package com.alipay.mobile.artvc.client;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.ReportEventMsg;

public interface AlipayRtcClientEventExtendListener {
    void onLocalReportEvent(ReportEventMsg msg);
    void onCustomRawResp(long requestId, int code, JSONObject data);
    void onVideoSizeChangedTo(int width, int height, final ARTVCView selfView, final FeedInfo info);
}
