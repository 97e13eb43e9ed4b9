/*
 * Stand-in for the tips view's ErrorInfo of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. The network states the tips view shows.
 */
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public enum ErrorInfo { Normal, UnConnectInternet, TrafficAlert }
