/*
 * Stand-in for the mind-algo plugin loader of the ARTVC dynamic bundle
 * (com.alipay.mobile.artvcs.dynamic.bundle.biz), not served by the registry. No dynamic bundle can
 * be downloaded here, so the feature is unavailable and requiring the bundle fails; loading builds
 * the stand-in MindAudioProcPlugin.
 */
package com.alipay.mobile.artvcs.dynamic.bundle.biz;

import android.content.res.AssetManager;

import com.alipay.mobile.artvcs.dynamic.api.MindAudioProcPluginProtocol;
import com.alipay.mobile.artvcs.dynamic.api.MindalgoEventListener;
import com.alipay.mobile.mindalgo.plugin.MindAudioProcPlugin;

import java.io.File;

public class MindAudioProcPluginLoader {
    public interface PluginListener {
        void onBundleSuccess(String s);
        void onLoadPluginSuccess(MindAudioProcPluginProtocol mindAudioProcPlugin);
        void onLoadFail(String s);
    }

    public boolean isFeatureAvaliable() {
        return false;
    }

    public void requireBundle(PluginListener listener) {
        listener.onLoadFail("mind-algo bundle is not available");
    }

    public void loadPlugin(MindalgoEventListener eventListener, AssetManager assetManager, File cacheDir, PluginListener listener) {
        if (assetManager == null || cacheDir == null) {
            listener.onLoadFail("assetManager=" + assetManager + ",cacheDir=" + cacheDir);
            return;
        }
        listener.onLoadPluginSuccess(new MindAudioProcPlugin(eventListener, assetManager, cacheDir));
    }
}
