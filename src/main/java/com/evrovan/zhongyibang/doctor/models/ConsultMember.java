/*
 * Describes one entry in a consultation message list: the patient's name, avatar, age, gender and
 * notes, the session and bill ids, a message count and three timestamps. Instances sort newest
 * first by lastMsgTimestamp through compareTo. A type field, with constants for normal, unseen and
 * seen entries, separates kinds of rows. Most String getters turn null into an empty string, so
 * callers can show them directly.
 */
package com.evrovan.zhongyibang.doctor.models;

public class ConsultMember implements Comparable<ConsultMember> {

        // 普通消息查看
	public static final int NORMALTYPE = 0;
        // 未看index值
	public static final int UNTYPE = 1;
        // 已看index值
	public static final int HASTYPE = 2;
	
	//未处理
	public static final int UNCONSULT = 0;
	//会诊中
	public static final int CONSULTING = 1;
	//已会诊
	public static final int CONSULTED = 2;

	/**
	 * Holds whatever the constructor or setType gave; the class itself never checks that it is 0,
	 * 1 or 2.
	 */
	private int type;// 0 普通消息 1未看 2已看

	/**
	 * Leaves every other field at its default, so numbers are 0, replied is false, and the
	 * null-guarded getters return empty strings.
	 */
	public ConsultMember(int type) {
		this.type = type;
	}

	public ConsultMember(int type, String head_icon, String name,
			String consult_type, String desc, long timestamp, int msg_sugg_num,
			String sessionId, String billId, int age, String physicalType,
			int sessionType, long billTimestamp, long lastMsgTimestamp,
			String fromId, int gender) {
            // Delegates to the full constructor with empty strings for lastMsg, anamnesis, remark
            // and habit, so their getters return empty text rather than null.
            this(type, head_icon, name, consult_type, desc, timestamp,
			msg_sugg_num, sessionId, billId, age, physicalType, sessionType,
			billTimestamp, lastMsgTimestamp, fromId, gender, "", "", "", "");
	}

	public ConsultMember(int type, String head_icon, String name,
			String consult_type, String desc, long timestamp, int msg_sugg_num,
			String sessionId, String billId, int age, String physicalType,
			int sessionType, long billTimestamp, long lastMsgTimestamp,
			String fromId, int gender, String lastMsg, String anamnesis, String remark, String habit) {
		this.type = type;
		this.head_icon = head_icon;
		this.name = name;
		this.consult_type = consult_type;
		this.desc = desc;
		this.timestamp = timestamp;
		this.msg_sugg_num = msg_sugg_num;
		this.sessionId = sessionId;
		this.billId = billId;
		this.age = age;
		this.physicalType = physicalType;
		this.sessionType = sessionType;
		this.billTimestamp = billTimestamp;
		this.lastMsgTimestamp = lastMsgTimestamp;
		this.fromId = fromId;
		this.gender = gender;
		this.lastMsg = lastMsg;
		this.anamnesis = anamnesis;
		this.remark = remark;
		this.habit = habit;
	}
	
	/**
	 * anamnesis, remark and habit are returned unguarded by their getters, so they can be null
	 * after the one-argument constructor.
	 */
	private String anamnesis;
	
	private String remark;
	
	private String habit;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getHabit() {
		return habit;
	}

	public void setHabit(String habit) {
		this.habit = habit;
	}
	
	public void setAnamnesis(String anamnesis) {
		this.anamnesis = anamnesis;
	}

	public String getAnamnesis() {
		return anamnesis;
	}

	private int sessionType;

	public void setSessionType(int sessionType) {
		this.sessionType = sessionType;
	}

	public int getSessionType() {
		return sessionType;
	}

	private int age;

	public int getAge() {
		return age;
	}

	private String physicalType;

	public String getPhysicalType() {
		return physicalType == null ? "" : physicalType;
	}

	public void setLastMsg(String lastMsg) {
		this.lastMsg = lastMsg;
	}

	public String getLastMsg() {
		return lastMsg == null ? "" : lastMsg;
	}

	/**
	 * sessionId, head_icon, name, consult_type, desc, age, gender, physicalType and fromId have no
	 * setters, so only a constructor fills them.
	 */
	private String sessionId;
	private String billId; // 会诊的房间号
	private long timestamp; // 消息的时间戳
	private int msg_sugg_num; // 消息与建议数目
	private String head_icon; // 头像
	private String name; // 姓名
	private String lastMsg; // 最新消息
	private String consult_type; // 会诊类型
	private String desc; // consultType对应的说明
	private int gender;

	// 会诊的时间戳
	private long billTimestamp;
	// 消息排序依靠这个字段
	private long lastMsgTimestamp;

	private String fromId;

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setMsgSuggNum(int msg_sugg_num) {
		this.msg_sugg_num = msg_sugg_num;
	}

	public int getMsgSuggNum() {
		return msg_sugg_num;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public String getHeadIcon() {
		return head_icon;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public String getConsultType() {
		return consult_type == null ? "" : consult_type;
	}

	public String getDesc() {
		return desc == null ? "" : desc;
	}

	public long getBillTimestamp() {
		return billTimestamp;
	}

	public void setBillTimestamp(long billTimestamp) {
		this.billTimestamp = billTimestamp;
	}

	public long getLastMsgTimestamp() {
		return lastMsgTimestamp;
	}

	public void setLastMsgTimestamp(long lastTimestamp) {
		this.lastMsgTimestamp = lastTimestamp;
	}

	// 按最新消息时间倒序
	@Override
	public int compareTo(ConsultMember another) {
		// Sorts newest first by lastMsgTimestamp. With stamps 200 and 100, the 200 entry returns
		// -1 and comes first; equal stamps return 0.
		if (this.lastMsgTimestamp == another.lastMsgTimestamp) {
			return 0;
		}
		// Comparing instead of subtracting keeps the result within -1..1, whereas a long
		// difference cast to int could flip sign.
		return this.lastMsgTimestamp > another.lastMsgTimestamp ? -1 : 1;
	}

	public void setBillId(String billId) {
		this.billId = billId;
	}

	public String getBillId() {
		return billId == null ? "" : billId;
	}

	public String getSessionId() {
		return sessionId == null ? "" : sessionId;
	}

	public String getFromId() {
		return fromId == null ? "" : fromId;
	}

	public int getGender() {
		return gender;
	}

	/**
	 * Set only through setReplied; no constructor touches it, so it starts false.
	 */
	private boolean replied;

	public void setReplied(boolean replied) {
		this.replied = replied;
	}

	public boolean getReplied() {
		return this.replied;
	}

}
