package com.zenmerix.doctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.NetUtil;
import com.zenmerix.mvp.MQTTHelper;

/**
 * Hears the connection change on the home screen: when the network comes back while the doctor
 * is signed in, the MQTT connection is made again.
 */
public class NetworkReceiver extends BroadcastReceiver {

    private final Context context;

    public NetworkReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        boolean available = NetUtil.networkIsAvailable(context);
        Log.d("NetworkReceiver", "network " + (available ? "available" : "lost"));
        if (available && BaseConfigration.LOGIN && MQTTHelper.instance != null) {
            MQTTHelper.instance.startMQTT();
        }
    }
}
