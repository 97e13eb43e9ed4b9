// Stand-in for the JPush SDK (cn.jpush.android.api, not served by the registry; a push service):
// set-up calls of the old version. No push service is reachable here, so init only notes that it
// ran.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
  private static boolean debug;

  public static void setDebugMode(boolean enable) {
    debug = enable;
  }

  public static void init(Context context) {
    if (debug) {
      Log.d("JPushInterface", "init: no push service available");
    }
  }
}
