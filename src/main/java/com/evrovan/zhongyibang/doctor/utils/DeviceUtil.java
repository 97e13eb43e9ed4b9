/*
 * Keeps device facts in static fields shared across the process. The static initializer fills the
 * brand flags and SDK level once, when the class loads. init fills screen size and density, and it
 * must be called with a Context before px2dip or dip2px, because both use the scale it stores. The
 * nested helper makes random UUID strings without hyphens.
 */
package com.evrovan.zhongyibang.doctor.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.UUID;

public class DeviceUtil {
	
	public static float ScreenWidthInPixels;
	public static float ScreenHeightPixels;
	
	public static float ScreenWidthInDip;
	public static float ScreenHeightDip;
	
	/**
	 * Density relative to the 160 dpi baseline. It stays 0 until init runs.
	 */
	private static float ScreenScale = 0f;

	public static boolean isSamSung = false;
	public static boolean isXiaome = false;
	public static boolean isHuaWei = false;
	public static int SDKINT = 0;

	public static void init(Context c) {
		DisplayMetrics mDisplayMetrics = new DisplayMetrics(); 
		WindowManager windowManager = (WindowManager)c.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
		// Example: a densityDpi of 480 gives a scale of 3.0, so a 1080-pixel width becomes 360
		// dip.
		ScreenScale = (float)mDisplayMetrics.densityDpi / 160;
		ScreenWidthInPixels = mDisplayMetrics.widthPixels;
		ScreenHeightPixels = mDisplayMetrics.heightPixels;
		
		ScreenWidthInDip = px2dip(ScreenWidthInPixels);
		ScreenHeightDip = px2dip(ScreenHeightPixels);
	}
	
	static {
		String br = Build.BRAND;
		if(br != null){
			br = br.toLowerCase();
			// Samsung matches anywhere in the lowercased brand, while Xiaomi and Huawei need an
			// exact match. The else chain sets at most one flag.
			if("samsung".equals(br) || br.indexOf("samsung") != -1) {
				isSamSung = true;
			}
			else if("xiaomi".equals(br)){
				isXiaome = true;
			}
			else if("huawei".equals(br)) {
				isHuaWei = true;
			}
		}
		SDKINT = Build.VERSION.SDK_INT;
	}
	
	public static int px2dip(float pxVal) {
		// Adding 0.5 before the int cast rounds positive values to the nearest integer: 100 px at
		// scale 3.0 is 33.33, plus 0.5 gives 33.83, stored as 33.
		return (int)(pxVal / ScreenScale + 0.5f);
	}
	
	public static int dip2px(float dipVal) {
		return (int)(dipVal*ScreenScale + 0.5f);
	}
	
	public static class UUIDUtil {
		public static String getUUID() {
			String s = UUID.randomUUID().toString();//去掉“-”符号
			StringBuffer sb = new StringBuffer();
			// Skips positions 8, 13, 18 and 23, where randomUUID places hyphens, leaving 32 hex
			// characters.
			for(int i = 0; i < 8; i ++) 
				sb.append(s.charAt(i));
			for(int i = 9; i < 13; i ++) 
				sb.append(s.charAt(i));
			for(int i = 14; i < 18; i ++) 
				sb.append(s.charAt(i));
			for(int i = 19; i < 23; i ++) 
				sb.append(s.charAt(i));
			for(int i = 24, len = s.length(); i < len; i ++) 
				sb.append(s.charAt(i));
			return sb.toString();
		}
		public static void main(String[] args) {
			for(int i = 0; i < 100; i ++)
				System.out.println(getUUID());;
		}
	}
	
}
