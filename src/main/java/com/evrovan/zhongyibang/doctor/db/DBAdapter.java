/*
 * Builds SQL text for the system-message, session, chat-message and consultation-record tables and
 * hands each statement to the DataBaseHelper singleton along with the caller's callback and what
 * id. Reads pass 0 and one of the four ResultFactory fields, which walk the returned Cursor by
 * column position and turn each row into a list of model objects. Writes pass 1 and no factory.
 * Every statement is limited to rows whose uid is BaseConfigration.UID. String values are quoted
 * by doubling single quotes, either through escape or an inline replace.
 */
package com.evrovan.zhongyibang.doctor.db;

import android.database.Cursor;

import com.evrovan.zhongyibang.consultim.model.Message;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.ConsultMember;
import com.zenmerix.doctor.models.ConsultRemark;
import com.evrovan.zhongyibang.doctor.models.DefaultMessage;
import com.zenmerix.doctor.models.SysMsg;

import java.util.ArrayList;

public class DBAdapter {
	/**
	 * Turns the rows of getALLSYSMSGS into SysMsg objects by reading positions 0 to 5. Because
	 * that query selects *, these positions follow the sysmsg table's own column order. An empty
	 * cursor yields an empty list.
	 */
	private static ResultFactory allSysMsgFactory = new ResultFactory() {

		@Override
		public Object getResult(Cursor cursor) {
			ArrayList<SysMsg> availableSysMsgs = new ArrayList<SysMsg>();
			while (cursor.moveToNext()) {
				String id = cursor.getString(0);
				int type = cursor.getInt(1);
				String title = cursor.getString(2);
				String desc = cursor.getString(3);
				String data = cursor.getString(4);
				long timestamp = cursor.getLong(5);
				SysMsg sysMsg = new SysMsg(id, type, title, desc, data, timestamp);
				availableSysMsgs.add(sysMsg);
			}
			return availableSysMsgs;
		}
	};
	/**
	 * Maps getALLMSGMETA rows to ConsultMember objects. That query selects *, so each index here
	 * must follow the msg_meta table's column order.
	 */
	private static ResultFactory allMsgMetaResultFactory = new ResultFactory() {

		@Override
		public Object getResult(Cursor cursor) {
			ArrayList<ConsultMember> availableConsultMembers = new ArrayList<ConsultMember>();
			while (cursor.moveToNext()) {
				String sessionId = cursor.getString(0);
				String name = cursor.getString(1);
				String headIcon = cursor.getString(2);
				int sessionType = cursor.getInt(3);
				String desc = cursor.getString(4);
				String consultType = cursor.getString(5);
				int age = cursor.getInt(6);
				String physicalType = cursor.getString(7);
				long timestamp = cursor.getLong(8);
				String billId = cursor.getString(9);
				int newsugg = cursor.getInt(10);
				long billTimeStamp = cursor.getLong(11);
				long latestTimeStamp = cursor.getLong(12);
				String fromId = cursor.getString(13);
				int gender = cursor.getInt(14);
				String lastMsg = cursor.getString(16);
				String anamnesis = cursor.getString(17);
				String remark = cursor.getString(18);
				String habit = cursor.getString(19);

				// Arguments follow the constructor's order, not the cursor's: headIcon is passed
				// before name even though name is read first.
				ConsultMember consultMember = new ConsultMember(0, headIcon, name, consultType, desc, timestamp,
						newsugg, sessionId, billId, age, physicalType, sessionType, billTimeStamp, latestTimeStamp,
						fromId, gender, lastMsg, anamnesis, remark, habit);
				availableConsultMembers.add(consultMember);
			}
			return availableConsultMembers;
		}
	};
	/**
	 * Maps getALLMSG rows to DefaultMessage objects by position in the msg table's column order,
	 * because that query selects *.
	 */
	private static ResultFactory allMsgResultFactory = new ResultFactory() {

		@Override
		public Object getResult(Cursor cursor) {
			ArrayList<DefaultMessage> messages = new ArrayList<DefaultMessage>();
			while (cursor.moveToNext()) {
				String msgId = cursor.getString(0);
				String sessionId = cursor.getString(1);
				String orderId = cursor.getString(2);
				int type = cursor.getInt(3);
				String text = cursor.getString(4);
				String fromId = cursor.getString(5);
				String localPath = cursor.getString(6);
				int audioLength = cursor.getInt(7);
				int imgWidth = cursor.getInt(8);
				int imgHeight = cursor.getInt(9);
				long timestamp = cursor.getLong(10);
				String payLoad = cursor.getString(11);
				String clientMeta = cursor.getString(12);
				// localPath is passed before fromId, the reverse of the read order.
				DefaultMessage message = new DefaultMessage(msgId, sessionId, orderId, type, text, localPath, fromId,
						timestamp, audioLength, imgWidth, imgHeight, payLoad);
				// The constructor takes no client meta, so it is set on the built message before
				// the message is added.
				message.setClientMeta(clientMeta);
				messages.add(message);
			}
			return messages;
		}
	};

