/*
 * Holds process-wide static session values (ids, ticket, push token, version, user type) and the
 * HTTP header map built from them. initHeaders copies the current static values plus device
 * details into the shared headers map. It then persists that map as JSON through saveToMMKV, which
 * writes header.txt under the app cache directory. getUniHeaders reads that file back and parses
 * it into a fresh map. Fields must be assigned before initHeaders runs, because the map is a
 * snapshot: later field changes only reach it on the next call.
 */
package com.zenmerix.basemodule.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenmerix.basemodule.utils.ApplicationKt;
import com.zenmerix.basemodule.utils.DeviceKit;
import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.XLLog;
import com.zhy.http.okhttp.BaseConfigOkhttp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseConfig extends BaseConfigOkhttp {
	/**
	 * A shared mutable map that initHeaders rebuilds in place, so anyone holding this reference
	 * sees the new contents.
	 */
	public static Map<String, String> headers = new HashMap<>();
	public static String EUID = "0000";
	public static String UniqueUid = "0000";
	public static final String REALCODE = "REALCODE_PLACEHOLDER";
	public static String UID = "0000";
	public static String MID = "0000";
	public static String SYSTEM = "5";
	public static String TICKET = "";
	public static String userType = "";
	public static String HOST;
	public static String PUSH_TOKEN = "";
	public static String VERSION = "0.0";
	public static String doctorUid = "";
	public static String assistantDocId = "";
	public static String DOCTOR_NAME = "";//医生名字


	/**
	 * 缓存时候用的id, assistantDocId 不为空时用它, 否则用 EUID
	 */
	public static String cacheId() {
		// TextUtils.isEmpty treats null and "" alike. For example, with assistantDocId "" and the
		// default EUID, the result is "0000".
		if (!TextUtils.isEmpty(assistantDocId))
			return assistantDocId;
		return BaseConfig.EUID;
	}

	public static Map<String, String> getUniHeaders() {
		// A missing or unreadable file gives "" here. The JSONObject constructor then throws
		// JSONException, which is caught below, so the result is an empty map rather than an
		// error.
		String headerJson = readFileFromCache(ApplicationKt.application, "header.txt");
		XLLog.dwMini("BaseConfig", "headerJson " + headerJson);
		Map<String, String> map = new HashMap<>();
		try {
			JSONObject jsonObject = new JSONObject(headerJson);
			Iterator<String> keys = jsonObject.keys();
			while (keys.hasNext()) {
				String next = keys.next();
				// A fresh map is built on every call, so callers may change it without touching
				// the shared headers.
				map.put(next, jsonObject.getString(next));
			}
		} catch (JSONException e) {
			XLLog.dwMini("BaseConfig", "header 本地解析异常");
		}
		return map;
	}

	/**
	 * 声明自定义头部
	 */
	public static void initHeaders() {
		// The map is cleared first so keys from an earlier call cannot linger. Every key is then
		// rewritten from the current static values.
		headers.clear();
		headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		headers.put("Connection", "keep-alive");
		headers.put("Accept", "*/*");
		// userType is sent twice, under both userType and uid_from.
		headers.put("userType", userType);
		headers.put("mid", MID);
		headers.put("version", VERSION);
		headers.put("token", PUSH_TOKEN);
		headers.put("uid_from", userType);
		headers.put("uid", UID);
		headers.put("app", "xlyy");
		headers.put("os", "android");
		headers.put("system", SYSTEM);
		headers.put("ticket", TICKET);
		headers.put("manufacturer", android.os.Build.MANUFACTURER);
		headers.put("brand", android.os.Build.BRAND);
		headers.put("board", android.os.Build.BOARD);
		headers.put("mobileInfo",
				DeviceKit.Companion.reprocess(Build.PRODUCT) + " " + Build.VERSION.SDK_INT + " " + Build.VERSION.RELEASE + " ");
		headers.put("flavor", DeviceKit.Companion.tidyFlavor());
		// vkey is the MD5 from DoctorUtil of MID, REALCODE and UID joined in that order. It goes
		// stale if MID or UID change, until this method runs again.
		headers.put("vkey", DoctorUtil.getMD5(BaseConfig.MID + REALCODE + BaseConfig.UID));

		// Persisting on every build keeps header.txt in step with the map, so getUniHeaders
		// returns whatever was built last.
		saveToMMKV();
	}


	public static boolean isAssis() {
		return !TextUtils.isEmpty(BaseConfig.assistantDocId);
	}

	public static boolean isStudent() {
		return userType.equals("5");
	}

	public static void saveToMMKV() {
		Gson gson = new Gson();
		// Gson writes the map as a flat JSON object of string pairs, which is the shape
		// getUniHeaders parses.
		String headerJson = gson.toJson(headers);
		XLLog.dwMini("BaseConfig", "headerJson " + headerJson);
		writeToFileInCache(ApplicationKt.application, "header.txt", headerJson);
	}

	public static void writeToFileInCache(Context context, String fileName, String data) {
		File file = new File(context.getCacheDir(), fileName);

		// 检查文件是否存在，如果不存在则创建
		if (!file.exists()) {
			try {
				// If createNewFile returns false, the write is skipped without logging anything.
				if (!file.createNewFile()) {
					return;
				}
			} catch (IOException e) {
				XLLog.e("BaseConfig", "创建 header 文件失败", e);
				return;
			}
		}

		// FileOutputStream opened without append truncates the file, so each save replaces all
		// previous content. The bytes use the platform default charset.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			fos.write(data.getBytes());
		} catch (IOException e) {
			XLLog.e("BaseConfig", "保存 header 失败", e);
		}
	}

	public static String readFileFromCache(Context context, String fileName) {
		File file = new File(context.getCacheDir(), fileName);
		StringBuilder content = new StringBuilder();

		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = br.readLine()) != null) {
				// readLine strips line endings, so a newline is added back after every line,
				// including the last. JSON parsing ignores this trailing whitespace.
				content.append(line).append("\n");
			}
		} catch (IOException e) {
			// Errors, including a missing file, are only logged. Whatever was read before the
			// failure is still returned.
			XLLog.e("BaseConfig", "读取 header 文件失败", e);
		}

		return content.toString();
	}
}
