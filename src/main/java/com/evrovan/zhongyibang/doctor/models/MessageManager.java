package com.evrovan.zhongyibang.doctor.models;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.db.DBAdapter;
import com.zenmerix.doctor.utils.DefaultGsonUtil;

import java.util.ArrayList;

/**
 * 医生端处理问诊消息的管理类: turns a pushed message, a poll of new messages, a poll of older
 * messages and the comment messages into DefaultMessages and stores them in the msg table. New
 * messages from the patient also raise the order's unread count and last message.
 */
public class MessageManager {

	/**
	 * One message pushed over MQTT, as JSON text. Unreadable text or an unknown type is dropped.
	 */
	public static void processOriginalPushMessage(String msg) {
		try {
			DefaultMessage message = processMessage(new JsonParser().parse(msg).getAsJsonObject());
			if (message != null) {
				ArrayList<DefaultMessage> messages = new ArrayList<DefaultMessage>();
				messages.add(message);
				addMessages(messages, true);
			}
		} catch (Throwable e) {
		}
	}

	/**
	 * The messages since the last poll. The newest msg_time is stored as "lastmsgtimestamp", where
	 * the next poll starts.
	 */
	public static void processOriginalPollMessages(JsonObject object) {
		ArrayList<DefaultMessage> messages = processContent(object);
		if (messages != null) {
			long lastMsgTime = 0;
			for (DefaultMessage message : messages) {
				if (lastMsgTime < message.getTimestamp()) {
					lastMsgTime = message.getTimestamp();
				}
			}
			if (lastMsgTime > 0) {
				ZhongYiBangApplication.getInstance()
						.getSharedPreferences(BaseConfigration.UID, Context.MODE_PRIVATE)
						.edit()
						.putLong("lastmsgtimestamp", lastMsgTime)
						.commit();
			}
			addMessages(messages, true);
		}
	}

	/**
	 * Older messages of one order, asked for by the chat: stored and shown, but neither the unread
	 * count nor the last poll time changes. An empty batch still reaches the listener.
	 */
	public static void processOldMessages(JsonObject object) {
		ArrayList<DefaultMessage> messages = processContent(object);
		if (messages != null) {
			addMessages(messages, false);
		}
	}

	/**
	 * The comment messages ConsultRemarkManager made from a comment poll; the remarks themselves
	 * are already updated there.
	 */
	public static void processPollCommMessages(ArrayList<DefaultMessage> messages) {
		if (messages != null && messages.size() > 0) {
			addMessages(messages, false);
		}
	}

	/**
	 * The "content" array of an "ok" answer, unknown types left out; null for any other answer.
	 */
	private static ArrayList<DefaultMessage> processContent(JsonObject object) {
		if (object == null || !"ok".equals(DefaultGsonUtil.getAsString(object, "code", null))) {
			return null;
		}
		ArrayList<DefaultMessage> messages = new ArrayList<DefaultMessage>();
		JsonElement content = object.get("content");
		if (content != null && content.isJsonArray()) {
			JsonArray array = content.getAsJsonArray();
			for (JsonElement element : array) {
				if (element.isJsonObject()) {
					DefaultMessage message = processMessage(element.getAsJsonObject());
					if (message != null) {
						messages.add(message);
					}
				}
			}
		}
		return messages;
	}

	private static void addMessages(ArrayList<DefaultMessage> messages, boolean newMessages) {
		for (DefaultMessage message : messages) {
			DBAdapter.addMSG(null, 0, message);
			if (newMessages) {
				// The doctor's own messages change the last message but not the unread count.
				int newmsg = BaseConfigration.EUID.equals(message.getFrom()) ? 0 : 1;
				ConsultMemberManager.changeMetaInfo(message.getSessionId(), message.getOrderId(), newmsg,
						message.getTimestamp(), true, message.getShowText());
			}
		}
		if (newMessages) {
			ConsultMemberManager.dataChangedCallBack();
		}
	}

	/**
	 * One message as the server sends it (msg_id, topic_id, order_id, msg_type, from, msg_desc,
	 * client_meta, msg_time, msg_payload; the shape Uploader.uploadMessage publishes). Messages
	 * from the doctor (from = EUID) take the right-hand types. Returns null without msg_id or
	 * topic_id, or for a type the chat cannot show.
	 */
	private static DefaultMessage processMessage(JsonObject obj) {
		String msgId = DefaultGsonUtil.getAsString(obj, "msg_id", null);
		String topicId = DefaultGsonUtil.getAsString(obj, "topic_id", null);
		if (msgId == null || topicId == null) {
			return null;
		}
		String orderId = DefaultGsonUtil.getAsString(obj, "order_id", "");
		String msgType = DefaultGsonUtil.getAsString(obj, "msg_type", "");
		String from = DefaultGsonUtil.getAsString(obj, "from", "");
		String desc = DefaultGsonUtil.getAsString(obj, "msg_desc", "");
		String clientMeta = DefaultGsonUtil.getAsString(obj, "client_meta", "");
		long timestamp = 0;
		try {
			timestamp = Long.parseLong(DefaultGsonUtil.getAsString(obj, "msg_time", "0"));
		} catch (Throwable e) {
		}
		JsonElement payload = obj.get("msg_payload");
		String payLoad = payload == null || payload.isJsonNull() ? "" : payload.toString();

		boolean mine = BaseConfigration.EUID.equals(from);
		int type;
		int audioLength = 0;
		int imgWidth = 0;
		int imgHeight = 0;
		String showText = desc;
		if ("MsgText".equals(msgType)) {
			type = mine ? DefaultMessage.RIGHT_TEXT : DefaultMessage.LEFT_TEXT;
		} else if ("MsgPic".equals(msgType)) {
			type = mine ? DefaultMessage.RIGHT_IMG : DefaultMessage.LEFT_IMG;
			// client_meta is "width,height".
			String[] size = clientMeta.split(",");
			try {
				imgWidth = Integer.parseInt(size[0].trim());
				imgHeight = Integer.parseInt(size[1].trim());
			} catch (Throwable e) {
			}
			showText = "[图片]";
		} else if ("MsgSound".equals(msgType)) {
			type = mine ? DefaultMessage.RIGHT_AUDIO : DefaultMessage.LEFT_AUDIO;
			// client_meta is the length of the sound.
			try {
				audioLength = Integer.parseInt(clientMeta.trim());
			} catch (Throwable e) {
			}
			showText = "[语音]";
		} else if ("MsgInquiry".equals(msgType)) {
			type = mine ? DefaultMessage.RIGHT_INQUIRY : DefaultMessage.LEFT_INQUIRY;
		} else if ("MsgDiagnosis".equals(msgType)) {
			type = mine ? DefaultMessage.RIGHT_DIAGNOSIS : DefaultMessage.LEFT_DIAGNOSIS;
		} else if ("MsgCustom".equals(msgType)) {
			type = mine ? DefaultMessage.RIGHT_EVALUATION : DefaultMessage.LEFT_EVALUATION;
		} else if ("MsgComment".equals(msgType)) {
			type = DefaultMessage.EVALUATION;
		} else {
			return null;
		}
		DefaultMessage message = new DefaultMessage(msgId, topicId, orderId, type, desc, "", from, timestamp,
				audioLength, imgWidth, imgHeight, payLoad);
		message.setClientMeta(clientMeta);
		message.setShowText(showText);
		return message;
	}
}
