/*
 * Stand-in for AliyunShowMoreValue of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. The values the more-settings view starts from.
 */
package com.aliyun.player.alivcplayerexpand.view.more;

import com.aliyun.player.IPlayer;

public class AliyunShowMoreValue {
    private float speed;
    private int volume;
    private IPlayer.ScaleMode scaleMode;
    private boolean loop;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }
}
