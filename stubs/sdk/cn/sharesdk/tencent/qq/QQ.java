// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// the QQ share target.
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
  public static final String NAME = "QQ";

  public QQ(Context context) {
    super(context);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  protected String clientPackage() {
    return "com.tencent.mobileqq";
  }
}
