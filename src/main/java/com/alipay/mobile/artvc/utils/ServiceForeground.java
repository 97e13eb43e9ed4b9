/*
 * Foreground service that posts an ongoing notification built from the starting intent's extras
 * titleStr, textStr and notificationChannelName, then calls startForeground. A null intent, as
 * when the system restarts the service, is replaced with placeholder text meaning running. When
 * the shared context is an Activity, tapping the notification relaunches that activity. The
 * service cannot be bound.
 */
package com.alipay.mobile.artvc.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvccore.O;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ServiceForeground extends Service {

    public static final String TAG = "MrtcServiceForeground";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void createNotificationChannel(Intent intent) {
        Log.I(TAG, "createNotificationChannel");
        String title = intent.getStringExtra("titleStr");
        String text = intent.getStringExtra("textStr");
        Notification.Builder builder = new Notification.Builder(this);
        Context context = ContextUtility.getContext();

        // Only an Activity context gives a class to relaunch; with any other context the
        // notification has no tap action.
        if (context instanceof Activity) {
            Intent myNotiIntent = getIntent(context);
            // Android 12 (SDK 31) and later require an explicit mutability flag on a
            // PendingIntent; earlier versions get none.
            int i = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;
            PushAutoTrackHelper.hookIntentGetActivity(this, 0, myNotiIntent, i);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, myNotiIntent, i);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, myNotiIntent, i);
            builder.setContentIntent(pendingIntent);
        }

        setIcon(builder);
        builder.setContentTitle(title).setContentText(text)
                .setWhen(System.currentTimeMillis());

        // From SDK 26 a notification must name a channel, and the channel created below uses the
        // same CHANNEL_ID, so the two must stay in step.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            // Runs on every start; creating a channel whose id already exists updates it rather
            // than adding another.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, intent.getStringExtra("notificationChannelName"), NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        startForeground(NOTIFICATION_ID, notification);
    }

    private Intent getIntent(Context context) {
        // The launcher-style action and category, with NEW_TASK and RESET_TASK_IF_NEEDED, bring
        // the app's task forward much as a launcher tap would.
        Intent myNotiIntent = new Intent(context, ((Activity) context).getClass());
        myNotiIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        myNotiIntent.setAction(Intent.ACTION_MAIN);
        myNotiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return myNotiIntent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setIcon(Notification.Builder builder) {
        // A missing icon resource is logged rather than thrown, so the service still goes on to
        // build the notification and call startForeground.
        try {
            builder.setSmallIcon(O.drawable.floating_voice);
        } catch (Exception e) {
            Log.E(TAG, "R.drawable.floating_voice not found : ");
            Log.E(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.I(TAG, "前台服务已销毁");
        // Passing true also removes the notification.
        stopForeground(true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        Log.I(TAG, "onStartCommand, intent = " + intent + ", flags = " + flags + ", startId = " + startId);

        if (intent == null) {
            intent = new Intent();

            intent.putExtra("titleStr", "正在运行");
            intent.putExtra("textStr", "正在运行");
            intent.putExtra("notificationChannelName", "正在运行");
        }

        createNotificationChannel(intent);

        // The superclass result decides restart behaviour; for current apps it is START_STICKY,
        // which is why a null intent can arrive.
        return super.onStartCommand(intent, flags, startId);
    }

    private final int NOTIFICATION_ID = 73072711;
    private final String CHANNEL_ID = "73072711";
}
