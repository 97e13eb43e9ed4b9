/*
 * Keeps a static, in-memory list of the consult remarks shown to the doctor, plus a set of their
 * topic ids, and merges remarks parsed from polled server JSON into it. processOriginalPollRemark
 * turns each item into a ConsultRemark, and comment-type items also into a DefaultMessage. It then
 * sorts the remarks and passes each to processPollConsultRemark, which saves it through DBAdapter
 * and either updates the matching shown remark in place or appends it. After a batch it stores the
 * newest message time in shared preferences, notifies the one registered callback and hands the
 * messages to MessageManager. The list and the key set are shared state and must be changed
 * together.
 */
package com.evrovan.zhongyibang.doctor.models;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.db.DBAdapter;
import com.zenmerix.doctor.utils.DefaultGsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import com.zenmerix.doctor.models.ConsultRemark;
import com.zenmerix.doctor.models.CommentInfo;

/**
 * 医生端处理问诊评价的管理类
 */
public class ConsultRemarkManager {
	/**
	 * Remarks currently shown; showingRemarkKeys holds the topic id of each entry, so additions
	 * should go through addConsultRemark to keep the two in step.
	 */
	public static ArrayList<ConsultRemark> showingConsultRemarks = new ArrayList<ConsultRemark>();
	/**
	 * Only stored and returned through setRemoteDataLoaded and getRemoteDataLoaded; nothing in
	 * this class reads it.
	 */
	private static boolean remoteDataLoaded;

	/**
	 * Topic ids of shown remarks, backing contains with a set lookup; several remarks with the
	 * same topic share one key.
	 */
	private static HashSet<String> showingRemarkKeys = new HashSet<String>();
	/**
	 * Holds at most one listener; registering replaces any earlier one.
	 */
	private static ConsultRemarkCallback consultRemarkCallback;

	public interface ConsultRemarkCallback {
		public void consultRemarkCallback();
	}

	/**
	 * Answers from the key set rather than scanning showingConsultRemarks.
	 */
	public static boolean contains(String topicId) {
		return showingRemarkKeys.contains(topicId);
	}

	public static void registCallback(ConsultRemarkCallback callback) {
		consultRemarkCallback = callback;
	}

	public static void unRegistCallback() {
		consultRemarkCallback = null;
	}

	/**
	 * Clears both collections together so no stale topic ids remain; remoteDataLoaded and the
	 * callback are left as they are.
	 */
	public static void refresh() {
		showingConsultRemarks.clear();
		showingRemarkKeys.clear();
	}

	/**
	 * Replaces the caller's list contents with the shown remarks; the same ConsultRemark objects
	 * end up in both lists, so changing one changes what the other holds.
	 */
	public static void changeConsultRemarks(ArrayList<ConsultRemark> allConsultRemarks) {
		allConsultRemarks.clear();
		for (ConsultRemark consultRemark : showingConsultRemarks) {
			allConsultRemarks.add(consultRemark);
		}
	}

	/**
	 * No duplicate check: the list can hold two remarks with one topic id while the key set holds
	 * that id once.
	 */
	public static void addConsultRemark(ConsultRemark consultRemark) {
		showingRemarkKeys.add(consultRemark.getTopicId());
		showingConsultRemarks.add(consultRemark);
	}

	public static void setRemoteDataLoaded(boolean dataLoaded) {
		remoteDataLoaded = dataLoaded;
	}

	public static boolean getRemoteDataLoaded() {
		return remoteDataLoaded;
	}

	/**
	 * Does nothing when no callback is registered.
	 */
	public static void dataChangedCallBack() {
		if (consultRemarkCallback != null) {
			consultRemarkCallback.consultRemarkCallback();
		}
	}

