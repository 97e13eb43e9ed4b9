/*
 * Keeps the process-wide, in-memory consult session list in two LinkedLists: members whose session
 * type is 0 go in unConsultMembers and all other types in hasConsultMembers, with a set of their
 * session ids alongside. The add methods route a member into one list by its type. The status and
 * meta methods find a member, move it to the front or to its timestamp position, persist it
 * through DBAdapter.addMSGMETA and may notify the single registered callback. changeConsultMembers
 * flattens both lists into a caller-owned list. All state is static and shared by every caller.
 */
package com.evrovan.zhongyibang.doctor.models;

import com.evrovan.zhongyibang.doctor.db.DBAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import com.zenmerix.doctor.models.ConsultRemark;

public class ConsultMemberManager {
	/**
	 * Type-0 members; newest arrivals go to the head, and changeMetaInfo reinserts by last message
	 * time, newest first.
	 */
	private static LinkedList<ConsultMember> unConsultMembers = new LinkedList<ConsultMember>();
	private static LinkedList<ConsultMember> hasConsultMembers = new LinkedList<ConsultMember>();
	/**
	 * Filled by both add paths; isConsultingOrder removes one id and refresh clears all of them.
	 */
	private static HashSet<String> consultKeys = new HashSet<String>();
	/**
	 * Only stored and returned here; refresh does not reset it.
	 */
	private static boolean remoteDataLoaded;
	/**
	 * Holds one listener only, so registering a second one replaces the first.
	 */
	private static ConsultMemberCallback consultMemberCallback;

	public static void putConsultKeys(String key) {
		consultKeys.add(key);
	}

	public static boolean contains(String key) {
		return consultKeys.contains(key);
	}

	public interface ConsultMemberCallback {
		public void consultMemberCallback();
	}

	public static void registCallback(ConsultMemberCallback callback) {
		consultMemberCallback = callback;
	}

	public static void unRegistCallback() {
		consultMemberCallback = null;
	}

	/**
	 * Empties both lists and the key set but keeps remoteDataLoaded and the registered callback.
	 */
	public static void refresh() {
		unConsultMembers.clear();
		hasConsultMembers.clear();
		consultKeys.clear();
	}

	/**
	 * Replaces an entry with the same session id. It searches unConsultMembers first and checks
	 * hasConsultMembers only if no entry is found there. The new object then goes to the head of
	 * the list picked by its own type, so a type-1 replacement for a type-0 entry changes lists.
	 * It neither persists nor notifies.
	 */
	public static void addNewConsultMember(ConsultMember consultMember) {
		ConsultMember existingMember = null;
		String sessionId = consultMember.getSessionId();
		for (ConsultMember objConsultMember : unConsultMembers) {
			if (sessionId.equals(objConsultMember.getSessionId())) {
				existingMember = objConsultMember;
				break;
			}
		}
		if (existingMember == null) {
			for (ConsultMember objConsultMember : hasConsultMembers) {
				if (sessionId.equals(objConsultMember.getSessionId())) {
					existingMember = objConsultMember;
					break;
				}
			}
			if (existingMember != null) {
				hasConsultMembers.remove(existingMember);
			}
		} else {
			unConsultMembers.remove(existingMember);
		}
		consultKeys.add(consultMember.getSessionId());
		if (consultMember.getSessionType() == 0) {
			unConsultMembers.add(0, consultMember);
		} else {
			hasConsultMembers.add(0, consultMember);
		}
	}

	/**
	 * Appends to the tail without checking for an existing session id, so two calls for one
	 * session leave two entries.
	 */
	public static void addConsultMember(ConsultMember consultMember) {
		consultKeys.add(consultMember.getSessionId());
		if (consultMember.getSessionType() == 0) {
			unConsultMembers.add(consultMember);
		} else {
			hasConsultMembers.add(consultMember);
		}
	}

	public static void setRemoteDataLoaded(boolean dataLoaded) {
		remoteDataLoaded = dataLoaded;
	}

	public static boolean getRemoteDataLoaded() {
		return remoteDataLoaded;
	}

	/**
	 * Clears and refills the caller's list with every type-0 member first, then the rest. It also
	 * sets replied on the shared member objects, false for the first group and true for the
	 * second.
	 */
	public static void changeConsultMembers(ArrayList<ConsultMember> allConsultMembers) {
		allConsultMembers.clear();
		for (ConsultMember consultMember : unConsultMembers) {
			consultMember.setReplied(false);
			allConsultMembers.add(consultMember);
		}
		for (ConsultMember consultMember : hasConsultMembers) {
			consultMember.setReplied(true);
			allConsultMembers.add(consultMember);
		}
	}

	public static void dataChangedCallBack() {
		if (consultMemberCallback != null) {
			consultMemberCallback.consultMemberCallback();
		}
	}

