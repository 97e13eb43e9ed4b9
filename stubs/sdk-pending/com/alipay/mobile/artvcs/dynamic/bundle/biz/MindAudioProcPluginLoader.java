/*
 * Stand-in for MindAudioProcPluginLoader (com.alipay.mobile.artvcs.dynamic.bundle.biz): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.artvcs.dynamic.bundle.biz;
import android.content.res.AssetManager;
import java.io.File;
import com.alipay.mobile.artvcs.dynamic.api.MindAudioProcPluginProtocol;
import com.alipay.mobile.artvcs.dynamic.api.MindalgoEventListener;

public class MindAudioProcPluginLoader {
    public boolean isFeatureAvaliable() { return false; }
    public Object loadPlugin(MindalgoEventListener p0, AssetManager p1, File p2, PluginListener p3) { return null; }
    public Object requireBundle(PluginListener p0) { return null; }
    public interface PluginListener {
        void onLoadFail(final String s);
        void onLoadPluginSuccess(MindAudioProcPluginProtocol mindAudioProcPlugin);
        void onBundleSuccess(final String s);
    }
}
