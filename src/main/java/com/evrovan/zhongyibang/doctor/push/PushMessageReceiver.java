/*
 * Broadcast receiver that only writes one debug log line for each non-null intent it receives,
 * reading neither the action nor any extras.
 */
package com.evrovan.zhongyibang.doctor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null) {
            Log.d("SogouPush", "-----");
        }
    }
}
