/*
 * Wraps the push SDK's PushManager so callers can start, pause and configure push, store the
 * client id in shared preferences, and report that id to the server. Each method taking a Context
 * does nothing when it is null. openPushService and closePushService also save the choice under
 * auto_notify, so it survives restarts.
 */
package com.evrovan.zhongyibang.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrovan.udp.push.PushManager;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.zenmerix.doctor.config.BaseConfigration;

/**
 * 初始化Push
 */
public class PushUtil {
    public static void initPushService(Context mContext,String channel){
        // Initialization with the channel comes before activation and enabling.
        if(mContext != null){
            PushManager.initialize(mContext,channel);
            PushManager.active(mContext);
            PushManager.setPushServiceEnabled(mContext, true);
        }
    }

    public static void active(Context mContext){
        if(mContext != null){
            PushManager.active(mContext);
        }
    }

    public static void inActive(Context mContext){
        if (mContext != null){
            PushManager.inActive(mContext);
        }
    }
    public static void openNotificationRing(Context mContext){
        if (mContext != null){
            PushManager.setNotificationRing(mContext,true);
        }
    }

    public static void closeNotificationRing(Context mContext){
        if (mContext != null){
            PushManager.setNotificationRing(mContext, false);
        }
    }

    public static void openNotificationVibrate(Context mContext){
        if(mContext != null){
            PushManager.setNotificationVibrate(mContext,true);
        }
    }

    public static void closeNotificationVibrate(Context mContext){
        if(mContext != null){
            PushManager.setNotificationVibrate(mContext, false);
        }
    }

    public static void savePushServiceClientId(String clientId){
        // Null or empty ids are skipped, so this method never overwrites a stored id with a blank
        // one.
        if (clientId != null && !"".equals(clientId)){
            SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();

            editor.putString("pushserviceclientid",clientId);
            // commit writes synchronously, so the id is stored when this returns.
            editor.commit();
        }
    }

    public static void doClickAction(Context mContext, String payload){
        if(!(mContext == null | "".equals(payload))){

        }
    }

    public static void handlePayloadMsg(Context mContext, String payload){
        if(!(mContext == null | "".equals(payload))){

        }
    }

    public static void openPushService(Context mContext){
        if (mContext != null){
            // Notification display and the service are switched together, and then the flag is
            // saved.
            PushManager.setNotificationDisplay(mContext, true);
            PushManager.setPushServiceEnabled(mContext, true);
            ZhongYiBangApplication.preferences.edit().putBoolean("auto_notify", true).commit();
        }
    }

    public static void closePushService(Context mContext){
        if (mContext != null){
            PushManager.setNotificationDisplay(mContext, false);
            PushManager.setPushServiceEnabled(mContext, false);
            ZhongYiBangApplication.preferences.edit().putBoolean("auto_notify", false).commit();
        }
    }

    public static void notifyClientId(String clientId){
        // Starts an asynchronous request with the current UID and the client id appended as query
        // parameters. Nothing here waits for or reads the result.
        AsyncNetWorkTask asyncNetWorkTask = new AsyncNetWorkTask(null,BaseConfigration.NOTIFYLINK+"&uid="+BaseConfigration.UID+"&push_token="+clientId);
        asyncNetWorkTask.execute();
    }
}
