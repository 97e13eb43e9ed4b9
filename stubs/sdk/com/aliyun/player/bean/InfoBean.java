/*
 * Stand-in for InfoBean of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. A player information event: its code and value.
 */
package com.aliyun.player.bean;

public class InfoBean {
    private int code;
    private long extraValue;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }
}
