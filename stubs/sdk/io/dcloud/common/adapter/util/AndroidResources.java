// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// keeps the application context the other helpers read.
package io.dcloud.common.adapter.util;

import android.content.Context;

public class AndroidResources {
  static Context context;

  public static void initAndroidResources(Context ctx) {
    context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
  }
}