	/**
	 * Acts only on a member still in unConsultMembers: it moves the member to the head of
	 * hasConsultMembers as type 1, persists it and notifies. An id found nowhere or already
	 * replied does nothing.
	 */
	public static void changeConsultMemberStatus(String sessionId) {
		ConsultMember existingConsultMember = null;
		for (ConsultMember consultMember : unConsultMembers) {
			if (sessionId.equals(consultMember.getSessionId())) {
				existingConsultMember = consultMember;
				break;
			}
		}
		if (existingConsultMember != null) {
			unConsultMembers.remove(existingConsultMember);
			hasConsultMembers.add(0, existingConsultMember);
			existingConsultMember.setSessionType(1);
			DBAdapter.addMSGMETA(null, 0, existingConsultMember);
			dataChangedCallBack();
		}
	}

	/**
	 * Zeroes msgSuggNum on the first member with this id, searching unConsultMembers first; a null
	 * or unknown id changes nothing and sends no notification.
	 */
	public static void refreshMetaInfo(String sessionId) {
		if (sessionId != null) {
			for (ConsultMember consultMember : unConsultMembers) {
				if (sessionId.equals(consultMember.getSessionId())) {
					consultMember.setMsgSuggNum(0);
					DBAdapter.addMSGMETA(null, 0, consultMember);
					dataChangedCallBack();
					return;
				}
			}
			for (ConsultMember consultMember : hasConsultMembers) {
				if (sessionId.equals(consultMember.getSessionId())) {
					consultMember.setMsgSuggNum(0);
					DBAdapter.addMSGMETA(null, 0, consultMember);
					dataChangedCallBack();
					return;
				}
			}
		}
	}

	// Inserts so that the list stays ordered by last message time, newest first.
	private static void insertConsultMembers(ConsultMember consultMember,
			LinkedList<ConsultMember> consultMembers) {
		// Skips every member with a strictly newer timestamp, so the member lands ahead of equal
		// ones; e.g. inserting 30 into 50,30,10 stops at index 1 and gives 50,30(new),30,10.
		int index = 0;
		long timestamp = consultMember.getLastMsgTimestamp();
		for (ConsultMember member : consultMembers) {
			if (timestamp < member.getLastMsgTimestamp()) {
				index++;
				continue;
			}
			break;
		}
		consultMembers.add(index, consultMember);
	}

	/**
	 * In unConsultMembers a match needs both session id and bill id, but in hasConsultMembers
	 * session id alone matches and the bill id is then overwritten with order_id. order_id must be
	 * non-null whenever a type-0 member has this session id. The callback fires only if
	 * changedCallback is set and a member was found.
	 */
	public static void changeMetaInfo(String sessionId, String order_id,
			int newmsg, long timestamp, boolean changedCallback,
			String latestMsg) {
		if (sessionId != null) {
			ConsultMember existingConsultMember = null;
			for (ConsultMember consultMember : unConsultMembers) {
				if (sessionId.equals(consultMember.getSessionId())
						&& order_id.equals(consultMember.getBillId())) {
					existingConsultMember = consultMember;
					break;
				}
			}
			if (existingConsultMember != null) {
				unConsultMembers.remove(existingConsultMember);
				existingConsultMember.setMsgSuggNum(existingConsultMember
						.getMsgSuggNum() + newmsg);
				existingConsultMember.setLastMsg(latestMsg);
				// The stored time only moves forward: stored 100 with incoming 90 stays 100, so a
				// late message cannot push the member down the list.
				if (existingConsultMember.getLastMsgTimestamp() < timestamp) {
					existingConsultMember.setLastMsgTimestamp(timestamp);
				}
				// The member was removed first, so this reinsertion moves it to its new time
				// position instead of leaving a duplicate.
				insertConsultMembers(existingConsultMember, unConsultMembers);
				DBAdapter.addMSGMETA(null, 0, existingConsultMember);
			} else {
				for (ConsultMember consultMember : hasConsultMembers) {
					if (sessionId.equals(consultMember.getSessionId())) {
						existingConsultMember = consultMember;
						break;
					}
				}
				if (existingConsultMember != null) {
					hasConsultMembers.remove(existingConsultMember);
					existingConsultMember.setMsgSuggNum(existingConsultMember
							.getMsgSuggNum() + newmsg);
					existingConsultMember.setLastMsg(latestMsg);
					if (existingConsultMember.getLastMsgTimestamp() < timestamp) {
						existingConsultMember.setLastMsgTimestamp(timestamp);
					}
					existingConsultMember.setBillId(order_id);
					insertConsultMembers(existingConsultMember, hasConsultMembers);
					DBAdapter.addMSGMETA(null, 0, existingConsultMember);
				}
			}
			if (changedCallback && existingConsultMember != null) {
				dataChangedCallBack();
			}
		}
	}

