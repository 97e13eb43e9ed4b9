/*
 * Broadcast receiver whose onReceive body is empty, so any broadcast delivered to it is left
 * without action.
 */
package com.zenmerix.doctor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
