/*
 * Parses UTF-8 bytes or a string into a JSONObject; any failure, including null input or malformed
 * JSON, prints a stack trace and returns null instead of throwing.
 */
package com.evrovan.zhongyibang.consultim.util;

import org.json.JSONObject;

public class JsonUtil {

    public static JSONObject parse(byte[] data) {
        JSONObject object = null;
        try {
            String str = new String(data, "utf-8");
            object = parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
    
    public static JSONObject parse(String str) {
        JSONObject object = null;
        try {
            object = new JSONObject(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
