/*
 * Stand-in for TipsView of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. Only its listener.
 */
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public class TipsView {
    public interface OnTipClickListener {
        void onContinuePlay();

        void onReplay();

        void onStopPlay();

        void onRetryPlay(int type);

        void onWait();

        void onExit();

        void onRefreshSts();
    }
}
