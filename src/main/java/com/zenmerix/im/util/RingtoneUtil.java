/*
 * Plays the default ringtone or starts a looping vibration depending on the device ringer mode,
 * and stops it later. The constructor fetches the audio service and the default ringtone; the
 * vibrator is fetched only when ring() first needs it. ring() stores the mode it saw, and stop()
 * switches on that stored mode instead of the current one, so stop() undoes only what the last
 * ring() started, even if the user has changed the mode since. Before any ring(), the stored mode
 * is silent, so stop() does nothing.
 */
package com.zenmerix.im.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;

public class RingtoneUtil {
    public Ringtone ringtone;
    public Vibrator vibrator;
    public AudioManager audioManager;
    public Context context;
    // Ringer mode seen by the last ring(); stop() acts on this one.
    private int ringingMode = AudioManager.RINGER_MODE_SILENT;

    public RingtoneUtil(Context context) {
        this.context = context;
        //获取AudioManager对象
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtone = RingtoneManager.getRingtone(context, uri);
    }


    //开始响铃
    public void ring() {
        if (audioManager == null) {
            return;
        }
        int ringerMode = audioManager.getRingerMode();
        ringingMode = ringerMode;
        //判断是什么模式：AudioManager.RINGER_MODE_VIBRATE(震动)、AudioManager.RINGER_MODE_NORMAL(响铃)、AudioManager.RINGER_MODE_SILENT（静音）
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_VIBRATE://震动
                if (vibrator == null) {
                    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                }
                if (vibrator == null) {
                    return;
                }
                //静音空白片,1000为毫秒
                long[] pattern = {1000, 1000};
                //表示第一个参数的pattern数组中取出来，从下标为0的内容开始播。-1就表示不重复播放
                vibrator.vibrate(pattern, 0);
                break;
            case AudioManager.RINGER_MODE_SILENT://静音
                break;
            case AudioManager.RINGER_MODE_NORMAL://响铃
                // The catch also covers a null ringtone when no default ringtone could be loaded,
                // which would otherwise throw here.
                try {
                    ringtone.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }


    }

    //关闭响铃
    public void stop() {
        if (audioManager == null) {
            return;
        }
        // What gets stopped follows the ringer mode the last ring() saw.
        int ringerMode = ringingMode;
        //判断是什么模式：AudioManager.RINGER_MODE_VIBRATE(震动)、AudioManager.RINGER_MODE_NORMAL(响铃)、AudioManager.RINGER_MODE_SILENT（静音）
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_VIBRATE://震动
                if (vibrator == null) {
                    return;
                }
                vibrator.cancel();
                break;
            case AudioManager.RINGER_MODE_SILENT://静音
                break;
            case AudioManager.RINGER_MODE_NORMAL://响铃
                Log.d("JCEvent Ringtone", "stop: ");
                if (ringtone != null) {
                    ringtone.stop();
                }
                break;
        }
    }
}
