/*
 * Reports whether this app's process is listed with an importance other than foreground, and
 * returns false if it is not listed or any exception occurs.
 */
package com.zenmerix.doctor.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class IsBackGroundUtil
 {
	public static boolean isBackground(Context context) {
		try {
			ActivityManager am = (ActivityManager) context
			.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> appProcesses = am
					.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.processName.equals(context.getPackageName())) {
					// Visible or service importance also counts as background here.
					if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
						return true;
					} else {
						return false;
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
}
