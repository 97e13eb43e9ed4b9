package com.alipay.mobile.artvc.engine;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.client.ARTVCView;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.ReportEventMsg;
import com.alipay.mobile.artvc.utilities.Info;

/**
 * 扩展功能
 */
@Info("扩展功能")
public abstract class AlipayRtcEngineEventExtendListener {

    /**
     * 视频尺寸变化时回调
     * @param width 宽度
     * @param height 高度
     * @param view 视图
     * @param feedInfo 流信息
     */
    public void onVideoSizeChangedTo(int width, int height, ARTVCView view, FeedInfo feedInfo){

    }

    /**
     * 本地事件回调
     * @param reportEventMsg 事件信息
     */
    public void onLocalReportEvent(ReportEventMsg reportEventMsg) {

    }

    /**
     * 自定义结果信令回调
     * @param conversationId 会话id
     * @param errcode 错误码
     * @param result 结果
     */
    public void onCustomRawResp(long conversationId, int errcode, JSONObject result) {

    }
}
