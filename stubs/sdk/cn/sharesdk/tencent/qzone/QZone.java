// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// the QZone share target.
package cn.sharesdk.tencent.qzone;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
  public static final String NAME = "QZone";

  public QZone(Context context) {
    super(context);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  protected String clientPackage() {
    return "com.qzone";
  }
}
