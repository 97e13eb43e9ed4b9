/*
 * Turns system-message JSON into SysMsg objects, saves them through DBAdapter and hands them to
 * one registered listener. The JSON comes either as a single pushed message or as a polled batch.
 * Both entry points run each object through processSysMsg, which returns null for anything
 * incomplete, and then call addSysMsg or addSysMsgs. Those set the "sysmsg" flag in the
 * SharedPreferences file named by BaseConfigration.UID before storing. Afterwards the newest
 * timestamp is written under "lastsysmsgtimestamp" in the same file.
 */
package com.evrovan.zhongyibang.doctor.models;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.db.DBAdapter;
import com.zenmerix.doctor.utils.DefaultGsonUtil;

import java.util.ArrayList;
import com.zenmerix.doctor.models.SysMsg;

public class SysMsgManager {

	public interface SysMsgCallback {
		public void sysMsgCallback(ArrayList<SysMsg> msgs);
	}

	/**
	 * A single static slot: registering replaces any earlier listener. When the slot is null,
	 * messages are still flagged and stored.
	 */
	private static SysMsgCallback sysMsgCallback;

	public static void registCallback(SysMsgCallback callback) {
		sysMsgCallback = callback;
	}

	public static void unRegistCallback() {
		sysMsgCallback = null;
	}

	/**
	 * Push path: sets the flag, stores the message, then notifies with a new one-element list.
	 */
	private static void addSysMsg(SysMsg msg) {
		if (msg != null) {
			ZhongYiBangApplication
					.getInstance()
					.getSharedPreferences(BaseConfigration.UID,
							Context.MODE_PRIVATE).edit()
					.putBoolean("sysmsg", true).commit();

			DBAdapter.addSysMsg(null, 0, msg);
			if (sysMsgCallback != null) {
				ArrayList<SysMsg> list = new ArrayList<SysMsg>();
				list.add(msg);
				sysMsgCallback.sysMsgCallback(list);
			}
		}
	}

	/**
	 * Poll path: stores each message in turn, then passes the same batch list object to the
	 * listener.
	 */
	private static void addSysMsgs(ArrayList<SysMsg> msgs) {
		if (msgs != null || msgs.size() > 0) {
			ZhongYiBangApplication
					.getInstance()
					.getSharedPreferences(BaseConfigration.UID,
							Context.MODE_PRIVATE).edit()
					.putBoolean("sysmsg", true).commit();
			for(SysMsg msg : msgs) {
				DBAdapter.addSysMsg(null, 0, msg);
			}
			if (sysMsgCallback != null) {
				sysMsgCallback.sysMsgCallback(msgs);
			}
		}
	}

	/**
	 * A message whose msg_time could not be parsed is stored with timestamp 0 but leaves the saved
	 * last timestamp unchanged.
	 */
	public static void processPushOriginalSysMsg(JsonObject jsonObject) {
		SysMsg sysMsg = processSysMsg(jsonObject);
		if (sysMsg != null) {
			addSysMsg(sysMsg);
			if (sysMsg.getTimeStamp() > 0) {
				//系统消息的消息时间作为最大时间
				ZhongYiBangApplication
						.getInstance()
						.getSharedPreferences(BaseConfigration.UID,
								Context.MODE_PRIVATE).edit()
						.putLong("lastsysmsgtimestamp", sysMsg.getTimeStamp())
						.commit();
			}
		}
	}

    /**
     * Only a response whose "code" is "ok" is read. Example: parsed timestamps 100, 250 and 0 give
     * max 250, which is saved. If no message parses, or every timestamp is 0, nothing is saved.
     */
    public static void processPollOriginalSysMsgs(JsonObject jsonObject) {
		String code = null;
        code = DefaultGsonUtil.getAsString(jsonObject,
                "code", null);
        if ("ok".equals(code) && "ok".equals(code)) {
			JsonElement msgLists = jsonObject.get("content");
			JsonArray array = msgLists.getAsJsonArray();
			ArrayList<SysMsg> msgs = new ArrayList<SysMsg>();
			long max = 0;
			for(JsonElement element : array) {
				SysMsg msg = processSysMsg(element.getAsJsonObject());
				if(msg != null) {
					msgs.add(msg);
					if(max < msg.getTimeStamp()) {
						max = msg.getTimeStamp();
					}
				}
			}
			if(msgs.size() > 0) {
				addSysMsgs(msgs);
			}
			// The batch maximum replaces the saved value outright; it is not compared with the
			// value already stored.
			if(max > 0) {
				//系统消息的消息时间作为最大时间
				ZhongYiBangApplication
						.getInstance()
						.getSharedPreferences(BaseConfigration.UID,
								Context.MODE_PRIVATE).edit()
						.putLong("lastsysmsgtimestamp", max)
						.commit();
			}
		}
	}

	/**
	 * Returns a SysMsg only when msg_id, a msg_payload object, a url inside that payload and
	 * msg_time are all present. A missing piece, or any exception while reading, gives null.
	 */
	private static SysMsg processSysMsg(JsonObject jsonObject) {
		try {
			String pushId = DefaultGsonUtil.getAsString(jsonObject, "msg_id", null);
			if(pushId != null) {
				JsonObject payload = DefaultGsonUtil.getAsJsonObject(jsonObject, "msg_payload", null);
				if(payload != null) {
					String url = DefaultGsonUtil.getAsString(payload, "url", null);
					if(url != null) {
						String ts = DefaultGsonUtil.getAsString(jsonObject,
								"msg_time", null);
						if (ts != null) {
							long timestamp = 0;
							try {
								// A msg_time that is not a decimal long, such as text with
								// letters, leaves timestamp at 0 instead of rejecting the message.
								timestamp = Long.parseLong(ts);
							} catch (Throwable th) {
							}
							String title = DefaultGsonUtil.getAsString(payload,
									"list_title", null);
							if(title == null) {
								title = DefaultGsonUtil.getAsString(jsonObject,
										"msg_title", null);
							}
							String content = DefaultGsonUtil.getAsString(payload,
									"list_desc", null);
							if(content == null) {
								content = DefaultGsonUtil.getAsString(jsonObject,
										"msg_desc", null);
							}
							// The payload's list_title and list_desc take precedence over
							// msg_title and msg_desc. The title must be non-empty, while the
							// content only needs to be non-null.
							if(title != null && !"".equals(title) && content != null) {
								return new SysMsg(pushId, 0, title, content, url, timestamp);
							}
						}
					}
				}
			}
		} catch (Throwable th) {
		}
		return null;
	}
}
