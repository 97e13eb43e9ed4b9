/*
 * Abstract base for audio callbacks: subclasses say whether captured audio and sound-volume
 * reports are wanted and then receive them. The base registers its sound config with ConfigManager
 * on construction and holds the engine listener and optional Handler passed to
 * setAudioListenerAndHandler. onRemove should be called before the listener is dropped so that,
 * when handlerNeedQuit is set, the Handler's Looper is stopped.
 */
package com.alipay.mobile.artvc.client;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.mobile.artvc.config.AudioSoundConfig;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.engine.AlipayRtcEngineAudioListener;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.AlipayRtcAudioInfo;
import com.alipay.mobile.artvc.params.AlipayRtcAudioSoundInfo;

public abstract class AudioListener {

    private static final String TAG = "AudioListener";

    /**
     * Created per instance and registered in the constructor, so each listener has its own config
     * entry in ConfigManager.
     */
    public AudioSoundConfig audioSoundConfig = new AudioSoundConfig();

    @Nullable
    public Handler audioHandler = null;

    public boolean handlerNeedQuit = false;

    @NonNull
    public AlipayRtcEngineAudioListener alipayRtcEngineAudioListener;

    public abstract boolean getEnableAudioCaptured();

    public abstract boolean getEnableAudioSoundVolume();

    public abstract void onWebRtcAudioCapturered(AlipayRtcAudioInfo audioData);

    public abstract void onSoundVolume(AlipayRtcAudioSoundInfo audioSoundInfo);

    public AudioListener() {
        ConfigManager.getInstance().registerSubConfig(audioSoundConfig);
    }

    /**
     * 注销前关闭线程
     */
    public void onRemove() {
        Log.I(TAG, "AudioListener.onRemove");
        if (handlerNeedQuit) {
            if (audioHandler != null) {
                // Quitting the Looper ends its thread's loop; messages still queued on it are
                // dropped.
                audioHandler.getLooper().quit();
            }
        }
        Log.I(TAG, "AudioListener.onRemove.quit");
    }

    /**
     * 设置外部类的外部监听类和线程handler
     */
    public void setAudioListenerAndHandler(@NonNull AlipayRtcEngineAudioListener alipayRtcEngineAudioListener, @Nullable Handler audioHandler, boolean handlerNeedQuit) {
        this.audioHandler = audioHandler;
        this.handlerNeedQuit = handlerNeedQuit;
        this.alipayRtcEngineAudioListener = alipayRtcEngineAudioListener;
    }

}
