/*
 * Stand-in for SpeedValue of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. The playback speeds.
 */
package com.aliyun.player.alivcplayerexpand.view.more;

public enum SpeedValue {
    One(1.0f), OneQuartern(1.25f), OneHalf(1.5f), Twice(2.0f);

    private final float value;

    SpeedValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
