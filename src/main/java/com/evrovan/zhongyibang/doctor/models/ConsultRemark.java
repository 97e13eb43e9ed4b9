/*
 * Holds one consult remark: the remark type, patient display fields, a tag list, topic and order
 * ids, an appeal state, a further-comment type and text, and two comment timestamps. The two
 * shorter constructors delegate to the full ones with furtherType -1, furtherDesc "" and
 * comment2Timestamp -1. Several string getters return "" instead of null. compareTo sorts remarks
 * newest timestamp first.
 */
package com.evrovan.zhongyibang.doctor.models;

import java.util.ArrayList;

public class ConsultRemark implements Comparable<ConsultRemark>{
	private int type;
	/**
	 * The two constant groups reuse the values 0 to 2, so a bare int does not say which group it
	 * came from; nothing in this class checks a field against either group.
	 */
	public static final int APPEALUNDO = 0;
	public static final int APPEALSUCCESS = 1;
	public static final int APPEALFAILED = 2;
	public static final int UNAPPEALING = -1;
	public static final int BRILLIANT = 0;
	public static final int GOOD = 1;
	public static final int BAD = 2;
	public static final int NORMAL = 3;
	private String head_icon;
	private String name;
	private String consult_type;
	private String desc;
	private String detail_desc;
	private ArrayList<String> desc_tags;
	private String remarkId;
	private long timestamp;
	private int age;
    private String physicalType;
    private String orderId;
    private String fromId;
    private String topicId;
    private long orderTimeStamp;
    private int gender;
    private int furtherType;
    private String furtherDesc;
    private int appeal;
    private long comment1Timestamp;
    private long comment2Timestamp;
	private String habit;
	private String remark;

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

	/**
	 * This form leaves head_icon, name, consult_type, desc, physicalType, fromId, remark and habit
	 * null (their guarded getters give ""), and age and gender 0.
	 */
	public ConsultRemark(int type, String detail_desc, ArrayList<String> desc_tags, String remarkId, long timestamp,
			String topicId, String orderId, long orderTimeStamp, int appeal, long comment1Timestamp) {
		// -1, "" and -1 become furtherType, furtherDesc and comment2Timestamp, which stand for no
		// further comment yet.
		this(type, detail_desc, desc_tags, remarkId, timestamp,
				topicId, orderId, orderTimeStamp, appeal, comment1Timestamp, -1, "", -1);
	}

	public ConsultRemark(int type, String detail_desc, ArrayList<String> desc_tags, String remarkId, long timestamp,
						 String topicId, String orderId, long orderTimeStamp, int appeal, long comment1Timestamp, int furtherType, String furtherDesc, long comment2Timestamp) {
		// desc_tags is kept by reference as passed, so later changes by the caller show in
		// getDescTags and getDescTagsStr.
		this.type = type;
		this.detail_desc = detail_desc;
		this.desc_tags = desc_tags;
		this.remarkId = remarkId;
		this.timestamp = timestamp;
		this.topicId = topicId;
		this.orderId = orderId;
		this.orderTimeStamp = orderTimeStamp;
		this.appeal = appeal;
		this.furtherType = furtherType;
		this.furtherDesc = furtherDesc;
		this.comment1Timestamp = comment1Timestamp;
		this.comment2Timestamp = comment2Timestamp;
	}

	public ConsultRemark(int type, String head_icon, String name, String consult_type, String desc,
                         String detail_desc, ArrayList<String> desc_tags, String remarkId, long timestamp, int age, String physicalType,
						 String topicId, String orderId, String fromId, long orderTimeStamp, int gender, int appeal, long comment1Timestamp, String remark, String habit) {
		// Same defaults as the short constructor: -1, "" and -1 for the further-comment fields.
		this(type, head_icon, name, consult_type, desc, detail_desc, desc_tags,
				remarkId, timestamp, age, physicalType, topicId, orderId, fromId, orderTimeStamp, gender, appeal, comment1Timestamp, -1, "", -1, remark, habit);
	}

