/*
 * Doctor-side helpers shared by the modules: the MD5 used for request keys (vkey) and ids.
 */
package com.zenmerix.basemodule.utils;

public class DoctorUtil {

    /** 32 lower-case hex digits of the MD5 of [text] (UTF-8). */
    public static String getMD5(String text) {
        return Md5Util.getMD5(text);
    }
}
