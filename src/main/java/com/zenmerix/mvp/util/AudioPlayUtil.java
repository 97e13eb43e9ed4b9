/*
 * Plays one audio file at a time through a single shared MediaPlayer. audioPlay loads a path and
 * prepares it asynchronously, the prepared listener starts playback, and the completion listener
 * resets the player so the next path can be loaded. release frees the player and drops the shared
 * instance, so a later getInstance call builds a new player.
 */
package com.zenmerix.mvp.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayUtil {

    public MediaPlayer mediaPlayer;
    public static AudioPlayUtil instance;
    public boolean mute;

    public AudioPlayUtil() {
        initMediaPlayer();
    }

    public static synchronized AudioPlayUtil getInstance() {
        if (instance == null) instance = new AudioPlayUtil();
        return instance;
    }

    public final void initMediaPlayer() {
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        // Resetting on completion returns the player to the idle state that setDataSource
        // requires.
        mediaPlayer.setOnCompletionListener(MediaPlayer::reset);
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
    }

    /**
     * 音频播放
     * @param path 音频存放地址
     */
    public void audioPlay(String path){
        try{
            // A player nulled by release reaches this check and throws to the caller, since only
            // IO and state errors are caught below.
            if(mediaPlayer == null) throw new IllegalArgumentException("mediaPlayer must be not null");
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Returns at once; playback begins in the prepared listener set in initMediaPlayer.
            mediaPlayer.prepareAsync();
        }
        catch (IOException e){
            e.printStackTrace();
        }
        catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    public boolean getMute() {
        return mute;
    }

    /**
     * 释放资源
     */
    public void release(){
        if(mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            instance = null;
        }
    }

    public void setMute(boolean mute) {
        // Only stores the flag; the player volume is left as it is.
        this.mute = mute;
    }

    /**
     * 设置音量
     */
    public void setVolume(float audioLevel) {
        mediaPlayer.setVolume(audioLevel, audioLevel);
    }

    /**
     * 停止播放
     */
    public void stopPlay(){
        if(mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        }
    }
}
