/*
 * Stand-in for the mind-algo audio processing plugin (com.alipay.mobile.mindalgo.plugin), whose
 * native audio algorithm is not served by the registry and cannot run here. It takes each mixed
 * audio buffer and leaves the samples as they are.
 */
package com.alipay.mobile.mindalgo.plugin;

import android.content.res.AssetManager;

import com.alipay.mobile.artvcs.dynamic.api.MindAudioProcPluginProtocol;
import com.alipay.mobile.artvcs.dynamic.api.MindalgoEventListener;

import java.io.File;
import java.nio.ByteBuffer;

public class MindAudioProcPlugin implements MindAudioProcPluginProtocol {
    private static final String TAG = "MindAudioProcPlugin";
    private final MindalgoEventListener listener;
    private ByteBuffer buffer;

    public MindAudioProcPlugin(MindalgoEventListener listener, AssetManager assetManager, File cacheDir) {
        this.listener = listener;
        if (listener != null) {
            listener.onInfo(TAG, "created, cache " + cacheDir);
        }
    }

    @Override
    public boolean isEncounterError() {
        return false;
    }

    @Override
    public boolean setByteBuffer(ByteBuffer byteBuffer) {
        buffer = byteBuffer;
        return byteBuffer != null;
    }

    @Override
    public void processAudioData() {
        buffer = null;
    }
}
