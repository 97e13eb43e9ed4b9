/*
 * Abstract listener with the same three callbacks as AlipayRtcEngineEventExtendListener: video
 * size change, local report event and custom raw response. Here all three are abstract, so every
 * subclass must implement each one.
 */
package com.alipay.mobile.artvc.manager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.client.ARTVCView;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.ReportEventMsg;

public abstract class ARTVCEventExtendListener {

    public abstract void onVideoSizeChangedTo(int width, int height, ARTVCView view, FeedInfo feedInfo);

    public abstract void onLocalReportEvent(ReportEventMsg reportEventMsg);

    public abstract void onCustomRawResp(long conversationId, int errcode, JSONObject result);

}
