// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// the path separator and the folder the mini-programs are unpacked under.
package io.dcloud.common.adapter.util;

import android.content.Context;

import io.dcloud.common.util.BaseInfo;

import java.io.File;

public class DeviceInfo {
  public static final char sSeparatorChar = File.separatorChar;

  /** Points BaseInfo.sCacheFsAppsPath at the app's files/apps/ folder. */
  public static void initPath(Context context) {
    BaseInfo.sCacheFsAppsPath = new File(context.getFilesDir(), "apps").getPath() + File.separator;
  }
}
