/*
 * Parses JSON object text, given as UTF-8 bytes or as a string, into a JSONObject. Any failure,
 * including a null or malformed input, is printed and returns null.
 */
package com.zenmerix.basemodule.utils;

import org.json.JSONObject;

public class JsonUtil {
    public static JSONObject parse(byte[] buffer) {
        JSONObject ret = null;
        try {
            ret = parse(new String(buffer, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static JSONObject parse(String str) {
        JSONObject ret = null;
        try {
            ret = new JSONObject(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
