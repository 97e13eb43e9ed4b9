/*
 * Stand-in for AliyunScreenMode of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. Small or full screen.
 */
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode { Small, Full }
