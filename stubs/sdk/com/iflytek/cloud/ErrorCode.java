// Stand-in for the iFlyTek speech SDK (com.iflytek.cloud, not served by the registry; its engine is
// a native cloud service): the result codes.
package com.iflytek.cloud;

public class ErrorCode {
  public static final int SUCCESS = 0;
  /** No speech engine runs on this host. */
  public static final int ERROR_ENGINE_NOT_SUPPORTED = 21001;
}
