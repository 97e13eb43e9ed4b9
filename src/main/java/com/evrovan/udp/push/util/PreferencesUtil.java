/*
 * Provides static accessors for one SharedPreferences file, named after the app package plus
 * ".push_service_setting" and opened in multi-process mode, which holds push, logging, connection
 * and counter settings. Each setter checks the context, writes one or two keys and commits
 * synchronously. Each getter returns a fixed default when the context is null. Some keys are
 * reached through more than one method: client_id through setClientId and putClientId,
 * next_connext_time through setNextConnectTime and putNextConnectTime, and map_sdk_state through
 * getLbsCollectStatus and getLbsCollectState.
 */
package com.evrovan.udp.push.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferencesUtil {
	/**
	 * The file name is "<packageName>.<name>". The method returns null for a null context or an
	 * empty name. Accessors in this class pass a fixed non-empty name after their own context
	 * check, so they dereference the result without testing it.
	 */
	public static SharedPreferences getPreferences(Context context, String name) {
		return (context != null && !TextUtils.isEmpty(name)) ? 
			context.getSharedPreferences(context.getPackageName() + "." + name, 
				Context.MODE_MULTI_PROCESS |
				Context.MODE_PRIVATE) : null;
	}
	
	/**
	 * Unlike the two-argument form, the caller-supplied parent replaces the package name as the
	 * prefix. For example, "com.x" and "cfg" open "com.x.cfg". Returns null if any argument is
	 * null or empty.
	 */
	public static SharedPreferences getPreferences(Context context, String sharedPreferenceParent, String sharedPreference) {
		return (context != null && !TextUtils.isEmpty(sharedPreferenceParent) && !TextUtils.isEmpty(sharedPreference) ) ? 
			context.getSharedPreferences(sharedPreferenceParent + "." + sharedPreference, 
				Context.MODE_MULTI_PROCESS |
				Context.MODE_PRIVATE) : null;
	}
	
	/**
	 * commit() writes synchronously on the calling thread, and its success result is ignored here
	 * and in the other setters.
	 */
	public static void putLbsCollectStatus(Context context, boolean status) {
		if (context != null) {
			SharedPreferences sp = PreferencesUtil.getPreferences(context,
					"push_service_setting");
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("map_sdk_state", status);
			editor.commit();
		}
	}
	
	public static boolean getLbsCollectStatus(Context context) {
		// The key is the same one getLbsCollectState reads, with the same false default.
		return (context != null) ? PreferencesUtil.getPreferences(context, 
				"push_service_setting").getBoolean("map_sdk_state", false) : false;
	}
	public static String getLbsCollectStatistics(Context context) {
		
		// Returns null for a null context, unlike most getters here, which return a value.
		if(context == null) {
			return null;
		}
		SharedPreferences sp = PreferencesUtil.getPreferences(context, "push_service_setting");
		int collectDataSum = sp.getInt("collect_data_sum", 0);
		int collectCounter = sp.getInt("collect_counter", 0);
		int uploadDataSum = sp.getInt("upload_data_sum", 0);
		int uploadCounter = sp.getInt("upload_counter", 0);
		int exceedCounter = sp.getInt("exceed_counter", 0);
		
		// Five counters are joined with colons in a fixed order, each defaulting to 0, for example
		// "12:3:10:2:0".
		return collectDataSum + ":" + collectCounter + ":" + uploadDataSum + ":" + uploadCounter + ":" + exceedCounter;
	}
	/**
	 * No getter in this class reads push_service_enabled.
	 */
	public static void putPushServiceEnabledStatus(Context context, boolean status) {
		if (context != null) {
			SharedPreferences sp = PreferencesUtil.getPreferences(context,
					"push_service_setting");
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("push_service_enabled", status);
			editor.commit();
		}
	}
	
	//推送显示
	public static void putNotificationDisplayStatus(Context context, boolean status) {
		if (context != null) {
			SharedPreferences sp = PreferencesUtil.getPreferences(context,
					"push_service_setting");
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("noti_display", status);
			editor.commit();
		}
	}
	
	public static boolean getNotificationDisplayStatus(Context context) {
		// An unset key defaults to true, but a null context gives false. The ring and vibrate
		// getters below follow the same rule.
		return (context == null) ? false : PreferencesUtil.getPreferences(context, 
				"push_service_setting").getBoolean("noti_display", true);
	}
	
	//推送铃声
	public static void putNotificationRingStatus(Context context, boolean status) {
		if (context != null) {
			SharedPreferences sp = PreferencesUtil.getPreferences(context,
					"push_service_setting");
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("noti_ring", status);
			editor.commit();
		}
	}
	
	public static boolean getNotificationRingStatus(Context context) {
		return (context == null) ? false : PreferencesUtil.getPreferences(context, 
				"push_service_setting").getBoolean("noti_ring", true);
	}
	
	//推送震动
	public static void putNotificationVibrateStatus(Context context, boolean status) {
		if (context != null) {
			SharedPreferences sp = PreferencesUtil.getPreferences(context,
					"push_service_setting");
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("noti_vibrate", status);
			editor.commit();
		}
	}
	
	public static boolean getNotificationVibrateStatus(Context context) {
		return (context == null) ? false : PreferencesUtil.getPreferences(context, 
				"push_service_setting").getBoolean("noti_vibrate", true);
	}
	
	public static long getErroLogUploadTime(Context mcontext) {
		if(mcontext != null){
			// next_log_time is written by setErroLogUploadTime and also by setErroLogUploadEnable.
			return PreferencesUtil.getPreferences(mcontext, "push_service_setting").getLong("next_log_time", 0);
		}
		else{
			return 0;
		}
	}

	public static void setLastNetType(Context applicationContext,
			String netType) {
		if(applicationContext != null) {
			SharedPreferences setting = PreferencesUtil.getPreferences(applicationContext,
					"push_service_setting");
			// The value is stored as given, including null.
			setting.edit().putString("last_net_type", netType).commit();
		}
	}
	
	public static long getCommLogUploadTime(Context mcontext) {
		if(mcontext != null){
			return PreferencesUtil.getPreferences(mcontext, "push_service_setting").getLong("commlog_upload_next_time", 0);
		}
		else{
			return 0;
		}
	}
	
	public  static boolean getLbsCollectState(Context mcontext) {
		if(mcontext != null){
			return PreferencesUtil.getPreferences(mcontext, "push_service_setting").getBoolean("map_sdk_state", false);
		}
		else{
			return false;
		}
	}

	/**
	 * 
	 * @param applicationContext
	 * @param nextConnectTimeStamp
	 * 设置下一次连接时间
	 */
	public static void setNextConnectTime(Context applicationContext,
			long nextConnectTimeStamp) {
		if(applicationContext != null) {
			SharedPreferences setting = PreferencesUtil.getPreferences(applicationContext,
					"push_service_setting");
			// Writes the same key as putNextConnectTime, so the two setters overwrite each other.
			setting.edit().putLong("next_connext_time", nextConnectTimeStamp).commit();
		}
		
	}

	/**
	 * 
	 * @param applicationContext
	 * @param isConnected
	 * 设置连接状态
	 */
	public static void setIsConnected(Context applicationContext,
			boolean isConnected) {
		if(applicationContext != null) {
			SharedPreferences setting = PreferencesUtil.getPreferences(applicationContext,
					"push_service_setting");
			setting.edit().putBoolean("is_connected", isConnected).commit();
		}
	}

	public static void setClientId(Context applicationContext, String string) {
		if(applicationContext != null) {
			SharedPreferences setting = PreferencesUtil.getPreferences(applicationContext,
					"push_service_setting");
			// Same client_id key as putClientId and getClientId.
			setting.edit().putString("client_id", string).commit();
		}
	}

	public static void setErroLogUploadTime(Context mcontext, long time) {
		if(mcontext != null) {
			SharedPreferences setting = PreferencesUtil.getPreferences(mcontext,
					"push_service_setting");
			setting.edit().putLong("next_log_time", time).commit();
		}
	}
	
	public static void setCommLogUploadTime(Context mcontext, long time) {
		if(mcontext != null) {
			SharedPreferences setting = PreferencesUtil.getPreferences(mcontext,
					"push_service_setting");
			setting.edit().putLong("commlog_upload_next_time", time).commit();
		}
	}
	
	public static boolean getErroLogUploadEnable(Context mcontext) {
		if(mcontext != null){
			// Unlike most flags here, both an unset key and a null context give true.
			return PreferencesUtil.getPreferences(mcontext,
					"push_service_setting").getBoolean("errolog_upload_flag", true);
		}
		else{
			return true;
		}
	}
	
	public static void setErroLogUploadEnable(Context mcontext, boolean isEnable) {
		if(mcontext != null){
			SharedPreferences setting = PreferencesUtil.getPreferences(mcontext,
					"push_service_setting");
			// Both keys go in one commit, so after the flag changes getErroLogUploadTime returns
			// the moment of that change.
			setting.edit().putBoolean("errolog_upload_flag", isEnable).
				putLong("next_log_time", System.currentTimeMillis()).commit();
		}
	}

	public static boolean getCommLogUploadEnable(Context mcontext) {
		if(mcontext != null){
			// Defaults to false, the opposite of the error-log flag.
			return PreferencesUtil.getPreferences(mcontext,
					"push_service_setting").getBoolean("commlog_upload_flag", false);
		}else{
			return false;
		}
	}
	
	public static void setCommLogUploadEnable(Context mcontext, boolean isEnable) {
		if(mcontext != null){
			SharedPreferences setting = PreferencesUtil.getPreferences(mcontext,
					"push_service_setting");
			// The flag and commlog_upload_next_time, reset to the current time, are saved
			// together, mirroring setErroLogUploadEnable.
			setting.edit().putBoolean("commlog_upload_flag", isEnable).
				putLong("commlog_upload_next_time", System.currentTimeMillis()).commit();
		}
	}

	public static boolean getActiveEnable(Context mcontext) {
		if(mcontext != null){
			return PreferencesUtil.getPreferences(mcontext,
					"push_service_setting").getBoolean("active_enable", false);
		}
		else{
			return false;
		}
	}
	
	public static void setActiveEnable(Context context, boolean isEnable) {
		if(context != null){
			SharedPreferences setting = PreferencesUtil.getPreferences(context,
				"push_service_setting");
			setting.edit().putBoolean("active_enable", isEnable).commit();
		}
	}

	public static String getSDKVersion(Context context) {
		if(context != null){
			// Returns "" both when unset and for a null context.
			return PreferencesUtil.getPreferences(context,
					"push_service_setting").getString("sdk_version", "");
		}
		else{
			return "";
		}
	}
	
	public static void setSDKVersion(Context context, String sdkVersion) {
		if(context != null){
			SharedPreferences setting = PreferencesUtil.getPreferences(context,
				"push_service_setting");
			setting.edit().putString("sdk_version", sdkVersion).commit();
		}
	}

	public static void setPriority(Context context, long priority) {
		if(context != null){
			SharedPreferences setting = PreferencesUtil.getPreferences(context,
				"push_service_setting");
			// No getter in this class reads priority.
			setting.edit().putLong("priority", priority).commit();
		}
	}
	
	//clientId
	public static void putClientId(Context context, String clientId) {
		if (context != null) {
			SharedPreferences sp = PreferencesUtil.getPreferences(context, "push_service_setting");
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("client_id", clientId);
			editor.commit();
		}
	}
	
	public static String getClientId(Context context) {
		// An unset id and a null context both give "".
		return (context == null) ? "" : PreferencesUtil.getPreferences(context, 
				"push_service_setting").getString("client_id", "");
	}
	
	//Active time
	public static void putActiveTime(Context context, long t) {
		if (context != null) {
			SharedPreferences sp = PreferencesUtil.getPreferences(context, "push_service_setting");
			SharedPreferences.Editor editor = sp.edit();
			editor.putLong("next_active_time", t);
			editor.commit();
		}
	}
	
	public static long getActiveTime(Context context) {
		// A null context gives -1 while an unset key gives 0, so callers can tell the two cases
		// apart. getInActiveTime uses the same scheme.
		return (context == null) ? (long) -1 : PreferencesUtil.getPreferences(context, 
				"push_service_setting").getLong("next_active_time", 0);
	}
	//inactive time
	public static void putInActiveTime(Context context, long t) {
		if (context != null) {
			SharedPreferences sp = PreferencesUtil.getPreferences(context, "push_service_setting");
			SharedPreferences.Editor editor = sp.edit();
			editor.putLong("next_inactive_time", t);
			editor.commit();
		}
	}
	
	public static long getInActiveTime(Context context) {
		return (context == null) ? (long) -1 : PreferencesUtil.getPreferences(context, 
				"push_service_setting").getLong("next_inactive_time", 0);
	}
	
	//Last connect time
	public static void putLastConnectTime(Context context, long time) {
		if (context != null) {
			SharedPreferences sp = PreferencesUtil.getPreferences(context, "push_service_setting");
			SharedPreferences.Editor editor = sp.edit();
			editor.putLong("last_connect_time", time);
			editor.commit();
		}
	}
	
	public static long getLastConnectTime(Context context) {
		if(context != null){
			// 0 means no connect time has been recorded, or the context was null.
			return PreferencesUtil.getPreferences(context, "push_service_setting").getLong("last_connect_time", 0);
		}
		return 0;
	}
	
	//next connect time
		public static void putNextConnectTime(Context context, long time) {
			if (context != null) {
				SharedPreferences sp = PreferencesUtil.getPreferences(context, "push_service_setting");
				SharedPreferences.Editor editor = sp.edit();
				editor.putLong("next_connext_time", time);
				editor.commit();
			}
		}
		
		public static long getNextConnectTime(Context context) {
			if(context != null){
				// The key name next_connext_time must stay identical to the one used by both
				// setters, or stored times will not be read back.
				return PreferencesUtil.getPreferences(context, "push_service_setting").getLong("next_connext_time", 0);
			}
			return 0;
		}
		
		// wifiConnectNum
		public static void putWifiConnectNum(Context context, int num) {
			if (context != null) {
				SharedPreferences sp = PreferencesUtil.getPreferences(context, "push_service_setting");
				SharedPreferences.Editor editor = sp.edit();
				// Stores the count as given, so callers must read, increment and write it
				// themselves. The mobile counter below works the same way.
				editor.putInt("wifi_nums", num);
				editor.commit();
			}
		}

		public static int getWifiConnectNum(Context context) {
			if(context != null){
				// Defaults to 0 when unset.
				return PreferencesUtil.getPreferences(context, "push_service_setting").getInt("wifi_nums", 0);
			}
			return 0;
		}

		// MobileConnectNum
		public static void putMobileConnectNum(Context context, int num) {
			if (context != null) {
				SharedPreferences sp = PreferencesUtil.getPreferences(context, "push_service_setting");
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("mobile_nums", num);
				editor.commit();
			}
		}

		public static int getMobileConnectNum(Context context) {
			if(context != null){
				// Defaults to 0 when unset or when the context is null.
				return PreferencesUtil.getPreferences(context, "push_service_setting").getInt("mobile_nums", 0);
			}
			return 0;
		}	
}