	/**
	 * Acts only on a non-null object whose code is "ok" and which has a content array; otherwise
	 * all state stays unchanged. Each item needs topic_id, order_id, msg_type, msg_time and an
	 * object msg_payload.
	 */
	public static void processOriginalPollRemark(JsonObject object) {
		if (object != null) {
			try {
				JsonObject obj = object;
				String code = DefaultGsonUtil.getAsString(obj, "code", null);
				if ("ok".equals(code)) {
					List<ConsultRemark> data = new ArrayList<ConsultRemark>();
					JsonArray array = obj.get("content").getAsJsonArray();
					final ArrayList<DefaultMessage> messages = new ArrayList<DefaultMessage>();
					// Tracks the largest msg_time in the batch; for example, times 1500, 1700 and
					// 1600 leave 1700.
					long lastCommTime = 0;
					for (JsonElement jsonElement : array) {
						obj = jsonElement.getAsJsonObject();
						// The raw payload JSON text is kept so it can become the DefaultMessage
						// data.
						String msg_payload = obj.get("msg_payload").toString();
						String msg_time = obj.get("msg_time").getAsString();
						long timestamp = 0;
						// A msg_time that is not a number leaves timestamp at 0, so it can never
						// raise lastCommTime.
						try {
							timestamp = Long.parseLong(msg_time);
						} catch (Throwable e) {}
						if (lastCommTime < timestamp) {
							lastCommTime = timestamp;
						}
						String topicId = obj.get("topic_id").getAsString();
						String orderId = obj.get("order_id").getAsString();

						String msg_type = obj.get("msg_type").getAsString();

						// obj is repointed at the payload, so every later lookup reads from
						// msg_payload, not from the item.
						obj = obj.get("msg_payload").getAsJsonObject();
						String comment1 = DefaultGsonUtil.getAsString(obj, "comment1", "");
						String comment2 = DefaultGsonUtil.getAsString(obj, "comment2", "");
						// -1 stands for a missing comment time, and it also stays -1 when the
						// string will not parse.
						String comment1_time = DefaultGsonUtil.getAsString(obj, "comment1_time", "-1");
						String comment2_time = DefaultGsonUtil.getAsString(obj, "comment2_time", "-1");
						String complain_status = DefaultGsonUtil.getAsString(obj, "complain_status", "-1");

						// appeal stays -1 when complain_status is missing or not an integer; any
						// other value marks the message as appealed.
						int appeal = -1;
						try {
							appeal = Integer.parseInt(complain_status);
						} catch (Throwable e) {}

						// Only MsgComment items produce a message, but every item produces a
						// remark.
						if ("MsgComment".equals(msg_type)) {
							DefaultMessage message = new DefaultMessage(orderId, topicId, orderId, DefaultMessage.EVALUATION, "", "", "", timestamp, 0, 0, 0, msg_payload);
							message.setAppealed(appeal != -1);
							messages.add(message);
						}

						ConsultRemark consultRemark;
						// An empty comment1 gives a remark of type 3 with no text or tags and a
						// comment1 time of -1.
						if ("".equals(comment1)) {
							consultRemark = new ConsultRemark(3, "", null, "", timestamp, topicId, orderId, timestamp, appeal, -1);
						} else {
							long comment1_timestamp = -1;
							try {
								comment1_timestamp = Long.parseLong(comment1_time);
							} catch (Throwable e) {}

							long comment2_timestamp = -1;
							try {
								comment2_timestamp = Long.parseLong(comment2_time);
							} catch (Throwable e) {}

							// Both comments are parsed even when comment2 is empty.
							CommentInfo commentInfo1 = CommentInfo.getCommentInfo(comment1);
							CommentInfo commentInfo2 = CommentInfo.getCommentInfo(comment2);

							consultRemark = new ConsultRemark(commentInfo1.getType(), commentInfo1.getDesc(), commentInfo1.getDescTags(), "", timestamp,
									topicId, orderId, timestamp, appeal, comment1_timestamp, commentInfo2.getType(), commentInfo2.getDesc(), comment2_timestamp);
						}
						if (consultRemark != null) {
							data.add(consultRemark);
						}
					}
					// Sorting by ConsultRemark's natural order first means new remarks are
					// appended to the shown list in that order.
					Collections.sort(data);
					for (ConsultRemark consultRemark : data) {
						processPollConsultRemark(consultRemark);
					}

					// Saved only when at least one item had a positive time, in the preferences
					// file named by BaseConfigration.UID; commit writes synchronously.
					if (lastCommTime > 0) {
						//更新本地的lastCommTime
						ZhongYiBangApplication.getInstance()
								.getSharedPreferences(BaseConfigration.UID, Context.MODE_PRIVATE)
								.edit()
								.putLong("lastcommenttimestamp", lastCommTime)
								.commit();
					}

					// Runs once per batch, after every remark is merged, even when the content
					// array was empty.
					dataChangedCallBack();
					MessageManager.processPollCommMessages(messages);
				}
			} catch (JsonSyntaxException e) {

			}
		}
	}

