// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// the entry point that hands out the share platforms by name.
package cn.sharesdk.framework;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
  private static Context context;
  private static final Map<String, Platform> platforms = new HashMap<>();

  public static void initSDK(Context ctx) {
    context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
  }

  /** Null for a name that is none of Wechat, WechatMoments, QQ and QZone. */
  public static synchronized Platform getPlatform(String name) {
    Platform p = platforms.get(name);
    if (p == null) {
      Context ctx = context();
      if (Wechat.NAME.equals(name)) {
        p = new Wechat(ctx);
      } else if (WechatMoments.NAME.equals(name)) {
        p = new WechatMoments(ctx);
      } else if (QQ.NAME.equals(name)) {
        p = new QQ(ctx);
      } else if (QZone.NAME.equals(name)) {
        p = new QZone(ctx);
      } else {
        return null;
      }
      platforms.put(name, p);
    }
    return p;
  }

  @SuppressLint("PrivateApi")
  static Context context() {
    if (context == null) {
      try {
        context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      } catch (ReflectiveOperationException ignored) {
      }
    }
    if (context == null) {
      throw new IllegalStateException("ShareSDK: no application context");
    }
    return context;
  }
}
