/*
 * Stand-in for BrandUtils of Tencent's TUICallEngine SDK, which the registry does not serve: tells
 * the phone's maker from Build.MANUFACTURER and Build.BRAND.
 */
package com.tencent.qcloud.tuikit.tuicallengine.utils;

import android.os.Build;

import java.util.Locale;

public class BrandUtils {
    private static boolean is(String... names) {
        String manufacturer = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (manufacturer.equals(name) || brand.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }
}
