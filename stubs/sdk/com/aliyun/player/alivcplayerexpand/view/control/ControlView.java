/*
 * Stand-in for ControlView of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. Only its more-button listener.
 */
package com.aliyun.player.alivcplayerexpand.view.control;

public class ControlView {
    public interface OnShowMoreClickListener {
        void showMore();
    }
}
