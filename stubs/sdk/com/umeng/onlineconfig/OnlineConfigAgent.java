// Stand-in for the Umeng online-config SDK (com.umeng.onlineconfig, discontinued, not served by the
// registry; the analytics SDK served, 9.8.9, no longer carries MobclickAgent.updateOnlineConfig).
// No online-config service can be reached from here, so a fetch only notes that it was asked for.
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

public class OnlineConfigAgent {
  private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

  public static OnlineConfigAgent getInstance() {
    return INSTANCE;
  }

  public void updateOnlineConfig(Context context) {
    Log.d("OnlineConfigAgent", "online config fetch skipped: no online-config service");
  }
}
