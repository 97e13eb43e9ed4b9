/*
 * Serializable holder of message metadata: display text, title and icon, a recall flag, playback
 * URL, duration and seek position, and a call id with its success flag and real duration. Every
 * field has a plain getter and setter with no checks, so any value, including null, passes
 * straight through. The code does not fix the units of duration, seekTo or realDuration.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;

public class ClientMetaNew implements Serializable {

    private String  text;
    private String  title;
    private String  icon;
    /**
     * Stored as a String rather than a boolean, so callers must compare its text to decide whether
     * a recall is allowed.
     */
    private String  canRecall;
    private String  playingUrl;
    private int     duration;
    private int     seekTo;
    private String callId;
    private boolean callSuccess;
    /**
     * Kept as a long, unlike the int duration, and set separately from it.
     */
    private long realDuration;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public boolean isCallSuccess() {
        return callSuccess;
    }

    public void setCallSuccess(boolean callSuccess) {
        this.callSuccess = callSuccess;
    }

    public long getRealDuration() {
        return realDuration;
    }

    public void setRealDuration(long realDuration) {
        this.realDuration = realDuration;
    }

    public int getSeekTo() {
        return seekTo;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public void setPlayingUrl(String playingUrl) {
        this.playingUrl = playingUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCanRecall() {
        return canRecall;
    }

    public void setCanRecall(String canRecall) {
        this.canRecall = canRecall;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
