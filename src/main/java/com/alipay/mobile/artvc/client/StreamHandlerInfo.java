/*
 * Everything the RTC client keeps about one published or subscribed stream: its ids and feed, the
 * peer connection handler and its statistics, the view it renders to, the publish/subscribe
 * config and report data, the connection state, and the unsubscribe listeners waiting for it.
 * condition: 0 none, 1 subscribed reply received, 2 connected, 3 unsubscribe asked.
 */
package com.alipay.mobile.artvc.client;

import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.SubscribeConfig;
import com.alipay.mobile.artvc.report.params.PublishReportInfo;
import com.alipay.mobile.artvc.report.params.SubscribeReportInfo;
import com.alipay.mobile.artvc.statistic.StatisticsManager;

import java.util.ArrayList;

public class StreamHandlerInfo {
    public String sessionId;
    public String streamId;
    public FeedInfo feedInfo;
    public boolean isOfferSdp;
    public PeerConnectionHandler handler;
    public StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> statisticsManager;
    public ARTVCView artvcView;
    public boolean viewIsRendered;

    public PublishConfig publishConfig;
    public PublishReportInfo publishReportInfo;
    public long publishStartTime;
    public UnpublishFinishAutoListener unpublishFinishAutoListener;

    public SubscribeConfig subscribeConfig;
    public SubscribeReportInfo subscribeReportInfo;
    public long subscribeRequestId;
    public long subscribeStartTime;
    public boolean isUnsubscribe;
    public int condition;

    public long answerTime;
    public boolean fstConnected;
    public boolean isConnected;

    private final ArrayList<UnsubscribeFinishListener> unsubscribeFinishListeners = new ArrayList<>();

    public synchronized void addUnsubscribeFinishListener(UnsubscribeFinishListener listener) {
        if (listener != null) {
            unsubscribeFinishListeners.add(listener);
        }
    }

    /**
     * Hands the waiting unsubscribe listeners to the event listener, once, and forgets them.
     */
    public void callAllUnsubscribeFinishListener(AlipayRtcClientEventListener eventListener) {
        ArrayList<UnsubscribeFinishListener> listeners;
        synchronized (this) {
            if (unsubscribeFinishListeners.isEmpty()) {
                return;
            }
            listeners = new ArrayList<>(unsubscribeFinishListeners);
            unsubscribeFinishListeners.clear();
        }
        if (eventListener != null) {
            eventListener.onUnsubscribeWithHandlerEvent(listeners);
        }
    }
}
