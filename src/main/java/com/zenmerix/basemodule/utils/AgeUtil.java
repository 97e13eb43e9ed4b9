/*
 * Converts between one packed integer age and display or input forms, where the thousands part
 * counts months and the remainder counts years. convertAge renders the integer, and toAge and
 * toAgeFromArr build it back from text or from the year and month parts.
 */
package com.zenmerix.basemodule.utils;

import android.text.TextUtils;

public class AgeUtil {
    public static int AGE_SHOW_MONTH = 16;
    /**
     * 千位及以上是月，其余为岁，如 1023 代表 23岁1个月
     */

    public static String convertAge(int age) {
        // For example, 2005 gives r = 5 and m = 2, rendered as "5岁2个月". The value 3000 gives
        // "3个月", 7 gives "7岁", and 0 gives an empty string.
        int r = age % 1000;
        int m = age / 1000;
        if (m > 0) {
            if (r >= 1) {
                return r + "岁" + m + "个月";
            } else {
                return m + "个月";
            }
        } else if (r > 0) {
            return r + "岁";
        }
        return "";
    }

    public static String convertAge(String age) {
        if (TextUtils.isEmpty(age)) {
            return "";
        }
        return convertAge(Integer.parseInt(age));
    }

    /**
     * Returns {years, months}; for example "1023" becomes {23, 1}. Empty input gives {0, 0}. Text
     * that is not numeric throws NumberFormatException.
     */
    public static int[] convertAgeToArr(String age) {
        if (TextUtils.isEmpty(age)) {
            return new int[2];
        }
        int ageInt = Integer.parseInt(age);
        int m = ageInt / 1000;
        int r = ageInt % 1000;
        return new int[]{r, m};
    }

    /**
     * Parses the leading number of the text. For example, "3岁半" becomes 3 + 6000 = 6003, which is
     * three years and six months. "4月" becomes 4000, and "12岁" becomes 12. Text without a number
     * before the marker throws NumberFormatException.
     */
    public static String toAge(String age) {
        if (TextUtils.isEmpty(age)) {
            return "0";
        } else {
            if (age.contains("岁半")) {
                int ageNum = Integer.parseInt(age.split("岁半")[0]) + 6000;
                return String.valueOf(ageNum);
            } else if (age.contains("月")) {
                int month = Integer.parseInt(age.split("个?月")[0]);
                int ageNum = month * 1000;
                return String.valueOf(ageNum);
            } else {
                int year = Integer.parseInt(age.split("岁")[0]);
                return String.valueOf(year);
            }
        }
    }

    /**
     * For example, year 2 and month 5 gives "5002".
     */
    public static String toAgeFromArr(int year, int month){
        return String.valueOf(year + month * 1000);
    }
}
