/*
 * Stand-in for Theme of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. The control colours.
 */
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme { Blue, Green, Orange, Red }
