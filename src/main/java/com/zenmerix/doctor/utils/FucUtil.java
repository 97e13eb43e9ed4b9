package com.zenmerix.doctor.utils;

/**
 * File name helpers.
 */
public class FucUtil {

    /**
     * The part after the last dot, without it ("a.jpg" gives "jpg"); "" when there is none.
     */
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1);
    }
}