	/**
	 * Same lookup, count, timestamp and reorder rules as the overload above, but the last message
	 * text is left unchanged.
	 */
	public static void changeMetaInfo(String sessionId, String order_id,
			int newmsg, long timestamp, boolean changedCallback) {
		if (sessionId != null) {
			ConsultMember existingConsultMember = null;
			for (ConsultMember consultMember : unConsultMembers) {
				if (sessionId.equals(consultMember.getSessionId())
						&& order_id.equals(consultMember.getBillId())) {
					existingConsultMember = consultMember;
					break;
				}
			}
			if (existingConsultMember != null) {
				unConsultMembers.remove(existingConsultMember);
				existingConsultMember.setMsgSuggNum(existingConsultMember
						.getMsgSuggNum() + newmsg);
				if (existingConsultMember.getLastMsgTimestamp() < timestamp) {
					existingConsultMember.setLastMsgTimestamp(timestamp);
				}
				insertConsultMembers(existingConsultMember, unConsultMembers);
				DBAdapter.addMSGMETA(null, 0, existingConsultMember);
			} else {
				for (ConsultMember consultMember : hasConsultMembers) {
					if (sessionId.equals(consultMember.getSessionId())) {
						existingConsultMember = consultMember;
						break;
					}
				}
				if (existingConsultMember != null) {
					hasConsultMembers.remove(existingConsultMember);
					existingConsultMember.setMsgSuggNum(existingConsultMember
							.getMsgSuggNum() + newmsg);
					if (existingConsultMember.getLastMsgTimestamp() < timestamp) {
						existingConsultMember.setLastMsgTimestamp(timestamp);
					}
					existingConsultMember.setBillId(order_id);
					insertConsultMembers(existingConsultMember, hasConsultMembers);
					DBAdapter.addMSGMETA(null, 0, existingConsultMember);
				}
			}
			if (changedCallback && existingConsultMember != null) {
				dataChangedCallBack();
			}
		}
	}

	/**
	 * Copies the member's display fields into the remark, then marks the member type 2 and
	 * persists it; callers remove it from its list afterwards, so a type-2 member is kept in
	 * neither list.
	 */
	private static void refreshConsultStatus(ConsultMember existingConsultMember,
			ConsultRemark consultRemark) {
		consultRemark.setName(existingConsultMember.getName());
		consultRemark.setHeadIcon(existingConsultMember.getHeadIcon());
		consultRemark.setDesc(existingConsultMember.getDesc());
		consultRemark.setFromId(existingConsultMember.getFromId());
		consultRemark.setAge(existingConsultMember.getAge());
		consultRemark.setGender(existingConsultMember.getGender());
		consultRemark.setConsultType(existingConsultMember.getConsultType());
		consultRemark.setPhysicalType(existingConsultMember.getPhysicalType());
		consultRemark.setOrderTimeStamp(existingConsultMember.getBillTimestamp());
		existingConsultMember.setSessionType(2);
		DBAdapter.addMSGMETA(null, 0, existingConsultMember);
	}

	/**
	 * Unlike changeMetaInfo, both lists need topic id and order id to match. On a match the remark
	 * is filled, the member leaves its list and key set, and true is returned; otherwise it
	 * returns false with nothing changed. Each member's session id and bill id must be non-null.
	 */
	public static boolean isConsultingOrder(ConsultRemark consultRemark) {
		String sessionId = consultRemark.getTopicId();
		String orderId = consultRemark.getOrderId();
		boolean isConsulting = true;
		ConsultMember existingConsultMember = null;
		for (ConsultMember consultMember : unConsultMembers) {
			if (consultMember.getSessionId().equals(sessionId)
					&& consultMember.getBillId().equals(orderId)) {
				existingConsultMember = consultMember;
				break;
			}
		}
		if (existingConsultMember != null) {
			refreshConsultStatus(existingConsultMember, consultRemark);
			// Removes the id even if another entry still shares it, after which contains reports
			// false for that session.
			consultKeys.remove(existingConsultMember.getSessionId());
			unConsultMembers.remove(existingConsultMember);
			return isConsulting;
		} else {
			for (ConsultMember consultMember : hasConsultMembers) {
				if (consultMember.getSessionId().equals(sessionId)
						&& consultMember.getBillId().equals(orderId)) {
					existingConsultMember = consultMember;
					break;
				}
			}
		}
		if (existingConsultMember != null) {
			refreshConsultStatus(existingConsultMember, consultRemark);
			hasConsultMembers.remove(existingConsultMember);
			consultKeys.remove(existingConsultMember.getSessionId());
			return isConsulting;
		} else {
			return false;
		}
	}
}
