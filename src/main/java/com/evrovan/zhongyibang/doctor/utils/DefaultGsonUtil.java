/*
 * Reads typed values from a Gson JsonObject without throwing to the caller. Each getter tries
 * json.get(key) and then the conversion, and on any Throwable returns the default it was given.
 */
package com.evrovan.zhongyibang.doctor.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class DefaultGsonUtil {

	/**
	 * A missing key makes get return null, so the chained call throws. A null json or an object
	 * read as a string also throws, and every one of these cases ends in defaultVal.
	 */
	public static String getAsString(JsonObject json, String key, String defaultVal) {
		try {
			defaultVal = json.get(key).getAsString();
		} catch(Throwable e) {}
		return defaultVal;
	}
	
	public static float getAsFloat(JsonObject json, String key, float defaultVal) {
		try {
			defaultVal = json.get(key).getAsFloat();
		} catch(Throwable e) {}
		return defaultVal;
	}
	
	/**
	 * A string primitive such as "12" parses to 12, while "abc" throws NumberFormatException and
	 * yields defaultVal.
	 */
	public static int getAsInt(JsonObject json, String key, int defaultVal) {
		try {
			defaultVal = json.get(key).getAsInt();
		} catch(Throwable e) {}
		return defaultVal;
	}
	
	public static long getAsLong(JsonObject json, String key, long defaultVal) {
		try {
			defaultVal = json.get(key).getAsLong();
		} catch(Throwable e) {}
		return defaultVal;
	}
	
	public static JsonObject getAsJsonObject(JsonObject json, String key, JsonObject defaultVal) {
		try {
			defaultVal = json.get(key).getAsJsonObject();
		} catch(Throwable e) {}
		return defaultVal;
	}
	
	public static JsonArray getAsJsonArray(JsonObject json, String key, JsonArray defaultVal) {
		try {
			defaultVal = json.get(key).getAsJsonArray();
		} catch(Throwable e) {}
		return defaultVal;
	}
	
}
