/*
 * Collects microphone level samples into a shared static list at a fixed interval and lets a
 * caller take and clear them. With the default 10 ms per recording call and 200 ms per point,
 * every 20th call stores its level.
 */
package com.alipay.mobile.artvc.statistic;

import com.alipay.mobile.artvc.log.Log;

import java.util.ArrayList;

import org.xwebrtc.audio.WebRtcAudioRecord;

public class AudioStaticsParams {

    private static final String TAG = "AudioStaticsParams";
    private static final ArrayList<Float> micDecibelArray = new ArrayList();
    private static int recordPointDurationMs = 10;
    private static final int pointDurationMs = 200;
    private static int micRecordCnt = 0;

    /**
     * Only the level on the call that reaches the interval is stored; levels from the calls in
     * between are dropped. A muted mic is stored as -1.3.
     */
    public static synchronized void addMicDecibel(boolean isMute, float decibel) {
        ++micRecordCnt;
        decibel = isMute ? -1.3F : decibel;
        // With a duration of 0 or less the product never reaches 200, so nothing is stored; with
        // 200 or more, every call is stored.
        if (micRecordCnt * recordPointDurationMs >= pointDurationMs) {
            micRecordCnt = 0;
            synchronized(micDecibelArray) {
                micDecibelArray.add(decibel);
            }
        }
    }

    /**
     * Drains the list: returns a snapshot and clears it under the same lock, so no sample is lost
     * or returned twice.
     */
    public static ArrayList<Float> getMicDecibelArray() {
        ArrayList ret = null;
        Log.D(TAG, "audioRecord.isMute=" + WebRtcAudioRecord.isMicrophoneMute());
        synchronized(micDecibelArray) {
            ret = new ArrayList(AudioStaticsParams.micDecibelArray);
            micDecibelArray.clear();
            return ret;
        }
    }

    public static void setRecordPointDuration(int duration) {
        recordPointDurationMs = duration;
    }

    public static int getPointDurationMs() {
        return pointDurationMs;
    }
}
