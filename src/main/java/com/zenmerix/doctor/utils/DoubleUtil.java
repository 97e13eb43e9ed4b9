/*
 * Does decimal arithmetic on doubles and numeric strings in BigDecimal, rounding half-up, by
 * default to the two places set by scale. Double inputs go through String.valueOf first, so the
 * short decimal text is used instead of the exact binary value: 0.1 + 0.2 becomes 0.3, not
 * 0.30000000000000004. Most methods return a double again; the BigDecimal and String variants keep
 * the rounded scale. Only parseDouble turns empty text into 0; the String arithmetic methods throw
 * NumberFormatException on empty or non-numeric text.
 */
package com.zenmerix.doctor.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class DoubleUtil {

    /**
     * 默认保留两位小数
     */
    public static final int scale = 2;

    public static double parseDouble(String s) {
        if (TextUtils.isEmpty(s))
            return 0d;
        // Non-empty text that is not a number still throws NumberFormatException.
        return Double.parseDouble(s);
    }

    /**
     * a+b
     */
    public static double add(double a, double b) {
        BigDecimal data_a = new BigDecimal(String.valueOf(a));
        BigDecimal data_b = new BigDecimal(String.valueOf(b));
        // Half-up applies to the decimal text: 1.005 plus 0 gives 1.01.
        return data_a.add(data_b).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * a+b
     */
    public static double add(double a, double b, int scale) {
        BigDecimal data_a = new BigDecimal(String.valueOf(a));
        BigDecimal data_b = new BigDecimal(String.valueOf(b));
        return data_a.add(data_b).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * a+b
     */
    public static double add(String a, String b) {
        BigDecimal data_a = new BigDecimal(a);
        BigDecimal data_b = new BigDecimal(b);
        return data_a.add(data_b).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * a+b
     */
    public static double add(String a, String b, int scale) {
        BigDecimal data_a = new BigDecimal(a);
        BigDecimal data_b = new BigDecimal(b);
        return data_a.add(data_b).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * a+b
     */
    public static String addToString(String a, String b, int scale) {
        BigDecimal data_a = new BigDecimal(a);
        BigDecimal data_b = new BigDecimal(b);
        // Trailing zeros stay in the text: "1.5" plus "2" at scale 2 gives "3.50".
        return data_a.add(data_b).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * a+b+c
     */
    public static double add(double... a) {
        double result = 0;
        for (int i = 0; i < a.length; i++) {
            // The total is rounded after every addition, so small parts can vanish: 0.004 added
            // three times gives 0.0, not 0.01. No arguments gives 0.
            result = new BigDecimal(String.valueOf(result)).add(new BigDecimal(String.valueOf(a[i])))
                    .setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return result;
    }
    /**
     * a+b+c
     */
    public static double add(String... a) {
        double result = 0;
        for (int i = 0; i < a.length; i++) {
            // The running total is converted via String.valueOf, which keeps its short decimal
            // form. The per-step rounding to 2 places still applies.
            result = new BigDecimal(String.valueOf(result)).add(new BigDecimal(a[i]))
                    .setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return result;
    }

    /**
     * a*b
     */
    public static double multiply(double a, double b) {
        return multiply(a, b, scale);
    }

    public static double multiply(double a, double b, int scale) {
        BigDecimal data_a = new BigDecimal(String.valueOf(a));
        BigDecimal data_b = new BigDecimal(String.valueOf(b));
        // Example: 2.5 × 0.333 = 0.8325, rounded to 0.83.
        return data_a.multiply(data_b).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * a*b kept as a BigDecimal, at the given scale and rounding mode (a BigDecimal.ROUND_ value).
     */
    public static BigDecimal multiplyBD(double a, double b, int scale, int roundingMode) {
        BigDecimal data_a = new BigDecimal(String.valueOf(a));
        BigDecimal data_b = new BigDecimal(String.valueOf(b));
        return data_a.multiply(data_b).setScale(scale, roundingMode);
    }

    public static double multiply(String a, String b) {
        return multiply(a, b, scale);
    }

    public static double multiply(String a, String b, int scale) {
        BigDecimal data_a = new BigDecimal(a);
        BigDecimal data_b = new BigDecimal(b);
        return data_a.multiply(data_b).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * a/b
     */
    public static BigDecimal divide(double a, double b, int scale) {
        BigDecimal data_a = new BigDecimal(String.valueOf(a));
        BigDecimal data_b = new BigDecimal(String.valueOf(b));
        // A b of zero throws ArithmeticException, as in each divide overload here.
        return data_a.divide(data_b, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * a/b at the given scale and rounding mode (a BigDecimal.ROUND_ value).
     */
    public static BigDecimal divide(double a, double b, int scale, int roundingMode) {
        BigDecimal data_a = new BigDecimal(String.valueOf(a));
        BigDecimal data_b = new BigDecimal(String.valueOf(b));
        return data_a.divide(data_b, scale, roundingMode);
    }

    public static double divide(double a, double b) {
        BigDecimal data_a = new BigDecimal(String.valueOf(a));
        BigDecimal data_b = new BigDecimal(String.valueOf(b));
        // 1 divided by 3 gives 0.33. The given scale bounds the quotient, so non-terminating
        // results do not throw.
        return data_a.divide(data_b, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double divide(String a, String b) {
        BigDecimal data_a = new BigDecimal(a);
        BigDecimal data_b = new BigDecimal(b);
        return data_a.divide(data_b, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 去掉多余的0和.
     */
    public static String subZeroAndDot(Object s) {
        String param = String.valueOf(s);
        if (param.indexOf(".") > 0) {
            // Runs only when a dot appears after the first character, so whole numbers such as
            // "100" keep their zeros. "12.500" becomes "12.5", and "12.000" becomes "12." and then
            // "12".
            param = param.replaceAll("0+?$", "");
            param = param.replaceAll("[.]$", "");
        }
        return param;
    }


    public static String formatTosepara(double b) {
        // Unlike the other methods, this uses the exact binary value of b. So 1.005, stored
        // slightly below that value, gives "1.00", while add(1.005, 0) gives 1.01. The text always
        // has two decimals: 3 gives "3.00".
        BigDecimal data_b = new BigDecimal(b);
        return data_b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