	/**
	 * Reads positions 0 to 21, which match getALLREMARK's 22 selected columns one to one. If that
	 * select list is reordered, these reads must be reordered with it.
	 */
	private static ResultFactory allRemarkResultFactory = new ResultFactory() {

		@Override
		public Object getResult(Cursor cursor) {
			ArrayList<ConsultRemark> availableConsultRemarks = new ArrayList<ConsultRemark>();
			while (cursor.moveToNext()) {
				String sessionId = cursor.getString(0);
				String orderId = cursor.getString(1);
				String name = cursor.getString(2);
				String head = cursor.getString(3);
				int type = cursor.getInt(4);
				String desc = cursor.getString(5);
				long timestamp = cursor.getLong(6);
				String detail_desc = cursor.getString(7);
				String consult_type = cursor.getString(8);
				int age = cursor.getInt(9);
				String physicalType = cursor.getString(10);
				int gender = cursor.getInt(11);
				String remark = cursor.getString(12);
				String habit = cursor.getString(13);
				long orderTimestamp = cursor.getLong(14);
				int appeal = cursor.getInt(15);
				String fromId = cursor.getString(16);

				// fromid = 16
				String desc_tags_str = cursor.getString(17);
				int furtherType = cursor.getInt(18);
				String furtherDesc = cursor.getString(19);
				long comment1Timestamp = cursor.getLong(20);
				long comment2Timestamp = cursor.getLong(21);
				// desc_tags must not be null, or split throws. Empty pieces are dropped: "a,,b"
				// gives [a, b], and an empty string gives an empty list.
				String[] detail_tags = desc_tags_str.split(",");
				ArrayList<String> detail_tags_list = new ArrayList<String>();
				for (String detail_tag : detail_tags) {
					if (detail_tag != null && !"".equals(detail_tag)) {
						detail_tags_list.add(detail_tag);
					}
				}
				ConsultRemark consultRemark = new ConsultRemark(type, head, name, consult_type, desc, detail_desc,
						detail_tags_list, "", timestamp, age, physicalType, sessionId, orderId, fromId,
						orderTimestamp, gender, appeal, comment1Timestamp, furtherType, furtherDesc,
						comment2Timestamp, remark, habit);
				availableConsultRemarks.add(consultRemark);
			}
			return availableConsultRemarks;
		}
	};

