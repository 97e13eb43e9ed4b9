// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served by the registry; a push
// service): a push message as it arrives in an intent, with its extra key-value pairs.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
  private static final long serialVersionUID = 1L;
  private Map<String, String> extra = new HashMap<>();

  public Map<String, String> getExtra() {
    return extra;
  }
}
