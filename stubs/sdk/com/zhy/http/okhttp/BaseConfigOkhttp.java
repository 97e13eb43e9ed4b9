// Stand-in for the app's copy of okhttputils (com.zhy.http, not served by the registry): the
// settings the network layer shares, which the app's BaseConfig extends.
package com.zhy.http.okhttp;

public class BaseConfigOkhttp {
  /** The server's domain (no scheme), e.g. "b43.clinic.example". */
  public static String DOMAIN = "";
  /** Turns on detailed logging of network and call events. */
  public static boolean LOG_SWITCH = false;
}
