// Stand-in for the Umeng update SDK (com.umeng.update, discontinued, not served by the registry):
// the app-update check of the old version. No update service can be reached from here, so the
// check only records its settings.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
  static boolean updateOnlyWifi = true;

  public static void update(Context context) {
    if (UpdateConfig.debug) {
      Log.d("UmengUpdateAgent", "update check skipped: no update service (onlyWifi=" + updateOnlyWifi + ")");
    }
  }

  public static void setUpdateOnlyWifi(boolean onlyWifi) {
    updateOnlyWifi = onlyWifi;
  }
}
