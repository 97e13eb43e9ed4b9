// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// the layout of an unpacked mini-program: its folder under sCacheFsAppsPath, its www/ folder and
// the manifest.json in it.
package io.dcloud.common.util;

public class BaseInfo {
  public static final String APP_WWW_FS_DIR = "www/";
  public static final String sConfigXML = "manifest.json";
  /** Set by DeviceInfo.initPath; ends with a separator. */
  public static String sCacheFsAppsPath = "";

  /** Reads the host's control settings; this host has none. */
  public static void parseControl() {
  }
}
