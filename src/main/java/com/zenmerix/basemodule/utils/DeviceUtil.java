/*
 * Caches screen density and size in static fields and converts between dip and pixels, sets one
 * device brand flag once at class load, and builds UUIDs without hyphens. init must run with a
 * Context before dip2px or px2dip are used. Until then pixelDensity is 0, so dip2px returns 0 and
 * px2dip returns Integer.MAX_VALUE for a positive input.
 */
package com.zenmerix.basemodule.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.UUID;

public class DeviceUtil {
	public static float pixelDensity;
	public static float ScreenWidthInPixels;
	public static float ScreenHeightPixels;
	public static float ScreenWidthInDip;
	public static float ScreenHeightDip;
	public static boolean isXiaome = false;
	public static boolean isHuaWei = false;
	public static boolean isSamSung = false;
	static {
		String manu = Build.BRAND;
		if (manu != null) {
			manu = manu.toLowerCase();
			// Samsung matches anywhere in the lowercased brand, while Xiaomi and Huawei need an
			// exact match, and at most one flag is ever set.
			if ("samsung".equals(manu) || manu.indexOf("samsung") != -1) {
				isSamSung = true;
			} else if ("xiaomi".equals(manu)) {
				isXiaome = true;
			}  else if ("huawei".equals(manu)) {
                isHuaWei = true;
            }
		}
	}
	public static int SDKINT = Build.VERSION.SDK_INT;
	
	//用于将DIP数据转换成像素值，达到不同分辨率的兼容性
	public static int dip2px(float dipValue)
	{		
		// Adds 0.5 before truncating to round to the nearest pixel: 3 dip at density 1.5 gives 4.5
		// + 0.5, which becomes 5.
		return (int) (dipValue * pixelDensity + 0.5f);
	}

	public static void init(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		int densityDpi = dm.densityDpi;
		// 160 dpi is Android's baseline density, so 480 dpi gives a density of 3.0.
		pixelDensity = densityDpi / 160.0f;
		ScreenWidthInPixels = dm.widthPixels;  
		ScreenHeightPixels = dm.heightPixels;
        // Must come after pixelDensity is set above, since px2dip reads it: 1080 px at density 3.0
        // gives 360 dip.
        ScreenWidthInDip = px2dip(ScreenWidthInPixels);
        ScreenHeightDip = px2dip(ScreenHeightPixels);
	}

	//用于将像素值转换成DIP像素
	public static int px2dip(float pxValue)
	{
		return (int) (pxValue / pixelDensity + 0.5f);
	}

    // 去掉连字符的32位uuid
    public static class UUIDUtil {
        public static String getUUID() {
            String uuid = UUID.randomUUID().toString();
            StringBuffer sb = new StringBuffer();
            // Copies the 36-character UUID string and skips the hyphens at indexes 8, 13, 18 and
            // 23, which leaves 32 hex characters.
            for (int i = 0; i < 8; i++) {
                sb.append(uuid.charAt(i));
            }
            for (int i = 9; i < 13; i++) {
                sb.append(uuid.charAt(i));
            }
            for (int i = 14; i < 18; i++) {
                sb.append(uuid.charAt(i));
            }
            for (int i = 19; i < 23; i++) {
                sb.append(uuid.charAt(i));
            }
            for (int i = 24, strLen = uuid.length(); i < strLen; i++) {
                sb.append(uuid.charAt(i));
            }
            return sb.toString();
        }

        /**
         * Prints 100 sample UUIDs to standard output.
         */
        public static void main(String[] args) {
            for (int i = 0; i < 100; i++) {
                System.out.println(getUUID());
            }
        }
    }
}
