// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// the page a mini-program opens at and the extra data handed to it.
package io.dcloud.feature.unimp.config;

import java.util.HashMap;

public class UniMPOpenConfiguration {
  public String path;
  public final HashMap<String, Object> extraData = new HashMap<>();
}
