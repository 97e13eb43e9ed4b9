// Stand-in for the old UDP push SDK's PushManager (com.evrovan.udp.push; only its util classes are
// in the project and no registry serves the rest; a push service): there is no push server here,
// so the service never binds and no client id or message ever arrives. The switches the app sets
// are kept in the SDK's own preferences, as the SDK keeps them.
package com.evrovan.udp.push;

import android.content.Context;
import android.content.SharedPreferences;

public class PushManager {
  private static SharedPreferences settings(Context context) {
    return context.getSharedPreferences(context.getPackageName() + ".push_service_setting", Context.MODE_PRIVATE);
  }

  public static void initialize(Context context, String channel) {
    settings(context).edit().putString("channel", channel).apply();
  }

  public static void active(Context context) {
    settings(context).edit().putBoolean("active", true).apply();
  }

  public static void inActive(Context context) {
    settings(context).edit().putBoolean("active", false).apply();
  }

  public static void setPushServiceEnabled(Context context, boolean enabled) {
    settings(context).edit().putBoolean("service_enabled", enabled).apply();
  }

  public static void setNotificationDisplay(Context context, boolean display) {
    settings(context).edit().putBoolean("notification_display", display).apply();
  }

  public static void setNotificationRing(Context context, boolean ring) {
    settings(context).edit().putBoolean("notification_ring", ring).apply();
  }

  public static void setNotificationVibrate(Context context, boolean vibrate) {
    settings(context).edit().putBoolean("notification_vibrate", vibrate).apply();
  }

  /** Reports a received message as clicked; with no push server there is nobody to tell. */
  public static void clickPayload(Context context, String appId, String messageId) {
  }
}
