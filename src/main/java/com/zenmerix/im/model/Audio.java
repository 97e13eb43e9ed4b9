/*
 * Wraps one MediaPlayer and one MediaRecorder for a voice message, with its file path, message id,
 * an animation and the recorded length. startRecord writes microphone audio to fileName and notes
 * the start time, stopRecord stops recording and derives duration in whole seconds from that time,
 * and startPlay plays fileName. fileName has to be set before recording or playing, and stopRecord
 * relies on startRecord having run first.
 */
package com.zenmerix.im.model;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

public class Audio {
    private int duration;
    private String fileName;
    private String msgId;
    private MediaPlayer player = new MediaPlayer();
    private MediaRecorder recorder = new MediaRecorder();
    private long startTime;
    private AnimationDrawable animationDrawable;

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public Audio() {
        // Resetting on completion returns the player to idle, which the next startPlay needs
        // before setDataSource. The listener is set only on the player created with this object,
        // not on one passed to setPlayer.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                arg0.reset();
            }
        });
    }

    @Override
    public void finalize() throws Throwable{
        super.finalize();
        player.release();
        recorder.release();
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public long getStartTime() {
        return startTime;
    }

    public MediaRecorder getRecorder() {
        return recorder;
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

    public void setAnimationDrawable(AnimationDrawable animationDrawable) {
        this.animationDrawable = animationDrawable;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void startPlay(){
        try {
            // setDataSource needs an idle player. Any failure here is printed, playback does not
            // start and the player is reset to idle.
            player.setDataSource(fileName);
            // prepare is synchronous, so this call blocks until the file is ready to play.
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            player.reset();
        }
    }

    public void startRecord(){
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(fileName);
            recorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        recorder.start();
        // Taken after start, so stopRecord measures from the moment recording began.
        startTime = System.currentTimeMillis();
        Log.d("sound---Start:" ,startTime+"");
    }

    public void stopRecord(){
        Log.d("sound---End1:" ,System.currentTimeMillis()+"");
        try {
            recorder.stop();
            Log.d("sound---End1:" ,System.currentTimeMillis()+"");
            // Elapsed milliseconds rounded up to whole seconds: 2300 ms gives 3, exactly 2000 ms
            // gives 2.
            duration = (int) Math.ceil((double)(System.currentTimeMillis()-startTime)/1000);
            // reset returns the recorder to its initial state so that startRecord can configure it
            // again.
            recorder.reset();
            Log.d("sound---End2:" ,System.currentTimeMillis()+"");
            Log.d("sound---Time:" ,(System.currentTimeMillis()-startTime)+"");
            Log.d("sound---Time/1000" ,duration+"");
        } catch (Exception e) {
            Log.d("sound---End3:" ,e.getMessage()+"");
            e.printStackTrace();
            // When stop throws, the duration is still computed from startTime, so a length is set
            // on either path.
            duration = (int) Math.ceil((double)(System.currentTimeMillis()-startTime)/1000);
            if(recorder != null)
                recorder.reset();
        }
    }
}
