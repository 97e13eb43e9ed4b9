/*
 * Every method works on the system NotificationManager and tests the Android version first. Below
 * Android 8 the creators do nothing, and the queries answer for the app as a whole, counting sound
 * and vibration as on and importance as default. A ring change makes a channel under the ring's
 * own id and deletes the old one rather than editing it.
 */
package com.zenmerix.mvp.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.zenmerix.mvp.bean.enumBean.EnumMsgChannel

/**
 * Notification channels (Android 8 and later): making them, asking whether the doctor left them
 * on, and opening their system settings. An empty channel id stands for the app as a whole.
 */
object NotificationChannelUtil {

    @JvmStatic
    fun createNotificationChannel(context: Context, channelId: String, name: String, description: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // High importance, so messages on this channel can show as heads-up alerts.
        val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = description
        channel.enableVibration(true)
        manager(context).createNotificationChannel(channel)
    }

    /**
     * Makes the channel of a ring, with the ring's sound, and drops the channel of the ring used
     * before.
     */
    @JvmStatic
    fun createNotificationChannel(context: Context, msgChannel: EnumMsgChannel, oldChannelId: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = manager(context)
        // Skipped for an empty old id (no earlier ring) and for the id about to be made, which
        // would otherwise be deleted and made again at once.
        if (oldChannelId.isNotEmpty() && oldChannelId != msgChannel.channelId) {
            manager.deleteNotificationChannel(oldChannelId)
        }
        // Each ring gets its own id because the system keeps the sound of a channel that already
        // exists, so only a new id takes the new sound.
        val channel = NotificationChannel(msgChannel.channelId, msgChannel.ringName, NotificationManager.IMPORTANCE_HIGH)
        channel.enableVibration(true)
        channel.setSound(
            msgChannel.resUri,
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        manager.createNotificationChannel(channel)
    }

    @JvmStatic
    fun isChannelOpen(context: Context, channelId: String): Boolean {
        // With the app's notifications off, no channel counts as open, whatever the id.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        // An empty id asks only about the app, and before Android 8 there is nothing finer to
        // check, so the app switch above decides.
        if (channelId.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        // A channel that was never created counts as closed, as does one the doctor set to none.
        val channel = manager(context).getNotificationChannel(channelId) ?: return false
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    @JvmStatic
    fun getImportance(context: Context, channelId: String): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return NotificationManager.IMPORTANCE_DEFAULT
        // A missing channel reports IMPORTANCE_NONE, so callers cannot tell it from one that was
        // turned off.
        val channel = manager(context).getNotificationChannel(channelId) ?: return NotificationManager.IMPORTANCE_NONE
        return channel.importance
    }

    @JvmStatic
    fun isSound(context: Context, channelId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        // Silent when the channel has no sound Uri or does not exist.
        return manager(context).getNotificationChannel(channelId)?.sound != null
    }

    @JvmStatic
    fun isVibration(context: Context, channelId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        return manager(context).getNotificationChannel(channelId)?.shouldVibrate() ?: false
    }

    /**
     * Opens the system page of the channel, or of the app's notifications when no channel is given.
     */
    @JvmStatic
    fun jumpToChannelSetting(context: Context, channelId: String) {
        val intent: Intent
        // From Android 8 the app and channel pages take the package as an extra. Older systems
        // only have the app details page, reached through a package: Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channelId.isEmpty()) {
                intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            } else {
                intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            }
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        // Needed when context is not an Activity, such as the application context; without this
        // flag startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Plays a ring once, so the doctor hears it before picking it.
     */
    @JvmStatic
    fun soundAlert(context: Context, uri: Uri) {
        // getRingtone may return null for a Uri it cannot play, and then nothing sounds.
        RingtoneManager.getRingtone(context, uri)?.play()
    }

    private fun manager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
