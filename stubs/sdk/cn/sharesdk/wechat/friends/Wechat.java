// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// the Wechat share target.
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
  public static final String NAME = "Wechat";

  public Wechat(Context context) {
    super(context);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  protected String clientPackage() {
    return "com.tencent.mm";
  }
}
