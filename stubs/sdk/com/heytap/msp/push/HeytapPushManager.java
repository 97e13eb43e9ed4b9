// Stand-in for the OPPO (HeyTap) push SDK (com.heytap.msp.push, not served by the registry; a push
// service): push works only on the vendor's phones with its push service, which this host is
// not, so isSupportPush is false, no register id is ever given and register reports failure.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
  /** The code register reports when the phone has no push service. */
  public static final int ERROR_SERVICE_NOT_AVAILABLE = -2;

  public static void init(Context context, boolean needLog) {
  }

  public static boolean isSupportPush() {
    return false;
  }

  public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
    if (callback != null) {
      new Handler(Looper.getMainLooper()).post(() ->
          callback.onRegister(ERROR_SERVICE_NOT_AVAILABLE, "push service not available"));
    }
  }

  public static void requestNotificationPermission() {
  }

  public static String getRegisterID() {
    return "";
  }
}
