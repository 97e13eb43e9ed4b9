/*
 * Holds one MediaPlayer and one MediaRecorder for playing and recording a voice clip at fileName,
 * and keeps the last recording's length in whole seconds. setFileName must be called before
 * startPlay or startRecord, and stopRecord relies on the startTime set by startRecord. Both media
 * objects are created with the instance and released only in finalize.
 */
package com.zenmerix.doctor.models;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.zenmerix.basemodule.utils.XLLog;

public class Audio {
    private AnimationDrawable animationDrawable;
    private MediaPlayer player = new MediaPlayer();
    private MediaRecorder recorder = new MediaRecorder();
    private String fileName;
    private String msgId;
    private int duration;
    private long startTime;

    public Audio() {
        // Resetting on completion returns the player to its idle state, which the next startPlay
        // needs before setDataSource can succeed again.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.reset();
            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        player.release();
        recorder.release();
    }

    public AnimationDrawable getAnimationDrawable() {
        return animationDrawable;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMsgId() {
        return msgId;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public MediaRecorder getRecorder() {
        return recorder;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAnimationDrawable(AnimationDrawable animationDrawable) {
        this.animationDrawable = animationDrawable;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    //播放录音
    public void startPlay() {
        try {
            // Failures are only printed and the player is reset to idle; the caller is not told.
            player.setDataSource(fileName);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            player.reset();
        }
    }

    //开始录音
    public void startRecord() {
        try {
            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(fileName);
            recorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        recorder.start();
        // Taken just after start, so the duration measures from when recording actually began.
        startTime = System.currentTimeMillis();
        XLLog.d("sound---Start:", startTime + "");
    }

    public void stopRecord() {
        XLLog.d("sound---End1:", System.currentTimeMillis() + "");
        try {
            recorder.stop();
            XLLog.d("sound---End1:", System.currentTimeMillis() + "");
            // 录音时长按秒向上取整
            duration = (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000d);
            // Reset returns the recorder to its initial state, so the next startRecord can
            // configure it again.
            recorder.reset();
            XLLog.d("sound---End2:", System.currentTimeMillis() + "");
            XLLog.d("sound---Time:", (System.currentTimeMillis() - startTime) + "");
            XLLog.d("sound---Time/1000", duration + "");
        } catch (Exception e) {
            XLLog.d("sound---End3:", e.getMessage() + "");
            e.printStackTrace();
            // Even when stop throws, the duration is still computed from startTime and the
            // recorder is reset.
            duration = (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000d);
            if (null != recorder)
                recorder.reset();
        }
    }
}
