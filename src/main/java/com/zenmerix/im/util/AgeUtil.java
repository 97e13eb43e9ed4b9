/*
 * Ages are packed into one int: years sit in the lower three decimal digits and months are stored
 * as a multiple of 1000 above them. The methods convert between that code, Chinese display strings
 * and a [years, months] array. For example, 6002 means 2 years 6 months, and toAge("2岁半") gives
 * back 6002.
 */
package com.zenmerix.im.util;

import android.text.TextUtils;

public class AgeUtil {

    /**
     * Examples: 6002 gives "2岁6个月", 3000 gives "3个月" and 5 gives "5岁". For -5, months is 0 and
     * years is -5, so the result is "".
     */
    public static String convertAge(int age) {

        int months = age / 1000;
        int years = age % 1000;

        if (months > 0) {
            if (years >= 1) {
                return years + "岁" + months + "个月";
            } else {
                return months + "个月";
            }
        } else {
            if (years >= 0) {
                return years + "岁";
            } else {
                return "";
            }
        }

    }

    /**
     * Same split as convertAge, but it writes "月" without "个" when both parts are present and
     * prints negative years as they are. Non-numeric text makes parseInt throw
     * NumberFormatException.
     */
    public static String convertAgeCopy(String data) {

        if (TextUtils.isEmpty(data)) {
            return "";
        }

        int age = Integer.parseInt(data);

        int months = age / 1000;
        int years = age % 1000;

        if (months > 0) {
            if (years >= 1) {
                return years + "岁" + months + "月";
            } else {
                return months + "个月";
            }
        } else {
            return years + "岁";
        }

    }

    /**
     * 年龄转换为数组，第一位是年，第二位是月
     */
    public static int[] convertAgeToArr(String data) {
        // Empty input yields {0, 0}, the same array as an age of zero.
        if (TextUtils.isEmpty(data)) {
            return new int[2];
        }

        int age = Integer.parseInt(data);
        int months = age / 1000;
        int years = age % 1000;

        return new int[]{years, months};
    }

    /**
     * "岁半" is read as six months. "3个月" and "3月" both split on the regex "个?月" to "3", giving
     * 3000. "5岁" gives 5.
     */
    public static String toAge(String text) {
        if (TextUtils.isEmpty(text)) {
            return "0";
        }

        if (text.contains("岁半")) {
            text = text.split("岁半")[0];
            return String.valueOf(6 * 1000 + Integer.parseInt(text));
        } else if (text.contains("月")) {
            text = text.split("个?月")[0];
            return String.valueOf(1000 * Integer.parseInt(text));
        } else {
            text = text.split("岁")[0];
            return String.valueOf(Integer.parseInt(text));
        }
    }

    /**
     * Example: year 2, month 6 gives "6002".
     */
    public static String toAgeFromArr(int year, int month) {
        return String.valueOf(year + month * 1000);
    }


    public static String convertAge(String data) {

        if (TextUtils.isEmpty(data)) {
            return "";
        }

        int age = Integer.parseInt(data);

        return convertAge(age);
    }

}
