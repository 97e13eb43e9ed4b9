package com.alipay.mobile.artvc.client;
import com.alipay.mobile.artvc.params.SubscribeConfig;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.report.params.PublishReportInfo;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.params.PublishConfig;

public class StreamHandlerInfo {
    public PublishReportInfo publishReportInfo;
    public long publishStartTime;
    public String sessionId;
    public String streamId;
    public boolean isOfferSdp;
    public PeerConnectionHandler handler;
    public StatisticsManager statisticsManager;
    public FeedInfo feedInfo;
    public PublishConfig publishConfig;
    public String subscribeRequestId;
    public String subscribeReportInfo;
    public boolean isUnsubscribe;
    public int condition;
    public void callAllUnsubscribeFinishListener(AlipayRtcClientEventListener p0) {}
    public long subscribeStartTime;
    public SubscribeConfig subscribeConfig;
    public ARTVCView artvcView;
    public boolean viewIsRendered;
    public long answerTime;
    public UnpublishFinishAutoListener unpublishFinishAutoListener;
    public void addUnsubscribeFinishListener(UnsubscribeFinishListener p0) {}
    public boolean fstConnected;
    public boolean isConnected;
}