	/**
	 * 功能：获取所有系统消息
	 * 
	 * @param callBack
	 * @param what
	 */
	public static void getALLSYSMSGS(DataBaseHelper.DBCallBack callBack, int what) {
		// The newest system messages come first, ordered by their timestamp descending.
		final String sql_format = "SELECT * from %s where uid = '%s' ORDER BY %s DESC";
		String sql = String.format(sql_format, DBTable.TABLE_SYSMSG, escape(BaseConfigration.UID),
				DBTable.COLUMN_SYSMSG_TIMESTAMP);
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 0, allSysMsgFactory);
	}

	/**
	 * 功能：获取所有咨询记录
	 * 
	 * @param callBack
	 *            执行完后的回调接口
	 * @param what
	 *            回调特定ID
	 */
	public static void getALLREMARK(DataBaseHelper.DBCallBack callBack, int what) {
		// Each remark row (t2) is paired with the session row (t1) that has the same session id,
		// bill id and uid. Only sessions whose session_type is 2 are kept, which are exactly the
		// sessions that getALLMSGMETA leaves out.
		final String sql_format = "SELECT t2.%s,t2.%s,t1.%s,t1.%s,t2.%s,t1.%s,t2.%s,t2.%s,t1.%s,t1.%s,t1.%s,t1.%s,t1.%s,t1.%s,t2.%s,t2.%s,t1.%s,t2.%s,t2.%s,t2.%s,t2.%s,t2.%s "
				+ "FROM %s as t1,%s as t2 " + "WHERE t1.%s=t2.%s " + "AND t1.%s=t2.%s " + "AND t1.%s=%d "
				+ "AND t1.uid=t2.uid " + "AND t1.uid=?";
		// The argument order must match the %s slots one to one: 22 selected columns, then the two
		// tables, then the join and filter columns, and finally the literal 2. The current uid is
		// bound to the ? as a query argument.
		String sql = String.format(sql_format, DBTable.COLUMN_MSG_META_SESSION_ID, DBTable.COLUMN_REMARK_BILL_ID,
				DBTable.COLUMN_MSG_META_NAME, DBTable.COLUMN_MSG_META_HEAD, DBTable.COLUMN_REMARK_TYPE,
				DBTable.COLUMN_MSG_META_DESC, DBTable.COLUMN_REMARK_TIMESTAMP,
				DBTable.COLUMN_REMARK_DETAIL_DESC, DBTable.COLUMN_MSG_META_CONSULT_TYPE,
				DBTable.COLUMN_MSG_META_AGE, DBTable.COLUMN_MSG_META_PHYSICAL_TYPE, DBTable.COLUMN_MSG_META_GENDER,
				DBTable.COLUMN_MSG_META_REMARK, DBTable.COLUMN_MSG_META_HABIT, DBTable.COLUMN_REMARK_BILL_TIMESTAMP,
				DBTable.COLUMN_REMARK_APPEAL, DBTable.COLUMN_MSG_META_FROM_ID, DBTable.COLUMN_REMARK_DESC_TAGS,
				DBTable.COLUMN_REMARK_FURTHER_TYPE, DBTable.COLUMN_REMARK_FURTHER_DESC,
				DBTable.COLUMN_REMARK_COMMENT1_TIMESTAMP, DBTable.COLUMN_REMARK_COMMENT2_TIMESTAMP,
				DBTable.TABLE_MSG_META, DBTable.TABLE_REMARK,
				DBTable.COLUMN_MSG_META_SESSION_ID, DBTable.COLUMN_REMARK_SESSION_ID,
				DBTable.COLUMN_MSG_META_BILL_ID, DBTable.COLUMN_REMARK_BILL_ID, DBTable.COLUMN_MSG_META_TYPE,
				2);
		DataBaseHelper helper = DataBaseHelper.getInstance();
		// The uid travels as a bound argument for the ? instead of being formatted into the text,
		// so it needs no escape.
		helper.query(callBack, what, new String[] { sql }, 0,
				allRemarkResultFactory, BaseConfigration.UID);
	}

	public static void addREMARK(DataBaseHelper.DBCallBack callBack, int what, ConsultRemark consultRemark) {
		// REPLACE INTO removes any row that clashes on a unique key before inserting, so saving
		// the same record again overwrites it. Quoted slots take escaped strings and %d slots take
		// the numeric getters. getDetailDesc must not be null, because replace is called on it
		// directly.
		final String sql_format = "REPLACE INTO %s (%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s) VALUES ('%s',%d,'%s','%s',%d,'%s',%d,%d,%d,'%s',%d,%d,'%s')";
		String sql = String.format(sql_format, DBTable.TABLE_REMARK, DBTable.COLUMN_REMARK_SESSION_ID,
				DBTable.COLUMN_REMARK_TYPE, DBTable.COLUMN_REMARK_DETAIL_DESC, DBTable.COLUMN_REMARK_DESC_TAGS,
				DBTable.COLUMN_REMARK_TIMESTAMP, DBTable.COLUMN_REMARK_BILL_ID, DBTable.COLUMN_REMARK_BILL_TIMESTAMP,
				DBTable.COLUMN_REMARK_APPEAL, DBTable.COLUMN_REMARK_FURTHER_TYPE, DBTable.COLUMN_REMARK_FURTHER_DESC,
				DBTable.COLUMN_REMARK_COMMENT1_TIMESTAMP, DBTable.COLUMN_REMARK_COMMENT2_TIMESTAMP,
				DBTable.COLUMN_REMARK_UID, escape(consultRemark.getTopicId()), consultRemark.getType(),
				consultRemark.getDetailDesc().replace("'", "''"), escape(consultRemark.getDescTagsStr()),
				consultRemark.getTimestamp(), escape(consultRemark.getOrderId()), consultRemark.getOrderTimeStamp(),
				consultRemark.getAppeal(), consultRemark.getFurtherType(), escape(consultRemark.getFurtherDesc()),
				consultRemark.getComment1Timestamp(), consultRemark.getComment2Timestamp(),
				escape(BaseConfigration.UID));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		// Mode 1 is paired with no ResultFactory, like every write in this class.
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * 功能：获取所有会话
	 * 
	 * @param callBack
	 * @param what
	 */
	public static void getALLMSGMETA(DataBaseHelper.DBCallBack callBack, int what) {

		// 过滤过时会话
		String sql = "SELECT * FROM msg_meta " + "WHERE uid = '" + escape(BaseConfigration.UID) + "' AND ("
				+ DBTable.COLUMN_MSG_META_TIMESTAMP + "+" + com.evrovan.zhongyibang.doctor.config.BaseConfigration.SESSION_TIME_OUT + ") >= "
				+ System.currentTimeMillis() + " AND " + DBTable.COLUMN_MSG_META_TYPE + " <> 2"
				+ " ORDER BY " + DBTable.COLUMN_MSG_META_LASTMSG_TIMESTAMP + " DESC LIMIT 1000";
		// The query above keeps a session only while timestamp + SESSION_TIME_OUT >= now in
		// milliseconds. For example, with timestamp 1000 and a timeout of 500, the session is kept
		// at now 1400 and dropped at now 1600. It also excludes session_type 2, puts the most
		// recent lastmsg_timestamp first and returns at most 1000 rows.
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 0,
				allMsgMetaResultFactory);
	}

	/**
	 * 功能：更新对应会话的状态
	 * 
	 * @param callBack
	 * @param what
	 * @param consultMember
	 */
	public static void updateMSGMETA(DataBaseHelper.DBCallBack callBack, int what, ConsultMember consultMember) {
		// Only newmsg, timestamp and session_type change. Writing a fresh timestamp also restarts
		// the timeout window that getALLMSGMETA checks. Setting the type to 2 moves the session
		// out of getALLMSGMETA's results and into getALLREMARK's join.
		final String sql_format = "UPDATE %s SET %s = %d , %s = %d , %s = %d WHERE %s = '%s' AND %s = '%s'";
		String sql = String.format(sql_format, DBTable.TABLE_MSG_META, DBTable.COLUMN_MSG_META_NEWMSG,
				consultMember.getMsgSuggNum(), DBTable.COLUMN_MSG_META_TIMESTAMP, consultMember.getTimestamp(),
				DBTable.COLUMN_MSG_META_TYPE, consultMember.getSessionType(), DBTable.COLUMN_MSG_META_UID,
				escape(BaseConfigration.UID), DBTable.COLUMN_MSG_META_SESSION_ID,
				escape(consultMember.getSessionId()));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * 功能：删除对应会话
	 * 
	 * @param callBack
	 * @param what
	 * @param session_id
	 */
	public static void deleteMSGMETA(DataBaseHelper.DBCallBack callBack, int what, String session_id) {
		// Removes the session row only for the current uid. Its msg and remark rows are not
		// touched here.
		final String sql_format = "DELETE FROM %s WHERE %s = '%s' AND %s = '%s'";
		String sql = String.format(sql_format, DBTable.TABLE_MSG_META, DBTable.COLUMN_MSG_META_UID,
				escape(BaseConfigration.UID), DBTable.COLUMN_MSG_META_SESSION_ID, escape(session_id));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * 功能：添加会话
	 * 
	 * @param callBack
	 * @param what
	 * @param consultMember
	 */
	public static void addMSGMETA(DataBaseHelper.DBCallBack callBack, int what, ConsultMember consultMember) {
		// The 19 column names and 19 values must line up in order. Name, desc, lastMsg and remark
		// have replace called on them directly, so these four must not be null.
		final String sql_format = "REPLACE INTO %s (%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s) VALUES ('%s','%s','%s','%s',%d,%d,%d,%d,'%s','%s','%s',%d,%d,'%s',%d,'%s','%s','%s','%s')";
		String sql = String.format(sql_format, DBTable.TABLE_MSG_META, DBTable.COLUMN_MSG_META_SESSION_ID,
				DBTable.COLUMN_MSG_META_NAME, DBTable.COLUMN_MSG_META_HEAD, DBTable.COLUMN_MSG_META_DESC,
				DBTable.COLUMN_MSG_META_TYPE, DBTable.COLUMN_MSG_META_NEWMSG, DBTable.COLUMN_MSG_META_TIMESTAMP,
				DBTable.COLUMN_MSG_META_AGE, DBTable.COLUMN_MSG_META_PHYSICAL_TYPE,
				DBTable.COLUMN_MSG_META_CONSULT_TYPE, DBTable.COLUMN_MSG_META_BILL_ID,
				DBTable.COLUMN_MSG_META_BILL_TIMESTAMP, DBTable.COLUMN_MSG_META_LASTMSG_TIMESTAMP,
				DBTable.COLUMN_MSG_META_FROM_ID, DBTable.COLUMN_MSG_META_GENDER, DBTable.COLUMN_MSG_META_UID,
				DBTable.COLUMN_MSG_META_LASTMSG, DBTable.COLUMN_MSG_META_ANAMNESIS, DBTable.COLUMN_MSG_META_REMARK,
				escape(consultMember.getSessionId()), consultMember.getName().replace("'", "''"),
				escape(consultMember.getHeadIcon()), consultMember.getDesc().replace("'", "''"),
				consultMember.getSessionType(), consultMember.getMsgSuggNum(), consultMember.getTimestamp(),
				consultMember.getAge(), escape(consultMember.getPhysicalType()),
				escape(consultMember.getConsultType()), escape(consultMember.getBillId()),
				consultMember.getBillTimestamp(), consultMember.getLastMsgTimestamp(),
				escape(consultMember.getFromId()), consultMember.getGender(), escape(BaseConfigration.UID),
				consultMember.getLastMsg().replace("'", "''"), escape(consultMember.getAnamnesis()),
				consultMember.getRemark().replace("'", "''"));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * 功能：移除聊天消息
	 * 
	 * @param callBack
	 * @param what
	 * @param msgId
	 */
	public static void deleteMSG(DataBaseHelper.DBCallBack callBack, int what, String msgId) {
		// Writes the table and column names literally, and they equal the msg, uid and msg_id
		// values in DBTable.
		final String sql_format = "DELETE FROM msg WHERE uid='%s' AND msg_id = '%s'";
		String sql = String.format(sql_format, escape(BaseConfigration.UID), escape(msgId));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * 功能：获取会话中所有聊天消息
	 * 
	 * @param callBack
	 * @param what
	 * @param sessionId
	 */
	public static void getALLMSG(DataBaseHelper.DBCallBack callBack, int what, String sessionId) {
		// With no direction given, messages come out oldest first by timestamp.
		String sql = "SELECT * FROM msg " + "WHERE uid = '" + escape(BaseConfigration.UID) + "' AND "
				+ DBTable.COLUMN_MSG_SESSION_ID + " = '" + escape(sessionId) + "' ORDER BY "
				+ DBTable.COLUMN_MSG_TIMESTAMP;
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 0,
				allMsgResultFactory);
	}

	/**
	 * 功能：更新某一条聊天消息的媒体文件地址
	 * 
	 * @param callBack
	 * @param what
	 * @param defaultMessage
	 */
	public static void updateMSG(DataBaseHelper.DBCallBack callBack, int what, Message defaultMessage) {
		// Only media_local is rewritten. The row is found by msg id within the current uid.
		final String sql_format = "UPDATE %s SET %s='%s' WHERE %s='%s' AND uid='%s'";
		String sql = String.format(sql_format, DBTable.TABLE_MSG, DBTable.COLUMN_MSG_MEDIA_LOCAL,
				escape(defaultMessage.getLocalPath()), DBTable.COLUMN_MSG_ID, escape(defaultMessage.getMsgId()),
				escape(BaseConfigration.UID));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * 更新消息的localPath
	 * 
	 * @param callBack
	 * @param what
	 *            回调ID
	 * @param localPath
	 *            更新后的localPath
	 * @param msgId
	 *            要更新项的msgId
	 */
	public static void updateMSGLocalPath(DataBaseHelper.DBCallBack callBack, int what, String localPath,
			String msgId) {
		// When either argument is null, the method returns before reaching the helper, so the
		// callback is never invoked.
		if (localPath == null || msgId == null) {
			return;
		}
		final String sql_format = "UPDATE %s SET %s='%s' WHERE %s='%s' AND uid='%s'";
		String sql = String.format(sql_format, DBTable.TABLE_MSG, DBTable.COLUMN_MSG_MEDIA_LOCAL, escape(localPath),
				DBTable.COLUMN_MSG_ID, escape(msgId), escape(BaseConfigration.UID));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * 功能：在会话中添加聊天消息
	 * 
	 * @param callBack
	 * @param what
	 * @param defaultMessage
	 */
	public static void addMSG(DataBaseHelper.DBCallBack callBack, int what, Message defaultMessage) {
		// Writes 13 columns, and media_local is not among them, so a replaced row loses any path
		// stored there until updateMSG or updateMSGLocalPath sets it again. getText and getPayLoad
		// must not be null.
		final String sql_format = "REPLACE INTO %s (%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s) VALUES ('%s','%s',%d,'%s','%s',%d,%d,%d,%d,'%s','%s','%s','%s')";
		String sql = String.format(sql_format, DBTable.TABLE_MSG, DBTable.COLUMN_MSG_ID, DBTable.COLUMN_MSG_SESSION_ID,
				DBTable.COLUMN_MSG_TEXT_TYPE, DBTable.COLUMN_MSG_TEXT, DBTable.COLUMN_MSG_FROM,
				DBTable.COLUMN_MSG_TIMESTAMP, DBTable.COLUMN_MSG_AUDIO_LENGTH, DBTable.COLUMN_MSG_IMG_WIDTH,
				DBTable.COLUMN_MSG_IMG_HEIGHT, DBTable.COLUMN_MSG_ORDER_ID, DBTable.COLUMN_MSG_PAYLOAD,
				DBTable.COLUMN_MSG_CLIENT_META, DBTable.COLUMN_MSG_UID, escape(defaultMessage.getMsgId()),
				escape(defaultMessage.getSessionId()), defaultMessage.getType(),
				defaultMessage.getText().replace("'", "''"), escape(defaultMessage.getFrom()),
				defaultMessage.getTimestamp(), defaultMessage.getAudioLength(), defaultMessage.getImgWidth(),
				defaultMessage.getImgHeight(), escape(defaultMessage.getOrderId()),
				defaultMessage.getPayLoad().replace("'", "''"), escape(defaultMessage.getClientMeta()),
				escape(BaseConfigration.UID));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * 功能：在会话中添加聊天消息（特殊字段）
	 * 
	 * @param callBack
	 * @param what
	 * @param defaultMessage
	 */
	public static void addMSGwithPayLoad(DataBaseHelper.DBCallBack callBack, int what, Message defaultMessage) {
		// Builds the same statement from the same getters as addMSG.
		final String sql_format = "REPLACE INTO %s (%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s) VALUES ('%s','%s',%d,'%s','%s',%d,%d,%d,%d,'%s','%s','%s','%s')";
		String sql = String.format(sql_format, DBTable.TABLE_MSG, DBTable.COLUMN_MSG_ID, DBTable.COLUMN_MSG_SESSION_ID,
				DBTable.COLUMN_MSG_TEXT_TYPE, DBTable.COLUMN_MSG_TEXT, DBTable.COLUMN_MSG_FROM,
				DBTable.COLUMN_MSG_TIMESTAMP, DBTable.COLUMN_MSG_AUDIO_LENGTH, DBTable.COLUMN_MSG_IMG_WIDTH,
				DBTable.COLUMN_MSG_IMG_HEIGHT, DBTable.COLUMN_MSG_ORDER_ID, DBTable.COLUMN_MSG_PAYLOAD,
				DBTable.COLUMN_MSG_CLIENT_META, DBTable.COLUMN_MSG_UID, escape(defaultMessage.getMsgId()),
				escape(defaultMessage.getSessionId()), defaultMessage.getType(),
				defaultMessage.getText().replace("'", "''"), escape(defaultMessage.getFrom()),
				defaultMessage.getTimestamp(), defaultMessage.getAudioLength(), defaultMessage.getImgWidth(),
				defaultMessage.getImgHeight(), escape(defaultMessage.getOrderId()),
				defaultMessage.getPayLoad().replace("'", "''"), escape(defaultMessage.getClientMeta()),
				escape(BaseConfigration.UID));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * 功能：添加系统消息
	 * 
	 * @param callBack
	 * @param what
	 * @param sysMsg
	 */
	public static void addSysMsg(DataBaseHelper.DBCallBack callBack, int what, SysMsg sysMsg) {
		// Replaces any sysmsg row that clashes on a unique key. Every string value goes through
		// escape.
		final String sql_format = "REPLACE INTO %s (%s,%s,%s,%s,%s,%s,%s) VALUES ('%s',%d,'%s','%s','%s',%d,'%s')";
		String sql = String.format(sql_format, DBTable.TABLE_SYSMSG, DBTable.COLUMN_SYSMSG_ID,
				DBTable.COLUMN_SYSMSG_TYPE, DBTable.COLUMN_SYSMSG_TITLE, DBTable.COLUMN_SYSMSG_DESC,
				DBTable.COLUMN_SYSMSG_DATA, DBTable.COLUMN_SYSMSG_TIMESTAMP, DBTable.COLUMN_SYSMSG_UID,
				escape(sysMsg.getId()), sysMsg.getType(), escape(sysMsg.getTitle()), escape(sysMsg.getDesc()),
				escape(sysMsg.getData()), sysMsg.getTimeStamp(), escape(BaseConfigration.UID));
		DataBaseHelper helper = DataBaseHelper.getInstance();
		helper.query(callBack, what, new String[] { sql }, 1);
	}

	/**
	 * Doubles each single quote so the value can sit inside '...' in SQL: O'Neil becomes O''Neil.
	 * For null it returns null, and String.format then writes the text null for that slot, so a
	 * quoted slot stores 'null'.
	 */
	private static String escape(Object value) {
		return value == null ? null : value.toString().replace("'", "''");
	}

	public static void main(String... strings) {
	}
}
