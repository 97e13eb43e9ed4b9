/*
 * Holds device facts in static fields. Brand flags and the SDK level are filled when the class
 * loads; screen size and density are filled only when init is called with a context. px2dip and
 * dip2px read the stored density, so init must run before either. Until then density is 0 and
 * neither method gives a usable size. The nested UUIDUtil produces random UUID strings without
 * hyphens.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.UUID;

public class DeviceUtil {

    /**
     * Scale factor relative to 160 dpi: 480 dpi gives 3.0.
     */
    public static float density;
    //手机屏幕的宽（像素级）
    public static float ScreenWidthInPixels;
    //手机屏幕的高（像素级）
    public static float ScreenHeightPixels;
    //手机屏幕的宽（dip级）
    public static float ScreenWidthInDip;
    //手机屏幕的高（dip级）
    public static float ScreenHeightDip;

    //按品牌判断的厂商
    public static boolean isXiaome, isSamSung, isHuaWei;
    public static int SDKINT;

    static {
        // At most one flag is set. Samsung matches any brand containing the word, while Xiaomi and
        // Huawei need an exact lowercase match.
        String brand = Build.BRAND;
        if (brand != null) {
            brand = brand.toLowerCase();
            if (Build.BRAND.toLowerCase().equals("samsung") || brand.indexOf("samsung") != -1) {
                isSamSung = true;
            } else if (Build.BRAND.toLowerCase().equals("xiaomi")) {
                isXiaome = true;
            } else if (Build.BRAND.toLowerCase().equals("huawei")) {
                isHuaWei = true;
            }
        }
        SDKINT = Build.VERSION.SDK_INT;
    }

    public static void init(Context ctx) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        density = dm.densityDpi / 160f;
        ScreenWidthInPixels = dm.widthPixels;
        ScreenHeightPixels = dm.heightPixels;
        // Stored as floats, but px2dip has already rounded them to whole dips.
        ScreenWidthInDip = px2dip(ScreenWidthInPixels);
        ScreenHeightDip = px2dip(ScreenHeightPixels);
    }


    public static int px2dip(float pxValue) {
        // Adding 0.5 before truncation rounds to the nearest whole value for positive input: 100
        // px at density 3.0 is 33.33, plus 0.5 is 33.83, giving 33.
        return (int) (pxValue / density + 0.5f);
    }

    public static int dip2px(float dipValue) {
        // Same rounding: 10.5 dip at density 1.5 is 15.75, plus 0.5 is 16.25, giving 16.
        return (int) (dipValue * density + 0.5f);
    }

    //生成UUID工具类
    public static class UUIDUtil {
        public static String getUUID() {
            // The canonical form is 36 characters with hyphens at indexes 8, 13, 18 and 23. The
            // loops copy every other character, giving 32 hex characters.
            String s = UUID.randomUUID().toString();
            //去掉“-”符号
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < 8; i++) {
                buffer.append(s.charAt(i));
            }
            for (int i = 9; i < 13; i++) {
                buffer.append(s.charAt(i));
            }
            for (int i = 14; i < 18; i++) {
                buffer.append(s.charAt(i));
            }
            for (int i = 19; i < 23; i++) {
                buffer.append(s.charAt(i));
            }
            for (int i = 24, len = s.length(); i < len; i++) {
                buffer.append(s.charAt(i));
            }
            return buffer.toString();
        }

        /**
         * Prints 100 sample IDs to standard out.
         */
        public static void main(String[] args) {
            for (int i = 0; i < 100; i++) {
                System.out.println(getUUID());
            }
        }

    }
}
