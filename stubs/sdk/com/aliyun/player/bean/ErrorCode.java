/*
 * Stand-in for ErrorCode of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. The codes the app reads; the numbers are the stand-in's own.
 */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_LOADING_TIMEOUT(0x20010001),
    ERROR_SERVER_POP_UNKNOWN(0x20020000),
    ERROR_DEMUXER_OPENURL(0x20030000);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
