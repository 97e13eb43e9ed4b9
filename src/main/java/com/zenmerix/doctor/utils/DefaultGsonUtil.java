/*
 * Reads a named member of a Gson JsonObject as a given type and returns the caller's default
 * instead of throwing. Each getter calls get(name) and converts the result. A missing member (get
 * returns null), a JSON null, a value of the wrong kind, an unparseable number string or a null
 * object all end in the catch and yield the default. Because Throwable is caught, errors are
 * swallowed as well.
 */
package com.zenmerix.doctor.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * GSON处理JsonObject的工具
 */
public class DefaultGsonUtil {

    public static double getAsDouble(JsonObject jsonObject, String name,
                                     double defaultValue) {
        try {
            return jsonObject.get(name).getAsDouble();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static float getAsFloat(JsonObject jsonObject, String name,
                                   float defaultValue) {
        try {
            return jsonObject.get(name).getAsFloat();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static int getAsInt(JsonObject jsonObject, String name,
                               int defaultValue) {
        try {
            // A numeric member that is not whole is truncated rather than defaulted, so 3.7 gives
            // 3; a string such as "12" is parsed to 12.
            return jsonObject.get(name).getAsInt();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static JsonArray getAsJsonArray(JsonObject jsonObject, String name,
                                           JsonArray defaultValue) {
        try {
            // A member holding any other kind of element, or JSON null, throws
            // IllegalStateException and yields the default.
            return jsonObject.get(name).getAsJsonArray();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static JsonObject getAsJsonObject(JsonObject jsonObject, String name,
                                             JsonObject defaultValue) {
        try {
            return jsonObject.get(name).getAsJsonObject();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static long getAsLong(JsonObject jsonObject, String name,
                                 long defaultValue) {
        try {
            return jsonObject.get(name).getAsLong();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static String getAsString(JsonObject jsonObject, String name,
                                     String defaultValue) {
        try {
            // Numbers and booleans come back as their text; an object or JSON null falls to the
            // default.
            return jsonObject.get(name).getAsString();
        } catch (Throwable t) {
            return defaultValue;
        }
    }

}
