// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// where the package to release is and its password, if any.
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
  public String wgtPath;
  public String password;
}