	/**
	 * Removes the first remark with this topic id, then drops the key only if no other shown
	 * remark still has that topic id; breaking right after remove stops the loop before it steps
	 * over the changed list.
	 */
	public static void removeMetaInfo(String sessionId) {
		for (ConsultRemark consultRemark : showingConsultRemarks) {
			if (sessionId.equals(consultRemark.getTopicId())) {
				showingConsultRemarks.remove(consultRemark);
				break;
			}
		}
		for (ConsultRemark consultRemark : showingConsultRemarks) {
			if (sessionId.equals(consultRemark.getTopicId())) {
				return;
			}
		}
		showingRemarkKeys.remove(sessionId);
	}

	/**
	 * Saves every remark first, then copies the server fields onto the first shown remark with the
	 * same topic and order id, keeping that object so views holding it see the change. A remark
	 * with no match is added only when ConsultMemberManager.isConsultingOrder accepts it, and
	 * ConsultMemberManager is notified before the add.
	 */
	private static void processPollConsultRemark(ConsultRemark consultRemark) {
		DBAdapter.addREMARK(null, 0, consultRemark);
		Collections.sort(showingConsultRemarks);
		for (ConsultRemark objConsultRemark : showingConsultRemarks) {
			if (objConsultRemark.getTopicId().equals(consultRemark.getTopicId())
					&& objConsultRemark.getOrderId().equals(consultRemark.getOrderId())) {
				objConsultRemark.setAppeal(consultRemark.getAppeal());
				objConsultRemark.setComment1Timestamp(consultRemark.getComment1Timestamp());
				objConsultRemark.setComment2Timestamp(consultRemark.getComment2Timestamp());
				objConsultRemark.setDescTags(consultRemark.getDescTags());
				objConsultRemark.setType(consultRemark.getType());
				objConsultRemark.setDetailDesc(consultRemark.getDetailDesc());
				objConsultRemark.setFurtherDesc(consultRemark.getFurtherDesc());
				objConsultRemark.setFurtherType(consultRemark.getFurtherType());
				return;
			}
		}
		if (ConsultMemberManager.isConsultingOrder(consultRemark)) {
			ConsultMemberManager.dataChangedCallBack();
			ConsultRemarkManager.addConsultRemark(consultRemark);
		}
	}

	/**
	 * Returns early on null ids. Updates, saves and notifies only for the first matching remark;
	 * with no match nothing is saved or notified.
	 */
	public static void changeAppealStatus(String topicId, String orderId, int status) {
		if (topicId == null || orderId == null) {
			return;
		}
		for (ConsultRemark consultRemark : showingConsultRemarks) {
			if (topicId.equals(consultRemark.getTopicId()) && orderId.equals(consultRemark.getOrderId())) {
				consultRemark.setAppeal(status);
				DBAdapter.addREMARK(null, 0, consultRemark);
				dataChangedCallBack();
				break;
			}
		}
	}

}
