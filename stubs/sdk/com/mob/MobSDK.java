// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// the SDK's set-up and the user's consent to its privacy policy, kept in SharedPreferences.
package com.mob;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

public class MobSDK {
  public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
  }

  private static Context context;

  public static void init(Context ctx, String appKey, String appSecret) {
    context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    ShareSDK.initSDK(context);
  }

  /** True while the user has not agreed to the privacy policy. */
  public static boolean isForb() {
    return context == null || !context.getSharedPreferences("mob_sdk", Context.MODE_PRIVATE).getBoolean("policy_granted", false);
  }

  public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
    if (context == null) {
      if (callback != null) {
        callback.onFailure(new IllegalStateException("MobSDK.init was not called"));
      }
      return;
    }
    context.getSharedPreferences("mob_sdk", Context.MODE_PRIVATE).edit().putBoolean("policy_granted", granted).apply();
    if (callback != null) {
      callback.onComplete(null);
    }
  }
}
