/*
 * Holds the table and column names that DBAdapter formats into its SQL, grouped by table. Each
 * value must match the name of the stored table or column, because the queries reach columns by
 * these names and the cursor readers reach them by position.
 */
package com.evrovan.zhongyibang.doctor.db;

public class DBTable {

	/**
	 * Table read and written by getALLSYSMSGS and addSysMsg.
	 */
	public static final String TABLE_SYSMSG = "sysmsg";

	public static final String COLUMN_SYSMSG_ID = "sysmsg_id";
	public static final String COLUMN_SYSMSG_TYPE = "sysmsg_type";
	public static final String COLUMN_SYSMSG_TITLE = "sysmsg_title";
	public static final String COLUMN_SYSMSG_DESC = "sysmsg_desc";
	public static final String COLUMN_SYSMSG_DATA = "sysmsg_data";
	/**
	 * Several tables share the names uid, session_id and timestamp. For this reason the join in
	 * getALLREMARK qualifies every column as t1 or t2.
	 */
	public static final String COLUMN_SYSMSG_UID = "uid";
	public static final String COLUMN_SYSMSG_TIMESTAMP = "sysmsg_timestamp";

	/**
	 * Table holding one row per session. getALLMSGMETA filters it by timeout and type, and
	 * getALLREMARK joins it with the remark table.
	 */
	public static final String TABLE_MSG_META = "msg_meta";

	public static final String COLUMN_MSG_META_SESSION_ID = "session_id";
	public static final String COLUMN_MSG_META_NAME = "name";
	public static final String COLUMN_MSG_META_HEAD = "head";
	public static final String COLUMN_MSG_META_DESC = "desc";
	public static final String COLUMN_MSG_META_NEWMSG = "newmsg";
	public static final String COLUMN_MSG_META_TIMESTAMP = "timestamp";
	public static final String COLUMN_MSG_META_BILL_ID = "bill_id";
	public static final String COLUMN_MSG_META_UID = "uid";
	public static final String COLUMN_MSG_META_BILL_TIMESTAMP = "bill_timestamp";
	public static final String COLUMN_MSG_META_LASTMSG = "lastmsg";
	public static final String COLUMN_MSG_META_LASTMSG_TIMESTAMP = "lastmsg_timestamp";
	public static final String COLUMN_MSG_META_ANAMNESIS = "anamnesis";
	public static final String COLUMN_MSG_META_REMARK = "remark";
	public static final String COLUMN_MSG_META_HABIT = "habit";
	public static final String COLUMN_MSG_META_AGE = "age";
	public static final String COLUMN_MSG_META_GENDER = "gender";
	public static final String COLUMN_MSG_META_PHYSICAL_TYPE = "physical_type";
	/**
	 * Stored as session_type. A value of 2 separates sessions listed by getALLREMARK from those
	 * listed by getALLMSGMETA.
	 */
	public static final String COLUMN_MSG_META_TYPE = "session_type";
	public static final String COLUMN_MSG_META_CONSULT_TYPE = "consult_type";
	public static final String COLUMN_MSG_META_FROM_ID = "from_id";

	/**
	 * Table holding chat messages, keyed for updates and deletes by msg_id together with uid.
	 */
	public static final String TABLE_MSG = "msg";

	public static final String COLUMN_MSG_ID = "msg_id";
	public static final String COLUMN_MSG_SESSION_ID = "session_id";
	public static final String COLUMN_MSG_ORDER_ID = "order_id";
	public static final String COLUMN_MSG_TEXT_TYPE = "text_type";
	public static final String COLUMN_MSG_TEXT = "text";
	public static final String COLUMN_MSG_FROM = "fromId";
	public static final String COLUMN_MSG_TIMESTAMP = "timestamp";
	/**
	 * Written only by updateMSG and updateMSGLocalPath, not by addMSG.
	 */
	public static final String COLUMN_MSG_MEDIA_LOCAL = "media_local";
	public static final String COLUMN_MSG_AUDIO_LENGTH = "audio_length";
	public static final String COLUMN_MSG_PAYLOAD = "payload";
	public static final String COLUMN_MSG_CLIENT_META = "client_meta";
	// 图片的特殊字段
	public static final String COLUMN_MSG_IMG_WIDTH = "img_width";
	public static final String COLUMN_MSG_IMG_HEIGHT = "img_height";
	public static final String COLUMN_MSG_UID = "uid";

	/**
	 * Table holding consultation records, joined with msg_meta on session_id and bill_id.
	 */
	public static final String TABLE_REMARK = "remark";

	public static final String COLUMN_REMARK_SESSION_ID = "session_id";
	public static final String COLUMN_REMARK_BILL_ID = "bill_id";
	public static final String COLUMN_REMARK_TYPE = "type";
	public static final String COLUMN_REMARK_DETAIL_DESC = "detail_desc";
	/**
	 * Holds tags joined by commas, which allRemarkResultFactory splits back into a list.
	 */
	public static final String COLUMN_REMARK_DESC_TAGS = "desc_tags";
	public static final String COLUMN_REMARK_TIMESTAMP = "timestamp";
	public static final String COLUMN_REMARK_UID = "uid";
	public static final String COLUMN_REMARK_BILL_TIMESTAMP = "bill_timestamp";
	public static final String COLUMN_REMARK_APPEAL = "appeal";

	public static final String COLUMN_REMARK_FURTHER_TYPE = "further_type";
	public static final String COLUMN_REMARK_FURTHER_DESC = "further_desc";
	public static final String COLUMN_REMARK_COMMENT1_TIMESTAMP = "comment1_timestamp";
	public static final String COLUMN_REMARK_COMMENT2_TIMESTAMP = "comment2_timestamp";
}
