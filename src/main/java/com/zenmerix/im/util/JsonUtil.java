/*
 * Parses bytes or a string into a JSONObject, printing the exception and returning null on bad
 * input instead of throwing.
 */
package com.zenmerix.im.util;

import org.json.JSONObject;

public class JsonUtil {

    public static JSONObject parse(byte[] data) {
        JSONObject jsonObject = null;
        try {
            // Bytes are decoded as UTF-8. Null data throws inside this try, so it also yields
            // null.
            jsonObject = parse(new String(data, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONObject parse(String str) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
