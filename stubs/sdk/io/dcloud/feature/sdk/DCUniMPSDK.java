// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// releases a packaged mini-program (.wgt, a zip) into files/apps/<appId>/www/ and reads its
// version from the manifest.json there. The mini-program runtime (a renderer of its own) is not
// on this host: openUniMP checks the app is released, then reports that it can't run it.
package io.dcloud.feature.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.dcloud.common.util.ZipUtils;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DCUniMPSDK {
  public interface ICallBack {
    void onCallBack(int code, Object info);
  }

  public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
  }

  private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
  private final Handler main = new Handler(Looper.getMainLooper());
  private IOnUniMPEventCallBack eventCallBack;

  public static DCUniMPSDK getInstance() {
    return INSTANCE;
  }

  public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
    this.eventCallBack = callBack;
  }

  private static File appDir(String appId) {
    return new File(new File(context().getFilesDir(), "apps"), appId);
  }

  private static File wwwDir(String appId) {
    return new File(appDir(appId), "www");
  }

  public boolean isExistsApp(String appId) {
    return new File(wwwDir(appId), "manifest.json").isFile();
  }

  /** The "version" object of the app's manifest.json (with "name" and "code"), or null. */
  public JSONObject getAppVersionInfo(String appId) {
    File manifest = new File(wwwDir(appId), "manifest.json");
    if (!manifest.isFile()) {
      return null;
    }
    try {
      String text = new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8);
      return new JSONObject(text).optJSONObject("version");
    } catch (IOException | JSONException e) {
      return null;
    }
  }

  /** Unpacks the package on a background thread; code 1 means released, -1 failed. */
  public void releaseWgtToRunPath(final String appId, final UniMPReleaseConfiguration config, final ICallBack callBack) {
    new Thread(() -> {
      int code;
      Object info;
      try {
        File wgt = new File(config.wgtPath);
        if (!wgt.isFile()) {
          throw new IOException("package not found: " + config.wgtPath);
        }
        ZipUtils.upZipFile(wgt, wwwDir(appId).getPath());
        code = 1;
        info = "released " + appId;
      } catch (IOException e) {
        code = -1;
        info = e.getMessage();
      }
      final int c = code;
      final Object i = info;
      if (callBack != null) {
        main.post(() -> callBack.onCallBack(c, i));
      }
    }, "unimp-release").start();
  }

  public void openUniMP(Context context, String appId) throws Exception {
    openUniMP(context, appId, null);
  }

  public void openUniMP(Context context, String appId, UniMPOpenConfiguration config) throws Exception {
    if (!isExistsApp(appId)) {
      throw new IllegalStateException("mini-program " + appId + " is not released");
    }
    throw new UnsupportedOperationException("no mini-program runtime on this host");
  }

  @SuppressLint("PrivateApi")
  private static Context context() {
    try {
      Context c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      if (c != null) {
        return c;
      }
    } catch (ReflectiveOperationException ignored) {
    }
    throw new IllegalStateException("DCUniMPSDK: no application context");
  }
}