	public ConsultRemark(int type, String head_icon, String name, String consult_type, String desc,
                         String detail_desc, ArrayList<String> desc_tags, String remarkId, long timestamp, int age, String physicalType,
						 String topicId, String orderId, String fromId, long orderTimeStamp, int gender, int appeal, long comment1Timestamp, int furtherType, String furtherDesc, long comment2Timestamp, String remark, String habit) {
		this.type = type;
		this.head_icon = head_icon;
		this.name = name;
		this.consult_type = consult_type;
		this.desc = desc;
		this.detail_desc = detail_desc;
		this.desc_tags = desc_tags;
		this.remarkId = remarkId;
		this.timestamp = timestamp;
		this.age = age;
		this.physicalType = physicalType;
		this.furtherType = furtherType;
		this.furtherDesc = furtherDesc;
		this.topicId = topicId;
		this.orderId = orderId;
		this.fromId = fromId;
		this.orderTimeStamp = orderTimeStamp;
		this.gender = gender;
		this.appeal = appeal;
		this.comment1Timestamp = comment1Timestamp;
		this.comment2Timestamp = comment2Timestamp;
		this.remark = remark;
		this.habit = habit;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setOrderTimeStamp(long orderTimeStamp) {
		this.orderTimeStamp = orderTimeStamp;
	}

	public void setFromId(String fromId) {
		this.fromId = fromId;
	}

	public void setPhysicalType(String physicalType) {
		this.physicalType = physicalType;
	}

	public void setHeadIcon(String head_icon) {
		this.head_icon = head_icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setRemarkId(String remarkId) {
		this.remarkId = remarkId;
	}

	public void setConsultType(String consult_type) {
		this.consult_type = consult_type;
	}

	public void setComment1Timestamp(long comment1Timestamp) {
		this.comment1Timestamp = comment1Timestamp;
	}

	public long getComment1Timestamp() {
		return comment1Timestamp;
	}

	public void setComment2Timestamp(long comment2Timestamp) {
		this.comment2Timestamp = comment2Timestamp;
	}

	public long getComment2Timestamp() {
		return comment2Timestamp;
	}

	public void setAppeal(int appeal) {
		this.appeal = appeal;
	}

	public int getAppeal() {
		return appeal;
	}
	public int getGender() {
		return gender;
	}

	public long getOrderTimeStamp() {
		return orderTimeStamp;
	}

	public String getFromId() {
		return fromId;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setFurtherDesc(String furtherDesc) {
		this.furtherDesc = furtherDesc;
	}

	public void setFurtherType(int furtherType) {
		this.furtherType = furtherType;
	}

	public int getFurtherType() {
		return furtherType;
	}

	public String getFurtherDesc() {
		return furtherDesc;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public String getHeadIcon() {
		// Only head_icon, name, consult_type, detail_desc, desc and physicalType get this
		// null-to-"" guard; getters such as getRemarkId, getTopicId, getRemark and getHabit can
		// still return null.
		return head_icon == null ? "" : head_icon;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public String getConsultType() {
		return consult_type == null ? "" : consult_type;
	}

	public void setDetailDesc(String detail_desc) {
		this.detail_desc = detail_desc;
	}

	public String getDetailDesc() {
		return detail_desc == null ? "" : detail_desc;
	}

	public String getDesc() {
		return desc == null ? "" : desc;
	}

	public void setDescTags(ArrayList<String> desc_tags) {
		this.desc_tags = desc_tags;
	}

	public ArrayList<String> getDescTags() {
		return desc_tags;
	}

	/**
	 * Joins the tags with bare commas, e.g. ["a","b","c"] gives "a,b,c"; a null or empty list
	 * gives "", and a null element is appended as "null".
	 */
	public String getDescTagsStr() {
		String descTagsStr = "";
        if (desc_tags != null && desc_tags.size() != 0) {
            StringBuffer sb = new StringBuffer();
            // Counts only to tell the first tag apart, so no comma is placed before it.
            int beg = 0;
            for (String tag : desc_tags) {
                if (beg == 0) {
                    sb.append(tag);
                } else {
                    sb.append(",").append(tag);
                }
                beg++;
            }
            descTagsStr = sb.toString();
        }
		return descTagsStr;
	}

	public String getRemarkId() {
		return remarkId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getAge() {
		return age;
	}

	public String getPhysicalType() {
		return physicalType == null ? "" : physicalType;
	}

	@Override
	public int compareTo(ConsultRemark another) {
		return Long.compare(another.getTimestamp(), this.getTimestamp());
	}

}
